/*
 * Shows the Old Testament story titles from a string array as a divided vertical list. Tapping a
 * row opens that story's bundled HTML page in LocalActivity. onCreate builds one Items per array
 * entry in order, so a row's position equals its array index, and onItemClicked maps that index to
 * an asset path. The toolbar up button and the back key both look up BibleStoriesActivity by class
 * name and navigate up to it, using the caller and callerClass fields as scratch state. The order
 * of the string array and the position table in onItemClicked must stay in step.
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

class BibleStoriesOTActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {

    private lateinit var binding: ActivityDisplayListRecyclerBinding
    private var rAdapter: RecyclerAdapter? = null
    /**
     * Set just before each up navigation from the class name in caller. If the lookup fails, the
     * exception is only printed and callerClass keeps what it held before, which is null on first
     * use.
     */
    private var callerClass: Class<*>? = null
    private var caller: String = ""

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)

        setContentView(binding.root)
        setupToolbar()

        // Rows follow the resource array order, so entry n here is the position that onItemClicked
        // receives for that row.
        val itemNames = resources.getStringArray(R.array.list_bible_stories_ot)
        val iList = ArrayList<Items>()

        for (name in itemNames) {
            iList.add(Items(name))
        }

        rAdapter = RecyclerAdapter(iList, this)
        binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        // Tells RecyclerView that its own size does not depend on the adapter contents.
        binding.mainRecyclerview.setHasFixedSize(true)
        binding.mainRecyclerview.addItemDecoration(
            DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        )
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mainRecyclerview.adapter = rAdapter
    }

    override fun onItemClicked(item: Items, position: Int) {
        val intent = Intent(this, LocalActivity::class.java)

        // Positions 0 to 13 each map to one asset page in order; for example, position 3 opens
        // ot-4-joseph.html. Any other position adds no WEBSITE_URL extra, and LocalActivity is
        // still started.
        when (position) {
            0 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/bible-stories/ot-1-creation-and-fall.html"
            )
            1 -> intent.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/ot-2-babel.html")
            2 -> intent.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/ot-3-noah.html")
            3 -> intent.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/ot-4-joseph.html")
            4 -> intent.putExtra(
                "WEBSITE_URL", "file:///android_asset/bible-stories/ot-5-moses-the-chosen-one.html")
            5 -> intent.putExtra(
                "WEBSITE_URL", "file:///android_asset/bible-stories/ot-6-moses-the-liberator.html")
            6 -> intent.putExtra(
                "WEBSITE_URL", "file:///android_asset/bible-stories/ot-7-samson.html")
            7 -> intent.putExtra(
                "WEBSITE_URL",
                "file:///android_asset/bible-stories/ot-8-naomi-and-ruth.html"
            )
            8 -> intent.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/ot-9-tobit.html")
            9 -> intent.putExtra("WEBSITE_URL", "file:///android_asset/bible-stories/ot-10-david.html")
            10 -> intent.putExtra(
                "WEBSITE_URL", "file:///android_asset/bible-stories/ot-11-daniel.html")
            11 -> intent.putExtra(
                "WEBSITE_URL", "file:///android_asset/bible-stories/ot-12-job.html")
            12 -> intent.putExtra(
                "WEBSITE_URL", "file:///android_asset/bible-stories/ot-13-isaiah.html")
            13 -> intent.putExtra(
                "WEBSITE_URL", "file:///android_asset/bible-stories/ot-14-hosea.html")
        }

        // The title and launching-screen name are added whatever the position.
        intent.putExtra("ACTIVITY_TITLE", "Old Testament")
        intent.putExtra("PREV_INTENT", "BibleStoriesOTActivity")
        startActivity(intent)
    }

    private fun setupToolbar() {
        // Throws if getActionBarToolbar returns null. The up arrow shown here is handled in
        // onOptionsItemSelected, which navigates up rather than opening the drawer.
        getActionBarToolbar()!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun getSelfNavDrawerItem(): Int = R.id.title_activity_bible_stories

    override fun providesActivityToolbar(): Boolean = true

    /**
     * The parent class is resolved on every menu selection, even for items other than home, but
     * only the home branch uses upIntent.
     */
    public override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        caller = "com.wellefen.ic.ui.BibleStoriesActivity"
        try {
            callerClass = Class.forName(caller)

        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val upIntent = Intent(this, callerClass)

        return when (menuItem.itemId) {
            android.R.id.home -> {
                NavUtils.navigateUpTo(this, upIntent)
                true
            }
            else -> super.onOptionsItemSelected(menuItem)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The default back handling runs first, then an explicit navigateUpTo the parent, so one
        // back press performs both steps.
        super.onBackPressed()
        caller = "com.wellefen.ic.ui.BibleStoriesActivity"
        try {
            callerClass = Class.forName(caller)

        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val upIntent = Intent(this, callerClass)
        NavUtils.navigateUpTo(this, upIntent)
    }
}
