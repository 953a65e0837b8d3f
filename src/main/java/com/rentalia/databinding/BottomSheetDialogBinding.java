/*
 * Wraps the inflated bottom_sheet_dialog layout and holds typed references to its title, cancel
 * and done text views. Callers either inflate the layout through an inflate overload or pass an
 * existing view to bind. Both paths end in bind, which looks up each child by ID and fails with a
 * NullPointerException naming the first ID it cannot find. The root LinearLayout is exposed twice,
 * as rootView and as bottomSheetLayout.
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

public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetCancel;

  @NonNull
  public final TextView bottomSheetDone;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final TextView bottomSheetTitle;

  public BottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetCancel, @NonNull TextView bottomSheetDone,
      @NonNull LinearLayout bottomSheetLayout, @NonNull TextView bottomSheetTitle) {
    this.rootView = rootView;
    this.bottomSheetCancel = bottomSheetCancel;
    this.bottomSheetDone = bottomSheetDone;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomSheetTitle = bottomSheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater take layout parameters from it, but the inflater is never
   * asked to attach. The view is added afterwards only when attachToParent is true, so parent must
   * be non-null in that case.
   */
  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottomSheetCancel;
      TextView bottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.bottomSheetDone;
      TextView bottomSheetDone = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDone == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a LinearLayout fails here
      // with a ClassCastException, after the cancel and done lookups have already passed.
      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      return new BottomSheetDialogBinding((LinearLayout) rootView, bottomSheetCancel, bottomSheetDone,
          bottomSheetLayout, bottomSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
