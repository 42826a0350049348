package com.wellefen.ic.ui.portfolio;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.ListFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.wellefen.ic.R;
import com.wellefen.ic.priests.PriestsContent;

/**
 * A list fragment representing a list of Items. This fragment
 * also supports tablet devices by allowing list items to be given an
 * 'activated' state upon selection. This helps indicate which item is
 * currently being viewed in a {@link PortfolioDetailFragment}.
 * <p/>
 * Activities containing this fragment MUST implement the {@link Callback}
 * interface.
 */
public class PortfolioListFragment extends ListFragment {

    /**
     * A dummy implementation of the {@link Callback} interface that does
     * nothing. Used only when this fragment is not attached to an activity.
     */
    private static final Callback dummyCallback = new Callback() {
        @Override
        public void onItemSelected(String id) {
        }
    };
    /**
     * The fragment's current callback object, which is notified of list item
     * clicks.
     */
    private Callback callback = dummyCallback;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public PortfolioListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter reads PriestsContent ITEMS on every call and copies nothing, so rows follow
        // that list's current order and size.
        setListAdapter(new MyListAdapter());
        setHasOptionsMenu(true);
    }

    @Override
    public void onListItemClick(ListView listView, View view, int position, long id) {
        super.onListItemClick(listView, view, position, id);
        // Notify the active callback (activity, if the fragment is attached to
        // one) that an item has been selected.
        callback.onItemSelected(PriestsContent.INSTANCE.getITEMS().get(position).getId());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement Callback fails here, when the fragment is attached.
        onAttachToContext(context);
    }

    /*
     * Deprecated on API 23
     * Use onAttachToContext instead
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // This path assigns the callback only below API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity);
        }
    }

    /*
     * Called when the Fragment is attached to a Context.
     * This is called after Fragment attached to Activity.
     */
    private void onAttachToContext(Context context) {
        // Fails fast instead of letting clicks fall through to dummyCallback.
        if (!(context instanceof Callback)) {
            throw new IllegalStateException(
                    "Activity must implement callback interface.");
        }

        callback = (Callback) context;
    }

    /**
     * A callback interface that all activities containing this fragment must
     * implement. This mechanism allows activities to be notified of item
     * selections.
     */
    public interface Callback {
        /**
         * Callback for when an item has been selected.
         */
        void onItemSelected(String id);
    }

    /**
     * The count, items and row ids all come straight from PriestsContent ITEMS, by position.
     */
    private class MyListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return PriestsContent.INSTANCE.getITEMS().size();
        }

        @Override
        public Object getItem(int position) {
            return PriestsContent.INSTANCE.getITEMS().get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row id is the hash of the item's string id, so two distinct ids can share a row
            // id.
            return PriestsContent.INSTANCE.getITEMS().get(position).getId().hashCode();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused and refilled below, so every view in it must be set again
            // for the new position.
            View rowView = convertView;

            // The parent is passed for layout params, but attachToRoot is false, because the
            // ListView adds the row itself.
            if (rowView == null) {
                // Get a new inflater to inflate our row view
                LayoutInflater inflater = LayoutInflater
                        .from(getActivity());

                // Inflate our list view item from XML
                rowView = inflater.inflate(
                        R.layout.list_item_portfolio, parent,
                        false);
            }
            // Get the priest item for the current row
            PriestsContent.PriestsItem portfolioItem = (PriestsContent.PriestsItem) getItem(position);

            // Get the TextView for displaying our title
            // and set the title value
            TextView title = rowView
                    .findViewById(R.id.portfolio_title);
            title.setText(portfolioItem.getTitle());

            // Get the TextView for displaying our subtitle
            // and set the subtitle value
            TextView subtitle = rowView
                    .findViewById(R.id.portfolio_subtitle);
            subtitle.setText(portfolioItem.getSubtitle());

            // Get the ImageView for displaying our thumbnail
            ImageView thumbnail = rowView
                    .findViewById(R.id.thumbnail);

            // use Glide to display the image as a circle
            Glide.with(getActivity())
                    .asBitmap()
                    .load(portfolioItem.getPhotoId())
                    .into(new BitmapImageViewTarget(thumbnail) {
                        // Overridden so the decoded bitmap is shown as a circular drawable instead
                        // of being set as it is.
                        @Override
                        public void setResource(Bitmap resource) {
                            RoundedBitmapDrawable resDrawable = RoundedBitmapDrawableFactory.create(
                                    getActivity().getResources(),
                                    resource);
                            // The circle is cut to the smaller side of the bitmap, so a non-square
                            // photo is cropped, not stretched.
                            resDrawable.setCircular(true);
                            thumbnail.setImageDrawable(resDrawable);
                        }
                    });
            // Return the view to be displayed for this row
            return rowView;
        }
    }

}
