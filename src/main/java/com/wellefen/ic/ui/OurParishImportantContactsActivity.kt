/*
 * Shows the important contact categories from a string array resource as a list, and opens
 * LocalActivity on the matching bundled HTML contacts page when a row is tapped. It follows the
 * same flow as the cells and associations screen. onCreate builds Items from the titles and
 * registers this activity as the adapter's click listener. onItemClicked maps the row position to
 * an asset path. Both Up and back navigate to OurParishActivity, resolved by name through
 * reflection.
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

/**
 * Registered with RecyclerAdapter as the click listener, so taps arrive in onItemClicked on this
 * instance.
 */
class OurParishImportantContactsActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {

    private lateinit var binding: ActivityDisplayListRecyclerBinding

    /**
     * Written by each Up or back action; null until a lookup succeeds.
     */
    private var callerClass: Class<*>? = null
    private var caller = ""
    private lateinit var rAdapter: RecyclerAdapter


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // string array list init with data
        val titles = resources.getStringArray(R.array.list_important_contacts_titles)

        val allItems = ArrayList<Items>()

        // Items follow the array order, so row n shows titles[n] and maps to branch n below;
        // reordering the array without the branches sends rows to the wrong pages.
        for (element in titles)
            allItems.add(Items(element))

        // use the above ArrayList<Items>
        rAdapter = RecyclerAdapter(allItems, this)

        binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        // A fixed size fits because the list is set once in onCreate and not changed afterwards.
        binding.mainRecyclerview.setHasFixedSize(true)
        binding.mainRecyclerview.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mainRecyclerview.adapter = rAdapter

    }// onCreate ends

    ////////////////////////////////////////////////////
    // RECYCLERVIEW METHOD MANAGING WEBSITE HTML LINKS//
    ////////////////////////////////////////////////////
    public override fun onItemClicked(item: Items, position: Int) {

        val allItemsPage = Intent(this, LocalActivity::class.java)

        // Nine pages for positions 0 through 8; the fourth row, position 3, opens the finance team
        // page. Any other position adds no WEBSITE_URL extra.
        when (position) {
            0 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/contacts/num-ppt.html"
            )
            1 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/contacts/num-ppc.html"
            )
            2 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/contacts/num-pyat.html"
            )
            3 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/contacts/num-finance-team.html"
            )
            4 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/contacts/num-property-team.html"
            )
            5 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/contacts/num-icc-care.html");
            6 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/contacts/num-religious.html"
            )
            7 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/contacts/num-institutional.html"
            )
            8 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/contacts/num-emergency.html"
            )
        }
        // Added for every position, whether or not a URL was set above.
        allItemsPage.putExtra("ACTIVITY_TITLE", "Important Contacts")
        allItemsPage.putExtra(
            "PREV_INTENT",
            "OurParishImportantContactsActivity"
        )
        startActivity(allItemsPage)

    }// onItemClicked ends

    ///////////////////////
    // TOOLBAR MANAGEMENT//
    ///////////////////////
    private fun setupToolbar() {

        val ab = getActionBarToolbar()
        // A null from getActionBarToolbar throws here through !!, during onCreate.
        ab!!.setDisplayHomeAsUpEnabled(true) // Top Home Button

    }

    public override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Handle Up (Home) Action Button click here.
        // Using item.getItemId() returns its ID which can then be compared with
        // the R.id of the button.

        caller = "com.wellefen.ic.ui.OurParishActivity"
        try {
            // On ClassNotFoundException only the trace is printed and callerClass keeps its
            // earlier value, so the Intent below may be built with null.
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val upIntent = Intent(this, callerClass)

        var wasUpActionConsumed = false
        // Only Home is handled here, returning true after navigating up; other ids fall through to
        // the base class result.
        when (menuItem.itemId) {
            android.R.id.home -> {
                NavUtils.navigateUpTo(this, upIntent)
                wasUpActionConsumed = true
            }
            else -> return super.onOptionsItemSelected(menuItem)
        }
        return wasUpActionConsumed
    }

    @Deprecated("Deprecated in Java")
    public override fun onBackPressed() {
        // The default back handling finishes this activity first, and the up navigation still runs
        // after it.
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

    override fun getSelfNavDrawerItem(): Int {
        // Returns the Our Parish title id, the same value the cells and associations screen
        // returns.
        return R.id.title_activity_our_parish
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }

}
