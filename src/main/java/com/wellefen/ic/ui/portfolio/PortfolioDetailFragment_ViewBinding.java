/*
 * Fills the priest detail fragment's eight view fields from its inflated layout, and clears them
 * again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails with the
 * quoted field name when an id is absent or of another type. A binding can be cleared only once.
 */
package com.wellefen.ic.ui.portfolio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellefen.ic.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class PortfolioDetailFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which fragment's fields to clear; it becomes null once the binding is
   * released.
   */
  private PortfolioDetailFragment target;

  public PortfolioDetailFragment_ViewBinding(PortfolioDetailFragment target, View source) {
    this.target = target;

    target.about = Utils.findRequiredViewAsType(source, R.id.about, "field 'about'", TextView.class);
    target.associations = Utils.findRequiredViewAsType(source, R.id.associations, "field 'associations'", TextView.class);
    target.inhouse = Utils.findRequiredViewAsType(source, R.id.inhouse, "field 'inhouse'", TextView.class);
    target.backdropImg = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdropImg'", ImageView.class);
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    target.dutydays = Utils.findRequiredViewAsType(source, R.id.dutydays, "field 'dutydays'", TextView.class);
    target.offdays = Utils.findRequiredViewAsType(source, R.id.offdays, "field 'offdays'", TextView.class);
    target.sectors = Utils.findRequiredViewAsType(source, R.id.sectors, "field 'sectors'", TextView.class);
  }

  @Override
  public void unbind() {
    PortfolioDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes a second unbind throw instead of clearing fields again.
    this.target = null;

    // Releases the same eight fields set in the constructor, so the fragment no longer holds the
    // old views.
    target.about = null;
    target.associations = null;
    target.inhouse = null;
    target.backdropImg = null;
    target.collapsingToolbar = null;
    target.dutydays = null;
    target.offdays = null;
    target.sectors = null;
  }
}
