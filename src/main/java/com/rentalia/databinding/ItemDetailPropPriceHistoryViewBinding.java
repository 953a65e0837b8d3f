/*
 * Gives typed access to the views of the item_detail_prop_price_history_view layout. inflate
 * builds the tree and calls bind. bind takes the root as contentLayout, then looks up
 * informationLayout and property_details in that order. The first of these two that is missing
 * ends the lookups, and its name goes into a NullPointerException.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;

public final class ItemDetailPropPriceHistoryViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout informationLayout;

  @NonNull
  public final NavContainer propertyDetails;

  /**
   * Stores references only; the arguments follow the order the fields are declared in, and the
   * first two are the same root view when bind is the caller.
   */
  public ItemDetailPropPriceHistoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull LinearLayout informationLayout,
      @NonNull NavContainer propertyDetails) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.informationLayout = informationLayout;
    this.propertyDetails = propertyDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPropPriceHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPropPriceHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout parameters; when attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_detail_prop_price_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPropPriceHistoryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // contentLayout is the root itself, so it is cast rather than looked up; the cast runs
      // before any id is stored, and a root of the wrong type throws ClassCastException rather
      // than the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.informationLayout;
      LinearLayout informationLayout = ViewBindings.findChildViewById(rootView, id);
      if (informationLayout == null) {
        break missingId;
      }

      // The layout id property_details fills the propertyDetails field, whose type is the app's
      // NavContainer view.
      id = R.id.property_details;
      NavContainer propertyDetails = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetails == null) {
        break missingId;
      }

      return new ItemDetailPropPriceHistoryViewBinding((LinearLayout) rootView, contentLayout,
          informationLayout, propertyDetails);
    }
    // Reached only through a break, when id already holds informationLayout or property_details.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
