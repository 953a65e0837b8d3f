/*
 * Wraps the inflated profile screen so callers get typed references to its form fields, update
 * buttons, section headers and included toolbar instead of repeated lookups. inflate builds the
 * view tree from R.layout.activity_my_profile, then bind walks it and resolves each child by ID.
 * bind passes every result to the constructor. bind either returns a fully populated binding or
 * throws, so any instance that exists has all its final fields set, and they never change
 * afterwards. The root must be a LinearLayout, because bind casts it.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.custom.FormMandatoryTextView;
import com.rentalia.ui.drawer.NavContainer;

/**
 * Each final field points at a view inside the live hierarchy, so changes made through a field
 * show on screen.
 */
public final class ActivityMyProfileBinding implements ViewBinding {
  /**
   * Root of the hierarchy returned by getRoot; it is the same object as eventLayout, because bind
   * uses the root view for both.
   */
  public final LinearLayout rootView;

  @NonNull
  public final NavContainer addressHeader;

  @NonNull
  public final Button addressUpdateButton;

  @NonNull
  public final LinearLayout auctionDisclaimerTextLayout;

  @NonNull
  public final EditText cellPhone;

  @NonNull
  public final EditText city;

  @NonNull
  public final EditText confirmPassword;

  @NonNull
  public final NavContainer contactHeader;

  @NonNull
  public final Button contactUpdateButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText emailForComm;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final FormMandatoryTextView formMandatoryTextView2;

  @NonNull
  public final EditText homePhone;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText loginEmail;

  @NonNull
  public final EditText newPassword;

  @NonNull
  public final EditText oldPassword;

  @NonNull
  public final NavContainer passwordContainer;

  @NonNull
  public final Button passwordUpdateButton;

  @NonNull
  public final LinearLayout personalProfileContainer;

  @NonNull
  public final NavContainer profileHeader;

  @NonNull
  public final Button profileUpdateButton;

  @NonNull
  public final Spinner state;

  @NonNull
  public final TextView stateTitle;

  @NonNull
  public final EditText streetAddress1;

  @NonNull
  public final EditText streetAddress2;

  /**
   * Nested binding for the included toolbar layout rather than a raw View; the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  @NonNull
  public final EditText zip;

  /**
   * Stores each argument as given, with no null checks. The non-null guarantee comes from bind, so
   * calling this constructor directly skips that guarantee.
   */
  public ActivityMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull NavContainer addressHeader, @NonNull Button addressUpdateButton,
      @NonNull LinearLayout auctionDisclaimerTextLayout, @NonNull EditText cellPhone,
      @NonNull EditText city, @NonNull EditText confirmPassword, @NonNull NavContainer contactHeader,
      @NonNull Button contactUpdateButton, @NonNull LinearLayout container,
      @NonNull EditText emailForComm, @NonNull LinearLayout eventLayout, @NonNull EditText firstName,
      @NonNull FormMandatoryTextView formMandatoryTextView2, @NonNull EditText homePhone,
      @NonNull EditText lastName, @NonNull EditText loginEmail, @NonNull EditText newPassword,
      @NonNull EditText oldPassword, @NonNull NavContainer passwordContainer,
      @NonNull Button passwordUpdateButton, @NonNull LinearLayout personalProfileContainer,
      @NonNull NavContainer profileHeader, @NonNull Button profileUpdateButton,
      @NonNull Spinner state, @NonNull TextView stateTitle, @NonNull EditText streetAddress1,
      @NonNull EditText streetAddress2, @NonNull ToolbarGlobalBinding toolbar, @NonNull EditText zip) {
    this.rootView = rootView;
    this.addressHeader = addressHeader;
    this.addressUpdateButton = addressUpdateButton;
    this.auctionDisclaimerTextLayout = auctionDisclaimerTextLayout;
    this.cellPhone = cellPhone;
    this.city = city;
    this.confirmPassword = confirmPassword;
    this.contactHeader = contactHeader;
    this.contactUpdateButton = contactUpdateButton;
    this.container = container;
    this.emailForComm = emailForComm;
    this.eventLayout = eventLayout;
    this.firstName = firstName;
    this.formMandatoryTextView2 = formMandatoryTextView2;
    this.homePhone = homePhone;
    this.lastName = lastName;
    this.loginEmail = loginEmail;
    this.newPassword = newPassword;
    this.oldPassword = oldPassword;
    this.passwordContainer = passwordContainer;
    this.passwordUpdateButton = passwordUpdateButton;
    this.personalProfileContainer = personalProfileContainer;
    this.profileHeader = profileHeader;
    this.profileUpdateButton = profileUpdateButton;
    this.state = state;
    this.stateTitle = stateTitle;
    this.streetAddress1 = streetAddress1;
    this.streetAddress2 = streetAddress2;
    this.toolbar = toolbar;
    this.zip = zip;
  }

  /**
   * The covariant return type lets callers use the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in the screen
   * itself.
   */
  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params suited to it, but attach is
    // always false. With attach true the inflater would return the parent instead of the layout's
    // own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    // Attaching happens only after inflation, and before bind runs. If bind then throws, the view
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, and every looked-up ID must be present with a
   * view of the declared class; a view of the wrong class fails with ClassCastException at its
   * assignment. Lookups run in field order, so when several views are absent the error names the
   * first one. For example, with both city and zip missing, the message names city.
   */
  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by its ID.
    int id;
    // Each break leaves this block with id still holding the ID that was just searched, which is
    // what the code after the block reports. A successful pass never reaches that code, because it
    // returns from inside the block.
    missingId: {
      id = R.id.addressHeader;
      NavContainer addressHeader = ViewBindings.findChildViewById(rootView, id);
      if (addressHeader == null) {
        break missingId;
      }

      id = R.id.addressUpdateButton;
      Button addressUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (addressUpdateButton == null) {
        break missingId;
      }

      id = R.id.auctionDisclaimerTextLayout;
      LinearLayout auctionDisclaimerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionDisclaimerTextLayout == null) {
        break missingId;
      }

      id = R.id.cellPhone;
      EditText cellPhone = ViewBindings.findChildViewById(rootView, id);
      if (cellPhone == null) {
        break missingId;
      }

      id = R.id.city;
      EditText city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      EditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.contactHeader;
      NavContainer contactHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactHeader == null) {
        break missingId;
      }

      id = R.id.contactUpdateButton;
      Button contactUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUpdateButton == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.emailForComm;
      EditText emailForComm = ViewBindings.findChildViewById(rootView, id);
      if (emailForComm == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as eventLayout, so this field can never be missing.
      // A non-LinearLayout root fails at this cast.
      LinearLayout eventLayout = (LinearLayout) rootView;

      id = R.id.firstName;
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.formMandatoryTextView2;
      FormMandatoryTextView formMandatoryTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (formMandatoryTextView2 == null) {
        break missingId;
      }

      id = R.id.homePhone;
      EditText homePhone = ViewBindings.findChildViewById(rootView, id);
      if (homePhone == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.loginEmail;
      EditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.newPassword;
      EditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.oldPassword;
      EditText oldPassword = ViewBindings.findChildViewById(rootView, id);
      if (oldPassword == null) {
        break missingId;
      }

      id = R.id.passwordContainer;
      NavContainer passwordContainer = ViewBindings.findChildViewById(rootView, id);
      if (passwordContainer == null) {
        break missingId;
      }

      id = R.id.passwordUpdateButton;
      Button passwordUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (passwordUpdateButton == null) {
        break missingId;
      }

      id = R.id.personalProfileContainer;
      LinearLayout personalProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalProfileContainer == null) {
        break missingId;
      }

      id = R.id.profileHeader;
      NavContainer profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.profileUpdateButton;
      Button profileUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (profileUpdateButton == null) {
        break missingId;
      }

      id = R.id.state;
      Spinner state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.stateTitle;
      TextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.streetAddress1;
      EditText streetAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress1 == null) {
        break missingId;
      }

      id = R.id.streetAddress2;
      EditText streetAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (streetAddress2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Hands the found toolbar view to ToolbarGlobalBinding.bind, which produces the nested
      // binding stored in the toolbar field.
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      id = R.id.zip;
      EditText zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      // Repeats the cast already done for eventLayout, so it cannot fail at this point.
      return new ActivityMyProfileBinding((LinearLayout) rootView, addressHeader,
          addressUpdateButton, auctionDisclaimerTextLayout, cellPhone, city, confirmPassword,
          contactHeader, contactUpdateButton, container, emailForComm, eventLayout, firstName,
          formMandatoryTextView2, homePhone, lastName, loginEmail, newPassword, oldPassword,
          passwordContainer, passwordUpdateButton, personalProfileContainer, profileHeader,
          profileUpdateButton, state, stateTitle, streetAddress1, streetAddress2, binding_toolbar,
          zip);
    }
    // Converts the numeric ID into its resource name, in the package:id/entry form, so the message
    // says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, which matches the non-null contract of
    // the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
