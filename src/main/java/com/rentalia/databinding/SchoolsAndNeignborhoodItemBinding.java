/*
 * Binds the schools_and_neignborhood_item layout: a LinearLayout root with school, grades,
 * distance and rating texts, plus a ConstraintLayout and a LinearLayout that group them. inflate
 * builds the tree and bind resolves all six children by id. bind either returns a binding with
 * every field set or throws with the first id it could not find. The two container fields let a
 * caller treat a whole group as one view, apart from the single texts.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class SchoolsAndNeignborhoodItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView gradesTv;

  /**
   * Held as a ConstraintLayout, so the view with this id in the layout must be that type, or bind
   * fails with a ClassCastException where the generic lookup's result is assigned.
   */
  @NonNull
  public final ConstraintLayout internelContainer;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView ratingTv;

  @NonNull
  public final TextView schoolTv;

  public SchoolsAndNeignborhoodItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distanceTv, @NonNull TextView gradesTv,
      @NonNull ConstraintLayout internelContainer, @NonNull LinearLayout ratingLayout,
      @NonNull TextView ratingTv, @NonNull TextView schoolTv) {
    this.rootView = rootView;
    this.distanceTv = distanceTv;
    this.gradesTv = gradesTv;
    this.internelContainer = internelContainer;
    this.ratingLayout = ratingLayout;
    this.ratingTv = ratingTv;
    this.schoolTv = schoolTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolsAndNeignborhoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no LayoutParams built from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolsAndNeignborhoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the return value as the item root for bind. parent only supplies LayoutParams here,
    // and when attachToParent is true it must not be null.
    View root = inflater.inflate(R.layout.schools_and_neignborhood_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolsAndNeignborhoodItemBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Six lookups run in field order: distance, grades, container, rating layout, rating text,
    // school. The first null ends the block, so later views are never checked.
    missingId: {
      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.grades_tv;
      TextView gradesTv = ViewBindings.findChildViewById(rootView, id);
      if (gradesTv == null) {
        break missingId;
      }

      id = R.id.internel_container;
      // findChildViewById walks each child's subtree, so views nested inside this container are
      // still found by their own ids below.
      ConstraintLayout internelContainer = ViewBindings.findChildViewById(rootView, id);
      if (internelContainer == null) {
        break missingId;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_tv;
      TextView ratingTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingTv == null) {
        break missingId;
      }

      id = R.id.school_tv;
      TextView schoolTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a LinearLayout.
      return new SchoolsAndNeignborhoodItemBinding((LinearLayout) rootView, distanceTv, gradesTv,
          internelContainer, ratingLayout, ratingTv, schoolTv);
    }
    // The id kept from the failed step gives the full resource name, so the error shows which of
    // the six views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
