/*
 * Holds ready-made references to the views of a checkout-form list row: a RelativeLayout root, a
 * checkbox, edit and delete icons, a divider and a name TextView. Either inflate overload builds
 * the tree from R.layout.item_checkout_form_list and passes the root to bind. bind resolves each
 * child by id and returns the binding only when all are present; otherwise it throws with the
 * resource name of the first one missing. All fields are final, so a binding never changes after
 * bind builds it.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemCheckoutFormListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkoutFormCheckBox;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and rootView hold the same
   * object.
   */
  @NonNull
  public final RelativeLayout checkoutFormItem;

  @NonNull
  public final ImageView deleteCheckoutForm;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView editCheckoutForm;

  @NonNull
  public final TextView formName;

  public ItemCheckoutFormListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkoutFormCheckBox, @NonNull RelativeLayout checkoutFormItem,
      @NonNull ImageView deleteCheckoutForm, @NonNull View divider,
      @NonNull ImageView editCheckoutForm, @NonNull TextView formName) {
    this.rootView = rootView;
    this.checkoutFormCheckBox = checkoutFormCheckBox;
    this.checkoutFormItem = checkoutFormItem;
    this.deleteCheckoutForm = deleteCheckoutForm;
    this.divider = divider;
    this.editCheckoutForm = editCheckoutForm;
    this.formName = formName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Meets the ViewBinding contract by returning the top-level view of the bound layout.
    return rootView;
  }

  @NonNull
  public static ItemCheckoutFormListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build matching layout
    // params, while any attaching happens below; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_checkout_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutFormListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so when several views are missing the error names the earliest,
    // and a missing checkbox is reported before the root cast can fail.
    missingId: {
      id = R.id.checkout_form_check_box;
      AppCompatCheckBox checkoutFormCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (checkoutFormCheckBox == null) {
        break missingId;
      }

      // The root itself serves as checkoutFormItem; a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout checkoutFormItem = (RelativeLayout) rootView;

      id = R.id.delete_checkout_form;
      ImageView deleteCheckoutForm = ViewBindings.findChildViewById(rootView, id);
      if (deleteCheckoutForm == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_checkout_form;
      ImageView editCheckoutForm = ViewBindings.findChildViewById(rootView, id);
      if (editCheckoutForm == null) {
        break missingId;
      }

      id = R.id.form_name;
      TextView formName = ViewBindings.findChildViewById(rootView, id);
      if (formName == null) {
        break missingId;
      }

      // The root is cast again for rootView; both casts act on the same object.
      return new ItemCheckoutFormListBinding((RelativeLayout) rootView, checkoutFormCheckBox,
          checkoutFormItem, deleteCheckoutForm, divider, editCheckoutForm, formName);
    }
    // Turns the numeric id into its full resource name, so the message says which view was absent
    // rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
