/*
 * Lists the prayers and church teachings from a string array resource and opens the chosen entry
 * as a local HTML asset. onCreate wraps each array string in an Items object and hands the list to
 * RecyclerAdapter, with this activity as its click listener. The adapter calls onItemClicked with
 * the entry's index in the full list, and that index picks the asset path that is sent to
 * LocalActivity along with a fixed title and this class's name. Toolbar Up and the back button
 * both navigate up to PrayersActivity, which is looked up by class name each time.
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

class PrayersTeachingsActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {

    /**
     * caller and callerClass are only written in onOptionsItemSelected and onBackPressed, and each
     * time they are set to the PrayersActivity name and the class found from it.
     */
    private var caller = ""
    private var callerClass: Class<*>? = null
    private lateinit var binding: ActivityDisplayListRecyclerBinding
    private lateinit var rAdapter: RecyclerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        // The array's order fixes the positions that onItemClicked maps to asset files. Reordering
        // the array without reordering the when branches opens the wrong page for an entry.
        val itemsArray = resources.getStringArray(R.array.list_prayers_teachings)
        // Each array string becomes one Items object, in array order, so list index n matches
        // array index n.
        val itemsTempList = ArrayList<Items>()
        for (name in itemsArray) {
            itemsTempList.add(Items(name))
        }
        rAdapter = RecyclerAdapter(itemsTempList, this)
        binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        // Tells RecyclerView that adapter changes never resize the view itself, which lets it skip
        // layout passes on updates.
        binding.mainRecyclerview.setHasFixedSize(true)
        binding.mainRecyclerview.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mainRecyclerview.adapter = rAdapter
    }

    // Handle Recycler View ItemClicks
    override fun onItemClicked(item: Items, position: Int) {
        // position is the entry's index in the full list, not in a filtered view, because the
        // adapter maps clicks back through itemList.indexOf. Positions 0 to 9 each pick one asset;
        // for example, 2 picks the beatitudes page. Any other position leaves WEBSITE_URL unset,
        // and LocalActivity is still started.
        val intent = Intent(this, LocalActivity::class.java)
        when (position) {
            0 -> {
                intent.putExtra(
                    "WEBSITE_URL",
                    "file:///android_asset/prayers/prayers-teachings-ten-commandments.html"
                )
            }
            1 -> {
                intent.putExtra(
                    "WEBSITE_URL",
                    "file:///android_asset/prayers/prayers-teachings-seven-sacraments.html"
                )
            }
            2 -> {
                intent.putExtra(
                    "WEBSITE_URL",
                    "file:///android_asset/prayers/prayers-teachings-beatitudes.html"
                )
            }
            3 -> {
                intent.putExtra(
                    "WEBSITE_URL",
                    "file:///android_asset/prayers/prayers-teachings-divine-praises.html"
                )
            }
            4 -> {
                intent.putExtra(
                    "WEBSITE_URL",
                    "file:///android_asset/prayers/prayers-teachings-gifts-of-holy-spirit.html"
                )
            }
            5 -> {
                intent.putExtra(
                    "WEBSITE_URL",
                    "file:///android_asset/prayers/prayers-teachings-fruits-of-holy-spirit.html"
                )
            }
            6 -> {
                intent.putExtra(
                    "WEBSITE_URL",
                    "file:///android_asset/prayers/prayers-teachings-precepts-of-the-church.html"
                )
            }
            7 -> {
                intent.putExtra(
                    "WEBSITE_URL",
                    "file:///android_asset/prayers/prayers-teachings-spiritual-works-of-mercy.html"
                )
            }
            8 -> {
                intent.putExtra(
                    "WEBSITE_URL",
                    "file:///android_asset/prayers/prayers-teachings-corporal-works-of-mercy.html"
                )
            }
            9 -> {
                intent.putExtra(
                    "WEBSITE_URL",
                    "file:///android_asset/prayers/prayers-teachings-stations-of-the-cross.html"
                )
            }
        }
        // These extras go out with every click: a fixed title for the teachings pages, and this
        // class's simple name as plain text.
        intent.putExtra("ACTIVITY_TITLE", "Church Teachings")
        intent.putExtra("PREV_INTENT", "PrayersTeachingsActivity")
        startActivity(intent)
    }

    private fun setupToolbar() {
        val actionBarToolbar = getActionBarToolbar()
        // The !! throws at startup if getActionBarToolbar returns null.
        actionBarToolbar!!.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up target is looked up by name on every selection. A ClassNotFoundException is only
        // printed, so callerClass keeps its previous value, which is null on the first call.
        caller = "com.wellefen.ic.ui.PrayersActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val upIntent = Intent(this, callerClass)
        when (item.itemId) {
            android.R.id.home -> {
                // navigateUpTo returns to PrayersActivity and clears the activities above it,
                // rather than just finishing this screen.
                NavUtils.navigateUpTo(this, upIntent)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The default back handling runs first, and then an explicit up navigation to
        // PrayersActivity follows, using the same name lookup as the toolbar.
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
        // Reports the prayers drawer entry as the one this screen belongs to.
        return R.id.title_activity_prayers
    }

    override fun providesActivityToolbar(): Boolean {
        return true
    }
}
