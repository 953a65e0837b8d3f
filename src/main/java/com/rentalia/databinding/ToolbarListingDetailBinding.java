/*
 * Binds the toolbar_listing_detail layout, a Toolbar root containing a count TextView and four
 * ImageViews for close, next, previous and share. inflate builds the view tree and passes it to
 * bind. bind resolves every child by id in a fixed order and stops at the first one missing. A
 * successful bind yields a binding where root and toolbar refer to the same Toolbar.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ToolbarListingDetailBinding implements ViewBinding {
  @NonNull
  public final Toolbar root;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView listingCloseButton;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarListingDetailBinding(@NonNull Toolbar root, @NonNull TextView countText,
      @NonNull ImageView listingCloseButton, @NonNull ImageView next, @NonNull ImageView prev,
      @NonNull ImageView share, @NonNull Toolbar toolbar) {
    this.root = root;
    this.countText = countText;
    this.listingCloseButton = listingCloseButton;
    this.next = next;
    this.prev = prev;
    this.share = share;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return root;
  }

  @NonNull
  public static ToolbarListingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarListingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. When attachToParent is true, the root is
    // added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.toolbar_listing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarListingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order count_text, listing_close_button, next, prev, share, and id is set
    // before each one. For example, if count_text and listing_close_button are found but next is
    // not, the break leaves id at R.id.next and the exception names that resource.
    missingId: {
      id = R.id.count_text;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.listing_close_button;
      ImageView listingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (listingCloseButton == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root itself serves as the toolbar. A root that is not a Toolbar raises
      // ClassCastException here instead of the missing-id error.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarListingDetailBinding((Toolbar) rootView, countText, listingCloseButton, next, prev, share, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
