/*
 * Binds the row_commercial_document layout, a LinearLayout root with a count TextView and a title
 * TextView. bind searches for the two text views and reuses the root itself as documentSection, so
 * that field and rootView are the same view. A missing text view makes bind throw a
 * NullPointerException naming its id.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class RowCommercialDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView documentListSize;

  @NonNull
  public final LinearLayout documentSection;

  @NonNull
  public final TextView documentSectionTitle;

  /**
   * The parameters run root, section, count view, title view, which is not the field order, so
   * callers passing them by position must follow this order.
   */
  public RowCommercialDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout documentSection, @NonNull TextView documentListSize,
      @NonNull TextView documentSectionTitle) {
    this.rootView = rootView;
    this.documentListSize = documentListSize;
    this.documentSection = documentSection;
    this.documentSectionTitle = documentSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommercialDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommercialDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_commercial_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommercialDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.documentListSize;
      TextView documentListSize = ViewBindings.findChildViewById(rootView, id);
      if (documentListSize == null) {
        break missingId;
      }

      // The section needs no lookup, so this cast can fail only with ClassCastException and never
      // leads to the missing-id path. It sits between the two lookups and runs only after
      // documentListSize is found.
      LinearLayout documentSection = (LinearLayout) rootView;

      id = R.id.documentSectionTitle;
      TextView documentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentSectionTitle == null) {
        break missingId;
      }

      return new RowCommercialDocumentBinding((LinearLayout) rootView, documentSection,
          documentListSize, documentSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
