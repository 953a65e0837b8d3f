/*
 * Holds typed references to every child view of the item_detail_prop_list layout so callers can
 * reach them without repeated id lookups. The two inflate methods build the view tree and hand its
 * root to bind, which finds each of twenty child views by id in a fixed order. Building stops at
 * the first id that cannot be found, and a NullPointerException names that id. Only when all
 * twenty are present is the constructor called, with the root cast to LinearLayout. The binding
 * holds no state beyond these final fields, so one instance stays tied to one inflated tree.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemDetailPropListBinding implements ViewBinding {
  /**
   * Root of the inflated layout, also returned by getRoot; bind fills it by casting the given
   * view, so a root that is not a LinearLayout ends in a ClassCastException after all child
   * lookups have passed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailPropContainer;

  @NonNull
  public final TextView eyeCountTxt;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final TextView heartCountTxt;

  @NonNull
  public final ImageView heartImg;

  @NonNull
  public final RecyclerView keyFeaturesRecyclerView;

  @NonNull
  public final TextView labelDesc;

  @NonNull
  public final LinearLayout layoutEvictionPartner;

  @NonNull
  public final RecyclerView lendingPartnersRecyclerView;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final LinearLayout listParent;

  @NonNull
  public final LinearLayout propertyDetailsLayout;

  @NonNull
  public final ImageView propertyDetailsStatusImg;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtEvictionPartner;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtKeyfeatures;

  @NonNull
  public final TextView txtLendingPartners;

  @NonNull
  public final Button viewMoreButton;

  /**
   * Stores the given references as they are and checks nothing itself; bind passes the arguments
   * in the same order as the fields are declared, and any direct caller must keep that order.
   */
  public ItemDetailPropListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detailPropContainer, @NonNull TextView eyeCountTxt,
      @NonNull ImageView eyeImg, @NonNull TextView heartCountTxt, @NonNull ImageView heartImg,
      @NonNull RecyclerView keyFeaturesRecyclerView, @NonNull TextView labelDesc,
      @NonNull LinearLayout layoutEvictionPartner, @NonNull RecyclerView lendingPartnersRecyclerView,
      @NonNull LinearLayout list, @NonNull LinearLayout listParent,
      @NonNull LinearLayout propertyDetailsLayout, @NonNull ImageView propertyDetailsStatusImg,
      @NonNull TextView txtDesc, @NonNull TextView txtDetails,
      @NonNull TextView txtEvictionPartner, @NonNull TextView txtHeader,
      @NonNull TextView txtKeyfeatures, @NonNull TextView txtLendingPartners,
      @NonNull Button viewMoreButton) {
    this.rootView = rootView;
    this.detailPropContainer = detailPropContainer;
    this.eyeCountTxt = eyeCountTxt;
    this.eyeImg = eyeImg;
    this.heartCountTxt = heartCountTxt;
    this.heartImg = heartImg;
    this.keyFeaturesRecyclerView = keyFeaturesRecyclerView;
    this.labelDesc = labelDesc;
    this.layoutEvictionPartner = layoutEvictionPartner;
    this.lendingPartnersRecyclerView = lendingPartnersRecyclerView;
    this.list = list;
    this.listParent = listParent;
    this.propertyDetailsLayout = propertyDetailsLayout;
    this.propertyDetailsStatusImg = propertyDetailsStatusImg;
    this.txtDesc = txtDesc;
    this.txtDetails = txtDetails;
    this.txtEvictionPartner = txtEvictionPartner;
    this.txtHeader = txtHeader;
    this.txtKeyfeatures = txtKeyfeatures;
    this.txtLendingPartners = txtLendingPartners;
    this.viewMoreButton = viewMoreButton;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use layout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is built without layout parameters from a container; the caller
   * must attach it and supply those itself.
   */
  @NonNull
  public static ItemDetailPropListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPropListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, with attach
    // set to false; attaching is done by hand below, so the view returned here is always the
    // layout's own root and never the parent.
    View root = inflater.inflate(R.layout.item_detail_prop_list, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind call, so a layout file missing any expected id
    // fails here with its name.
    return bind(root);
  }

  @NonNull
  public static ItemDetailPropListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first stores its id in id, then breaks out of this labeled block if the view is
    // absent. The code after the block therefore always sees the id of the first missing view.
    // Example: if eyeImg and heartImg are both missing, the block leaves at the eyeImg check and
    // only that id is reported.
    missingId: {
      id = R.id.detailPropContainer;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null instead of throwing when nothing matches; the null is what triggers the
      // break.
      RelativeLayout detailPropContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailPropContainer == null) {
        break missingId;
      }

      id = R.id.eyeCountTxt;
      TextView eyeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (eyeCountTxt == null) {
        break missingId;
      }

      id = R.id.eyeImg;
      ImageView eyeImg = ViewBindings.findChildViewById(rootView, id);
      if (eyeImg == null) {
        break missingId;
      }

      id = R.id.heartCountTxt;
      TextView heartCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (heartCountTxt == null) {
        break missingId;
      }

      id = R.id.heartImg;
      ImageView heartImg = ViewBindings.findChildViewById(rootView, id);
      if (heartImg == null) {
        break missingId;
      }

      id = R.id.keyFeaturesRecyclerView;
      RecyclerView keyFeaturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (keyFeaturesRecyclerView == null) {
        break missingId;
      }

      // Ids with underscores in the layout become camelCase field names here, so label_desc fills
      // labelDesc; renaming an id in the layout changes the constant this line reads.
      id = R.id.label_desc;
      TextView labelDesc = ViewBindings.findChildViewById(rootView, id);
      if (labelDesc == null) {
        break missingId;
      }

      id = R.id.layout_eviction_partner;
      LinearLayout layoutEvictionPartner = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvictionPartner == null) {
        break missingId;
      }

      id = R.id.lendingPartnersRecyclerView;
      RecyclerView lendingPartnersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lendingPartnersRecyclerView == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_parent;
      LinearLayout listParent = ViewBindings.findChildViewById(rootView, id);
      if (listParent == null) {
        break missingId;
      }

      id = R.id.propertyDetailsLayout;
      LinearLayout propertyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsLayout == null) {
        break missingId;
      }

      id = R.id.propertyDetailsStatusImg;
      ImageView propertyDetailsStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsStatusImg == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_details;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txt_eviction_partner;
      TextView txtEvictionPartner = ViewBindings.findChildViewById(rootView, id);
      if (txtEvictionPartner == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txt_keyfeatures;
      TextView txtKeyfeatures = ViewBindings.findChildViewById(rootView, id);
      if (txtKeyfeatures == null) {
        break missingId;
      }

      id = R.id.txt_lending_partners;
      TextView txtLendingPartners = ViewBindings.findChildViewById(rootView, id);
      if (txtLendingPartners == null) {
        break missingId;
      }

      id = R.id.view_more_button;
      Button viewMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreButton == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, so every argument is non-null, as the
      // constructor's annotations require.
      return new ItemDetailPropListBinding((LinearLayout) rootView, detailPropContainer, eyeCountTxt,
          eyeImg, heartCountTxt, heartImg, keyFeaturesRecyclerView, labelDesc, layoutEvictionPartner,
          lendingPartnersRecyclerView, list, listParent, propertyDetailsLayout,
          propertyDetailsStatusImg, txtDesc, txtDetails, txtEvictionPartner, txtHeader,
          txtKeyfeatures, txtLendingPartners, viewMoreButton);
    }
    // Turns the numeric id into its full resource name, of the form package:id/name; for a missing
    // txtHeader the message ends in id/txt_header rather than in a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
