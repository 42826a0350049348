/*
 * Lists the New Testament stories from list_bible_stories_nt in a RecyclerView. A tap starts
 * LocalActivity with three string extras: WEBSITE_URL for a bundled HTML asset chosen by row
 * position, a fixed title, and PREV_INTENT naming this activity. The other two screens open the
 * drawer from the toolbar. Here both the toolbar home button and back navigate up to
 * BibleStoriesActivity, found by class name each time.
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

class BibleStoriesNTActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {

    private lateinit var binding: ActivityDisplayListRecyclerBinding
    private lateinit var rAdapter: RecyclerAdapter
    private var caller = ""
    private var callerClass: Class<*>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setupToolbar()

        // Convert the item list from the resources into Object
        val itemsList = resources.getStringArray(R.array.list_bible_stories_nt)
        val items: MutableList<Items> = mutableListOf()

        itemsList.forEach {
            items.add(Items(it))
        }

        rAdapter = RecyclerAdapter(items, this)
        binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.mainRecyclerview.setHasFixedSize(true)
        binding.mainRecyclerview.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mainRecyclerview.adapter = rAdapter
    }

    // implement the interface method
    override fun onItemClicked(item: Items, position: Int) {
        // A single intent is built first and the extras are added to it, so the URL choice below
        // only varies one extra.
        val goToActivity = Intent(this@BibleStoriesNTActivity, LocalActivity::class.java)

        // Positions 0 to 12 map in order to the thirteen story assets, so the resource array must
        // list the stories in the same order. For example, position 9 is the tenth row and loads
        // nt-10-the-prodigal-son.html. Any higher position leaves WEBSITE_URL unset.
        when {
            position == 0 -> goToActivity.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/nt-1-the-birth-of-jesus.html")
            position == 1 -> goToActivity.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/nt-2-the-baptism-of-jesus.html")
            position == 2 -> goToActivity.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/nt-3-cleansing-of-the-temple.html")
            position == 3 -> goToActivity.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/nt-4-the-first-sign.html")
            position == 4 -> goToActivity.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/nt-5-man-at-the-pool-at-bethesda.html")
            position == 5 -> goToActivity.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/nt-6-healing-of-the-leper.html")
            position == 6 -> goToActivity.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/nt-7-feeding-the-multitude.html")
            position == 7 -> goToActivity.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/nt-8-the-parable-of-the-good-samaritan.html")
            position == 8 -> goToActivity.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/nt-9-the-parable-of-the-sower.html")
            position == 9 -> goToActivity.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/nt-10-the-prodigal-son.html")
            position == 10 -> goToActivity.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/nt-11-the-last-supper.html")
            position == 11 -> goToActivity.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/nt-12-trial-passion-crucifixion-jesus.html")
            position == 12 -> goToActivity.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/nt-13-st-paul.html")
        }

        // The title and PREV_INTENT are the same for every row. PREV_INTENT is a plain class name
        // string, not a Class or Intent.
        goToActivity.putExtra("ACTIVITY_TITLE", "New Testament")
        goToActivity.putExtra("PREV_INTENT", "BibleStoriesNTActivity")
        startActivity(goToActivity)
    }

    private fun setupToolbar() {
        val ab = getActionBarToolbar()
        // Without a custom indicator, the default up arrow shows, which matches the up navigation
        // in onOptionsItemSelected.
        ab!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun getSelfNavDrawerItem(): Int {
        return R.id.title_activity_bible_stories
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The parent class is resolved before the item id is checked, so this runs for every menu
        // item, not only home.
        caller = "com.wellefen.ic.ui.BibleStoriesActivity"

        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        // If Class.forName failed, callerClass is still null when this intent is built.
        val upIntent = Intent(this, callerClass)
        val id = item.itemId
        return when (id) {
            android.R.id.home -> {
                // Returns true so the home tap is treated as handled and is not passed to the base
                // class.
                NavUtils.navigateUpTo(this, upIntent)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        // Back uses the same parent as the toolbar home button, BibleStoriesActivity, not
        // MainActivity.
        caller = "com.wellefen.ic.ui.BibleStoriesActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        NavUtils.navigateUpTo(this@BibleStoriesNTActivity, Intent(this@BibleStoriesNTActivity, callerClass))
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }
}
