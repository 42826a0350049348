/*
 * Connects the parish profile detail fragment's nine view fields to views in its inflated layout,
 * then releases them. The constructor looks up each id in the source view with Butter Knife's
 * Utils.findRequiredViewAsType, which fails with the quoted field name if a view is missing or has
 * the wrong type. unbind nulls those fields and the stored fragment. Each binding can be cleared
 * only once.
 */
package com.wellefen.ic.ui.parishprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellefen.ic.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ParishProfileDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled, so unbind can clear them; null marks a binding
   * that is already released.
   */
  private ParishProfileDetailFragment target;

  public ParishProfileDetailFragment_ViewBinding(ParishProfileDetailFragment target, View source) {
    this.target = target;

    target.erected = Utils.findRequiredViewAsType(source, R.id.erected, "field 'erected'", TextView.class);
    target.population = Utils.findRequiredViewAsType(source, R.id.population, "field 'population'", TextView.class);
    target.subcentre = Utils.findRequiredViewAsType(source, R.id.subcentre, "field 'subcentre'", TextView.class);
    target.backdropImg = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdropImg'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.clergy = Utils.findRequiredViewAsType(source, R.id.clergy, "field 'clergy'", TextView.class);
    target.officestaff = Utils.findRequiredViewAsType(source, R.id.officestaff, "field 'officestaff'", TextView.class);
    target.truststaff = Utils.findRequiredViewAsType(source, R.id.truststaff, "field 'truststaff'", TextView.class);
    target.contactus = Utils.findRequiredViewAsType(source, R.id.contactus, "field 'contactus'", TextView.class);
  }

  @Override
  public void unbind() {
    ParishProfileDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means any later unbind call fails at the check
    // above.
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, so the fragment stops referencing the
    // discarded views.
    target.erected = null;
    target.population = null;
    target.subcentre = null;
    target.backdropImg = null;
    target.collapsingToolbar = null;
    target.clergy = null;
    target.officestaff = null;
    target.truststaff = null;
    target.contactus = null;
  }
}
