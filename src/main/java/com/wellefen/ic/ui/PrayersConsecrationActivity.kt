/*
 * Shows the consecration prayers from R.array.list_prayers_consecration and opens the tapped one
 * as a bundled HTML page in LocalActivity. onCreate builds the Items list, passes it to a
 * RecyclerAdapter with this activity as the click listener, and only then binds that adapter to
 * the RecyclerView. The toolbar's up button and the back button both resolve PrayersActivity by
 * name and navigate up to it.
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

class PrayersConsecrationActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {
    private lateinit var rAdapter: RecyclerAdapter

    /**
     * Written by both onOptionsItemSelected and onBackPressed. If Class.forName throws, it keeps
     * its previous value, which is null the first time.
     */
    private var callerClass: Class<*>? = null
    private var caller = ""

    private lateinit var binding: ActivityDisplayListRecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        val list = arrayListOf<Items>()
        setRecyclerViewItems(list)
        // Assigned before setUpRecyclerView, which reads this lateinit property.
        rAdapter = RecyclerAdapter(list, this)
        setUpRecyclerView()

    }

    /**
     * Items are added in array order, so list position 0 is the array's first string.
     */
    private fun setRecyclerViewItems(list: ArrayList<Items>) {
        val listPrayers = resources.getStringArray(R.array.list_prayers_consecration)
        for (i in listPrayers.indices) {
            val item = Items(listPrayers[i])
            list.add(item)
        }
    }


    private fun setUpRecyclerView() {
        binding.mainRecyclerview.apply {
            layoutManager = LinearLayoutManager(this@PrayersConsecrationActivity)
            setHasFixedSize(true)
            addItemDecoration(
                DividerItemDecoration(
                    this@PrayersConsecrationActivity,
                    DividerItemDecoration.VERTICAL
                )
            )
            itemAnimator = DefaultItemAnimator()
            adapter = rAdapter
        }
    }


    override fun onItemClicked(item: Items, position: Int) {

        // Position 0 opens the Sacred Heart page and 1 the Immaculate Heart page. Any other
        // position, such as 2, falls to else and starts LocalActivity without a WEBSITE_URL extra.
        val intent = when (position) {
            0 -> {
                Intent(this, LocalActivity::class.java).apply {
                    putExtra(
                        "WEBSITE_URL",
                        "file:///android_asset/prayers/prayers-consecration-sacred-heart.html"
                    )
                }
            }
            1 -> {
                Intent(this, LocalActivity::class.java).apply {
                    putExtra(
                        "WEBSITE_URL",
                        "file:///android_asset/prayers/prayers-consecration-immaculate-heart.html"
                    )
                }

            }
            else -> Intent(this, LocalActivity::class.java)
        }

        // Both pages receive the same title and the same PREV_INTENT name, whichever row was
        // tapped.
        intent.putExtra("ACTIVITY_TITLE", "Act of Consecration of the Family")
        intent.putExtra("PREV_INTENT", "PrayersConsecrationActivity")
        startActivity(intent)

    }

    private fun setupToolbar() {
        val ab = getActionBarToolbar()!!
        // No custom indicator is set here, so the default up arrow shows; its click reaches
        // onOptionsItemSelected as android.R.id.home.
        ab.setDisplayHomeAsUpEnabled(true)

    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {

        // The up target is resolved on every menu selection, before the item id is checked,
        // including items that end up passed to super.
        caller = "com.wellefen.ic.ui.PrayersActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }

        val upIntent = Intent(this, callerClass)

        when (menuItem.itemId) {
            android.R.id.home -> {
                // NavUtils.navigateUpTo finishes this activity and goes to PrayersActivity;
                // returning true below marks the event as consumed.
                NavUtils.navigateUpTo(this, upIntent)
            }
            else -> return super.onOptionsItemSelected(menuItem)
        }
        return true

    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The default back handling runs first, then the same navigation up to PrayersActivity as
        // the toolbar's home button.
        super.onBackPressed()
        caller = "com.wellefen.ic.ui.PrayersActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val upIntent = Intent(this, callerClass)
        NavUtils.navigateUpTo(this, upIntent)
    }

    override fun getSelfNavDrawerItem(): Int {
        return R.id.title_activity_prayers
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }
}
