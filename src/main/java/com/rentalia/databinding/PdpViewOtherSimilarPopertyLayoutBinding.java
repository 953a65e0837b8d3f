/*
 * Gives typed access to the views of the pdp_view_other_similar_poperty_layout layout: a
 * RelativeLayout root with four carousel ImageViews, left and right arrow ImageViews and a
 * RecyclerView. Both inflate methods build the tree from that layout and pass its root to bind.
 * bind finds each child by id and returns a binding that holds them all, or throws if any of them
 * is absent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpViewOtherSimilarPopertyLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView carouselImage1;

  @NonNull
  public final ImageView carouselImage2;

  @NonNull
  public final ImageView carouselImage3;

  @NonNull
  public final ImageView carouselImage4;

  @NonNull
  public final ImageView similarPropertiesLeftArrow;

  @NonNull
  public final RecyclerView similarPropertiesRecyclerview;

  @NonNull
  public final ImageView similarPropertiesRightArrow;

  public PdpViewOtherSimilarPopertyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView carouselImage1, @NonNull ImageView carouselImage2,
      @NonNull ImageView carouselImage3, @NonNull ImageView carouselImage4,
      @NonNull ImageView similarPropertiesLeftArrow,
      @NonNull RecyclerView similarPropertiesRecyclerview,
      @NonNull ImageView similarPropertiesRightArrow) {
    this.rootView = rootView;
    this.carouselImage1 = carouselImage1;
    this.carouselImage2 = carouselImage2;
    this.carouselImage3 = carouselImage3;
    this.carouselImage4 = carouselImage4;
    this.similarPropertiesLeftArrow = similarPropertiesLeftArrow;
    this.similarPropertiesRecyclerview = similarPropertiesRecyclerview;
    this.similarPropertiesRightArrow = similarPropertiesRightArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpViewOtherSimilarPopertyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the layout_ attributes of the layout's root
    // element, because there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpViewOtherSimilarPopertyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true inflate would return the
    // parent and bind would search the wrong tree; a given parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.pdp_view_other_similar_poperty_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpViewOtherSimilarPopertyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first miss, so when several views are absent only
    // the earliest one is reported.
    missingId: {
      id = R.id.carousel_image1;
      // The generic result is cast to ImageView on assignment, so a view of another class under
      // this id throws ClassCastException instead of counting as missing.
      ImageView carouselImage1 = ViewBindings.findChildViewById(rootView, id);
      if (carouselImage1 == null) {
        break missingId;
      }

      id = R.id.carousel_image2;
      ImageView carouselImage2 = ViewBindings.findChildViewById(rootView, id);
      if (carouselImage2 == null) {
        break missingId;
      }

      id = R.id.carousel_image3;
      ImageView carouselImage3 = ViewBindings.findChildViewById(rootView, id);
      if (carouselImage3 == null) {
        break missingId;
      }

      id = R.id.carousel_image4;
      ImageView carouselImage4 = ViewBindings.findChildViewById(rootView, id);
      if (carouselImage4 == null) {
        break missingId;
      }

      id = R.id.similar_properties_left_arrow;
      ImageView similarPropertiesLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (similarPropertiesLeftArrow == null) {
        break missingId;
      }

      id = R.id.similar_properties_recyclerview;
      RecyclerView similarPropertiesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (similarPropertiesRecyclerview == null) {
        break missingId;
      }

      id = R.id.similar_properties_right_arrow;
      ImageView similarPropertiesRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (similarPropertiesRightArrow == null) {
        break missingId;
      }

      return new PdpViewOtherSimilarPopertyLayoutBinding((RelativeLayout) rootView, carouselImage1,
          carouselImage2, carouselImage3, carouselImage4, similarPropertiesLeftArrow,
          similarPropertiesRecyclerview, similarPropertiesRightArrow);
    }
    // The message carries the full resource name, of the form package:id/entry, ending for example
    // in id/carousel_image1 when that view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
