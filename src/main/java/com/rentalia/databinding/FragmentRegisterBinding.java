/*
 * Declares typed, public references to the 48 views of the registration layout, plus static
 * factories that inflate or bind that layout through the data binding framework. Every factory
 * path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_register, and the framework returns the concrete subclass that fills the
 * fields. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads that take one. The fields are final and set once in the constructor,
 * so a binding keeps the same view objects for its whole life.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.rentalia.R;
import com.rentalia.ui.applesignin.SignInWithAppleButton;
import com.rentalia.views.ClearableTextInputEditText;

/**
 * Abstract because instances come from the framework through the static methods below. Those
 * methods cast the framework's result to this type, so the layout ID they pass must map to a
 * subclass of it.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  /**
   * Field names follow the layout's view IDs with underscores turned into camel case. For example,
   * R.id.parent_scroll_view is what ends up in parentScrollView.
   */
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView btnSignIn;

  @NonNull
  public final TextView buyOrSellText;

  @NonNull
  public final ImageView chatGlobe;

  @NonNull
  public final TextView colorText1;

  @NonNull
  public final TextView colorText2;

  @NonNull
  public final TextView colorText3;

  /**
   * TextInputLayout is the Material wrapper that shows hints and error text around an edit field.
   * The et-prefixed fields are the edit fields themselves, which hold the typed text.
   */
  @NonNull
  public final TextInputLayout confirmPd;

  @NonNull
  public final AppCompatCheckBox consentForCall;

  @NonNull
  public final TextView descriptionText1;

  @NonNull
  public final TextView descriptionText2;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView dollarGlobe;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorText;

  /**
   * The two pd inputs, etPd and etConfirmPd, are plain TextInputEditText. Every other et-prefixed
   * input is a ClearableTextInputEditText.
   */
  @NonNull
  public final TextInputEditText etConfirmPd;

  @NonNull
  public final ClearableTextInputEditText etEmail;

  @NonNull
  public final ClearableTextInputEditText etFirstName;

  @NonNull
  public final ClearableTextInputEditText etHomeNumber;

  @NonNull
  public final ClearableTextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPd;

  @NonNull
  public final ClearableTextInputEditText etPhoneNumber;

  @NonNull
  public final Button facebook;

  @NonNull
  public final TextInputLayout firstName;

  @NonNull
  public final TextInputLayout homePhone;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final ImageView locationGlobe;

  @NonNull
  public final AppCompatCheckBox marketingCheckBox;

  @NonNull
  public final TextView noPlaceLikeXomeTagline;

  @NonNull
  public final TextView notMemberText;

  @NonNull
  public final ScrollView parentScrollView;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final TextInputLayout pd;

  @NonNull
  public final ImageView pdInfoButton;

  /**
   * pdRuleLength, pdRuleNumber, pdRuleSpecialChar and pdRuleUppercase are separate TextViews.
   * Callers can therefore change one rule's text or look without touching the others.
   */
  @NonNull
  public final TextView pdRuleLength;

  @NonNull
  public final TextView pdRuleNumber;

  @NonNull
  public final TextView pdRuleSpecialChar;

  @NonNull
  public final TextView pdRuleUppercase;

  @NonNull
  public final LinearLayout pdRulesLayout;

  @NonNull
  public final TextView pdRulesMetTextView;

  @NonNull
  public final TextInputLayout primaryPhone;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * Typed as the app's own SignInWithAppleButton rather than a platform widget, so its methods are
   * reachable without a cast.
   */
  @NonNull
  public final SignInWithAppleButton signInWithApple;

  @NonNull
  public final AppCompatCheckBox termsOfUse;

  @NonNull
  public final TextView tvAuctionAgreement;

  public FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRegister, TextView btnSignIn, TextView buyOrSellText, ImageView chatGlobe,
      TextView colorText1, TextView colorText2, TextView colorText3, TextInputLayout confirmPd,
      AppCompatCheckBox consentForCall, TextView descriptionText1, TextView descriptionText2,
      TextView divider, ImageView dollarGlobe, TextInputLayout email, ImageView errorImage,
      ConstraintLayout errorLayout, TextView errorText, TextInputEditText etConfirmPd,
      ClearableTextInputEditText etEmail, ClearableTextInputEditText etFirstName,
      ClearableTextInputEditText etHomeNumber, ClearableTextInputEditText etLastName,
      TextInputEditText etPd, ClearableTextInputEditText etPhoneNumber, Button facebook,
      TextInputLayout firstName, TextInputLayout homePhone, ImageView imageView,
      TextInputLayout lastName, ImageView locationGlobe, AppCompatCheckBox marketingCheckBox,
      TextView noPlaceLikeXomeTagline, TextView notMemberText, ScrollView parentScrollView,
      ProgressBar pbLogin, TextInputLayout pd, ImageView pdInfoButton, TextView pdRuleLength,
      TextView pdRuleNumber, TextView pdRuleSpecialChar, TextView pdRuleUppercase,
      LinearLayout pdRulesLayout, TextView pdRulesMetTextView, TextInputLayout primaryPhone,
      TextView privacyPolicy, SignInWithAppleButton signInWithApple, AppCompatCheckBox termsOfUse,
      TextView tvAuctionAgreement) {
    // _localFieldCount tells the base class how many observable fields it tracks; the implementing
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnSignIn = btnSignIn;
    this.buyOrSellText = buyOrSellText;
    this.chatGlobe = chatGlobe;
    this.colorText1 = colorText1;
    this.colorText2 = colorText2;
    this.colorText3 = colorText3;
    this.confirmPd = confirmPd;
    this.consentForCall = consentForCall;
    this.descriptionText1 = descriptionText1;
    this.descriptionText2 = descriptionText2;
    this.divider = divider;
    this.dollarGlobe = dollarGlobe;
    this.email = email;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.etConfirmPd = etConfirmPd;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etHomeNumber = etHomeNumber;
    this.etLastName = etLastName;
    this.etPd = etPd;
    this.etPhoneNumber = etPhoneNumber;
    this.facebook = facebook;
    this.firstName = firstName;
    this.homePhone = homePhone;
    this.imageView = imageView;
    this.lastName = lastName;
    this.locationGlobe = locationGlobe;
    this.marketingCheckBox = marketingCheckBox;
    this.noPlaceLikeXomeTagline = noPlaceLikeXomeTagline;
    this.notMemberText = notMemberText;
    this.parentScrollView = parentScrollView;
    this.pbLogin = pbLogin;
    this.pd = pd;
    this.pdInfoButton = pdInfoButton;
    this.pdRuleLength = pdRuleLength;
    this.pdRuleNumber = pdRuleNumber;
    this.pdRuleSpecialChar = pdRuleSpecialChar;
    this.pdRuleUppercase = pdRuleUppercase;
    this.pdRulesLayout = pdRulesLayout;
    this.pdRulesMetTextView = pdRulesMetTextView;
    this.primaryPhone = primaryPhone;
    this.privacyPolicy = privacyPolicy;
    this.signInWithApple = signInWithApple;
    this.termsOfUse = termsOfUse;
    this.tvAuctionAgreement = tvAuctionAgreement;
  }

  /**
   * Binds a view that is already inflated. The view must come from fragment_register, because the
   * overload it delegates to passes that layout ID to the framework and casts the result.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_register with root as parent. root may be null, and attachToRoot decides
   * whether the new view is added to it.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the framework returns the class registered for
    // R.layout.fragment_register, so a view from another layout cannot yield this type.
    return (FragmentRegisterBinding)bind(component, view, R.layout.fragment_register);
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same inflation as the non-deprecated overload, except that the caller chooses the binding
    // component.
    return (FragmentRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent at all, so the view gets no layout params and is not attached; the caller
    // must add getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag here are what make the single-argument inflate return a
    // detached view.
    return (FragmentRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, null, false, component);
  }
}
