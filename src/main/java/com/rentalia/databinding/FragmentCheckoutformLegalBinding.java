/*
 * Gives typed access to the legal-disclosure layout: its accept and decline buttons, their
 * container, the body and documents containers, the instructions text and the progress bar.
 * inflate builds the tree from fragment_checkoutform_legal, optionally adds it to a parent, and
 * calls bind. bind looks up each of the seven child views by ID in a fixed order and builds the
 * binding only when every one is found. A missing view ends the lookups and raises an exception
 * naming its ID, so a layout edit that drops or renames one of these IDs fails at bind time rather
 * than later.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentCheckoutformLegalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button legalDisclosureAcceptButton;

  @NonNull
  public final RelativeLayout legalDisclosureBodyLayout;

  @NonNull
  public final LinearLayout legalDisclosureButtonLayout;

  @NonNull
  public final Button legalDisclosureDeclineButton;

  @NonNull
  public final LinearLayout legalDisclosureDocumentsLayout;

  @NonNull
  public final TextView legalDisclosureInstructionsTextview;

  @NonNull
  public final ProgressBar legalDisclosureProgressbar;

  /**
   * Takes views that have already been found and does no checking of its own; bind is the path
   * that guarantees each argument is present.
   */
  public FragmentCheckoutformLegalBinding(@NonNull LinearLayout rootView,
      @NonNull Button legalDisclosureAcceptButton,
      @NonNull RelativeLayout legalDisclosureBodyLayout,
      @NonNull LinearLayout legalDisclosureButtonLayout,
      @NonNull Button legalDisclosureDeclineButton,
      @NonNull LinearLayout legalDisclosureDocumentsLayout,
      @NonNull TextView legalDisclosureInstructionsTextview,
      @NonNull ProgressBar legalDisclosureProgressbar) {
    this.rootView = rootView;
    this.legalDisclosureAcceptButton = legalDisclosureAcceptButton;
    this.legalDisclosureBodyLayout = legalDisclosureBodyLayout;
    this.legalDisclosureButtonLayout = legalDisclosureButtonLayout;
    this.legalDisclosureDeclineButton = legalDisclosureDeclineButton;
    this.legalDisclosureDocumentsLayout = legalDisclosureDocumentsLayout;
    this.legalDisclosureInstructionsTextview = legalDisclosureInstructionsTextview;
    this.legalDisclosureProgressbar = legalDisclosureProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutformLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutformLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the view is added explicitly
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkoutform_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutformLegalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.legal_disclosure_accept_button;
      // findChildViewById is generic, so the result is cast to Button at this assignment; a view
      // with this ID of another type throws ClassCastException instead of returning null.
      Button legalDisclosureAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureAcceptButton == null) {
        break missingId;
      }

      id = R.id.legal_disclosure_body_layout;
      RelativeLayout legalDisclosureBodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureBodyLayout == null) {
        break missingId;
      }

      id = R.id.legal_disclosure_button_layout;
      LinearLayout legalDisclosureButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureButtonLayout == null) {
        break missingId;
      }

      id = R.id.legal_disclosure_decline_button;
      Button legalDisclosureDeclineButton = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureDeclineButton == null) {
        break missingId;
      }

      id = R.id.legal_disclosure_documents_layout;
      LinearLayout legalDisclosureDocumentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureDocumentsLayout == null) {
        break missingId;
      }

      id = R.id.legal_disclosure_instructions_textview;
      TextView legalDisclosureInstructionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureInstructionsTextview == null) {
        break missingId;
      }

      id = R.id.legal_disclosure_progressbar;
      ProgressBar legalDisclosureProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureProgressbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, the layout's root type; a different root type throws
      // ClassCastException.
      return new FragmentCheckoutformLegalBinding((LinearLayout) rootView,
          legalDisclosureAcceptButton, legalDisclosureBodyLayout, legalDisclosureButtonLayout,
          legalDisclosureDeclineButton, legalDisclosureDocumentsLayout,
          legalDisclosureInstructionsTextview, legalDisclosureProgressbar);
    }
    // If several views are missing, only the first in lookup order is named; for example, with
    // both buttons gone, the accept button's ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
