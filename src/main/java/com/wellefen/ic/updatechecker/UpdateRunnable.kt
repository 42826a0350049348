package com.wellefen.ic.updatechecker

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import com.wellefen.ic.BuildConfig
import com.wellefen.ic.R
import java.net.HttpURLConnection
import java.net.URL

/**
 * Asks the update server, on a thread of its own, for the latest published versionCode of the app
 * (a plain-text number) and offers the update when it is newer than this one. PREF_UPDATE_URL, when
 * stored, replaces the update_url resource.
 */
class UpdateRunnable(private val activity: Activity, private val handler: Handler) : Runnable {

    fun start() {
        Thread(this).start()
    }

    override fun run() {
        val prefs = activity.getSharedPreferences(activity.getString(R.string.PREFS_FILE), Context.MODE_PRIVATE)
        val url = prefs.getString(activity.getString(R.string.PREF_UPDATE_URL), null)
            ?: activity.getString(R.string.update_url)
        // No answer, or one that is not a number, stores nothing, so the next launch checks again.
        val latestVersionCode = try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT
            connection.readTimeout = TIMEOUT
            try {
                connection.inputStream.bufferedReader().use { it.readText().trim().toInt() }
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            return
        }
        prefs.edit()
            .putLong(activity.getString(R.string.PREF_LAST_UPDATE_CHECK_TIME), System.currentTimeMillis())
            .apply()
        if (latestVersionCode > BuildConfig.VERSION_CODE) {
            handler.post { showUpdateDialog(latestVersionCode) }
        }
    }

    private fun showUpdateDialog(latestVersionCode: Int) {
        AlertDialog.Builder(activity)
            .setTitle("Update available")
            .setMessage("Version $latestVersionCode of the app is out. Would you like to update now?")
            .setPositiveButton("Update") { _, _ ->
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + BuildConfig.APPLICATION_ID))
                )
            }
            .setNegativeButton("Later", null)
            .show()
    }

    companion object {
        private const val TIMEOUT = 10000
    }
}
