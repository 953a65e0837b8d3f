/*
 * Wraps the dialog_delete_account layout: a ConstraintLayout root with header, description,
 * prompt, yes and no TextViews and two divider views. inflate builds the tree and passes its root
 * to bind. bind resolves all seven children in a fixed order and builds the binding only when
 * every one exists. If a lookup fails, that first missing child's id becomes its resource name in
 * the exception, and later children are never checked.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class DialogDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView continueDeactivatingAccountText;

  @NonNull
  public final TextView deactivateAccountDescriptionText;

  @NonNull
  public final TextView deactivateAccountHeaderText;

  /**
   * Typed as plain View, so a widget of any class carrying this id satisfies the binding.
   */
  @NonNull
  public final View deactivateAccountHorizontalDivider;

  /**
   * The no and yes buttons are TextViews, not Button instances, so only TextView and View methods
   * are reachable through these fields.
   */
  @NonNull
  public final TextView deactivateAccountNoButton;

  /**
   * Also a plain View, like the horizontal divider.
   */
  @NonNull
  public final View deactivateAccountVerticalDivider;

  @NonNull
  public final TextView deactivateAccountYesButton;

  /**
   * Parameters follow the field order after rootView. All are annotated non-null and are stored
   * without checks.
   */
  public DialogDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueDeactivatingAccountText,
      @NonNull TextView deactivateAccountDescriptionText,
      @NonNull TextView deactivateAccountHeaderText,
      @NonNull View deactivateAccountHorizontalDivider,
      @NonNull TextView deactivateAccountNoButton,
      @NonNull View deactivateAccountVerticalDivider,
      @NonNull TextView deactivateAccountYesButton) {
    this.rootView = rootView;
    this.continueDeactivatingAccountText = continueDeactivatingAccountText;
    this.deactivateAccountDescriptionText = deactivateAccountDescriptionText;
    this.deactivateAccountHeaderText = deactivateAccountHeaderText;
    this.deactivateAccountHorizontalDivider = deactivateAccountHorizontalDivider;
    this.deactivateAccountNoButton = deactivateAccountNoButton;
    this.deactivateAccountVerticalDivider = deactivateAccountVerticalDivider;
    this.deactivateAccountYesButton = deactivateAccountYesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only provides layout params. The manual addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.continue_deactivating_account_text;
      TextView continueDeactivatingAccountText = ViewBindings.findChildViewById(rootView, id);
      if (continueDeactivatingAccountText == null) {
        break missingId;
      }

      id = R.id.deactivate_account_description_text;
      TextView deactivateAccountDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountDescriptionText == null) {
        break missingId;
      }

      id = R.id.deactivate_account_header_text;
      TextView deactivateAccountHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountHeaderText == null) {
        break missingId;
      }

      // The dividers need no cast beyond View, so this lookup can fail only because the id is
      // absent, never because of a wrong class.
      id = R.id.deactivate_account_horizontal_divider;
      View deactivateAccountHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountHorizontalDivider == null) {
        break missingId;
      }

      // Each lookup assigned to a TextView throws ClassCastException if the view with that id is
      // of another type, which is separate from the missing-view error.
      id = R.id.deactivate_account_no_button;
      TextView deactivateAccountNoButton = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountNoButton == null) {
        break missingId;
      }

      id = R.id.deactivate_account_vertical_divider;
      View deactivateAccountVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountVerticalDivider == null) {
        break missingId;
      }

      id = R.id.deactivate_account_yes_button;
      TextView deactivateAccountYesButton = ViewBindings.findChildViewById(rootView, id);
      if (deactivateAccountYesButton == null) {
        break missingId;
      }

      // The cast root and the seven found views go in together; a root other than ConstraintLayout
      // throws ClassCastException here.
      return new DialogDeleteAccountBinding((ConstraintLayout) rootView,
          continueDeactivatingAccountText, deactivateAccountDescriptionText,
          deactivateAccountHeaderText, deactivateAccountHorizontalDivider,
          deactivateAccountNoButton, deactivateAccountVerticalDivider, deactivateAccountYesButton);
    }
    // Example: if the header and description exist but the horizontal divider does not, id still
    // holds deactivate_account_horizontal_divider and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
