/*
 * Binds a row whose LinearLayout root holds an image and three TextViews for address, mile and
 * price. bind checks each of the four children in turn and throws with the first id that is
 * absent. llVV is not looked up; it is the root itself, so rootView and llVV are the same object.
 * inflate produces the view and delegates to bind, so both paths run the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemVirtualViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgVv;

  @NonNull
  public final LinearLayout llVV;

  @NonNull
  public final TextView tvVVAddress;

  @NonNull
  public final TextView tvVvMile;

  @NonNull
  public final TextView tvVvPrice;

  /**
   * The argument order is image, root, llVV, then the three TextViews. bind passes the same view
   * for both root and llVV.
   */
  public ItemVirtualViewBinding(@NonNull ImageView imgVv, @NonNull LinearLayout rootView,
      @NonNull LinearLayout llVV, @NonNull TextView tvVVAddress, @NonNull TextView tvVvMile,
      @NonNull TextView tvVvPrice) {
    this.rootView = rootView;
    this.imgVv = imgVv;
    this.llVV = llVV;
    this.tvVVAddress = tvVVAddress;
    this.tvVvMile = tvVvMile;
    this.tvVvPrice = tvVvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_virtual_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgVv;
      ImageView imgVv = ViewBindings.findChildViewById(rootView, id);
      if (imgVv == null) {
        break missingId;
      }

      // llVV needs no lookup or null check because it is the root cast to LinearLayout. A root of
      // another type throws ClassCastException here, before the text views are searched.
      LinearLayout llVV = (LinearLayout) rootView;

      id = R.id.tvVVAddress;
      TextView tvVVAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVVAddress == null) {
        break missingId;
      }

      id = R.id.tvVvMile;
      TextView tvVvMile = ViewBindings.findChildViewById(rootView, id);
      if (tvVvMile == null) {
        break missingId;
      }

      id = R.id.tvVvPrice;
      TextView tvVvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVvPrice == null) {
        break missingId;
      }

      // Reached only when all four looked-up children were found. Any null result leaves the block
      // earlier through a break with id naming that child.
      return new ItemVirtualViewBinding(imgVv, (LinearLayout) rootView, llVV, tvVVAddress, tvVvMile,
          tvVvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
