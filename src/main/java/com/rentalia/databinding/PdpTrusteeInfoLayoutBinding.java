/*
 * Holds typed references to the views of the pdp_trustee_info_layout layout: a RelativeLayout root
 * and twelve descendants found by id. The inflate overloads inflate the layout and pass its root
 * to bind; bind can also be used on a view already inflated elsewhere. bind resolves the ids in a
 * fixed order and, at the first one that is absent, throws a NullPointerException naming it, so a
 * binding is only ever built with all thirteen references present.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpTrusteeInfoLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout. Unlike the other layouts bound in this
   * package, no field here shares the root's reference.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final TextView trusteeInfoAddress;

  @NonNull
  public final LinearLayout trusteeInfoAddressLayout;

  @NonNull
  public final TextView trusteeInfoContact;

  @NonNull
  public final LinearLayout trusteeInfoContactLayout;

  @NonNull
  public final LinearLayout trusteeInfoDetailsLayout;

  @NonNull
  public final TextView trusteeInfoName;

  @NonNull
  public final LinearLayout trusteeInfoNameLayout;

  @NonNull
  public final TextView trusteeInfoPhone;

  @NonNull
  public final LinearLayout trusteeInfoPhoneLayout;

  @NonNull
  public final LinearLayout trusteeInfoPlCallLayout;

  @NonNull
  public final TextView trusteeInfoPleaseCall;

  /**
   * Only assigns fields; every existence check happens in bind before this constructor is called.
   */
  public PdpTrusteeInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerLabel, @NonNull TextView trusteeInfoAddress,
      @NonNull LinearLayout trusteeInfoAddressLayout, @NonNull TextView trusteeInfoContact,
      @NonNull LinearLayout trusteeInfoContactLayout,
      @NonNull LinearLayout trusteeInfoDetailsLayout, @NonNull TextView trusteeInfoName,
      @NonNull LinearLayout trusteeInfoNameLayout, @NonNull TextView trusteeInfoPhone,
      @NonNull LinearLayout trusteeInfoPhoneLayout, @NonNull LinearLayout trusteeInfoPlCallLayout,
      @NonNull TextView trusteeInfoPleaseCall) {
    this.rootView = rootView;
    this.headerLabel = headerLabel;
    this.trusteeInfoAddress = trusteeInfoAddress;
    this.trusteeInfoAddressLayout = trusteeInfoAddressLayout;
    this.trusteeInfoContact = trusteeInfoContact;
    this.trusteeInfoContactLayout = trusteeInfoContactLayout;
    this.trusteeInfoDetailsLayout = trusteeInfoDetailsLayout;
    this.trusteeInfoName = trusteeInfoName;
    this.trusteeInfoNameLayout = trusteeInfoNameLayout;
    this.trusteeInfoPhone = trusteeInfoPhone;
    this.trusteeInfoPhoneLayout = trusteeInfoPhoneLayout;
    this.trusteeInfoPlCallLayout = trusteeInfoPlCallLayout;
    this.trusteeInfoPleaseCall = trusteeInfoPleaseCall;
  }

  /**
   * Returns RelativeLayout rather than View, a covariant override of ViewBinding.getRoot, so
   * callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is neither attached nor given container LayoutParams.
   */
  @NonNull
  public static PdpTrusteeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpTrusteeInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root. A non-null parent only shapes the root's
    // LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.pdp_trustee_info_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpTrusteeInfoLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id left holding
    // the id that was not found.
    missingId: {
      // The id constants mix spellings, and bind uses each as the layout declares it. headerLabel
      // and trusteeInfoDetailsLayout are camelCase ids, while the rest are snake_case, such as
      // trustee_info_name for the trusteeInfoName field.
      id = R.id.headerLabel;
      // findChildViewById returns null when no view below rootView has this id, and its generic
      // result is cast to the local's type, here TextView.
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.trustee_info_address;
      TextView trusteeInfoAddress = ViewBindings.findChildViewById(rootView, id);
      if (trusteeInfoAddress == null) {
        break missingId;
      }

      id = R.id.trustee_info_address_layout;
      LinearLayout trusteeInfoAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (trusteeInfoAddressLayout == null) {
        break missingId;
      }

      id = R.id.trustee_info_contact;
      TextView trusteeInfoContact = ViewBindings.findChildViewById(rootView, id);
      if (trusteeInfoContact == null) {
        break missingId;
      }

      id = R.id.trustee_info_contact_layout;
      LinearLayout trusteeInfoContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (trusteeInfoContactLayout == null) {
        break missingId;
      }

      id = R.id.trusteeInfoDetailsLayout;
      LinearLayout trusteeInfoDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (trusteeInfoDetailsLayout == null) {
        break missingId;
      }

      id = R.id.trustee_info_name;
      TextView trusteeInfoName = ViewBindings.findChildViewById(rootView, id);
      if (trusteeInfoName == null) {
        break missingId;
      }

      id = R.id.trustee_info_name_layout;
      LinearLayout trusteeInfoNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (trusteeInfoNameLayout == null) {
        break missingId;
      }

      id = R.id.trustee_info_phone;
      TextView trusteeInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (trusteeInfoPhone == null) {
        break missingId;
      }

      id = R.id.trustee_info_phone_layout;
      LinearLayout trusteeInfoPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (trusteeInfoPhoneLayout == null) {
        break missingId;
      }

      id = R.id.trustee_info_pl_call_layout;
      LinearLayout trusteeInfoPlCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (trusteeInfoPlCallLayout == null) {
        break missingId;
      }

      id = R.id.trustee_info_please_call;
      TextView trusteeInfoPleaseCall = ViewBindings.findChildViewById(rootView, id);
      if (trusteeInfoPleaseCall == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The cast to RelativeLayout throws
      // ClassCastException if the root passed in is another kind of view.
      return new PdpTrusteeInfoLayoutBinding((RelativeLayout) rootView, headerLabel,
          trusteeInfoAddress, trusteeInfoAddressLayout, trusteeInfoContact,
          trusteeInfoContactLayout, trusteeInfoDetailsLayout, trusteeInfoName,
          trusteeInfoNameLayout, trusteeInfoPhone, trusteeInfoPhoneLayout, trusteeInfoPlCallLayout,
          trusteeInfoPleaseCall);
    }
    // For example, a missing phone row yields "com.rentalia:id/trustee_info_phone" in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never get a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
