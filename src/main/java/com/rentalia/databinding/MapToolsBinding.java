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

/**
 * Binds the map_tools layout, whose LinearLayout root holds a draw option (container, icon, text),
 * a layers container and a near-me container. inflate produces the root and bind resolves the five
 * children by id, throwing a NullPointerException that names the first missing id. The mapTools
 * field is not looked up; it reuses the root.
 */
public final class MapToolsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout draw;

  @NonNull
  public final ImageView drawIcon;

  @NonNull
  public final TextView drawText;

  @NonNull
  public final LinearLayout layers;

  /**
   * Always the same object as rootView, because bind casts the root for both. Since it is never
   * searched by id, it can never be the cause of a missing-id error.
   */
  @NonNull
  public final LinearLayout mapTools;

  @NonNull
  public final LinearLayout nearMeOption;

  public MapToolsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout draw,
      @NonNull ImageView drawIcon, @NonNull TextView drawText, @NonNull LinearLayout layers,
      @NonNull LinearLayout mapTools, @NonNull LinearLayout nearMeOption) {
    this.rootView = rootView;
    this.draw = draw;
    this.drawIcon = drawIcon;
    this.drawText = drawText;
    this.layers = layers;
    this.mapTools = mapTools;
    this.nearMeOption = nearMeOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params to the root. Attaching happens through addView
    // afterwards, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.map_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapToolsBinding bind(@NonNull View rootView) {
    // id holds the most recent lookup, so after a break it identifies the missing view. For
    // example, if layers is absent the message names the layers id, even though draw, draw_icon
    // and draw_text were found.
    int id;
    missingId: {
      id = R.id.draw;
      LinearLayout draw = ViewBindings.findChildViewById(rootView, id);
      if (draw == null) {
        break missingId;
      }

      id = R.id.draw_icon;
      ImageView drawIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawIcon == null) {
        break missingId;
      }

      id = R.id.draw_text;
      TextView drawText = ViewBindings.findChildViewById(rootView, id);
      if (drawText == null) {
        break missingId;
      }

      id = R.id.layers;
      LinearLayout layers = ViewBindings.findChildViewById(rootView, id);
      if (layers == null) {
        break missingId;
      }

      // The root layout itself is the map tools container.
      LinearLayout mapTools = (LinearLayout) rootView;

      id = R.id.nearMeOption;
      LinearLayout nearMeOption = ViewBindings.findChildViewById(rootView, id);
      if (nearMeOption == null) {
        break missingId;
      }

      return new MapToolsBinding((LinearLayout) rootView, draw, drawIcon, drawText, layers,
          mapTools, nearMeOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
