/*
 * Binds the card_view_in_list_view layout into a caller-supplied parent and keeps typed references
 * to its views, using the parent itself as the root. inflate adds the layout's contents to parent
 * and then runs bind on parent, so every lookup searches the whole parent. bind first resolves
 * three nested sections by id and hands each to its own binding class's bind. It then finds eight
 * plain views, throwing a NullPointerException naming the first id not found. The nested holders
 * are kept as fields, so callers reach those sections' views through them.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.views.ClickableViewPager;

public final class CardViewInListViewBinding implements ViewBinding {
  /**
   * Typed only as View because, after inflate, it is the parent that received the layout's
   * contents rather than a view from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CardViewFooterBinding cardViewLayoutFooter;

  @NonNull
  public final CardViewSummaryBinding cardViewSummary;

  @NonNull
  public final CardViewPopOverBinding footerPopOver;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final LinearLayout listingSummaryContainer;

  @NonNull
  public final TextView listingSummaryCourtesyTextView;

  @NonNull
  public final ClickableViewPager listingSummaryImageViewPager;

  @NonNull
  public final ProgressBar listingSummaryProgressBar;

  @NonNull
  public final RelativeLayout pageViewHolderId;

  @NonNull
  public final TextView photoCountTextView;

  @NonNull
  public final ImageView rightArrow;

  public CardViewInListViewBinding(@NonNull View rootView,
      @NonNull CardViewFooterBinding cardViewLayoutFooter,
      @NonNull CardViewSummaryBinding cardViewSummary,
      @NonNull CardViewPopOverBinding footerPopOver, @NonNull ImageView leftArrow,
      @NonNull LinearLayout listingSummaryContainer,
      @NonNull TextView listingSummaryCourtesyTextView,
      @NonNull ClickableViewPager listingSummaryImageViewPager,
      @NonNull ProgressBar listingSummaryProgressBar, @NonNull RelativeLayout pageViewHolderId,
      @NonNull TextView photoCountTextView, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.cardViewLayoutFooter = cardViewLayoutFooter;
    this.cardViewSummary = cardViewSummary;
    this.footerPopOver = footerPopOver;
    this.leftArrow = leftArrow;
    this.listingSummaryContainer = listingSummaryContainer;
    this.listingSummaryCourtesyTextView = listingSummaryCourtesyTextView;
    this.listingSummaryImageViewPager = listingSummaryImageViewPager;
    this.listingSummaryProgressBar = listingSummaryProgressBar;
    this.pageViewHolderId = pageViewHolderId;
    this.photoCountTextView = photoCountTextView;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewInListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail with a named
    // NullPointerException before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // which is why parent, not the returned view, is bound next.
    inflater.inflate(R.layout.card_view_in_list_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CardViewInListViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the missing view
    // for the error below.
    missingId: {
      id = R.id.card_view_layout_footer;
      View cardViewLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLayoutFooter == null) {
        break missingId;
      }
      // The footer view is bound at once with CardViewFooterBinding.bind, which throws its own
      // NullPointerException if one of its children is missing, ending this method before the
      // later lookups.
      CardViewFooterBinding binding_cardViewLayoutFooter = CardViewFooterBinding.bind(cardViewLayoutFooter);

      id = R.id.card_view_summary;
      View cardViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSummary == null) {
        break missingId;
      }
      // Any exception from the summary's bind likewise stops this method before the pop-over and
      // plain views are looked up.
      CardViewSummaryBinding binding_cardViewSummary = CardViewSummaryBinding.bind(cardViewSummary);

      id = R.id.footer_pop_over;
      View footerPopOver = ViewBindings.findChildViewById(rootView, id);
      if (footerPopOver == null) {
        break missingId;
      }
      CardViewPopOverBinding binding_footerPopOver = CardViewPopOverBinding.bind(footerPopOver);

      id = R.id.left_arrow;
      ImageView leftArrow = ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.listingSummaryContainer;
      LinearLayout listingSummaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (listingSummaryContainer == null) {
        break missingId;
      }

      id = R.id.listing_summary_courtesy_textView;
      TextView listingSummaryCourtesyTextView = ViewBindings.findChildViewById(rootView, id);
      if (listingSummaryCourtesyTextView == null) {
        break missingId;
      }

      id = R.id.listing_summary_imageViewPager;
      ClickableViewPager listingSummaryImageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (listingSummaryImageViewPager == null) {
        break missingId;
      }

      id = R.id.listing_summary_progressBar;
      ProgressBar listingSummaryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (listingSummaryProgressBar == null) {
        break missingId;
      }

      id = R.id.pageViewHolder_id;
      RelativeLayout pageViewHolderId = ViewBindings.findChildViewById(rootView, id);
      if (pageViewHolderId == null) {
        break missingId;
      }

      id = R.id.photo_count_textView;
      TextView photoCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (photoCountTextView == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The root passed on is the view given to bind, uncast, so this class accepts any View that
      // contains all the required ids.
      return new CardViewInListViewBinding(rootView, binding_cardViewLayoutFooter,
          binding_cardViewSummary, binding_footerPopOver, leftArrow, listingSummaryContainer,
          listingSummaryCourtesyTextView, listingSummaryImageViewPager, listingSummaryProgressBar,
          pageViewHolderId, photoCountTextView, rightArrow);
    }
    // Reached only by a break; getResourceName gives the id's full name so the message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
