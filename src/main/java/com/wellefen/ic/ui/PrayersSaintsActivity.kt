/*
 * Lists prayers to the saints and opens each one's HTML page from the app's assets, working the
 * same way as the occasions list. The titles come from the list_prayers_saints string array, and
 * the clicked position picks one of seven asset paths, which is sent to LocalActivity. The Up
 * button and the back button both lead to PrayersActivity, which is looked up by class name each
 * time one of them is used.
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

class PrayersSaintsActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {
    private lateinit var binding: ActivityDisplayListRecyclerBinding
    private lateinit var rAdapter: RecyclerAdapter
    private var caller = ""
    private var callerClass: Class<*>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // Rows keep the array's order, and the when block in onItemClicked numbers the pages 0 to
        // 6 against that order. The array and the branches must therefore change together.
        val mData = resources.getStringArray(R.array.list_prayers_saints)
        val listData: MutableList<Items> = ArrayList()
        for (data in mData) {
            listData.add(Items(data))
        }
        rAdapter = RecyclerAdapter(listData, this)
        binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.mainRecyclerview.setHasFixedSize(true)
        binding.mainRecyclerview.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mainRecyclerview.adapter = rAdapter
    }

    override fun onItemClicked(item: Items, position: Int) {
        val intent = Intent(this@PrayersSaintsActivity, LocalActivity::class.java)
        when (position) {
            0 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-st-anthony.html")
            }
            1 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-st-dominic-savio.html")
            }
            2 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-st-francis-assisi.html")
            }
            3 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-st-john-bosco.html")
            }
            4 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-st-joseph.html")
            }
            5 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-st-jude.html")
            }
            6 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-st-michael.html")
            }
        }
        intent.putExtra("ACTIVITY_TITLE", "Prayer of The Saints")
        intent.putExtra("PREV_INTENT", "PrayersSaintsActivity")
        startActivity(intent)
    }

    private fun setupToolbar() {
        // Throws NullPointerException if no toolbar is found, so the inflated layout must supply
        // one.
        val actionBar = getActionBarToolbar()!!
        // Enable the Up button
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The up target is resolved by name on every menu selection, before the id is checked. A
     * failed lookup is printed and leaves callerClass unchanged. Items other than Home are passed
     * on to the superclass.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        caller = "com.wellefen.ic.ui.PrayersActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val upIntent = Intent(this, callerClass)
        when (menuItem.itemId) {
            android.R.id.home -> {
                // This is called when the Home (Up) button is pressed
                // in the Action Bar.
                NavUtils.navigateUpTo(this, upIntent)
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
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

    /**
     * Shares the prayers drawer id with PrayersOccasionsActivity.
     */
    override fun getSelfNavDrawerItem() = R.id.title_activity_prayers

    override fun providesActivityToolbar(): Boolean {
        return true
    }
}
