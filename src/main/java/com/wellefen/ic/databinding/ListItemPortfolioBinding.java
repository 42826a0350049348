/*
 * Gives typed access to one list item built from the list_item_portfolio layout: a LinearLayout
 * root holding a title, a subtitle and a thumbnail image. inflate builds the item and passes its
 * root to bind. bind searches for the three children by id and returns a binding only when all
 * three exist. Otherwise it throws with the resource name of the first id it missed.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;

public final class ListItemPortfolioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView portfolioSubtitle;

  @NonNull
  public final TextView portfolioTitle;

  @NonNull
  public final ImageView thumbnail;

  private ListItemPortfolioBinding(@NonNull LinearLayout rootView,
      @NonNull TextView portfolioSubtitle, @NonNull TextView portfolioTitle,
      @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.portfolioSubtitle = portfolioSubtitle;
    this.portfolioTitle = portfolioTitle;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params come only from the inflater's defaults, and
    // the caller must attach the item itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while never attaching here lets the item's layout params follow the
    // parent. Attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPortfolioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order subtitle, title, thumbnail. For example, if both the title and
      // the thumbnail are missing, id still holds portfolio_title at the break, and that is the
      // name reported.
      id = R.id.portfolio_subtitle;
      TextView portfolioSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (portfolioSubtitle == null) {
        break missingId;
      }

      id = R.id.portfolio_title;
      TextView portfolioTitle = ViewBindings.findChildViewById(rootView, id);
      if (portfolioTitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. getRoot()
      // returns this object.
      return new ListItemPortfolioBinding((LinearLayout) rootView, portfolioSubtitle,
          portfolioTitle, thumbnail);
    }
    // Converts the missing id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
