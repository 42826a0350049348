/*
 * Binds the include_navigation layout, whose root is the NavigationView itself, with no child
 * lookups. inflate inflates the layout and passes the root to bind.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.wellefen.ic.R;
import com.google.android.material.navigation.NavigationView;

public final class IncludeNavigationBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final NavigationView navView;

  private IncludeNavigationBinding(@NonNull NavigationView rootView,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.navView = navView;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNavigationBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would otherwise pass through the cast and give a binding
    // with null fields instead of failing at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NavigationView navView = (NavigationView) rootView;

    // rootView and navView are the same object; a root that is not a NavigationView throws
    // ClassCastException.
    return new IncludeNavigationBinding((NavigationView) rootView, navView);
  }
}
