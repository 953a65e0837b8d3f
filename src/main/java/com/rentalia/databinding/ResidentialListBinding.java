/*
 * Binds the residential_list row, whose root is a LinearLayout holding one required TextView. The
 * inflate methods inflate the layout and hand the root to bind, which resolves the TextView once
 * and throws a NullPointerException naming its id if the layout lacks it.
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

public final class ResidentialListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView residentialName;

  /**
   * The parameter order differs from the field order: the text view comes first and the root
   * second.
   */
  public ResidentialListBinding(@NonNull TextView residentialName,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.residentialName = residentialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResidentialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResidentialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.residential_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResidentialListBinding bind(@NonNull View rootView) {
    // Only one view is looked up, so no labelled block is needed and the check and the error
    // follow directly.
    TextView residentialName = ViewBindings.findChildViewById(rootView, R.id.residential_name);
    if (residentialName == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.residential_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ResidentialListBinding(residentialName, (LinearLayout) rootView);
  }
}
