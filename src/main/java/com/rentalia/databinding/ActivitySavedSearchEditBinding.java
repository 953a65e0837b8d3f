/*
 * Collects typed references to the views of the saved-search edit screen, so callers need not look
 * up each view themselves. A caller either uses one of the inflate overloads, which build the
 * layout and pass the new tree to bind, or calls bind directly on a tree it already has. bind
 * looks up each required view by id in a fixed order. Only when every lookup succeeds does it
 * build the object, whose final fields then hold those references. If any lookup fails, no object
 * is built and a NullPointerException naming the missing id is thrown instead.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.ui.filter.views.DropDown;
import com.rentalia.widgets.DualSlider;

/**
 * Each field is final and set once in the constructor, so an instance stays tied to the one view
 * tree it was bound from. Inflating the layout again needs a new binding.
 */
public final class ActivitySavedSearchEditBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind gets it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * propertyRecyclerview, residentialRecyclerview and statusRecyclerview are held the same way.
   * This class sets no adapter or layout manager on any of them, so whoever owns the binding must
   * set those before a list can show items.
   */
  @NonNull
  public final RecyclerView auctionRecyclerview;

  /**
   * DropDown is the app's own filter view type. This class only keeps the reference, and the
   * layout must declare a DropDown under bath_spinner for the typed assignment in bind to succeed.
   */
  @NonNull
  public final DropDown bathSpinner;

  @NonNull
  public final DropDown bedsSpinner;

  /**
   * Minimum and maximum limits arrive as separate paired fields: buyers premium, cap rate, open
   * bid, price per square foot, lot size, square footage and year built. Nothing here checks that
   * a minimum stays at or below its maximum.
   */
  @NonNull
  public final AppCompatEditText buyersPremiumMaxEdit;

  @NonNull
  public final AppCompatEditText buyersPremiumMinEdit;

  @NonNull
  public final AppCompatEditText capRateMaxEdit;

  @NonNull
  public final AppCompatEditText capRateMinEdit;

  @NonNull
  public final TextView capRateTextInfo;

  /**
   * Found through an id from the other package's R class, as headerTxt is. The comment in bind
   * explains what that means for renames.
   */
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView displayPrice;

  @NonNull
  public final DualSlider displaySlider;

  @NonNull
  public final AppCompatCheckBox eligibleForFinanceCheckbox;

  @NonNull
  public final AppCompatCheckBox expressClosingCheckbox;

  @NonNull
  public final EditText foreclosureIdEdit;

  @NonNull
  public final TextView headerTxt;

  @NonNull
  public final EditText keywordSearchEdit;

  @NonNull
  public final DropDown lotSizeMaxSpinner;

  @NonNull
  public final DropDown lotSizeMinSpinner;

  /**
   * noBuyerCheckbox and reverseReductionCheckbox are typed as plain CheckBox, while the other
   * check boxes are AppCompatCheckBox. Callers can therefore use only the CheckBox API on these
   * two without a cast.
   */
  @NonNull
  public final CheckBox noBuyerCheckbox;

  @NonNull
  public final DropDown occupanyStatusSpinner;

  @NonNull
  public final Toolbar offerToolBar;

  @NonNull
  public final AppCompatEditText openBidMaxEdit;

  @NonNull
  public final AppCompatEditText openBidMinEdit;

  @NonNull
  public final AppCompatCheckBox ownItNowChechbox;

  @NonNull
  public final AppCompatCheckBox preAuctionOffersCheckbox;

  @NonNull
  public final RecyclerView propertyRecyclerview;

  @NonNull
  public final TextView reserveReductionId;

  @NonNull
  public final DropDown reserveReductionsDropdown;

  @NonNull
  public final RecyclerView residentialRecyclerview;

  @NonNull
  public final AppCompatCheckBox reverseDisclosedCheckbox;

  @NonNull
  public final CheckBox reverseReductionCheckbox;

  /**
   * saveNewRadio and saveUpdateRadio are held apart from saveRadioGroup. Which choice is checked
   * is read from these views when needed and is not stored in this class.
   */
  @NonNull
  public final RadioButton saveNewRadio;

  @NonNull
  public final RadioGroup saveRadioGroup;

  @NonNull
  public final ProgressBar saveUpdateProgress;

  @NonNull
  public final RadioButton saveUpdateRadio;

  @NonNull
  public final EditText searchNameEdit;

  @NonNull
  public final AppCompatEditText sqFtPriceMaxEdit;

  @NonNull
  public final AppCompatEditText sqFtPriceMinEdit;

  @NonNull
  public final DropDown sqrFootMaxSpinner;

  @NonNull
  public final DropDown sqrFootMinSpinner;

  @NonNull
  public final RecyclerView statusRecyclerview;

  @NonNull
  public final Button updateBtn;

  @NonNull
  public final DropDown yearBuiltMaxSpinner;

  @NonNull
  public final DropDown yearBuiltMinSpinner;

  public ActivitySavedSearchEditBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView auctionRecyclerview, @NonNull DropDown bathSpinner,
      @NonNull DropDown bedsSpinner, @NonNull AppCompatEditText buyersPremiumMaxEdit,
      @NonNull AppCompatEditText buyersPremiumMinEdit, @NonNull AppCompatEditText capRateMaxEdit,
      @NonNull AppCompatEditText capRateMinEdit, @NonNull TextView capRateTextInfo,
      @NonNull ImageView closeImg, @NonNull TextView displayPrice, @NonNull DualSlider displaySlider,
      @NonNull AppCompatCheckBox eligibleForFinanceCheckbox,
      @NonNull AppCompatCheckBox expressClosingCheckbox, @NonNull EditText foreclosureIdEdit,
      @NonNull TextView headerTxt, @NonNull EditText keywordSearchEdit,
      @NonNull DropDown lotSizeMaxSpinner, @NonNull DropDown lotSizeMinSpinner,
      @NonNull CheckBox noBuyerCheckbox, @NonNull DropDown occupanyStatusSpinner,
      @NonNull Toolbar offerToolBar, @NonNull AppCompatEditText openBidMaxEdit,
      @NonNull AppCompatEditText openBidMinEdit, @NonNull AppCompatCheckBox ownItNowChechbox,
      @NonNull AppCompatCheckBox preAuctionOffersCheckbox,
      @NonNull RecyclerView propertyRecyclerview, @NonNull TextView reserveReductionId,
      @NonNull DropDown reserveReductionsDropdown, @NonNull RecyclerView residentialRecyclerview,
      @NonNull AppCompatCheckBox reverseDisclosedCheckbox,
      @NonNull CheckBox reverseReductionCheckbox, @NonNull RadioButton saveNewRadio,
      @NonNull RadioGroup saveRadioGroup, @NonNull ProgressBar saveUpdateProgress,
      @NonNull RadioButton saveUpdateRadio, @NonNull EditText searchNameEdit,
      @NonNull AppCompatEditText sqFtPriceMaxEdit, @NonNull AppCompatEditText sqFtPriceMinEdit,
      @NonNull DropDown sqrFootMaxSpinner, @NonNull DropDown sqrFootMinSpinner,
      @NonNull RecyclerView statusRecyclerview, @NonNull Button updateBtn,
      @NonNull DropDown yearBuiltMaxSpinner, @NonNull DropDown yearBuiltMinSpinner) {
    this.rootLayout = rootLayout;
    this.auctionRecyclerview = auctionRecyclerview;
    this.bathSpinner = bathSpinner;
    this.bedsSpinner = bedsSpinner;
    this.buyersPremiumMaxEdit = buyersPremiumMaxEdit;
    this.buyersPremiumMinEdit = buyersPremiumMinEdit;
    this.capRateMaxEdit = capRateMaxEdit;
    this.capRateMinEdit = capRateMinEdit;
    this.capRateTextInfo = capRateTextInfo;
    this.closeImg = closeImg;
    this.displayPrice = displayPrice;
    this.displaySlider = displaySlider;
    this.eligibleForFinanceCheckbox = eligibleForFinanceCheckbox;
    this.expressClosingCheckbox = expressClosingCheckbox;
    this.foreclosureIdEdit = foreclosureIdEdit;
    this.headerTxt = headerTxt;
    this.keywordSearchEdit = keywordSearchEdit;
    this.lotSizeMaxSpinner = lotSizeMaxSpinner;
    this.lotSizeMinSpinner = lotSizeMinSpinner;
    this.noBuyerCheckbox = noBuyerCheckbox;
    this.occupanyStatusSpinner = occupanyStatusSpinner;
    this.offerToolBar = offerToolBar;
    this.openBidMaxEdit = openBidMaxEdit;
    this.openBidMinEdit = openBidMinEdit;
    this.ownItNowChechbox = ownItNowChechbox;
    this.preAuctionOffersCheckbox = preAuctionOffersCheckbox;
    this.propertyRecyclerview = propertyRecyclerview;
    this.reserveReductionId = reserveReductionId;
    this.reserveReductionsDropdown = reserveReductionsDropdown;
    this.residentialRecyclerview = residentialRecyclerview;
    this.reverseDisclosedCheckbox = reverseDisclosedCheckbox;
    this.reverseReductionCheckbox = reverseReductionCheckbox;
    this.saveNewRadio = saveNewRadio;
    this.saveRadioGroup = saveRadioGroup;
    this.saveUpdateProgress = saveUpdateProgress;
    this.saveUpdateRadio = saveUpdateRadio;
    this.searchNameEdit = searchNameEdit;
    this.sqFtPriceMaxEdit = sqFtPriceMaxEdit;
    this.sqFtPriceMinEdit = sqFtPriceMinEdit;
    this.sqrFootMaxSpinner = sqrFootMaxSpinner;
    this.sqrFootMinSpinner = sqrFootMinSpinner;
    this.statusRecyclerview = statusRecyclerview;
    this.updateBtn = updateBtn;
    this.yearBuiltMaxSpinner = yearBuiltMaxSpinner;
    this.yearBuiltMinSpinner = yearBuiltMinSpinner;
  }

  /**
   * Meets the ViewBinding contract. The narrowed RelativeLayout return type lets callers use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the tree is attached nowhere. LayoutInflater also leaves the
   * root's layout parameters unresolved, because there is no parent to generate them.
   */
  @NonNull
  public static ActivitySavedSearchEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it.
   */
  @NonNull
  public static ActivitySavedSearchEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching is requested. LayoutInflater
    // then returns the layout's own root rather than parent, which is the view bind needs. Passing
    // parent still lets the root receive layout parameters that suit that parent.
    View root = inflater.inflate(R.layout.activity_saved_search_edit, parent, false);
    // Attaching happens before bind runs, so parent keeps the new view even if bind then throws
    // for a missing id.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is this screen's RelativeLayout. findViewById searches the root
   * and all its descendants, so the required views may sit at any depth. A root of another type
   * passes every lookup and then fails with ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivitySavedSearchEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the id of the
    // lookup that failed and can go into the error message.
    int id;
    // Each lookup breaks out of this block on null, and the block ends in a return. Reaching the
    // code after the block therefore means exactly one lookup failed. The lookups run in a fixed
    // order and stop at the first miss, so later missing views go unreported until the first one
    // is present.
    missingId: {
      id = R.id.auction_recyclerview;
      // The result is assigned straight to the declared type. If the layout has a view of some
      // other class under this id, the assignment throws ClassCastException here instead of taking
      // the null path below.
      RecyclerView auctionRecyclerview = rootView.findViewById(id);
      if (auctionRecyclerview == null) {
        break missingId;
      }

      id = R.id.bath_spinner;
      DropDown bathSpinner = rootView.findViewById(id);
      if (bathSpinner == null) {
        break missingId;
      }

      id = R.id.beds_spinner;
      DropDown bedsSpinner = rootView.findViewById(id);
      if (bedsSpinner == null) {
        break missingId;
      }

      id = R.id.buyers_premium_max_edit;
      AppCompatEditText buyersPremiumMaxEdit = rootView.findViewById(id);
      if (buyersPremiumMaxEdit == null) {
        break missingId;
      }

      id = R.id.buyers_premium_min_edit;
      AppCompatEditText buyersPremiumMinEdit = rootView.findViewById(id);
      if (buyersPremiumMinEdit == null) {
        break missingId;
      }

      id = R.id.cap_rate_max_edit;
      AppCompatEditText capRateMaxEdit = rootView.findViewById(id);
      if (capRateMaxEdit == null) {
        break missingId;
      }

      id = R.id.cap_rate_min_edit;
      AppCompatEditText capRateMinEdit = rootView.findViewById(id);
      if (capRateMinEdit == null) {
        break missingId;
      }

      id = R.id.cap_rate_text_info;
      TextView capRateTextInfo = rootView.findViewById(id);
      if (capRateTextInfo == null) {
        break missingId;
      }

      // This id comes from a different R class than the rest. Renaming or moving close_img in that
      // package changes this lookup, not the one in com.rentalia.R.
      id = com.ixmemex.auction.R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.display_price;
      TextView displayPrice = rootView.findViewById(id);
      if (displayPrice == null) {
        break missingId;
      }

      id = R.id.display_slider;
      DualSlider displaySlider = rootView.findViewById(id);
      if (displaySlider == null) {
        break missingId;
      }

      id = R.id.eligible_for_finance_checkbox;
      AppCompatCheckBox eligibleForFinanceCheckbox = rootView.findViewById(id);
      if (eligibleForFinanceCheckbox == null) {
        break missingId;
      }

      id = R.id.express_closing_checkbox;
      AppCompatCheckBox expressClosingCheckbox = rootView.findViewById(id);
      if (expressClosingCheckbox == null) {
        break missingId;
      }

      id = R.id.foreclosure_id_edit;
      EditText foreclosureIdEdit = rootView.findViewById(id);
      if (foreclosureIdEdit == null) {
        break missingId;
      }

      // Like close_img, header_txt is resolved through the other package's R class. Both of these
      // lookups depend on ids defined there, not in the app's own R.
      id = com.ixmemex.auction.R.id.header_txt;
      TextView headerTxt = rootView.findViewById(id);
      if (headerTxt == null) {
        break missingId;
      }

      id = R.id.keyword_search_edit;
      EditText keywordSearchEdit = rootView.findViewById(id);
      if (keywordSearchEdit == null) {
        break missingId;
      }

      id = R.id.lot_size_max_spinner;
      DropDown lotSizeMaxSpinner = rootView.findViewById(id);
      if (lotSizeMaxSpinner == null) {
        break missingId;
      }

      id = R.id.lot_size_min_spinner;
      DropDown lotSizeMinSpinner = rootView.findViewById(id);
      if (lotSizeMinSpinner == null) {
        break missingId;
      }

      id = R.id.no_buyer_checkbox;
      CheckBox noBuyerCheckbox = rootView.findViewById(id);
      if (noBuyerCheckbox == null) {
        break missingId;
      }

      id = R.id.occupany_status_spinner;
      DropDown occupanyStatusSpinner = rootView.findViewById(id);
      if (occupanyStatusSpinner == null) {
        break missingId;
      }

      id = R.id.offerToolBar;
      Toolbar offerToolBar = rootView.findViewById(id);
      if (offerToolBar == null) {
        break missingId;
      }

      id = R.id.open_bid_max_edit;
      AppCompatEditText openBidMaxEdit = rootView.findViewById(id);
      if (openBidMaxEdit == null) {
        break missingId;
      }

      id = R.id.open_bid_min_edit;
      AppCompatEditText openBidMinEdit = rootView.findViewById(id);
      if (openBidMinEdit == null) {
        break missingId;
      }

      id = R.id.own_it_now_chechbox;
      AppCompatCheckBox ownItNowChechbox = rootView.findViewById(id);
      if (ownItNowChechbox == null) {
        break missingId;
      }

      id = R.id.pre_auction_offers_checkbox;
      AppCompatCheckBox preAuctionOffersCheckbox = rootView.findViewById(id);
      if (preAuctionOffersCheckbox == null) {
        break missingId;
      }

      id = R.id.property_recyclerview;
      RecyclerView propertyRecyclerview = rootView.findViewById(id);
      if (propertyRecyclerview == null) {
        break missingId;
      }

      id = R.id.reserve_reduction_id;
      TextView reserveReductionId = rootView.findViewById(id);
      if (reserveReductionId == null) {
        break missingId;
      }

      id = R.id.reserve_reductions_dropdown;
      DropDown reserveReductionsDropdown = rootView.findViewById(id);
      if (reserveReductionsDropdown == null) {
        break missingId;
      }

      id = R.id.residential_recyclerview;
      RecyclerView residentialRecyclerview = rootView.findViewById(id);
      if (residentialRecyclerview == null) {
        break missingId;
      }

      id = R.id.reverse_disclosed_checkbox;
      AppCompatCheckBox reverseDisclosedCheckbox = rootView.findViewById(id);
      if (reverseDisclosedCheckbox == null) {
        break missingId;
      }

      id = R.id.reverse_reduction_checkbox;
      CheckBox reverseReductionCheckbox = rootView.findViewById(id);
      if (reverseReductionCheckbox == null) {
        break missingId;
      }

      // The radio buttons are found by id on the whole tree, not through saveRadioGroup. Looking
      // them up before and after the group works regardless of how the views are nested.
      id = R.id.save_new_radio;
      RadioButton saveNewRadio = rootView.findViewById(id);
      if (saveNewRadio == null) {
        break missingId;
      }

      id = R.id.save_radio_group;
      RadioGroup saveRadioGroup = rootView.findViewById(id);
      if (saveRadioGroup == null) {
        break missingId;
      }

      id = R.id.save_update_progress;
      ProgressBar saveUpdateProgress = rootView.findViewById(id);
      if (saveUpdateProgress == null) {
        break missingId;
      }

      id = R.id.save_update_radio;
      RadioButton saveUpdateRadio = rootView.findViewById(id);
      if (saveUpdateRadio == null) {
        break missingId;
      }

      id = R.id.search_name_edit;
      EditText searchNameEdit = rootView.findViewById(id);
      if (searchNameEdit == null) {
        break missingId;
      }

      id = R.id.sq_ft_price_max_edit;
      AppCompatEditText sqFtPriceMaxEdit = rootView.findViewById(id);
      if (sqFtPriceMaxEdit == null) {
        break missingId;
      }

      id = R.id.sq_ft_price_min_edit;
      AppCompatEditText sqFtPriceMinEdit = rootView.findViewById(id);
      if (sqFtPriceMinEdit == null) {
        break missingId;
      }

      id = R.id.sqr_foot_max_spinner;
      DropDown sqrFootMaxSpinner = rootView.findViewById(id);
      if (sqrFootMaxSpinner == null) {
        break missingId;
      }

      id = R.id.sqr_foot_min_spinner;
      DropDown sqrFootMinSpinner = rootView.findViewById(id);
      if (sqrFootMinSpinner == null) {
        break missingId;
      }

      id = R.id.status_recyclerview;
      RecyclerView statusRecyclerview = rootView.findViewById(id);
      if (statusRecyclerview == null) {
        break missingId;
      }

      id = R.id.update_btn;
      Button updateBtn = rootView.findViewById(id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.year_built_max_spinner;
      DropDown yearBuiltMaxSpinner = rootView.findViewById(id);
      if (yearBuiltMaxSpinner == null) {
        break missingId;
      }

      // Last lookup. A miss here still discards every view found so far, because nothing is kept
      // until the constructor runs.
      id = R.id.year_built_min_spinner;
      DropDown yearBuiltMinSpinner = rootView.findViewById(id);
      if (yearBuiltMinSpinner == null) {
        break missingId;
      }

      // Reached only when all 44 lookups returned a view. Arguments must follow the constructor's
      // parameter order exactly. Many neighbours share a type (DropDown, AppCompatEditText,
      // AppCompatCheckBox), so swapping two of the same type would compile but bind each field to
      // the wrong view.
      return new ActivitySavedSearchEditBinding((RelativeLayout) rootView, auctionRecyclerview,
          bathSpinner, bedsSpinner, buyersPremiumMaxEdit, buyersPremiumMinEdit, capRateMaxEdit,
          capRateMinEdit, capRateTextInfo, closeImg, displayPrice, displaySlider,
          eligibleForFinanceCheckbox, expressClosingCheckbox, foreclosureIdEdit, headerTxt,
          keywordSearchEdit, lotSizeMaxSpinner, lotSizeMinSpinner, noBuyerCheckbox,
          occupanyStatusSpinner, offerToolBar, openBidMaxEdit, openBidMinEdit, ownItNowChechbox,
          preAuctionOffersCheckbox, propertyRecyclerview, reserveReductionId,
          reserveReductionsDropdown, residentialRecyclerview, reverseDisclosedCheckbox,
          reverseReductionCheckbox, saveNewRadio, saveRadioGroup, saveUpdateProgress,
          saveUpdateRadio, searchNameEdit, sqFtPriceMaxEdit, sqFtPriceMinEdit, sqrFootMaxSpinner,
          sqrFootMinSpinner, statusRecyclerview, updateBtn, yearBuiltMaxSpinner,
          yearBuiltMinSpinner);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry form. For example, if beds_spinner is absent, the chain stops at the
    // third lookup with id set to R.id.beds_spinner, and the message ends in id/beds_spinner after
    // the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at bind time, before any caller can reach a
    // field. If rootView's resources do not know the id at all, getResourceName throws
    // Resources.NotFoundException before this line is reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
