/*
 * Holds typed references to the views of the fragment_add_company_buyer layout, so callers reach
 * them without repeated findViewById calls. A caller gets an instance through either inflate
 * method, which builds the view tree from the layout and hands it to bind, or by calling bind on a
 * tree that already exists. bind looks up every required child by ID, wraps the included toolbar
 * in its own ToolbarGlobalBinding, and passes everything to the constructor. If any lookup fails
 * it throws instead of returning a partial binding. All fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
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

public final class FragmentAddCompanyBuyerBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the given root to RelativeLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText authSignerEmail;

  @NonNull
  public final EditText authSignerFirstName;

  /**
   * The field name follows the layout ID R.id.authSignerLasttName as spelled, so renaming one
   * without the other breaks the lookup in bind.
   */
  @NonNull
  public final EditText authSignerLasttName;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText companyAddress;

  @NonNull
  public final EditText companyCity;

  @NonNull
  public final EditText companyMobileNumber;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText companyPhone;

  @NonNull
  public final Spinner companyState;

  @NonNull
  public final EditText companySuiteApartment;

  @NonNull
  public final EditText companyZipcode;

  /**
   * Held as the include's own binding rather than a plain View, so the toolbar's children are
   * reachable through this field.
   */
  @NonNull
  public final ToolbarGlobalBinding dlgToolbar;

  @NonNull
  public final ScrollView filterScroll;

  @NonNull
  public final FormMandatoryTextView formMandatoryTextView;

  @NonNull
  public final FormMandatoryTextView formMandatoryTextView2;

  @NonNull
  public final Button submitButton;

  public FragmentAddCompanyBuyerBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText authSignerEmail, @NonNull EditText authSignerFirstName,
      @NonNull EditText authSignerLasttName, @NonNull LinearLayout buttonLayout,
      @NonNull Button cancelButton, @NonNull EditText companyAddress,
      @NonNull EditText companyCity, @NonNull EditText companyMobileNumber,
      @NonNull EditText companyName, @NonNull EditText companyPhone,
      @NonNull Spinner companyState, @NonNull EditText companySuiteApartment,
      @NonNull EditText companyZipcode, @NonNull ToolbarGlobalBinding dlgToolbar,
      @NonNull ScrollView filterScroll, @NonNull FormMandatoryTextView formMandatoryTextView,
      @NonNull FormMandatoryTextView formMandatoryTextView2, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.authSignerEmail = authSignerEmail;
    this.authSignerFirstName = authSignerFirstName;
    this.authSignerLasttName = authSignerLasttName;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.companyAddress = companyAddress;
    this.companyCity = companyCity;
    this.companyMobileNumber = companyMobileNumber;
    this.companyName = companyName;
    this.companyPhone = companyPhone;
    this.companyState = companyState;
    this.companySuiteApartment = companySuiteApartment;
    this.companyZipcode = companyZipcode;
    this.dlgToolbar = dlgToolbar;
    this.filterScroll = filterScroll;
    this.formMandatoryTextView = formMandatoryTextView;
    this.formMandatoryTextView2 = formMandatoryTextView2;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflated root gets no layout parameters from a container and is attached
   * nowhere; the caller must add it to a view tree later.
   */
  @NonNull
  public static FragmentAddCompanyBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout parameters are generated from it,
   * and attaching is done by hand with addView when attachToParent is true. A null parent with
   * attachToParent true fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentAddCompanyBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_company_buyer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and returns only when all are found. For
   * example, if companyCity is absent, the lookups from authSignerEmail through companyAddress
   * succeed, id is left at R.id.companyCity, and the exception names that resource.
   */
  @NonNull
  public static FragmentAddCompanyBuyerBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the ID whose view was not
    // found.
    int id;
    // Every break jumps past the return to the error code below; the block itself always ends in a
    // return, so that code runs only on a failed lookup.
    missingId: {
      id = R.id.authSignerEmail;
      EditText authSignerEmail = ViewBindings.findChildViewById(rootView, id);
      if (authSignerEmail == null) {
        break missingId;
      }

      id = R.id.authSignerFirstName;
      EditText authSignerFirstName = ViewBindings.findChildViewById(rootView, id);
      if (authSignerFirstName == null) {
        break missingId;
      }

      id = R.id.authSignerLasttName;
      EditText authSignerLasttName = ViewBindings.findChildViewById(rootView, id);
      if (authSignerLasttName == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.companyAddress;
      EditText companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.companyCity;
      EditText companyCity = ViewBindings.findChildViewById(rootView, id);
      if (companyCity == null) {
        break missingId;
      }

      id = R.id.companyMobileNumber;
      EditText companyMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (companyMobileNumber == null) {
        break missingId;
      }

      id = R.id.companyName;
      EditText companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyPhone;
      EditText companyPhone = ViewBindings.findChildViewById(rootView, id);
      if (companyPhone == null) {
        break missingId;
      }

      id = R.id.companyState;
      Spinner companyState = ViewBindings.findChildViewById(rootView, id);
      if (companyState == null) {
        break missingId;
      }

      id = R.id.companySuiteApartment;
      EditText companySuiteApartment = ViewBindings.findChildViewById(rootView, id);
      if (companySuiteApartment == null) {
        break missingId;
      }

      id = R.id.companyZipcode;
      EditText companyZipcode = ViewBindings.findChildViewById(rootView, id);
      if (companyZipcode == null) {
        break missingId;
      }

      id = R.id.dlg_toolbar;
      View dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }
      // Binding the include can throw on its own if the toolbar layout lacks one of its required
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

      id = R.id.formMandatoryTextView2;
      FormMandatoryTextView formMandatoryTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (formMandatoryTextView2 == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new FragmentAddCompanyBuyerBinding((RelativeLayout) rootView, authSignerEmail,
          authSignerFirstName, authSignerLasttName, buttonLayout, cancelButton, companyAddress,
          companyCity, companyMobileNumber, companyName, companyPhone, companyState,
          companySuiteApartment, companyZipcode, binding_dlgToolbar, filterScroll,
          formMandatoryTextView, formMandatoryTextView2, submitButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
