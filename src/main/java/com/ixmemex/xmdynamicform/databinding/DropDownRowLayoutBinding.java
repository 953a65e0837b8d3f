/*
 * Binds the drop-down row layout to typed fields: a Spinner, a TextView and an EditText under a
 * ConstraintLayout root. Callers either inflate the layout, optionally adding it to a parent, or
 * pass an existing root to bind. Both paths end in bind, which resolves the three children in
 * order and throws NullPointerException naming the first missing id.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class DropDownRowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Spinner dropDownSpinner;

  @NonNull
  public final TextView dropDownTextView;

  /**
   * Refers to the root view, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final EditText spinnerInfoEditText;

  /**
   * Stores the given views without checking them.
   */
  public DropDownRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner dropDownSpinner, @NonNull TextView dropDownTextView,
      @NonNull ConstraintLayout linearLayout, @NonNull EditText spinnerInfoEditText) {
    this.rootView = rootView;
    this.dropDownSpinner = dropDownSpinner;
    this.dropDownTextView = dropDownTextView;
    this.linearLayout = linearLayout;
    this.spinnerInfoEditText = spinnerInfoEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drop_down_row_layout, parent, false);
    // Adds the detached root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropDownSpinner;
      Spinner dropDownSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dropDownSpinner == null) {
        break missingId;
      }

      id = R.id.dropDownTextView;
      TextView dropDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownTextView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a wrong root type fails with ClassCastException only
      // after the spinner and the text view were found.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // This is checked last: with the spinner and text view present but this EditText absent, id
      // stops here and the message names spinnerInfoEditText.
      id = R.id.spinnerInfoEditText;
      EditText spinnerInfoEditText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInfoEditText == null) {
        break missingId;
      }

      return new DropDownRowLayoutBinding((ConstraintLayout) rootView, dropDownSpinner,
          dropDownTextView, linearLayout, spinnerInfoEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
