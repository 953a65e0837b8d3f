/*
 * Declares typed fields for the listing-details layout R.layout.activity_new_listing_details2,
 * built on the data binding library's ViewDataBinding rather than plain view binding. The static
 * inflate and bind methods hand the layout ID to ViewDataBinding, which builds or reads the view
 * tree and returns the binding instance. The class is abstract, so these factories are the way
 * callers obtain one. Three fields, esbLayout, nonTimerStickyLout and timerStickyLout, are nested
 * bindings for included layouts, and three more are typed only as View. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.rentalia.R;
import com.rentalia.views.AuctionFooterView;
import com.rentalia.views.ClickableViewPager;

/**
 * The field annotations record expectations only; nothing in this class checks them.
 */
public abstract class ActivityNewListingDetails2Binding extends ViewDataBinding {
  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  /**
   * Nested binding for an included layout; its views, and its own root through getRoot(), are
   * reached through this object.
   */
  @NonNull
  public final LayoutEstimateCostBinding esbLayout;

  @NonNull
  public final ImageView expressClosingImageView;

  @NonNull
  public final TextView eyeCountTxt;

  @NonNull
  public final ImageView eyeImg;

  @NonNull
  public final AuctionFooterView footerTextView;

  @NonNull
  public final ImageView galleryImg;

  @NonNull
  public final ImageView galleryImg1;

  @NonNull
  public final TextView heartCountTxt;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final ImageView heartImg;

  @NonNull
  public final ImageView ivActNowClose;

  @NonNull
  public final TextView ivCount;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLuxury;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ScrollView layoutRoot;

  @NonNull
  public final LinearLayout layoutVirtual;

  @NonNull
  public final LinearLayout llBankrupyTrustee;

  @NonNull
  public final CardView mapCardLout;

  @NonNull
  public final FragmentContainerView mapView;

  @NonNull
  public final LinearLayout mapViewLayout;

  @NonNull
  public final ImageView moneyBagImageView;

  @NonNull
  public final FrameLayout newlistprogress2;

  @NonNull
  public final PreAuctionTimeViewLayoutBinding nonTimerStickyLout;

  @NonNull
  public final RelativeLayout parentCount;

  @NonNull
  public final CardView photosCardLout;

  @NonNull
  public final RelativeLayout photosContentTxt;

  @NonNull
  public final LinearLayout recyclerViewFields;

  @NonNull
  public final RelativeLayout rlActNowCl;

  @NonNull
  public final RelativeLayout rlActnow;

  @NonNull
  public final Toolbar searchListToolbar;

  @NonNull
  public final LinearLayout streetViewLayout;

  @NonNull
  public final PdpTimerStickyLayoutBinding timerStickyLout;

  @NonNull
  public final ImageView topBankruptInfoImg;

  @NonNull
  public final ImageView topRibbenInfoImg;

  @NonNull
  public final TextView tvActNow;

  @NonNull
  public final TextView tvBidAway;

  @NonNull
  public final ImageView tvToolTip;

  @NonNull
  public final TextView txtBankOwned;

  @NonNull
  public final TextView txtBankruptTrustee;

  @NonNull
  public final TextView txtBath;

  @NonNull
  public final TextView txtBed;

  @NonNull
  public final TextView txtBidAmt;

  @NonNull
  public final ImageView txtNewLabel;

  @NonNull
  public final TextView txtOnlineAuction;

  @NonNull
  public final TextView txtSquareFt;

  @NonNull
  public final TextView txtStartingBid;

  /**
   * viewBath, viewBed and viewBlock are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View viewBath;

  @NonNull
  public final View viewBed;

  @NonNull
  public final View viewBlock;

  @NonNull
  public final ClickableViewPager viewPagerListing;

  @NonNull
  public final FrameLayout viewUp;

  /**
   * The first three parameters go to ViewDataBinding unchanged. The rest are stored exactly as
   * given, in field order, with no null checks.
   */
  public ActivityNewListingDetails2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address1, TextView address2, LayoutEstimateCostBinding esbLayout,
      ImageView expressClosingImageView, TextView eyeCountTxt, ImageView eyeImg,
      AuctionFooterView footerTextView, ImageView galleryImg, ImageView galleryImg1,
      TextView heartCountTxt, ImageView heartIcon, ImageView heartImg, ImageView ivActNowClose,
      TextView ivCount, ImageView ivLeftArrow, ImageView ivLuxury, ImageView ivRightArrow,
      ImageView ivShare, ScrollView layoutRoot, LinearLayout layoutVirtual,
      LinearLayout llBankrupyTrustee, CardView mapCardLout, FragmentContainerView mapView,
      LinearLayout mapViewLayout, ImageView moneyBagImageView, FrameLayout newlistprogress2,
      PreAuctionTimeViewLayoutBinding nonTimerStickyLout, RelativeLayout parentCount,
      CardView photosCardLout, RelativeLayout photosContentTxt, LinearLayout recyclerViewFields,
      RelativeLayout rlActNowCl, RelativeLayout rlActnow, Toolbar searchListToolbar,
      LinearLayout streetViewLayout, PdpTimerStickyLayoutBinding timerStickyLout,
      ImageView topBankruptInfoImg, ImageView topRibbenInfoImg, TextView tvActNow, TextView tvBidAway,
      ImageView tvToolTip, TextView txtBankOwned, TextView txtBankruptTrustee, TextView txtBath,
      TextView txtBed, TextView txtBidAmt, ImageView txtNewLabel, TextView txtOnlineAuction,
      TextView txtSquareFt, TextView txtStartingBid, View viewBath, View viewBed, View viewBlock,
      ClickableViewPager viewPagerListing, FrameLayout viewUp) {
    // Java requires super first; it records the component, the root view and the local field count
    // for the library's binding machinery.
    super(_bindingComponent, _root, _localFieldCount);
    this.address1 = address1;
    this.address2 = address2;
    this.esbLayout = esbLayout;
    this.expressClosingImageView = expressClosingImageView;
    this.eyeCountTxt = eyeCountTxt;
    this.eyeImg = eyeImg;
    this.footerTextView = footerTextView;
    this.galleryImg = galleryImg;
    this.galleryImg1 = galleryImg1;
    this.heartCountTxt = heartCountTxt;
    this.heartIcon = heartIcon;
    this.heartImg = heartImg;
    this.ivActNowClose = ivActNowClose;
    this.ivCount = ivCount;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLuxury = ivLuxury;
    this.ivRightArrow = ivRightArrow;
    this.ivShare = ivShare;
    this.layoutRoot = layoutRoot;
    this.layoutVirtual = layoutVirtual;
    this.llBankrupyTrustee = llBankrupyTrustee;
    this.mapCardLout = mapCardLout;
    this.mapView = mapView;
    this.mapViewLayout = mapViewLayout;
    this.moneyBagImageView = moneyBagImageView;
    this.newlistprogress2 = newlistprogress2;
    this.nonTimerStickyLout = nonTimerStickyLout;
    this.parentCount = parentCount;
    this.photosCardLout = photosCardLout;
    this.photosContentTxt = photosContentTxt;
    this.recyclerViewFields = recyclerViewFields;
    this.rlActNowCl = rlActNowCl;
    this.rlActnow = rlActnow;
    this.searchListToolbar = searchListToolbar;
    this.streetViewLayout = streetViewLayout;
    this.timerStickyLout = timerStickyLout;
    this.topBankruptInfoImg = topBankruptInfoImg;
    this.topRibbenInfoImg = topRibbenInfoImg;
    this.tvActNow = tvActNow;
    this.tvBidAway = tvBidAway;
    this.tvToolTip = tvToolTip;
    this.txtBankOwned = txtBankOwned;
    this.txtBankruptTrustee = txtBankruptTrustee;
    this.txtBath = txtBath;
    this.txtBed = txtBed;
    this.txtBidAmt = txtBidAmt;
    this.txtNewLabel = txtNewLabel;
    this.txtOnlineAuction = txtOnlineAuction;
    this.txtSquareFt = txtSquareFt;
    this.txtStartingBid = txtStartingBid;
    this.viewBath = viewBath;
    this.viewBed = viewBed;
    this.viewBlock = viewBlock;
    this.viewPagerListing = viewPagerListing;
    this.viewUp = viewUp;
  }

  /**
   * Equivalent to inflating with no parent and no attaching, using the default component.
   */
  @NonNull
  public static ActivityNewListingDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, which supplies a null root and false
    // for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewListingDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload but with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewListingDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID and returns its binding, adding the view to root
    // when attachToRoot is true; the explicit type argument sets the return type.
    return ViewDataBinding.<ActivityNewListingDetails2Binding>inflateInternal(inflater, R.layout.activity_new_listing_details2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewListingDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attach false mean the caller must place the resulting root view itself.
    return ViewDataBinding.<ActivityNewListingDetails2Binding>inflateInternal(inflater, R.layout.activity_new_listing_details2, null, false, component);
  }

  public static ActivityNewListingDetails2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewListingDetails2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's ID so the library knows which binding to produce; the result comes back
    // typed as ViewDataBinding and is cast to this class.
    return (ActivityNewListingDetails2Binding)bind(component, view, R.layout.activity_new_listing_details2);
  }
}
