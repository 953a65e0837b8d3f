/*
 * Inflates item_detail_fclr_info and binds its LinearLayout root to four TextViews and an
 * ImageView, looked up by the address, date, image, location_description and title ids. Callers
 * either inflate, which builds the tree and optionally attaches it before binding, or call bind on
 * an existing view. bind resolves each child in that order. At the first one not found it throws
 * with that id's resource name instead of returning a partly filled binding.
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

public final class ItemDetailFclrInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView locationDescription;

  @NonNull
  public final TextView title;

  public ItemDetailFclrInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView date, @NonNull ImageView image, @NonNull TextView locationDescription,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.date = date;
    this.image = image;
    this.locationDescription = locationDescription;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailFclrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailFclrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Adding is done below when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_detail_fclr_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailFclrInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Each lookup sets id before searching, so at any break id names exactly the view that failed.
    // For example, a missing date stops the search before image is tried.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.location_description;
      TextView locationDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationDescription == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all five children exist. A root that is not a LinearLayout but
      // has complete children fails here with ClassCastException.
      return new ItemDetailFclrInfoBinding((LinearLayout) rootView, address, date, image,
          locationDescription, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
