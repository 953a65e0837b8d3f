/*
 * Wraps a LinearLayout row holding a key TextView and a value TextView. inflate creates the view
 * and passes it to bind. bind looks up both children in a fixed order and returns the holder only
 * when each is present. Otherwise it throws with the resource name of the first one missing.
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

public final class ItemViewMoreListingPropertiesValuesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemKey;

  @NonNull
  public final TextView itemVal;

  public ItemViewMoreListingPropertiesValuesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemKey, @NonNull TextView itemVal) {
    this.rootView = rootView;
    this.itemKey = itemKey;
    this.itemVal = itemVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMoreListingPropertiesValuesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMoreListingPropertiesValuesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A true attachToParent then calls addView on parent, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.item_view_more_listing_properties_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMoreListingPropertiesValuesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The key is looked up before the value. If both are missing, id is still R.id.item_key at
      // the break, so only item_key is reported.
      id = R.id.item_key;
      TextView itemKey = ViewBindings.findChildViewById(rootView, id);
      if (itemKey == null) {
        break missingId;
      }

      id = R.id.item_val;
      TextView itemVal = ViewBindings.findChildViewById(rootView, id);
      if (itemVal == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires a LinearLayout root, and any
      // other root type fails with ClassCastException.
      return new ItemViewMoreListingPropertiesValuesBinding((LinearLayout) rootView, itemKey,
          itemVal);
    }
    // getResourceName turns the int id into its full resource name, so the message names the
    // absent view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
