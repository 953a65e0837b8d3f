/*
 * Binds the views of the fragment_add_company_title layout to typed final fields so callers reach
 * them without findViewById. The inflate methods build the view tree from that layout and pass it
 * to bind, and bind can also be called on a tree that was inflated elsewhere. bind finds each
 * required child by ID, wraps the included toolbar in a ToolbarGlobalBinding, and either builds
 * the binding with every view present or throws, naming the first ID it could not find.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentAddCompanyTitleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText companyEmailAddress;

  @NonNull
  public final EditText companyName;

  @NonNull
  public final EditText companyPhone;

  @NonNull
  public final EditText contactName;

  /**
   * Binding of the included toolbar layout, so its inner views are reached through this object
   * rather than by a further lookup.
   */
  @NonNull
  public final ToolbarGlobalBinding dlgToolbar;

  @NonNull
  public final ScrollView filterScroll;

  @NonNull
  public final Button submitButton;

  public FragmentAddCompanyTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull Button cancelButton,
      @NonNull EditText companyEmailAddress, @NonNull EditText companyName,
      @NonNull EditText companyPhone, @NonNull EditText contactName,
      @NonNull ToolbarGlobalBinding dlgToolbar, @NonNull ScrollView filterScroll,
      @NonNull Button submitButton) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.companyEmailAddress = companyEmailAddress;
    this.companyName = companyName;
    this.companyPhone = companyPhone;
    this.contactName = contactName;
    this.dlgToolbar = dlgToolbar;
    this.filterScroll = filterScroll;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCompanyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters to the inflater; attaching is done by hand, so
   * attachToParent true needs a non-null parent or addView throws.
   */
  @NonNull
  public static FragmentAddCompanyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_company_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in the order listed and stops at the first missing one. For example, if
   * contactName is missing, the five earlier lookups succeed, id stays R.id.contactName, and the
   * exception message ends with that resource name.
   */
  @NonNull
  public static FragmentAddCompanyTitleBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failing lookup; reaching the end of the
    // block is impossible because it ends in a return.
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

      id = R.id.companyEmailAddress;
      EditText companyEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyEmailAddress == null) {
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

      id = R.id.contactName;
      EditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.dlg_toolbar;
      View dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View first, then bound; that inner bind may throw if the
      // toolbar layout lacks its own required views.
      ToolbarGlobalBinding binding_dlgToolbar = ToolbarGlobalBinding.bind(dlgToolbar);

      id = R.id.filter_scroll;
      ScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given a view other than a
      // RelativeLayout.
      return new FragmentAddCompanyTitleBinding((RelativeLayout) rootView, buttonLayout,
          cancelButton, companyEmailAddress, companyName, companyPhone, contactName,
          binding_dlgToolbar, filterScroll, submitButton);
    }
    // Converts the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
