/*
 * Shows a no-connection screen and relaunches the activity named in its intent extras once a Wi-Fi
 * or cellular network is found. onCreate reads the previous class name, URL, title, menu id name
 * and caller from the extras into fields. loadConnectionRequest later copies those fields into the
 * relaunch intent. The retry button and the dialog's Retry both go through loadConnectionRequest,
 * which either starts the previous activity and finishes this one, or shows the dialog again. Back
 * and the dialog's Cancel both navigate up to MainActivity.
 */
package com.wellefen.ic.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View

import androidx.core.app.NavUtils

import com.wellefen.ic.R
import com.wellefen.ic.ui.base.BaseActivity

class NetworkErrorActivity : BaseActivity() {

    private var activityTitle = ""
    private var menuTitle = ""
    private var webURL = ""

    private var caller = ""
    private lateinit var callerClass: Class<*>

    /**
     * The drawer item is found by resource name, so menuTitle must name an id resource in this
     * package; getIdentifier returns 0 when nothing matches.
     */
    override fun getSelfNavDrawerItem(): Int =
        resources.getIdentifier(menuTitle, "id", packageName)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_error)

        //Receiving intent extras
        val classPath = "com.wellefen.ic.ui.${intent.getStringExtra("PREV_ACTIVITY")}"
        // These extras are required; a missing one throws NullPointerException here.
        webURL = intent.getStringExtra("PREV_ACTIVITY_URL")!!
        activityTitle = intent.getStringExtra("PREV_ACTIVITY_TITLE")!!
        // An absent or empty PREV_MENU_TITLE falls back to "title_home", so getSelfNavDrawerItem
        // still has a name to look up.
        menuTitle = if (intent.getStringExtra("PREV_MENU_TITLE") == null || intent.getStringExtra(
                "PREV_MENU_TITLE"
            )!!.isEmpty()
        ) "title_home"
        else intent.getStringExtra("PREV_MENU_TITLE")!!
        caller = intent.getStringExtra("PREV_INTENT")!!

        try {
            // classPath puts the package in front of PREV_ACTIVITY, so "OurParishActivity" becomes
            // com.wellefen.ic.ui.OurParishActivity.
            callerClass = Class.forName(classPath)
        } catch (ex: ClassNotFoundException) {
            ex.printStackTrace()
        }

        // This runs after caller is read because setupToolbar picks the toolbar icon from it.
        setupToolbar()
        getActionBarToolbar()!!.title = activityTitle

        // The dialog opens as soon as the activity is created, without a network check first.
        showErrorDialog("No internet connection", "Please check your WiFi or mobile data.", this)

    }

    /**
     * From API 23 the active network counts only if it has a Wi-Fi or cellular transport; older
     * versions use NetworkInfo.isConnected. With no active network, both paths return false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connectivityManager.activeNetwork?.let {
                connectivityManager.getNetworkCapabilities(it)!!.run {
                    // Check for internet connection through Wifi & Mobile
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                }
            } ?: false
        } else {
            val activeNetwork = connectivityManager.activeNetworkInfo
            activeNetwork?.isConnected ?: false
        }
    }

    /**
     * Click handler that gets the clicked view; only the retry button starts a reload, and other
     * view ids are ignored.
     */
    fun retryURL(view: View) {
        when (view.id) {
            R.id.button_retry_url -> loadConnectionRequest()
        }

    }

    /**
     * On success the saved values go out as WEBSITE_URL, ACTIVITY_TITLE, MENU_TITLE and
     * PREV_INTENT, and finish removes this screen from the back stack. Otherwise the dialog is
     * shown again, so Retry can repeat until a network appears.
     */
    private fun loadConnectionRequest() {
        if (isNetworkAvailable()) {
            val mIntent = Intent(this, callerClass)
            mIntent.putExtra("WEBSITE_URL", webURL)
            mIntent.putExtra("ACTIVITY_TITLE", activityTitle)
            mIntent.putExtra("MENU_TITLE", menuTitle)
            mIntent.putExtra("PREV_INTENT", caller)
            startActivity(mIntent)
            finish()
        } else {
            showErrorDialog("No internet connection", "Please check your WiFi or mobile data.", this)
        }
    }

    private fun showErrorDialog(title: String, message: String, context: Context) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setNeutralButton("Settings") { _, _ -> startActivity(Intent(Settings.ACTION_SETTINGS)) }
        // Cancel goes through onBackPressed, so it leads to MainActivity rather than to the
        // previous activity.
        builder.setNegativeButton("Cancel") { _, _ -> this.onBackPressed() }
        builder.setPositiveButton("Retry") { _, _ -> loadConnectionRequest() }
        builder.show()
    }

    private fun setupToolbar() {
        val actionBarToolbar = getActionBarToolbar()
        // A MainActivity caller gets the menu icon in place of the up arrow; any other caller
        // keeps the default up arrow if the toolbar exists.
        if (caller == "MainActivity") {
            actionBarToolbar!!.setHomeAsUpIndicator(R.drawable.ic_menu)
            actionBarToolbar.setDisplayHomeAsUpEnabled(true)
        } else if (actionBarToolbar != null) {
            actionBarToolbar.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // Home opens the navigation drawer, whichever icon setupToolbar chose.
            android.R.id.home -> {
                openDrawer()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(menuItem)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back ignores the stored caller and targets MainActivity by name; navigateUpTo finishes
        // this activity and brings MainActivity forward.
        caller = "com.wellefen.ic.ui.MainActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (ex: ClassNotFoundException) {
            ex.printStackTrace()
        }

        // Navigate to home even from deep child activity
        NavUtils.navigateUpTo(this, Intent(this, callerClass))
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }
}
