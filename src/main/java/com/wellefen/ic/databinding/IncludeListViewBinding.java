/*
 * Binds the include_list_view layout, whose root view is itself the list and which may or may not
 * contain a FrameLayout detail container. Unlike the other bindings here, bind never throws for a
 * missing view.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;

public final class IncludeListViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Null when the inflated layout has no activity_detail_container, so callers must check it
   * before use.
   */
  @Nullable
  public final FrameLayout activityDetailContainer;

  /**
   * Same object as rootView, typed as a plain View.
   */
  @NonNull
  public final View activityDetailList;

  private IncludeListViewBinding(@NonNull View rootView,
      @Nullable FrameLayout activityDetailContainer, @NonNull View activityDetailList) {
    this.rootView = rootView;
    this.activityDetailContainer = activityDetailContainer;
    this.activityDetailList = activityDetailList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListViewBinding bind(@NonNull View rootView) {
    // The detail container is optional in this layout.
    FrameLayout activityDetailContainer = ViewBindings.findChildViewById(rootView,
        R.id.activity_detail_container);

    // rootView serves as both the root and the list, and no cast is done, so any view is accepted.
    return new IncludeListViewBinding(rootView, activityDetailContainer, rootView);
  }
}
