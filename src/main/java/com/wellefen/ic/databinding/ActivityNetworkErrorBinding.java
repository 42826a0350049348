/*
 * Wraps the network-error layout: a DrawerLayout root and a required Button, buttonRetryUrl.
 * inflate builds the tree and hands it to bind, which finds the button by id before casting the
 * root, and throws a NullPointerException naming button_retry_url when it is absent. The
 * drawerLayout field is the root view itself.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;

public final class ActivityNetworkErrorBinding implements ViewBinding {

    public final Button buttonRetryUrl;

    public final DrawerLayout drawerLayout;

    private final DrawerLayout rootView;

    private ActivityNetworkErrorBinding(DrawerLayout rootView, Button buttonRetryUrl, DrawerLayout drawerLayout) {
        this.rootView = rootView;
        this.buttonRetryUrl = buttonRetryUrl;
        this.drawerLayout = drawerLayout;
    }

    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityNetworkErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * parent is used by the inflater only for layout params; attaching happens through addView
     * afterwards, so parent must be non-null whenever attachToParent is true.
     */
    public static ActivityNetworkErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_network_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityNetworkErrorBinding bind(View rootView) {
        Button buttonRetryUrl = (Button) ViewBindings.findChildViewById(rootView, R.id.button_retry_url);
        if (buttonRetryUrl != null) {
            // The root is cast only once the button is found, so a missing button is reported
            // before a wrong root type could fail the cast.
            DrawerLayout view = (DrawerLayout) rootView;
            return new ActivityNetworkErrorBinding((DrawerLayout) rootView, buttonRetryUrl, view);
        }
        String missingId = rootView.getResources().getResourceName(R.id.button_retry_url);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
