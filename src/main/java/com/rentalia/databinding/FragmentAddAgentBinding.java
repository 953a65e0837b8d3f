/*
 * Holds typed references to the views of the fragment_add_agent form: the agent and brokerage text
 * fields, the state spinner, the button row, the scroll container, a FormMandatoryTextView and an
 * embedded toolbar. inflate builds the layout and passes its root to bind, which looks up each
 * required id in turn and throws on the first one that is missing. The included toolbar is found
 * as a plain View and wrapped in its own ToolbarGlobalBinding before the outer object is built, so
 * callers reach the toolbar's views through dlgToolbar.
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

public final class FragmentAddAgentBinding implements ViewBinding {
  /**
   * The object given to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText agentCity;

  @NonNull
  public final EditText agentContactNumber;

  @NonNull
  public final EditText agentEmailAddress;

  @NonNull
  public final EditText agentFirstName;

  @NonNull
  public final EditText agentLastName;

  @NonNull
  public final Spinner agentState;

  @NonNull
  public final EditText agentZip;

  @NonNull
  public final EditText brokerageAddress;

  @NonNull
  public final EditText brokerageLicenseNumber;

  @NonNull
  public final EditText brokerageName;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button cancelButton;

  /**
   * A nested binding rather than a raw view, so the included toolbar's own children are reachable
   * as fields of this object.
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
   * Only assigns fields; it finds nothing and checks nothing, so every argument must already be
   * resolved, as bind does.
   */
  public FragmentAddAgentBinding(@NonNull RelativeLayout rootView, @NonNull EditText agentCity,
      @NonNull EditText agentContactNumber, @NonNull EditText agentEmailAddress,
      @NonNull EditText agentFirstName, @NonNull EditText agentLastName,
      @NonNull Spinner agentState, @NonNull EditText agentZip, @NonNull EditText brokerageAddress,
      @NonNull EditText brokerageLicenseNumber, @NonNull EditText brokerageName,
      @NonNull LinearLayout buttonLayout, @NonNull Button cancelButton,
      @NonNull ToolbarGlobalBinding dlgToolbar, @NonNull ScrollView filterScroll,
      @NonNull FormMandatoryTextView formMandatoryTextView, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.agentCity = agentCity;
    this.agentContactNumber = agentContactNumber;
    this.agentEmailAddress = agentEmailAddress;
    this.agentFirstName = agentFirstName;
    this.agentLastName = agentLastName;
    this.agentState = agentState;
    this.agentZip = agentZip;
    this.brokerageAddress = brokerageAddress;
    this.brokerageLicenseNumber = brokerageLicenseNumber;
    this.brokerageName = brokerageName;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.dlgToolbar = dlgToolbar;
    this.filterScroll = filterScroll;
    this.formMandatoryTextView = formMandatoryTextView;
    this.submitButton = submitButton;
  }

  /**
   * Returns the stored RelativeLayout, so each call yields the same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so no container-specific layout params are applied and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape layout params here; attaching is decided by the check below.
    View root = inflater.inflate(R.layout.fragment_add_agent, parent, false);
    // If attachToParent is true, parent must be non-null, because it is dereferenced despite the
    // @Nullable mark.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAgentBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after any break, it identifies the view that was not
    // found.
    int id;
    // Each missing view breaks out of this block to the throw at the end; the return inside is
    // reached only when all sixteen lookups succeed.
    missingId: {
      id = R.id.agentCity;
      EditText agentCity = ViewBindings.findChildViewById(rootView, id);
      if (agentCity == null) {
        break missingId;
      }

      id = R.id.agentContactNumber;
      EditText agentContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (agentContactNumber == null) {
        break missingId;
      }

      id = R.id.agentEmailAddress;
      EditText agentEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (agentEmailAddress == null) {
        break missingId;
      }

      id = R.id.agentFirstName;
      EditText agentFirstName = ViewBindings.findChildViewById(rootView, id);
      if (agentFirstName == null) {
        break missingId;
      }

      id = R.id.agentLastName;
      EditText agentLastName = ViewBindings.findChildViewById(rootView, id);
      if (agentLastName == null) {
        break missingId;
      }

      id = R.id.agentState;
      // The lookup casts to Spinner, so a different widget under this id causes a
      // ClassCastException instead of a break.
      Spinner agentState = ViewBindings.findChildViewById(rootView, id);
      if (agentState == null) {
        break missingId;
      }

      id = R.id.agentZip;
      EditText agentZip = ViewBindings.findChildViewById(rootView, id);
      if (agentZip == null) {
        break missingId;
      }

      id = R.id.brokerageAddress;
      EditText brokerageAddress = ViewBindings.findChildViewById(rootView, id);
      if (brokerageAddress == null) {
        break missingId;
      }

      id = R.id.brokerageLicenseNumber;
      EditText brokerageLicenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (brokerageLicenseNumber == null) {
        break missingId;
      }

      id = R.id.brokerageName;
      EditText brokerageName = ViewBindings.findChildViewById(rootView, id);
      if (brokerageName == null) {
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

      id = R.id.dlg_toolbar;
      // Found as a generic View because it is wrapped in its own binding on the next step; if it
      // is absent, id stays R.id.dlg_toolbar for the message.
      View dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }
      // Wrapping happens in the middle of the lookup sequence, so any exception from the nested
      // bind leaves from here before filter_scroll and the later ids are checked.
      ToolbarGlobalBinding binding_dlgToolbar = ToolbarGlobalBinding.bind(dlgToolbar);

      id = R.id.filter_scroll;
      ScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      id = R.id.formMandatoryTextView;
      // The project's own FormMandatoryTextView is required like any platform widget, and the cast
      // applies to its exact type.
      FormMandatoryTextView formMandatoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (formMandatoryTextView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a RelativeLayout; any other root type
      // fails here after every lookup has passed.
      return new FragmentAddAgentBinding((RelativeLayout) rootView, agentCity, agentContactNumber,
          agentEmailAddress, agentFirstName, agentLastName, agentState, agentZip, brokerageAddress,
          brokerageLicenseNumber, brokerageName, buttonLayout, cancelButton, binding_dlgToolbar,
          filterScroll, formMandatoryTextView, submitButton);
    }
    // Example: if submitButton is missing, id equals R.id.submitButton and getResourceName gives
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind never returns an object with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
