/*
 * Lists hymn categories from a string array and lets the user narrow the list with a toolbar
 * search box. Tapping a category opens HymnsListActivity for it. The adapter created in onCreate
 * is the shared state, because onCreateOptionsMenu wires the search view to that adapter's filter.
 * The adapter must therefore exist before the menu is built. A click passes the first word of the
 * row's name on as both the category key and the title. Home opens the drawer, and back returns to
 * MainActivity.
 */
package com.wellefen.ic.ui

import android.app.SearchManager
import android.content.Context
import android.content.Intent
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

class HymnsActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {

    private lateinit var binding: ActivityDisplayListRecyclerBinding
    private var rAdapter: RecyclerAdapter? = null
    /**
     * Null until onCreateOptionsMenu inflates the search menu and stores the action view here.
     */
    private var searchView: SearchView? = null
    private var callerClass: Class<*>? = null
    private var caller: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setupToolbar()

        val itemNames = resources.getStringArray(R.array.list_hymns)
        val iList = ArrayList<Items>()

        for (name in itemNames) {
            iList.add(Items(name))
        }

        rAdapter = RecyclerAdapter(iList, this)
        binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        binding.mainRecyclerview.setHasFixedSize(true)
        binding.mainRecyclerview.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mainRecyclerview.adapter = rAdapter
    }

    override fun onItemClicked(item: Items, position: Int) {
        val intent = Intent(this, HymnsListActivity::class.java)
        // Uses the clicked item's text rather than its position. Only the text before the first
        // space is kept; for example, "Advent Hymns" yields "Advent". A name with no space is used
        // whole, and an empty name gives an empty key.
        val hymnThematic = item.itemName.split(" ").first()
        intent.putExtra("HYMN_THEMATIC", hymnThematic)
        intent.putExtra("ACTIVITY_TITLE", hymnThematic)
        intent.putExtra("PREV_INTENT", "HymnsActivity")
        startActivity(intent)
    }

    private fun setupToolbar() {
        val actionBarToolbar = getActionBarToolbar()!!
        // The menu icon replaces the up arrow, because home opens the drawer in
        // onOptionsItemSelected.
        actionBarToolbar.setHomeAsUpIndicator(R.drawable.ic_menu)
        actionBarToolbar.setDisplayHomeAsUpEnabled(true)
    }

    override fun getSelfNavDrawerItem(): Int = R.id.title_activity_hymns

    override fun providesActivityToolbar(): Boolean = true

    public override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Returning true marks home as handled; any other item goes to the base class.
        return when (menuItem.itemId) {
            android.R.id.home -> {
                openDrawer()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // After the default back handling, it navigates up to MainActivity. A failed lookup is
        // only printed and leaves callerClass at its earlier value.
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

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.search_menu, menu)

        // Associate searchable configuration with the SearchView
        val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchMenuItem = menu.findItem(R.id.menu_item_search)
        searchView = searchMenuItem.actionView as SearchView
        // Links the search box to this activity's searchable configuration, taken from the system
        // SearchManager by component name.
        searchView!!.setSearchableInfo(searchManager.getSearchableInfo(componentName))

        // Both submitting and every text change run the adapter's filter with the current query,
        // so the list narrows as the user types. Returning false leaves SearchView free to perform
        // its default action too.
        searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                rAdapter!!.filter.filter(query)
                return false
            }

            override fun onQueryTextChange(query: String): Boolean {
                rAdapter!!.filter.filter(query)
                return false
            }
        })

        // The base class result decides whether the menu is displayed.
        return super.onCreateOptionsMenu(menu)
    }
}
