/*
 * Gives typed access to the fragment_xome_dashboard layout: a LinearLayout root and a RecyclerView
 * child. The inflate overloads create the view tree and delegate to bind. bind finds the
 * RecyclerView by id and fails with a NullPointerException naming the missing id, so no
 * half-filled binding is ever returned.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentXomeDashboardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView gridViewRecyclerView;

  public FragmentXomeDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView gridViewRecyclerView) {
    this.rootView = rootView;
    this.gridViewRecyclerView = gridViewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. The parent still
    // supplies layout params, and the addView call attaches it afterwards, which fails if parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_xome_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXomeDashboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.grid_view_recycler_view;
      // If the RecyclerView is absent, the break skips the constructor and falls through to the
      // error path below.
      RecyclerView gridViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gridViewRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed. getRoot returns the same object
      // with that static type.
      return new FragmentXomeDashboardBinding((LinearLayout) rootView, gridViewRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
