/*
 * Holds typed references to the views of the fragment_add_cobuyer form: the co-buyer name, contact
 * and address fields, the country and state spinners, a free-text state field, cancel, delete and
 * submit buttons, a scroll container and an embedded toolbar. Callers go through inflate, which
 * builds the layout and passes its root to bind, or call bind on an existing tree. bind resolves
 * eighteen required ids in a fixed order, wraps the included toolbar in a ToolbarGlobalBinding
 * along the way, and builds the object only when every lookup succeeds. Otherwise it throws an
 * exception that names the first id it could not find.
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

public final class FragmentAddCobuyerBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; it is what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText coBuyerAddress;

  @NonNull
  public final EditText coBuyerCity;

  @NonNull
  public final Spinner coBuyerCountry;

  @NonNull
  public final EditText coBuyerEmail;

  @NonNull
  public final EditText coBuyerFirstName;

  @NonNull
  public final EditText coBuyerLastName;

  @NonNull
  public final EditText coBuyerMobileNumber;

  @NonNull
  public final Spinner coBuyerState;

  @NonNull
  public final EditText coBuyerStateText;

  @NonNull
  public final EditText coBuyerSuiteApartment;

  @NonNull
  public final EditText coBuyerZip;

  @NonNull
  public final Button deleteButton;

  /**
   * Nested binding for the included toolbar, so its child views are reached through this field
   * instead of by separate lookups.
   */
  @NonNull
  public final ToolbarGlobalBinding dlgToolbar;

  @NonNull
  public final ScrollView filterScroll;

  @NonNull
  public final FormMandatoryTextView formMandatoryTextView;

  @NonNull
  public final Button submitButton;

  /**
   * Stores the resolved views without checking them; bind is the path that guarantees each one was
   * found.
   */
  public FragmentAddCobuyerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull Button cancelButton,
      @NonNull EditText coBuyerAddress, @NonNull EditText coBuyerCity,
      @NonNull Spinner coBuyerCountry, @NonNull EditText coBuyerEmail,
      @NonNull EditText coBuyerFirstName, @NonNull EditText coBuyerLastName,
      @NonNull EditText coBuyerMobileNumber, @NonNull Spinner coBuyerState,
      @NonNull EditText coBuyerStateText, @NonNull EditText coBuyerSuiteApartment,
      @NonNull EditText coBuyerZip, @NonNull Button deleteButton,
      @NonNull ToolbarGlobalBinding dlgToolbar, @NonNull ScrollView filterScroll,
      @NonNull FormMandatoryTextView formMandatoryTextView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.coBuyerAddress = coBuyerAddress;
    this.coBuyerCity = coBuyerCity;
    this.coBuyerCountry = coBuyerCountry;
    this.coBuyerEmail = coBuyerEmail;
    this.coBuyerFirstName = coBuyerFirstName;
    this.coBuyerLastName = coBuyerLastName;
    this.coBuyerMobileNumber = coBuyerMobileNumber;
    this.coBuyerState = coBuyerState;
    this.coBuyerStateText = coBuyerStateText;
    this.coBuyerSuiteApartment = coBuyerSuiteApartment;
    this.coBuyerZip = coBuyerZip;
    this.deleteButton = deleteButton;
    this.dlgToolbar = dlgToolbar;
    this.filterScroll = filterScroll;
    this.formMandatoryTextView = formMandatoryTextView;
    this.submitButton = submitButton;
  }

  /**
   * Returns the same stored RelativeLayout on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCobuyerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is responsible for placing the returned
    // root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCobuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params for that
    // parent, while adding the view is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_add_cobuyer, parent, false);
    // A null parent combined with attachToParent true would be dereferenced here, so callers must
    // pair attaching with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the binding refers to the view now inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddCobuyerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the one reported if the block is left
    // early.
    int id;
    // One labelled block serves as the shared failure path: any null lookup breaks to the throw,
    // and only a full pass reaches the constructor call.
    missingId: {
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

      id = R.id.coBuyerAddress;
      EditText coBuyerAddress = ViewBindings.findChildViewById(rootView, id);
      if (coBuyerAddress == null) {
        break missingId;
      }

      id = R.id.coBuyerCity;
      EditText coBuyerCity = ViewBindings.findChildViewById(rootView, id);
      if (coBuyerCity == null) {
        break missingId;
      }

      id = R.id.coBuyerCountry;
      // Looked up as a Spinner; a widget of another class under this id would raise a
      // ClassCastException instead of breaking out.
      Spinner coBuyerCountry = ViewBindings.findChildViewById(rootView, id);
      if (coBuyerCountry == null) {
        break missingId;
      }

      id = R.id.coBuyerEmail;
      EditText coBuyerEmail = ViewBindings.findChildViewById(rootView, id);
      if (coBuyerEmail == null) {
        break missingId;
      }

      id = R.id.coBuyerFirstName;
      EditText coBuyerFirstName = ViewBindings.findChildViewById(rootView, id);
      if (coBuyerFirstName == null) {
        break missingId;
      }

      id = R.id.coBuyerLastName;
      EditText coBuyerLastName = ViewBindings.findChildViewById(rootView, id);
      if (coBuyerLastName == null) {
        break missingId;
      }

      id = R.id.coBuyerMobileNumber;
      EditText coBuyerMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (coBuyerMobileNumber == null) {
        break missingId;
      }

      id = R.id.coBuyerState;
      // Both this Spinner and the coBuyerStateText field below are required, so removing either
      // from the layout makes bind throw.
      Spinner coBuyerState = ViewBindings.findChildViewById(rootView, id);
      if (coBuyerState == null) {
        break missingId;
      }

      id = R.id.coBuyerStateText;
      EditText coBuyerStateText = ViewBindings.findChildViewById(rootView, id);
      if (coBuyerStateText == null) {
        break missingId;
      }

      id = R.id.coBuyerSuiteApartment;
      EditText coBuyerSuiteApartment = ViewBindings.findChildViewById(rootView, id);
      if (coBuyerSuiteApartment == null) {
        break missingId;
      }

      id = R.id.coBuyerZip;
      EditText coBuyerZip = ViewBindings.findChildViewById(rootView, id);
      if (coBuyerZip == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      // deleteButton is required as well, so the layout must always contain it for bind to
      // succeed.
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.dlg_toolbar;
      // Taken as a plain View since the next step wraps it; if it is absent, id remains
      // R.id.dlg_toolbar for the error message.
      View dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }
      // The nested bind runs between outer lookups, so any exception it raises comes out here
      // before filter_scroll and the later ids are looked up.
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

      // The cast requires the layout's top element to be a RelativeLayout; any other root fails
      // only at this point, after all lookups have passed.
      return new FragmentAddCobuyerBinding((RelativeLayout) rootView, buttonLayout, cancelButton,
          coBuyerAddress, coBuyerCity, coBuyerCountry, coBuyerEmail, coBuyerFirstName,
          coBuyerLastName, coBuyerMobileNumber, coBuyerState, coBuyerStateText, coBuyerSuiteApartment,
          coBuyerZip, deleteButton, binding_dlgToolbar, filterScroll, formMandatoryTextView,
          submitButton);
    }
    // Example: if coBuyerZip is missing, id equals R.id.coBuyerZip and getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
