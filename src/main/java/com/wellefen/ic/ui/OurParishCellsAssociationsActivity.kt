/*
 * Shows a scrolling list of cell and association titles taken from a string array resource. When a
 * row is tapped, it opens LocalActivity with the bundled HTML asset page for that row. onCreate
 * builds the list and passes this activity to RecyclerAdapter as its click listener, so taps come
 * back through onItemClicked with the row position, which is mapped to a fixed asset path. The Up
 * button and the back key both resolve OurParishActivity by name through reflection and navigate
 * up to it. The position-to-page mapping relies on the string array keeping the same order as the
 * when branches.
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
 * Acts as its own RecyclerAdapter.ItemClickListener, so the adapter calls back into onItemClicked
 * on this instance.
 */
class OurParishCellsAssociationsActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {

    private lateinit var binding: ActivityDisplayListRecyclerBinding
    
    /**
     * Class resolved from caller on each Up or back action; it stays null until a lookup succeeds,
     * and keeps the earlier value if a later lookup fails.
     */
    private var callerClass: Class<*>? = null
    private var caller = ""
    /**
     * Created once in onCreate; being lateinit, reading it before that assignment would throw.
     */
    private lateinit var rAdapter: RecyclerAdapter


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // string array list init with data
        val titles = resources.getStringArray(R.array.list_cells_associations_titles)

        val allItems = ArrayList<Items>()

        // One Items per title, in array order, so the row at position n shows titles[n]; an empty
        // array gives an empty list and no clickable rows.
        for (element in titles)
            allItems.add(Items(element))

        // use the above ArrayList<Items>
        rAdapter = RecyclerAdapter(allItems, this)

        binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        // The list is filled once here and not changed afterwards, so declaring a fixed size lets
        // RecyclerView skip re-measuring itself when adapter contents change.
        binding.mainRecyclerview.setHasFixedSize(true)
        binding.mainRecyclerview.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        // The adapter is attached last, so the layout manager, divider and animator are already in
        // place before the first rows are bound.
        binding.mainRecyclerview.adapter = rAdapter

    }// onCreate ends

    ////////////////////////////////////////////////////
    // RECYCLERVIEW METHOD MANAGING WEBSITE HTML LINKS//
    ////////////////////////////////////////////////////
    public override fun onItemClicked(item: Items, position: Int) {

        // Every tap opens LocalActivity; only the extras differ by row.
        val allItemsPage = Intent(this, LocalActivity::class.java)

        // Position is the row index, matched to 33 pages for 0 through 32; tapping the third row
        // gives position 2 and the third asset path. A position with no branch adds no WEBSITE_URL
        // extra, but the activity is still started below.
        when (position) {
            0 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-altar-servers.html"
            )
            1 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-bible-cell.html"
            )
            2 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-bombay-catholic-sabha.html"
            )
            3 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-catechesis.html"
            )
            4 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-cco.html"
            )
            5 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-charismatic-groups.html"
            )
            6 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-choirs.html"
            )
            7 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-clc-konkani.html"
            )
            8 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-communication-cell.html"
            )
            9 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-confirmation.html"
            )
            10 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-confraternity.html"
            )
            11 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-eucharistic-ministers.html"
            )
            12 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-family-cell.html"
            )
            13 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-help.html"
            )
            14 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-hope-and-life.html"
            )
            15 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-ic-acts.html"
            )
            16 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-ic-community-care.html"
            )
            17 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-ic-cope.html"
            )
            18 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-ic-health-care.html"
            )
            19 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-icsy.html"
            )
            20 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-legal-cell.html"
            )
            21 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-legion-of-mary.html"
            )
            22 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-nyg.html"
            )
            23 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-parish-liturgical-team.html"
            )
            24 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-pyat.html"
            )
            25 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-parish-animation-team.html"
            )
            26 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-pre-baptism.html"
            )
            27 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-rcia.html"
            )
            28 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-senior-citizens.html"
            )
            29 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-ssvp-adults.html"
            )
            30 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-special-angels.html"
            )
            31 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-ushers.html"
            )
            32 -> allItemsPage.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/cells/cells-womens-cell.html"
            )
        }
        // Title and PREV_INTENT are added for every position, after the URL, so LocalActivity
        // receives them even when no URL branch matched.
        allItemsPage.putExtra("ACTIVITY_TITLE", "Cells & Associations")
        allItemsPage.putExtra(
            "PREV_INTENT",
            "OurParishCellsAssociationsActivity"
        )
        startActivity(allItemsPage)

    }// onItemClicked ends

    ///////////////////////
    // TOOLBAR MANAGEMENT//
    ///////////////////////
    private fun setupToolbar() {

        // The !! makes a null toolbar from getActionBarToolbar throw a NullPointerException during
        // onCreate rather than being skipped.
        val ab = getActionBarToolbar()
        ab!!.setDisplayHomeAsUpEnabled(true) // Top Home Button

    }

    /**
     * The caller class is resolved before the item id is checked, so the reflection lookup runs
     * for every menu item, not only Home.
     */
    public override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Handle Up (Home) Action Button click here.
        // Using item.getItemId() returns its ID which can then be compared with
        // the R.id of the button.

        caller = "com.wellefen.ic.ui.OurParishActivity"
        try {
            // Looks up OurParishActivity by its fully qualified name; on ClassNotFoundException
            // the trace is printed and callerClass keeps its previous value, which is null on the
            // first call.
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val upIntent = Intent(this, callerClass)

        var wasUpActionConsumed = false
        // Home navigates up to OurParishActivity and reports the event as consumed with true; any
        // other id returns whatever the base class decides, without touching wasUpActionConsumed.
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
        // The platform handling runs first and, by default, finishes this activity; the up
        // navigation to OurParishActivity below is then started as well.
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

    /**
     * Answers the base class with the Our Parish title id rather than an id of this screen's own.
     */
    override fun getSelfNavDrawerItem(): Int {
        return R.id.title_activity_our_parish
    }

    /**
     * Returns true, declaring that this activity supplies a toolbar; setupToolbar depends on
     * getActionBarToolbar returning one.
     */
    override fun providesActivityToolbar(): Boolean {
        return true
    }

}
