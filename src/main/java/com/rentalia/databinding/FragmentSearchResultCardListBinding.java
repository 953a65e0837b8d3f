/*
 * Gives typed access to fourteen child references of a layout centred on a RecyclerView: five text
 * views, a checkbox, an icon, linear and frame layouts, a progress bar and an included sub-layout
 * wrapped in its own binding. Both inflate overloads load the layout and call bind. bind resolves
 * each id in a fixed order and throws a NullPointerException naming the first absent one. The
 * holder keeps only final references, so a binding reflects the view tree it was built from and
 * must be rebuilt for a newly inflated layout.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentSearchResultCardListBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind obtains it by cast, not lookup, so it is the only view here
     * not found by id.
     */
    public final RelativeLayout rootView;

    @NonNull
    public final TextView auctionPropertiesListCountText;

    @NonNull
    public final TextView clearFiltersText;

    @NonNull
    public final AppCompatCheckBox expandSearchAreaCheckbox;

    @NonNull
    public final TextView expandSearchAreaText;

    @NonNull
    public final ImageView ivExportIcon;

    @NonNull
    public final LinearLayout listHeaderLayout;

    @NonNull
    public final LinearLayout llCardListLayout;

    @NonNull
    public final LinearLayout llDropDownSortBy;

    /**
     * Typed as FrameLayout, unlike the LinearLayout fields beside it. The view with this id must
     * be a FrameLayout or bind's assignment throws ClassCastException.
     */
    @NonNull
    public final FrameLayout llProgressBarCardList;

    /**
     * Holds the included sub-layout through its own binding class, so its inner views are reached
     * through this field.
     */
    @NonNull
    public final NoAuctionProperyLayoutBinding noPropertiesLayout;

    @NonNull
    public final RecyclerView rvSearchResultCardList;

    @NonNull
    public final ProgressBar searchCardListProgressBar;

    @NonNull
    public final TextView tvDropDownSaveSearch;

    @NonNull
    public final TextView tvSaveSearch;

    /**
     * Argument order must match bind's final call. Adjacent parameters share types, so swapping
     * two TextViews or two LinearLayouts would compile without complaint and bind the wrong views.
     */
    public FragmentSearchResultCardListBinding(RelativeLayout rootView,
            TextView auctionPropertiesListCountText, TextView clearFiltersText,
            AppCompatCheckBox expandSearchAreaCheckbox, TextView expandSearchAreaText,
            ImageView ivExportIcon, LinearLayout listHeaderLayout, LinearLayout llCardListLayout,
            LinearLayout llDropDownSortBy, FrameLayout llProgressBarCardList,
            NoAuctionProperyLayoutBinding noPropertiesLayout, RecyclerView rvSearchResultCardList,
            ProgressBar searchCardListProgressBar, TextView tvDropDownSaveSearch,
            TextView tvSaveSearch) {
        this.rootView = rootView;
        this.auctionPropertiesListCountText = auctionPropertiesListCountText;
        this.clearFiltersText = clearFiltersText;
        this.expandSearchAreaCheckbox = expandSearchAreaCheckbox;
        this.expandSearchAreaText = expandSearchAreaText;
        this.ivExportIcon = ivExportIcon;
        this.listHeaderLayout = listHeaderLayout;
        this.llCardListLayout = llCardListLayout;
        this.llDropDownSortBy = llDropDownSortBy;
        this.llProgressBarCardList = llProgressBarCardList;
        this.noPropertiesLayout = noPropertiesLayout;
        this.rvSearchResultCardList = rvSearchResultCardList;
        this.searchCardListProgressBar = searchCardListProgressBar;
        this.tvDropDownSaveSearch = tvDropDownSaveSearch;
        this.tvSaveSearch = tvSaveSearch;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchResultCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchResultCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself, so the returned view is always the layout
        // root that bind casts to RelativeLayout.
        View root = inflater.inflate(R.layout.fragment_search_result_card_list, parent, false);
        // With attachToParent true, parent must be non-null; the one-argument inflate avoids this
        // by passing null and false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchResultCardListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups share one id variable. Each assignment precedes its find, so when a break fires,
        // id names the view that failed.
        missingId: {
            // Example: a layout lacking both clear_filters_text and tv_save_search fails at the
            // second step, and the message names clear_filters_text only.
            id = R.id.auction_properties_list_count_text;
            TextView auctionPropertiesListCountText = ViewBindings.findChildViewById(rootView, id);
            if (auctionPropertiesListCountText == null) {
                break missingId;
            }

            id = R.id.clear_filters_text;
            TextView clearFiltersText = ViewBindings.findChildViewById(rootView, id);
            if (clearFiltersText == null) {
                break missingId;
            }

            id = R.id.expand_search_area_checkbox;
            AppCompatCheckBox expandSearchAreaCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (expandSearchAreaCheckbox == null) {
                break missingId;
            }

            id = R.id.expand_search_area_text;
            TextView expandSearchAreaText = ViewBindings.findChildViewById(rootView, id);
            if (expandSearchAreaText == null) {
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

            id = R.id.ll_progress_bar_card_list;
            FrameLayout llProgressBarCardList = ViewBindings.findChildViewById(rootView, id);
            if (llProgressBarCardList == null) {
                break missingId;
            }

            id = R.id.no_properties_layout;
            View noPropertiesLayout = ViewBindings.findChildViewById(rootView, id);
            if (noPropertiesLayout == null) {
                break missingId;
            }
            // Runs in sequence with the other lookups, so an exception from this nested bind stops
            // the method before rv_search_result_card_list is checked.
            NoAuctionProperyLayoutBinding binding_noPropertiesLayout = NoAuctionProperyLayoutBinding.bind(noPropertiesLayout);

            id = R.id.rv_search_result_card_list;
            RecyclerView rvSearchResultCardList = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchResultCardList == null) {
                break missingId;
            }

            id = R.id.search_card_list_progress_bar;
            ProgressBar searchCardListProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (searchCardListProgressBar == null) {
                break missingId;
            }

            id = R.id.tv_drop_down_save_search;
            TextView tvDropDownSaveSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvDropDownSaveSearch == null) {
                break missingId;
            }

            // Final lookup; passing it means all fourteen children resolved and the constructor
            // receives no nulls.
            id = R.id.tv_save_search;
            TextView tvSaveSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveSearch == null) {
                break missingId;
            }

            // Passes the nested binding, not the raw no_properties_layout view, matching the
            // constructor's parameter type.
            return new FragmentSearchResultCardListBinding((RelativeLayout) rootView,
                    auctionPropertiesListCountText, clearFiltersText, expandSearchAreaCheckbox,
                    expandSearchAreaText, ivExportIcon, listHeaderLayout, llCardListLayout,
                    llDropDownSortBy, llProgressBarCardList, binding_noPropertiesLayout,
                    rvSearchResultCardList, searchCardListProgressBar, tvDropDownSaveSearch,
                    tvSaveSearch);
        }
        // getResourceName turns the failing integer id into its readable package:id/name form
        // before it is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
