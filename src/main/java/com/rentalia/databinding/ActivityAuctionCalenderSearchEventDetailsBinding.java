/*
 * Holds typed references to the views of the auction calendar search event details layout, so
 * callers can reach them without repeated lookups. An inflate overload inflates the layout and
 * hands the root to bind. bind looks up each required child by id in a fixed order, wraps the
 * included no-properties view in its own binding, and builds the object only when every lookup
 * succeeds. If a lookup fails, bind throws a NullPointerException naming the first missing id. The
 * fields are final and are set once by the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ActivityAuctionCalenderSearchEventDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it to LinearLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView auctionEventTitleText;

  @NonNull
  public final TextView auctionPropertiesListCount;

  @NonNull
  public final TextView clearFiltersText;

  @NonNull
  public final TextView eventDateRangeText;

  @NonNull
  public final ImageView iconBackArrow;

  @NonNull
  public final ImageView ivExportIcon;

  @NonNull
  public final LinearLayout listHeaderLayout;

  @NonNull
  public final LinearLayout llCardListLayout;

  @NonNull
  public final LinearLayout llDropDownSortBy;

  @NonNull
  public final FrameLayout llProgressBarFrameLayout;

  /**
   * A binding for an included layout rather than a bare View; bind creates it from the view found
   * under no_properties_layout.
   */
  @NonNull
  public final NoAuctionPropertyEventsBinding noPropertiesLayout;

  @NonNull
  public final ProgressBar pbSearchCardListProgressBar;

  @NonNull
  public final RecyclerView rvSearchResultCardList;

  @NonNull
  public final TextView searchFilter;

  @NonNull
  public final TextView searchFilterCount;

  @NonNull
  public final ImageView searchFilterIcon;

  @NonNull
  public final LinearLayout searchFilterImageLayout;

  @NonNull
  public final Toolbar searchToolbar;

  @NonNull
  public final TextView tvDropDownSaveSearch;

  @NonNull
  public final TextView tvSaveSearch;

  /**
   * Stores the given references as they are, with no checks; bind is the path that first confirms
   * each view exists.
   */
  public ActivityAuctionCalenderSearchEventDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auctionEventTitleText, @NonNull TextView auctionPropertiesListCount,
      @NonNull TextView clearFiltersText, @NonNull TextView eventDateRangeText,
      @NonNull ImageView iconBackArrow, @NonNull ImageView ivExportIcon,
      @NonNull LinearLayout listHeaderLayout, @NonNull LinearLayout llCardListLayout,
      @NonNull LinearLayout llDropDownSortBy, @NonNull FrameLayout llProgressBarFrameLayout,
      @NonNull NoAuctionPropertyEventsBinding noPropertiesLayout,
      @NonNull ProgressBar pbSearchCardListProgressBar, @NonNull RecyclerView rvSearchResultCardList,
      @NonNull TextView searchFilter, @NonNull TextView searchFilterCount,
      @NonNull ImageView searchFilterIcon, @NonNull LinearLayout searchFilterImageLayout,
      @NonNull Toolbar searchToolbar, @NonNull TextView tvDropDownSaveSearch,
      @NonNull TextView tvSaveSearch) {
    this.rootView = rootView;
    this.auctionEventTitleText = auctionEventTitleText;
    this.auctionPropertiesListCount = auctionPropertiesListCount;
    this.clearFiltersText = clearFiltersText;
    this.eventDateRangeText = eventDateRangeText;
    this.iconBackArrow = iconBackArrow;
    this.ivExportIcon = ivExportIcon;
    this.listHeaderLayout = listHeaderLayout;
    this.llCardListLayout = llCardListLayout;
    this.llDropDownSortBy = llDropDownSortBy;
    this.llProgressBarFrameLayout = llProgressBarFrameLayout;
    this.noPropertiesLayout = noPropertiesLayout;
    this.pbSearchCardListProgressBar = pbSearchCardListProgressBar;
    this.rvSearchResultCardList = rvSearchResultCardList;
    this.searchFilter = searchFilter;
    this.searchFilterCount = searchFilterCount;
    this.searchFilterIcon = searchFilterIcon;
    this.searchFilterImageLayout = searchFilterImageLayout;
    this.searchToolbar = searchToolbar;
    this.tvDropDownSaveSearch = tvDropDownSaveSearch;
    this.tvSaveSearch = tvSaveSearch;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attachment, so the root gets no layout params from
   * a parent.
   */
  @NonNull
  public static ActivityAuctionCalenderSearchEventDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuctionCalenderSearchEventDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout params from the parent's
    // type without adding the view; attachment is then done explicitly below. With attachToParent
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_auction_calender_search_event_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching. On the first null result, the break leaves id holding
   * that view's id, so the message below can name it, and later views are never searched.
   */
  @NonNull
  public static ActivityAuctionCalenderSearchEventDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single exit for every failed lookup; the success path returns inside
    // it, so code after the block runs only after a break.
    missingId: {
      id = R.id.auction_event_title_text;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no descendant carries the id.
      TextView auctionEventTitleText = ViewBindings.findChildViewById(rootView, id);
      if (auctionEventTitleText == null) {
        break missingId;
      }

      id = R.id.auction_properties_list_count;
      TextView auctionPropertiesListCount = ViewBindings.findChildViewById(rootView, id);
      if (auctionPropertiesListCount == null) {
        break missingId;
      }

      id = R.id.clear_filters_text;
      TextView clearFiltersText = ViewBindings.findChildViewById(rootView, id);
      if (clearFiltersText == null) {
        break missingId;
      }

      id = R.id.event_date_range_text;
      TextView eventDateRangeText = ViewBindings.findChildViewById(rootView, id);
      if (eventDateRangeText == null) {
        break missingId;
      }

      id = R.id.icon_back_arrow;
      ImageView iconBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (iconBackArrow == null) {
        break missingId;
      }

      id = R.id.iv_export_icon;
      ImageView ivExportIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExportIcon == null) {
        break missingId;
      }

      id = R.id.list_header_layout;
      LinearLayout listHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (listHeaderLayout == null) {
        break missingId;
      }

      id = R.id.ll_card_list_layout;
      LinearLayout llCardListLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCardListLayout == null) {
        break missingId;
      }

      id = R.id.ll_drop_down_sort_by;
      LinearLayout llDropDownSortBy = ViewBindings.findChildViewById(rootView, id);
      if (llDropDownSortBy == null) {
        break missingId;
      }

      id = R.id.ll_progress_bar_frame_layout;
      FrameLayout llProgressBarFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llProgressBarFrameLayout == null) {
        break missingId;
      }

      id = R.id.no_properties_layout;
      // Found as a plain View because it is wrapped right after in NoAuctionPropertyEventsBinding;
      // that wrapping happens before the progress bar is searched.
      View noPropertiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPropertiesLayout == null) {
        break missingId;
      }
      NoAuctionPropertyEventsBinding binding_noPropertiesLayout =
          NoAuctionPropertyEventsBinding.bind(noPropertiesLayout);

      id = R.id.pb_search_card_list_progress_bar;
      ProgressBar pbSearchCardListProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pbSearchCardListProgressBar == null) {
        break missingId;
      }

      id = R.id.rv_search_result_card_list;
      RecyclerView rvSearchResultCardList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResultCardList == null) {
        break missingId;
      }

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

      id = R.id.search_toolbar;
      Toolbar searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      id = R.id.tv_drop_down_save_search;
      TextView tvDropDownSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvDropDownSaveSearch == null) {
        break missingId;
      }

      id = R.id.tv_save_search;
      TextView tvSaveSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSearch == null) {
        break missingId;
      }

      // The cast comes only after all twenty lookups succeed, so a root of the wrong type shows up
      // as ClassCastException here rather than as a missing-id error.
      return new ActivityAuctionCalenderSearchEventDetailsBinding((LinearLayout) rootView,
          auctionEventTitleText, auctionPropertiesListCount, clearFiltersText, eventDateRangeText,
          iconBackArrow, ivExportIcon, listHeaderLayout, llCardListLayout, llDropDownSortBy,
          llProgressBarFrameLayout, binding_noPropertiesLayout, pbSearchCardListProgressBar,
          rvSearchResultCardList, searchFilter, searchFilterCount, searchFilterIcon,
          searchFilterImageLayout, searchToolbar, tvDropDownSaveSearch, tvSaveSearch);
    }
    // Reached only through a break. For example, a missing tv_save_search gives "Missing required
    // view with ID: com.rentalia:id/tv_save_search".
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full name for the message; the thrown type is
    // NullPointerException, which is what callers of bind must catch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
