/*
 * Binds the gv_overview_row_item layout: a CardView root holding a LinearLayout, a TextView and an
 * ImageView, which bind looks up in that order. The first missing id produces a
 * NullPointerException naming it, and the CardView cast is checked only after all three lookups
 * succeed.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class GvOverviewRowItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final LinearLayout llGetKeysItemList;

  @NonNull
  public final TextView overViewItemKey;

  @NonNull
  public final ImageView overViewKeyImage;

  /**
   * Stores references only; a direct caller must pass the CardView root followed by the three
   * children in field order.
   */
  public GvOverviewRowItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llGetKeysItemList, @NonNull TextView overViewItemKey,
      @NonNull ImageView overViewKeyImage) {
    this.rootView = rootView;
    this.llGetKeysItemList = llGetKeysItemList;
    this.overViewItemKey = overViewItemKey;
    this.overViewKeyImage = overViewKeyImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GvOverviewRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and then binds; with attachToParent true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static GvOverviewRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gv_overview_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvOverviewRowItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first absent id: if the list layout and the image were both missing,
      // only ll_get_keys_item_list would be reported.
      id = R.id.ll_get_keys_item_list;
      LinearLayout llGetKeysItemList = ViewBindings.findChildViewById(rootView, id);
      if (llGetKeysItemList == null) {
        break missingId;
      }

      id = R.id.over_view_item_key;
      TextView overViewItemKey = ViewBindings.findChildViewById(rootView, id);
      if (overViewItemKey == null) {
        break missingId;
      }

      id = R.id.over_view_key_image;
      ImageView overViewKeyImage = ViewBindings.findChildViewById(rootView, id);
      if (overViewKeyImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView, which is checked only after all
      // three lookups succeed.
      return new GvOverviewRowItemBinding((CardView) rootView, llGetKeysItemList, overViewItemKey,
          overViewKeyImage);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
