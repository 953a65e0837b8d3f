/*
 * Holds typed references to the views of the activity_checkoutform layout, so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, which end in bind, or passes an already inflated root straight to bind. bind resolves
 * each child view by id and wraps the toolbar view in its own ToolbarGlobalBinding. It stops at
 * the first absent view, so a returned instance has all nine fields set. The fields are public and
 * final, and getRoot hands back the same LinearLayout held in rootView.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.custom.CircledTextView;

public final class ActivityCheckoutformBinding implements ViewBinding {
  /**
   * The root of the layout. bind casts the view it receives to LinearLayout only after every
   * lookup has succeeded, so a root of another class fails with a ClassCastException at that
   * point.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircledTextView buyerInfoHeader;

  @NonNull
  public final FrameLayout checkoutFormContainer;

  @NonNull
  public final LinearLayout checkoutFormHeaderContainer;

  @NonNull
  public final CircledTextView contractFormHeader;

  @NonNull
  public final CircledTextView legalFormHeader;

  @NonNull
  public final TextView propAddress;

  @NonNull
  public final CircledTextView reviewFormHeader;

  /**
   * This is a nested binding over the view with id toolbar, not a view. The widgets inside the
   * toolbar are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  public ActivityCheckoutformBinding(@NonNull LinearLayout rootView,
      @NonNull CircledTextView buyerInfoHeader, @NonNull FrameLayout checkoutFormContainer,
      @NonNull LinearLayout checkoutFormHeaderContainer,
      @NonNull CircledTextView contractFormHeader, @NonNull CircledTextView legalFormHeader,
      @NonNull TextView propAddress, @NonNull CircledTextView reviewFormHeader,
      @NonNull ToolbarGlobalBinding toolbar) {
    this.rootView = rootView;
    this.buyerInfoHeader = buyerInfoHeader;
    this.checkoutFormContainer = checkoutFormContainer;
    this.checkoutFormHeaderContainer = checkoutFormHeaderContainer;
    this.contractFormHeader = contractFormHeader;
    this.legalFormHeader = legalFormHeader;
    this.propAddress = propAddress;
    this.reviewFormHeader = reviewFormHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutformBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent. The root then gets no layout params from a parent and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, and the parent only supplies layout params. Attaching is done
    // by addView below, so attachToParent set to true with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_checkoutform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching. If a view is missing, bind still throws even though the
    // root may already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutformBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the first missing one can be reported.
    int id;
    // Each lookup breaks out of this block on null, and the throw below is reached only that way;
    // a full pass returns before it. Lookups run in field order, so if both propAddress and
    // toolbar are absent, the message names propAddress.
    missingId: {
      id = R.id.buyerInfoHeader;
      CircledTextView buyerInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (buyerInfoHeader == null) {
        break missingId;
      }

      id = R.id.checkout_form_container;
      FrameLayout checkoutFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFormContainer == null) {
        break missingId;
      }

      id = R.id.checkout_form_header_container;
      LinearLayout checkoutFormHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFormHeaderContainer == null) {
        break missingId;
      }

      id = R.id.contractFormHeader;
      CircledTextView contractFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (contractFormHeader == null) {
        break missingId;
      }

      id = R.id.legalFormHeader;
      CircledTextView legalFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (legalFormHeader == null) {
        break missingId;
      }

      id = R.id.propAddress;
      TextView propAddress = ViewBindings.findChildViewById(rootView, id);
      if (propAddress == null) {
        break missingId;
      }

      id = R.id.reviewFormHeader;
      CircledTextView reviewFormHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewFormHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar view itself is null-checked here. Its own children are resolved inside
      // ToolbarGlobalBinding.bind.
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      return new ActivityCheckoutformBinding((LinearLayout) rootView, buyerInfoHeader,
          checkoutFormContainer, checkoutFormHeaderContainer, contractFormHeader, legalFormHeader,
          propAddress, reviewFormHeader, binding_toolbar);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
