/*
 * Binds the drop_down_base layout, a LinearLayout root holding one Spinner under dd_spinner. With
 * a single child to find, bind tests it directly instead of using a labelled block, and throws
 * with the resource name of dd_spinner when it is absent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class DropDownBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner ddSpinner;

  public DropDownBaseBinding(@NonNull LinearLayout rootView, @NonNull Spinner ddSpinner) {
    this.rootView = rootView;
    this.ddSpinner = ddSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout parameters;
    // the explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.drop_down_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownBaseBinding bind(@NonNull View rootView) {
    int id = R.id.dd_spinner;
    Spinner ddSpinner = ViewBindings.findChildViewById(rootView, id);
    if (ddSpinner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root to LinearLayout requires the layout's top element to be one.
    return new DropDownBaseBinding((LinearLayout) rootView, ddSpinner);
  }
}
