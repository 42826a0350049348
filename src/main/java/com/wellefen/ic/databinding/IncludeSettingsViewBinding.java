/*
 * Holds typed references to the views of the read-only include_settings_view layout: a
 * RelativeLayout root with a title, a subhead, and label/value TextView pairs for name, email,
 * zone, priest and councillor, plus an edit button inside a CoordinatorLayout. Both inflate
 * methods inflate that layout and pass its root to bind. bind resolves every child id in a fixed
 * order and builds the binding only when all of them resolve. Otherwise it throws with the
 * resource name of the first id it missed.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class IncludeSettingsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final CoordinatorLayout settingsFab;

  @NonNull
  public final LinearLayout settingsMain;

  /**
   * Same instance as rootView, because bind takes it from the root rather than from an id search.
   */
  @NonNull
  public final RelativeLayout settingsParent;

  @NonNull
  public final TextView settingsSubhead;

  @NonNull
  public final TextView settingsSubheadViewCouncillor;

  @NonNull
  public final TextView settingsSubheadViewEmail;

  @NonNull
  public final TextView settingsSubheadViewName;

  @NonNull
  public final TextView settingsSubheadViewPriest;

  @NonNull
  public final TextView settingsSubheadViewZone;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final TextView settingsViewCouncillor;

  @NonNull
  public final TextView settingsViewEmail;

  @NonNull
  public final TextView settingsViewName;

  @NonNull
  public final TextView settingsViewPriest;

  @NonNull
  public final TextView settingsViewZone;

  /**
   * Private. The only caller is bind, which passes references it has already checked, so every
   * field is non-null for the life of the binding.
   */
  private IncludeSettingsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabEdit, @NonNull CoordinatorLayout settingsFab,
      @NonNull LinearLayout settingsMain, @NonNull RelativeLayout settingsParent,
      @NonNull TextView settingsSubhead, @NonNull TextView settingsSubheadViewCouncillor,
      @NonNull TextView settingsSubheadViewEmail, @NonNull TextView settingsSubheadViewName,
      @NonNull TextView settingsSubheadViewPriest, @NonNull TextView settingsSubheadViewZone,
      @NonNull TextView settingsTitle, @NonNull TextView settingsViewCouncillor,
      @NonNull TextView settingsViewEmail, @NonNull TextView settingsViewName,
      @NonNull TextView settingsViewPriest, @NonNull TextView settingsViewZone) {
    this.rootView = rootView;
    this.fabEdit = fabEdit;
    this.settingsFab = settingsFab;
    this.settingsMain = settingsMain;
    this.settingsParent = settingsParent;
    this.settingsSubhead = settingsSubhead;
    this.settingsSubheadViewCouncillor = settingsSubheadViewCouncillor;
    this.settingsSubheadViewEmail = settingsSubheadViewEmail;
    this.settingsSubheadViewName = settingsSubheadViewName;
    this.settingsSubheadViewPriest = settingsSubheadViewPriest;
    this.settingsSubheadViewZone = settingsSubheadViewZone;
    this.settingsTitle = settingsTitle;
    this.settingsViewCouncillor = settingsViewCouncillor;
    this.settingsViewEmail = settingsViewEmail;
    this.settingsViewName = settingsViewName;
    this.settingsViewPriest = settingsViewPriest;
    this.settingsViewZone = settingsViewZone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root gets no layout params from a container
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the returned View is the layout root, not
    // the parent. Passing the parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.include_settings_view, parent, false);
    // When attaching, parent must be non-null, since addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes straight to bind, so an inflated layout missing an expected id is reported
    // immediately.
    return bind(root);
  }

  @NonNull
  public static IncludeSettingsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being searched for, so a break
      // leaves the first missing view's id. The search covers rootView's descendants only.
      id = R.id.fab_edit;
      FloatingActionButton fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.settings_fab;
      CoordinatorLayout settingsFab = ViewBindings.findChildViewById(rootView, id);
      if (settingsFab == null) {
        break missingId;
      }

      id = R.id.settings_main;
      LinearLayout settingsMain = ViewBindings.findChildViewById(rootView, id);
      if (settingsMain == null) {
        break missingId;
      }

      // The parent is the root itself, so there is no lookup. The cast throws ClassCastException
      // if the layout root is another type.
      RelativeLayout settingsParent = (RelativeLayout) rootView;

      id = R.id.settings_subhead;
      TextView settingsSubhead = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubhead == null) {
        break missingId;
      }

      // Each subhead view has its own id, separate from its value view. A layout that keeps a
      // label but drops its value, or the reverse, still fails.
      id = R.id.settings_subhead_view_councillor;
      TextView settingsSubheadViewCouncillor = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubheadViewCouncillor == null) {
        break missingId;
      }

      id = R.id.settings_subhead_view_email;
      TextView settingsSubheadViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubheadViewEmail == null) {
        break missingId;
      }

      id = R.id.settings_subhead_view_name;
      TextView settingsSubheadViewName = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubheadViewName == null) {
        break missingId;
      }

      id = R.id.settings_subhead_view_priest;
      TextView settingsSubheadViewPriest = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubheadViewPriest == null) {
        break missingId;
      }

      id = R.id.settings_subhead_view_zone;
      TextView settingsSubheadViewZone = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubheadViewZone == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      id = R.id.settings_view_councillor;
      TextView settingsViewCouncillor = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewCouncillor == null) {
        break missingId;
      }

      id = R.id.settings_view_email;
      TextView settingsViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewEmail == null) {
        break missingId;
      }

      id = R.id.settings_view_name;
      TextView settingsViewName = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewName == null) {
        break missingId;
      }

      id = R.id.settings_view_priest;
      TextView settingsViewPriest = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewPriest == null) {
        break missingId;
      }

      id = R.id.settings_view_zone;
      TextView settingsViewZone = ViewBindings.findChildViewById(rootView, id);
      if (settingsViewZone == null) {
        break missingId;
      }

      // Reached only if no lookup broke out of the block. getRoot() and settingsParent both return
      // this same rootView.
      return new IncludeSettingsViewBinding((RelativeLayout) rootView, fabEdit, settingsFab,
          settingsMain, settingsParent, settingsSubhead, settingsSubheadViewCouncillor,
          settingsSubheadViewEmail, settingsSubheadViewName, settingsSubheadViewPriest,
          settingsSubheadViewZone, settingsTitle, settingsViewCouncillor, settingsViewEmail,
          settingsViewName, settingsViewPriest, settingsViewZone);
    }
    // Resolves the missing id to a name of the form package:id/entry, for example one ending in
    // id/settings_view_zone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller can hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
