/*
 * Holds typed references to the views of the include_settings_edit layout: a RelativeLayout root
 * with first-name, last-name and email EditText fields and their TextInputLayouts, a zone Spinner,
 * title and subhead texts, and a done button inside a CoordinatorLayout. Both inflate methods
 * build the tree from that layout and pass its root to bind. bind looks up each required child by
 * id and either returns a binding or throws, naming the first view it could not find. All fields
 * are final and set once in the private constructor, so a binding exists only when every view was
 * found.
 */
package com.wellefen.ic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wellefen.ic.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class IncludeSettingsEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView c;

  @NonNull
  public final FloatingActionButton fabDone;

  @NonNull
  public final CoordinatorLayout settingsEditFab;

  /**
   * Same object as rootView, because bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout settingsEditParent;

  @NonNull
  public final LinearLayout settingsMain;

  @NonNull
  public final Spinner settingsSpinnerZone;

  @NonNull
  public final TextView settingsSubhead;

  @NonNull
  public final EditText settingsTextEmail;

  @NonNull
  public final TextInputLayout settingsTextEmailLayout;

  @NonNull
  public final EditText settingsTextFirstname;

  @NonNull
  public final TextInputLayout settingsTextFirstnameLayout;

  @NonNull
  public final EditText settingsTextLastname;

  @NonNull
  public final TextInputLayout settingsTextLastnameLayout;

  @NonNull
  public final TextView settingsTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private IncludeSettingsEditBinding(@NonNull RelativeLayout rootView, @NonNull TextView c,
      @NonNull FloatingActionButton fabDone, @NonNull CoordinatorLayout settingsEditFab,
      @NonNull RelativeLayout settingsEditParent, @NonNull LinearLayout settingsMain,
      @NonNull Spinner settingsSpinnerZone, @NonNull TextView settingsSubhead,
      @NonNull EditText settingsTextEmail, @NonNull TextInputLayout settingsTextEmailLayout,
      @NonNull EditText settingsTextFirstname,
      @NonNull TextInputLayout settingsTextFirstnameLayout, @NonNull EditText settingsTextLastname,
      @NonNull TextInputLayout settingsTextLastnameLayout, @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.c = c;
    this.fabDone = fabDone;
    this.settingsEditFab = settingsEditFab;
    this.settingsEditParent = settingsEditParent;
    this.settingsMain = settingsMain;
    this.settingsSpinnerZone = settingsSpinnerZone;
    this.settingsSubhead = settingsSubhead;
    this.settingsTextEmail = settingsTextEmail;
    this.settingsTextEmailLayout = settingsTextEmailLayout;
    this.settingsTextFirstname = settingsTextFirstname;
    this.settingsTextFirstnameLayout = settingsTextFirstnameLayout;
    this.settingsTextLastname = settingsTextLastname;
    this.settingsTextLastnameLayout = settingsTextLastnameLayout;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSettingsEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout_ attributes and attaches nothing, so
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSettingsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false, so inflate returns the layout root rather than
    // the parent. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.include_settings_edit, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding right after inflation means a layout that lacks any expected id fails here, not
    // later at first use.
    return bind(root);
  }

  @NonNull
  public static IncludeSettingsEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break, id holds the view just missed.
      // The search covers rootView's descendants. For example, if settings_main and settings_title
      // are both absent, the message names settings_main because it is checked first.
      id = R.id.c;
      TextView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.fab_done;
      FloatingActionButton fabDone = ViewBindings.findChildViewById(rootView, id);
      if (fabDone == null) {
        break missingId;
      }

      id = R.id.settings_edit_fab;
      CoordinatorLayout settingsEditFab = ViewBindings.findChildViewById(rootView, id);
      if (settingsEditFab == null) {
        break missingId;
      }

      // No lookup is done here because the parent is the root itself. The cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout settingsEditParent = (RelativeLayout) rootView;

      id = R.id.settings_main;
      LinearLayout settingsMain = ViewBindings.findChildViewById(rootView, id);
      if (settingsMain == null) {
        break missingId;
      }

      id = R.id.settings_spinner_zone;
      Spinner settingsSpinnerZone = ViewBindings.findChildViewById(rootView, id);
      if (settingsSpinnerZone == null) {
        break missingId;
      }

      id = R.id.settings_subhead;
      TextView settingsSubhead = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubhead == null) {
        break missingId;
      }

      id = R.id.settings_text_email;
      EditText settingsTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextEmail == null) {
        break missingId;
      }

      id = R.id.settings_text_email_layout;
      TextInputLayout settingsTextEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextEmailLayout == null) {
        break missingId;
      }

      id = R.id.settings_text_firstname;
      EditText settingsTextFirstname = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextFirstname == null) {
        break missingId;
      }

      id = R.id.settings_text_firstname_layout;
      TextInputLayout settingsTextFirstnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextFirstnameLayout == null) {
        break missingId;
      }

      id = R.id.settings_text_lastname;
      EditText settingsTextLastname = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextLastname == null) {
        break missingId;
      }

      id = R.id.settings_text_lastname_layout;
      TextInputLayout settingsTextLastnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsTextLastnameLayout == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, so
      // getRoot() and settingsEditParent return the same instance.
      return new IncludeSettingsEditBinding((RelativeLayout) rootView, c, fabDone, settingsEditFab,
          settingsEditParent, settingsMain, settingsSpinnerZone, settingsSubhead, settingsTextEmail,
          settingsTextEmailLayout, settingsTextFirstname, settingsTextFirstnameLayout,
          settingsTextLastname, settingsTextLastnameLayout, settingsTitle);
    }
    // Turns the missing id into its full resource name, in the form package:id/entry, so the
    // message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
