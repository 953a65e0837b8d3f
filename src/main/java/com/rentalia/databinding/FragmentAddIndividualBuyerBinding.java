/*
 * Gives typed access to the views of the fragment_add_individual_buyer layout through final fields
 * set once in the constructor. Either inflate method builds the tree from that layout and passes
 * it to bind; bind may also be called on a tree inflated elsewhere. bind finds every required
 * child by ID in a fixed order, binds the included toolbar through ToolbarGlobalBinding, and
 * either returns a binding with all views present or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.custom.FormMandatoryTextView;

public final class FragmentAddIndividualBuyerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final EditText buyerAddress;

  @NonNull
  public final EditText buyerCity;

  @NonNull
  public final Spinner buyerCountry;

  @NonNull
  public final EditText buyerEmail;

  @NonNull
  public final EditText buyerFirstName;

  @NonNull
  public final EditText buyerLastName;

  @NonNull
  public final EditText buyerMobileNumber;

  /**
   * bind requires both this spinner and the buyerStateText field, so the layout must contain both
   * views or binding fails.
   */
  @NonNull
  public final Spinner buyerState;

  @NonNull
  public final EditText buyerStateText;

  @NonNull
  public final EditText buyerSuiteApartment;

  @NonNull
  public final EditText buyerZipcode;

  @NonNull
  public final Button cancelButton;

  /**
   * Binding of the included toolbar layout rather than a plain View, giving access to its inner
   * views.
   */
  @NonNull
  public final ToolbarGlobalBinding dlgToolbar;

  @NonNull
  public final ScrollView filterScroll;

  @NonNull
  public final FormMandatoryTextView formMandatoryTextView;

  @NonNull
  public final Button submitButton;

  public FragmentAddIndividualBuyerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull EditText buyerAddress,
      @NonNull EditText buyerCity, @NonNull Spinner buyerCountry, @NonNull EditText buyerEmail,
      @NonNull EditText buyerFirstName, @NonNull EditText buyerLastName,
      @NonNull EditText buyerMobileNumber, @NonNull Spinner buyerState,
      @NonNull EditText buyerStateText, @NonNull EditText buyerSuiteApartment,
      @NonNull EditText buyerZipcode, @NonNull Button cancelButton,
      @NonNull ToolbarGlobalBinding dlgToolbar, @NonNull ScrollView filterScroll,
      @NonNull FormMandatoryTextView formMandatoryTextView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.buyerAddress = buyerAddress;
    this.buyerCity = buyerCity;
    this.buyerCountry = buyerCountry;
    this.buyerEmail = buyerEmail;
    this.buyerFirstName = buyerFirstName;
    this.buyerLastName = buyerLastName;
    this.buyerMobileNumber = buyerMobileNumber;
    this.buyerState = buyerState;
    this.buyerStateText = buyerStateText;
    this.buyerSuiteApartment = buyerSuiteApartment;
    this.buyerZipcode = buyerZipcode;
    this.cancelButton = cancelButton;
    this.dlgToolbar = dlgToolbar;
    this.filterScroll = filterScroll;
    this.formMandatoryTextView = formMandatoryTextView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout parameters and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static FragmentAddIndividualBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to generate the root's layout parameters; attaching
   * happens by hand below, and with attachToParent true a null parent makes addView throw.
   */
  @NonNull
  public static FragmentAddIndividualBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_individual_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after every lookup succeeds. For example, if buyerStateText is missing, the ten
   * earlier lookups from buttonLayout through buyerState succeed, id is left at
   * R.id.buyerStateText, and the exception names that resource.
   */
  @NonNull
  public static FragmentAddIndividualBuyerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path below knows which ID failed.
    int id;
    // Any break skips the return and lands on the error code after the block; the block always
    // ends in a return, so that code runs only when a view was not found.
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.buyerAddress;
      EditText buyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (buyerAddress == null) {
        break missingId;
      }

      id = R.id.buyerCity;
      EditText buyerCity = ViewBindings.findChildViewById(rootView, id);
      if (buyerCity == null) {
        break missingId;
      }

      id = R.id.buyerCountry;
      Spinner buyerCountry = ViewBindings.findChildViewById(rootView, id);
      if (buyerCountry == null) {
        break missingId;
      }

      id = R.id.buyerEmail;
      EditText buyerEmail = ViewBindings.findChildViewById(rootView, id);
      if (buyerEmail == null) {
        break missingId;
      }

      id = R.id.buyerFirstName;
      EditText buyerFirstName = ViewBindings.findChildViewById(rootView, id);
      if (buyerFirstName == null) {
        break missingId;
      }

      id = R.id.buyerLastName;
      EditText buyerLastName = ViewBindings.findChildViewById(rootView, id);
      if (buyerLastName == null) {
        break missingId;
      }

      id = R.id.buyerMobileNumber;
      EditText buyerMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (buyerMobileNumber == null) {
        break missingId;
      }

      id = R.id.buyerState;
      Spinner buyerState = ViewBindings.findChildViewById(rootView, id);
      if (buyerState == null) {
        break missingId;
      }

      id = R.id.buyerStateText;
      EditText buyerStateText = ViewBindings.findChildViewById(rootView, id);
      if (buyerStateText == null) {
        break missingId;
      }

      id = R.id.buyerSuiteApartment;
      EditText buyerSuiteApartment = ViewBindings.findChildViewById(rootView, id);
      if (buyerSuiteApartment == null) {
        break missingId;
      }

      id = R.id.buyerZipcode;
      EditText buyerZipcode = ViewBindings.findChildViewById(rootView, id);
      if (buyerZipcode == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.dlg_toolbar;
      View dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }
      // Binding the include may throw on its own if the toolbar layout lacks one of its required
      // children.
      ToolbarGlobalBinding binding_dlgToolbar = ToolbarGlobalBinding.bind(dlgToolbar);

      id = R.id.filter_scroll;
      ScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      id = R.id.formMandatoryTextView;
      FormMandatoryTextView formMandatoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (formMandatoryTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragmentAddIndividualBuyerBinding((RelativeLayout) rootView, buttonLayout,
          buyerAddress, buyerCity, buyerCountry, buyerEmail, buyerFirstName, buyerLastName,
          buyerMobileNumber, buyerState, buyerStateText, buyerSuiteApartment, buyerZipcode,
          cancelButton, binding_dlgToolbar, filterScroll, formMandatoryTextView, submitButton);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
