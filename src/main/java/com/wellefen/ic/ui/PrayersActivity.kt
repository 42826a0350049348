/*
 * Lists the prayer categories from R.array.list_prayers and starts the screen for whichever row is
 * tapped. onCreate fills a list of Items, wraps it in a RecyclerAdapter with this activity as the
 * click listener, and then attaches that adapter to the RecyclerView. That order matters because
 * setUpRecyclerView reads rAdapter. The home button opens the navigation drawer, and back
 * navigates up to MainActivity.
 */
package com.wellefen.ic.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.core.app.NavUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellefen.ic.R
import com.wellefen.ic.databinding.ActivityDisplayListRecyclerBinding
import com.wellefen.ic.items.Items
import com.wellefen.ic.ui.base.BaseActivity

class PrayersActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {
    private lateinit var rAdapter: RecyclerAdapter
    /**
     * Set only in onBackPressed; it stays null if Class.forName throws.
     */
    private var callerClass: Class<*>? = null
    private var caller = ""
    private lateinit var binding: ActivityDisplayListRecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        val list = arrayListOf<Items>()
        setRecyclerViewItems(list)
        // Must be assigned before setUpRecyclerView runs, since reading an unassigned lateinit
        // property throws.
        rAdapter = RecyclerAdapter(list, this)
        setUpRecyclerView()

    }

    /**
     * Adds one Items per string, in array order, so list index i holds the array's i-th entry.
     */
    private fun setRecyclerViewItems(list: ArrayList<Items>) {
        val listPrayers = resources.getStringArray(R.array.list_prayers)
        for (i in listPrayers.indices) {
            val item = Items(listPrayers[i])
            list.add(item)
        }
    }


    private fun setUpRecyclerView() {
        binding.mainRecyclerview.apply {
            layoutManager = LinearLayoutManager(this@PrayersActivity)
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    this@PrayersActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
            itemAnimator = DefaultItemAnimator()
            adapter = rAdapter
        }
    }


    override fun onItemClicked(item: Items, position: Int) {

        // Positions follow the array order. 0 to 6 each open a sub-category activity, 7 opens
        // LocalActivity on the bundled rosary page, and 8 or higher opens LocalActivity with no
        // WEBSITE_URL extra.
        val intent = when (position) {
            0 -> Intent(this, PrayersTeachingsActivity::class.java)
            1 -> Intent(this, PrayersMarianActivity::class.java)
            2 -> Intent(this, PrayersDevotionActivity::class.java)
            3 -> Intent(this, PrayersOccasionsActivity::class.java)
            4 -> Intent(this, PrayersNovenaActivity::class.java)
            5 -> Intent(this, PrayersSaintsActivity::class.java)
            6 -> Intent(this, PrayersConsecrationActivity::class.java)
            7 -> {
                Intent(this, LocalActivity::class.java).apply {
                    putExtra(
                        "WEBSITE_URL",
                        "file:///android_asset/prayers/prayers-rosary.html"
                    )
                }
            }
            else -> Intent(this, LocalActivity::class.java)
        }

        // Added after the when, so every branch carries the same title and the caller name under
        // PREV_INTENT.
        intent.putExtra("ACTIVITY_TITLE", "Prayers For Daily Living")
        intent.putExtra("PREV_INTENT", "PrayersActivity")
        startActivity(intent)

    }

    private fun setupToolbar() {
        // The !! makes onCreate throw a NullPointerException if no toolbar is returned.
        val ab = getActionBarToolbar()!!
        ab.setHomeAsUpIndicator(R.drawable.ic_menu)
        ab.setDisplayHomeAsUpEnabled(true)

    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // On this screen home shows a menu icon and opens the drawer rather than navigating
            // up; returning true marks the event as handled.
            android.R.id.home -> openDrawer()

            else -> return super.onOptionsItemSelected(menuItem)
        }
        return true

    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The default back handling runs first, then the activity navigates up to MainActivity,
        // looked up by its fully qualified name.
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
        return R.id.title_activity_prayers
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }
}
