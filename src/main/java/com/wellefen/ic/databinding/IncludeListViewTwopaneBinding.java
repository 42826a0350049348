/*
 * Binds the include_list_view_twopane layout: a LinearLayout root holding a FrameLayout detail
 * container and a FragmentContainerView list. Unlike in IncludeListViewBinding, both children are
 * required here, so bind throws a NullPointerException naming the first missing id. inflate
 * inflates the layout and delegates to bind.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;

public final class IncludeListViewTwopaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activityDetailContainer;

  @NonNull
  public final FragmentContainerView activityDetailList;

  private IncludeListViewTwopaneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityDetailContainer,
      @NonNull FragmentContainerView activityDetailList) {
    this.rootView = rootView;
    this.activityDetailContainer = activityDetailContainer;
    this.activityDetailList = activityDetailList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeListViewTwopaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeListViewTwopaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. When
    // attachToParent is true, the addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.include_list_view_twopane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeListViewTwopaneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.activity_detail_container;
      // Checked before the list, so when both are absent the error names
      // activity_detail_container.
      FrameLayout activityDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailContainer == null) {
        break missingId;
      }

      id = R.id.activity_detail_list;
      // Here the list is a separate child found by id, whereas IncludeListViewBinding uses its
      // root as the list.
      FragmentContainerView activityDetailList = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new IncludeListViewTwopaneBinding((LinearLayout) rootView, activityDetailContainer,
          activityDetailList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
