/*
 * Holds typed references to the views of the fragment_checkoutform_buyer_info layout, so a
 * fragment can reach each widget without looking it up again. A caller either inflates the layout
 * through one of the inflate methods, which both end in bind, or hands an already inflated root
 * straight to bind. bind looks up each required view under the root in a fixed order. If a view is
 * absent, it stops at that first one and throws an exception that names it; otherwise it passes
 * all references to the constructor, which only stores them. The root must be a ScrollView, which
 * getRoot returns and which is also stored a second time as rootLayout.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.custom.FormMandatoryTextView;

/**
 * Every field is final and assigned once in the constructor, so an instance always points at the
 * one view tree it was bound from; a re-inflated layout needs a new binding.
 */
public final class FragmentCheckoutformBuyerInfoBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. bind passes the same object here and to rootLayout, so
   * both fields point at one ScrollView.
   */
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout addBuyerInformation;

  @NonNull
  public final ImageView addCoBuyerButton;

  @NonNull
  public final CheckBox addCoBuyerCheckBox;

  @NonNull
  public final LinearLayout agentInfoLayout;

  @NonNull
  public final TextView agentName;

  /**
   * A CardView, so code that changes its look should use CardView methods, not plain LinearLayout
   * or FrameLayout assumptions.
   */
  @NonNull
  public final CardView agentSGELayout;

  @NonNull
  public final TextView agentSGEText;

  /**
   * A project-specific type from com.rentalia.ui.custom rather than a platform widget. bind finds
   * it under the id amount_usd, so the id name and this field name differ.
   */
  @NonNull
  public final FormMandatoryTextView amountUsd;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout buyerInfoAmountParentView;

  @NonNull
  public final TextView buyerInfotText;

  @NonNull
  public final TextView buyerPremiumValue;

  /**
   * buyer type.
   */
  @NonNull
  public final RadioGroup buyerTypeRadioGroup;

  @NonNull
  public final Spinner buyerTypeSpinner;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout cashContent;

  @NonNull
  public final TextView checkoutFormTitle;

  @NonNull
  public final LinearLayout choosePreFilledForm;

  @NonNull
  public final TextView closingCompanyTitle;

  @NonNull
  public final LinearLayout coBuyerContainer;

  /**
   * Only the RecyclerView itself is bound here. This class sets no adapter or layout manager, so
   * the caller must supply both before any co-buyer rows can appear.
   */
  @NonNull
  public final RecyclerView coBuyerRecyclerView;

  @NonNull
  public final LinearLayout companyInfoLayout;

  /**
   * buyer type.
   */
  @NonNull
  public final RadioButton companyRadioGroup;

  @NonNull
  public final LinearLayout contactLenderParent;

  /**
   * Typed CheckBox despite the Switch suffix, as are preQualifySwitch, repByAgentSwitch and
   * repByCompanySwitch; code that casts any of them to a switch widget would fail.
   */
  @NonNull
  public final CheckBox contactLenderSwitch;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final LinearLayout financiableContent;

  @NonNull
  public final TextView hbcfInfo;

  @NonNull
  public final ImageView imageView3;

  /**
   * buyer type.
   */
  @NonNull
  public final RadioButton individualRadioButton;

  @NonNull
  public final CardView mediaCardView;

  /**
   * Holds raw user text only. This class does no parsing, formatting or range checking, so number
   * handling and empty-input cases belong to the caller.
   */
  @NonNull
  public final EditText offerAmount;

  /**
   * payment type.
   */
  @NonNull
  public final RadioGroup paymentRadioGroup;

  @NonNull
  public final Spinner preFilledForm;

  @NonNull
  public final EditText preQualifyAmount;

  @NonNull
  public final LinearLayout preQualifyAmountContent;

  @NonNull
  public final CheckBox preQualifySwitch;

  @NonNull
  public final ImageView prequalifyInfoIcon;

  @NonNull
  public final CheckBox proofOfFund;

  /**
   * payment type.
   */
  @NonNull
  public final RadioButton radioCash;

  /**
   * This class sets no checked state on any radio button or checkbox. Initial selection comes from
   * the layout, and any later change comes from the caller.
   */
  @NonNull
  public final RadioButton radioFinancing;

  @NonNull
  public final CheckBox repByAgentSwitch;

  @NonNull
  public final CheckBox repByCompanySwitch;

  /**
   * The same ScrollView object as rootView. bind obtains it by a cast rather than an id lookup, so
   * scrolling code may use either field.
   */
  @NonNull
  public final ScrollView rootLayout;

  @NonNull
  public final Button saveAsNewButton;

  @NonNull
  public final CheckBox saveFormCheckbox;

  @NonNull
  public final TextView sellerDisText;

  @NonNull
  public final CardView sellerDisclaimerCardview;

  @NonNull
  public final TextView sellerPrefInfo;

  @NonNull
  public final TextView titleCompanyName;

  @NonNull
  public final TextView totalPurchaseValue;

  public FragmentCheckoutformBuyerInfoBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addBuyerInformation, @NonNull ImageView addCoBuyerButton,
      @NonNull CheckBox addCoBuyerCheckBox, @NonNull LinearLayout agentInfoLayout,
      @NonNull TextView agentName, @NonNull CardView agentSGELayout, @NonNull TextView agentSGEText,
      @NonNull FormMandatoryTextView amountUsd, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout buyerInfoAmountParentView, @NonNull TextView buyerInfotText,
      @NonNull TextView buyerPremiumValue, @NonNull RadioGroup buyerTypeRadioGroup,
      @NonNull Spinner buyerTypeSpinner, @NonNull Button cancelButton,
      @NonNull LinearLayout cashContent, @NonNull TextView checkoutFormTitle,
      @NonNull LinearLayout choosePreFilledForm, @NonNull TextView closingCompanyTitle,
      @NonNull LinearLayout coBuyerContainer, @NonNull RecyclerView coBuyerRecyclerView,
      @NonNull LinearLayout companyInfoLayout, @NonNull RadioButton companyRadioGroup,
      @NonNull LinearLayout contactLenderParent, @NonNull CheckBox contactLenderSwitch,
      @NonNull Button continueButton, @NonNull TextView disclaimerText,
      @NonNull LinearLayout financiableContent, @NonNull TextView hbcfInfo,
      @NonNull ImageView imageView3, @NonNull RadioButton individualRadioButton,
      @NonNull CardView mediaCardView, @NonNull EditText offerAmount,
      @NonNull RadioGroup paymentRadioGroup, @NonNull Spinner preFilledForm,
      @NonNull EditText preQualifyAmount, @NonNull LinearLayout preQualifyAmountContent,
      @NonNull CheckBox preQualifySwitch, @NonNull ImageView prequalifyInfoIcon,
      @NonNull CheckBox proofOfFund, @NonNull RadioButton radioCash,
      @NonNull RadioButton radioFinancing, @NonNull CheckBox repByAgentSwitch,
      @NonNull CheckBox repByCompanySwitch, @NonNull ScrollView rootLayout,
      @NonNull Button saveAsNewButton, @NonNull CheckBox saveFormCheckbox,
      @NonNull TextView sellerDisText, @NonNull CardView sellerDisclaimerCardview,
      @NonNull TextView sellerPrefInfo, @NonNull TextView titleCompanyName,
      @NonNull TextView totalPurchaseValue) {
    // Argument order must match the call in bind exactly. Many parameters share a type, so
    // swapping two TextViews, for example, still compiles but binds the wrong widget to each
    // field.
    this.rootView = rootView;
    this.addBuyerInformation = addBuyerInformation;
    this.addCoBuyerButton = addCoBuyerButton;
    this.addCoBuyerCheckBox = addCoBuyerCheckBox;
    this.agentInfoLayout = agentInfoLayout;
    this.agentName = agentName;
    this.agentSGELayout = agentSGELayout;
    this.agentSGEText = agentSGEText;
    this.amountUsd = amountUsd;
    this.buttonLayout = buttonLayout;
    this.buyerInfoAmountParentView = buyerInfoAmountParentView;
    this.buyerInfotText = buyerInfotText;
    this.buyerPremiumValue = buyerPremiumValue;
    this.buyerTypeRadioGroup = buyerTypeRadioGroup;
    this.buyerTypeSpinner = buyerTypeSpinner;
    this.cancelButton = cancelButton;
    this.cashContent = cashContent;
    this.checkoutFormTitle = checkoutFormTitle;
    this.choosePreFilledForm = choosePreFilledForm;
    this.closingCompanyTitle = closingCompanyTitle;
    this.coBuyerContainer = coBuyerContainer;
    this.coBuyerRecyclerView = coBuyerRecyclerView;
    this.companyInfoLayout = companyInfoLayout;
    this.companyRadioGroup = companyRadioGroup;
    this.contactLenderParent = contactLenderParent;
    this.contactLenderSwitch = contactLenderSwitch;
    this.continueButton = continueButton;
    this.disclaimerText = disclaimerText;
    this.financiableContent = financiableContent;
    this.hbcfInfo = hbcfInfo;
    this.imageView3 = imageView3;
    this.individualRadioButton = individualRadioButton;
    this.mediaCardView = mediaCardView;
    this.offerAmount = offerAmount;
    this.paymentRadioGroup = paymentRadioGroup;
    this.preFilledForm = preFilledForm;
    this.preQualifyAmount = preQualifyAmount;
    this.preQualifyAmountContent = preQualifyAmountContent;
    this.preQualifySwitch = preQualifySwitch;
    this.prequalifyInfoIcon = prequalifyInfoIcon;
    this.proofOfFund = proofOfFund;
    this.radioCash = radioCash;
    this.radioFinancing = radioFinancing;
    this.repByAgentSwitch = repByAgentSwitch;
    this.repByCompanySwitch = repByCompanySwitch;
    this.rootLayout = rootLayout;
    this.saveAsNewButton = saveAsNewButton;
    this.saveFormCheckbox = saveFormCheckbox;
    this.sellerDisText = sellerDisText;
    this.sellerDisclaimerCardview = sellerDisclaimerCardview;
    this.sellerPrefInfo = sellerPrefInfo;
    this.titleCompanyName = titleCompanyName;
    this.totalPurchaseValue = totalPurchaseValue;
  }

  /**
   * Satisfies ViewBinding with the narrower ScrollView return type, so callers get the concrete
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Creates a detached tree by delegating with no parent and attachToParent false. The root gets
   * no parent layout params, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentCheckoutformBuyerInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets layout params suited to it, but always with
   * attachToRoot false. Attaching that way would make the inflater return parent instead of the
   * inflated root, and bind needs the root.
   */
  @NonNull
  public static FragmentCheckoutformBuyerInfoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkoutform_buyer_info, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated root. It throws NullPointerException naming the first missing id
   * in lookup order, and ClassCastException if rootView is not a ScrollView.
   */
  @NonNull
  public static FragmentCheckoutformBuyerInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the error path below still holds
    // the id that failed.
    int id;
    // A labeled block used as a single exit. Each failed lookup breaks out of it and skips the
    // return, so all failures share the one throw after the block instead of repeating it after
    // every lookup.
    missingId: {
      // id is set before each lookup, not after, which is what lets a break report the right view.
      // For example, if agentName is absent, id still holds R.id.agentName when control reaches
      // the throw, and the later lookups never run.
      id = R.id.addBuyerInformation;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id. Its result is cast to the declared variable type, so a view of the wrong class fails
      // with ClassCastException rather than a null.
      LinearLayout addBuyerInformation = ViewBindings.findChildViewById(rootView, id);
      if (addBuyerInformation == null) {
        break missingId;
      }

      id = R.id.addCoBuyerButton;
      ImageView addCoBuyerButton = ViewBindings.findChildViewById(rootView, id);
      if (addCoBuyerButton == null) {
        break missingId;
      }

      id = R.id.addCoBuyerCheckBox;
      CheckBox addCoBuyerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (addCoBuyerCheckBox == null) {
        break missingId;
      }

      id = R.id.agentInfoLayout;
      LinearLayout agentInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentInfoLayout == null) {
        break missingId;
      }

      id = R.id.agentName;
      TextView agentName = ViewBindings.findChildViewById(rootView, id);
      if (agentName == null) {
        break missingId;
      }

      id = R.id.agentSGELayout;
      CardView agentSGELayout = ViewBindings.findChildViewById(rootView, id);
      if (agentSGELayout == null) {
        break missingId;
      }

      id = R.id.agentSGEText;
      TextView agentSGEText = ViewBindings.findChildViewById(rootView, id);
      if (agentSGEText == null) {
        break missingId;
      }

      // The resource id is written in snake case while the local and the field use camel case. The
      // same mapping applies to buyer_type_spinner, disclaimer_text, media_card_view and
      // pre_filled_form, so searching for one name will not find the other.
      id = R.id.amount_usd;
      FormMandatoryTextView amountUsd = ViewBindings.findChildViewById(rootView, id);
      if (amountUsd == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buyerInfoAmountParentView;
      LinearLayout buyerInfoAmountParentView = ViewBindings.findChildViewById(rootView, id);
      if (buyerInfoAmountParentView == null) {
        break missingId;
      }

      id = R.id.buyerInfotText;
      TextView buyerInfotText = ViewBindings.findChildViewById(rootView, id);
      if (buyerInfotText == null) {
        break missingId;
      }

      id = R.id.buyerPremiumValue;
      TextView buyerPremiumValue = ViewBindings.findChildViewById(rootView, id);
      if (buyerPremiumValue == null) {
        break missingId;
      }

      id = R.id.buyerTypeRadioGroup;
      RadioGroup buyerTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (buyerTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.buyer_type_spinner;
      Spinner buyerTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (buyerTypeSpinner == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cashContent;
      LinearLayout cashContent = ViewBindings.findChildViewById(rootView, id);
      if (cashContent == null) {
        break missingId;
      }

      id = R.id.checkoutFormTitle;
      TextView checkoutFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFormTitle == null) {
        break missingId;
      }

      id = R.id.choosePreFilledForm;
      LinearLayout choosePreFilledForm = ViewBindings.findChildViewById(rootView, id);
      if (choosePreFilledForm == null) {
        break missingId;
      }

      id = R.id.closingCompanyTitle;
      TextView closingCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (closingCompanyTitle == null) {
        break missingId;
      }

      id = R.id.coBuyerContainer;
      LinearLayout coBuyerContainer = ViewBindings.findChildViewById(rootView, id);
      if (coBuyerContainer == null) {
        break missingId;
      }

      id = R.id.coBuyerRecyclerView;
      RecyclerView coBuyerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coBuyerRecyclerView == null) {
        break missingId;
      }

      id = R.id.companyInfoLayout;
      LinearLayout companyInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInfoLayout == null) {
        break missingId;
      }

      // The variable is a RadioButton, so the view with this id must be a RadioButton for the cast
      // to succeed, whatever its name suggests.
      id = R.id.companyRadioGroup;
      RadioButton companyRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (companyRadioGroup == null) {
        break missingId;
      }

      id = R.id.contactLenderParent;
      LinearLayout contactLenderParent = ViewBindings.findChildViewById(rootView, id);
      if (contactLenderParent == null) {
        break missingId;
      }

      id = R.id.contactLenderSwitch;
      CheckBox contactLenderSwitch = ViewBindings.findChildViewById(rootView, id);
      if (contactLenderSwitch == null) {
        break missingId;
      }

      id = R.id.continueButton;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.financiableContent;
      LinearLayout financiableContent = ViewBindings.findChildViewById(rootView, id);
      if (financiableContent == null) {
        break missingId;
      }

      id = R.id.hbcfInfo;
      TextView hbcfInfo = ViewBindings.findChildViewById(rootView, id);
      if (hbcfInfo == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.individualRadioButton;
      RadioButton individualRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (individualRadioButton == null) {
        break missingId;
      }

      id = R.id.media_card_view;
      CardView mediaCardView = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardView == null) {
        break missingId;
      }

      id = R.id.offerAmount;
      EditText offerAmount = ViewBindings.findChildViewById(rootView, id);
      if (offerAmount == null) {
        break missingId;
      }

      id = R.id.paymentRadioGroup;
      RadioGroup paymentRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentRadioGroup == null) {
        break missingId;
      }

      id = R.id.pre_filled_form;
      Spinner preFilledForm = ViewBindings.findChildViewById(rootView, id);
      if (preFilledForm == null) {
        break missingId;
      }

      id = R.id.preQualifyAmount;
      EditText preQualifyAmount = ViewBindings.findChildViewById(rootView, id);
      if (preQualifyAmount == null) {
        break missingId;
      }

      id = R.id.preQualifyAmountContent;
      LinearLayout preQualifyAmountContent = ViewBindings.findChildViewById(rootView, id);
      if (preQualifyAmountContent == null) {
        break missingId;
      }

      id = R.id.preQualifySwitch;
      CheckBox preQualifySwitch = ViewBindings.findChildViewById(rootView, id);
      if (preQualifySwitch == null) {
        break missingId;
      }

      id = R.id.prequalifyInfoIcon;
      ImageView prequalifyInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (prequalifyInfoIcon == null) {
        break missingId;
      }

      id = R.id.proofOfFund;
      CheckBox proofOfFund = ViewBindings.findChildViewById(rootView, id);
      if (proofOfFund == null) {
        break missingId;
      }

      id = R.id.radioCash;
      RadioButton radioCash = ViewBindings.findChildViewById(rootView, id);
      if (radioCash == null) {
        break missingId;
      }

      id = R.id.radioFinancing;
      RadioButton radioFinancing = ViewBindings.findChildViewById(rootView, id);
      if (radioFinancing == null) {
        break missingId;
      }

      id = R.id.repByAgentSwitch;
      CheckBox repByAgentSwitch = ViewBindings.findChildViewById(rootView, id);
      if (repByAgentSwitch == null) {
        break missingId;
      }

      id = R.id.repByCompanySwitch;
      CheckBox repByCompanySwitch = ViewBindings.findChildViewById(rootView, id);
      if (repByCompanySwitch == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly, so rootLayout and rootView are the same
      // object. The cast throws ClassCastException if the root is not a ScrollView, but only after
      // every earlier lookup has succeeded.
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.saveAsNewButton;
      Button saveAsNewButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAsNewButton == null) {
        break missingId;
      }

      id = R.id.saveFormCheckbox;
      CheckBox saveFormCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (saveFormCheckbox == null) {
        break missingId;
      }

      id = R.id.sellerDisText;
      TextView sellerDisText = ViewBindings.findChildViewById(rootView, id);
      if (sellerDisText == null) {
        break missingId;
      }

      id = R.id.sellerDisclaimerCardview;
      CardView sellerDisclaimerCardview = ViewBindings.findChildViewById(rootView, id);
      if (sellerDisclaimerCardview == null) {
        break missingId;
      }

      id = R.id.sellerPrefInfo;
      TextView sellerPrefInfo = ViewBindings.findChildViewById(rootView, id);
      if (sellerPrefInfo == null) {
        break missingId;
      }

      id = R.id.titleCompanyName;
      TextView titleCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (titleCompanyName == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every required view was found.
      id = R.id.totalPurchaseValue;
      TextView totalPurchaseValue = ViewBindings.findChildViewById(rootView, id);
      if (totalPurchaseValue == null) {
        break missingId;
      }

      // The cast repeats the one already made for rootLayout, so it cannot fail here. The
      // arguments follow the constructor's parameter order one for one.
      return new FragmentCheckoutformBuyerInfoBinding((ScrollView) rootView, addBuyerInformation,
          addCoBuyerButton, addCoBuyerCheckBox, agentInfoLayout, agentName, agentSGELayout,
          agentSGEText, amountUsd, buttonLayout, buyerInfoAmountParentView, buyerInfotText,
          buyerPremiumValue, buyerTypeRadioGroup, buyerTypeSpinner, cancelButton, cashContent,
          checkoutFormTitle, choosePreFilledForm, closingCompanyTitle, coBuyerContainer,
          coBuyerRecyclerView, companyInfoLayout, companyRadioGroup, contactLenderParent,
          contactLenderSwitch, continueButton, disclaimerText, financiableContent, hbcfInfo,
          imageView3, individualRadioButton, mediaCardView, offerAmount, paymentRadioGroup,
          preFilledForm, preQualifyAmount, preQualifyAmountContent, preQualifySwitch,
          prequalifyInfoIcon, proofOfFund, radioCash, radioFinancing, repByAgentSwitch,
          repByCompanySwitch, rootLayout, saveAsNewButton, saveFormCheckbox, sellerDisText,
          sellerDisclaimerCardview, sellerPrefInfo, titleCompanyName, totalPurchaseValue);
    }
    // Converts the numeric id into its full resource name, for example
    // "com.rentalia:id/offerAmount", so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so no partially filled binding is ever returned. The message
    // carries the resolved resource name, so a crash log identifies the missing view directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
