/*
 * Binds the verify-identity layout to typed fields: a ConstraintLayout root with two buttons, two
 * text views and an inner ConstraintLayout row. inflate creates the tree and calls bind, which
 * finds each child by id and throws a NullPointerException naming the first missing id. The
 * linearLayout5 field is not looked up at all; it is the root itself.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutVerifyIdentityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextView cardTxtView;

  @NonNull
  public final ConstraintLayout childRow;

  /**
   * bind sets this to the same object as rootView, taken from the cast root.
   */
  @NonNull
  public final ConstraintLayout linearLayout5;

  @NonNull
  public final TextView txtLabelVerify;

  @NonNull
  public final Button txtOpted;

  public LayoutVerifyIdentityBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVerify,
      @NonNull TextView cardTxtView, @NonNull ConstraintLayout childRow,
      @NonNull ConstraintLayout linearLayout5, @NonNull TextView txtLabelVerify,
      @NonNull Button txtOpted) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.cardTxtView = cardTxtView;
    this.childRow = childRow;
    this.linearLayout5 = linearLayout5;
    this.txtLabelVerify = txtLabelVerify;
    this.txtOpted = txtOpted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment follows below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyIdentityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the throw with id holding the failed id. The message names the
    // first absent view in the order btn_verify, card_txt_view, child_row, txt_label_verify,
    // txt_opted.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.card_txt_view;
      TextView cardTxtView = ViewBindings.findChildViewById(rootView, id);
      if (cardTxtView == null) {
        break missingId;
      }

      id = R.id.child_row;
      ConstraintLayout childRow = ViewBindings.findChildViewById(rootView, id);
      if (childRow == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so this field takes the root directly. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout5 = (ConstraintLayout) rootView;

      id = R.id.txt_label_verify;
      TextView txtLabelVerify = ViewBindings.findChildViewById(rootView, id);
      if (txtLabelVerify == null) {
        break missingId;
      }

      id = R.id.txt_opted;
      Button txtOpted = ViewBindings.findChildViewById(rootView, id);
      if (txtOpted == null) {
        break missingId;
      }

      return new LayoutVerifyIdentityBinding((ConstraintLayout) rootView, btnVerify, cardTxtView,
          childRow, linearLayout5, txtLabelVerify, txtOpted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
