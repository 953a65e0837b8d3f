/*
 * Binds the row_document layout: a LinearLayout root with a title TextView and an ImageView. bind
 * finds the two children and also exposes the root a second time as downloadDocumentView, so that
 * field and rootView are the same view. If either child is absent, bind throws a
 * NullPointerException with that child's resource name.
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

public final class RowDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final LinearLayout downloadDocumentView;

  @NonNull
  public final ImageView viewDocument;

  /**
   * The image view comes first and the title last, unlike the field order, so arguments must be
   * passed in this order.
   */
  public RowDocumentBinding(@NonNull ImageView viewDocument, @NonNull LinearLayout rootView,
      @NonNull LinearLayout downloadDocumentView, @NonNull TextView documentTitle) {
    this.rootView = rootView;
    this.documentTitle = documentTitle;
    this.downloadDocumentView = downloadDocumentView;
    this.viewDocument = viewDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDocumentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with documentTitle present and viewDocument absent, id is left at R.id.viewDocument
    // and the error names it.
    missingId: {
      id = R.id.documentTitle;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      // The root needs no lookup; this cast runs only after documentTitle is found and can fail
      // only with ClassCastException.
      LinearLayout downloadDocumentView = (LinearLayout) rootView;

      id = R.id.viewDocument;
      ImageView viewDocument = ViewBindings.findChildViewById(rootView, id);
      if (viewDocument == null) {
        break missingId;
      }

      return new RowDocumentBinding(viewDocument, (LinearLayout) rootView, downloadDocumentView,
          documentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
