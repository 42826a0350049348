/*
 * Wraps the splash layout: a RelativeLayout root and the required ImageView imgLogo. inflate
 * builds the tree and passes it to bind, which finds the logo by id and builds the binding, or
 * throws a NullPointerException naming imgLogo when it is missing.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;

public final class ActivitySplashScreenBinding implements ViewBinding {

    public final ImageView imgLogo;

    private final RelativeLayout rootView;

    private ActivitySplashScreenBinding(RelativeLayout rootView, ImageView imgLogo) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    /**
     * attachToParent false lets parent supply layout params only; addView attaches afterwards and
     * needs a non-null parent when attachToParent is true.
     */
    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashScreenBinding bind(View rootView) {
        ImageView imgLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgLogo);
        if (imgLogo != null) {
            // The logo lookup comes before the RelativeLayout cast, so a missing logo is reported
            // before a wrong root type could fail the cast.
            return new ActivitySplashScreenBinding((RelativeLayout) rootView, imgLogo);
        }
        String missingId = rootView.getResources().getResourceName(R.id.imgLogo);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
