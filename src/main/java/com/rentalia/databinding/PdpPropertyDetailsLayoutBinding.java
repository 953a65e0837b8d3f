/*
 * Binds the property-details card, exposing typed references to its counters, icons, key-features
 * RecyclerView, label and value text views and nested layouts. inflate builds the tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up all
 * fifteen children one by one in declaration order and, at the first id it cannot find, throws a
 * NullPointerException carrying that id's resource name. Only a fully resolved tree produces an
 * instance, and its fields are final.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpPropertyDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView eyeCountTxt;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final TextView heartCountTxt;

  @NonNull
  public final ImageView heartImg;

  /**
   * Only the view reference is held; this class sets no adapter, so the list shows nothing until
   * the caller attaches one.
   */
  @NonNull
  public final RecyclerView keyFeaturesRecyclerView;

  @NonNull
  public final RelativeLayout propertyDetailsCardLout;

  @NonNull
  public final LinearLayout propertyDetailsLayout;

  @NonNull
  public final ImageView propertyDetailsStatusImg;

  @NonNull
  public final TextView txtProperty;

  @NonNull
  public final TextView txtPropertyId;

  @NonNull
  public final TextView txtPropertyLabel;

  @NonNull
  public final TextView txtPropertyValue;

  @NonNull
  public final TextView txtYearBuild;

  @NonNull
  public final TextView txtYearBuildYear;

  @NonNull
  public final TextView viewListTxt;

  /**
   * Assigns the root and the fifteen children without checking them; bind is the path that proves
   * each is present before calling here.
   */
  public PdpPropertyDetailsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView eyeCountTxt, @NonNull ImageView eyeImg, @NonNull TextView heartCountTxt,
      @NonNull ImageView heartImg, @NonNull RecyclerView keyFeaturesRecyclerView,
      @NonNull RelativeLayout propertyDetailsCardLout,
      @NonNull LinearLayout propertyDetailsLayout,
      @NonNull ImageView propertyDetailsStatusImg, @NonNull TextView txtProperty,
      @NonNull TextView txtPropertyId, @NonNull TextView txtPropertyLabel,
      @NonNull TextView txtPropertyValue, @NonNull TextView txtYearBuild,
      @NonNull TextView txtYearBuildYear, @NonNull TextView viewListTxt) {
    this.rootView = rootView;
    this.eyeCountTxt = eyeCountTxt;
    this.eyeImg = eyeImg;
    this.heartCountTxt = heartCountTxt;
    this.heartImg = heartImg;
    this.keyFeaturesRecyclerView = keyFeaturesRecyclerView;
    this.propertyDetailsCardLout = propertyDetailsCardLout;
    this.propertyDetailsLayout = propertyDetailsLayout;
    this.propertyDetailsStatusImg = propertyDetailsStatusImg;
    this.txtProperty = txtProperty;
    this.txtPropertyId = txtPropertyId;
    this.txtPropertyLabel = txtPropertyLabel;
    this.txtPropertyValue = txtPropertyValue;
    this.txtYearBuild = txtYearBuild;
    this.txtYearBuildYear = txtYearBuildYear;
    this.viewListTxt = viewListTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpPropertyDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpPropertyDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdp_property_details_layout, parent, false);
    // attachToParent true requires a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so if a required child is missing the exception comes after the
    // view is already in parent.
    return bind(root);
  }

  @NonNull
  public static PdpPropertyDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if keyFeaturesRecyclerView is absent, the four counter and icon
    // views are found first, id then holds R.id.keyFeaturesRecyclerView, the break skips the
    // remaining ten searches, and the message names that id.
    missingId: {
      id = R.id.eyeCountTxt;
      TextView eyeCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (eyeCountTxt == null) {
        break missingId;
      }

      id = R.id.eyeImg;
      ImageView eyeImg = ViewBindings.findChildViewById(rootView, id);
      if (eyeImg == null) {
        break missingId;
      }

      id = R.id.heartCountTxt;
      TextView heartCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (heartCountTxt == null) {
        break missingId;
      }

      id = R.id.heartImg;
      ImageView heartImg = ViewBindings.findChildViewById(rootView, id);
      if (heartImg == null) {
        break missingId;
      }

      id = R.id.keyFeaturesRecyclerView;
      // The result is assigned as a RecyclerView, so a view with this id of some other type fails
      // with ClassCastException rather than the missing-view error.
      RecyclerView keyFeaturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (keyFeaturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.propertyDetailsCardLout;
      RelativeLayout propertyDetailsCardLout = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsCardLout == null) {
        break missingId;
      }

      id = R.id.propertyDetailsLayout;
      LinearLayout propertyDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsLayout == null) {
        break missingId;
      }

      id = R.id.propertyDetailsStatusImg;
      ImageView propertyDetailsStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (propertyDetailsStatusImg == null) {
        break missingId;
      }

      id = R.id.txt_property;
      TextView txtProperty = ViewBindings.findChildViewById(rootView, id);
      if (txtProperty == null) {
        break missingId;
      }

      id = R.id.txt_property_id;
      TextView txtPropertyId = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyId == null) {
        break missingId;
      }

      id = R.id.txt_property_label;
      TextView txtPropertyLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyLabel == null) {
        break missingId;
      }

      id = R.id.txt_property_value;
      TextView txtPropertyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtPropertyValue == null) {
        break missingId;
      }

      id = R.id.txt_year_build;
      TextView txtYearBuild = ViewBindings.findChildViewById(rootView, id);
      if (txtYearBuild == null) {
        break missingId;
      }

      id = R.id.txt_year_build_year;
      TextView txtYearBuildYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYearBuildYear == null) {
        break missingId;
      }

      // The same viewListTxt id appears in the other cards; scoping the search to rootView picks
      // this card's copy.
      id = R.id.viewListTxt;
      TextView viewListTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewListTxt == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast needs rootView to be a
      // RelativeLayout.
      return new PdpPropertyDetailsLayoutBinding((RelativeLayout) rootView, eyeCountTxt, eyeImg,
          heartCountTxt, heartImg, keyFeaturesRecyclerView, propertyDetailsCardLout,
          propertyDetailsLayout, propertyDetailsStatusImg, txtProperty, txtPropertyId,
          txtPropertyLabel, txtPropertyValue, txtYearBuild, txtYearBuildYear, viewListTxt);
    }
    // getResourceName turns the integer id into its full resource name so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
