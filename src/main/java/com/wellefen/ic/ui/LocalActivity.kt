/*
 * Shows a single page, a local asset or a remote one, in a WebView and sends the user back to the
 * screen that opened it. onCreate reads the URL, title and caller name from the intent. The
 * optional menu entry, zone and thematic extras are kept only to rebuild the caller's intent
 * later. tel: and mailto: links go to other apps, while every other link stays in the WebView. Up
 * navigation prefixes the caller name with the ui package, resolves it by reflection and adds the
 * extras that caller needs; back always returns to MainActivity.
 */
package com.wellefen.ic.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.app.NavUtils
import com.wellefen.ic.R
import com.wellefen.ic.databinding.ActivityLocalBinding
import com.wellefen.ic.ui.base.BaseActivity

class LocalActivity : BaseActivity() {
    private var activityTitle = ""
    private var menuTitle = ""
    private var webURL = ""
    private var caller = ""
    private var zoneName = ""
    private var hymnThematic = ""
    /**
     * Assigned only in the navigation handlers, never in onCreate.
     */
    private lateinit var callerClass: Class<*>
    private lateinit var binding: ActivityLocalBinding

    override fun getSelfNavDrawerItem(): Int {
        // menuTitle is an id resource name, "title_home" by default; getIdentifier turns it into
        // the drawer item's id, or 0 when no id has that name.
        return resources.getIdentifier(menuTitle, "id", packageName)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLocalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        webURL = intent.getStringExtra("WEBSITE_URL")!!
        activityTitle = intent.getStringExtra("ACTIVITY_TITLE")!!
        // WEBSITE_URL, ACTIVITY_TITLE and PREV_INTENT are required; a missing one throws through
        // !!.
        caller = intent.getStringExtra("PREV_INTENT")!!
        menuTitle = intent.getStringExtra("MENU_TITLE") ?: ""
        if (menuTitle.isEmpty()) {
            menuTitle = "title_home"
        }
        // Zone and thematic stay empty unless the caller sent a non-empty value.
        val tmpZoneName = intent.getStringExtra("ZONE_NAME")
        if (!tmpZoneName.isNullOrEmpty()) {
            zoneName = tmpZoneName
        }
        val tmpHymnCateg = intent.getStringExtra("HYMN_THEMATIC")
        if (!tmpHymnCateg.isNullOrEmpty()) {
            hymnThematic = tmpHymnCateg
        }

        setupToolbar()
        getActionBarToolbar()!!.title = activityTitle

        // Load pages in the webview; hand tel: and mailto: links to the system
        binding.localWebview.webViewClient = object : WebViewClient() {
            // WebViewClient's request-based overload delegates to this String overload by default,
            // so overriding only this one covers both.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                // Any other URL is loaded in the webview itself
                if (!url.startsWith("tel:") && !url.startsWith("mailto:")) {
                    return false
                }
                // tel: and mailto: links open in a matching app, and are dropped when there is none.
                // Returning true stops the WebView from trying to load them.
                val intent = Intent(Intent.ACTION_VIEW,
                        Uri.parse(url))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                return true
            }
        }
        // JavaScript is enabled for the loaded pages, and the built-in zoom controls are off.
        binding.localWebview.settings.javaScriptEnabled = true
        binding.localWebview.settings.builtInZoomControls = false
        binding.localWebview.loadUrl(webURL)
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }

    private fun setupToolbar() {
        val mActionBarToolbar = getActionBarToolbar()
        // Opened from MainActivity, the up button shows the menu icon and, in
        // onOptionsItemSelected, opens the drawer instead of going back. This branch requires the
        // toolbar to exist, while the other branch tolerates null.
        if (caller == "MainActivity") {
            mActionBarToolbar!!.setHomeAsUpIndicator(R.drawable.ic_menu)
            mActionBarToolbar.setDisplayHomeAsUpEnabled(true)
        } else {
            if (mActionBarToolbar != null) {
                mActionBarToolbar.setDisplayHomeAsUpEnabled(true)        // show back button
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // PREV_INTENT may hold a short name such as "HymnsListActivity" or a full one. Both become
        // com.wellefen.ic.ui.<name>.
        if (!caller.startsWith("com.wellefen.ic.ui.")) {
            caller = "com.wellefen.ic.ui.$caller"
        }

        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        val parentActivityIntent = Intent(this, callerClass)

        // webURL must be at least 6 characters long, or substring throws; a 40-character URL is
        // cut to its first 34 before being sent back with the zone name.
        if (caller == "com.wellefen.ic.ui.OurParishSectorDataDetailActivity") {
            // Drop the last 6 characters of the url
            val finalStr = webURL.substring(0, webURL.length - 6)
            parentActivityIntent.putExtra("WEBSITE_URL", finalStr)
            parentActivityIntent.putExtra("ZONE_NAME", zoneName)
        }
        // The list screen rebuilds itself from HYMN_THEMATIC; its toolbar title becomes the
        // thematic value too.
        if (caller == "com.wellefen.ic.ui.HymnsListActivity") {
            parentActivityIntent.putExtra("HYMN_THEMATIC", hymnThematic)
            parentActivityIntent.putExtra("ACTIVITY_TITLE", hymnThematic)
        }
        // Navigation happens here for any menu item, before the item id is checked; only home is
        // then reported as handled.
        if (caller == "com.wellefen.ic.ui.MainActivity") {
            openDrawer()
        } else {
            NavUtils.navigateUpTo(this, parentActivityIntent)
        }
        when (item.itemId) {
            android.R.id.home -> return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Back ignores PREV_INTENT and always goes up to MainActivity after the default handling
        // has finished this activity.
        caller = "com.wellefen.ic.ui.MainActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        val parentActivityIntent = Intent(this, callerClass)
        NavUtils.navigateUpTo(this, parentActivityIntent)
    }
}
