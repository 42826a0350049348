/*
 * Lists the zones from list_zones and, on a tap, sends the user to one of two screens depending on
 * the zone. A zone with a single page goes straight to LocalActivity with a full asset path. The
 * other zones go to OurParishSectorDataDetailActivity with only a file-name prefix, which that
 * screen completes for each sector. ZONE_NAME travels with every intent and must match the names
 * the detail screen switches on to load its sector list. Up and back navigation both lead to
 * OurParishActivity.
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

class OurParishSectorDataActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {

    private lateinit var binding: ActivityDisplayListRecyclerBinding

    private var callerClass: Class<*>? = null
    private var caller = ""
    private lateinit var rAdapter: RecyclerAdapter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        // Set variables for RecyclerAdapter - title list
        val vals  = resources.getStringArray(R.array.list_zones)
        // Built in array order, so the click position is the index into list_zones and has to line
        // up with the when branches in onItemClicked.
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
        // Defaults to the detail screen; branches 0, 4, 9 and 10 replace it with a LocalActivity
        // intent, and the default is then dropped.
        var intent = Intent(this, OurParishSectorDataDetailActivity::class.java)
        // A position outside 0 to 10 matches no branch, so the default detail intent is started
        // with only the title and caller extras.
        when (position) {
            0 -> {
                // Single-page zone: the URL already names the -1.html file, so LocalActivity gets
                // a complete path.
                intent = Intent(this, LocalActivity::class.java)
                intent.putExtra("WEBSITE_URL", "file:///android_asset/data-sectors/zones-dsilvawadi-1.html")
                intent.putExtra("ZONE_NAME", "D'Silva Wadi")
            }
            // Prefix-only URLs end in a dash with no extension; the detail screen appends the
            // sector number and .html, so tapping the third Holy Cross sector loads
            // zones-holy-cross-3.html.
            1 ->{
                intent.putExtra("WEBSITE_URL", "file:///android_asset/data-sectors/zones-holy-cross-")
                intent.putExtra("ZONE_NAME", "Holy Cross")
            }
            2 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/data-sectors/zones-ic-colony-")
                intent.putExtra("ZONE_NAME", "IC Colony")
            }
            3 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/data-sectors/zones-lic-colony-")
                intent.putExtra("ZONE_NAME", "LIC Colony")
            }
            4 -> {
                intent =Intent(this,LocalActivity::class.java)
                intent.putExtra("WEBSITE_URL","file:///android_asset/data-sectors/zones-madonna-rsp-1.html")
                intent.putExtra("ZONE_NAME", "Madonna and RSP")
            }
            5 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/data-sectors/zones-marian-colony-")
                intent.putExtra("ZONE_NAME", "Marian Colony")
            }
            6 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/data-sectors/zones-maryland-")
                intent.putExtra("ZONE_NAME", "Maryland")
            }
            7 -> {
                intent.putExtra("WEBSITE_URL","file:///android_asset/data-sectors/zones-navagaon-")
                intent.putExtra("ZONE_NAME", "Navagaon")
            }
            8 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/data-sectors/zones-new-link-road-")
                intent.putExtra("ZONE_NAME", "New Link Road")
            }
            9 -> {
                intent =Intent(this,LocalActivity::class.java)
                intent.putExtra("WEBSITE_URL","file:///android_asset/data-sectors/zones-pereirawadi-1.html")
                intent.putExtra("ZONE_NAME", "Pereirawadi")
            }
            10 -> {
                intent =Intent(this,LocalActivity::class.java)
                intent.putExtra("WEBSITE_URL","file:///android_asset/data-sectors/zones-svp-road-1.html")
                intent.putExtra("ZONE_NAME", "SVP Road")
            }
        }
        // Added after the switch so both kinds of target receive the same title and caller name.
        intent.putExtra("ACTIVITY_TITLE", "Sector Data")
        intent.putExtra("PREV_INTENT", "OurParishSectorDataActivity")
        startActivity(intent)
    }

    private fun setupToolbar() {
        // [START setup_actionbar]
        getActionBarToolbar()!!.setDisplayHomeAsUpEnabled(true)
        // [END setup_actionbar]
    }

    /**
     * The up target is resolved before the item id is checked; only android.R.id.home is handled
     * here, and other ids go to the superclass.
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
