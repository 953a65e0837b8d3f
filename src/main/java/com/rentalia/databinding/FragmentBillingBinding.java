/*
 * Holds typed references to the views of the fragment_billing layout, so callers read fields
 * instead of looking views up again and again. A binding comes from inflate, which inflates the
 * layout and passes its root to bind, or from bind called directly on a root that is already
 * inflated. bind resolves every field by resource id in a fixed order and wraps three nested
 * layouts in their own binding classes. Only then does it call the constructor, which just stores
 * what it is given. If any id cannot be found under the root, no binding is built and a
 * NullPointerException naming that id is thrown. All fields are final, so one binding stays tied
 * to one view tree for its whole life.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.custom.FormMandatoryTextView;
import com.rentalia.views.ClearableTextInputEditText;
import com.ixmemex.xmdynamicform.databinding.CardRowLayoutBinding;
import com.ixmemex.xmdynamicform.databinding.HoldAmountCardRowLayoutBinding;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot. Instances built by bind have every field resolved, because bind throws before
 * construction if any view is absent.
 */
public final class FragmentBillingBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind casts the same view to
   * ConstraintLayout, so this layout's root element has to be a ConstraintLayout or the cast fails
   * with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acceptingCardInfoConstraintsLayout;

  @NonNull
  public final ConstraintLayout acceptingCardInfoInnerConstraintsLayout;

  @NonNull
  public final FormMandatoryTextView billingInfoAddress1TextView;

  @NonNull
  public final FormMandatoryTextView billingInfoAddress2TextView;

  @NonNull
  public final EditText billingInfoAddressLine1EditText;

  @NonNull
  public final EditText billingInfoAddressLine2EditText;

  @NonNull
  public final EditText billingInfoCityEditText;

  @NonNull
  public final FormMandatoryTextView billingInfoCityTextView;

  @NonNull
  public final EditText billingInfoFirstNameEditText;

  @NonNull
  public final EditText billingInfoLastNameEditText;

  @NonNull
  public final Spinner billingInfoStateSpinner;

  @NonNull
  public final EditText billingInfoZipCodeEditText;

  @NonNull
  public final FormMandatoryTextView billingInfoZipTextView;

  @NonNull
  public final ProgressBar billingProgressbar;

  @NonNull
  public final ImageView cardTypeImageView;

  @NonNull
  public final CardView cardView;

  /**
   * Not a view but a nested binding. bind finds the included view by R.id.cc_faq and wraps it with
   * CardRowLayoutBinding.bind, so the included layout's own views are reached through this object.
   */
  @NonNull
  public final CardRowLayoutBinding ccFaq;

  /**
   * A nested binding over the view with id cc_hold_layout, built the same way as ccFaq but with
   * HoldAmountCardRowLayoutBinding.
   */
  @NonNull
  public final HoldAmountCardRowLayoutBinding ccHoldLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FormMandatoryTextView countrySpinnerLabel;

  @NonNull
  public final ConstraintLayout creditCardNoBoxConstraintLayout;

  @NonNull
  public final ImageView creditCardTypeImageView;

  /**
   * Declared as ClearableTextInputEditText rather than plain EditText, so callers can use that
   * subclass's methods without a cast. bind's lookup returns it already typed that way.
   */
  @NonNull
  public final ClearableTextInputEditText credtCardEditText;

  @NonNull
  public final EditText cvnEditText;

  @NonNull
  public final View divider5;

  @NonNull
  public final ImageView editBillingInfoIcon;

  @NonNull
  public final EditText expiryEditText;

  /**
   * Refers to the very same object as rootView: bind gets it by casting the root, not by a child
   * lookup. Changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout frameLayout3;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutCardNew;

  @NonNull
  public final ConstraintLayout layoutCardParent;

  @NonNull
  public final ConstraintLayout layoutSavedCards;

  /**
   * A nested binding over the view found by R.id.layout_verify, wrapped with
   * LayoutVerifyIdentityBinding.bind in the same manner as ccFaq and ccHoldLayout.
   */
  @NonNull
  public final LayoutVerifyIdentityBinding layoutVerify;

  @NonNull
  public final ConstraintLayout prefillBillingInfoView;

  @NonNull
  public final CheckBox saveCreditCardConsentCheckBox;

  @NonNull
  public final CheckBox savedCardCheckBox;

  @NonNull
  public final CheckBox savedCardCheckBox1;

  @NonNull
  public final Button scanCreditCardButton;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView txtChooseAnother;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSavedCardNo;

  @NonNull
  public final TextView txtSavedCreditCardCount;

  @NonNull
  public final TextView txtSavedExpiry;

  public FragmentBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout acceptingCardInfoConstraintsLayout,
      @NonNull ConstraintLayout acceptingCardInfoInnerConstraintsLayout,
      @NonNull FormMandatoryTextView billingInfoAddress1TextView,
      @NonNull FormMandatoryTextView billingInfoAddress2TextView,
      @NonNull EditText billingInfoAddressLine1EditText,
      @NonNull EditText billingInfoAddressLine2EditText, @NonNull EditText billingInfoCityEditText,
      @NonNull FormMandatoryTextView billingInfoCityTextView,
      @NonNull EditText billingInfoFirstNameEditText,
      @NonNull EditText billingInfoLastNameEditText, @NonNull Spinner billingInfoStateSpinner,
      @NonNull EditText billingInfoZipCodeEditText,
      @NonNull FormMandatoryTextView billingInfoZipTextView,
      @NonNull ProgressBar billingProgressbar, @NonNull ImageView cardTypeImageView,
      @NonNull CardView cardView, @NonNull CardRowLayoutBinding ccFaq,
      @NonNull HoldAmountCardRowLayoutBinding ccHoldLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout3,
      @NonNull FormMandatoryTextView countrySpinnerLabel,
      @NonNull ConstraintLayout creditCardNoBoxConstraintLayout,
      @NonNull ImageView creditCardTypeImageView,
      @NonNull ClearableTextInputEditText credtCardEditText, @NonNull EditText cvnEditText,
      @NonNull View divider5, @NonNull ImageView editBillingInfoIcon,
      @NonNull EditText expiryEditText, @NonNull ConstraintLayout frameLayout3,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12,
      @NonNull ImageView imageView13, @NonNull ImageView imageView6,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutCardNew,
      @NonNull ConstraintLayout layoutCardParent, @NonNull ConstraintLayout layoutSavedCards,
      @NonNull LayoutVerifyIdentityBinding layoutVerify,
      @NonNull ConstraintLayout prefillBillingInfoView,
      @NonNull CheckBox saveCreditCardConsentCheckBox, @NonNull CheckBox savedCardCheckBox,
      @NonNull CheckBox savedCardCheckBox1, @NonNull Button scanCreditCardButton,
      @NonNull TextView textView13, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView6,
      @NonNull TextView txtChooseAnother, @NonNull TextView txtName,
      @NonNull TextView txtSavedCardNo, @NonNull TextView txtSavedCreditCardCount,
      @NonNull TextView txtSavedExpiry) {
    this.rootView = rootView;
    this.acceptingCardInfoConstraintsLayout = acceptingCardInfoConstraintsLayout;
    this.acceptingCardInfoInnerConstraintsLayout = acceptingCardInfoInnerConstraintsLayout;
    this.billingInfoAddress1TextView = billingInfoAddress1TextView;
    this.billingInfoAddress2TextView = billingInfoAddress2TextView;
    this.billingInfoAddressLine1EditText = billingInfoAddressLine1EditText;
    this.billingInfoAddressLine2EditText = billingInfoAddressLine2EditText;
    this.billingInfoCityEditText = billingInfoCityEditText;
    this.billingInfoCityTextView = billingInfoCityTextView;
    this.billingInfoFirstNameEditText = billingInfoFirstNameEditText;
    this.billingInfoLastNameEditText = billingInfoLastNameEditText;
    this.billingInfoStateSpinner = billingInfoStateSpinner;
    this.billingInfoZipCodeEditText = billingInfoZipCodeEditText;
    this.billingInfoZipTextView = billingInfoZipTextView;
    this.billingProgressbar = billingProgressbar;
    this.cardTypeImageView = cardTypeImageView;
    this.cardView = cardView;
    this.ccFaq = ccFaq;
    this.ccHoldLayout = ccHoldLayout;
    this.constraintLayout = constraintLayout;
    this.constraintLayout3 = constraintLayout3;
    this.countrySpinnerLabel = countrySpinnerLabel;
    this.creditCardNoBoxConstraintLayout = creditCardNoBoxConstraintLayout;
    this.creditCardTypeImageView = creditCardTypeImageView;
    this.credtCardEditText = credtCardEditText;
    this.cvnEditText = cvnEditText;
    this.divider5 = divider5;
    this.editBillingInfoIcon = editBillingInfoIcon;
    this.expiryEditText = expiryEditText;
    this.frameLayout3 = frameLayout3;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView13 = imageView13;
    this.imageView6 = imageView6;
    this.layoutCard = layoutCard;
    this.layoutCardNew = layoutCardNew;
    this.layoutCardParent = layoutCardParent;
    this.layoutSavedCards = layoutSavedCards;
    this.layoutVerify = layoutVerify;
    this.prefillBillingInfoView = prefillBillingInfoView;
    this.saveCreditCardConsentCheckBox = saveCreditCardConsentCheckBox;
    this.savedCardCheckBox = savedCardCheckBox;
    this.savedCardCheckBox1 = savedCardCheckBox1;
    this.scanCreditCardButton = scanCreditCardButton;
    this.textView13 = textView13;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView6 = textView6;
    this.txtChooseAnother = txtChooseAnother;
    this.txtName = txtName;
    this.txtSavedCardNo = txtSavedCardNo;
    this.txtSavedCreditCardCount = txtSavedCreditCardCount;
    this.txtSavedExpiry = txtSavedExpiry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout type rather than View, a covariant narrowing of the ViewBinding
    // method, so callers can use ConstraintLayout methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. With no container, LayoutInflater builds no layout params
    // for the root, so its layout_ attributes only take effect once a caller adds it to some
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With true, LayoutInflater would
    // return the parent rather than the layout's root, and bind would then search the wrong tree.
    // Passing parent still lets the inflater build layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    // Attaching is done by hand after inflating. This needs a non-null parent whenever
    // attachToParent is true; with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever branch ran, root is the layout's own top view, so bind walks the same tree in both
    // cases.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView, each by one lookup, and returns a fully populated
   * binding; it never returns null. Fails with an exception on the first id, in the order below,
   * whose view is not found, even if several are missing.
   */
  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup. After a break it still holds the id that failed,
    // which the code after the block turns into a readable resource name.
    int id;
    // Labelled block used as a single failure exit. Any break jumps past the return at the end of
    // the block straight to the throw, so every missing view shares one error path.
    missingId: {
      id = R.id.acceptingCardInfoConstraintsLayout;
      // findChildViewById searches the views beneath rootView for the id and returns null when
      // none matches. The null check below is the only guard, so a view that is absent from this
      // layout fails here rather than later in a caller.
      ConstraintLayout acceptingCardInfoConstraintsLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptingCardInfoConstraintsLayout == null) {
        break missingId;
      }

      id = R.id.acceptingCardInfoInnerConstraintsLayout;
      ConstraintLayout acceptingCardInfoInnerConstraintsLayout = ViewBindings.findChildViewById(rootView, id);
      if (acceptingCardInfoInnerConstraintsLayout == null) {
        break missingId;
      }

      id = R.id.billingInfoAddress1TextView;
      FormMandatoryTextView billingInfoAddress1TextView = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoAddress1TextView == null) {
        break missingId;
      }

      id = R.id.billingInfoAddress2TextView;
      FormMandatoryTextView billingInfoAddress2TextView = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoAddress2TextView == null) {
        break missingId;
      }

      id = R.id.billingInfoAddressLine1EditText;
      EditText billingInfoAddressLine1EditText = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoAddressLine1EditText == null) {
        break missingId;
      }

      id = R.id.billingInfoAddressLine2EditText;
      EditText billingInfoAddressLine2EditText = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoAddressLine2EditText == null) {
        break missingId;
      }

      id = R.id.billingInfoCityEditText;
      EditText billingInfoCityEditText = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoCityEditText == null) {
        break missingId;
      }

      id = R.id.billingInfoCityTextView;
      FormMandatoryTextView billingInfoCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoCityTextView == null) {
        break missingId;
      }

      id = R.id.billingInfoFirstNameEditText;
      EditText billingInfoFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.billingInfoLastNameEditText;
      EditText billingInfoLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoLastNameEditText == null) {
        break missingId;
      }

      id = R.id.billingInfoStateSpinner;
      Spinner billingInfoStateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoStateSpinner == null) {
        break missingId;
      }

      id = R.id.billingInfoZipCodeEditText;
      EditText billingInfoZipCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoZipCodeEditText == null) {
        break missingId;
      }

      id = R.id.billingInfoZipTextView;
      FormMandatoryTextView billingInfoZipTextView = ViewBindings.findChildViewById(rootView, id);
      if (billingInfoZipTextView == null) {
        break missingId;
      }

      id = R.id.billingProgressbar;
      ProgressBar billingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (billingProgressbar == null) {
        break missingId;
      }

      id = R.id.cardTypeImageView;
      ImageView cardTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImageView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, because only its id is known here. It
      // is then handed to its own binding class, which resolves the views inside it.
      id = R.id.cc_faq;
      View ccFaq = ViewBindings.findChildViewById(rootView, id);
      if (ccFaq == null) {
        break missingId;
      }
      // Built only after the null check above, so CardRowLayoutBinding.bind never receives null
      // from this method.
      CardRowLayoutBinding binding_ccFaq = CardRowLayoutBinding.bind(ccFaq);

      id = R.id.cc_hold_layout;
      View ccHoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (ccHoldLayout == null) {
        break missingId;
      }
      // Same two-step pattern as ccFaq: locate the included root by id, then let
      // HoldAmountCardRowLayoutBinding resolve its inner views.
      HoldAmountCardRowLayoutBinding binding_ccHoldLayout = HoldAmountCardRowLayoutBinding.bind(ccHoldLayout);

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.country_spinner_label;
      FormMandatoryTextView countrySpinnerLabel = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinnerLabel == null) {
        break missingId;
      }

      id = R.id.creditCardNoBoxConstraintLayout;
      ConstraintLayout creditCardNoBoxConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNoBoxConstraintLayout == null) {
        break missingId;
      }

      id = R.id.credit_cardTypeImageView;
      ImageView creditCardTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardTypeImageView == null) {
        break missingId;
      }

      id = R.id.credtCardEditText;
      ClearableTextInputEditText credtCardEditText = ViewBindings.findChildViewById(rootView, id);
      if (credtCardEditText == null) {
        break missingId;
      }

      id = R.id.cvnEditText;
      EditText cvnEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvnEditText == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.editBillingInfoIcon;
      ImageView editBillingInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (editBillingInfoIcon == null) {
        break missingId;
      }

      id = R.id.expiryEditText;
      EditText expiryEditText = ViewBindings.findChildViewById(rootView, id);
      if (expiryEditText == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up. The root is not one of its own children,
      // so a child search would not return it. No null check is needed, because rootView is
      // already the view being bound.
      ConstraintLayout frameLayout3 = (ConstraintLayout) rootView;

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.layout_card;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layout_card_new;
      ConstraintLayout layoutCardNew = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNew == null) {
        break missingId;
      }

      id = R.id.layout_card_parent;
      ConstraintLayout layoutCardParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardParent == null) {
        break missingId;
      }

      id = R.id.layout_saved_cards;
      ConstraintLayout layoutSavedCards = ViewBindings.findChildViewById(rootView, id);
      if (layoutSavedCards == null) {
        break missingId;
      }

      id = R.id.layout_verify;
      View layoutVerify = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerify == null) {
        break missingId;
      }
      // Third and last nested binding. It is wrapped only after the null check so that
      // LayoutVerifyIdentityBinding.bind receives a real view.
      LayoutVerifyIdentityBinding binding_layoutVerify = LayoutVerifyIdentityBinding.bind(layoutVerify);

      id = R.id.prefillBillingInfoView;
      ConstraintLayout prefillBillingInfoView = ViewBindings.findChildViewById(rootView, id);
      if (prefillBillingInfoView == null) {
        break missingId;
      }

      id = R.id.saveCreditCardConsentCheckBox;
      CheckBox saveCreditCardConsentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveCreditCardConsentCheckBox == null) {
        break missingId;
      }

      id = R.id.savedCardCheckBox;
      CheckBox savedCardCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (savedCardCheckBox == null) {
        break missingId;
      }

      id = R.id.savedCardCheckBox1;
      CheckBox savedCardCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (savedCardCheckBox1 == null) {
        break missingId;
      }

      id = R.id.scanCreditCardButton;
      Button scanCreditCardButton = ViewBindings.findChildViewById(rootView, id);
      if (scanCreditCardButton == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.txt_choose_another;
      TextView txtChooseAnother = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseAnother == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_saved_card_no;
      TextView txtSavedCardNo = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedCardNo == null) {
        break missingId;
      }

      id = R.id.txt_saved_credit_card_count;
      TextView txtSavedCreditCardCount = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedCreditCardCount == null) {
        break missingId;
      }

      id = R.id.txt_saved_expiry;
      TextView txtSavedExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtSavedExpiry == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The arguments must stay in the
      // constructor's exact order: many neighbours are both TextView or both ConstraintLayout, so
      // swapping two would still compile but would wire the fields to the wrong views.
      return new FragmentBillingBinding((ConstraintLayout) rootView,
          acceptingCardInfoConstraintsLayout, acceptingCardInfoInnerConstraintsLayout,
          billingInfoAddress1TextView, billingInfoAddress2TextView, billingInfoAddressLine1EditText,
          billingInfoAddressLine2EditText, billingInfoCityEditText, billingInfoCityTextView,
          billingInfoFirstNameEditText, billingInfoLastNameEditText, billingInfoStateSpinner,
          billingInfoZipCodeEditText, billingInfoZipTextView, billingProgressbar, cardTypeImageView,
          cardView, binding_ccFaq, binding_ccHoldLayout, constraintLayout, constraintLayout3,
          countrySpinnerLabel, creditCardNoBoxConstraintLayout, creditCardTypeImageView,
          credtCardEditText, cvnEditText, divider5, editBillingInfoIcon, expiryEditText,
          frameLayout3, imageView11, imageView12, imageView13, imageView6, layoutCard,
          layoutCardNew, layoutCardParent, layoutSavedCards, binding_layoutVerify,
          prefillBillingInfoView, saveCreditCardConsentCheckBox, savedCardCheckBox,
          savedCardCheckBox1, scanCreditCardButton, textView13, textView19, textView20, textView21,
          textView22, textView6, txtChooseAnother, txtName, txtSavedCardNo,
          txtSavedCreditCardCount, txtSavedExpiry);
    }
    // Turns the numeric id left in id into its resource name, of the form package:id/entry. For
    // example, if the cvnEditText lookup returned null, id still holds R.id.cvnEditText, and the
    // name ends in id/cvnEditText.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly filled binding. For
    // the cvnEditText case, the message reads "Missing required view with ID: " followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
