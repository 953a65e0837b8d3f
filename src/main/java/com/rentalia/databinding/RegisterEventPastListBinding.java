/*
 * Wraps one inflated register_event_past_list row so callers reach its eight child views through
 * final fields instead of repeated id lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every child once, in a fixed order, and builds the object only when all are
 * found; otherwise it throws a NullPointerException naming the first absent id. The root must be a
 * LinearLayout, because bind casts it.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * All fields are final and set once in the constructor, and each one points into the same view
 * tree as rootView.
 */
public final class RegisterEventPastListBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the very view passed to bind, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView creditAmountTxt;

  @NonNull
  public final LinearLayout creditCardLout;

  @NonNull
  public final TextView creditNumberTxt;

  @NonNull
  public final TextView dateProcesstxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView propertyAddresstxt;

  /**
   * Stores the views exactly as given, without checks; only the bind path ensures each one is
   * non-null and belongs to rootView's tree.
   */
  public RegisterEventPastListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView creditAmountTxt, @NonNull LinearLayout creditCardLout,
      @NonNull TextView creditNumberTxt, @NonNull TextView dateProcesstxt,
      @NonNull TextView dateTxt, @NonNull ImageView imgStatus, @NonNull TextView nameTxt,
      @NonNull TextView propertyAddresstxt) {
    this.rootView = rootView;
    this.creditAmountTxt = creditAmountTxt;
    this.creditCardLout = creditCardLout;
    this.creditNumberTxt = creditNumberTxt;
    this.dateProcesstxt = dateProcesstxt;
    this.dateTxt = dateTxt;
    this.imgStatus = imgStatus;
    this.nameTxt = nameTxt;
    this.propertyAddresstxt = propertyAddresstxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterEventPastListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached to any container and the caller has to add
    // it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterEventPastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the parent, when given, only supplies layout params for the
    // root, and attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.register_event_past_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterEventPastListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // missing view. Example: if creditAmountTxt is found but creditCardLout is not, the block
    // exits at the second check, later views are never searched, and the message names
    // creditCardLout.
    missingId: {
      id = R.id.creditAmountTxt;
      TextView creditAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountTxt == null) {
        break missingId;
      }

      id = R.id.creditCardLout;
      LinearLayout creditCardLout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLout == null) {
        break missingId;
      }

      id = R.id.creditNumberTxt;
      TextView creditNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (creditNumberTxt == null) {
        break missingId;
      }

      id = R.id.dateProcesstxt;
      TextView dateProcesstxt = ViewBindings.findChildViewById(rootView, id);
      if (dateProcesstxt == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.nameTxt;
      TextView nameTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.propertyAddresstxt;
      TextView propertyAddresstxt = ViewBindings.findChildViewById(rootView, id);
      if (propertyAddresstxt == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new RegisterEventPastListBinding((LinearLayout) rootView, creditAmountTxt,
          creditCardLout, creditNumberTxt, dateProcesstxt, dateTxt, imgStatus, nameTxt,
          propertyAddresstxt);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
