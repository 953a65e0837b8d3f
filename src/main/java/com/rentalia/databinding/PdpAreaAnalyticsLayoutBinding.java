/*
 * Binds R.layout.pdp_area_analytics_layout: a LinearLayout root with a TabLayout, a ViewPager2, a
 * header TextView and two container layouts, each exposed as a final field. Both inflate overloads
 * pass their result to bind. bind resolves the five children by id and either builds the binding
 * with all of them or throws, naming the first id it could not find. Nothing here links
 * areaAnalyticsTabs to viewpager. The fields only hold references to the views.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rentalia.R;

public final class PdpAreaAnalyticsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout areaAnalyticsTabs;

  @NonNull
  public final RelativeLayout areaCardLout;

  @NonNull
  public final LinearLayout areaDetailsLayout;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ViewPager2 viewpager;

  public PdpAreaAnalyticsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout areaAnalyticsTabs, @NonNull RelativeLayout areaCardLout,
      @NonNull LinearLayout areaDetailsLayout, @NonNull TextView headerLabel,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.areaAnalyticsTabs = areaAnalyticsTabs;
    this.areaCardLout = areaCardLout;
    this.areaDetailsLayout = areaDetailsLayout;
    this.headerLabel = headerLabel;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpAreaAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpAreaAnalyticsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attachment waits for attachToParent, so bind
    // always receives the LinearLayout root itself.
    View root = inflater.inflate(R.layout.pdp_area_analytics_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpAreaAnalyticsLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in a fixed order: tabs, card layout, details layout, header, then pager. If
    // several views are missing, only the earliest is reported. For example, with both
    // areaCardLout and viewpager absent, the message names the id of areaCardLout.
    missingId: {
      id = R.id.areaAnalyticsTabs;
      TabLayout areaAnalyticsTabs = ViewBindings.findChildViewById(rootView, id);
      if (areaAnalyticsTabs == null) {
        break missingId;
      }

      id = R.id.areaCardLout;
      RelativeLayout areaCardLout = ViewBindings.findChildViewById(rootView, id);
      if (areaCardLout == null) {
        break missingId;
      }

      id = R.id.areaDetailsLayout;
      LinearLayout areaDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailsLayout == null) {
        break missingId;
      }

      id = R.id.headerLabel;
      TextView headerLabel = ViewBindings.findChildViewById(rootView, id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child lookup
      // has succeeded.
      return new PdpAreaAnalyticsLayoutBinding((LinearLayout) rootView, areaAnalyticsTabs,
          areaCardLout, areaDetailsLayout, headerLabel, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
