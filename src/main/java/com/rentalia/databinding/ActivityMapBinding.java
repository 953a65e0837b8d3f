/*
 * Ties the views of the map activity layout to typed fields so callers avoid repeated lookups. The
 * inflate methods build the view tree from the layout and then pass its root to bind, which finds
 * each child by id and builds the nested bindings for the included options bar and toolbar. Views
 * marked nullable may be absent and are stored as null. A missing view among the six required ones
 * (draw frame, main content, options bar, total count, progress and toolbar) stops binding with a
 * NullPointerException that names the missing id.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rentalia.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @Nullable
  public final RelativeLayout bottomViewPagerContainer;

  @Nullable
  public final FrameLayout contentFrame;

  @Nullable
  public final RelativeLayout contentHolder;

  @NonNull
  public final FrameLayout drawFrame;

  /**
   * Refers to the same object as rootView, since bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @Nullable
  public final ImageView leftArrow;

  @Nullable
  public final FrameLayout listingDetailsLayout;

  @Nullable
  public final ViewPager listingViewPager;

  @NonNull
  public final RelativeLayout mainContent;

  /**
   * Wraps the included options bar view rather than holding it directly; its own children are
   * reached through this nested binding.
   */
  @NonNull
  public final MapOptionsBarBinding mapOptionsBar;

  @Nullable
  public final RelativeLayout mapSaveSearchLayout;

  @NonNull
  public final TextView mapTotalCount;

  @NonNull
  public final ProgressBar progress;

  @Nullable
  public final Button radiusDialogButton;

  @Nullable
  public final LinearLayout radiusDialogLayout;

  @Nullable
  public final TextView radiusDialogText;

  @Nullable
  public final ImageView rightArrow;

  @Nullable
  public final TextView saveSearch;

  @Nullable
  public final Button sideListGrabber;

  @Nullable
  public final LinearLayout sideListLayout;

  @NonNull
  public final ToolbarMapBinding toolbar;

  /**
   * Only stores the references it is given and performs no lookups or null checks, so callers
   * normally obtain an instance through bind.
   */
  public ActivityMapBinding(@NonNull LinearLayout rootView,
      @Nullable RelativeLayout bottomViewPagerContainer, @Nullable FrameLayout contentFrame,
      @Nullable RelativeLayout contentHolder, @NonNull FrameLayout drawFrame,
      @NonNull LinearLayout drawerLayout, @Nullable ImageView leftArrow,
      @Nullable FrameLayout listingDetailsLayout, @Nullable ViewPager listingViewPager,
      @NonNull RelativeLayout mainContent, @NonNull MapOptionsBarBinding mapOptionsBar,
      @Nullable RelativeLayout mapSaveSearchLayout, @NonNull TextView mapTotalCount,
      @NonNull ProgressBar progress, @Nullable Button radiusDialogButton,
      @Nullable LinearLayout radiusDialogLayout, @Nullable TextView radiusDialogText,
      @Nullable ImageView rightArrow, @Nullable TextView saveSearch,
      @Nullable Button sideListGrabber, @Nullable LinearLayout sideListLayout,
      @NonNull ToolbarMapBinding toolbar) {
    this.rootView = rootView;
    this.bottomViewPagerContainer = bottomViewPagerContainer;
    this.contentFrame = contentFrame;
    this.contentHolder = contentHolder;
    this.drawFrame = drawFrame;
    this.drawerLayout = drawerLayout;
    this.leftArrow = leftArrow;
    this.listingDetailsLayout = listingDetailsLayout;
    this.listingViewPager = listingViewPager;
    this.mainContent = mainContent;
    this.mapOptionsBar = mapOptionsBar;
    this.mapSaveSearchLayout = mapSaveSearchLayout;
    this.mapTotalCount = mapTotalCount;
    this.progress = progress;
    this.radiusDialogButton = radiusDialogButton;
    this.radiusDialogLayout = radiusDialogLayout;
    this.radiusDialogText = radiusDialogText;
    this.rightArrow = rightArrow;
    this.saveSearch = saveSearch;
    this.sideListGrabber = sideListGrabber;
    this.sideListLayout = sideListLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards, so the value
    // bound is the inflated layout root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, reported if it is missing.
    int id;
    // Each break leaves this labeled block, skips the return and falls through to the error path
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.bottom_view_pager_container;
      // Optional views are kept even when the lookup returns null; only the required ones below
      // are checked.
      RelativeLayout bottomViewPagerContainer = rootView.findViewById(id);
      id = R.id.content_frame;
      FrameLayout contentFrame = rootView.findViewById(id);
      id = R.id.content_holder;
      RelativeLayout contentHolder = rootView.findViewById(id);
      id = R.id.draw_frame;
      FrameLayout drawFrame = rootView.findViewById(id);
      if (drawFrame == null) {
        break missingId;
      }
      // The root itself serves as the drawer layout, so this cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.left_arrow;
      ImageView leftArrow = rootView.findViewById(id);
      id = R.id.listing_details_layout;
      FrameLayout listingDetailsLayout = rootView.findViewById(id);
      id = R.id.listing_view_pager;
      ViewPager listingViewPager = rootView.findViewById(id);
      id = R.id.main_content;
      RelativeLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.map_options_bar;
      View mapOptionsBar = rootView.findViewById(id);
      if (mapOptionsBar == null) {
        break missingId;
      }
      // Binding is built from the found view only after the null check, so a missing include is
      // reported by this method rather than inside the nested bind.
      MapOptionsBarBinding binding_mapOptionsBar = MapOptionsBarBinding.bind(mapOptionsBar);

      id = R.id.map_save_search_layout;
      RelativeLayout mapSaveSearchLayout = rootView.findViewById(id);
      id = R.id.map_total_count;
      TextView mapTotalCount = rootView.findViewById(id);
      if (mapTotalCount == null) {
        break missingId;
      }

      // The progress and toolbar ids come from a different R class than the other lookups.
      id = com.ixmemex.auction.R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radius_dialog_button;
      Button radiusDialogButton = rootView.findViewById(id);
      id = R.id.radius_dialog_layout;
      LinearLayout radiusDialogLayout = rootView.findViewById(id);
      id = R.id.radius_dialog_text;
      TextView radiusDialogText = rootView.findViewById(id);
      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      id = R.id.save_search;
      TextView saveSearch = rootView.findViewById(id);
      id = R.id.side_list_grabber;
      Button sideListGrabber = rootView.findViewById(id);
      id = R.id.side_list_layout;
      LinearLayout sideListLayout = rootView.findViewById(id);
      id = com.ixmemex.auction.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarMapBinding binding_toolbar = ToolbarMapBinding.bind(toolbar);

      // drawerLayout is passed twice, once as the root and once as the drawer layout field.
      return new ActivityMapBinding(drawerLayout, bottomViewPagerContainer, contentFrame, contentHolder,
          drawFrame, drawerLayout, leftArrow, listingDetailsLayout, listingViewPager, mainContent,
          binding_mapOptionsBar, mapSaveSearchLayout, mapTotalCount, progress, radiusDialogButton,
          radiusDialogLayout, radiusDialogText, rightArrow, saveSearch, sideListGrabber,
          sideListLayout, binding_toolbar);
    }
    // Converts the id of the failed lookup to its resource name; for example, a missing progress
    // bar leaves id set to the progress id, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing required views are reported by throwing rather than by returning a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
