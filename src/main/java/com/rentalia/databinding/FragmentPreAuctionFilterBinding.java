/*
 * Binds the fragment_pre_auction_filter layout, whose root is a RelativeLayout, and exposes eleven
 * descendant views plus one nested ToolbarGlobalBinding. inflate creates the view tree from the
 * layout resource and hands it to bind; bind can also be called directly on an existing tree. bind
 * resolves each required child once, in a fixed order, and throws naming the first one that is
 * absent, so a returned instance never holds a null reference. The toolbar is kept as its own
 * binding rather than as a raw view.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentPreAuctionFilterBinding implements ViewBinding {
  /**
   * Unlike the other fields, this is not looked up by ID but cast from the view handed to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout AuctionStatusLayout;

  @NonNull
  public final TextView AuctionStatusType;

  @NonNull
  public final RelativeLayout ClearAllLayout;

  @NonNull
  public final TextView PreAuctionStatus;

  @NonNull
  public final LinearLayout ReserveMetLayout;

  @NonNull
  public final TextView ReserveMetType;

  @NonNull
  public final TextView activityTypeTextView;

  @NonNull
  public final LinearLayout commercialLayout;

  @NonNull
  public final TextView commercialType;

  /**
   * A nested binding over the included toolbar layout, built by ToolbarGlobalBinding.bind from the
   * view found under dlg_toolbar.
   */
  @NonNull
  public final ToolbarGlobalBinding dlgToolbar;

  @NonNull
  public final ScrollView filterScroll;

  @NonNull
  public final LinearLayout preAuctionStatusLayout;

  public FragmentPreAuctionFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout AuctionStatusLayout, @NonNull TextView AuctionStatusType,
      @NonNull RelativeLayout ClearAllLayout, @NonNull TextView PreAuctionStatus,
      @NonNull LinearLayout ReserveMetLayout, @NonNull TextView ReserveMetType,
      @NonNull TextView activityTypeTextView, @NonNull LinearLayout commercialLayout,
      @NonNull TextView commercialType, @NonNull ToolbarGlobalBinding dlgToolbar,
      @NonNull ScrollView filterScroll, @NonNull LinearLayout preAuctionStatusLayout) {
    this.rootView = rootView;
    this.AuctionStatusLayout = AuctionStatusLayout;
    this.AuctionStatusType = AuctionStatusType;
    this.ClearAllLayout = ClearAllLayout;
    this.PreAuctionStatus = PreAuctionStatus;
    this.ReserveMetLayout = ReserveMetLayout;
    this.ReserveMetType = ReserveMetType;
    this.activityTypeTextView = activityTypeTextView;
    this.commercialLayout = commercialLayout;
    this.commercialType = commercialType;
    this.dlgToolbar = dlgToolbar;
    this.filterScroll = filterScroll;
    this.preAuctionStatusLayout = preAuctionStatusLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreAuctionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent, when given, only for layout parameters; attaching happens afterwards
   * through addView. With attachToParent true and parent null, addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentPreAuctionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pre_auction_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order shown and the first failure stops the search. For example, a layout
   * missing both AuctionStatusLayout and preAuctionStatusLayout reports only AuctionStatusLayout.
   */
  @NonNull
  public static FragmentPreAuctionFilterBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block and is reported by its ID.
    int id;
    // Breaking this label leaves id set to the ID that failed, and the code after the block turns
    // it into the exception message.
    missingId: {
      id = R.id.AuctionStatusLayout;
      LinearLayout AuctionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (AuctionStatusLayout == null) {
        break missingId;
      }

      id = R.id.AuctionStatusType;
      TextView AuctionStatusType = ViewBindings.findChildViewById(rootView, id);
      if (AuctionStatusType == null) {
        break missingId;
      }

      id = R.id.ClearAllLayout;
      RelativeLayout ClearAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (ClearAllLayout == null) {
        break missingId;
      }

      id = R.id.PreAuctionStatus;
      TextView PreAuctionStatus = ViewBindings.findChildViewById(rootView, id);
      if (PreAuctionStatus == null) {
        break missingId;
      }

      id = R.id.ReserveMetLayout;
      LinearLayout ReserveMetLayout = ViewBindings.findChildViewById(rootView, id);
      if (ReserveMetLayout == null) {
        break missingId;
      }

      id = R.id.ReserveMetType;
      TextView ReserveMetType = ViewBindings.findChildViewById(rootView, id);
      if (ReserveMetType == null) {
        break missingId;
      }

      id = R.id.activityTypeTextView;
      TextView activityTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityTypeTextView == null) {
        break missingId;
      }

      id = R.id.commercialLayout;
      LinearLayout commercialLayout = ViewBindings.findChildViewById(rootView, id);
      if (commercialLayout == null) {
        break missingId;
      }

      id = R.id.commercialType;
      TextView commercialType = ViewBindings.findChildViewById(rootView, id);
      if (commercialType == null) {
        break missingId;
      }

      // The toolbar is an included layout: it is found as a plain View and then wrapped, so a
      // missing include is reported as dlg_toolbar before ToolbarGlobalBinding.bind is ever
      // called.
      id = R.id.dlg_toolbar;
      View dlgToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dlgToolbar == null) {
        break missingId;
      }
      ToolbarGlobalBinding binding_dlgToolbar = ToolbarGlobalBinding.bind(dlgToolbar);

      id = R.id.filter_scroll;
      ScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      id = R.id.preAuctionStatusLayout;
      LinearLayout preAuctionStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (preAuctionStatusLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new FragmentPreAuctionFilterBinding((RelativeLayout) rootView, AuctionStatusLayout,
          AuctionStatusType, ClearAllLayout, PreAuctionStatus, ReserveMetLayout, ReserveMetType,
          activityTypeTextView, commercialLayout, commercialType, binding_dlgToolbar, filterScroll,
          preAuctionStatusLayout);
    }
    // getResourceName gives the package-qualified name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
