package com.wellefen.ic.ui.portfolio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.wellefen.ic.R;
import com.wellefen.ic.priests.PriestsContent;
import com.wellefen.ic.ui.base.BaseActivity;
import com.wellefen.ic.ui.base.BaseFragment;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A fragment representing a single Item detail screen.
 * This fragment is either contained in a {@link ListActivity}
 * in two-pane mode or a {@link PortfolioDetailActivity}.
 */
public class PortfolioDetailFragment extends BaseFragment {
    /**
     * The fragment argument representing the item ID that this fragment
     * represents.
     */
    static final String ARG_ITEM_ID = "item_id";

    @BindView(R.id.about)
    TextView about;

    @BindView(R.id.associations)
    TextView associations;

    @BindView(R.id.inhouse)
    TextView inhouse;

    @BindView(R.id.backdrop)
    ImageView backdropImg;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.dutydays)
    TextView dutydays;

    @BindView(R.id.offdays)
    TextView offdays;

    @BindView(R.id.sectors)
    TextView sectors;

    /**
     * The priest item this fragment is presenting.
     */
    private PriestsContent.PriestsItem priestsItem;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public PortfolioDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If item_id is absent, priestsItem stays null and the detail views are left unfilled.
        if (getArguments().containsKey(ARG_ITEM_ID)) {
            // Load the content specified by the fragment
            // arguments.
            priestsItem = PriestsContent.INSTANCE.getITEM_MAP().get(getArguments().getString(ARG_ITEM_ID));
        }
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The @BindView fields are used below, so they must be bound by the time this returns.
        View v = inflateAndBind(inflater, container, R.layout.fragment_portfolio_detail);
        BaseActivity activity = (BaseActivity) getActivity();
        // The host gets this layout's toolbar only when it has none of its own. ListActivity
        // returns true, so its toolbar is kept.
        if (!activity.providesActivityToolbar()) {
            activity.setToolbar(v.findViewById(R.id.toolbar));
        }

        // An id not found in ITEM_MAP leaves the default text and no backdrop.
        if (priestsItem != null) {
            loadBackdrop();
            collapsingToolbar.setTitle(priestsItem.getTitle());
            sectors.setText(priestsItem.getSectors());
            associations.setText(priestsItem.getAssociations());
            inhouse.setText(priestsItem.getInHouse());
            dutydays.setText(priestsItem.getDutyDays());
            offdays.setText(priestsItem.getOffDays());
            about.setText(priestsItem.getContent());
        }
        return v;
    }

    /**
     * Glide treats getPhotoId() as a resource id. centerCrop fills the view and trims the overflow.
     */
    private void loadBackdrop() {
        // Loading backdrop image using Glide library
        Glide.with(getContext()).load(priestsItem.getPhotoId()).centerCrop().into(backdropImg);
    }

    /**
     * The id is kept in the arguments bundle, so it is still there when the fragment is recreated.
     * Build the fragment here, not through the empty constructor.
     */
    static PortfolioDetailFragment newInstance(String id) {
        PortfolioDetailFragment fragment = new PortfolioDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ITEM_ID, id);
        fragment.setArguments(args);
        return fragment;
    }
}
