/*
 * Declares the abstract data-binding class for the login layout: final fields for its views, plus
 * two bindable variables, a presenter and a view model. Subclasses implement the two setters to
 * record the change and schedule a rebind. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_login, which
 * create the binding instance for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rentalia.R;
import com.rentalia.base.BasePresenter;
import com.rentalia.login.XomeLoginViewModel;
import com.rentalia.ui.applesignin.SignInWithAppleButton;
import com.rentalia.views.ClearableTextInputEditText;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextView buttonLoginRegister;

  @NonNull
  public final ClearableTextInputEditText edittextLoginEmail;

  @NonNull
  public final TextInputLayout email;

  @NonNull
  public final ConstraintLayout errorImage;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button facebook;

  @NonNull
  public final TextView horizontalDivider;

  @NonNull
  public final TextView noPlaceLikeXomeTagline;

  @NonNull
  public final TextView notMemberText;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final TextInputLayout pd;

  @NonNull
  public final SwitchCompat rememberMeButton;

  @NonNull
  public final SignInWithAppleButton signInWithApple;

  @NonNull
  public final ClearableTextInputEditText textviewLoginPd;

  @NonNull
  public final TextView tvForgotPd;

  /**
   * The subclass reads this when a bound view is clicked, not while binding runs.
   */
  @Bindable
  protected BasePresenter mPresenter;

  /**
   * Supplies the observable strings that the subclass displays and writes edits back to; while it
   * is null those views are bound to null text.
   */
  @Bindable
  protected XomeLoginViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the view arguments
   * are stored as given.
   */
  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLogin, TextView buttonLoginRegister, ClearableTextInputEditText edittextLoginEmail,
      TextInputLayout email, ConstraintLayout errorImage, ConstraintLayout errorLayout,
      TextView errorText, Button facebook, TextView horizontalDivider,
      TextView noPlaceLikeXomeTagline, TextView notMemberText, ProgressBar pbLogin,
      TextInputLayout pd, SwitchCompat rememberMeButton, SignInWithAppleButton signInWithApple,
      ClearableTextInputEditText textviewLoginPd, TextView tvForgotPd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.buttonLoginRegister = buttonLoginRegister;
    this.edittextLoginEmail = edittextLoginEmail;
    this.email = email;
    this.errorImage = errorImage;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.facebook = facebook;
    this.horizontalDivider = horizontalDivider;
    this.noPlaceLikeXomeTagline = noPlaceLikeXomeTagline;
    this.notMemberText = notMemberText;
    this.pbLogin = pbLogin;
    this.pd = pd;
    this.rememberMeButton = rememberMeButton;
    this.signInWithApple = signInWithApple;
    this.textviewLoginPd = textviewLoginPd;
    this.tvForgotPd = tvForgotPd;
  }

  @Nullable
  public BasePresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setPresenter(@Nullable BasePresenter presenter);

  @Nullable
  public XomeLoginViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable XomeLoginViewModel vm);

  /**
   * Inflates detached from any parent, using the default binding component.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default one; attachToRoot is forwarded, so with
   * true the inflated view is added to root.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating; the view must come from the login layout,
   * since that layout ID decides which binding is built.
   */
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding created for R.layout.fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
