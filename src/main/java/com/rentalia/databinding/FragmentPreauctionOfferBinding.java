/*
 * Binds the fragment_preauction_offer layout, whose root is a CoordinatorLayout containing a
 * FrameLayout, a TabLayout and a ViewPager. inflate builds the tree from the layout resource and
 * passes it to bind. bind searches for the three children in order and throws naming the first one
 * it cannot find. The root is stored twice, once as rootView and once as rootLayout.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rentalia.R;

public final class FragmentPreauctionOfferBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout progressBarLayout;

  /**
   * Same object as rootView; bind casts the root for it instead of searching, since the child
   * search only looks below the root.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerPreAuction;

  public FragmentPreauctionOfferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout progressBarLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPagerPreAuction) {
    this.rootView = rootView;
    this.progressBarLayout = progressBarLayout;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPagerPreAuction = viewPagerPreAuction;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreauctionOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added through addView after inflation, so parent must
   * then be non-null.
   */
  @NonNull
  public static FragmentPreauctionOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_preauction_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks progressBarLayout, then tabLayout, then viewPagerPreAuction; if several are missing,
   * the first in that order is the one reported.
   */
  @NonNull
  public static FragmentPreauctionOfferBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      id = R.id.progressBarLayout;
      FrameLayout progressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayout == null) {
        break missingId;
      }

      // A root other than a CoordinatorLayout throws ClassCastException here, before tabLayout is
      // searched.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPagerPreAuction;
      ViewPager viewPagerPreAuction = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPreAuction == null) {
        break missingId;
      }

      return new FragmentPreauctionOfferBinding((CoordinatorLayout) rootView, progressBarLayout,
          rootLayout, tabLayout, viewPagerPreAuction);
    }
    // Reached only by breaking the label, with id holding the ID that was not found; its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
