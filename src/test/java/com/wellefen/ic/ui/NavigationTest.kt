/*
 * Checks the navigation drawer, the web page screen and the network error screen. Drawer taps go
 * through the NavigationView menu's performIdentifierAction, and each test reads the intent that
 * tap started through next(). WebActivity is given intents built by webIntent. Its WebViewClient
 * is then called directly with hand-made WebResourceRequest objects to check three things: which
 * links it loads itself, which it hands to other apps, and which errors send it to
 * NetworkErrorActivity. These tests set the network state with wifi() before launching the
 * activity that reads it.
 */
package com.wellefen.ic.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.wellefen.ic.R
import com.wellefen.ic.app
import com.wellefen.ic.dialog
import com.wellefen.ic.idle
import com.wellefen.ic.key
import com.wellefen.ic.launch
import com.wellefen.ic.next
import com.wellefen.ic.prefs
import com.wellefen.ic.press
import com.wellefen.ic.title
import com.wellefen.ic.wifi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    /**
     * performIdentifierAction runs the item's handler as a tap would; null means the tap started
     * nothing.
     */
    private fun tapDrawer(activity: Activity, item: Int): Intent? {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        return next(activity)
    }

    /**
     * The extras are the ones a drawer tap puts on a web intent: the URL, the title, the menu
     * item's resource entry name and PREV_INTENT.
     */
    private fun webIntent(url: String = "https://parish.example/m/youth/") = Intent(app, WebActivity::class.java)
        .putExtra("WEBSITE_URL", url).putExtra("ACTIVITY_TITLE", "Youth")
        .putExtra("MENU_TITLE", "title_activity_youth").putExtra("PREV_INTENT", "MainActivity")

    /**
     * Only the URL and the main-frame flag vary, and those are the fields the client checks below
     * read.
     */
    private fun request(url: String, mainFrame: Boolean = true) = object : WebResourceRequest {
        override fun getUrl() = android.net.Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun drawerItemsOpenTheirScreensAndTheCurrentOneOnlyCloses() {
        val prayers = launch(PrayersActivity::class.java)
        val nav = prayers.findViewById<NavigationView>(R.id.nav_view)
        assertEquals(R.id.title_activity_prayers, nav.checkedItem!!.itemId)
        // The current screen's item is checked in the drawer, and tapping it starts nothing.
        assertNull(tapDrawer(prayers, R.id.title_activity_prayers))

        val screens = mapOf(R.id.title_home to MainActivity::class.java, R.id.title_activity_hymns to HymnsActivity::class.java,
            R.id.title_activity_bible_stories to BibleStoriesActivity::class.java,
            R.id.title_activity_our_parish to OurParishActivity::class.java, R.id.title_activity_faq to FAQActivity::class.java,
            R.id.title_activity_profile to SettingsActivity::class.java)
        // The same activity stays open for every tap, and next() removes each intent as it is
        // read, so each read returns only that tap's intent.
        for ((item, screen) in screens) assertEquals(screen.name, tapDrawer(prayers, item)!!.component!!.className)

        val pages = mapOf(R.id.title_activity_bulletin to "bulletin", R.id.title_activity_parish_news to "news-events",
            R.id.title_activity_youth to "youth", R.id.title_activity_announcements to "notices",
            R.id.title_activity_mass_services to "services", R.id.title_activity_bible_diary to "bible-diary")
        for ((item, path) in pages) {
            val web = tapDrawer(prayers, item)!!
            assertEquals(WebActivity::class.java.name, web.component!!.className)
            assertEquals("https://parish.example/m/$path/", web.getStringExtra("WEBSITE_URL"))
            // MENU_TITLE holds the item's resource entry name; the web screen test below shows it
            // picks the checked drawer item from that name.
            assertEquals(app.resources.getResourceEntryName(item), web.getStringExtra("MENU_TITLE"))
            assertEquals("MainActivity", web.getStringExtra("PREV_INTENT"))
        }

        val drawer = prayers.findViewById<DrawerLayout>(R.id.drawer_layout)
        // The home button opens the drawer, but the drawer only counts as open once its slide has
        // finished.
        prayers.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        // Robolectric draws nothing, so run the drawer's slide to its end by hand.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // computeScroll advances the drawer's settling slide after the looper's clock has moved
        // on, and idle then runs the callbacks it posts.
        drawer.computeScroll()
        idle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun contactUsSendsTheProfileOrAsksToCompleteIt() {
        val main = launch(SettingsActivity::class.java)
        // With no name or email stored, the item starts nothing and shows a dialog instead; that
        // dialog's positive button opens SettingsActivity.
        assertNull(tapDrawer(main, R.id.title_activity_support))
        val incomplete = dialog()!!
        assertEquals("Profile Incomplete!", title(incomplete))
        press(incomplete, AlertDialog.BUTTON_POSITIVE)
        assertEquals(SettingsActivity::class.java.name, next(main)!!.component!!.className)

        // The space in the name and the + and @ in the email test the URL encoding: a space
        // becomes %20, + becomes %2B and @ becomes %40.
        prefs().edit().putString(key(R.string.PREF_NAME), "Anne Marie").putString(key(R.string.PREF_EMAIL), "anne+m@mail.example")
            .putString(key(R.string.PREF_VERSION_NAME), "5.9.27").commit()
        val contact = tapDrawer(main, R.id.title_activity_support)!!
        // The query carries the name, the email and the version, each one percent-encoded.
        assertEquals("https://parish.example/m/contact/?name=Anne%20Marie&email=anne%2Bm%40mail.example&version=5.9.27",
            contact.getStringExtra("WEBSITE_URL"))
        assertEquals("Contact Us", contact.getStringExtra("ACTIVITY_TITLE"))
    }

    @Test
    fun webPageLoadsUnderItsTitleWhileTheLoaderRunsAndKeepsWebLinks() {
        // The network is up before launch, so the page loads instead of handing off to the error
        // screen.
        wifi(true)
        val page = launch(WebActivity::class.java, webIntent())
        assertEquals("Youth", page.supportActionBar!!.title)
        assertEquals(R.id.title_activity_youth, page.findViewById<NavigationView>(R.id.nav_view).checkedItem!!.itemId)
        val web = page.findViewById<WebView>(R.id.main_webview)
        assertEquals("https://parish.example/m/youth/", shadowOf(web).lastLoadedUrl)
        val loader = page.findViewById<ImageView>(R.id.loaderImage)
        // The loader image keeps an animation set while the page is loading.
        assertNotNull(loader.animation)

        val client = shadowOf(web).webViewClient
        // A web link returns false and is loaded in the same WebView, so lastLoadedUrl follows it.
        assertFalse(client.shouldOverrideUrlLoading(web, request("https://parish.example/m/youth/camp/")))
        assertEquals("https://parish.example/m/youth/camp/", shadowOf(web).lastLoadedUrl)
        // A tel: link returns true and starts a view intent that carries the link.
        assertTrue(client.shouldOverrideUrlLoading(web, request("tel:+912200000000")))
        assertEquals("tel:+912200000000", next(page)!!.dataString)
        // With no app able to handle geo:, the client still returns true, and the failure does not
        // reach the test.
        shadowOf(app).checkActivities(true)
        assertTrue(client.shouldOverrideUrlLoading(web, request("geo:19.0,72.8")))

        // Once the page finishes, the loader's animation is cleared and the image is hidden.
        client.onPageFinished(web, "https://parish.example/m/youth/camp/")
        assertNull(loader.animation)
        assertEquals(View.GONE, loader.visibility)
    }

    @Test
    fun noNetworkOrALoadErrorLeadsToTheErrorScreenWhoseRetryReopensThePage() {
        wifi(false)
        val page = launch(WebActivity::class.java, webIntent())
        // With no network, the launch finishes the page at once and starts the error screen,
        // passing along the URL to retry.
        assertTrue(page.isFinishing)
        val error = next(page)!!
        assertEquals(NetworkErrorActivity::class.java.name, error.component!!.className)
        assertEquals("https://parish.example/m/youth/", error.getStringExtra("PREV_ACTIVITY_URL"))

        val screen = launch(error)
        assertEquals("No internet connection", title(dialog()!!))
        // The positive button starts nothing, and the dialog is showing again afterwards; the
        // neutral button opens the system settings.
        press(dialog()!!, AlertDialog.BUTTON_POSITIVE)
        assertNull(next(screen))
        assertEquals("No internet connection", title(dialog()!!))
        press(dialog()!!, AlertDialog.BUTTON_NEUTRAL)
        assertEquals(Settings.ACTION_SETTINGS, next(screen)!!.action)

        wifi(true)
        // With the network back, Retry starts WebActivity again with the URL, title and MENU_TITLE
        // the page was first opened with.
        screen.findViewById<Button>(R.id.button_retry_url).performClick()
        val again = next(screen)!!
        assertEquals(WebActivity::class.java.name, again.component!!.className)
        assertEquals("https://parish.example/m/youth/", again.getStringExtra("WEBSITE_URL"))
        assertEquals("Youth", again.getStringExtra("ACTIVITY_TITLE"))
        assertEquals("title_activity_youth", again.getStringExtra("MENU_TITLE"))

        val reloaded = launch(again)
        val web = reloaded.findViewById<WebView>(R.id.main_webview)
        // WebResourceError is abstract, so this one is built here to report a failed host lookup.
        val lookupFailed = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "host lookup failed"
        }
        // A failed image leaves the page that loaded; only a failed page gives way to the error screen.
        shadowOf(web).webViewClient.onReceivedError(web, request("https://parish.example/m/youth/logo.png", false), lookupFailed)
        assertNull(next(reloaded))
        // The same error on the main-frame request does start the error screen.
        shadowOf(web).webViewClient.onReceivedError(web, request("https://parish.example/m/youth/"), lookupFailed)
        assertEquals(NetworkErrorActivity::class.java.name, next(reloaded)!!.component!!.className)
    }

    @Test
    fun cancellingTheErrorGoesHome() {
        val screen = launch(NetworkErrorActivity::class.java, Intent(app, NetworkErrorActivity::class.java)
            .putExtra("PREV_ACTIVITY", "WebActivity").putExtra("PREV_ACTIVITY_URL", "https://parish.example/m/youth/")
            .putExtra("PREV_ACTIVITY_TITLE", "Youth").putExtra("PREV_INTENT", "OurParishActivity"))
        // Cancel starts MainActivity, even though PREV_INTENT names a different screen.
        press(dialog()!!, AlertDialog.BUTTON_NEGATIVE)
        assertEquals(MainActivity::class.java.name, next(screen)!!.component!!.className)
        idle()
    }
}
