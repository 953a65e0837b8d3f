/*
 * Binds R.layout.pdp_auction_disclaimer_layout: a RelativeLayout root holding a nested
 * RelativeLayout, a RecyclerView, an ImageView, two LinearLayouts and a TextView, all exposed as
 * final fields. Inflation goes through one of two inflate overloads into bind. bind resolves the
 * six children by id in declaration order and throws on the first one absent. The RecyclerView is
 * handed over as it is: no adapter or layout manager is set in this class.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpAuctionDisclaimerLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout auctionDisCardLout;

  @NonNull
  public final RecyclerView auctionDisRecyclerView;

  @NonNull
  public final ImageView auctionDisStatusImg;

  @NonNull
  public final LinearLayout auctionDisclaimerTextLayout;

  @NonNull
  public final LinearLayout layoutDisclaimer;

  @NonNull
  public final TextView viewListTxt;

  /**
   * Keeps the argument references as given, without null checks; the non-null guarantee comes only
   * from bind.
   */
  public PdpAuctionDisclaimerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout auctionDisCardLout,
      @NonNull RecyclerView auctionDisRecyclerView, @NonNull ImageView auctionDisStatusImg,
      @NonNull LinearLayout auctionDisclaimerTextLayout,
      @NonNull LinearLayout layoutDisclaimer, @NonNull TextView viewListTxt) {
    this.rootView = rootView;
    this.auctionDisCardLout = auctionDisCardLout;
    this.auctionDisRecyclerView = auctionDisRecyclerView;
    this.auctionDisStatusImg = auctionDisStatusImg;
    this.auctionDisclaimerTextLayout = auctionDisclaimerTextLayout;
    this.layoutDisclaimer = layoutDisclaimer;
    this.viewListTxt = viewListTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpAuctionDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpAuctionDisclaimerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so that bind gets the RelativeLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.pdp_auction_disclaimer_layout, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpAuctionDisclaimerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each break leaves id set to the failing lookup. With auctionDisCardLout and
    // auctionDisRecyclerView found but auctionDisStatusImg missing, the thrown message names the
    // resource of R.id.auctionDisStatusImg.
    missingId: {
      id = R.id.auctionDisCardLout;
      RelativeLayout auctionDisCardLout = ViewBindings.findChildViewById(rootView, id);
      if (auctionDisCardLout == null) {
        break missingId;
      }

      id = R.id.auctionDisRecyclerView;
      RecyclerView auctionDisRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (auctionDisRecyclerView == null) {
        break missingId;
      }

      id = R.id.auctionDisStatusImg;
      ImageView auctionDisStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (auctionDisStatusImg == null) {
        break missingId;
      }

      id = R.id.auctionDisclaimerTextLayout;
      LinearLayout auctionDisclaimerTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (auctionDisclaimerTextLayout == null) {
        break missingId;
      }

      // The resource id is the snake_case layout_disclaimer, while the field is layoutDisclaimer.
      // Renaming the id in the layout changes this constant, not the field name.
      id = R.id.layout_disclaimer;
      LinearLayout layoutDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisclaimer == null) {
        break missingId;
      }

      id = R.id.viewListTxt;
      TextView viewListTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewListTxt == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new PdpAuctionDisclaimerLayoutBinding((RelativeLayout) rootView, auctionDisCardLout,
          auctionDisRecyclerView, auctionDisStatusImg, auctionDisclaimerTextLayout, layoutDisclaimer,
          viewListTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
