/*
 * Binds the views of the first_look_property_option_dialog_fragment layout to typed final fields,
 * so callers reach each child view through one object instead of repeated id lookups. A caller
 * either inflates the layout through one of the two inflate methods, which both end in bind, or
 * passes an already inflated root straight to bind. bind looks up every required child by id in a
 * fixed order and builds the object only when all of them are found. The first absent id stops it
 * with a NullPointerException naming that id. The root must be a LinearLayout, because bind casts
 * it and getRoot returns it as one.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Holds no state beyond the view references set once in the constructor; the class is final and
 * every field is final, so a binding points at the same views for its whole lifetime.
 */
public final class FirstLookPropertyOptionDialogFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root itself, not a child found by id; bind takes it from its argument by a
   * cast rather than by a lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * When built through bind, each child field below is non-null, because bind returns a binding
   * only after every lookup has succeeded.
   */
  @NonNull
  public final LinearLayout caProgramDetailsLayout;

  @NonNull
  public final RadioGroup caRadioGroup;

  @NonNull
  public final LinearLayout caSectionLayout;

  @NonNull
  public final TextView caViewDetails;

  @NonNull
  public final ImageView closeImgVw;

  @NonNull
  public final Button firstLookProgramDialogNextButton;

  @NonNull
  public final TextView firstLookProgramDialogOptionHeader;

  @NonNull
  public final TextView firstLookProgramDialogSubText;

  @NonNull
  public final TextView firstLookProgramDialogText;

  @NonNull
  public final RadioButton flCaEquityHousingOption;

  @NonNull
  public final RadioButton flCaGovernmentEntityOption;

  @NonNull
  public final RadioButton flCaLandTrustOption;

  @NonNull
  public final RadioButton flCaNonprofitOption;

  @NonNull
  public final RadioButton flCaOwnerOption;

  @NonNull
  public final RadioButton flCaRegentOption;

  @NonNull
  public final RadioButton flHudGovernmentOption;

  @NonNull
  public final RadioButton flHudNonprofitOption;

  @NonNull
  public final RadioButton flHudOwnerOption;

  @NonNull
  public final RadioButton flSellerGovernmentOption;

  @NonNull
  public final RadioButton flSellerNonprofitOption;

  @NonNull
  public final RadioButton flSellerOwnerOption;

  @NonNull
  public final TextView hudFlProgram;

  @NonNull
  public final LinearLayout hudProgramDetailLayout;

  @NonNull
  public final RadioGroup hudRadioGroup;

  @NonNull
  public final LinearLayout hudSectionLayout;

  @NonNull
  public final TextView hudViewDetails;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout mainSectionLayout;

  @NonNull
  public final TextView sellerFlProgram;

  @NonNull
  public final LinearLayout sellerProgramDetailLayout;

  @NonNull
  public final RadioGroup sellerRadioGroup;

  @NonNull
  public final LinearLayout sellerSectionLayout;

  @NonNull
  public final TextView sellerViewDetails;

  @NonNull
  public final TextView txtAttestContent;

  @NonNull
  public final TextView txtFirstLookNotBuyer;

  /**
   * Only stores the references and runs no checks; the NonNull annotations are not enforced at run
   * time, so a direct caller that passes null gets a binding with a null field.
   */
  public FirstLookPropertyOptionDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout caProgramDetailsLayout, @NonNull RadioGroup caRadioGroup,
      @NonNull LinearLayout caSectionLayout, @NonNull TextView caViewDetails,
      @NonNull ImageView closeImgVw, @NonNull Button firstLookProgramDialogNextButton,
      @NonNull TextView firstLookProgramDialogOptionHeader,
      @NonNull TextView firstLookProgramDialogSubText, @NonNull TextView firstLookProgramDialogText,
      @NonNull RadioButton flCaEquityHousingOption,
      @NonNull RadioButton flCaGovernmentEntityOption, @NonNull RadioButton flCaLandTrustOption,
      @NonNull RadioButton flCaNonprofitOption, @NonNull RadioButton flCaOwnerOption,
      @NonNull RadioButton flCaRegentOption, @NonNull RadioButton flHudGovernmentOption,
      @NonNull RadioButton flHudNonprofitOption, @NonNull RadioButton flHudOwnerOption,
      @NonNull RadioButton flSellerGovernmentOption,
      @NonNull RadioButton flSellerNonprofitOption, @NonNull RadioButton flSellerOwnerOption,
      @NonNull TextView hudFlProgram, @NonNull LinearLayout hudProgramDetailLayout,
      @NonNull RadioGroup hudRadioGroup, @NonNull LinearLayout hudSectionLayout,
      @NonNull TextView hudViewDetails, @NonNull ImageView imgHeader,
      @NonNull LinearLayout mainSectionLayout, @NonNull TextView sellerFlProgram,
      @NonNull LinearLayout sellerProgramDetailLayout, @NonNull RadioGroup sellerRadioGroup,
      @NonNull LinearLayout sellerSectionLayout, @NonNull TextView sellerViewDetails,
      @NonNull TextView txtAttestContent, @NonNull TextView txtFirstLookNotBuyer) {
    this.rootView = rootView;
    this.caProgramDetailsLayout = caProgramDetailsLayout;
    this.caRadioGroup = caRadioGroup;
    this.caSectionLayout = caSectionLayout;
    this.caViewDetails = caViewDetails;
    this.closeImgVw = closeImgVw;
    this.firstLookProgramDialogNextButton = firstLookProgramDialogNextButton;
    this.firstLookProgramDialogOptionHeader = firstLookProgramDialogOptionHeader;
    this.firstLookProgramDialogSubText = firstLookProgramDialogSubText;
    this.firstLookProgramDialogText = firstLookProgramDialogText;
    this.flCaEquityHousingOption = flCaEquityHousingOption;
    this.flCaGovernmentEntityOption = flCaGovernmentEntityOption;
    this.flCaLandTrustOption = flCaLandTrustOption;
    this.flCaNonprofitOption = flCaNonprofitOption;
    this.flCaOwnerOption = flCaOwnerOption;
    this.flCaRegentOption = flCaRegentOption;
    this.flHudGovernmentOption = flHudGovernmentOption;
    this.flHudNonprofitOption = flHudNonprofitOption;
    this.flHudOwnerOption = flHudOwnerOption;
    this.flSellerGovernmentOption = flSellerGovernmentOption;
    this.flSellerNonprofitOption = flSellerNonprofitOption;
    this.flSellerOwnerOption = flSellerOwnerOption;
    this.hudFlProgram = hudFlProgram;
    this.hudProgramDetailLayout = hudProgramDetailLayout;
    this.hudRadioGroup = hudRadioGroup;
    this.hudSectionLayout = hudSectionLayout;
    this.hudViewDetails = hudViewDetails;
    this.imgHeader = imgHeader;
    this.mainSectionLayout = mainSectionLayout;
    this.sellerFlProgram = sellerFlProgram;
    this.sellerProgramDetailLayout = sellerProgramDetailLayout;
    this.sellerRadioGroup = sellerRadioGroup;
    this.sellerSectionLayout = sellerSectionLayout;
    this.sellerViewDetails = sellerViewDetails;
    this.txtAttestContent = txtAttestContent;
    this.txtFirstLookNotBuyer = txtFirstLookNotBuyer;
  }

  /**
   * Returns the view given to bind; for bindings made by inflate this is the top view of the
   * inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so the root's layout_ attributes are
   * not resolved against any container.
   */
  @NonNull
  public static FirstLookPropertyOptionDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstLookPropertyOptionDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params for the root
    // from parent while still returning the root itself; with true here, inflate would return
    // parent instead and bind would receive parent rather than the root.
    View root = inflater.inflate(R.layout.first_look_property_option_dialog_fragment, parent, false);
    // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
    // is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so an inflated layout that lacks a required id fails when the
    // binding is created rather than at the first use of a field.
    return bind(root);
  }

  /**
   * Works on any view already built from this layout, not just one from inflate. The labelled
   * block lets each failed lookup jump straight past the constructor call to the shared error
   * path, with id still holding the id that failed.
   */
  @NonNull
  public static FirstLookPropertyOptionDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // This block is never left by normal flow: it either returns the binding or is exited by
    // break. Example: if the layout lacks hud_radio_group, the 23 lookups before it succeed, the
    // 24th returns null, break skips the rest, and the message below ends in id/hud_radio_group.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing, only the earliest one in this sequence is reported.
      id = R.id.ca_program_details_layout;
      LinearLayout caProgramDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (caProgramDetailsLayout == null) {
        break missingId;
      }

      id = R.id.ca_radio_group;
      RadioGroup caRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (caRadioGroup == null) {
        break missingId;
      }

      id = R.id.ca_section_layout;
      LinearLayout caSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (caSectionLayout == null) {
        break missingId;
      }

      id = R.id.ca_view_details;
      TextView caViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (caViewDetails == null) {
        break missingId;
      }

      id = R.id.closeImgVw;
      ImageView closeImgVw = ViewBindings.findChildViewById(rootView, id);
      if (closeImgVw == null) {
        break missingId;
      }

      id = R.id.first_look_program_dialog_next_button;
      Button firstLookProgramDialogNextButton = ViewBindings.findChildViewById(rootView, id);
      if (firstLookProgramDialogNextButton == null) {
        break missingId;
      }

      id = R.id.first_look_program_dialog_option_header;
      TextView firstLookProgramDialogOptionHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstLookProgramDialogOptionHeader == null) {
        break missingId;
      }

      id = R.id.first_look_program_dialog_sub_text;
      TextView firstLookProgramDialogSubText = ViewBindings.findChildViewById(rootView, id);
      if (firstLookProgramDialogSubText == null) {
        break missingId;
      }

      id = R.id.first_look_program_dialog_text;
      TextView firstLookProgramDialogText = ViewBindings.findChildViewById(rootView, id);
      if (firstLookProgramDialogText == null) {
        break missingId;
      }

      // findChildViewById is generic and returns whatever view carries the id; the cast to
      // RadioButton happens at this assignment, so an id on a different widget type raises
      // ClassCastException rather than the missing-view error.
      id = R.id.fl_ca_equity_housing_option;
      RadioButton flCaEquityHousingOption = ViewBindings.findChildViewById(rootView, id);
      if (flCaEquityHousingOption == null) {
        break missingId;
      }

      id = R.id.fl_ca_government_entity_option;
      RadioButton flCaGovernmentEntityOption = ViewBindings.findChildViewById(rootView, id);
      if (flCaGovernmentEntityOption == null) {
        break missingId;
      }

      id = R.id.fl_ca_land_trust_option;
      RadioButton flCaLandTrustOption = ViewBindings.findChildViewById(rootView, id);
      if (flCaLandTrustOption == null) {
        break missingId;
      }

      id = R.id.fl_ca_nonprofit_option;
      RadioButton flCaNonprofitOption = ViewBindings.findChildViewById(rootView, id);
      if (flCaNonprofitOption == null) {
        break missingId;
      }

      id = R.id.fl_ca_owner_option;
      RadioButton flCaOwnerOption = ViewBindings.findChildViewById(rootView, id);
      if (flCaOwnerOption == null) {
        break missingId;
      }

      id = R.id.fl_ca_regent_option;
      RadioButton flCaRegentOption = ViewBindings.findChildViewById(rootView, id);
      if (flCaRegentOption == null) {
        break missingId;
      }

      // The option buttons are searched for under the root like every other field, not through
      // their radio group, so a duplicate id below rootView resolves to whichever view the search
      // meets first.
      id = R.id.fl_hud_government_option;
      RadioButton flHudGovernmentOption = ViewBindings.findChildViewById(rootView, id);
      if (flHudGovernmentOption == null) {
        break missingId;
      }

      id = R.id.fl_hud_nonprofit_option;
      RadioButton flHudNonprofitOption = ViewBindings.findChildViewById(rootView, id);
      if (flHudNonprofitOption == null) {
        break missingId;
      }

      id = R.id.fl_hud_owner_option;
      RadioButton flHudOwnerOption = ViewBindings.findChildViewById(rootView, id);
      if (flHudOwnerOption == null) {
        break missingId;
      }

      id = R.id.fl_seller_government_option;
      RadioButton flSellerGovernmentOption = ViewBindings.findChildViewById(rootView, id);
      if (flSellerGovernmentOption == null) {
        break missingId;
      }

      id = R.id.fl_seller_nonprofit_option;
      RadioButton flSellerNonprofitOption = ViewBindings.findChildViewById(rootView, id);
      if (flSellerNonprofitOption == null) {
        break missingId;
      }

      id = R.id.fl_seller_owner_option;
      RadioButton flSellerOwnerOption = ViewBindings.findChildViewById(rootView, id);
      if (flSellerOwnerOption == null) {
        break missingId;
      }

      id = R.id.hud_fl_program;
      TextView hudFlProgram = ViewBindings.findChildViewById(rootView, id);
      if (hudFlProgram == null) {
        break missingId;
      }

      id = R.id.hud_program_detail_layout;
      LinearLayout hudProgramDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (hudProgramDetailLayout == null) {
        break missingId;
      }

      id = R.id.hud_radio_group;
      RadioGroup hudRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (hudRadioGroup == null) {
        break missingId;
      }

      id = R.id.hud_section_layout;
      LinearLayout hudSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (hudSectionLayout == null) {
        break missingId;
      }

      id = R.id.hud_view_details;
      TextView hudViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (hudViewDetails == null) {
        break missingId;
      }

      // The nonbuyer dialog binding also looks up this id; each binding resolves it only within
      // the root it was given.
      id = R.id.img_header;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.main_section_layout;
      LinearLayout mainSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSectionLayout == null) {
        break missingId;
      }

      id = R.id.seller_fl_program;
      TextView sellerFlProgram = ViewBindings.findChildViewById(rootView, id);
      if (sellerFlProgram == null) {
        break missingId;
      }

      id = R.id.seller_program_detail_layout;
      LinearLayout sellerProgramDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerProgramDetailLayout == null) {
        break missingId;
      }

      id = R.id.seller_radio_group;
      RadioGroup sellerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sellerRadioGroup == null) {
        break missingId;
      }

      id = R.id.seller_section_layout;
      LinearLayout sellerSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sellerSectionLayout == null) {
        break missingId;
      }

      id = R.id.seller_view_details;
      TextView sellerViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (sellerViewDetails == null) {
        break missingId;
      }

      id = R.id.txt_attest_content;
      TextView txtAttestContent = ViewBindings.findChildViewById(rootView, id);
      if (txtAttestContent == null) {
        break missingId;
      }

      // Last required view; past this check every local is non-null.
      id = R.id.txt_first_look_not_buyer;
      TextView txtFirstLookNotBuyer = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstLookNotBuyer == null) {
        break missingId;
      }

      // The cast makes the root's type part of bind's contract: a root of any other type throws
      // ClassCastException here even after all children are found.
      return new FirstLookPropertyOptionDialogFragmentBinding((LinearLayout) rootView,
          caProgramDetailsLayout, caRadioGroup, caSectionLayout, caViewDetails, closeImgVw,
          firstLookProgramDialogNextButton, firstLookProgramDialogOptionHeader,
          firstLookProgramDialogSubText, firstLookProgramDialogText, flCaEquityHousingOption,
          flCaGovernmentEntityOption, flCaLandTrustOption, flCaNonprofitOption, flCaOwnerOption,
          flCaRegentOption, flHudGovernmentOption, flHudNonprofitOption, flHudOwnerOption,
          flSellerGovernmentOption, flSellerNonprofitOption, flSellerOwnerOption, hudFlProgram,
          hudProgramDetailLayout, hudRadioGroup, hudSectionLayout, hudViewDetails, imgHeader,
          mainSectionLayout, sellerFlProgram, sellerProgramDetailLayout, sellerRadioGroup,
          sellerSectionLayout, sellerViewDetails, txtAttestContent, txtFirstLookNotBuyer);
    }
    // Only reached through a break, so id is the first id whose lookup returned null;
    // getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
