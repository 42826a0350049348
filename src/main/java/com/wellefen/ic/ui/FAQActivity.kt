/*
 * Lists the FAQ topics from a string array and opens the chosen topic's bundled HTML page in
 * LocalActivity. It uses the same list setup as the story screens. Here, though, the toolbar home
 * button shows a menu icon and opens the navigation drawer instead of going up. Pressing back
 * returns to MainActivity, which is resolved by class name into the caller and callerClass fields.
 * Row positions come straight from the array index, so the array and the position table in
 * onItemClicked must match in order.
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

class FAQActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {

    private lateinit var binding: ActivityDisplayListRecyclerBinding
    private var rAdapter: RecyclerAdapter? = null
    private var callerClass: Class<*>? = null
    private var caller: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setupToolbar()

        // Each entry becomes one row in array order, and that index is the position used by
        // onItemClicked.
        val itemNames = resources.getStringArray(R.array.list_faqs)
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
        val intent = Intent(this, LocalActivity::class.java)

        // Eight positions are mapped; for example, position 4 opens
        // faqs-marriage-certificates.html. Any other position starts LocalActivity with no
        // WEBSITE_URL extra.
        when (position) {
            0 -> intent.putExtra("WEBSITE_URL", "file:///android_asset/faqs/faqs-baptism.html")
            1 -> intent.putExtra("WEBSITE_URL", "file:///android_asset/faqs/faqs-eucharist.html")
            2 -> intent.putExtra("WEBSITE_URL", "file:///android_asset/faqs/faqs-engagement.html")
            3 -> intent.putExtra("WEBSITE_URL", "file:///android_asset/faqs/faqs-marriage.html")
            4 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/faqs/faqs-marriage-certificates.html"
            )
            5 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/faqs/faqs-corrections-registers.html"
            )
            6 -> intent.putExtra("WEBSITE_URL", "file:///android_asset/faqs/faqs-funerals.html")
            7 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/faqs/faqs-east-indian-remarks.html"
            )
        }

        intent.putExtra("ACTIVITY_TITLE", "Frequently Asked Questions")
        // PREV_INTENT carries this activity's simple class name as a plain string.
        intent.putExtra("PREV_INTENT", "FAQActivity")
        startActivity(intent)
    }

    private fun setupToolbar() {
        val actionBarToolbar = getActionBarToolbar()!!
        // The menu icon replaces the up arrow, matching onOptionsItemSelected, where home opens
        // the drawer.
        actionBarToolbar.setHomeAsUpIndicator(R.drawable.ic_menu)
        actionBarToolbar.setDisplayHomeAsUpEnabled(true)
    }

    override fun getSelfNavDrawerItem(): Int = R.id.title_activity_faq

    override fun providesActivityToolbar(): Boolean = true

    public override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Returning true marks home as handled; other items fall through to the base class.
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
        // After the default back handling, it also navigates up to MainActivity. If the class
        // lookup fails, the exception is only printed and callerClass keeps its earlier value.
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
}
