/*
 * Binds R.layout.pdp_auctioneer_info_layout: a RelativeLayout root plus ten child views and one
 * more reference, layoutAuctionerParent, which is the root itself. Both inflate overloads pass the
 * inflated view to bind. bind resolves each child by id in a fixed order and throws on the first
 * one missing. bind never checks layoutAuctionerParent; it simply casts rootView, so the rootView
 * and layoutAuctionerParent fields always refer to the same object.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Two final fields alias the root view, so a change made through either one is seen through both.
 */
public final class PdpAuctioneerInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout auctioneerCardLout;

  @NonNull
  public final LinearLayout auctioneerDetailsLayout;

  @NonNull
  public final LinearLayout auctioneerFields;

  @NonNull
  public final ImageView auctioneerStatusImg;

  @NonNull
  public final TextView auctionerName;

  @NonNull
  public final RelativeLayout layoutAuctionerParent;

  @NonNull
  public final LinearLayout layoutXomeLicense;

  @NonNull
  public final TextView txtAuctioner;

  @NonNull
  public final TextView txtLicense;

  @NonNull
  public final TextView txtXomeLicense;

  @NonNull
  public final TextView viewListTxt;

  /**
   * Fields are assigned as passed, with no checks. Only bind guarantees that layoutAuctionerParent
   * equals rootView and that no field is null.
   */
  public PdpAuctioneerInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout auctioneerCardLout,
      @NonNull LinearLayout auctioneerDetailsLayout, @NonNull LinearLayout auctioneerFields,
      @NonNull ImageView auctioneerStatusImg, @NonNull TextView auctionerName,
      @NonNull RelativeLayout layoutAuctionerParent, @NonNull LinearLayout layoutXomeLicense,
      @NonNull TextView txtAuctioner, @NonNull TextView txtLicense,
      @NonNull TextView txtXomeLicense, @NonNull TextView viewListTxt) {
    this.rootView = rootView;
    this.auctioneerCardLout = auctioneerCardLout;
    this.auctioneerDetailsLayout = auctioneerDetailsLayout;
    this.auctioneerFields = auctioneerFields;
    this.auctioneerStatusImg = auctioneerStatusImg;
    this.auctionerName = auctionerName;
    this.layoutAuctionerParent = layoutAuctionerParent;
    this.layoutXomeLicense = layoutXomeLicense;
    this.txtAuctioner = txtAuctioner;
    this.txtLicense = txtLicense;
    this.txtXomeLicense = txtXomeLicense;
    this.viewListTxt = viewListTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpAuctioneerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpAuctioneerInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the RelativeLayout root.
    View root = inflater.inflate(R.layout.pdp_auctioneer_info_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpAuctioneerInfoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // On any break, id holds the failing lookup. For example, if auctioner_name is absent, the
    // message names R.id.auctioner_name even if later views such as txt_license are also missing.
    missingId: {
      id = R.id.auctioneerCardLout;
      RelativeLayout auctioneerCardLout = ViewBindings.findChildViewById(rootView, id);
      if (auctioneerCardLout == null) {
        break missingId;
      }

      id = R.id.auctioneerDetailsLayout;
      LinearLayout auctioneerDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctioneerDetailsLayout == null) {
        break missingId;
      }

      id = R.id.auctioneerFields;
      LinearLayout auctioneerFields = ViewBindings.findChildViewById(rootView, id);
      if (auctioneerFields == null) {
        break missingId;
      }

      id = R.id.auctioneerStatusImg;
      ImageView auctioneerStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (auctioneerStatusImg == null) {
        break missingId;
      }

      // The resource id auctioner_name is snake_case, while the field is auctionerName.
      id = R.id.auctioner_name;
      TextView auctionerName = ViewBindings.findChildViewById(rootView, id);
      if (auctionerName == null) {
        break missingId;
      }

      // No lookup is done for this view: the layout's root is this view, so it cannot be missing.
      // The cast sits between lookups, so a root of the wrong type throws ClassCastException
      // before the remaining children are searched.
      RelativeLayout layoutAuctionerParent = (RelativeLayout) rootView;

      id = R.id.layout_xome_license;
      LinearLayout layoutXomeLicense = ViewBindings.findChildViewById(rootView, id);
      if (layoutXomeLicense == null) {
        break missingId;
      }

      id = R.id.txt_auctioner;
      TextView txtAuctioner = ViewBindings.findChildViewById(rootView, id);
      if (txtAuctioner == null) {
        break missingId;
      }

      id = R.id.txt_license;
      TextView txtLicense = ViewBindings.findChildViewById(rootView, id);
      if (txtLicense == null) {
        break missingId;
      }

      id = R.id.txt_xome_license;
      TextView txtXomeLicense = ViewBindings.findChildViewById(rootView, id);
      if (txtXomeLicense == null) {
        break missingId;
      }

      // viewListTxt shares its id constant with PdpAuctionDisclaimerLayoutBinding. Because each
      // lookup searches only this rootView's descendants, each layout finds its own view.
      id = R.id.viewListTxt;
      TextView viewListTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewListTxt == null) {
        break missingId;
      }

      // rootView was already cast once as layoutAuctionerParent, so this second cast cannot fail.
      return new PdpAuctioneerInfoLayoutBinding((RelativeLayout) rootView, auctioneerCardLout,
          auctioneerDetailsLayout, auctioneerFields, auctioneerStatusImg, auctionerName,
          layoutAuctionerParent, layoutXomeLicense, txtAuctioner, txtLicense, txtXomeLicense,
          viewListTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
