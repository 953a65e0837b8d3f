/*
 * Binds the custom_dialog layout, exposing two Buttons and one TextView under a LinearLayout root.
 * Callers get a binding from inflate, which builds the tree and calls bind, or from bind on a tree
 * they already hold. Either way all three children must exist, or a NullPointerException names the
 * first missing ID.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class CustomDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextView txtExportListingsMessage;

  /**
   * Stores the views without checks, so passing null here skips the guarantee that bind gives.
   */
  public CustomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull TextView txtExportListingsMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.txtExportListingsMessage = txtExportListingsMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; the root is attached afterwards and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.custom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_no;
      // btnNo is assigned to Button, so a view with the btn_no ID but of another class throws
      // ClassCastException rather than the missing-view error.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.txt_export_listings_message;
      TextView txtExportListingsMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtExportListingsMessage == null) {
        break missingId;
      }

      // Runs only when all three lookups found a view; the root must also be a LinearLayout for
      // the cast.
      return new CustomDialogBinding((LinearLayout) rootView, btnNo, btnYes,
          txtExportListingsMessage);
    }
    // Converts the failed numeric ID to its resource name for the message, for example
    // com.rentalia:id/btn_yes when only btn_yes is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
