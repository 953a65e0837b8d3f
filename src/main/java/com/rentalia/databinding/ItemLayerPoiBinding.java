/*
 * Binds the point-of-interest layer item, a RelativeLayout with a check image, an icon and a text
 * label. Both inflate overloads end in bind, which resolves the three children by id. If any child
 * is absent it throws instead of returning a partial binding, so every field is non-null on
 * success.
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

public final class ItemLayerPoiBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemPoi;

  @NonNull
  public final ImageView poiCheck;

  @NonNull
  public final ImageView poiIcon;

  @NonNull
  public final TextView poiText;

  public ItemLayerPoiBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemPoi,
      @NonNull ImageView poiCheck, @NonNull ImageView poiIcon, @NonNull TextView poiText) {
    this.rootView = rootView;
    this.itemPoi = itemPoi;
    this.poiCheck = poiCheck;
    this.poiIcon = poiIcon;
    this.poiText = poiText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayerPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayerPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layer_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayerPoiBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // itemPoi is the root under another name. No lookup is needed for it, so it cannot trigger
      // the missing-view error.
      RelativeLayout itemPoi = (RelativeLayout) rootView;

      // Lookups run in the order check, icon, text. If both poi_check and poi_text were absent,
      // only poi_check would be reported, since the first failure breaks out of the block.
      id = R.id.poi_check;
      ImageView poiCheck = ViewBindings.findChildViewById(rootView, id);
      if (poiCheck == null) {
        break missingId;
      }

      id = R.id.poi_icon;
      ImageView poiIcon = ViewBindings.findChildViewById(rootView, id);
      if (poiIcon == null) {
        break missingId;
      }

      id = R.id.poi_text;
      TextView poiText = ViewBindings.findChildViewById(rootView, id);
      if (poiText == null) {
        break missingId;
      }

      return new ItemLayerPoiBinding((RelativeLayout) rootView, itemPoi, poiCheck, poiIcon,
          poiText);
    }
    // Control reaches here only through a break, with id holding the failed lookup. Resolving it
    // through the root's Resources puts the readable id name in the message instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
