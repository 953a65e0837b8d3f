/*
 * Binds the schools_and_neignborhood_header_item layout, a LinearLayout root with four column
 * texts for school, grades, distance and rating header. inflate builds the tree and passes the
 * root to bind. bind checks each text by id in turn and returns a binding only when all four are
 * present, otherwise throwing with the first missing id. The school_tv id is shared with the plain
 * header binding, but each lookup searches only its own root, so the two never mix.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class SchoolsAndNeignborhoodHeaderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView gradesTv;

  @NonNull
  public final TextView ratingHeaderTv;

  @NonNull
  public final TextView schoolTv;

  public SchoolsAndNeignborhoodHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distanceTv, @NonNull TextView gradesTv, @NonNull TextView ratingHeaderTv,
      @NonNull TextView schoolTv) {
    this.rootView = rootView;
    this.distanceTv = distanceTv;
    this.gradesTv = gradesTv;
    this.ratingHeaderTv = ratingHeaderTv;
    this.schoolTv = schoolTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolsAndNeignborhoodHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, so a container must supply its size rules when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolsAndNeignborhoodHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the row root, not parent, reaches bind; parent only provides LayoutParams
    // and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.schools_and_neignborhood_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolsAndNeignborhoodHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      // Order is distance, grades, rating header, school; a break at any step skips the rest, so
      // only the earliest missing id is reported.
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

      id = R.id.rating_header_tv;
      TextView ratingHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (ratingHeaderTv == null) {
        break missingId;
      }

      id = R.id.school_tv;
      TextView schoolTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolTv == null) {
        break missingId;
      }

      // The cast works only while the top element is a LinearLayout, and throws ClassCastException
      // otherwise.
      return new SchoolsAndNeignborhoodHeaderItemBinding((LinearLayout) rootView, distanceTv,
          gradesTv, ratingHeaderTv, schoolTv);
    }
    // getResourceName turns the last id tried into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
