/*
 * Gives typed access to the views of the pdp_key_feature_finalcial_submit_layout resource: a
 * LinearLayout root with 14 child views, among them four EditText inputs with their TextView
 * labels, a Spinner, an appcompat Toolbar and a close ImageView. Both inflate methods end in bind,
 * which finds all 14 children under the root and only then builds the binding, so each field of a
 * returned instance is set. Fields are final, so one instance stays tied to one view tree.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpKeyFeatureFinalcialSubmitLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dropDownTxt;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final TextView emailTxt;

  @NonNull
  public final EditText firstNameEdit;

  @NonNull
  public final TextView firstNameTxt;

  @NonNull
  public final EditText lastNameEdit;

  @NonNull
  public final TextView lastNameTxt;

  /**
   * Typed as the androidx appcompat Toolbar, so the view with this ID must be that class or a
   * subclass; a platform android.widget.Toolbar would fail the cast in bind.
   */
  @NonNull
  public final Toolbar offerToolBar;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final Spinner spinnerList;

  @NonNull
  public final ImageView submitCloseImg;

  @NonNull
  public final TextView submitTxt;

  /**
   * Typed as a plain View, so any widget with the view_lout ID binds here without a class check.
   */
  @NonNull
  public final View viewLout;

  /**
   * Assigns the references as given; the null checks live in bind, which is the method that calls
   * this.
   */
  public PdpKeyFeatureFinalcialSubmitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dropDownTxt, @NonNull EditText emailEdit, @NonNull TextView emailTxt,
      @NonNull EditText firstNameEdit, @NonNull TextView firstNameTxt,
      @NonNull EditText lastNameEdit, @NonNull TextView lastNameTxt, @NonNull Toolbar offerToolBar,
      @NonNull EditText phoneNumberEdit, @NonNull TextView phoneTxt, @NonNull Spinner spinnerList,
      @NonNull ImageView submitCloseImg, @NonNull TextView submitTxt, @NonNull View viewLout) {
    this.rootView = rootView;
    this.dropDownTxt = dropDownTxt;
    this.emailEdit = emailEdit;
    this.emailTxt = emailTxt;
    this.firstNameEdit = firstNameEdit;
    this.firstNameTxt = firstNameTxt;
    this.lastNameEdit = lastNameEdit;
    this.lastNameTxt = lastNameTxt;
    this.offerToolBar = offerToolBar;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneTxt = phoneTxt;
    this.spinnerList = spinnerList;
    this.submitCloseImg = submitCloseImg;
    this.submitTxt = submitTxt;
    this.viewLout = viewLout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpKeyFeatureFinalcialSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static PdpKeyFeatureFinalcialSubmitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's LinearLayout root, which is
    // what bind needs; giving the parent still lets the inflater build layout params for that
    // root.
    View root = inflater.inflate(R.layout.pdp_key_feature_finalcial_submit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 14 children in field order, storing each ID in id first so the error path can
   * name it. The first lookup that returns null ends the search. A view of an incompatible class
   * fails instead with a ClassCastException at its assignment.
   */
  @NonNull
  public static PdpKeyFeatureFinalcialSubmitLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID and we leave the block to throw.
    int id;
    // Breaking out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.dropDownTxt;
      TextView dropDownTxt = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTxt == null) {
        break missingId;
      }

      id = R.id.emailEdit;
      EditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.emailTxt;
      TextView emailTxt = ViewBindings.findChildViewById(rootView, id);
      if (emailTxt == null) {
        break missingId;
      }

      id = R.id.firstNameEdit;
      EditText firstNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEdit == null) {
        break missingId;
      }

      id = R.id.firstNameTxt;
      TextView firstNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTxt == null) {
        break missingId;
      }

      id = R.id.lastNameEdit;
      EditText lastNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEdit == null) {
        break missingId;
      }

      id = R.id.lastNameTxt;
      TextView lastNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTxt == null) {
        break missingId;
      }

      id = R.id.offerToolBar;
      Toolbar offerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (offerToolBar == null) {
        break missingId;
      }

      id = R.id.phoneNumberEdit;
      EditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.phoneTxt;
      TextView phoneTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTxt == null) {
        break missingId;
      }

      id = R.id.spinnerList;
      Spinner spinnerList = ViewBindings.findChildViewById(rootView, id);
      if (spinnerList == null) {
        break missingId;
      }

      id = R.id.submitCloseImg;
      ImageView submitCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (submitCloseImg == null) {
        break missingId;
      }

      id = R.id.submitTxt;
      TextView submitTxt = ViewBindings.findChildViewById(rootView, id);
      if (submitTxt == null) {
        break missingId;
      }

      id = R.id.view_lout;
      View viewLout = ViewBindings.findChildViewById(rootView, id);
      if (viewLout == null) {
        break missingId;
      }

      // The root cast comes after every child lookup, so a tree with all children but a root that
      // is not a LinearLayout throws a ClassCastException here rather than the missing-view error.
      return new PdpKeyFeatureFinalcialSubmitLayoutBinding((LinearLayout) rootView, dropDownTxt,
          emailEdit, emailTxt, firstNameEdit, firstNameTxt, lastNameEdit, lastNameTxt, offerToolBar,
          phoneNumberEdit, phoneTxt, spinnerList, submitCloseImg, submitTxt, viewLout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported, e.g. "Missing required view with ID:
    // com.rentalia:id/dropDownTxt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
