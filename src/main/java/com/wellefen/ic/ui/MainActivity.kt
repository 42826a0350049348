package com.wellefen.ic.ui

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.wellefen.ic.BuildConfig
import com.wellefen.ic.R
import com.wellefen.ic.ui.base.BaseActivity
import com.wellefen.ic.updatechecker.UpdateRunnable

/**
 * Home screen: greets the user and checks for updates
 */
class MainActivity : BaseActivity() {
    private lateinit var mainTextView: TextView
    private var mSharedPreferences: SharedPreferences? = null
    /**
     * This is compared with the stored PREF_VERSION_CODE. Raising versionCode opens the About
     * screen once on the next launch for users who have already saved a name.
     */
    private var versionName: String = BuildConfig.VERSION_NAME
    private var versionCode: Int = BuildConfig.VERSION_CODE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupToolbar()

        mainTextView = findViewById(R.id.main_textview)

        displayWelcome()
    }

    private fun displayWelcome() {
        mSharedPreferences = getSharedPreferences(getString(R.string.PREFS_FILE),
                Context.MODE_PRIVATE)

        // Constant to know if welcome msg has already been seen or not
        val name = mSharedPreferences!!.getString(getString(R.string.PREF_NAME), "")

        // Get stored version code from Shared Preferences
        val oldVersionCode = mSharedPreferences!!.getInt(getString(R.string.PREF_VERSION_CODE), 0)

        // Get last update timestamp
        val lastUpdateTime = mSharedPreferences!!.getLong(getString(R.string.PREF_LAST_UPDATE_CHECK_TIME), 0)

        // An empty stored name means no name was saved. This is also true when the dialog is
        // cancelled or OK is pressed with empty input, so the dialog comes back on every launch
        // until a non-empty name is stored.
        if (name!!.length > 0) {
            // The stored code defaults to 0. The first-launch dialog stores the current code, so a
            // new user does not see About right after giving a name.
            if (oldVersionCode < versionCode) {

                // Persist updated version code and version name
                val mEditor = mSharedPreferences!!.edit()
                mEditor.putInt(getString(R.string.PREF_VERSION_CODE), versionCode)
                mEditor.putString(getString(R.string.PREF_VERSION_NAME), versionName)
                mEditor.apply()

                // Send to "ABOUT" activity
                val localIntent = Intent(this, AboutActivity::class.java)
                localIntent.putExtra("MENU_TITLE", "title_activity_about")
                startActivity(localIntent)
            }
            Toast.makeText(applicationContext, "Praise God! $name", Toast.LENGTH_SHORT).show()

            // A stored time of 0 means no check time has been recorded yet. Otherwise a check runs
            // only once TIME_RETRY_TO_UPDATE has passed.
            if ( (lastUpdateTime == 0L) ||
                 (System.currentTimeMillis() > (lastUpdateTime + TIME_RETRY_TO_UPDATE)) ) {

                // check for Updates
                val updateRunnable = UpdateRunnable(this, Handler(Looper.getMainLooper()))
                updateRunnable.start()
            }
        } else {
            // first time app is launched, ask for user name
            val alert = AlertDialog.Builder(this)
            alert.setTitle("Welcome to IC Church!")
            alert.setMessage("What is your name?")

            // Set an EditText view to get user input
            val input = EditText(this)
            alert.setView(input)

            alert.setPositiveButton("OK") {_, _ ->
                val value = input.text.toString()

                // Persist user name created
                val mEditor = mSharedPreferences!!.edit()
                mEditor.putString(getString(R.string.PREF_NAME), value)
                // Saving the version code with the name keeps the next launch from opening About.
                mEditor.putInt(getString(R.string.PREF_VERSION_CODE), versionCode)
                mEditor.putString(getString(R.string.PREF_VERSION_NAME), versionName)
                mEditor.apply()
            }

            alert.setNegativeButton("Cancel") {_, _ ->
                // Cancelled. so no name obtained
            }

            alert.show()
        }
    }

    override fun getSelfNavDrawerItem(): Int {
        return R.id.title_home
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }

    private fun setupToolbar() {
        val mActionBarToolbar = getActionBarToolbar()

        // set Drawer toggle to appear as menu button (instead of the default <- arrow)
        mActionBarToolbar!!.setHomeAsUpIndicator(R.drawable.ic_menu)

        mActionBarToolbar.setDisplayHomeAsUpEnabled(true)        // show home button
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Open drawer when menu button is clicked
        when (item.itemId) {
            android.R.id.home -> {
                openDrawer()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("Do you wish to exit ?")
                .setCancelable(false)
                .setPositiveButton("Yes"
                ) { _, _ ->
                    moveTaskToBack(true) // Sends the app to the background
                }
                .setNegativeButton("No", null)
                .show()
    }

    companion object {

        // Constants used in converting time to milliseconds
        private const val SEC = 1000L
        private const val MIN = SEC * 60
        private const val HOUR = MIN * 60
        private const val DAY = HOUR * 24
        /**
         * DAY / 6 = 86,400,000 / 6 = 14,400,000 ms, so the retry interval is 4 hours.
         */
        private const val TIME_RETRY_TO_UPDATE = (DAY / 6)
    }
}
