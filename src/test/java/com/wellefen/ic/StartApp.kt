package com.wellefen.ic

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * The README's start command: launches the app as the launcher does, under Robolectric, and prints
 * what the screen shows. -Dic.name stores a user name first (a returning user), -Dic.updateUrl
 * points the update check at a server on this machine. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.getString(R.string.PREFS_FILE), Context.MODE_PRIVATE)
        System.getProperty("ic.name")?.let { prefs.edit().putString(app.getString(R.string.PREF_NAME), it).commit() }
        System.getProperty("ic.updateUrl")?.let { prefs.edit().putString(app.getString(R.string.PREF_UPDATE_URL), it).commit() }

        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        launcher.setClassName(info.packageName, info.name)
        val activity = launch(launcher)
        // The update check answers on a thread of its own: let the main looper run meanwhile.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }

        println("Screen: ${info.name} \"${(activity as AppCompatActivity).supportActionBar?.title ?: activity.title}\"")
        printTexts(activity.window.decorView)
        ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog: ${shadowOf(it).title} | ${shadowOf(it).message}")
        }
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") }
        shadowOf(activity).nextStartedActivity?.let { println("Started: ${it.component?.className ?: it}") }
    }

    private fun printTexts(view: View) {
        if (view is NavigationView || view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
