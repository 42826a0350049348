package com.wellefen.ic.ui.base

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.wellefen.ic.R
import com.wellefen.ic.ui.BibleStoriesActivity
import com.wellefen.ic.ui.FAQActivity
import com.wellefen.ic.ui.HymnsActivity
import com.wellefen.ic.ui.MainActivity
import com.wellefen.ic.ui.OurParishActivity
import com.wellefen.ic.ui.PrayersActivity
import com.wellefen.ic.ui.SettingsActivity
import com.wellefen.ic.ui.WebActivity
import com.wellefen.ic.util.LogUtil
import com.google.android.material.navigation.NavigationView

/**
 * Implements a Base Activity (for all other activities) implementing the standard navigation drawer app bar
 * using the Android Design support library which replaces the Navigation drawer layout
 */
abstract class BaseActivity : AppCompatActivity() {

    /**
     * actionBarToolbar is filled lazily by getActionBarToolbar; drawerLayout is set in
     * onPostCreate.
     */
    private var actionBarToolbar: Toolbar? = null
    private var drawerLayout: DrawerLayout? = null
    private var mSharedPreferences: SharedPreferences? = null

    /**
     * Indicate to the Base Activity that this activity provides a navigation drawer
     * by returning appropriate nav drawer item - example returns R.id.title_home
     */
    open fun getSelfNavDrawerItem(): Int =
            NAV_DRAWER_ITEM_INVALID

    /**
     * Returns true if this class provides the toolbar functionality - i.e., allows the user to click
     * the Home button to navigate to the home screen
     */
    abstract fun providesActivityToolbar(): Boolean


    /**
     * Runs after the subclass's onCreate, so setContentView has already created the drawer views
     * and subclass fields used by getSelfNavDrawerItem are set.
     */
    protected override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        setupNavDrawer()
    }

    private fun setupNavDrawer() {
        drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Layouts without drawer_layout skip all drawer wiring; openDrawer and closeDrawer then do
        // nothing.
        if (drawerLayout == null) {
            return
        }
        val navigationView = findViewById<NavigationView>(R.id.nav_view)

        if (navigationView != null) {
            setupDrawerSelectListener(navigationView)
            setSelectedItem(navigationView)
        }

        LogUtil.logD(TAG, "navigation drawer setup finished")
    }

    /**
     * Sets the navigation drawer state to correspond with the item selected
     * by setting the check of the menu item for the selected item
     * @param navigationView corresponds to the navigation view for the layout
     */
    private fun setSelectedItem(navigationView: NavigationView) {
        navigationView.setCheckedItem(getSelfNavDrawerItem())
        // A null tint list keeps each menu icon's own colours instead of the default tint.
        navigationView.setItemIconTintList(null)
    }

    /**
     * Clicking on a Drawer Menu item triggers the DrawerItemClick event
     * This method defines the action to take for the various menu items
     * of the navigation drawer
     * @param navigationView corresponds to the navigation view for the layout
     */
    private fun setupDrawerSelectListener(navigationView: NavigationView) {

        navigationView.setNavigationItemSelectedListener { menuItem ->

            // close drawer when item is tapped
            drawerLayout!!.closeDrawers()

            // handle navigation
            onNavigationItemClicked(menuItem.getItemId())
            // Returning true shows the tapped item as selected.
            true
        }
    }

    /**
     * This method detects the menu item selected at the navigation drawer
     * then takes the necessary action such as loading the selected activity or
     * closing the drawer when done
     * @param itemId the selected menu item
     */
    private fun onNavigationItemClicked(itemId: Int) = if (itemId == getSelfNavDrawerItem()) {
                                                           closeDrawer()
                                                       } else {
                                                           goToNavDrawerItem(itemId)
                                                       }

    /**
     * Each choice starts a new activity without finishing this one, so the back stack grows with
     * every selection.
     */
    private fun goToNavDrawerItem(item: Int) {
        when (item) {
            R.id.title_home -> {
                val myIntent = Intent(this, MainActivity::class.java)
                startActivity(myIntent)
            }
            R.id.title_activity_bulletin -> {
                // Every web entry passes all four extras WebActivity reads; PREV_INTENT
                // "MainActivity" gives it the menu icon.
                val myIntent = Intent(this, WebActivity::class.java)
                intent = myIntent
                myIntent.putExtra("WEBSITE_URL", "https://parish.example/m/bulletin/")
                myIntent.putExtra("ACTIVITY_TITLE", "Communique")
                myIntent.putExtra("MENU_TITLE", "title_activity_bulletin")
                myIntent.putExtra("PREV_INTENT", "MainActivity")
                startActivity(myIntent)
            }
            R.id.title_activity_parish_news -> {
                val myIntent = Intent(this, WebActivity::class.java)
                intent = myIntent
                myIntent.putExtra("WEBSITE_URL", "https://parish.example/m/news-events/")
                myIntent.putExtra("ACTIVITY_TITLE", "News & Events")
                myIntent.putExtra("MENU_TITLE", "title_activity_parish_news")
                myIntent.putExtra("PREV_INTENT", "MainActivity")
                startActivity(myIntent)
            }
            R.id.title_activity_youth -> {
                val myIntent = Intent(this, WebActivity::class.java)
                intent = myIntent
                myIntent.putExtra("WEBSITE_URL", "https://parish.example/m/youth/")
                myIntent.putExtra("ACTIVITY_TITLE", "Youth")
                myIntent.putExtra("MENU_TITLE", "title_activity_youth")
                myIntent.putExtra("PREV_INTENT", "MainActivity")
                startActivity(myIntent)
            }
            R.id.title_activity_announcements -> {
                val myIntent = Intent(this, WebActivity::class.java)
                intent = myIntent
                myIntent.putExtra("WEBSITE_URL", "https://parish.example/m/notices/")
                myIntent.putExtra("ACTIVITY_TITLE", "Announcements")
                myIntent.putExtra("MENU_TITLE", "title_activity_announcements")
                myIntent.putExtra("PREV_INTENT", "MainActivity")
                startActivity(myIntent)
            }
            R.id.title_activity_mass_services -> {
                val myIntent = Intent(this, WebActivity::class.java)
                intent = myIntent
                myIntent.putExtra("WEBSITE_URL", "https://parish.example/m/services/")
                myIntent.putExtra("ACTIVITY_TITLE", "Mass Services")
                myIntent.putExtra("MENU_TITLE", "title_activity_mass_services")
                myIntent.putExtra("PREV_INTENT", "MainActivity")
                startActivity(myIntent)
            }
            R.id.title_activity_bible_diary -> {
                val myIntent = Intent(this, WebActivity::class.java)
                intent = myIntent
                myIntent.putExtra("WEBSITE_URL", "https://parish.example/m/bible-diary/")
                myIntent.putExtra("ACTIVITY_TITLE", "Bible Diary")
                myIntent.putExtra("MENU_TITLE", "title_activity_bible_diary")
                myIntent.putExtra("PREV_INTENT", "MainActivity")
                startActivity(myIntent)
            }
            R.id.title_activity_prayers -> {
                val myIntent = Intent(this, PrayersActivity::class.java)
                intent = myIntent
                startActivity(myIntent)
            }
            R.id.title_activity_hymns -> {
                val myIntent = Intent(this, HymnsActivity::class.java)
                intent = myIntent
                startActivity(myIntent)
            }
            R.id.title_activity_bible_stories -> {
                val myIntent = Intent(this, BibleStoriesActivity::class.java)
                intent = myIntent
                startActivity(myIntent)
            }
            R.id.title_activity_our_parish -> {
                val myIntent = Intent(this, OurParishActivity::class.java)
                intent = myIntent
                startActivity(myIntent)
            }
            R.id.title_activity_support -> {
                //read the profile info from shared preferences
                mSharedPreferences = getSharedPreferences(
                    getString(R.string.PREFS_FILE),
                    Context.MODE_PRIVATE)
                // Missing values default to "", so only an empty email blocks the contact form; an
                // empty name or version is still sent.
                var PREF_NAME = mSharedPreferences!!.getString(getString(R.string.PREF_NAME), "")
                var PREF_EMAIL = mSharedPreferences!!.getString(getString(R.string.PREF_EMAIL), "")
                var PREF_VERSION_NAME = mSharedPreferences!!.getString(getString(R.string.PREF_VERSION_NAME), "")
                if (PREF_EMAIL!!.length > 0) {
                    //form the URL to use for calling ContactUs form on website
                    var WebURL = "https://parish.example/m/contact/" + "?name=" + Uri.encode(PREF_NAME) +
                            "&email=" + Uri.encode(PREF_EMAIL) + "&version=" + Uri.encode(PREF_VERSION_NAME)
                    val myIntent = Intent(this, WebActivity::class.java)
                    intent = myIntent
                    myIntent.putExtra("WEBSITE_URL", WebURL)
                    myIntent.putExtra("ACTIVITY_TITLE", "Contact Us")
                    myIntent.putExtra("MENU_TITLE", "title_activity_support")
                    myIntent.putExtra("PREV_INTENT", "MainActivity")
                    startActivity(myIntent)
                } else {
                    //email is empty in profile

                    var builder: AlertDialog.Builder
                    // OK opens SettingsActivity to complete the profile; Cancel only dismisses the
                    // dialog.
                    builder = AlertDialog.Builder(this)
                    builder.setTitle("Profile Incomplete!")
                    builder.setMessage("Please fill all details in your profile.")

                    builder.setPositiveButton(
                        "OK"
                    ) { dialog, which -> // open the profile settings
                        intent = Intent(this, SettingsActivity::class.java)
                        startActivity(intent)
                    }

                    builder.setNegativeButton(
                        "Cancel"
                    ) { dialog, which -> // Do nothing
                    }

                    val alert = builder.create()
                    alert.show()
                }
            }
            R.id.title_activity_faq -> {
                val myIntent = Intent(this, FAQActivity::class.java)
                intent = myIntent
                startActivity(myIntent)
            }
            R.id.title_activity_profile -> {
                val myIntent = Intent(this, SettingsActivity::class.java)
                intent = myIntent
                startActivity(myIntent)
            }
            else -> {
            }
        }
    }

    /**
     * Binds R.id.toolbar as the support action bar on the first call and reuses it afterwards.
     * Returns null when no toolbar was found and the theme supplies no action bar.
     */
    fun getActionBarToolbar(): ActionBar? {
        if (actionBarToolbar == null) {
            actionBarToolbar = findViewById<Toolbar>(R.id.toolbar)
            if (actionBarToolbar != null) {
                setSupportActionBar(actionBarToolbar)
            }
        }
        return supportActionBar
    }

    fun openDrawer() {
        if (drawerLayout != null) {
            drawerLayout!!.openDrawer(GravityCompat.START)
        }
    }

    private fun closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout!!.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * Replaces the action bar directly and does not update the cached actionBarToolbar.
     */
    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    }


    companion object {

        private val TAG = LogUtil.makeLogTag(BaseActivity::class.java)

        /**
         * Resource ids are never -1, so this default matches no drawer item.
         */
        protected const val NAV_DRAWER_ITEM_INVALID = -1
    }

}
