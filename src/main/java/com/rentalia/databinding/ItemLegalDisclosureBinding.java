/*
 * Binds a legal disclosure item: a LinearLayout root holding a CheckBox, a text view and a
 * WebView. bind resolves the three children in that order and throws with the name of the first
 * missing id. inflate passes every new view through bind, so a returned binding always has all
 * three children.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemLegalDisclosureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox legalDisclosureDocumentCheckbox;

  @NonNull
  public final TextView legalDisclosureDocumentTextview;

  /**
   * The WebView is inflated together with the rest of the item, so creating this binding through
   * inflate also creates a WebView instance.
   */
  @NonNull
  public final WebView legalDisclosureDocumentWebview;

  public ItemLegalDisclosureBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox legalDisclosureDocumentCheckbox,
      @NonNull TextView legalDisclosureDocumentTextview,
      @NonNull WebView legalDisclosureDocumentWebview) {
    this.rootView = rootView;
    this.legalDisclosureDocumentCheckbox = legalDisclosureDocumentCheckbox;
    this.legalDisclosureDocumentTextview = legalDisclosureDocumentTextview;
    this.legalDisclosureDocumentWebview = legalDisclosureDocumentWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLegalDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLegalDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_legal_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLegalDisclosureBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // Children are checked in the order checkbox, text, webview. If only the webview were
      // missing, id would be left at legal_disclosure_document_webview for the message.
      id = R.id.legal_disclosure_document_checkbox;
      // The generic lookup is typed by the target variable. A view with this id that is not a
      // CheckBox therefore throws ClassCastException at this assignment instead of returning null.
      CheckBox legalDisclosureDocumentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureDocumentCheckbox == null) {
        break missingId;
      }

      id = R.id.legal_disclosure_document_textview;
      TextView legalDisclosureDocumentTextview = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureDocumentTextview == null) {
        break missingId;
      }

      id = R.id.legal_disclosure_document_webview;
      WebView legalDisclosureDocumentWebview = ViewBindings.findChildViewById(rootView, id);
      if (legalDisclosureDocumentWebview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new ItemLegalDisclosureBinding((LinearLayout) rootView,
          legalDisclosureDocumentCheckbox, legalDisclosureDocumentTextview,
          legalDisclosureDocumentWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
