/*
 * Shows the user's saved profile, read from a private SharedPreferences file: a greeting, the
 * stored version name, full name, email, zone, and the priest and councillor for that zone. The
 * zone name and its sector number are combined into a string resource name, which is then resolved
 * at runtime through getIdentifier. The floating button opens SettingsEditActivity, toolbar home
 * opens the navigation drawer, and back navigates up to MainActivity. Preferences are read only in
 * onCreate, so edits made elsewhere appear only once this activity is created again.
 */
package com.wellefen.ic.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.core.app.NavUtils
import com.wellefen.ic.R
import com.wellefen.ic.ui.base.BaseActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton

class SettingsActivity : BaseActivity() {
    private var caller = ""
    private var callerClass: Class<*>? = null
    private lateinit var userFirstName: TextView
    private lateinit var installedVersion: TextView
    private lateinit var settingsViewName: TextView
    private lateinit var settingsViewEmail: TextView
    private lateinit var settingsViewZone: TextView
    private lateinit var settingsViewPriest: TextView
    private lateinit var settingsViewCouncillor: TextView
    private lateinit var mSharedPreferences: SharedPreferences
    /**
     * Zone-specific part of the resource names. It starts empty and is overwritten by every zone
     * check that matches.
     */
    private var stringAppendZone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        setupToolbar()
        mSharedPreferences =
            getSharedPreferences(getString(R.string.PREFS_FILE), Context.MODE_PRIVATE)
        userFirstName = findViewById(R.id.settings_title)
        installedVersion = findViewById(R.id.settings_subhead)
        settingsViewName = findViewById(R.id.settings_subhead_view_name)
        settingsViewEmail = findViewById(R.id.settings_subhead_view_email)
        settingsViewZone = findViewById(R.id.settings_subhead_view_zone)
        settingsViewPriest = findViewById(R.id.settings_subhead_view_priest)
        settingsViewCouncillor = findViewById(R.id.settings_subhead_view_councillor)
        // Missing string keys read as an empty string and a missing sector reads as 0. Each view
        // keeps its layout text whenever its value is empty.
        val mFirstName = mSharedPreferences.getString(getString(R.string.PREF_NAME), "")
        val mSavedVersionName =
            mSharedPreferences.getString(
                getString(R.string.PREF_VERSION_NAME),
                ""
            )
        val mLastName = mSharedPreferences.getString(getString(R.string.PREF_NAME_LAST), "")
        val mEmail = mSharedPreferences.getString(getString(R.string.PREF_EMAIL), "")
        val mZone = mSharedPreferences.getString(getString(R.string.PREF_ZONE), "")
        val mZoneSector = mSharedPreferences.getInt(getString(R.string.PREF_ZONE_SECTOR), 0)
        if (mFirstName!!.isNotEmpty()) {
            val helloText =
                String.format(getString(R.string.mainViewText), mFirstName)
            userFirstName.text = helloText
            // The last name is added even when it is empty, which leaves the first name followed
            // by a space.
            settingsViewName.text = "$mFirstName $mLastName"
        }
        if (mSavedVersionName!!.isNotEmpty()) {
            val savedVer = String.format(
                getString(R.string.settings_subhead_stored),
                mSavedVersionName
            )
            installedVersion.text = savedVer
        }
        if (mEmail!!.isNotEmpty()) {
            settingsViewEmail.text = mEmail
        }
        if (mZone!!.isNotEmpty()) {
            settingsViewZone.text = mZone
            // A sector above 0 means the resource name is the prefix, an underscore and the sector
            // number. A sector of 0 selects the fixed, unnumbered names in the else branch.
            if (mZoneSector > 0) {
                // Every check runs and the last match wins. "LIC Colony" also contains "IC
                // Colony", so the LIC check must stay after the IC check for such a zone to end up
                // as lic_colony_.
                if (mZone.contains("Holy Cross")) {
                    stringAppendZone = "holy_cross_"
                }
                if (mZone.contains("IC Colony")) {
                    stringAppendZone = "ic_colony_"
                }
                if (mZone.contains("LIC Colony")) {
                    stringAppendZone = "lic_colony_"
                }
                if (mZone.contains("Marian Colony")) {
                    stringAppendZone = "marian_colony_"
                }
                if (mZone.contains("Maryland")) {
                    stringAppendZone = "maryland_"
                }
                if (mZone.contains("Navagaon")) {
                    stringAppendZone = "navagaon_"
                }
                if (mZone.contains("New Link Road")) {
                    stringAppendZone = "new_link_road_"
                }
                // Example: zone "LIC Colony" with sector 2 gives the resource name
                // "priest_in_charge_lic_colony_2", which is looked up among this package's string
                // resources.
                settingsViewPriest.text = getString(
                    resources.getIdentifier(
                        "priest_in_charge_$stringAppendZone$mZoneSector",
                        "string", packageName
                    )
                )
                // Built the same way as the priest name. For the zone and sector above it gives
                // "councillor_lic_colony_2".
                settingsViewCouncillor.text = getString(
                    resources.getIdentifier(
                        "councillor_$stringAppendZone$mZoneSector",
                        "string", packageName
                    )
                )
            } else {
                // Unsectored zones use whole names without a trailing underscore. For example, a
                // zone containing "SVP" gives "priest_in_charge_svp_road" and
                // "councillor_svp_road".
                if (mZone.contains("DSilva Wadi")) {
                    stringAppendZone = "dsilvawadi"
                }
                if (mZone.contains("Madonna")) {
                    stringAppendZone = "madonna_colony"
                }
                if (mZone.contains("Pereira Wadi")) {
                    stringAppendZone = "pereirawadi"
                }
                if (mZone.contains("SVP")) {
                    stringAppendZone = "svp_road"
                }
                settingsViewPriest.text = getString(
                    resources.getIdentifier(
                        "priest_in_charge_$stringAppendZone",
                        "string", packageName
                    )
                )
                settingsViewCouncillor.text = getString(
                    resources.getIdentifier(
                        "councillor_$stringAppendZone",
                        "string", packageName
                    )
                )
            }
        }
        // The edit screen is started on top of this one; nothing here reloads the profile when it
        // returns.
        findViewById<FloatingActionButton>(R.id.fab_edit).setOnClickListener {
            val intent = Intent(this@SettingsActivity, SettingsEditActivity::class.java)
            startActivity(intent)
        }
    }

    private fun setupToolbar() {
        val actionBarToolbar = getActionBarToolbar()
        // The home button shows the menu icon, and onOptionsItemSelected makes it open the drawer
        // rather than navigate up.
        actionBarToolbar!!.setHomeAsUpIndicator(R.drawable.ic_menu)
        actionBarToolbar.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            android.R.id.home -> {
                // Consumes the home click so the base class never handles it as Up.
                openDrawer()
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // After the default back handling, this navigates up to MainActivity, which is resolved by
        // class name. A failed lookup is only printed.
        super.onBackPressed()
        caller = "com.wellefen.ic.ui.MainActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val upIntent = Intent(this, callerClass)
        NavUtils.navigateUpTo(this, upIntent)
    }

    override fun getSelfNavDrawerItem(): Int {
        // Reports the profile drawer entry as the one this screen belongs to.
        return R.id.title_activity_profile
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }
}
