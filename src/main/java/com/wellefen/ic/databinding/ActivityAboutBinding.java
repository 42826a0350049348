/*
 * Inflates or wraps the about-screen layout and holds typed references to its DrawerLayout root
 * and two TextViews. Both inflate overloads end in bind, which looks up each required child by id
 * and either builds the binding or throws, naming the first child it could not find. The rootView
 * and drawerLayout fields hold the same view object.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;

public final class ActivityAboutBinding implements ViewBinding {

    public final TextView aboutBodyTextview;

    public final TextView aboutVersionTextview;

    public final DrawerLayout drawerLayout;

    private final DrawerLayout rootView;

    private ActivityAboutBinding(DrawerLayout rootView, TextView aboutBodyTextview, TextView aboutVersionTextview, DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.aboutBodyTextview = aboutBodyTextview;
        this.aboutVersionTextview = aboutVersionTextview;
        this.drawerLayout = drawerLayout;
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The inflater gets attachToParent false, so parent only supplies layout params; attaching is
     * done afterwards by addView, which needs a non-null parent when attachToParent is true.
     */
    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutBinding bind(View rootView) {
        // id follows the lookup in progress: if the body view is found but the version view is
        // not, id has already moved to about_version_textview, so the exception names that one.
        int id = R.id.about_body_textview;
        TextView aboutBodyTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.about_body_textview);
        if (aboutBodyTextview != null) {
            id = R.id.about_version_textview;
            TextView aboutVersionTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.about_version_textview);
            if (aboutVersionTextview != null) {
                DrawerLayout view = (DrawerLayout) rootView;
                return new ActivityAboutBinding((DrawerLayout) rootView, aboutBodyTextview, aboutVersionTextview, view);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
