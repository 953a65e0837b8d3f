/*
 * Binds hold_amount_card_row_layout, a row whose root ConstraintLayout contains a nested
 * ConstraintLayout row, two TextViews and a CheckBox. inflate builds the view tree and passes it
 * to bind. bind casts the root, then resolves the four children by id in order, and the first one
 * not found ends the labelled block and produces an exception that names it. linearLayout5 is
 * filled with the root, so it and holdAmountCardRootLayout are the same object.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class HoldAmountCardRowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout holdAmountCardRootLayout;

  @NonNull
  public final ConstraintLayout linearLayout5;

  /**
   * Unlike linearLayout5, this row is looked up by id as a child of the root.
   */
  @NonNull
  public final ConstraintLayout paymentHoldCheckBoxRow;

  @NonNull
  public final TextView totalHoldRequiredAmountTextView;

  /**
   * The binding stores only the reference; the checked state lives in the CheckBox itself and is
   * read or changed through it.
   */
  @NonNull
  public final CheckBox totalHoldRequiredDisclaimerCheckBox;

  @NonNull
  public final TextView totalHoldRequiredTextView;

  public HoldAmountCardRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout5, @NonNull ConstraintLayout paymentHoldCheckBoxRow,
      @NonNull TextView totalHoldRequiredAmountTextView,
      @NonNull CheckBox totalHoldRequiredDisclaimerCheckBox,
      @NonNull TextView totalHoldRequiredTextView) {
    this.holdAmountCardRootLayout = rootView;
    this.linearLayout5 = linearLayout5;
    this.paymentHoldCheckBoxRow = paymentHoldCheckBoxRow;
    this.totalHoldRequiredAmountTextView = totalHoldRequiredAmountTextView;
    this.totalHoldRequiredDisclaimerCheckBox = totalHoldRequiredDisclaimerCheckBox;
    this.totalHoldRequiredTextView = totalHoldRequiredTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return holdAmountCardRootLayout;
  }

  @NonNull
  public static HoldAmountCardRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoldAmountCardRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters because attachToRoot is false; a true attachToParent
    // then adds the row with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hold_amount_card_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoldAmountCardRowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout linearLayout5 = (ConstraintLayout) rootView;

      id = R.id.paymentHoldCheckBoxRow;
      ConstraintLayout paymentHoldCheckBoxRow = ViewBindings.findChildViewById(rootView, id);
      if (paymentHoldCheckBoxRow == null) {
        break missingId;
      }

      id = R.id.totalHoldRequiredAmountTextView;
      TextView totalHoldRequiredAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalHoldRequiredAmountTextView == null) {
        break missingId;
      }

      id = R.id.totalHoldRequiredDisclaimerCheckBox;
      CheckBox totalHoldRequiredDisclaimerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (totalHoldRequiredDisclaimerCheckBox == null) {
        break missingId;
      }

      id = R.id.totalHoldRequiredTextView;
      TextView totalHoldRequiredTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalHoldRequiredTextView == null) {
        break missingId;
      }

      return new HoldAmountCardRowLayoutBinding((ConstraintLayout) rootView, linearLayout5,
          paymentHoldCheckBoxRow, totalHoldRequiredAmountTextView,
          totalHoldRequiredDisclaimerCheckBox, totalHoldRequiredTextView);
    }
    // Example: if only totalHoldRequiredTextView is missing, the three earlier lookups succeed and
    // id ends as R.id.totalHoldRequiredTextView. The message is then "Missing required view with
    // ID: " followed by that view's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
