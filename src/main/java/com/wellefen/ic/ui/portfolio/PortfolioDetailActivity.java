package com.wellefen.ic.ui.portfolio;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.core.app.NavUtils;

import com.wellefen.ic.R;
import com.wellefen.ic.ui.base.BaseActivity;

/**
 * An activity showing the details of one priest, started by {@link ListActivity} on handsets. On
 * tablets the same {@link PortfolioDetailFragment} is shown beside the list instead.
 */
public class PortfolioDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        // After recreation the fragment manager restores the detail fragment it already holds.
        if (savedInstanceState == null) {
            String id = getIntent().getStringExtra(PortfolioDetailFragment.ARG_ITEM_ID);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.activity_detail_container, PortfolioDetailFragment.newInstance(id))
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            NavUtils.navigateUpTo(this, new Intent(this, ListActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        NavUtils.navigateUpTo(this, new Intent(this, ListActivity.class));
    }

    @Override
    public int getSelfNavDrawerItem() {
        return R.id.title_activity_our_parish;
    }

    @Override
    public boolean providesActivityToolbar() {
        // The detail fragment makes its own collapsing toolbar the action bar.
        return false;
    }
}
