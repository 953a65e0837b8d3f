/*
 * Holds typed references to the views of the activity_search_result layout, whose root is a
 * ConstraintLayout. bind looks up each child by id in a fixed order. Three children are included
 * layouts, the search bar, the map options bar and the suggestion dropdown, and each is wrapped in
 * its own binding. The root itself doubles as searchPageLayout. Any missing child ends in a
 * NullPointerException naming the first id that could not be found.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  /**
   * Outermost view, returned by getRoot and identical to searchPageLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field and mapOptionsSearch and searchSuggestionList are nested bindings; their inner
   * views are reached through their own fields.
   */
  @NonNull
  public final ItemSearchbarBinding locationSearchBar;

  @NonNull
  public final MapOptionsBarBinding mapOptionsSearch;

  @NonNull
  public final TextView searchFilter;

  @NonNull
  public final TextView searchFilterCount;

  @NonNull
  public final ImageView searchFilterIcon;

  @NonNull
  public final LinearLayout searchFilterImageLayout;

  @NonNull
  public final FrameLayout searchMapOrListFragment;

  @NonNull
  public final TextView searchMapOrListOption;

  /**
   * Not looked up by id: bind fills it with the root view itself.
   */
  @NonNull
  public final ConstraintLayout searchPageLayout;

  @NonNull
  public final LayoutSearchSuggestionDropDownBinding searchSuggestionList;

  @NonNull
  public final Toolbar searchToolbar;

  /**
   * Stores the twelve values as given; bind calls this only after every lookup has succeeded.
   */
  public ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemSearchbarBinding locationSearchBar,
      @NonNull MapOptionsBarBinding mapOptionsSearch, @NonNull TextView searchFilter,
      @NonNull TextView searchFilterCount, @NonNull ImageView searchFilterIcon,
      @NonNull LinearLayout searchFilterImageLayout,
      @NonNull FrameLayout searchMapOrListFragment, @NonNull TextView searchMapOrListOption,
      @NonNull ConstraintLayout searchPageLayout,
      @NonNull LayoutSearchSuggestionDropDownBinding searchSuggestionList,
      @NonNull Toolbar searchToolbar) {
    this.rootView = rootView;
    this.locationSearchBar = locationSearchBar;
    this.mapOptionsSearch = mapOptionsSearch;
    this.searchFilter = searchFilter;
    this.searchFilterCount = searchFilterCount;
    this.searchFilterIcon = searchFilterIcon;
    this.searchFilterImageLayout = searchFilterImageLayout;
    this.searchMapOrListFragment = searchMapOrListFragment;
    this.searchMapOrListOption = searchMapOrListOption;
    this.searchPageLayout = searchPageLayout;
    this.searchSuggestionList = searchSuggestionList;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so getRoot must be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and a given parent only shapes the root's layout parameters.
    // attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // After a break, id names the failed lookup. For example, if location_search_bar and
    // map_options_search are found but search_filter is not, the message names search_filter.
    missingId: {
      id = R.id.location_search_bar;
      View locationSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (locationSearchBar == null) {
        break missingId;
      }
      // Each included layout is found as a plain View and then wrapped; the binding, not the view,
      // goes into the holder.
      ItemSearchbarBinding binding_locationSearchBar = ItemSearchbarBinding.bind(locationSearchBar);

      id = R.id.map_options_search;
      View mapOptionsSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsSearch == null) {
        break missingId;
      }
      MapOptionsBarBinding binding_mapOptionsSearch = MapOptionsBarBinding.bind(mapOptionsSearch);

      id = R.id.search_filter;
      TextView searchFilter = ViewBindings.findChildViewById(rootView, id);
      if (searchFilter == null) {
        break missingId;
      }

      id = R.id.search_filter_count;
      TextView searchFilterCount = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterCount == null) {
        break missingId;
      }

      id = R.id.search_filter_icon;
      ImageView searchFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterIcon == null) {
        break missingId;
      }

      id = R.id.search_filter_image_layout;
      LinearLayout searchFilterImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterImageLayout == null) {
        break missingId;
      }

      id = R.id.search_map_or_list_fragment;
      FrameLayout searchMapOrListFragment = ViewBindings.findChildViewById(rootView, id);
      if (searchMapOrListFragment == null) {
        break missingId;
      }

      id = R.id.search_map_or_list_option;
      TextView searchMapOrListOption = ViewBindings.findChildViewById(rootView, id);
      if (searchMapOrListOption == null) {
        break missingId;
      }

      // Cast without a null check because it is the root passed in; a non-ConstraintLayout root
      // fails here with ClassCastException.
      ConstraintLayout searchPageLayout = (ConstraintLayout) rootView;

      id = R.id.search_suggestion_list;
      View searchSuggestionList = ViewBindings.findChildViewById(rootView, id);
      if (searchSuggestionList == null) {
        break missingId;
      }
      // The last nested binding; search_toolbar is then looked up as a plain Toolbar.
      LayoutSearchSuggestionDropDownBinding binding_searchSuggestionList = LayoutSearchSuggestionDropDownBinding.bind(searchSuggestionList);

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameter order; the three TextViews share a
      // type, so a swap would compile and mislabel fields.
      return new ActivitySearchResultBinding((ConstraintLayout) rootView,
          binding_locationSearchBar, binding_mapOptionsSearch, searchFilter, searchFilterCount,
          searchFilterIcon, searchFilterImageLayout, searchMapOrListFragment, searchMapOrListOption,
          searchPageLayout, binding_searchSuggestionList, searchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
