/*
 * Holds typed references to the views of the fragment_request_info layout, whose root is a
 * ScrollView. The inflate overloads create the tree and hand it to bind, which finds each required
 * child by id in a fixed order and builds the object only when all eighteen lookups succeed. The
 * first missing id ends the search with a NullPointerException that names it. Every field is final
 * and is set once by the constructor.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.rentalia.R;

/**
 * Implements ViewBinding, and getRoot is narrowed to return the ScrollView type.
 */
public final class FragmentRequestInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ScrollView; unlike the children, it is not looked up by id
   * and has no second field pointing to it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView formTitle;

  @NonNull
  public final TextView preQualifyButton;

  @NonNull
  public final TextView refinanceButton;

  /**
   * The text field and its TextInputLayout are found by separate ids; nothing here checks that one
   * sits inside the other.
   */
  @NonNull
  public final EditText requestInfoEmailEditText;

  @NonNull
  public final TextInputLayout requestInfoEmailValiadationLayout;

  @NonNull
  public final EditText requestInfoFirstNameEditText;

  @NonNull
  public final TextInputLayout requestInfoFirstNameValiadationLayout;

  @NonNull
  public final EditText requestInfoLastNameEditText;

  @NonNull
  public final TextInputLayout requestInfoLastNameValiadationLayout;

  @NonNull
  public final EditText requestInfoMessageEditText;

  @NonNull
  public final TextInputLayout requestInfoMessageValiadationLayout;

  @NonNull
  public final EditText requestInfoPhoneEditText;

  @NonNull
  public final TextInputLayout requestInfoPhoneValiadationLayout;

  @NonNull
  public final ProgressBar requestInfoProgressBar;

  @NonNull
  public final Button requestInfoSubmitButton;

  @NonNull
  public final LinearLayout requestInfoSuccessLayout;

  @NonNull
  public final AppCompatCheckBox requestInfoVisitCheckBox;

  @NonNull
  public final TextView successMsg;

  /**
   * Assigns each argument to the field of the same name with no checks; bind is the only caller
   * shown and passes only views it has already found non-null.
   */
  public FragmentRequestInfoBinding(@NonNull ScrollView rootView, @NonNull TextView formTitle,
      @NonNull TextView preQualifyButton, @NonNull TextView refinanceButton,
      @NonNull EditText requestInfoEmailEditText,
      @NonNull TextInputLayout requestInfoEmailValiadationLayout,
      @NonNull EditText requestInfoFirstNameEditText,
      @NonNull TextInputLayout requestInfoFirstNameValiadationLayout,
      @NonNull EditText requestInfoLastNameEditText,
      @NonNull TextInputLayout requestInfoLastNameValiadationLayout,
      @NonNull EditText requestInfoMessageEditText,
      @NonNull TextInputLayout requestInfoMessageValiadationLayout,
      @NonNull EditText requestInfoPhoneEditText,
      @NonNull TextInputLayout requestInfoPhoneValiadationLayout,
      @NonNull ProgressBar requestInfoProgressBar, @NonNull Button requestInfoSubmitButton,
      @NonNull LinearLayout requestInfoSuccessLayout,
      @NonNull AppCompatCheckBox requestInfoVisitCheckBox, @NonNull TextView successMsg) {
    this.rootView = rootView;
    this.formTitle = formTitle;
    this.preQualifyButton = preQualifyButton;
    this.refinanceButton = refinanceButton;
    this.requestInfoEmailEditText = requestInfoEmailEditText;
    this.requestInfoEmailValiadationLayout = requestInfoEmailValiadationLayout;
    this.requestInfoFirstNameEditText = requestInfoFirstNameEditText;
    this.requestInfoFirstNameValiadationLayout = requestInfoFirstNameValiadationLayout;
    this.requestInfoLastNameEditText = requestInfoLastNameEditText;
    this.requestInfoLastNameValiadationLayout = requestInfoLastNameValiadationLayout;
    this.requestInfoMessageEditText = requestInfoMessageEditText;
    this.requestInfoMessageValiadationLayout = requestInfoMessageValiadationLayout;
    this.requestInfoPhoneEditText = requestInfoPhoneEditText;
    this.requestInfoPhoneValiadationLayout = requestInfoPhoneValiadationLayout;
    this.requestInfoProgressBar = requestInfoProgressBar;
    this.requestInfoSubmitButton = requestInfoSubmitButton;
    this.requestInfoSuccessLayout = requestInfoSuccessLayout;
    this.requestInfoVisitCheckBox = requestInfoVisitCheckBox;
    this.successMsg = successMsg;
  }

  /**
   * Returns the stored root without another lookup.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root detached, so its layout attributes get no
   * LayoutParams from a container until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentRequestInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root instead of parent, while a non-null parent
    // still decides which LayoutParams type the root receives.
    View root = inflater.inflate(R.layout.fragment_request_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestInfoBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the exception code after it; the
    // return inside is reached only when every view was found.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: if
      // formTitle is found but preQualifyButton is not, id holds R.id.preQualifyButton at the
      // break and that name appears in the message.
      id = R.id.formTitle;
      TextView formTitle = ViewBindings.findChildViewById(rootView, id);
      if (formTitle == null) {
        break missingId;
      }

      id = R.id.preQualifyButton;
      TextView preQualifyButton = ViewBindings.findChildViewById(rootView, id);
      if (preQualifyButton == null) {
        break missingId;
      }

      id = R.id.refinanceButton;
      TextView refinanceButton = ViewBindings.findChildViewById(rootView, id);
      if (refinanceButton == null) {
        break missingId;
      }

      id = R.id.request_info_email_edit_text;
      EditText requestInfoEmailEditText = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoEmailEditText == null) {
        break missingId;
      }

      id = R.id.request_info_email_valiadation_layout;
      // The generic result is cast to TextInputLayout on assignment, so a view of another class
      // under this id throws ClassCastException rather than reaching the null check.
      TextInputLayout requestInfoEmailValiadationLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoEmailValiadationLayout == null) {
        break missingId;
      }

      id = R.id.request_info_first_name_edit_text;
      EditText requestInfoFirstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.request_info_first_name_valiadation_layout;
      TextInputLayout requestInfoFirstNameValiadationLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoFirstNameValiadationLayout == null) {
        break missingId;
      }

      id = R.id.request_info_last_name_edit_text;
      EditText requestInfoLastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoLastNameEditText == null) {
        break missingId;
      }

      id = R.id.request_info_last_name_valiadation_layout;
      TextInputLayout requestInfoLastNameValiadationLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoLastNameValiadationLayout == null) {
        break missingId;
      }

      id = R.id.request_info_message_edit_text;
      EditText requestInfoMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoMessageEditText == null) {
        break missingId;
      }

      id = R.id.request_info_message_valiadation_layout;
      TextInputLayout requestInfoMessageValiadationLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoMessageValiadationLayout == null) {
        break missingId;
      }

      id = R.id.request_info_phone_edit_text;
      EditText requestInfoPhoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoPhoneEditText == null) {
        break missingId;
      }

      id = R.id.request_info_phone_valiadation_layout;
      TextInputLayout requestInfoPhoneValiadationLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoPhoneValiadationLayout == null) {
        break missingId;
      }

      id = R.id.request_info_progress_bar;
      ProgressBar requestInfoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoProgressBar == null) {
        break missingId;
      }

      id = R.id.request_info_submit_button;
      Button requestInfoSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoSubmitButton == null) {
        break missingId;
      }

      id = R.id.request_info_success_layout;
      LinearLayout requestInfoSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoSuccessLayout == null) {
        break missingId;
      }

      id = R.id.request_info_visit_check_box;
      AppCompatCheckBox requestInfoVisitCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (requestInfoVisitCheckBox == null) {
        break missingId;
      }

      id = R.id.success_msg;
      TextView successMsg = ViewBindings.findChildViewById(rootView, id);
      if (successMsg == null) {
        break missingId;
      }

      // The cast to ScrollView throws ClassCastException if the view given to bind has another
      // type, and that happens only after all eighteen children were found.
      return new FragmentRequestInfoBinding((ScrollView) rootView, formTitle, preQualifyButton,
          refinanceButton, requestInfoEmailEditText, requestInfoEmailValiadationLayout,
          requestInfoFirstNameEditText, requestInfoFirstNameValiadationLayout,
          requestInfoLastNameEditText, requestInfoLastNameValiadationLayout,
          requestInfoMessageEditText, requestInfoMessageValiadationLayout, requestInfoPhoneEditText,
          requestInfoPhoneValiadationLayout, requestInfoProgressBar, requestInfoSubmitButton,
          requestInfoSuccessLayout, requestInfoVisitCheckBox, successMsg);
    }
    // Reached only through a break; getResourceName turns the last assigned id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null so the @NonNull return holds; the message is the fixed
    // prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
