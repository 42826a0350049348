/*
 * Shows the hymns of one thematic as a searchable list and opens the chosen hymn's local page.
 * onCreate reads the thematic and title from the launching intent. It then loads the string array
 * named after the thematic and wraps each entry in an Items for the RecyclerAdapter. Search text
 * typed in the action bar goes to the adapter's filter. A tap starts LocalActivity with the hymn's
 * asset URL and the thematic, and both up and back lead to HymnsActivity.
 */
package com.wellefen.ic.ui

import android.content.Intent
import android.app.SearchManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.SearchView
import androidx.core.app.NavUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellefen.ic.R
import com.wellefen.ic.databinding.ActivityDisplayListRecyclerBinding
import com.wellefen.ic.items.Items
import com.wellefen.ic.ui.base.BaseActivity
import java.util.ArrayList
import java.util.Locale

/**
 * Displays the list of hymns of one thematic
 */
class HymnsListActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {
    /**
     * Created in onCreate; the search listener calls its filter, so the options menu relies on
     * onCreate having run first.
     */
    private lateinit var rAdapter: RecyclerAdapter
    private var activityTitle = ""
    private var caller = ""
    /**
     * Kept to be passed on to LocalActivity, which sends it back when navigating up so this list
     * can be rebuilt.
     */
    private var hymnThematic = ""
    private lateinit var searchView: SearchView
    private var callerClass: Class<*>? = null
    private lateinit var binding: ActivityDisplayListRecyclerBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // Both extras are required; a missing one throws a NullPointerException through !!.
        hymnThematic = intent.getStringExtra("HYMN_THEMATIC")!!
        activityTitle = intent.getStringExtra("ACTIVITY_TITLE")!!
        getActionBarToolbar()!!.title = activityTitle

        // Resolve array resource dynamically: list_hymns_<thematic in lowercase>
        val arrayName = "list_hymns_" + hymnThematic.lowercase(Locale.ROOT)
        // For a thematic "Joy" this looks up R.array.list_hymns_joy; Locale.ROOT keeps the
        // lowercasing independent of the device language. getIdentifier returns 0 when no such
        // array exists, which gives an empty list instead of a crash.
        val resId = resources.getIdentifier(arrayName, "array", packageName)
        
        val itemsList = if (resId != 0) resources.getStringArray(resId) else arrayOf<String>()
        
        val itemsData = ArrayList<Items>()
        for (item in itemsList) {
             itemsData.add(Items(item))
        }
        rAdapter = RecyclerAdapter(itemsData, this)

        // RecyclerView
        binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        // The RecyclerView's own size does not depend on how many items the adapter holds, so it
        // can skip re-measuring when the content changes.
        binding.mainRecyclerview.setHasFixedSize(true)
        binding.mainRecyclerview.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mainRecyclerview.adapter = rAdapter
    }

    override fun getSelfNavDrawerItem(): Int {
        return R.id.title_activity_hymns
    }

    override fun onItemClicked(item: Items, position: Int) {

        // Get hymn number from name
        val hymnNumber = item.itemName.substring(item.itemName.indexOf("(") + 1, item.itemName.indexOf(")"))
        
        val intent = Intent(this@HymnsListActivity, LocalActivity::class.java)
        intent.putExtra("WEBSITE_URL", "file:///android_asset/hymns/$hymnNumber.html")
        intent.putExtra("HYMN_THEMATIC", hymnThematic)
        // The hymn page always gets the toolbar title "Hymns", whatever the thematic.
        intent.putExtra("ACTIVITY_TITLE", "Hymns")
        // A short class name; LocalActivity prefixes it with com.wellefen.ic.ui. before resolving
        // it.
        intent.putExtra("PREV_INTENT", "HymnsListActivity")
        startActivity(intent)
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }

    private fun setupToolbar() {
        getActionBarToolbar()!!.setDisplayHomeAsUpEnabled(true)        // show back button
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The parent is always HymnsActivity, resolved from its full class name by reflection.
        caller = "com.wellefen.ic.ui.HymnsActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        val parentActivityIntent = Intent(this, callerClass)
        // Only the toolbar's home button is handled here; every other item goes to BaseActivity.
        when (item.itemId) {
            android.R.id.home -> {
                NavUtils.navigateUpTo(this, parentActivityIntent)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() {
        // The default back handling finishes this activity, then HymnsActivity is brought up as
        // the parent, so back from a list lands on HymnsActivity.
        super.onBackPressed()
        caller = "com.wellefen.ic.ui.HymnsActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        val parentActivityIntent = Intent(this, callerClass)
        NavUtils.navigateUpTo(this, parentActivityIntent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.search_menu, menu)
        // Associate searchable configuration with the SearchView
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        // The search item's action view must be a SearchView, or the cast throws; its searchable
        // info comes from this activity's component.
        searchView = menu.findItem(R.id.menu_item_search).actionView as SearchView
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                rAdapter.filter.filter(s)
                // Returning false lets SearchView go on with its default submit action after the
                // list has been filtered.
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                rAdapter.filter.filter(s)
                // Filtering runs on every keystroke, so the list narrows as the user types; the
                // adapter's filter decides what matches.
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }
}
