/*
 * Binds the price filter layout, whose root is a NavContainer, exposing a TextView for the shown
 * price and a DualSlider. inflate builds the tree and defers to bind. bind checks display_price
 * first and display_slider second, so when both are absent only display_price is reported in the
 * error.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;
import com.rentalia.widgets.DualSlider;

/**
 * Layout for price filter
 *
 */
public final class FilterPriceBinding implements ViewBinding {
  @NonNull
  public final NavContainer rootView;

  @NonNull
  public final TextView displayPrice;

  @NonNull
  public final DualSlider displaySlider;

  public FilterPriceBinding(@NonNull NavContainer rootView, @NonNull TextView displayPrice,
      @NonNull DualSlider displaySlider) {
    this.rootView = rootView;
    this.displayPrice = displayPrice;
    this.displaySlider = displaySlider;
  }

  @Override
  @NonNull
  public NavContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent without
    // adding it; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.filter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.display_price;
      TextView displayPrice = rootView.findViewById(id);
      if (displayPrice == null) {
        break missingId;
      }

      // Reached only when display_price was found; overwriting id lets a failure here report
      // display_slider instead.
      id = R.id.display_slider;
      DualSlider displaySlider = rootView.findViewById(id);
      if (displaySlider == null) {
        break missingId;
      }

      // A root of any type other than NavContainer fails here with ClassCastException rather than
      // the NullPointerException below.
      return new FilterPriceBinding((NavContainer) rootView, displayPrice, displaySlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
