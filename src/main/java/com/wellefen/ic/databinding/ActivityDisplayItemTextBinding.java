/*
 * Wraps a list-item layout with a LinearLayout root and one required TextView, listItemTitle.
 * inflate creates the views and passes the root to bind, which finds the title by id and throws a
 * NullPointerException naming the id when it is absent.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;

public final class ActivityDisplayItemTextBinding implements ViewBinding {

    public final TextView listItemTitle;

    private final LinearLayout rootView;

    private ActivityDisplayItemTextBinding(LinearLayout rootView, TextView listItemTitle) {
        this.rootView = rootView;
        this.listItemTitle = listItemTitle;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDisplayItemTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent is given to the inflater only for layout params, with attachToParent false; when
     * attachToParent is true the root is added by addView, which requires a non-null parent.
     */
    public static ActivityDisplayItemTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_display_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDisplayItemTextBinding bind(View rootView) {
        TextView listItemTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.list_item_title);
        if (listItemTitle != null) {
            // The root is cast only after the title is found, so a missing title is reported
            // before a non-LinearLayout root could fail the cast.
            return new ActivityDisplayItemTextBinding((LinearLayout) rootView, listItemTitle);
        }
        String missingId = rootView.getResources().getResourceName(R.id.list_item_title);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
