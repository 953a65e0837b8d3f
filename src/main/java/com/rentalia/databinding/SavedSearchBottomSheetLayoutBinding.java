/*
 * Binds the saved_search_bottom_sheet_layout tree, a LinearLayout root with a RecyclerView and two
 * header texts labelled cancel and done. inflate builds the tree and bind resolves the three
 * children by id. bind returns a binding only when all three are found, and otherwise throws with
 * the name of the first one missing. The RecyclerView field is the list the caller gives an
 * adapter to, and the two texts are the header's actions.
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

public final class SavedSearchBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSavedSearchFilter;

  @NonNull
  public final TextView tvBottomSheetHeaderCancel;

  @NonNull
  public final TextView tvBottomSheetHeaderDone;

  public SavedSearchBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSavedSearchFilter, @NonNull TextView tvBottomSheetHeaderCancel,
      @NonNull TextView tvBottomSheetHeaderDone) {
    this.rootView = rootView;
    this.rvSavedSearchFilter = rvSavedSearchFilter;
    this.tvBottomSheetHeaderCancel = tvBottomSheetHeaderCancel;
    this.tvBottomSheetHeaderDone = tvBottomSheetHeaderDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedSearchBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached, and its layout_ size attributes
    // are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedSearchBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root, which bind casts. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.saved_search_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedSearchBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Checks run list first, then cancel, then done; the first null jumps out of the block to the
    // throw.
    missingId: {
      id = R.id.rv_saved_search_filter;
      RecyclerView rvSavedSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvSavedSearchFilter == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_header_cancel;
      TextView tvBottomSheetHeaderCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetHeaderCancel == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_header_done;
      TextView tvBottomSheetHeaderDone = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetHeaderDone == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new SavedSearchBottomSheetLayoutBinding((LinearLayout) rootView, rvSavedSearchFilter,
          tvBottomSheetHeaderCancel, tvBottomSheetHeaderDone);
    }
    // Builds the error text from the id left by the last lookup tried, giving a name such as the
    // package-qualified id of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
