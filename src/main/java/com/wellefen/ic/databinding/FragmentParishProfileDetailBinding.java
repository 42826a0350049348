/*
 * Binds the fragment_parish_profile_detail layout: a CoordinatorLayout root with an app bar, a
 * collapsing toolbar, a toolbar, a backdrop image and seven TextViews. inflate inflates the layout
 * and hands the root to bind. bind resolves each child by id in alphabetical field order and
 * builds a holder of final references. Lookup stops at the first id that is not found and throws a
 * NullPointerException naming it, so a partly filled binding is never returned.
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

public final class FragmentParishProfileDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backdrop;

  @NonNull
  public final TextView clergy;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView contactus;

  @NonNull
  public final TextView erected;

  /**
   * Same object as the root view; it is not looked up by id.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView officestaff;

  @NonNull
  public final TextView population;

  @NonNull
  public final TextView subcentre;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView truststaff;

  /**
   * Parameters follow the field order. Since most of them are TextView, swapping two arguments
   * still compiles, so the order must match the call in bind exactly.
   */
  private FragmentParishProfileDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView backdrop, @NonNull TextView clergy,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView contactus,
      @NonNull TextView erected, @NonNull CoordinatorLayout mainContent,
      @NonNull TextView officestaff, @NonNull TextView population, @NonNull TextView subcentre,
      @NonNull Toolbar toolbar, @NonNull TextView truststaff) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backdrop = backdrop;
    this.clergy = clergy;
    this.collapsingToolbar = collapsingToolbar;
    this.contactus = contactus;
    this.erected = erected;
    this.mainContent = mainContent;
    this.officestaff = officestaff;
    this.population = population;
    this.subcentre = subcentre;
    this.toolbar = toolbar;
    this.truststaff = truststaff;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParishProfileDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParishProfileDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params. The
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parish_profile_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParishProfileDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if clergy and erected were both absent, the message names clergy because it is
    // checked first.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backdrop;
      ImageView backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.clergy;
      TextView clergy = ViewBindings.findChildViewById(rootView, id);
      if (clergy == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      // findChildViewById searches the descendants of the root, so views nested deeper in the
      // tree, such as this collapsing toolbar, are found from the root.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.contactus;
      TextView contactus = ViewBindings.findChildViewById(rootView, id);
      if (contactus == null) {
        break missingId;
      }

      id = R.id.erected;
      TextView erected = ViewBindings.findChildViewById(rootView, id);
      if (erected == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step cannot fail and leaves id
      // unchanged.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.officestaff;
      TextView officestaff = ViewBindings.findChildViewById(rootView, id);
      if (officestaff == null) {
        break missingId;
      }

      id = R.id.population;
      TextView population = ViewBindings.findChildViewById(rootView, id);
      if (population == null) {
        break missingId;
      }

      id = R.id.subcentre;
      TextView subcentre = ViewBindings.findChildViewById(rootView, id);
      if (subcentre == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.truststaff;
      TextView truststaff = ViewBindings.findChildViewById(rootView, id);
      if (truststaff == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainContent. The cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentParishProfileDetailBinding((CoordinatorLayout) rootView, appbar, backdrop,
          clergy, collapsingToolbar, contactus, erected, mainContent, officestaff, population,
          subcentre, toolbar, truststaff);
    }
    // Runs only after a break; getResourceName gives the failed id's full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
