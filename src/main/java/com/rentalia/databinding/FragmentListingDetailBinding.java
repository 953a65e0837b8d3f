/*
 * Wraps the inflated listing-detail layout and gives typed, non-null access to its views. Either
 * inflate overload inflates the layout and hands the root to bind. bind finds each required view
 * by ID in a fixed order, wraps included sub-layouts in their own binding classes and passes
 * everything to the constructor. If any lookup returns null, bind stops at that view and throws
 * with the resource name of its ID, so a binding returned by bind has every field set.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rentalia.views.AuctionFooterView;
import com.rentalia.views.ClickableViewPager;
import com.rentalia.views.ListingSummaryView;
import com.ixmemex.auction.R;

public final class FragmentListingDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding built by passing the view with the account status ID to
   * AccountStatusViewBinding.bind, not the raw view.
   */
  @NonNull
  public final AccountStatusViewBinding accountStatusView;

  @NonNull
  public final RadioButton buttonMap;

  @NonNull
  public final RadioButton buttonPhoto;

  @NonNull
  public final LinearLayout dialogDataLayout;

  @NonNull
  public final FrameLayout dialogViewMore;

  @NonNull
  public final AuctionFooterView footerTextView;

  @NonNull
  public final TextView imageCount;

  @NonNull
  public final ImageView imageLeftArrow;

  @NonNull
  public final ImageView imageRightArrow;

  @NonNull
  public final ClickableViewPager imageViewPager;

  @NonNull
  public final TextView layoutMainHeader;

  @NonNull
  public final ListingSummaryView listingSummary;

  @NonNull
  public final RadioGroup mapPhotoSwitch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Nested binding for the view with ID pdp_map, built by ItemDetailPropMapBinding.bind;
   * pdpSummaryFooter below is built the same way from its own view.
   */
  @NonNull
  public final ItemDetailPropMapBinding pdpMap;

  @NonNull
  public final PdpSummaryFooterBinding pdpSummaryFooter;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final LinearLayout recyclerViewFields;

  /**
   * The same object as rootView, because bind takes it from the root itself instead of looking it
   * up by ID.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ScrollView scrollViewMoreData;

  @NonNull
  public final LinearLayout viewMoreButtonHeightLayout;

  @NonNull
  public final LinearLayout viewMoreDialogLayout;

  @NonNull
  public final LinearLayout viewMoreHeightLayout;

  @NonNull
  public final RelativeLayout viewPagerLayout;

  /**
   * Stores each argument as given, with no runtime checks; only bind guarantees none is null, so a
   * direct caller must supply all 25 views itself.
   */
  public FragmentListingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountStatusViewBinding accountStatusView, @NonNull RadioButton buttonMap,
      @NonNull RadioButton buttonPhoto, @NonNull LinearLayout dialogDataLayout,
      @NonNull FrameLayout dialogViewMore, @NonNull AuctionFooterView footerTextView,
      @NonNull TextView imageCount, @NonNull ImageView imageLeftArrow,
      @NonNull ImageView imageRightArrow, @NonNull ClickableViewPager imageViewPager,
      @NonNull TextView layoutMainHeader, @NonNull ListingSummaryView listingSummary,
      @NonNull RadioGroup mapPhotoSwitch, @NonNull NestedScrollView nestedScrollView,
      @NonNull ItemDetailPropMapBinding pdpMap, @NonNull PdpSummaryFooterBinding pdpSummaryFooter,
      @NonNull FrameLayout progress, @NonNull LinearLayout recyclerViewFields,
      @NonNull RelativeLayout rootLayout, @NonNull ScrollView scrollViewMoreData,
      @NonNull LinearLayout viewMoreButtonHeightLayout,
      @NonNull LinearLayout viewMoreDialogLayout, @NonNull LinearLayout viewMoreHeightLayout,
      @NonNull RelativeLayout viewPagerLayout) {
    this.rootView = rootView;
    this.accountStatusView = accountStatusView;
    this.buttonMap = buttonMap;
    this.buttonPhoto = buttonPhoto;
    this.dialogDataLayout = dialogDataLayout;
    this.dialogViewMore = dialogViewMore;
    this.footerTextView = footerTextView;
    this.imageCount = imageCount;
    this.imageLeftArrow = imageLeftArrow;
    this.imageRightArrow = imageRightArrow;
    this.imageViewPager = imageViewPager;
    this.layoutMainHeader = layoutMainHeader;
    this.listingSummary = listingSummary;
    this.mapPhotoSwitch = mapPhotoSwitch;
    this.nestedScrollView = nestedScrollView;
    this.pdpMap = pdpMap;
    this.pdpSummaryFooter = pdpSummaryFooter;
    this.progress = progress;
    this.recyclerViewFields = recyclerViewFields;
    this.rootLayout = rootLayout;
    this.scrollViewMoreData = scrollViewMoreData;
    this.viewMoreButtonHeightLayout = viewMoreButtonHeightLayout;
    this.viewMoreDialogLayout = viewMoreDialogLayout;
    this.viewMoreHeightLayout = viewMoreHeightLayout;
    this.viewPagerLayout = viewPagerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so no parent supplies layout params and the caller must
    // add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because with attach true inflate would return the parent and
    // bind would search from the wrong view; a given parent still supplies layout params.
    View root = inflater.inflate(com.rentalia.R.layout.fragment_listing_detail, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListingDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break out of the labeled block, the
    // throw below can name the missing view.
    int id;
    // Each break leaves this block, skipping the return and falling through to the throw; lookups
    // run in field order and the first null one ends the search, so later views are never looked
    // up.
    missingId: {
      // Uses the imported R class, while most other IDs here come from com.rentalia.R; both are
      // searched in the same root view.
      id = R.id.account_status_view;
      View accountStatusView = rootView.findViewById(id);
      if (accountStatusView == null) {
        break missingId;
      }
      // The included view is bound only after its null check, so the nested bind is never given
      // null.
      AccountStatusViewBinding binding_accountStatusView = AccountStatusViewBinding.bind(accountStatusView);

      id = com.rentalia.R.id.button_map;
      RadioButton buttonMap = rootView.findViewById(id);
      if (buttonMap == null) {
        break missingId;
      }

      id = com.rentalia.R.id.button_photo;
      RadioButton buttonPhoto = rootView.findViewById(id);
      if (buttonPhoto == null) {
        break missingId;
      }

      id = com.rentalia.R.id.dialog_data_layout;
      LinearLayout dialogDataLayout = rootView.findViewById(id);
      if (dialogDataLayout == null) {
        break missingId;
      }

      id = com.rentalia.R.id.dialog_view_more;
      FrameLayout dialogViewMore = rootView.findViewById(id);
      if (dialogViewMore == null) {
        break missingId;
      }

      id = R.id.footer_text_view;
      AuctionFooterView footerTextView = rootView.findViewById(id);
      if (footerTextView == null) {
        break missingId;
      }

      id = com.rentalia.R.id.image_count;
      TextView imageCount = rootView.findViewById(id);
      if (imageCount == null) {
        break missingId;
      }

      id = com.rentalia.R.id.image_left_arrow;
      ImageView imageLeftArrow = rootView.findViewById(id);
      if (imageLeftArrow == null) {
        break missingId;
      }

      id = com.rentalia.R.id.image_right_arrow;
      ImageView imageRightArrow = rootView.findViewById(id);
      if (imageRightArrow == null) {
        break missingId;
      }

      id = com.rentalia.R.id.image_view_pager;
      ClickableViewPager imageViewPager = rootView.findViewById(id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = com.rentalia.R.id.layout_main_header;
      TextView layoutMainHeader = rootView.findViewById(id);
      if (layoutMainHeader == null) {
        break missingId;
      }

      id = com.rentalia.R.id.listing_summary;
      ListingSummaryView listingSummary = rootView.findViewById(id);
      if (listingSummary == null) {
        break missingId;
      }

      id = com.rentalia.R.id.mapPhotoSwitch;
      RadioGroup mapPhotoSwitch = rootView.findViewById(id);
      if (mapPhotoSwitch == null) {
        break missingId;
      }

      id = com.rentalia.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = com.rentalia.R.id.pdp_map;
      View pdpMap = rootView.findViewById(id);
      if (pdpMap == null) {
        break missingId;
      }
      ItemDetailPropMapBinding binding_pdpMap = ItemDetailPropMapBinding.bind(pdpMap);

      id = com.rentalia.R.id.pdp_summary_footer;
      View pdpSummaryFooter = rootView.findViewById(id);
      if (pdpSummaryFooter == null) {
        break missingId;
      }
      PdpSummaryFooterBinding binding_pdpSummaryFooter = PdpSummaryFooterBinding.bind(pdpSummaryFooter);

      id = R.id.progress;
      FrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = com.rentalia.R.id.recycler_view_fields;
      LinearLayout recyclerViewFields = rootView.findViewById(id);
      if (recyclerViewFields == null) {
        break missingId;
      }

      // The root itself serves as rootLayout, so there is no lookup or null check; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = com.rentalia.R.id.scroll_view_more_data;
      ScrollView scrollViewMoreData = rootView.findViewById(id);
      if (scrollViewMoreData == null) {
        break missingId;
      }

      id = com.rentalia.R.id.view_more_button_height_layout;
      LinearLayout viewMoreButtonHeightLayout = rootView.findViewById(id);
      if (viewMoreButtonHeightLayout == null) {
        break missingId;
      }

      id = com.rentalia.R.id.view_more_dialog_layout;
      LinearLayout viewMoreDialogLayout = rootView.findViewById(id);
      if (viewMoreDialogLayout == null) {
        break missingId;
      }

      id = com.rentalia.R.id.view_more_height_layout;
      LinearLayout viewMoreHeightLayout = rootView.findViewById(id);
      if (viewMoreHeightLayout == null) {
        break missingId;
      }

      id = com.rentalia.R.id.view_pager_layout;
      RelativeLayout viewPagerLayout = rootView.findViewById(id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; rootView is cast again for the first
      // argument and also passed as rootLayout, so both fields refer to the same view.
      return new FragmentListingDetailBinding((RelativeLayout) rootView, binding_accountStatusView,
          buttonMap, buttonPhoto, dialogDataLayout, dialogViewMore, footerTextView, imageCount,
          imageLeftArrow, imageRightArrow, imageViewPager, layoutMainHeader, listingSummary,
          mapPhotoSwitch, nestedScrollView, binding_pdpMap, binding_pdpSummaryFooter, progress,
          recyclerViewFields, rootLayout, scrollViewMoreData, viewMoreButtonHeightLayout,
          viewMoreDialogLayout, viewMoreHeightLayout, viewPagerLayout);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into its
    // package:type/name form; if button_photo is absent, the message ends with that resource's
    // full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
