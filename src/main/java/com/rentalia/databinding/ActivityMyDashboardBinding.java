/*
 * Gives typed references to the views of the activity_my_dashboard layout: a view pager, a tab
 * layout, a container, a progress frame and the included toolbar. inflate creates the layout and
 * hands its root to bind. bind finds each child by id, wraps the toolbar in its own binding, and
 * throws on the first missing view, so the constructor only receives views that were found.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rentalia.R;

/**
 * View binding for activity_my_dashboard.xml.
 * <p>
 * Holds direct references to the views within the activity_my_dashboard.xml file.
 */
public final class ActivityMyDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the inflated root, so the layout's top element
   * must be a RelativeLayout.
   */
  public final RelativeLayout rootLayout;

  /**
   * The container layout.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * The progress frame layout.
   */
  @NonNull
  public final FrameLayout progress;

  /**
   * The tab_layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The toolbar view.
   */
  @NonNull
  public final ToolbarGlobalBinding toolbar;

  /**
   * The viewpager.
   */
  @NonNull
  public final ViewPager biddingViewpager;

  /**
   * Parameters start with biddingViewpager rather than following the field declaration order; bind
   * passes them in this order, so any change must update both places.
   */
  public ActivityMyDashboardBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ViewPager biddingViewpager, @NonNull LinearLayout container,
      @NonNull FrameLayout progress, @NonNull TabLayout tabLayout,
      @NonNull ToolbarGlobalBinding toolbar) {
    this.rootLayout = rootLayout;
    this.biddingViewpager = biddingViewpager;
    this.container = container;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityMyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflated ActivityMyDashboardBinding view.
   */
  @NonNull
  public static ActivityMyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned for bind. Attaching follows by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A break jumps to the throw with id naming the first missing view. Views are checked in the
    // order pager, container, progress, tabs, toolbar.
    missingId: {
      id = R.id.biddingViewpager;
      ViewPager biddingViewpager = ViewBindings.findChildViewById(rootView, id);
      if (biddingViewpager == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so the field stores the binding that
      // ToolbarGlobalBinding.bind returns rather than the found view.
      ToolbarGlobalBinding binding_toolbar = ToolbarGlobalBinding.bind(toolbar);

      return new ActivityMyDashboardBinding((RelativeLayout) rootView, biddingViewpager, container,
          progress, tabLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
