/*
 * Wraps the main layout, whose only bound view is the DrawerLayout root, returned by getRoot and
 * also exposed as drawerLayout. inflate builds the views, and bind only checks and casts the root.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.wellefen.ic.R;

public final class ActivityMainBinding implements ViewBinding {

    public final DrawerLayout drawerLayout;

    private final DrawerLayout rootView;

    private ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * The inflater gets attachToParent false so parent only shapes layout params; addView does the
     * attaching and needs a non-null parent when attachToParent is true.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // A null root throws NullPointerException with message rootView, and a root that is not a
        // DrawerLayout fails the cast.
        if (rootView != null) {
            DrawerLayout view = (DrawerLayout) rootView;
            return new ActivityMainBinding((DrawerLayout) rootView, view);
        }
        throw new NullPointerException("rootView");
    }
}
