/*
 * Wraps the settings-edit layout, whose DrawerLayout root is the only bound view, returned by
 * getRoot and also exposed as drawerLayout. inflate builds the tree and passes it to bind, which
 * checks and casts the root without any child lookup.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.wellefen.ic.R;

public final class ActivitySettingsEditBinding implements ViewBinding {

    public final DrawerLayout drawerLayout;

    private final DrawerLayout rootView;

    private ActivitySettingsEditBinding(DrawerLayout rootView, DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySettingsEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent only shapes the inflated root's layout params here; when attachToParent is true
     * addView attaches the root, so parent must then be non-null.
     */
    public static ActivitySettingsEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_settings_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySettingsEditBinding bind(View rootView) {
        // A null root throws NullPointerException with message rootView, and a root that is not a
        // DrawerLayout fails the cast.
        if (rootView != null) {
            DrawerLayout view = (DrawerLayout) rootView;
            return new ActivitySettingsEditBinding((DrawerLayout) rootView, view);
        }
        throw new NullPointerException("rootView");
    }
}
