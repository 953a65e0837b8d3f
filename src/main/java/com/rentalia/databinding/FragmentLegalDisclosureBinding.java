/*
 * Connects a layout rooted in a LinearLayout to nine child references, one of which is a binding
 * for an included toolbar layout rather than a plain view. Either inflate overload loads the
 * layout and passes its root to bind. bind finds each child by ID in a fixed order and builds an
 * instance only when all are present. For the include, bind first finds its root view, then hands
 * that view to the toolbar binding's own bind, so the toolbar's inner views are reached through
 * dlgToolbar's fields.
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

public final class FragmentLegalDisclosureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding object, not a View; the included toolbar's views are read through its fields.
   */
  @NonNull
  public final ToolbarGlobalBinding dlgToolbar;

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

  @NonNull
  public final TextView legalDisclosureThankYouTextview;

  public FragmentLegalDisclosureBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarGlobalBinding dlgToolbar, @NonNull Button legalDisclosureAcceptButton,
      @NonNull RelativeLayout legalDisclosureBodyLayout,
      @NonNull LinearLayout legalDisclosureButtonLayout,
      @NonNull Button legalDisclosureDeclineButton,
      @NonNull LinearLayout legalDisclosureDocumentsLayout,
      @NonNull TextView legalDisclosureInstructionsTextview,
      @NonNull ProgressBar legalDisclosureProgressbar,
      @NonNull TextView legalDisclosureThankYouTextview) {
    this.rootView = rootView;
    this.dlgToolbar = dlgToolbar;
    this.legalDisclosureAcceptButton = legalDisclosureAcceptButton;
    this.legalDisclosureBodyLayout = legalDisclosureBodyLayout;
    this.legalDisclosureButtonLayout = legalDisclosureButtonLayout;
    this.legalDisclosureDeclineButton = legalDisclosureDeclineButton;
    this.legalDisclosureDocumentsLayout = legalDisclosureDocumentsLayout;
    this.legalDisclosureInstructionsTextview = legalDisclosureInstructionsTextview;
    this.legalDisclosureProgressbar = legalDisclosureProgressbar;
    this.legalDisclosureThankYouTextview = legalDisclosureThankYouTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLegalDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLegalDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater give the root layout params of the
    // parent's type while leaving it detached.
    View root = inflater.inflate(R.layout.fragment_legal_disclosure, parent, false);
    // A true flag with a null parent fails on addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLegalDisclosureBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so on a break it names the first ID that was not found.
    int id;
    missingId: {
      id = R.id.dlg_toolbar;
      // The include is found as a plain View; its concrete type is left to its own binding class.
      View dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly and skips the
      // missing-view message built below.
      ToolbarGlobalBinding binding_dlgToolbar = ToolbarGlobalBinding.bind(dlgToolbar);

      id = R.id.legal_disclosure_accept_button;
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

      id = R.id.legal_disclosure_thank_you_textview;
      TextView legalDisclosureThankYouTextview = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureThankYouTextview == null) {
        break missingId;
      }

      // The root is cast here, after every lookup has passed, so a root that is not a LinearLayout
      // fails at this point with ClassCastException.
      return new FragmentLegalDisclosureBinding((LinearLayout) rootView, binding_dlgToolbar,
          legalDisclosureAcceptButton, legalDisclosureBodyLayout, legalDisclosureButtonLayout,
          legalDisclosureDeclineButton, legalDisclosureDocumentsLayout,
          legalDisclosureInstructionsTextview, legalDisclosureProgressbar,
          legalDisclosureThankYouTextview);
    }
    // Turns the stored ID into its full resource name for the exception message, which names the
    // first view found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
