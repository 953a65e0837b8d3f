/*
 * Wraps the dashboard_search_lout layout, exposing a LinearLayout root, a MaterialTextView child
 * and a ReadMoreTextView child. inflate builds the tree and passes its root to bind, which
 * resolves txt_search_name and then viewMore. The binding is returned only when both are present.
 * Callers keep the returned object to reach these views without further id lookups.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.rentalia.R;
import com.rentalia.ui.custom.ReadMoreTextView;

public final class DashboardSearchLoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView txtSearchName;

  @NonNull
  public final ReadMoreTextView viewMore;

  public DashboardSearchLoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView txtSearchName, @NonNull ReadMoreTextView viewMore) {
    this.rootView = rootView;
    this.txtSearchName = txtSearchName;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardSearchLoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardSearchLoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params during inflation. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.dashboard_search_lout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardSearchLoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.txt_search_name;
      MaterialTextView txtSearchName = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchName == null) {
        break missingId;
      }

      id = R.id.viewMore;
      // The lookup's generic result is cast to ReadMoreTextView at this assignment. A view of
      // another class under this id therefore throws ClassCastException rather than the
      // missing-view error.
      ReadMoreTextView viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only if both lookups succeeded; the root cast fails if the layout root is not a
      // LinearLayout.
      return new DashboardSearchLoutBinding((LinearLayout) rootView, txtSearchName, viewMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
