/*
 * Inflates item_detail_prop_desc and binds its RelativeLayout root to a description TextView and a
 * NavContainer found under property_details. bind resolves those two children, then casts the root
 * twice, once as rootView and once as table, so both fields hold the same view. A missing child
 * stops binding with an exception naming its id.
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

public final class ItemDetailPropDescBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final NavContainer propertyDetails;

  @NonNull
  public final RelativeLayout table;

  /**
   * Takes table second, ahead of description, while fields are assigned by name. Positional
   * callers must follow this parameter order, not the field order.
   */
  public ItemDetailPropDescBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout table, @NonNull TextView description,
      @NonNull NavContainer propertyDetails) {
    this.rootView = rootView;
    this.description = description;
    this.propertyDetails = propertyDetails;
    this.table = table;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPropDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPropDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A true attachToParent leads to addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_prop_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPropDescBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.property_details;
      NavContainer propertyDetails = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetails == null) {
        break missingId;
      }

      // This is not a lookup, so it cannot trigger the break. A root of another type throws
      // ClassCastException here.
      RelativeLayout table = (RelativeLayout) rootView;

      return new ItemDetailPropDescBinding((RelativeLayout) rootView, table, description,
          propertyDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
