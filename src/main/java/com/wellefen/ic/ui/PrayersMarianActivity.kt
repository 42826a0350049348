/*
 * Shows the Marian prayers as a vertical list and opens the chosen prayer's bundled HTML page in
 * LocalActivity. onCreate builds Items from the string array list_prayers_marian in array order
 * and gives them to RecyclerAdapter, with this activity as the click listener, so a click position
 * is an index into that array. onItemClicked maps the index to an asset file URL and adds a title
 * and this class's name as extras. The toolbar Up button and the back key both look up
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

class PrayersMarianActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {
    private lateinit var binding: ActivityDisplayListRecyclerBinding
    /**
     * Fully qualified name of the parent screen, assigned just before each lookup in
     * onOptionsItemSelected and onBackPressed.
     */
    private var caller = ""
    /**
     * Result of looking up caller; stays null until a lookup succeeds.
     */
    private var callerClass: Class<*>? = null
    private var rAdapter: RecyclerAdapter? = null

    /**
     * Reports the prayers drawer entry as this screen's own.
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
            R.array.list_prayers_marian
        )
        // One Items per string, kept in array order; onItemClicked's positions refer to this
        // order.
        val listitems = ArrayList<Items>()
        for (theItem: String in list) {
            listitems.add(Items(theItem))
        }
        rAdapter = RecyclerAdapter(
            listitems,
            this@PrayersMarianActivity
        )
        binding.mainRecyclerview.layoutManager =
            LinearLayoutManager(this@PrayersMarianActivity)
        // The list is built once and never changes, so the RecyclerView's size does not depend on
        // the adapter's contents.
        binding.mainRecyclerview.setHasFixedSize(
            true
        )
        binding.mainRecyclerview.addItemDecoration(
            DividerItemDecoration(this@PrayersMarianActivity, LinearLayoutManager.VERTICAL)
        )
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mainRecyclerview.adapter = rAdapter
    }

    override fun onItemClicked(
        item: Items,
        position: Int
    ) {
        val intent = Intent(this@PrayersMarianActivity, LocalActivity::class.java)
        // Position 0 is the first string of list_prayers_marian, 1 the second, and so on up to 5.
        // Reordering the array without reordering these branches opens the wrong page. Any other
        // position matches no branch, so the intent carries no WEBSITE_URL.
        when (position) {
            0 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-marian-fatima-prayer.html"
            )
            1 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-marian-hail-holy-queen.html"
            )
            2 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-marian-angelus.html"
            )
            3 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-marian-memorare.html"
            )
            4 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-marian-litany.html"
            )
            5 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/prayers/prayers-marian-dedication-of-home.html"
            )
        }
        // Extras for LocalActivity; PREV_INTENT holds this class's simple name.
        intent.putExtra("ACTIVITY_TITLE", "Marian Prayers")
        intent.putExtra("PREV_INTENT", "PrayersMarianActivity")
        startActivity(intent)
    }

    private fun setupToolbar() {
        // The !! throws if BaseActivity returns no toolbar.
        val toolbar = getActionBarToolbar()!!
        toolbar.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        caller = "com.wellefen.ic.ui.PrayersActivity"
        try {
            // If the class is not found, the stack trace is printed and callerClass keeps its
            // earlier value, which is null on the first call.
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val i = Intent(this@PrayersMarianActivity, callerClass)
        // Only the Up button (android.R.id.home) is handled here; other menu items go to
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
        // super runs first, and then the activity also navigates up to PrayersActivity.
        super.onBackPressed()
        caller = "com.wellefen.ic.ui.PrayersActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val intent = Intent(
            this@PrayersMarianActivity, callerClass
        )
        NavUtils.navigateUpTo(this, intent)
    }
}
