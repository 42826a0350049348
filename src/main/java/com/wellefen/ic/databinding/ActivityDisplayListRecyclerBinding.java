/*
 * Wraps the list screen: a DrawerLayout root and the RecyclerView mainRecyclerview inside it.
 * inflate builds the tree and calls bind, which casts the root, looks up the RecyclerView by id,
 * and either returns the binding or throws naming the missing id. drawerLayout and the root field
 * are the same object.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;

public final class ActivityDisplayListRecyclerBinding implements ViewBinding {

    public final DrawerLayout drawerLayout;

    public final RecyclerView mainRecyclerview;

    private final DrawerLayout rootView;

    private ActivityDisplayListRecyclerBinding(DrawerLayout rootView, DrawerLayout drawerLayout, RecyclerView mainRecyclerview) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.mainRecyclerview = mainRecyclerview;
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDisplayListRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The inflater uses parent only for layout params since attachToParent is passed as false;
     * attachment then happens through addView, so parent must be non-null when attachToParent is
     * true.
     */
    public static ActivityDisplayListRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_display_list_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDisplayListRecyclerBinding bind(View rootView) {
        // The root is cast before the child lookup, so a root that is not a DrawerLayout throws
        // ClassCastException even when the RecyclerView is present.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        RecyclerView mainRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.main_recyclerview);
        if (mainRecyclerview != null) {
            return new ActivityDisplayListRecyclerBinding((DrawerLayout) rootView, drawerLayout, mainRecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(R.id.main_recyclerview);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
