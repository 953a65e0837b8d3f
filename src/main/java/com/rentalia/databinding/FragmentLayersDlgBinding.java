/*
 * Connects a dialog layout rooted in a RelativeLayout to fourteen typed references to its child
 * views. Either inflate overload loads the layout and passes the root to bind. bind finds each
 * child by resource ID and builds an instance only when every lookup succeeds. Callers then reach
 * views through the final fields instead of repeated lookups, and getRoot supplies the view to
 * display.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * All fields are final and set once, so a binding stays tied to the single view tree it was built
 * from; inflating again gives a separate tree and a separate binding.
 */
public final class FragmentLayersDlgBinding implements ViewBinding {
  /**
   * bind casts the view it receives to this type only after all lookups pass, so a root of another
   * class fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView clearAllButton;

  @NonNull
  public final TextView hybridMapButton;

  @NonNull
  public final ImageView ivLayersPoi;

  @NonNull
  public final LinearLayout layers;

  @NonNull
  public final LinearLayout mapButtonsHolder;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RelativeLayout okCancelHolder;

  @NonNull
  public final LinearLayout poi;

  @NonNull
  public final ImageView poiExtendAngle;

  @NonNull
  public final RelativeLayout poiExtendHolder;

  @NonNull
  public final TextView satelliteMapButton;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView standardMapButton;

  public FragmentLayersDlgBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull TextView clearAllButton, @NonNull TextView hybridMapButton,
      @NonNull ImageView ivLayersPoi, @NonNull LinearLayout layers,
      @NonNull LinearLayout mapButtonsHolder, @NonNull Button okButton,
      @NonNull RelativeLayout okCancelHolder, @NonNull LinearLayout poi,
      @NonNull ImageView poiExtendAngle, @NonNull RelativeLayout poiExtendHolder,
      @NonNull TextView satelliteMapButton, @NonNull ScrollView scrollview,
      @NonNull TextView standardMapButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clearAllButton = clearAllButton;
    this.hybridMapButton = hybridMapButton;
    this.ivLayersPoi = ivLayersPoi;
    this.layers = layers;
    this.mapButtonsHolder = mapButtonsHolder;
    this.okButton = okButton;
    this.okCancelHolder = okCancelHolder;
    this.poi = poi;
    this.poiExtendAngle = poiExtendAngle;
    this.poiExtendHolder = poiExtendHolder;
    this.satelliteMapButton = satelliteMapButton;
    this.scrollview = scrollview;
    this.standardMapButton = standardMapButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLayersDlgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLayersDlgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params of the
    // parent's type while the tree stays detached; the attach, if wanted, happens once, on the
    // next line.
    View root = inflater.inflate(R.layout.fragment_layers_dlg, parent, false);
    // addView is called on parent, so passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an ID is absent the root is already inside the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentLayersDlgBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress and is assigned before each search, so after a break
    // it names the first absent view. For example, if cancel_button is found but clear_all_button
    // is not, id is R.id.clear_all_button at the break and the message names that ID.
    int id;
    // Labelled block used as a forward jump: any failed lookup breaks to the error code after it,
    // and only reaching its end returns a binding.
    missingId: {
      id = R.id.cancel_button;
      // The result is cast to the local variable's type, so a view of the wrong class under this
      // ID fails with ClassCastException rather than with the missing-view message.
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_all_button;
      TextView clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.hybrid_map_button;
      TextView hybridMapButton = ViewBindings.findChildViewById(rootView, id);
      if (hybridMapButton == null) {
        break missingId;
      }

      id = R.id.iv_layers_poi;
      ImageView ivLayersPoi = ViewBindings.findChildViewById(rootView, id);
      if (ivLayersPoi == null) {
        break missingId;
      }

      id = R.id.layers;
      LinearLayout layers = ViewBindings.findChildViewById(rootView, id);
      if (layers == null) {
        break missingId;
      }

      id = R.id.map_buttons_holder;
      LinearLayout mapButtonsHolder = ViewBindings.findChildViewById(rootView, id);
      if (mapButtonsHolder == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.ok_cancel_holder;
      RelativeLayout okCancelHolder = ViewBindings.findChildViewById(rootView, id);
      if (okCancelHolder == null) {
        break missingId;
      }

      id = R.id.poi;
      LinearLayout poi = ViewBindings.findChildViewById(rootView, id);
      if (poi == null) {
        break missingId;
      }

      id = R.id.poi_extend_angle;
      ImageView poiExtendAngle = ViewBindings.findChildViewById(rootView, id);
      if (poiExtendAngle == null) {
        break missingId;
      }

      id = R.id.poi_extend_holder;
      RelativeLayout poiExtendHolder = ViewBindings.findChildViewById(rootView, id);
      if (poiExtendHolder == null) {
        break missingId;
      }

      id = R.id.satellite_map_button;
      TextView satelliteMapButton = ViewBindings.findChildViewById(rootView, id);
      if (satelliteMapButton == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.standard_map_button;
      TextView standardMapButton = ViewBindings.findChildViewById(rootView, id);
      if (standardMapButton == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views, which is what makes the
      // @NonNull fields hold.
      return new FragmentLayersDlgBinding((RelativeLayout) rootView, cancelButton, clearAllButton,
          hybridMapButton, ivLayersPoi, layers, mapButtonsHolder, okButton, okCancelHolder, poi,
          poiExtendAngle, poiExtendHolder, satelliteMapButton, scrollview, standardMapButton);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable name and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never get a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
