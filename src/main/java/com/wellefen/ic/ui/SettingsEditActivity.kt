/*
 * Lets the user view and edit profile settings kept in a private SharedPreferences file: first
 * name, last name, email and a zone picked from a spinner. onCreate reads the stored values, fills
 * the header, text fields and spinner from them, and wires the done button. The spinner callback
 * keeps the current zone choice in a field that the button handler later reads. On a press, values
 * are written only when the email passes a pattern check, and only keys whose non-empty values
 * changed are written. After saving, and on Up or back, the activity navigates up to
 * SettingsActivity, looked up by class name.
 */
package com.wellefen.ic.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.core.app.NavUtils
import androidx.core.content.ContextCompat
import com.wellefen.ic.R
import com.wellefen.ic.databinding.IncludeSettingsEditBinding
import com.wellefen.ic.ui.base.BaseActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar

class SettingsEditActivity : BaseActivity(), AdapterView.OnItemSelectedListener {

    private lateinit var binding: IncludeSettingsEditBinding
    private var userFirstName: TextView? = null
    private var installedVersion: TextView? = null
    private var settingsEditEmail: EditText? = null
    private var settingsEditFirstName: EditText? = null
    private var settingsEditLastName: EditText? = null
    /**
     * Current spinner choice, set only by onItemSelected: an empty string when the placeholder
     * entry is chosen, and null until the spinner reports a selection.
     */
    private var settingsEditZone: String? = null
    private var mSharedPreferences: SharedPreferences? = null
    /**
     * Values read once in onCreate with an empty-string default. The save handler compares the
     * edits against these to skip keys that did not change.
     */
    private var userStoredName: String? = null
    private var sysStoredVersionName: String? = null
    private var userStoredLastName: String? = null
    private var userStoredEmail: String? = null
    private var userStoredZone: String? = null
    private var mArrayAdapter: ArrayAdapter<String>? = null
    private var sb: Snackbar? = null
    /**
     * Filled by onOptionsItemSelected and onBackPressed before the up intent is built. If the
     * class lookup fails, callerClass keeps whatever value it had before.
     */
    private var caller: String = ""
    private var callerClass: Class<*>? = null

    override fun providesActivityToolbar(): Boolean {
        return true
    }

    override fun getSelfNavDrawerItem(): Int {
        return R.id.title_activity_profile
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = IncludeSettingsEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        setupToolbar()
        
        mArrayAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            resources.getStringArray(R.array.list_zone_sectors)
        )
        mArrayAdapter!!.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        
        // This listener is what fills settingsEditZone. The save handler reads only that field,
        // never the spinner itself.
        binding.settingsSpinnerZone.onItemSelectedListener = this
        binding.settingsSpinnerZone.adapter = mArrayAdapter

        mSharedPreferences = getSharedPreferences(getString(R.string.PREFS_FILE), MODE_PRIVATE)
        userFirstName = findViewById(R.id.settings_title)
        installedVersion = findViewById(R.id.settings_subhead)
        settingsEditFirstName = findViewById(R.id.settings_text_firstname)
        settingsEditLastName = findViewById(R.id.settings_text_lastname)
        settingsEditEmail = findViewById(R.id.settings_text_email)

        // With the empty default, a missing key behaves like an unset value, and the matching view
        // below is left untouched.
        userStoredName = mSharedPreferences!!.getString(getString(R.string.PREF_NAME), "")
        sysStoredVersionName = mSharedPreferences!!.getString(getString(R.string.PREF_VERSION_NAME), "")
        userStoredLastName = mSharedPreferences!!.getString(getString(R.string.PREF_NAME_LAST), "")
        userStoredEmail = mSharedPreferences!!.getString(getString(R.string.PREF_EMAIL), "")
        userStoredZone = mSharedPreferences!!.getString(getString(R.string.PREF_ZONE), "")

        if (userStoredName!!.isNotEmpty()) {
            val mainViewString = getString(R.string.mainViewText)
            // mainViewText is a format string whose single argument is the stored first name.
            val welcome = String.format(mainViewString, userStoredName!!)
            userFirstName!!.text = welcome
            settingsEditFirstName!!.setText(userStoredName)
        }

        if (userStoredLastName!!.isNotEmpty()) {
            settingsEditLastName!!.setText(userStoredLastName)
        }

        if (sysStoredVersionName!!.isNotEmpty()) {
            val installedText = getString(R.string.settings_subhead_stored)
            val viewString = String.format(installedText, sysStoredVersionName!!)
            installedVersion!!.text = viewString
        }

        if (userStoredEmail!!.isNotEmpty()) {
            settingsEditEmail!!.setText(userStoredEmail)
        }

        if (userStoredZone!!.isNotEmpty()) {
            // Restores the spinner by finding the stored zone string among the adapter's entries
            // from list_zone_sectors.
            binding.settingsSpinnerZone.setSelection(mArrayAdapter!!.getPosition(userStoredZone))
        }

        val fab: FloatingActionButton = findViewById(R.id.fab_done)
        // Moves focus to the parent layout, reads the three fields and the zone choice, then
        // either saves and leaves or shows an error snackbar.
        fab.setOnClickListener { view ->
            binding.settingsEditParent.requestFocus()

            // grab data to be saved
            val editFirstNameString = settingsEditFirstName!!.text.toString()
            val editLastNameString = settingsEditLastName!!.text.toString()
            val editEmailString = settingsEditEmail!!.text.toString()
            val tempZone = settingsEditZone

            // Edits build up in this editor and are committed only by apply on the valid-email
            // path. On the other path the editor is dropped, so nothing is saved.
            val editor = mSharedPreferences!!.edit()
            // An empty or malformed email blocks every write, including the name and zone writes.
            var isValidEmailString = false
            if (editEmailString.isNotEmpty()) {
                if (settingsEditEmail!!.text.toString().isValidEmail()) {
                    isValidEmailString = true
                    // The comparison is case-sensitive (ignoreCase false), so changing only the
                    // letter case still counts as a change and is written.
                    if (!userStoredEmail.equals(editEmailString, false)) {
                        editor.putString(getString(R.string.PREF_EMAIL), editEmailString)
                    }
                }
            }

            if (isValidEmailString) {
                // Empty name fields are skipped, so clearing a field keeps the old stored value
                // rather than erasing it.
                if (editFirstNameString.isNotEmpty()) {
                    if (!userStoredName.equals(editFirstNameString, false)) {
                        editor.putString(getString(R.string.PREF_NAME), editFirstNameString)
                    }
                }

                if (editLastNameString.isNotEmpty()) {
                    if (!userStoredLastName.equals(editLastNameString, false)) {
                        editor.putString(getString(R.string.PREF_NAME_LAST), editLastNameString)
                    }
                }

                if (tempZone!!.isNotEmpty()) {
                    if (!userStoredZone.equals(tempZone, false)) {
                        editor.putString(getString(R.string.PREF_ZONE), tempZone)
                        // The sector is the last character of the zone string read as a number. A
                        // value ending in 12 yields 2, and one ending in a letter yields null,
                        // which stores 0. The sector is written only when the zone itself changed.
                        val zoneSector = tempZone.takeLast(1).toIntOrNull()
                        if (zoneSector != null) {
                            editor.putInt(getString(R.string.PREF_ZONE_SECTOR), zoneSector)
                        } else {
                            editor.putInt(getString(R.string.PREF_ZONE_SECTOR), 0)
                        }
                    }
                }

                sb = Snackbar.make(view, "Nice! Saving your information...", Snackbar.LENGTH_SHORT)
                sb!!.setAction("Action", null)
                sb!!.view.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorDone))
                sb!!.show()
                // apply queues the write asynchronously. The 2000 ms delay keeps the snackbar on
                // screen before onBackPressed leaves the activity.
                editor.apply()
                Handler(Looper.getMainLooper()).postDelayed({
                    onBackPressed()
                 }, 2000)

            } else {
                sb = Snackbar.make(view, "Sorry, Please enter valid email.", Snackbar.LENGTH_SHORT)
                sb!!.setAction("Action", null)
                sb!!.view.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.colorAccent))
                sb!!.show()
            }

        }

    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val zone = parent.getItemAtPosition(position).toString()
        // The placeholder entry is stored as an empty string, so the save handler treats it as no
        // zone and skips the zone write.
        settingsEditZone = if (zone == "Select Zone") "" else zone
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
        // no-op
    }

    private fun String.isValidEmail(): Boolean {
        // Requires a non-empty string that fully matches Patterns.EMAIL_ADDRESS.
        return !TextUtils.isEmpty(this) && Patterns.EMAIL_ADDRESS.matcher(this).matches()
    }

    private fun setupToolbar() {
        val toolbar = getActionBarToolbar()
        // Shows the Up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        toolbar!!.setDisplayHomeAsUpEnabled(true)
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up, like the back override below, returns to SettingsActivity.
        caller = "com.wellefen.ic.ui.SettingsActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        // The intent is built before the item check, so it is created for every menu item, not
        // only for Up.
        val parentActivityIntent = Intent(this, callerClass)
        
        return when (item.itemId) {
            android.R.id.home -> {
                // navigateUpTo finishes this activity and brings up the activity named by the
                // intent.
                NavUtils.navigateUpTo(this, parentActivityIntent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Replaces the default back handling without calling super, so back always navigates up to
        // SettingsActivity. The save handler's delayed call goes through this same path.
        caller = "com.wellefen.ic.ui.SettingsActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val parentActivityIntent = Intent(this, callerClass)
        NavUtils.navigateUpTo(this, parentActivityIntent)
    }
}
