/*
 * Binds the saved-search dashboard layout, a SwipeRefreshLayout root holding a button, a
 * RecyclerView and a header, to final fields. inflate builds the tree and calls bind. bind looks
 * up the three children in order and throws NullPointerException naming the first missing id. The
 * root fills both rootView and swiperefresh.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.custom.DashboardHeader;

public final class FragmentDashboardSavedSearchBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final Button allSavedSearchButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final DashboardHeader savedSearchInfoHeader;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  public FragmentDashboardSavedSearchBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button allSavedSearchButton, @NonNull RecyclerView recyclerView,
      @NonNull DashboardHeader savedSearchInfoHeader, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.allSavedSearchButton = allSavedSearchButton;
    this.recyclerView = recyclerView;
    this.savedSearchInfoHeader = savedSearchInfoHeader;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, and attaching by hand afterwards
    // keeps the parent's layout params.
    View root = inflater.inflate(R.layout.fragment_dashboard_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardSavedSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so the failure message can report exactly which child
    // was absent.
    missingId: {
      id = R.id.all_saved_search_button;
      Button allSavedSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (allSavedSearchButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.savedSearchInfoHeader;
      DashboardHeader savedSearchInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchInfoHeader == null) {
        break missingId;
      }

      // A cast of the root, not a lookup; it throws ClassCastException if the root is not a
      // SwipeRefreshLayout.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      return new FragmentDashboardSavedSearchBinding((SwipeRefreshLayout) rootView,
          allSavedSearchButton, recyclerView, savedSearchInfoHeader, swiperefresh);
    }
    // Maps the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
