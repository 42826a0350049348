/*
 * Shows the string array list_parish_priests_portfolio as a vertical divided list and opens a
 * bundled HTML page for the tapped row in LocalActivity. onCreate wraps each string in an Items
 * and hands the list, with this activity as click listener, to RecyclerAdapter, which calls back
 * onItemClicked with the row index. That index picks the asset page, and fixed title and caller
 * extras are sent along with it. The toolbar up button and the back key both lead to
 * OurParishActivity through NavUtils.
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

class OurParishPriestsPortfolioActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {

    private lateinit var binding: ActivityDisplayListRecyclerBinding

    /**
     * Holds the class that Class.forName resolves from caller; it stays null if that lookup fails.
     */
    private var callerClass: Class<*>? = null
    private var caller = ""
    private lateinit var rAdapter: RecyclerAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        // Set variables for RecyclerAdapter - title list
        val vals  = resources.getStringArray(R.array.list_parish_priests_portfolio)
        // Items are added in array order, so an adapter position equals the index of its string in
        // the resource array.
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
        val intent = Intent( this, LocalActivity::class.java)

        // Rows 0 to 3 map to pages priest-1 to priest-4, one above the index; any later row gets
        // no WEBSITE_URL extra but LocalActivity is still started.
        when (position) {
            0 -> intent.putExtra("WEBSITE_URL","file:///android_asset/our-parish/parish-portfolio-fr-priest-1.html")
            1 -> intent.putExtra("WEBSITE_URL","file:///android_asset/our-parish/parish-portfolio-fr-priest-2.html")
            2 -> intent.putExtra("WEBSITE_URL","file:///android_asset/our-parish/parish-portfolio-fr-priest-3.html")
            3 -> intent.putExtra("WEBSITE_URL","file:///android_asset/our-parish/parish-portfolio-fr-priest-4.html")
        }
        intent.putExtra("ACTIVITY_TITLE", "Priest Portfolio")
        // PREV_INTENT names this screen as a plain string, not as a class.
        intent.putExtra("PREV_INTENT", "OurParishPriestsPortfolioActivity")
        startActivity(intent)
    }

    private fun setupToolbar() {
        // [START setup_actionbar]
        getActionBarToolbar()!!.setDisplayHomeAsUpEnabled(true)
        // [END setup_actionbar]
    }

    /**
     * The up target is resolved before the item id is checked; only android.R.id.home is consumed
     * here, and every other id falls through to the superclass.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Handle up navigation
        caller = "com.wellefen.ic.ui.OurParishActivity"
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

        caller = "com.wellefen.ic.ui.OurParishActivity"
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
