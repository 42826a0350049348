/*
 * Checks the priest portfolio list and its detail view on two screen sizes. On a normal screen a
 * tap opens a separate detail activity; on a large screen the detail fragment sits beside the list
 * and a tap swaps it in place. The list helper forces a measure and layout pass so the ListView
 * has child views to read and tap, and detail reads the view of whatever fragment holds the detail
 * container. Priest resources are numbered from 1, so list position 1 matches priest_2.
 */
package com.wellefen.ic.ui.portfolio

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.wellefen.ic.R
import com.wellefen.ic.app
import com.wellefen.ic.idle
import com.wellefen.ic.launch
import com.wellefen.ic.next
import com.wellefen.ic.ui.OurParishActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class PortfolioTest {

    /**
     * Glide decodes the photos on threads of its own. Its shutdown waits for them, and idle runs
     * what they posted, so no photo reaches this test's views during the next test's start.
     */
    @After
    fun finishPhotoLoads() {
        Glide.tearDown()
        idle()
    }

    private fun list(activity: Activity): ListView {
        val list = activity.findViewById<View>(R.id.activity_detail_list).findViewById<ListView>(android.R.id.list)
        // A ListView creates its rows only during layout, so without this measure and layout pass
        // childCount would stay 0; a height of 4000 px leaves room for all four rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    private fun tap(list: ListView, position: Int) {
        // getChildAt(position) equals the adapter position only because the list is laid out from
        // the top, with the first row at child index 0.
        list.performItemClick(list.getChildAt(position), position, list.adapter.getItemId(position))
        idle()
    }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    private fun detail(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.activity_detail_container)!!.requireView()

    @Test
    fun theListShowsFourPriestsAndATapOpensThatPriestsDetail() {
        val activity = launch(ListActivity::class.java)
        val list = list(activity)
        assertEquals(4, list.childCount)
        assertEquals("Fr. Gerald", text(list.getChildAt(0), R.id.portfolio_title))
        assertEquals("Parish Priest", text(list.getChildAt(0), R.id.portfolio_subtitle))
        assertEquals("Fr. Joseph", text(list.getChildAt(3), R.id.portfolio_title))

        tap(list, 1)
        val intent = next(activity)!!
        assertEquals(PortfolioDetailActivity::class.java.name, intent.component!!.className)
        val detailActivity = launch(intent) as FragmentActivity
        val detail = detail(detailActivity)
        assertEquals("Fr. Victor", detail.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title)
        assertEquals(app.getString(R.string.portfolio_sectors_priest_2), text(detail, R.id.sectors))
        assertEquals(app.getString(R.string.portfolio_associations_priest_2), text(detail, R.id.associations))
        assertEquals(app.getString(R.string.portfolio_in_house_priest_2), text(detail, R.id.inhouse))
        assertEquals(app.getString(R.string.portfolio_duty_days_priest_2), text(detail, R.id.dutydays))
        assertEquals(app.getString(R.string.portfolio_off_days_priest_2), text(detail, R.id.offdays))
        // trim drops any whitespace around the about text, so only its content is compared.
        assertEquals("Fr. Victor serves the parish as an assistant priest.", text(detail, R.id.about).trim())

        // Back from the detail screen must lead to the list, and up from the list must lead to the
        // parish screen.
        detailActivity.onBackPressed()
        assertEquals(ListActivity::class.java.name, next(detailActivity)!!.component!!.className)
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertEquals(OurParishActivity::class.java.name, next(activity)!!.component!!.className)
    }

    @Test
    @Config(qualifiers = "large")
    fun aLargeScreenShowsTheDetailBesideTheList() {
        val activity = launch(ListActivity::class.java)
        assertEquals("Fr. Gerald", detail(activity).findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title)
        assertEquals(app.getString(R.string.portfolio_sectors_priest_1), text(detail(activity), R.id.sectors))
        tap(list(activity), 2)
        // In two-pane mode the tap starts no activity; the fragment beside the list switches to
        // the third priest instead.
        assertNull(next(activity))
        assertEquals(app.getString(R.string.portfolio_sectors_priest_3), text(detail(activity), R.id.sectors))
    }
}
