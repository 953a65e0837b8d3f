/*
 * Binds the filter_buyers_premium_checkbox layout, a RelativeLayout root with one required
 * AppCompatCheckBox. inflate creates the tree and calls bind, which finds the checkbox by ID and
 * builds the binding, or throws naming the missing ID.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FilterBuyersPremiumCheckboxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Only the view reference is kept; the checked state lives in the checkbox itself and is not
   * copied here.
   */
  @NonNull
  public final AppCompatCheckBox buyersPremiumBoolean;

  public FilterBuyersPremiumCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox buyersPremiumBoolean) {
    this.rootView = rootView;
    this.buyersPremiumBoolean = buyersPremiumBoolean;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBuyersPremiumCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBuyersPremiumCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand, so the result is always the layout root; parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.filter_buyers_premium_checkbox, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBuyersPremiumCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buyers_premium_boolean;
      AppCompatCheckBox buyersPremiumBoolean = ViewBindings.findChildViewById(rootView, id);
      if (buyersPremiumBoolean == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; any other root type throws ClassCastException.
      return new FilterBuyersPremiumCheckboxBinding((RelativeLayout) rootView, buyersPremiumBoolean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the resource name, for example ending in id/buyers_premium_boolean, rather than
    // leaving the @NonNull field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
