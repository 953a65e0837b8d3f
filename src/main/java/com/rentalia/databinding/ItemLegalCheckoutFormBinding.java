/*
 * Binds a checkout-form legal row: a LinearLayout root with an image used as the checkbox and a
 * text view beside it. bind finds both children in order and builds the binding only when both
 * exist. Otherwise it throws, naming the first missing id.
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

public final class ItemLegalCheckoutFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ImageView, not CheckBox. The same id in the disclosure layout is bound as a CheckBox,
   * so code shared between the two items cannot treat this field as checkable.
   */
  @NonNull
  public final ImageView legalDisclosureDocumentCheckbox;

  @NonNull
  public final TextView legalDisclosureDocumentTextview;

  public ItemLegalCheckoutFormBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView legalDisclosureDocumentCheckbox,
      @NonNull TextView legalDisclosureDocumentTextview) {
    this.rootView = rootView;
    this.legalDisclosureDocumentCheckbox = legalDisclosureDocumentCheckbox;
    this.legalDisclosureDocumentTextview = legalDisclosureDocumentTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalCheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalCheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_legal_checkout_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalCheckoutFormBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // The checkbox is looked up first, so if both children are missing the message names
      // legal_disclosure_document_checkbox.
      id = R.id.legal_disclosure_document_checkbox;
      ImageView legalDisclosureDocumentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureDocumentCheckbox == null) {
        break missingId;
      }

      id = R.id.legal_disclosure_document_textview;
      TextView legalDisclosureDocumentTextview = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureDocumentTextview == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups. A root that is not a LinearLayout but has
      // both children therefore fails with ClassCastException, not the missing-view error.
      return new ItemLegalCheckoutFormBinding((LinearLayout) rootView,
          legalDisclosureDocumentCheckbox, legalDisclosureDocumentTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
