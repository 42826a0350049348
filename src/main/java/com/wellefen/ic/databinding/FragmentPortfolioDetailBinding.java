/*
 * Binds the fragment_portfolio_detail layout to typed final fields: a CoordinatorLayout root with
 * an app bar, a collapsing toolbar, a toolbar, a backdrop image and six TextViews. inflate
 * inflates the layout and passes the root to bind, and bind can also be called on a view tree
 * inflated elsewhere. bind resolves the children one by one in alphabetical order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentPortfolioDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView about;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView associations;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView dutydays;

  @NonNull
  public final TextView inhouse;

  /**
   * Refers to the root view itself, so getRoot() and mainContent return the same object.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView offdays;

  @NonNull
  public final TextView sectors;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Argument order must match the call in bind. With this many TextView parameters, a swap would
   * still compile and bind the wrong views.
   */
  private FragmentPortfolioDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView about, @NonNull AppBarLayout appbar, @NonNull TextView associations,
      @NonNull ImageView backdrop, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView dutydays, @NonNull TextView inhouse, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView offdays, @NonNull TextView sectors, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.about = about;
    this.appbar = appbar;
    this.associations = associations;
    this.backdrop = backdrop;
    this.collapsingToolbar = collapsingToolbar;
    this.dutydays = dutydays;
    this.inhouse = inhouse;
    this.mainContent = mainContent;
    this.offdays = offdays;
    this.sectors = sectors;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_portfolio_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPortfolioDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup. If about is absent, the method throws without checking the rest, even
      // when other views are also missing.
      id = R.id.about;
      TextView about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.associations;
      TextView associations = ViewBindings.findChildViewById(rootView, id);
      if (associations == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dutydays;
      TextView dutydays = ViewBindings.findChildViewById(rootView, id);
      if (dutydays == null) {
        break missingId;
      }

      id = R.id.inhouse;
      TextView inhouse = ViewBindings.findChildViewById(rootView, id);
      if (inhouse == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so it never breaks out. The id left over from the
      // inhouse check is simply overwritten by the next step.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.offdays;
      TextView offdays = ViewBindings.findChildViewById(rootView, id);
      if (offdays == null) {
        break missingId;
      }

      id = R.id.sectors;
      TextView sectors = ViewBindings.findChildViewById(rootView, id);
      if (sectors == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root to be a
      // CoordinatorLayout.
      return new FragmentPortfolioDetailBinding((CoordinatorLayout) rootView, about, appbar,
          associations, backdrop, collapsingToolbar, dutydays, inhouse, mainContent, offdays,
          sectors, toolbar);
    }
    // id still holds the failed lookup, for example R.id.sectors when only that view is missing,
    // and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
