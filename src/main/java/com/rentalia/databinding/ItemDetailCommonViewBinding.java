/*
 * Inflates item_detail_common_view and binds its RelativeLayout root to a description TextView and
 * a NavContainer title. inflate builds the view tree and optionally attaches it, then passes it to
 * bind. bind checks each required child in turn, and the first missing one aborts with an
 * exception carrying its resource name. auctionInfoParentLayout is not a separate child but the
 * root itself, so that field and rootView refer to the same view.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;

public final class ItemDetailCommonViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout auctionInfoParentLayout;

  @NonNull
  public final TextView textCommonDescription;

  @NonNull
  public final NavContainer textCommonTitle;

  public ItemDetailCommonViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout auctionInfoParentLayout,
      @NonNull TextView textCommonDescription, @NonNull NavContainer textCommonTitle) {
    this.rootView = rootView;
    this.auctionInfoParentLayout = auctionInfoParentLayout;
    this.textCommonDescription = textCommonDescription;
    this.textCommonTitle = textCommonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a given parent shape the layout params while leaving attachment to
    // the flag. addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detail_common_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailCommonViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      // This is a cast of the root rather than a lookup, so it cannot cause a break. A root that
      // is not a RelativeLayout throws ClassCastException before any child is searched.
      RelativeLayout auctionInfoParentLayout = (RelativeLayout) rootView;

      id = R.id.textCommonDescription;
      TextView textCommonDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCommonDescription == null) {
        break missingId;
      }

      // Reached only when the description was found. With both children present, the labelled
      // block is left through the return below, so the throw runs only after a break.
      id = R.id.textCommonTitle;
      NavContainer textCommonTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCommonTitle == null) {
        break missingId;
      }

      return new ItemDetailCommonViewBinding((RelativeLayout) rootView, auctionInfoParentLayout,
          textCommonDescription, textCommonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
