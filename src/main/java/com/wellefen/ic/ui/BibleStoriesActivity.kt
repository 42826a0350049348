/*
 * Shows the Bible stories sections as a vertical list. Each string of list_bible_stories becomes
 * an Items entry for a RecyclerAdapter. The adapter reports taps back through this activity's
 * onItemClicked. The row position alone decides which screen opens. As on the about screen, the
 * toolbar's home button opens the drawer and back navigates up to MainActivity.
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

class BibleStoriesActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {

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

        // The order of this array matters, since onItemClicked maps rows by position rather than
        // by their text.
        val itemsList = resources.getStringArray(R.array.list_bible_stories)
        val items: MutableList<Items> = mutableListOf()

        itemsList.forEach {
            items.add(Items(it))
        }

        // Passing this activity as the listener routes row taps to onItemClicked.
        rAdapter = RecyclerAdapter(items, this)
        binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        // The list is built once here and never resized, which fits the fixed-size hint.
        binding.mainRecyclerview.setHasFixedSize(true)
        binding.mainRecyclerview.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mainRecyclerview.adapter = rAdapter
    }

    // implement the interface method
    override fun onItemClicked(item: Items, position: Int) {
        // For example, tapping the first row (position 0) opens BibleStoriesOTActivity and the
        // second (position 1) opens BibleStoriesNTActivity.
        val goToActivity = when {
            position == 0 -> Intent(this, BibleStoriesOTActivity::class.java)
            position == 1 -> Intent(this, BibleStoriesNTActivity::class.java)
            else -> null
        }

        startActivity(goToActivity)
    }

    private fun setupToolbar() {
        val ab = getActionBarToolbar()
        ab!!.setHomeAsUpIndicator(R.drawable.ic_menu)
        ab.setDisplayHomeAsUpEnabled(true)
    }

    override fun getSelfNavDrawerItem(): Int {
        // BibleStoriesNTActivity returns the same id, so both screens report the same drawer item.
        return R.id.title_activity_bible_stories
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // Home opens the drawer, matching the menu icon set in setupToolbar.
            openDrawer()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        caller = "com.wellefen.ic.ui.MainActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        // callerClass is set just above by name lookup and stays null if the lookup fails.
        NavUtils.navigateUpTo(this@BibleStoriesActivity, Intent(this@BibleStoriesActivity, callerClass))
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }
}
