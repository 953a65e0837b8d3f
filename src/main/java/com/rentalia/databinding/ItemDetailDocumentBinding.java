package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;

public final class ItemDetailDocumentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout auctionDocumentLayout;

  @NonNull
  public final NavContainer documentNavContainer;

  @NonNull
  public final RecyclerView documentsRecyclerView;

  @NonNull
  public final TextView noDocumentSection;

  @NonNull
  public final RelativeLayout table;

  @NonNull
  public final TextView toDownloadDocument;

  /**
   * Arguments follow the field order. When the binding is built by bind, table is the root view
   * itself rather than a child.
   */
  public ItemDetailDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout auctionDocumentLayout, @NonNull NavContainer documentNavContainer,
      @NonNull RecyclerView documentsRecyclerView, @NonNull TextView noDocumentSection,
      @NonNull RelativeLayout table, @NonNull TextView toDownloadDocument) {
    this.rootView = rootView;
    this.auctionDocumentLayout = auctionDocumentLayout;
    this.documentNavContainer = documentNavContainer;
    this.documentsRecyclerView = documentsRecyclerView;
    this.noDocumentSection = noDocumentSection;
    this.table = table;
    this.toDownloadDocument = toDownloadDocument;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation. Attaching happens below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailDocumentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.auctionDocumentLayout;
      LinearLayout auctionDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionDocumentLayout == null) {
        break missingId;
      }

      id = R.id.documentNavContainer;
      NavContainer documentNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentNavContainer == null) {
        break missingId;
      }

      id = R.id.documentsRecyclerView;
      RecyclerView documentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (documentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDocumentSection;
      TextView noDocumentSection = ViewBindings.findChildViewById(rootView, id);
      if (noDocumentSection == null) {
        break missingId;
      }

      // No lookup happens here, because table reuses the root, so this step cannot break out. A
      // root of another type fails at this cast with ClassCastException.
      RelativeLayout table = (RelativeLayout) rootView;

      id = R.id.toDownloadDocument;
      TextView toDownloadDocument = ViewBindings.findChildViewById(rootView, id);
      if (toDownloadDocument == null) {
        break missingId;
      }

      return new ItemDetailDocumentBinding((RelativeLayout) rootView, auctionDocumentLayout,
          documentNavContainer, documentsRecyclerView, noDocumentSection, table,
          toDownloadDocument);
    }
    // Example: if noDocumentSection is absent, id still holds R.id.noDocumentSection when the
    // break lands here. The message then ends with that id's name as getResourceName gives it, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
