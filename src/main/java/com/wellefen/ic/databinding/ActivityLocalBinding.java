/*
 * Wraps a DrawerLayout root holding the WebView localWebview. inflate builds the tree and calls
 * bind, which casts the root, finds the WebView by id and returns the binding, or throws a
 * NullPointerException naming local_webview when it is missing. The drawerLayout field is the root
 * itself.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;

public final class ActivityLocalBinding implements ViewBinding {

    public final DrawerLayout drawerLayout;

    public final WebView localWebview;

    private final DrawerLayout rootView;

    private ActivityLocalBinding(DrawerLayout rootView, DrawerLayout drawerLayout, WebView localWebview) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.localWebview = localWebview;
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLocalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent only supplies layout params to the inflater; when attachToParent is true the root is
     * added afterwards with addView, which needs a non-null parent.
     */
    public static ActivityLocalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLocalBinding bind(View rootView) {
        // The cast comes before the lookup, so a non-DrawerLayout root fails with
        // ClassCastException before the WebView is searched for.
        DrawerLayout drawerLayout = (DrawerLayout) rootView;
        WebView localWebview = (WebView) ViewBindings.findChildViewById(rootView, R.id.local_webview);
        if (localWebview != null) {
            return new ActivityLocalBinding((DrawerLayout) rootView, drawerLayout, localWebview);
        }
        String missingId = rootView.getResources().getResourceName(R.id.local_webview);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
