/*
 * Binds the dashboard container layout: a ConstraintLayout root with a LinearLayout container and
 * a Material TabLayout. inflate builds fragment_dashboard and calls bind, which looks up the
 * container and then the tabs and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rentalia.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dashboardContainer;

  @NonNull
  public final TabLayout dashboardTabs;

  public FragmentDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dashboardContainer, @NonNull TabLayout dashboardTabs) {
    this.rootView = rootView;
    this.dashboardContainer = dashboardContainer;
    this.dashboardTabs = dashboardTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below does the attaching and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dashboard_container;
      LinearLayout dashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContainer == null) {
        break missingId;
      }

      id = R.id.dashboard_tabs;
      // The view under R.id.dashboard_tabs must be a TabLayout; any other type throws
      // ClassCastException at this assignment.
      TabLayout dashboardTabs = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTabs == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentDashboardBinding((ConstraintLayout) rootView, dashboardContainer,
          dashboardTabs);
    }
    // Example: with the container present but no tabs view, id is R.id.dashboard_tabs, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
