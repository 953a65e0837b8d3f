/*
 * Binds info_form_row_layout, a ConstraintLayout row with an EditText and a label TextView.
 * inflate creates the view tree and hands it to bind. bind checks the edit text, then the label,
 * then uses the root as linearLayout9 and constructs the binding. If either child is absent, it
 * throws an exception that names its id.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class InfoFormRowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout infoFormRootLayout;

  @NonNull
  public final EditText infoEditText;

  @NonNull
  public final TextView infoFormTextView;

  /**
   * This is the same object as infoFormRootLayout; bind never looks it up by id.
   */
  @NonNull
  public final ConstraintLayout linearLayout9;

  public InfoFormRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText infoEditText, @NonNull TextView infoFormTextView,
      @NonNull ConstraintLayout linearLayout9) {
    this.infoFormRootLayout = rootView;
    this.infoEditText = infoEditText;
    this.infoFormTextView = infoFormTextView;
    this.linearLayout9 = linearLayout9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return infoFormRootLayout;
  }

  @NonNull
  public static InfoFormRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoFormRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the view is added with addView after inflation, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.info_form_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoFormRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so when both children are missing the error names infoEditText.
      id = R.id.infoEditText;
      EditText infoEditText = ViewBindings.findChildViewById(rootView, id);
      if (infoEditText == null) {
        break missingId;
      }

      id = R.id.infoFormTextView;
      TextView infoFormTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoFormTextView == null) {
        break missingId;
      }

      // The cast comes after the two lookups, so missing children are reported before a root of
      // the wrong class would raise ClassCastException.
      ConstraintLayout linearLayout9 = (ConstraintLayout) rootView;

      return new InfoFormRowLayoutBinding((ConstraintLayout) rootView, infoEditText,
          infoFormTextView, linearLayout9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
