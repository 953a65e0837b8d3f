/*
 * Binds the filter_buyer_premium_slider layout: a NavContainer root holding two AppCompatEditText
 * fields, buyersPremiumMax and buyersPremiumMin. bind looks both up by ID, max first, and passes
 * them with the cast root to the constructor, which only stores them. inflate creates the tree and
 * defers to bind. The binding does not read, parse or compare the two inputs.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;

public final class FilterBuyerPremiumSliderBinding implements ViewBinding {
  @NonNull
  public final NavContainer rootView;

  @NonNull
  public final AppCompatEditText buyersPremiumMax;

  @NonNull
  public final AppCompatEditText buyersPremiumMin;

  /**
   * Max comes before min in both the parameters and the fields. Both are AppCompatEditText, so
   * swapping them at a call site compiles but exchanges the fields.
   */
  public FilterBuyerPremiumSliderBinding(@NonNull NavContainer rootView,
      @NonNull AppCompatEditText buyersPremiumMax, @NonNull AppCompatEditText buyersPremiumMin) {
    this.rootView = rootView;
    this.buyersPremiumMax = buyersPremiumMax;
    this.buyersPremiumMin = buyersPremiumMin;
  }

  @Override
  @NonNull
  public NavContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBuyerPremiumSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBuyerPremiumSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root is returned; parent, if given, only shapes
    // layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.filter_buyer_premium_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBuyerPremiumSliderBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the lookup that failed, for example buyers_premium_min when max is
    // found but min is not.
    missingId: {
      id = R.id.buyers_premium_max;
      AppCompatEditText buyersPremiumMax = ViewBindings.findChildViewById(rootView, id);
      if (buyersPremiumMax == null) {
        break missingId;
      }

      id = R.id.buyers_premium_min;
      AppCompatEditText buyersPremiumMin = ViewBindings.findChildViewById(rootView, id);
      if (buyersPremiumMin == null) {
        break missingId;
      }

      // The root must be a NavContainer; any other root view type makes this cast throw
      // ClassCastException.
      return new FilterBuyerPremiumSliderBinding((NavContainer) rootView, buyersPremiumMax,
          buyersPremiumMin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
