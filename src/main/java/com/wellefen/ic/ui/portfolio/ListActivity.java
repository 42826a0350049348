package com.wellefen.ic.ui.portfolio;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.core.app.NavUtils;

import com.wellefen.ic.R;
import com.wellefen.ic.priests.PriestsContent;
import com.wellefen.ic.ui.base.BaseActivity;
import com.wellefen.ic.util.LogUtil;

/**
 * An activity representing a list of Items. This activity
 * has different presentations for handset and tablet-size devices. On
 * handsets, the activity presents a list of items, which when touched,
 * lead to a {@link PortfolioDetailActivity} representing
 * item details. On tablets, the activity presents the list of items and
 * item details side-by-side using two vertical panes.
 */
public class ListActivity extends BaseActivity
        implements PortfolioListFragment.Callback {

    /**
     * Both fields are filled only in onOptionsItemSelected and onBackPressed, just before the Up
     * intent is built.
     */
    String caller = "";
    Class<?> callerClass;
    /**
     * Whether or not the activity is in two-pane mode, i.e. running on a tablet
     * device.
     */
    private boolean twoPaneMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        setupToolbar();

        // This has to follow setContentView, since two-pane mode is inferred from whether the
        // inflated layout has a detail container.
        if (isTwoPaneLayoutUsed()) {
            // The detail container view will be present only in the
            // large-screen layouts. If this view is present, then the
            // activity should be in two-pane mode.
            twoPaneMode = true;

            // In two-pane mode, list items should be given the
            // 'activated' state when touched.
            LogUtil.INSTANCE.logD("TEST", "TWO PANE TEST");
            // This expects a PortfolioListFragment under R.id.activity_detail_list in the two-pane
            // layout.
            enableActiveItemState();
        }
        // The default detail is added only on first creation. After recreation the restored detail
        // fragment stays instead of going back to the first item.
        if (savedInstanceState == null) {
            // In two-pane mode, show the detail view in this activity by
            // adding or replacing the detail fragment using a
            // fragment transaction.
            if (twoPaneMode) {
                // This shows the first priest, so PriestsContent ITEMS must not be empty here, or
                // get(0) throws.
                setupDetailFragment();
            }
        }
    }

    @Override
    public void onItemSelected(String id) {
        // Two-pane mode swaps the detail fragment in place, while single-pane mode opens a
        // separate detail activity.
        if (twoPaneMode) {
            // In two-pane mode, show the detail view in this activity by
            // adding or replacing the detail fragment using a
            // fragment transaction.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activity_detail_container, PortfolioDetailFragment.newInstance(id))
                    .commit();
        } else {
            // In single-pane mode, simply start the detail activity
            // for the selected item ID.
            Intent detailIntent = new Intent(this, PortfolioDetailActivity.class);
            // The extra uses the same key as the fragment argument, ARG_ITEM_ID.
            detailIntent.putExtra(PortfolioDetailFragment.ARG_ITEM_ID, id);
            startActivity(detailIntent);
        }
    }

    private void setupToolbar() {
        getActionBarToolbar().setDisplayHomeAsUpEnabled(true);
    }

    private void setupDetailFragment() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.activity_detail_container, PortfolioDetailFragment.newInstance(PriestsContent.INSTANCE.getITEMS().get(0).getId()))
                .commit();
    }

    private void enableActiveItemState() {
        PortfolioListFragment listFragment = (PortfolioListFragment) getSupportFragmentManager()
                .findFragmentById(R.id.activity_detail_list);
        ListView listView = listFragment.getListView();
        // Single choice mode keeps the tapped row activated, which marks the item shown in the
        // detail pane.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    private boolean isTwoPaneLayoutUsed() {
        return findViewById(R.id.activity_detail_container) != null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up target is looked up by class name at runtime. Only the Up button navigates up to
        // it, and other items go to the base class.
        caller = "com.wellefen.ic.ui.OurParishActivity";
        try {
            callerClass = Class.forName(caller);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent data = new Intent(this, callerClass);
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpTo(this, data);
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    @Override
    public void onBackPressed() {
        // Back follows the same path as Up, going to the parish screen through navigateUpTo
        // instead of the previous entry in the back stack.
        caller = "com.wellefen.ic.ui.OurParishActivity";
        try {
            callerClass = Class.forName(caller);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        Intent data = new Intent(this, callerClass);
        NavUtils.navigateUpTo(this, data);
    }

    @Override
    public int getSelfNavDrawerItem() {
        return R.id.title_activity_our_parish;
    }

    @Override
    public boolean providesActivityToolbar() {
        // Returning true tells the detail fragments not to install their own toolbar.
        return true;
    }

}
