/*
 * Binds the content_web layout, a ConstraintLayout root with a loader ImageView and a WebView.
 * ActivityWebBinding.bind calls bind here on its included child, so a missing view in this layout
 * surfaces as the exception thrown by this method. inflate inflates the layout and passes the root
 * to bind.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;

public final class ContentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView loaderImage;

  @NonNull
  public final WebView mainWebview;

  private ContentWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView loaderImage,
      @NonNull WebView mainWebview) {
    this.rootView = rootView;
    this.loaderImage = loaderImage;
    this.mainWebview = mainWebview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but not attached, so the parent's layout params apply.
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.content_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loaderImage;
      ImageView loaderImage = ViewBindings.findChildViewById(rootView, id);
      if (loaderImage == null) {
        break missingId;
      }

      // Reached only when loaderImage was found, so a missing WebView reports main_webview.
      id = R.id.main_webview;
      WebView mainWebview = ViewBindings.findChildViewById(rootView, id);
      if (mainWebview == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A view whose root is not a ConstraintLayout throws
      // ClassCastException here, after both lookups succeed.
      return new ContentWebBinding((ConstraintLayout) rootView, loaderImage, mainWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
