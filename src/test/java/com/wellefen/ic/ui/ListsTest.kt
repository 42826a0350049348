/*
 * Walks the app's list screens under Robolectric. Each test launches a list, taps rows with tap(),
 * and checks the intent each row starts: either another list activity, or LocalActivity with an
 * asset page in WEBSITE_URL. Deeper lists are reached by launching the intent a tap returned, so a
 * chain of taps follows a user's path. Up navigation is checked by passing onOptionsItemSelected
 * the home item and reading the started intent, including the extras the parent needs to rebuild
 * its list. The last test walks every list recursively and checks that each page it reaches opens
 * from the bundled assets.
 */
package com.wellefen.ic.ui

import android.content.Intent
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import com.wellefen.ic.R
import com.wellefen.ic.app
import com.wellefen.ic.idle
import com.wellefen.ic.launch
import com.wellefen.ic.next
import com.wellefen.ic.rowTexts
import com.wellefen.ic.tap
import com.wellefen.ic.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class ListsTest {

    /**
     * A single home item serves all the tests; it carries only the id, and the id is all the up
     * handlers here are given.
     */
    private val home: MenuItem = RoboMenuItem(android.R.id.home)

    /**
     * The asset prefix is stripped so that a page can be compared, and opened, as a path under
     * assets; a missing WEBSITE_URL extra fails on the !!.
     */
    private fun page(intent: Intent) = intent.getStringExtra("WEBSITE_URL")!!.removePrefix("file:///android_asset/")

    @Test
    fun prayersOpenEachCategoryAndItsPages() {
        val prayers = launch(PrayersActivity::class.java)
        // The list has 8 rows. The last one, position 7, opens a page directly, while position 1
        // starts a further list.
        assertEquals(8, rowTexts(prayers).size)
        assertEquals("prayers/prayers-rosary.html", page(tap(prayers, 7)))
        val marianIntent = tap(prayers, 1)
        assertEquals(PrayersMarianActivity::class.java.name, marianIntent.component!!.className)

        val marian = launch(marianIntent)
        val angelus = tap(marian, 2)
        assertEquals("prayers/prayers-marian-angelus.html", page(angelus))
        // A page's title comes from the list it was opened from, not from the page.
        assertEquals("Marian Prayers", angelus.getStringExtra("ACTIVITY_TITLE"))
        marian.onOptionsItemSelected(home)
        assertEquals(PrayersActivity::class.java.name, next(marian)!!.component!!.className)
    }

    @Test
    fun hymnThemesFilterAndLeadToTheHymnAndBack() {
        val hymns = launch(HymnsActivity::class.java)
        // Posted main-looper work runs before the toolbar's menu is read for the search item.
        idle()
        val search = hymns.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_item_search).actionView as SearchView
        search.setQuery("christ", false)
        // The filter can finish after posted work, so waitFor keeps running the looper until only
        // the matching theme is left, for up to 5 seconds.
        assertTrue(waitFor { rowTexts(hymns) == listOf("Christmas Hymns") })
        val theme = tap(hymns, 0)
        // The theme row passes its theme in HYMN_THEMATIC, which the hymn list launched next uses.
        assertEquals("Christmas", theme.getStringExtra("HYMN_THEMATIC"))

        val list = launch(theme)
        assertEquals("Silent Night (4)", rowTexts(list)[0])
        val hymn = tap(list, 0)
        assertEquals("hymns/4.html", page(hymn))

        val local = launch(hymn)
        local.onOptionsItemSelected(home)
        val up = next(local)!!
        // Up from a hymn page goes back to the hymn list, and HYMN_THEMATIC is carried so that the
        // same theme can be shown again.
        assertEquals(HymnsListActivity::class.java.name, up.component!!.className)
        assertEquals("Christmas", up.getStringExtra("HYMN_THEMATIC"))
    }

    @Test
    fun bibleStoriesAndFaqsOpenTheirPages() {
        val stories = launch(BibleStoriesActivity::class.java)
        // Position 0 opens one testament's list and position 1 the other's; each row there opens a
        // page titled after its list.
        val oldTestament = launch(tap(stories, 0))
        val creation = tap(oldTestament, 0)
        assertEquals("bible-stories/ot-1-creation-and-fall.html", page(creation))
        assertEquals("Old Testament", creation.getStringExtra("ACTIVITY_TITLE"))
        assertEquals("bible-stories/nt-13-st-paul.html", page(tap(launch(tap(stories, 1)), 12)))

        val faqs = launch(FAQActivity::class.java)
        assertEquals(8, rowTexts(faqs).size)
        assertEquals("faqs/faqs-east-indian-remarks.html", page(tap(faqs, 7)))
    }

    @Test
    fun ourParishLeadsToPagesSubListsAndSectorsAndUpReturnsToTheZone() {
        val parish = launch(OurParishActivity::class.java)
        assertEquals(10, rowTexts(parish).size)
        assertEquals("our-parish/parish-profile.html", page(tap(parish, 0)))
        // Position 4 opens a sub-list, and that sub-list's first row opens a page.
        assertEquals("cells/cells-altar-servers.html", page(tap(launch(tap(parish, 4)), 0)))

        // Position 1 opens a list whose row at index 3 starts a page; up from that page returns to
        // the portfolio list.
        val priestPage = tap(launch(tap(parish, 1)), 3)
        val priest = launch(priestPage)
        priest.onOptionsItemSelected(home)
        assertEquals(OurParishPriestsPortfolioActivity::class.java.name, next(priest)!!.component!!.className)

        val zones = launch(tap(parish, 5))
        // In the zone list, position 10 opens a page directly, while position 1 opens a list of
        // sectors.
        assertEquals("data-sectors/zones-svp-road-1.html", page(tap(zones, 10)))
        val holyCross = launch(tap(zones, 1))
        assertEquals(listOf("Sector 1", "Sector 2", "Sector 3"), rowTexts(holyCross))
        val sector = tap(holyCross, 1)
        assertEquals("data-sectors/zones-holy-cross-2.html", page(sector))

        val local = launch(sector)
        local.onOptionsItemSelected(home)
        val up = next(local)!!
        assertEquals(OurParishSectorDataDetailActivity::class.java.name, up.component!!.className)
        // Up from a sector page carries ZONE_NAME, and launching that intent rebuilds the same
        // three sectors.
        assertEquals("Holy Cross", up.getStringExtra("ZONE_NAME"))
        assertEquals(listOf("Sector 1", "Sector 2", "Sector 3"), rowTexts(launch(up)))
    }

    @Test
    fun localPageShowsItsUrlAndHandsPhoneAndMailLinksToTheSystem() {
        // The intent is built the way a list builds it, with PREV_INTENT naming the list to return
        // to.
        val intent = Intent(app, LocalActivity::class.java)
            .putExtra("WEBSITE_URL", "file:///android_asset/contacts/num-ppt.html")
            .putExtra("ACTIVITY_TITLE", "Important Contacts")
            .putExtra("PREV_INTENT", "OurParishImportantContactsActivity")
        val local = launch(LocalActivity::class.java, intent)
        val web = local.findViewById<WebView>(R.id.local_webview)
        assertEquals("file:///android_asset/contacts/num-ppt.html", shadowOf(web).lastLoadedUrl)
        assertEquals("Important Contacts", local.supportActionBar!!.title)

        val client = shadowOf(web).webViewClient
        @Suppress("DEPRECATION")
        for (link in listOf("tel:+912200000000", "mailto:office@parish.example")) {
            // For tel: and mailto: links the client returns true, so the WebView does not load
            // them, and an ACTION_VIEW intent with the same data is started instead.
            assertTrue(client.shouldOverrideUrlLoading(web, link))
            val view = next(local)!!
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(link, view.dataString)
        }
        @Suppress("DEPRECATION")
        assertFalse(client.shouldOverrideUrlLoading(web, "https://parish.example/m/news-events/"))
        assertEquals(null, next(local))
        // No app handles the link here, as on a device without a mail app.
        shadowOf(app).checkActivities(true)
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:office@parish.example"))
    }

    /** Follows every row of every list, as a user would tap it, down to the page it opens. */
    @Test
    fun everyPageAListCanOpenIsBundled() {
        // This counts the pages reached, once for each path that reaches a page.
        var pages = 0
        fun follow(intent: Intent) {
            // A LocalActivity intent is a leaf. Opening and closing its asset throws if the file
            // is not bundled, which fails the test.
            if (intent.component!!.className == LocalActivity::class.java.name) {
                app.assets.open(page(intent)).close()
                pages++
                return
            }
            val list = launch(intent)
            // Every row is tapped. Any intent other than LocalActivity is launched as a list and
            // walked in the same way.
            for (position in rowTexts(list).indices) follow(tap(list, position))
        }
        for (top in listOf(PrayersActivity::class.java, HymnsActivity::class.java, BibleStoriesActivity::class.java,
                OurParishActivity::class.java, FAQActivity::class.java)) {
            follow(Intent(app, top))
        }
        // A page linked from two rows is counted twice, so 206 is the number of row paths that end
        // in a page, not the number of distinct files.
        assertEquals(206, pages)
    }
}
