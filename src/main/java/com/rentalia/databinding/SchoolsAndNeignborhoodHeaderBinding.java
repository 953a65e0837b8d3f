/*
 * Binds the schools_and_neignborhood_header layout, a ConstraintLayout root with one text view.
 * inflate builds the tree and bind looks up that single view, throwing with its resource name if
 * it is absent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class SchoolsAndNeignborhoodHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView schoolTv;

  public SchoolsAndNeignborhoodHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView schoolTv) {
    this.rootView = rootView;
    this.schoolTv = schoolTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolsAndNeignborhoodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root whose layout_ attributes have not been turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolsAndNeignborhoodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the header root rather than parent so that bind gets the right view; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.schools_and_neignborhood_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolsAndNeignborhoodHeaderBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.school_tv;
      // The search covers only views below rootView, so a school_tv in another part of the screen
      // does not satisfy it.
      TextView schoolTv = ViewBindings.findChildViewById(rootView, id);
      if (schoolTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a ConstraintLayout.
      return new SchoolsAndNeignborhoodHeaderBinding((ConstraintLayout) rootView, schoolTv);
    }
    // Only one lookup exists, so reaching here always means school_tv was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
