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

class PrayersOccasionsActivity : BaseActivity(), RecyclerAdapter.ItemClickListener {
    private lateinit var binding: ActivityDisplayListRecyclerBinding
    private lateinit var rAdapter: RecyclerAdapter
    /**
     * Shared by onOptionsItemSelected and onBackPressed, which each reset caller to the same name
     * before resolving it, so callerClass keeps an earlier value only when a lookup fails.
     */
    private var caller = ""
    private var callerClass: Class<*>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view is set before setupToolbar, so the toolbar lookup runs against the
        // inflated layout.
        binding = ActivityDisplayListRecyclerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        // Rows keep the array's order, and onItemClicked picks each page by a fixed position
        // number. Reordering or inserting entries in list_prayers_occasions therefore shifts every
        // row against those numbers. An empty array gives an empty list and nothing to click.
        val mData: Array<String> = resources.getStringArray(R.array.list_prayers_occasions)
        val listData: MutableList<Items> = ArrayList()
        for (data in mData) {
            listData.add(Items(data))
        }
        rAdapter = RecyclerAdapter(listData, this)
        binding.mainRecyclerview.layoutManager = LinearLayoutManager(this)
        // Declares that changes to the items never resize the RecyclerView itself, which lets it
        // skip a full relayout when the adapter's contents change.
        binding.mainRecyclerview.setHasFixedSize(true)
        binding.mainRecyclerview.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        binding.mainRecyclerview.itemAnimator = DefaultItemAnimator()
        binding.mainRecyclerview.adapter = rAdapter
    }

    override fun onItemClicked(item: Items, position: Int) {
        val intent = Intent(this@PrayersOccasionsActivity, LocalActivity::class.java)

        when (position) {
            0 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-neighbourhood.html")
            }
            1 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-short.html")
            }
            2 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-parents.html")
            }
            3 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-family.html")
            }
            4 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-family-thanksgiving.html")
            }
            5 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-thanksgiving.html")
            }
            6 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-before-important-decisions.html")
            }
            7 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-before-meetings.html")
            }
            8 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-prepare-to-study.html")
            }
            9 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-before-exams.html")
            }
            10 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-students.html")
            }
            11 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-civic-leaders.html")
            }
            12 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-media-workers.html")
            }
            13 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-priests.html")
            }
            14 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-vocations.html")
            }
            15 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-before-journey.html")
            }
            16 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-pilgrims.html")
            }
            17 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-caregivers.html")
            }
            18 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-inner-healing.html")
            }
            19 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-serious-illness.html")
            }
            20 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-before-an-operation.html")
            }
            21 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-bedridden.html")
            }
            22 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-happy-death.html")
            }
            23 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-bereavement.html")
            }
            24 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-dead.html")
            }
            25 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-deceased member.html")
            }
            26 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-bereaved.html")
            }
            27 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-direction.html")
            }
            28 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-employment.html")
            }
            29 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-peace.html")
            }
            30 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-for-rain.html")
            }
            31 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-blessings-for-nature.html")
            }
            32 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-the-daily-examen.html")
            }
            33 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-before-child-birth.html")
            }
            34 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-blessing-of-child.html")
            }
            35 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-ceremony-blessing-of-bride-leaving.html")
            }
            36 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-ceremony-blessing-of-bride-new-home.html")
            }
            37 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-ceremony-roce-bride.html")
            }
            38 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-ceremony-roce-groom.html")
            }
            39 -> {
                intent.putExtra("WEBSITE_URL", "file:///android_asset/prayers/prayers-occasion-ceremony-umbracha-pani.html")
            }
        }
        // These two extras are set for every position, whichever branch ran. PREV_INTENT holds
        // this class's simple name as a plain string, not a Class reference.
        intent.putExtra("ACTIVITY_TITLE", "Various Occasions")
        intent.putExtra("PREV_INTENT", "PrayersOccasionsActivity")
        startActivity(intent)
    }

    private fun setupToolbar() {
        // The !! throws NullPointerException if the base class returns no toolbar, so this screen
        // needs a layout that provides one.
        val actionBar = getActionBarToolbar()!!
        // Enable the Up button
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The up Intent is built before the item id is checked, so the class lookup runs for every
     * menu selection, not only Home. A ClassNotFoundException is caught and printed, and
     * callerClass keeps whatever value it had before. Items other than Home are passed on to the
     * superclass handler.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        caller = "com.wellefen.ic.ui.PrayersActivity"
        try {
            callerClass = Class.forName(caller)
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        val upIntent = Intent(this, callerClass)
        when (menuItem.itemId) {
            android.R.id.home -> {
                // This is called when the Home (Up) button is pressed
                // in the Action Bar.
                NavUtils.navigateUpTo(this, upIntent)
                // Returning true marks the Home selection as handled, so the superclass is not
                // called for it.
                return true
            }
        }
        return super.onOptionsItemSelected(menuItem)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The default back handling runs first. After it, the activity is sent up to
        // PrayersActivity with the same by-name lookup the Up button uses. NavUtils.navigateUpTo
        // brings that activity forward, clears any activities above it and finishes this one.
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

    /**
     * Returns the prayers drawer item id, the same id that PrayersSaintsActivity returns.
     */
    override fun getSelfNavDrawerItem() = R.id.title_activity_prayers

    /**
     * Always true: this screen declares that it supplies its own action bar toolbar, which
     * setupToolbar depends on.
     */
    override fun providesActivityToolbar(): Boolean {
        return true
    }
}
