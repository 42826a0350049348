/*
 * Lists the novenas and opens the selected one as a bundled HTML page in LocalActivity. onCreate
 * turns the string array list_prayers_novenas into Items in array order and passes them to
 * RecyclerAdapter, with this activity as the click listener. A click position is therefore an
 * index into that array, and onItemClicked translates it into one of nine asset URLs. It then adds
 * the title "Novenas" and this class's name as extras. The Up button and the back key both resolve
 * PrayersActivity by name and navigate up to it.
 */
package com.wellefen.ic.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.app.NavUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.wellefen.ic.R
import com.wellefen.ic.databinding.ActivityDisplayListRecyclerBinding
import com.wellefen.ic.items.Items
import com.wellefen.ic.ui.base.BaseActivity

class PrayersNovenaActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {
    private lateinit var binding: ActivityDisplayListRecyclerBinding
    /**
     * Fully qualified name of the parent screen, reassigned right before each Class.forName call
     * below.
     */
    private var caller = ""
    /**
     * Parent class found by name; null until a lookup succeeds.
     */
    private var callerClass: Class<*>? = null
    private var rAdapter: RecyclerAdapter? = null

    /**
     * Uses the same drawer entry id as the other prayer screens, the prayers title.
     */
    override fun getSelfNavDrawerItem(): Int =
        R.id.title_activity_prayers

    override fun providesActivityToolbar(): Boolean {
        return true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayListRecyclerBinding.inflate(
            layoutInflater
        )
        val rootView: View = binding.root
        setContentView(rootView)
        setupToolbar()
        val list = resources.getStringArray(
            R.array.list_prayers_novenas
        )
        // Items are added in the same order as the string array, which is the order the positions
        // in onItemClicked assume.
        val listitems = ArrayList<Items>()
        for (theItem: String in list) {
            listitems.add(Items(theItem))
        }
        rAdapter = RecyclerAdapter(
            listitems,
            this@PrayersNovenaActivity
        )
        binding.mainRecyclerview.layoutManager =
            LinearLayoutManager(this@PrayersNovenaActivity)
        // The adapter's data is fixed after onCreate, so item changes never resize the
        // RecyclerView.
        binding.mainRecyclerview.setHasFixedSize(
            true
        )
        binding.mainRecyclerview.addItemDecoration(
            DividerItemDecoration(this@PrayersNovenaActivity, LinearLayoutManager.VERTICAL)
        )
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mainRecyclerview.adapter = rAdapter
    }

    override fun onItemClicked(
        item: Items,
        position: Int
    ) {
        val intent = Intent(this@PrayersNovenaActivity, LocalActivity::class.java)
        // Branches 0 through 8 must line up with the nine strings of list_prayers_novenas. For
        // example, tapping the ninth row gives position 8, which loads
        // prayers-novena-olic-marathi.html. A position with no branch leaves WEBSITE_URL unset.
        when (position) {
            0 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-novena-divine-mercy-prayer.html"
            )
            1 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-novena-infant-jesus.html"
            )
            2 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-novena-nativity.html"
            )
            3 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-novena-olic.html"
            )
            4 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-novena-olps.html"
            )
            5 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-novena-st-jude.html"
            )
            6 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-novena-holy-spirit.html"
            )
            7 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-novena-sacred-heart.html"
            )
            8 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-novena-olic-marathi.html"
            )
        }
        // LocalActivity receives the screen title and the simple name of this activity under these
        // keys.
        intent.putExtra("ACTIVITY_TITLE", "Novenas")
        intent.putExtra("PREV_INTENT", "PrayersNovenaActivity")
        startActivity(intent)
    }

    private fun setupToolbar() {
        // Throws NullPointerException if BaseActivity supplies no toolbar.
        val toolbar = getActionBarToolbar()!!
        toolbar.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        caller = "com.wellefen.ic.ui.PrayersActivity"
        try {
            // On ClassNotFoundException the trace is printed, and callerClass is left as it was
            // (null if no lookup has succeeded yet).
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val i = Intent(this@PrayersNovenaActivity, callerClass)
        // Consumes only the home/Up item and returns true for it; any other item falls through to
        // BaseActivity.
        return if (menuItem.itemId == android.R.id.home) {
            NavUtils.navigateUpTo(this, i)
            true
        } else {
            super.onOptionsItemSelected(menuItem)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The default back handling runs before the explicit navigateUpTo to PrayersActivity.
        super.onBackPressed()
        caller = "com.wellefen.ic.ui.PrayersActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val intent = Intent(
            this@PrayersNovenaActivity, callerClass
        )
        NavUtils.navigateUpTo(this, intent)
    }
}
