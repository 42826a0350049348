/*
 * Lists the parish topics from a string array and opens a screen for the row that is tapped.
 * onCreate builds one Items per title and gives them to RecyclerAdapter, with this activity as the
 * click listener. onItemClicked maps the row position either to LocalActivity with a bundled HTML
 * page or to its own activity. Each intent carries the same title and this activity's name. The
 * toolbar home button opens the drawer, and back navigates up to MainActivity.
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

class OurParishActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {

    private lateinit var binding: ActivityDisplayListRecyclerBinding
    override fun getSelfNavDrawerItem(): Int =
        R.id.title_activity_our_parish

    private var rAdapter: RecyclerAdapter? = null
    private var caller = ""
    private var callerClass: Class<*>? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // Rows follow the array order, and onItemClicked depends on it: each position index must
        // match the entry at the same index in list_our_parish_titles.
        val titles = resources.getStringArray(R.array.list_our_parish_titles)
        val items: MutableList<Items> = ArrayList()
        for (t in titles) {
            items.add(Items(t))
        }
        // Passing this activity as the listener sends taps back to onItemClicked.
        rAdapter = RecyclerAdapter(items, this)


        binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        // Fixed size lets RecyclerView skip a relayout of itself when items change.
        binding.mainRecyclerview.setHasFixedSize(true)
        binding.mainRecyclerview.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mainRecyclerview.adapter = rAdapter

    }

    /**
     * The intent starts as LocalActivity. Positions 0, 2, 3, 7, 8 and 9 add a WEBSITE_URL to it,
     * and 1, 4, 5 and 6 replace it with a dedicated activity. A position above 9 matches no branch
     * and starts LocalActivity with no URL.
     */
    override fun onItemClicked(item: Items, position: Int) {

        val intentTitle = "Our Parish"
        val activity = "OurParishActivity"
        // This is a var because some branches replace it.
        var intent = Intent(this, LocalActivity::class.java)
        when (position) {
            0 -> {//Parish Profile
                val urlParishProfile = "file:///android_asset/our-parish/parish-profile.html"
                intent.putExtra("WEBSITE_URL", urlParishProfile)
            }
            // The new intent replaces the LocalActivity one, so no URL is sent; the title and
            // caller set below still go on it.
            1 -> //Parish Priests Portfolio
                intent = Intent(this, OurParishPriestsPortfolioActivity::class.java)

            2 -> {//Parish History
                val urlParishHistory = "file:///android_asset/our-parish/parish-history.html"
                intent.putExtra("WEBSITE_URL", urlParishHistory)
            }
            3 -> {//Parish Vision
                val urlParishVision = "file:///android_asset/our-parish/parish-vision.html"
                intent.putExtra("WEBSITE_URL", urlParishVision)
            }
            4 -> //Parish Cells and Associations
                intent = Intent(this, OurParishCellsAssociationsActivity::class.java)

            5 -> //Sector Information
                intent = Intent(this, OurParishSectorDataActivity::class.java)

            6 -> //Important Contacts
                intent = Intent(this, OurParishImportantContactsActivity::class.java)

            7 -> {//Parish Pastoral Organization
                val urlParishPastoralOrganization = "file:///android_asset/our-parish/parish-pastoral-organisation.html"
                intent.putExtra("WEBSITE_URL", urlParishPastoralOrganization)
            }
            8 -> {//Parish Priests Served
                val urlParishPriestsServed = "file:///android_asset/our-parish/parish-priests-served.html"
                intent.putExtra("WEBSITE_URL", urlParishPriestsServed)
            }
            9 -> {//Parish Priests Assistants Served
                val urlParishPriestsAsstServed = "file:///android_asset/our-parish/parish-priests-asst-served.html"
                intent.putExtra("WEBSITE_URL", urlParishPriestsAsstServed)
            }

        }
        // These are set after the when so they go on whichever intent was chosen. For example,
        // position 5 sends OurParishSectorDataActivity with the title "Our Parish".
        intent.putExtra("ACTIVITY_TITLE", intentTitle)
        // PREV_INTENT carries this activity's simple class name, not its full package path.
        intent.putExtra("PREV_INTENT", activity)

        startActivity(intent)
    }

    private fun setupToolbar() {
        val actionBarToolbar = getActionBarToolbar()
        // The menu icon replaces the up arrow; the !! assumes BaseActivity has a toolbar.
        actionBarToolbar!!.setHomeAsUpIndicator(R.drawable.ic_menu)
        actionBarToolbar.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Home opens the navigation drawer instead of navigating up.
            android.R.id.home -> {
                openDrawer()
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super.onBackPressed runs before the up navigation, so both take effect.
        super.onBackPressed()
        caller = "com.wellefen.ic.ui.MainActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (ex: ClassNotFoundException) {
            ex.printStackTrace()
        }

        val intent = Intent(this, callerClass)
        // navigateUpTo finishes this activity and brings MainActivity forward.
        NavUtils.navigateUpTo(this, intent)
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }
}
