/*
 * Binds the fragment_buyer_portal layout: a ConstraintLayout root holding a NonSwipeableViewPager
 * and a TabLayout. inflate creates the tree and calls bind. bind finds both children by id,
 * buyer_view_pager first, and throws if either is absent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rentalia.R;
import com.rentalia.views.NonSwipeableViewPager;

public final class FragmentBuyerPortalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the app's own NonSwipeableViewPager; a plain ViewPager under buyer_view_pager would
   * fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final NonSwipeableViewPager buyerViewPager;

  @NonNull
  public final TabLayout buyerportalTabs;

  public FragmentBuyerPortalBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonSwipeableViewPager buyerViewPager, @NonNull TabLayout buyerportalTabs) {
    this.rootView = rootView;
    this.buyerViewPager = buyerViewPager;
    this.buyerportalTabs = buyerportalTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyerPortalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyerPortalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false. Attaching happens on the
    // next line only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_buyer_portal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyerPortalBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buyer_view_pager;
      NonSwipeableViewPager buyerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (buyerViewPager == null) {
        break missingId;
      }

      id = R.id.buyerportal_tabs;
      TabLayout buyerportalTabs = ViewBindings.findChildViewById(rootView, id);
      if (buyerportalTabs == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another class throws ClassCastException here
      // after both lookups have succeeded.
      return new FragmentBuyerPortalBinding((ConstraintLayout) rootView, buyerViewPager,
          buyerportalTabs);
    }
    // This turns the numeric id into a readable name such as "com.rentalia:id/buyerportal_tabs"
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
