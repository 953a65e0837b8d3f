/*
 * Binds a RelativeLayout row holding an arrow image, a count text and a name text. inflate creates
 * the view and passes it to bind. bind requires all three children and throws naming the first one
 * missing, in the order arrow, count, name.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemXomeDashboardFavoriteBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemName;

  /**
   * The root is the second parameter, after the arrow image, so arguments must follow this
   * signature rather than the field order.
   */
  public ItemXomeDashboardFavoriteBinding(@NonNull ImageView itemArrow,
      @NonNull RelativeLayout rootView, @NonNull TextView itemCount, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemArrow = itemArrow;
    this.itemCount = itemCount;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXomeDashboardFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXomeDashboardFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. If attachToParent is true, parent must be non-null since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_xome_dashboard_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXomeDashboardFavoriteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A null result breaks out with id still set to this lookup's id. The code after the block
      // turns that id into the exception message.
      id = R.id.item_arrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // Reached only when all three children exist. The cast requires a RelativeLayout root, and
      // another root type raises ClassCastException.
      return new ItemXomeDashboardFavoriteBinding(itemArrow, (RelativeLayout) rootView, itemCount,
          itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
