/*
 * Wraps the views of the fragment_checkoutform_contract layout in one object, so callers reach the
 * continue-later button, the status text and the open-contract button through typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each child by ID and stops at the first one that is absent; when all are found, it
 * passes the views to the constructor. The binding keeps no other state, and its fields are fixed
 * once it is built.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentCheckoutformContractBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button buttonContinueLater;

  @NonNull
  public final TextView contractStatusMessage;

  @NonNull
  public final Button openContract;

  /**
   * Same object as rootView, which bind assigns by casting the root rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  public FragmentCheckoutformContractBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonContinueLater, @NonNull TextView contractStatusMessage,
      @NonNull Button openContract, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.buttonContinueLater = buttonContinueLater;
    this.contractStatusMessage = contractStatusMessage;
    this.openContract = openContract;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutformContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutformContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // params here and the attaching is done below. If attachToParent is true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_checkoutform_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutformContractBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_continue_later;
      Button buttonContinueLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinueLater == null) {
        break missingId;
      }

      id = R.id.contract_status_message;
      TextView contractStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (contractStatusMessage == null) {
        break missingId;
      }

      id = R.id.open_contract;
      Button openContract = ViewBindings.findChildViewById(rootView, id);
      if (openContract == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragmentCheckoutformContractBinding((RelativeLayout) rootView,
          buttonContinueLater, contractStatusMessage, openContract, rootLayout);
    }
    // getResourceName gives the full name, e.g. "com.rentalia:id/open_contract" when that button
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
