/*
 * Shows the app's about screen. onCreate binds the toolbar, fills the version line and renders the
 * about_body string through toSpanned. The toolbar's home button opens the navigation drawer
 * instead of going up. Pressing back navigates up to MainActivity, whose class is looked up by
 * name when back is pressed.
 */
package com.wellefen.ic.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.core.app.NavUtils

import com.wellefen.ic.BuildConfig
import com.wellefen.ic.R
import com.wellefen.ic.ui.base.BaseActivity
import com.wellefen.ic.util.StringExtension.toSpanned

class AboutActivity : BaseActivity() {

    private lateinit var versionTextView: TextView
    private lateinit var aboutBodyTextView: TextView
    /**
     * Read when the activity object is constructed, before onCreate runs, so it goes through
     * MyCustomContext.appContext rather than this activity's own resources.
     */
    private val aboutBody: String = MyCustomContext.appContext.getString(R.string.about_body)
    private var caller = ""
    private var callerClass: Class<*>? = null
    private var versionName = BuildConfig.VERSION_NAME

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)

        // Retrieve a reference to the widgets
        setupToolbar()
        versionTextView = findViewById(R.id.about_version_textview)
        // The about_version resource supplies the format and versionName fills its placeholder, so
        // the shown version is the build's VERSION_NAME.
        versionTextView.text = String.format(getString(R.string.about_version), versionName)
        aboutBodyTextView = findViewById(R.id.about_body_textview)
        aboutBodyTextView.text = aboutBody.toSpanned()
    }

    private fun setupToolbar() {
        val ab = getActionBarToolbar()
        // The menu icon replaces the usual up arrow because home opens the drawer in
        // onOptionsItemSelected.
        ab!!.setHomeAsUpIndicator(R.drawable.ic_menu)
        ab.setDisplayHomeAsUpEnabled(true)
    }

    override fun getSelfNavDrawerItem(): Int {
        // Returns the invalid marker rather than a drawer item id, unlike the Bible stories
        // screens.
        return NAV_DRAWER_ITEM_INVALID
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            openDrawer()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        caller = "com.wellefen.ic.ui.MainActivity"
        try {
            // If the class cannot be found, callerClass keeps its previous value, which starts as
            // null.
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        NavUtils.navigateUpTo(this@AboutActivity, Intent(this@AboutActivity, callerClass))
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }
}
