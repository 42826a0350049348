package com.wellefen.ic.ui.parishprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.wellefen.ic.R;
import com.wellefen.ic.parishprofile.ParishProfileContent;
import com.wellefen.ic.ui.base.BaseActivity;
import com.wellefen.ic.ui.base.BaseFragment;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A fragment representing a single Parish Profile detail screen.
 */
public class ParishProfileDetailFragment extends BaseFragment {
    /**
     * The fragment argument representing the item ID that this fragment
     * represents.
     */
    public static final String ARG_ITEM_ID = "item_id";
    @BindView(R.id.erected)
    TextView erected;

    @BindView(R.id.population)
    TextView population;

    @BindView(R.id.subcentre)
    TextView subcentre;

    @BindView(R.id.backdrop)
    ImageView backdropImg;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.clergy)
    TextView clergy;

    @BindView(R.id.officestaff)
    TextView officestaff;

    @BindView(R.id.truststaff)
    TextView truststaff;

    @BindView(R.id.contactus)
    TextView contactus;

    /**
     * The parish profile item this fragment is presenting.
     */
    private ParishProfileContent.ParishProfileItem parishProfileItem;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ParishProfileDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without the item_id key, parishProfileItem stays null and onCreateView shows the layout
        // unfilled.
        if (getArguments().containsKey(ARG_ITEM_ID)) {
            // Load the content specified by the fragment
            // arguments.
            parishProfileItem = ParishProfileContent.INSTANCE.getITEM_MAP().get(getArguments().getString(ARG_ITEM_ID));
        }
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The @BindView fields are read below, so they must be bound by the time this returns.
        View v = inflateAndBind(inflater, container, R.layout.fragment_parish_profile_detail);
        BaseActivity activity = (BaseActivity) getActivity();
        // The layout's own toolbar is handed to the host only when the host has none of its own.
        // ListActivity returns true here, so it keeps its toolbar.
        if (!activity.providesActivityToolbar()) {
            activity.setToolbar(v.findViewById(R.id.toolbar));
        }

        // An id missing from ITEM_MAP gives null, which leaves the default text and no backdrop.
        if (parishProfileItem != null) {
            loadBackdrop();
            collapsingToolbar.setTitle(parishProfileItem.getTitle());
            erected.setText(parishProfileItem.getErected());
            population.setText(parishProfileItem.getPopulation());
            subcentre.setText(parishProfileItem.getSubCentre());
            clergy.setText(parishProfileItem.getClergy());
            officestaff.setText(parishProfileItem.getOfficeStaff());
            truststaff.setText(parishProfileItem.getTrustStaff());
            contactus.setText(parishProfileItem.getContactUs());
        }
        return v;
    }

    /**
     * Glide loads getPhotoId() as an Android resource id. centerCrop fills the backdrop and trims
     * the overflow.
     */
    private void loadBackdrop() {
        // Loading backdrop image using Glide library
        Glide.with(getContext()).load(parishProfileItem.getPhotoId()).centerCrop().into(backdropImg);
    }

    /**
     * The id goes into the arguments bundle so it survives when the fragment manager recreates the
     * fragment. Build the fragment here rather than through the empty constructor.
     */
    static ParishProfileDetailFragment newInstance(String id) {
        ParishProfileDetailFragment fragment = new ParishProfileDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ITEM_ID, id);
        fragment.setArguments(args);
        return fragment;
    }

}
