/*
 * Binds the bottom_sheet_dialog_generic layout: the same title, cancel and done views as the plain
 * bottom sheet, plus a checklist LinearLayout and a RecyclerView. Both inflate overloads funnel
 * into bind, which resolves the views in field order. It stops at the first missing ID and throws
 * a NullPointerException carrying that ID's resource name. bottomSheetLayout and rootView refer to
 * the same root view.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class BottomSheetDialogGenericBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bottomSheetCancel;

  @NonNull
  public final TextView bottomSheetDone;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final TextView bottomSheetTitle;

  /**
   * Looked up by the snake_case ID check_list_layout, unlike the camelCase IDs of the header
   * views.
   */
  @NonNull
  public final LinearLayout checkListLayout;

  @NonNull
  public final RecyclerView checkListLayoutRecycler;

  public BottomSheetDialogGenericBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomSheetCancel, @NonNull TextView bottomSheetDone,
      @NonNull LinearLayout bottomSheetLayout, @NonNull TextView bottomSheetTitle,
      @NonNull LinearLayout checkListLayout, @NonNull RecyclerView checkListLayoutRecycler) {
    this.rootView = rootView;
    this.bottomSheetCancel = bottomSheetCancel;
    this.bottomSheetDone = bottomSheetDone;
    this.bottomSheetLayout = bottomSheetLayout;
    this.bottomSheetTitle = bottomSheetTitle;
    this.checkListLayout = checkListLayout;
    this.checkListLayoutRecycler = checkListLayoutRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater apply its layout parameters, while attaching is left to the
   * explicit addView below. Calling with attachToParent true and a null parent therefore fails at
   * addView, and a failing bind leaves the view already added.
   */
  @NonNull
  public static BottomSheetDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogGenericBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup first stores its ID in id and then breaks out of this labeled block on null. The
    // code after the block therefore knows which view was missing. Reaching the return means all
    // five lookups succeeded.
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

      LinearLayout bottomSheetLayout = (LinearLayout) rootView;

      id = R.id.bottomSheetTitle;
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.check_list_layout;
      LinearLayout checkListLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkListLayout == null) {
        break missingId;
      }

      id = R.id.check_list_layout_recycler;
      RecyclerView checkListLayoutRecycler = ViewBindings.findChildViewById(rootView, id);
      if (checkListLayoutRecycler == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again here, and the earlier cast of the same object has
      // already succeeded.
      return new BottomSheetDialogGenericBinding((LinearLayout) rootView, bottomSheetCancel,
          bottomSheetDone, bottomSheetLayout, bottomSheetTitle, checkListLayout,
          checkListLayoutRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
