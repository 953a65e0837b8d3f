/*
 * Connects a layout rooted in a LinearLayout to two included layouts, each exposed through its own
 * binding, and a NonSwipeableViewPager. bind finds each include's root by ID and passes it to that
 * binding's bind before looking up the pager. An instance is built only when all three are
 * present.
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

import com.rentalia.R;
import com.rentalia.views.NonSwipeableViewPager;

public final class FragmentListingDetailPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A binding object, not a View; the included bar's views are reached through its fields.
   */
  @NonNull
  public final MapOptionsBarBinding optionsBar;

  @NonNull
  public final ToolbarListingDetailBinding toolbar;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  public FragmentListingDetailPagerBinding(@NonNull LinearLayout rootView,
      @NonNull MapOptionsBarBinding optionsBar, @NonNull ToolbarListingDetailBinding toolbar,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.optionsBar = optionsBar;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingDetailPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; a true flag then calls addView
    // on it, so it must not be null.
    View root = inflater.inflate(R.layout.fragment_listing_detail_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingDetailPagerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id naming the absent view; a throw from a nested bind
    // leaves the method directly instead.
    missingId: {
      id = R.id.options_bar;
      View optionsBar = ViewBindings.findChildViewById(rootView, id);
      if (optionsBar == null) {
        break missingId;
      }
      // The options bar's own binding is built before the toolbar is looked up, so the includes
      // are checked in order.
      MapOptionsBarBinding binding_optionsBar = MapOptionsBarBinding.bind(optionsBar);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarListingDetailBinding binding_toolbar = ToolbarListingDetailBinding.bind(toolbar);

      id = R.id.view_pager;
      // The result is cast to the custom pager type, so a different view class under this ID fails
      // with ClassCastException.
      NonSwipeableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentListingDetailPagerBinding((LinearLayout) rootView, binding_optionsBar,
          binding_toolbar, viewPager);
    }
    // Builds the exception message from the full resource name of the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
