/*
 * Binds the bid-fail checkout form layout: a LinearLayout root holding a RadioGroup and the
 * acceptAsBid and declineAsBid radio buttons. inflate builds the view tree and hands it to bind,
 * which resolves the three children by id and throws naming the first one not found.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemCheckoutformBidFailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton acceptAsBid;

  @NonNull
  public final AppCompatRadioButton declineAsBid;

  @NonNull
  public final RadioGroup radioGroup;

  public ItemCheckoutformBidFailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton acceptAsBid, @NonNull AppCompatRadioButton declineAsBid,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.acceptAsBid = acceptAsBid;
    this.declineAsBid = declineAsBid;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckoutformBidFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that builds the layout with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckoutformBidFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root rather than the parent; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_checkoutform_bid_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckoutformBidFailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each radio button is searched for from the root, not from radioGroup, so the lookups do not
    // depend on which container holds them; check order decides which id the error names.
    missingId: {
      id = R.id.accept_as_bid;
      AppCompatRadioButton acceptAsBid = ViewBindings.findChildViewById(rootView, id);
      if (acceptAsBid == null) {
        break missingId;
      }

      id = R.id.decline_as_bid;
      AppCompatRadioButton declineAsBid = ViewBindings.findChildViewById(rootView, id);
      if (declineAsBid == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCheckoutformBidFailBinding((LinearLayout) rootView, acceptAsBid, declineAsBid,
          radioGroup);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
