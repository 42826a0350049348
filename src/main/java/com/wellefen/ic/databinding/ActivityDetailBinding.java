/*
 * Wraps the detail layout, whose FrameLayout root is itself the container exposed as
 * activityDetailContainer, so both fields refer to one view. inflate builds the view tree and
 * hands it to bind, which only checks for null and casts.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.wellefen.ic.R;

public final class ActivityDetailBinding implements ViewBinding {

    public final FrameLayout activityDetailContainer;

    private final FrameLayout rootView;

    private ActivityDetailBinding(FrameLayout rootView, FrameLayout activityDetailContainer) {
        this.rootView = rootView;
        this.activityDetailContainer = activityDetailContainer;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailBinding bind(View rootView) {
        // No child lookup is needed because the container is the root; a null root throws
        // NullPointerException with message rootView, and a root that is not a FrameLayout fails
        // the cast.
        if (rootView != null) {
            FrameLayout activityDetailContainer = (FrameLayout) rootView;
            return new ActivityDetailBinding((FrameLayout) rootView, activityDetailContainer);
        }
        throw new NullPointerException("rootView");
    }
}
