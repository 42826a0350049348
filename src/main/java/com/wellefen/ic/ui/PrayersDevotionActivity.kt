/*
 * Lists devotional prayers from R.array.list_prayers_devotion and opens the tapped one as a
 * bundled HTML page in LocalActivity. onCreate inflates the layout, sets up the toolbar, fills a
 * list of Items, wraps it in a RecyclerAdapter with this activity as the click listener, and then
 * attaches that adapter to the RecyclerView. The adapter must exist before setUpRecyclerView reads
 * it. Each click builds an Intent whose asset URL depends only on the position, then adds a fixed
 * title and caller name. The toolbar's up button and the back button both navigate up to
 * PrayersActivity, which is looked up by name.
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

class PrayersDevotionActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {
    private lateinit var rAdapter: RecyclerAdapter

    /**
     * Filled by Class.forName in onOptionsItemSelected and onBackPressed. It keeps its prior
     * value, null at first, if the lookup throws ClassNotFoundException.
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
        // Assigned before setUpRecyclerView, since reading an unassigned lateinit property throws.
        rAdapter = RecyclerAdapter(list, this)
        setUpRecyclerView()

    }

    /**
     * Appends in array order, which is the order the when in onItemClicked relies on to pick a
     * page for each position.
     */
    private fun setRecyclerViewItems(list: ArrayList<Items>) {
        val listPrayers = resources.getStringArray(R.array.list_prayers_devotion)
        for (i in listPrayers.indices) {
            val item = Items(listPrayers[i])
            list.add(item)
        }
    }


    private fun setUpRecyclerView() {
        binding.mainRecyclerview.apply {
            layoutManager = LinearLayoutManager(this@PrayersDevotionActivity)
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip re-measuring.
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    this@PrayersDevotionActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
            itemAnimator = DefaultItemAnimator()
            adapter = rAdapter
        }
    }


    override fun onItemClicked(item: Items, position: Int) {


        // Positions 0 to 8 map in order to nine asset pages, from the Nicene Creed through Soul of
        // My Saviour. For example, the fourth row gives position 3 and opens
        // prayers-devotion-morning-offering.html. Position 9 or higher reaches else and starts
        // LocalActivity with no WEBSITE_URL extra.
        val intent = when (position) {
            0 -> {
                Intent(this, LocalActivity::class.java).apply {
                    putExtra(
                        "WEBSITE_URL",
                        "file:///android_asset/prayers/prayers-devotion-nicene-creed.html"
                    )
                }

            }
            1 -> {
                Intent(this, LocalActivity::class.java).apply {
                    putExtra(
                        "WEBSITE_URL",
                        "file:///android_asset/prayers/prayers-devotion-apostles-creed.html"
                    )
                }
            }
            2 -> {
                Intent(this, LocalActivity::class.java).apply {
                    putExtra(
                        "WEBSITE_URL",
                        "file:///android_asset/prayers/prayers-devotion-act-of-contrition.html"
                    )
                }
            }
            3 -> {
                Intent(this, LocalActivity::class.java).apply {
                    putExtra(
                        "WEBSITE_URL",
                        "file:///android_asset/prayers/prayers-devotion-morning-offering.html"
                    )
                }
            }
            4 -> {
                Intent(this, LocalActivity::class.java).apply {
                    putExtra(
                        "WEBSITE_URL",
                        "file:///android_asset/prayers/prayers-devotion-guardian-angel.html"
                    )
                }
            }
            5 -> {
                Intent(this, LocalActivity::class.java).apply {
                    putExtra(
                        "WEBSITE_URL",
                        "file:///android_asset/prayers/prayers-devotion-christian-candle-of-hope.html"
                    )
                }
            }
            6 -> {
                Intent(this, LocalActivity::class.java).apply {
                    putExtra(
                        "WEBSITE_URL",
                        "file:///android_asset/prayers/prayers-devotion-grace-before-meals.html"
                    )
                }
            }
            7 -> {
                Intent(this, LocalActivity::class.java).apply {
                    putExtra(
                        "WEBSITE_URL",
                        "file:///android_asset/prayers/prayers-devotion-thanksgiving-after-meals.html"
                    )
                }
            }
            8 -> {
                Intent(this, LocalActivity::class.java).apply {
                    putExtra(
                        "WEBSITE_URL",
                        "file:///android_asset/prayers/prayers-devotion-soul-of-my-saviour.html"
                    )
                }
            }
            else ->  Intent(this, LocalActivity::class.java)
        }

        // Added after the when, so all nine pages and the else case share the title and the
        // PREV_INTENT name.
        intent.putExtra("ACTIVITY_TITLE", "Christian Devotion")
        intent.putExtra("PREV_INTENT", "PrayersDevotionActivity")
        startActivity(intent)


    }

    private fun setupToolbar() {
        // The !! throws a NullPointerException if no toolbar is returned; no custom indicator is
        // set, so the default up arrow shows.
        val ab = getActionBarToolbar()!!
        ab.setDisplayHomeAsUpEnabled(true)

    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        // The up target is resolved before the item id is checked, so the lookup runs for every
        // menu selection, not only home.
        caller = "com.wellefen.ic.ui.PrayersActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        val upIntent = Intent(this, callerClass)

        when (menuItem.itemId) {
            android.R.id.home -> {
                // NavUtils.navigateUpTo finishes this activity and brings up PrayersActivity; any
                // other item id goes to super and returns its result.
                NavUtils.navigateUpTo(this, upIntent)
            }
            else -> return super.onOptionsItemSelected(menuItem)
        }
        return true

    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The default back handling runs first, then the same navigation up to PrayersActivity as
        // the home button.
        super.onBackPressed()
        caller = "com.wellefen.ic.ui.PrayersActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val upIntent = Intent(this, callerClass)
        NavUtils.navigateUpTo(this, upIntent)
    }

    override fun getSelfNavDrawerItem(): Int {
        // Returns the same drawer item id as PrayersActivity and PrayersConsecrationActivity.
        return R.id.title_activity_prayers
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }
}
