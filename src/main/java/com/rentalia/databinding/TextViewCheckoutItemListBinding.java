/*
 * Binds the text_view_checkout_item_list layout, a CardView root holding one text view. inflate
 * builds the tree and calls bind, which looks up that single child directly and throws with its
 * resource name when it is missing.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class TextViewCheckoutItemListBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvCheckoutFormItem;

  public TextViewCheckoutItemListBinding(@NonNull CardView rootView,
      @NonNull TextView tvCheckoutFormItem) {
    this.rootView = rootView;
    this.tvCheckoutFormItem = tvCheckoutFormItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewCheckoutItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate leaves the CardView root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewCheckoutItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only, so bind receives the CardView root rather than the
    // parent.
    View root = inflater.inflate(R.layout.text_view_checkout_item_list, parent, false);
    // attachToParent set to true requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewCheckoutItemListBinding bind(@NonNull View rootView) {
    // With a single required view there is no order to track, so the id constant is used directly
    // rather than held in a variable.
    TextView tvCheckoutFormItem = ViewBindings.findChildViewById(rootView, R.id.tv_checkout_form_item);
    if (tvCheckoutFormItem == null) {
      // The same constant is resolved again, so the message always names tv_checkout_form_item.
      String missingId = rootView.getResources().getResourceName(R.id.tv_checkout_form_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CardView, or this cast throws ClassCastException.
    return new TextViewCheckoutItemListBinding((CardView) rootView, tvCheckoutFormItem);
  }
}
