/*
 * Wraps the settings layout, whose only bound view is the DrawerLayout root, returned by getRoot
 * and also exposed as drawerLayout. inflate creates the tree and bind just checks and casts the
 * root.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.wellefen.ic.R;

public final class ActivitySettingsBinding implements ViewBinding {

    public final DrawerLayout drawerLayout;

    private final DrawerLayout rootView;

    private ActivitySettingsBinding(DrawerLayout rootView, DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * With attachToParent false the inflater uses parent only for layout params; addView attaches
     * the root afterwards and needs a non-null parent when attachToParent is true.
     */
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsBinding bind(View rootView) {
        // A null root throws NullPointerException with message rootView; a root of another type
        // fails the cast.
        if (rootView != null) {
            DrawerLayout view = (DrawerLayout) rootView;
            return new ActivitySettingsBinding((DrawerLayout) rootView, view);
        }
        throw new NullPointerException("rootView");
    }
}
