/*
 * Binds the activity_web layout: it inflates the layout, optionally adds it to a parent, and wraps
 * the root DrawerLayout together with a nested ContentWebBinding for the included external_webview
 * child. Callers either use inflate, which passes the new view to bind, or call bind on a view
 * already inflated from this layout. The root must be a DrawerLayout, or the cast throws
 * ClassCastException.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ContentWebBinding externalWebview;

  private ActivityWebBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull ContentWebBinding externalWebview) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.externalWebview = externalWebview;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without attaching the view. The attach is done separately below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
      // The drawer is the root view itself, so rootView and drawerLayout always refer to the same
      // object.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.external_webview;
      View externalWebview = ViewBindings.findChildViewById(rootView, id);
      if (externalWebview == null) {
        break missingId;
      }
      // Delegates to the nested binding, which throws its own missing-view exception if
      // loaderImage or main_webview is absent inside the included layout.
      ContentWebBinding binding_externalWebview = ContentWebBinding.bind(externalWebview);

      return new ActivityWebBinding((DrawerLayout) rootView, drawerLayout,
          binding_externalWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
