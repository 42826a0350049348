/*
 * Binds the content_main layout to typed references: a ConstraintLayout root that holds an
 * ImageView and a TextView. inflate creates the view tree and hands it to bind. bind looks up both
 * children by id and throws a NullPointerException naming the first id it does not find.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainTextview;

  private ContentMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mainImage,
      @NonNull TextView mainTextview) {
    this.rootView = rootView;
    this.mainImage = mainImage;
    this.mainTextview = mainTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // addView call then attaches it, and it throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      // Lookups run in field order, so if both views are missing the error reports main_image, the
      // first one checked.
      id = R.id.main_textview;
      TextView mainTextview = ViewBindings.findChildViewById(rootView, id);
      if (mainTextview == null) {
        break missingId;
      }

      return new ContentMainBinding((ConstraintLayout) rootView, mainImage, mainTextview);
    }
    // getResourceName turns the numeric id into its resource name, in the form
    // package:id/main_textview, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
