/*
 * Binds the map layer list item: a RelativeLayout root holding a check image, an icon and a label.
 * bind looks up each child by id in a fixed order and stops at the first one missing, reporting
 * its resource name. inflate routes every new view through bind, so a returned binding always has
 * all four views present.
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

public final class ItemLayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemLayer;

  @NonNull
  public final ImageView layerCheck;

  @NonNull
  public final ImageView layerIcon;

  @NonNull
  public final TextView layerText;

  public ItemLayerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemLayer,
      @NonNull ImageView layerCheck, @NonNull ImageView layerIcon, @NonNull TextView layerText) {
    this.rootView = rootView;
    this.itemLayer = itemLayer;
    this.layerCheck = layerCheck;
    this.layerIcon = layerIcon;
    this.layerText = layerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayerBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      // The root doubles as itemLayer, so both fields hold the same RelativeLayout. The cast fails
      // with ClassCastException for any other root type.
      RelativeLayout itemLayer = (RelativeLayout) rootView;

      // id is set before each lookup so that, on a break, it still names the view that was just
      // not found. For example, a missing layer_icon leaves id at R.id.layer_icon.
      id = R.id.layer_check;
      ImageView layerCheck = ViewBindings.findChildViewById(rootView, id);
      if (layerCheck == null) {
        break missingId;
      }

      id = R.id.layer_icon;
      ImageView layerIcon = ViewBindings.findChildViewById(rootView, id);
      if (layerIcon == null) {
        break missingId;
      }

      id = R.id.layer_text;
      TextView layerText = ViewBindings.findChildViewById(rootView, id);
      if (layerText == null) {
        break missingId;
      }

      return new ItemLayerBinding((RelativeLayout) rootView, itemLayer, layerCheck, layerIcon,
          layerText);
    }
    // getResourceName turns the numeric id into its package-qualified name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
