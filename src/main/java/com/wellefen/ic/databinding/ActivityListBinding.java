/*
 * Wraps a layout whose only bound view is its DrawerLayout root, returned by getRoot and also
 * exposed as drawerLayout. inflate creates the view tree and passes it to bind, which needs no
 * child lookup.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.wellefen.ic.R;

public final class ActivityListBinding implements ViewBinding {

    public final DrawerLayout drawerLayout;

    private final DrawerLayout rootView;

    private ActivityListBinding(DrawerLayout rootView, DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * Attaching is left to addView rather than the inflater, so parent must be non-null when
     * attachToParent is true.
     */
    public static ActivityListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityListBinding bind(View rootView) {
        // A null root throws NullPointerException with message rootView; a root of any type other
        // than DrawerLayout fails the cast with ClassCastException.
        if (rootView != null) {
            DrawerLayout view = (DrawerLayout) rootView;
            return new ActivityListBinding((DrawerLayout) rootView, view);
        }
        throw new NullPointerException("rootView");
    }
}
