/*
 * Binds the views of the fragment_search_result_map layout to typed, final fields, so callers
 * reach them without repeated lookups. Both inflate overloads build the tree and end in bind, and
 * callers can also pass an already inflated tree straight to bind. bind looks up the twenty-one
 * child ids in a fixed order and stops at the first one that is absent, throwing with its resource
 * name. When all are found, it hands every view to the constructor. The object holds nothing but
 * these references, and getRoot returns the FrameLayout at the top of the tree.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rentalia.R;

public final class FragmentSearchResultMapBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts the view it is given to FrameLayout before storing it
   * here, so the layout's root must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * When built through bind, this and every view field below hold a view found under the root; the
   * fields are final, so they keep pointing at the same views for the life of this object.
   */
  @NonNull
  public final TextView auctionPropertiesCountText;

  @NonNull
  public final LinearLayout mapCardLayout;

  /**
   * Only the reference is held; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mapCardRecyclerview;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mapCarouselCloseBar;

  @NonNull
  public final CoordinatorLayout mapCarouselLayout;

  @NonNull
  public final ImageView mapDrawButton;

  @NonNull
  public final FrameLayout mapDrawFrame;

  @NonNull
  public final LinearLayout mapHeaderLayout;

  @NonNull
  public final ImageView mapLayersButton;

  @NonNull
  public final ImageView mapNearMeButton;

  @NonNull
  public final ProgressBar mapProgressBar;

  @NonNull
  public final View mapSatelliteDivider;

  @NonNull
  public final TextView mapSaveSearchButton;

  @NonNull
  public final TextView mapSearchMapButton;

  @NonNull
  public final TextView mapSearchSatelliteButton;

  /**
   * The only field typed as MaterialButton; the other button-named controls here are ImageView or
   * TextView.
   */
  @NonNull
  public final MaterialButton mapSearchThisAreaButton;

  @NonNull
  public final ImageView mapStreetViewButton;

  @NonNull
  public final FrameLayout mapViewFrame;

  @NonNull
  public final TextView mapZoomDecreaseButton;

  @NonNull
  public final View mapZoomDivider;

  @NonNull
  public final TextView mapZoomIncreaseButton;

  /**
   * Stores the references as given, without checking them; bind is the path that guarantees none
   * is null, so direct callers of this constructor must supply non-null views themselves.
   */
  public FragmentSearchResultMapBinding(@NonNull FrameLayout rootView,
      @NonNull TextView auctionPropertiesCountText, @NonNull LinearLayout mapCardLayout,
      @NonNull RecyclerView mapCardRecyclerview, @NonNull View mapCarouselCloseBar,
      @NonNull CoordinatorLayout mapCarouselLayout, @NonNull ImageView mapDrawButton,
      @NonNull FrameLayout mapDrawFrame, @NonNull LinearLayout mapHeaderLayout,
      @NonNull ImageView mapLayersButton, @NonNull ImageView mapNearMeButton,
      @NonNull ProgressBar mapProgressBar, @NonNull View mapSatelliteDivider,
      @NonNull TextView mapSaveSearchButton, @NonNull TextView mapSearchMapButton,
      @NonNull TextView mapSearchSatelliteButton,
      @NonNull MaterialButton mapSearchThisAreaButton, @NonNull ImageView mapStreetViewButton,
      @NonNull FrameLayout mapViewFrame, @NonNull TextView mapZoomDecreaseButton,
      @NonNull View mapZoomDivider, @NonNull TextView mapZoomIncreaseButton) {
    this.rootView = rootView;
    this.auctionPropertiesCountText = auctionPropertiesCountText;
    this.mapCardLayout = mapCardLayout;
    this.mapCardRecyclerview = mapCardRecyclerview;
    this.mapCarouselCloseBar = mapCarouselCloseBar;
    this.mapCarouselLayout = mapCarouselLayout;
    this.mapDrawButton = mapDrawButton;
    this.mapDrawFrame = mapDrawFrame;
    this.mapHeaderLayout = mapHeaderLayout;
    this.mapLayersButton = mapLayersButton;
    this.mapNearMeButton = mapNearMeButton;
    this.mapProgressBar = mapProgressBar;
    this.mapSatelliteDivider = mapSatelliteDivider;
    this.mapSaveSearchButton = mapSaveSearchButton;
    this.mapSearchMapButton = mapSearchMapButton;
    this.mapSearchSatelliteButton = mapSearchSatelliteButton;
    this.mapSearchThisAreaButton = mapSearchThisAreaButton;
    this.mapStreetViewButton = mapStreetViewButton;
    this.mapViewFrame = mapViewFrame;
    this.mapZoomDecreaseButton = mapZoomDecreaseButton;
    this.mapZoomDivider = mapZoomDivider;
    this.mapZoomIncreaseButton = mapZoomIncreaseButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object as the rootView field, typed as FrameLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the layout's own root rather than the
    // parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_search_result_map, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Validates the whole tree before building anything: either all twenty-one views are found and a
   * binding is returned, or an exception is thrown and no binding object is created.
   */
  @NonNull
  public static FragmentSearchResultMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written, so when several views are absent only the first in this
    // order is reported; if both map_draw_button and map_zoom_divider are missing, the message
    // names map_draw_button.
    missingId: {
      // id is set before each lookup so that the failure path below always sees the id of the
      // lookup that just returned null.
      id = R.id.auction_properties_count_text;
      // findChildViewById returns null rather than throwing when the id is not under rootView; the
      // result is assigned to the declared type, so a view of another class under this id would
      // fail with ClassCastException.
      TextView auctionPropertiesCountText = ViewBindings.findChildViewById(rootView, id);
      if (auctionPropertiesCountText == null) {
        break missingId;
      }

      id = R.id.map_card_layout;
      LinearLayout mapCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapCardLayout == null) {
        break missingId;
      }

      id = R.id.map_card_recyclerview;
      RecyclerView mapCardRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mapCardRecyclerview == null) {
        break missingId;
      }

      id = R.id.map_carousel_close_bar;
      View mapCarouselCloseBar = ViewBindings.findChildViewById(rootView, id);
      if (mapCarouselCloseBar == null) {
        break missingId;
      }

      id = R.id.map_carousel_layout;
      CoordinatorLayout mapCarouselLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapCarouselLayout == null) {
        break missingId;
      }

      id = R.id.map_draw_button;
      ImageView mapDrawButton = ViewBindings.findChildViewById(rootView, id);
      if (mapDrawButton == null) {
        break missingId;
      }

      id = R.id.map_draw_frame;
      FrameLayout mapDrawFrame = ViewBindings.findChildViewById(rootView, id);
      if (mapDrawFrame == null) {
        break missingId;
      }

      id = R.id.map_header_layout;
      LinearLayout mapHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapHeaderLayout == null) {
        break missingId;
      }

      id = R.id.map_layers_button;
      ImageView mapLayersButton = ViewBindings.findChildViewById(rootView, id);
      if (mapLayersButton == null) {
        break missingId;
      }

      id = R.id.map_near_me_button;
      ImageView mapNearMeButton = ViewBindings.findChildViewById(rootView, id);
      if (mapNearMeButton == null) {
        break missingId;
      }

      id = R.id.map_progress_bar;
      ProgressBar mapProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mapProgressBar == null) {
        break missingId;
      }

      id = R.id.map_satellite_divider;
      View mapSatelliteDivider = ViewBindings.findChildViewById(rootView, id);
      if (mapSatelliteDivider == null) {
        break missingId;
      }

      id = R.id.map_save_search_button;
      TextView mapSaveSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (mapSaveSearchButton == null) {
        break missingId;
      }

      id = R.id.map_search_map_button;
      TextView mapSearchMapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchMapButton == null) {
        break missingId;
      }

      id = R.id.map_search_satellite_button;
      TextView mapSearchSatelliteButton = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchSatelliteButton == null) {
        break missingId;
      }

      id = R.id.map_search_this_area_button;
      MaterialButton mapSearchThisAreaButton = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchThisAreaButton == null) {
        break missingId;
      }

      id = R.id.map_street_view_button;
      ImageView mapStreetViewButton = ViewBindings.findChildViewById(rootView, id);
      if (mapStreetViewButton == null) {
        break missingId;
      }

      id = R.id.map_view_frame;
      FrameLayout mapViewFrame = ViewBindings.findChildViewById(rootView, id);
      if (mapViewFrame == null) {
        break missingId;
      }

      id = R.id.map_zoom_decrease_button;
      TextView mapZoomDecreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomDecreaseButton == null) {
        break missingId;
      }

      id = R.id.map_zoom_divider;
      View mapZoomDivider = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomDivider == null) {
        break missingId;
      }

      id = R.id.map_zoom_increase_button;
      TextView mapZoomIncreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (mapZoomIncreaseButton == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast still throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new FragmentSearchResultMapBinding((FrameLayout) rootView, auctionPropertiesCountText,
          mapCardLayout, mapCardRecyclerview, mapCarouselCloseBar, mapCarouselLayout, mapDrawButton,
          mapDrawFrame, mapHeaderLayout, mapLayersButton, mapNearMeButton, mapProgressBar,
          mapSatelliteDivider, mapSaveSearchButton, mapSearchMapButton, mapSearchSatelliteButton,
          mapSearchThisAreaButton, mapStreetViewButton, mapViewFrame, mapZoomDecreaseButton,
          mapZoomDivider, mapZoomIncreaseButton);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and it throws itself if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
