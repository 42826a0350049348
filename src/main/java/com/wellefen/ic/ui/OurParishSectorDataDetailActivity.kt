/*
 * Shows the sector list for one zone and opens the matching sector page when a row is tapped.
 * onCreate reads WEBSITE_URL and ZONE_NAME from the starting intent, picks a string array by exact
 * zone name and wraps each entry in an Items for RecyclerAdapter. onItemClicked builds the page
 * path from the stored URL prefix and the row index. Because of that, the array order has to
 * follow the numbered asset files. Up and back both return to OurParishSectorDataActivity.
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

class OurParishSectorDataDetailActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {

    private lateinit var binding: ActivityDisplayListRecyclerBinding

    private var callerClass: Class<*>? = null
    /**
     * Both fields are set once in onCreate from the intent extras and reused by every click.
     */
    private var zoneName = ""
    private var webURL = ""
    private var caller = ""
    private lateinit var rAdapter: RecyclerAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        // Both extras are required: the non-null assertion throws a NullPointerException if the
        // starting intent lacks either one.
        webURL = intent.getStringExtra("WEBSITE_URL")!!
        zoneName = intent.getStringExtra("ZONE_NAME")!!

        // Set variables for RecyclerAdapter - title list
        var vals  = arrayOf<String>()

        // Matching is exact and case-sensitive; a zone name not listed here leaves vals empty, so
        // the list has no rows and no click can follow.
        when (zoneName) {
            "Navagaon" -> vals  = resources.getStringArray(R.array.list_sectors_navagaon)
            "New Link Road" -> vals  = resources.getStringArray(R.array.list_sectors_new_link_road)
            "IC Colony" -> vals  = resources.getStringArray(R.array.list_sectors_ic_colony)
            "Holy Cross" -> vals  = resources.getStringArray(R.array.list_sectors_holy_cross)
            "Marian Colony" -> vals  = resources.getStringArray(R.array.list_sectors_marian_colony)
            "LIC Colony" -> vals  = resources.getStringArray(R.array.list_sectors_lic_colony)
            "Maryland" -> vals  = resources.getStringArray(R.array.list_sectors_maryland)
        }

        val listItems = arrayListOf<Items>()
        for (str in vals) {
            listItems.add(Items(str))
        }

        rAdapter = RecyclerAdapter(listItems, this)
        // Setup RecyclerView
        binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.mainRecyclerview.setHasFixedSize(true)
        binding.mainRecyclerview.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mainRecyclerview.adapter = rAdapter

    }

    /**
     * When a RecyclerView item is clicked
     * position - tells you the item that was clicked, index
     */
    override fun onItemClicked(item: Items, position: Int) {
        val intent = Intent(this, LocalActivity::class.java)
        intent.putExtra("ACTIVITY_TITLE", "Sector Data")
        intent.putExtra("PREV_INTENT", "OurParishSectorDataDetailActivity")
        // Sector numbers are one-based: with the prefix zones-maryland- and position 0, the page
        // is zones-maryland-1.html.
        intent.putExtra("WEBSITE_URL", webURL + (position+1) + ".html")
        // The zone name is passed on unchanged to the page screen.
        intent.putExtra("ZONE_NAME", zoneName)
        startActivity(intent)
    }

    private fun setupToolbar() {
        // [START setup_actionbar]
        getActionBarToolbar()!!.setDisplayHomeAsUpEnabled(true)
        // [END setup_actionbar]
    }

    /**
     * Up leads to OurParishSectorDataActivity, the zone list one level above, and not to the
     * parish screen.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Handle up navigation
        caller = "com.wellefen.ic.ui.OurParishSectorDataActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val upIntent = Intent(this, callerClass)
        when (menuItem.itemId) {
            android.R.id.home -> {
                NavUtils.navigateUpTo(this, upIntent)
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()

        caller = "com.wellefen.ic.ui.OurParishSectorDataActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val upIntent = Intent(this, callerClass)
        NavUtils.navigateUpTo(this, upIntent)
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }

    override fun getSelfNavDrawerItem(): Int {
        return R.id.title_activity_our_parish
    }
}
