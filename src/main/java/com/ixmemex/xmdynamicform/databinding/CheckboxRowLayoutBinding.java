/*
 * Binds the checkbox row layout, exposing its root ConstraintLayout, an inner ConstraintLayout and
 * a CheckBox. inflate builds the view tree from the layout and passes its root to bind. bind finds
 * both children by id and throws with the resource name of the first one missing.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class CheckboxRowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout checkBoxCardRow;

  @NonNull
  public final CheckBox infoFormCheckBox;

  /**
   * This is an alias of rootView set by bind, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout linearLayout12;

  public CheckboxRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkBoxCardRow, @NonNull CheckBox infoFormCheckBox,
      @NonNull ConstraintLayout linearLayout12) {
    this.rootView = rootView;
    this.checkBoxCardRow = checkBoxCardRow;
    this.infoFormCheckBox = infoFormCheckBox;
    this.linearLayout12 = linearLayout12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind needs; the optional
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.checkbox_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // It is looked up first, so if both children are missing the error names checkBoxCardRow.
      id = R.id.checkBoxCardRow;
      ConstraintLayout checkBoxCardRow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCardRow == null) {
        break missingId;
      }

      id = R.id.infoFormCheckBox;
      CheckBox infoFormCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (infoFormCheckBox == null) {
        break missingId;
      }

      // The root is cast after the lookups; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout linearLayout12 = (ConstraintLayout) rootView;

      return new CheckboxRowLayoutBinding((ConstraintLayout) rootView, checkBoxCardRow,
          infoFormCheckBox, linearLayout12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
