/*
 * Holds typed references to the views of the pdp_timer_sticky_layout layout: a LinearLayout root
 * and twenty-five descendants looked up by id, twenty-seven fields in all. Both inflate overloads
 * inflate the layout and hand the root to bind, which can also be called on an existing view. bind
 * checks the ids one after another in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names it. Once built, the binding only exposes the found
 * views; the text, visibility and listeners of those views are left to callers.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpTimerStickyLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind. It is the same object that bind also stores in stickyParentLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView auctionStatusTxt;

  /**
   * Both EditText fields point at the layout's own input views, so text read through the binding
   * is whatever the view currently holds.
   */
  @NonNull
  public final EditText bidNowEditTxt;

  @NonNull
  public final LinearLayout daysLout;

  @NonNull
  public final TextView daysSeparateLout;

  @NonNull
  public final TextView daysTxt;

  @NonNull
  public final TextView hrsTxt;

  @NonNull
  public final ImageView ivCloseSticky;

  @NonNull
  public final LinearLayout llTimerLayout;

  @NonNull
  public final TextView minTxt;

  @NonNull
  public final EditText offerEditTxt;

  /**
   * Declared as LinearLayout, while rlActnow and viewUp are RelativeLayout. The view carrying each
   * id must match its declared type or a subclass of it, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlActSticky;

  @NonNull
  public final RelativeLayout rlActnow;

  @NonNull
  public final TextView secTxt;

  @NonNull
  public final TextView stickyBidNowTxt;

  @NonNull
  public final TextView stickyBidOrOfferTypeText;

  @NonNull
  public final ImageView stickyClockIcon;

  @NonNull
  public final TextView stickyError;

  /**
   * Not found by id: bind assigns the root itself, so stickyParentLayout == rootView holds for
   * every binding.
   */
  @NonNull
  public final LinearLayout stickyParentLayout;

  @NonNull
  public final LinearLayout stickySubmitPreOfferLout;

  @NonNull
  public final LinearLayout stickybidNowLout;

  @NonNull
  public final TextView stickyofferTxt;

  @NonNull
  public final TextView stickystartBidValueTxt;

  @NonNull
  public final TextView tvActNowSticky;

  @NonNull
  public final TextView tvOnebidAway;

  @NonNull
  public final ImageView tvToolTip;

  @NonNull
  public final RelativeLayout viewUp;

  /**
   * Assigns the twenty-seven references as given, with no checks; bind supplies them only after
   * every lookup has succeeded.
   */
  public PdpTimerStickyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView auctionStatusTxt, @NonNull EditText bidNowEditTxt,
      @NonNull LinearLayout daysLout, @NonNull TextView daysSeparateLout, @NonNull TextView daysTxt,
      @NonNull TextView hrsTxt, @NonNull ImageView ivCloseSticky,
      @NonNull LinearLayout llTimerLayout, @NonNull TextView minTxt, @NonNull EditText offerEditTxt,
      @NonNull LinearLayout rlActSticky, @NonNull RelativeLayout rlActnow, @NonNull TextView secTxt,
      @NonNull TextView stickyBidNowTxt, @NonNull TextView stickyBidOrOfferTypeText,
      @NonNull ImageView stickyClockIcon, @NonNull TextView stickyError,
      @NonNull LinearLayout stickyParentLayout,
      @NonNull LinearLayout stickySubmitPreOfferLout, @NonNull LinearLayout stickybidNowLout,
      @NonNull TextView stickyofferTxt, @NonNull TextView stickystartBidValueTxt,
      @NonNull TextView tvActNowSticky, @NonNull TextView tvOnebidAway,
      @NonNull ImageView tvToolTip, @NonNull RelativeLayout viewUp) {
    this.rootView = rootView;
    this.auctionStatusTxt = auctionStatusTxt;
    this.bidNowEditTxt = bidNowEditTxt;
    this.daysLout = daysLout;
    this.daysSeparateLout = daysSeparateLout;
    this.daysTxt = daysTxt;
    this.hrsTxt = hrsTxt;
    this.ivCloseSticky = ivCloseSticky;
    this.llTimerLayout = llTimerLayout;
    this.minTxt = minTxt;
    this.offerEditTxt = offerEditTxt;
    this.rlActSticky = rlActSticky;
    this.rlActnow = rlActnow;
    this.secTxt = secTxt;
    this.stickyBidNowTxt = stickyBidNowTxt;
    this.stickyBidOrOfferTypeText = stickyBidOrOfferTypeText;
    this.stickyClockIcon = stickyClockIcon;
    this.stickyError = stickyError;
    this.stickyParentLayout = stickyParentLayout;
    this.stickySubmitPreOfferLout = stickySubmitPreOfferLout;
    this.stickybidNowLout = stickybidNowLout;
    this.stickyofferTxt = stickyofferTxt;
    this.stickystartBidValueTxt = stickystartBidValueTxt;
    this.tvActNowSticky = tvActNowSticky;
    this.tvOnebidAway = tvOnebidAway;
    this.tvToolTip = tvToolTip;
    this.viewUp = viewUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent container, so the root gets no container LayoutParams and remains
   * detached.
   */
  @NonNull
  public static PdpTimerStickyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpTimerStickyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent only provides LayoutParams,
    // and the separate addView below does the attaching.
    View root = inflater.inflate(R.layout.pdp_timer_sticky_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views are bound through the same checks as callers who pass their own view to bind.
    return bind(root);
  }

  @NonNull
  public static PdpTimerStickyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break jumps past the final return to the code after this block, where id still holds the
    // id of the lookup that failed.
    missingId: {
      // Setting id before each lookup is what lets the exception name the right view. If several
      // ids are absent, only the first in this order is reported; for example, with both secTxt
      // and viewUp absent, the message names secTxt.
      id = R.id.auctionStatusTxt;
      // findChildViewById returns null when nothing below rootView carries the id. The generic
      // result is cast to TextView here, and to each local's type in the lookups that follow.
      TextView auctionStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (auctionStatusTxt == null) {
        break missingId;
      }

      id = R.id.bidNowEditTxt;
      EditText bidNowEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (bidNowEditTxt == null) {
        break missingId;
      }

      id = R.id.daysLout;
      LinearLayout daysLout = ViewBindings.findChildViewById(rootView, id);
      if (daysLout == null) {
        break missingId;
      }

      id = R.id.daysSeparateLout;
      TextView daysSeparateLout = ViewBindings.findChildViewById(rootView, id);
      if (daysSeparateLout == null) {
        break missingId;
      }

      id = R.id.daysTxt;
      TextView daysTxt = ViewBindings.findChildViewById(rootView, id);
      if (daysTxt == null) {
        break missingId;
      }

      id = R.id.hrsTxt;
      TextView hrsTxt = ViewBindings.findChildViewById(rootView, id);
      if (hrsTxt == null) {
        break missingId;
      }

      id = R.id.ivCloseSticky;
      ImageView ivCloseSticky = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseSticky == null) {
        break missingId;
      }

      id = R.id.llTimerLayout;
      LinearLayout llTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTimerLayout == null) {
        break missingId;
      }

      id = R.id.minTxt;
      TextView minTxt = ViewBindings.findChildViewById(rootView, id);
      if (minTxt == null) {
        break missingId;
      }

      id = R.id.offerEditTxt;
      EditText offerEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (offerEditTxt == null) {
        break missingId;
      }

      id = R.id.rlActSticky;
      LinearLayout rlActSticky = ViewBindings.findChildViewById(rootView, id);
      if (rlActSticky == null) {
        break missingId;
      }

      id = R.id.rlActnow;
      RelativeLayout rlActnow = ViewBindings.findChildViewById(rootView, id);
      if (rlActnow == null) {
        break missingId;
      }

      id = R.id.secTxt;
      TextView secTxt = ViewBindings.findChildViewById(rootView, id);
      if (secTxt == null) {
        break missingId;
      }

      id = R.id.stickyBidNowTxt;
      TextView stickyBidNowTxt = ViewBindings.findChildViewById(rootView, id);
      if (stickyBidNowTxt == null) {
        break missingId;
      }

      id = R.id.stickyBidOrOfferTypeText;
      TextView stickyBidOrOfferTypeText = ViewBindings.findChildViewById(rootView, id);
      if (stickyBidOrOfferTypeText == null) {
        break missingId;
      }

      id = R.id.stickyClockIcon;
      ImageView stickyClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (stickyClockIcon == null) {
        break missingId;
      }

      id = R.id.stickyError;
      TextView stickyError = ViewBindings.findChildViewById(rootView, id);
      if (stickyError == null) {
        break missingId;
      }

      // No id is set and no null check is made here, so this step cannot break. It only reuses the
      // root at this field's place in the sequence, and throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout stickyParentLayout = (LinearLayout) rootView;

      // Lookups continue after the root step. id still holds stickyError's value until this
      // assignment, which is harmless because no failure can occur in between.
      id = R.id.stickySubmitPreOfferLout;
      LinearLayout stickySubmitPreOfferLout = ViewBindings.findChildViewById(rootView, id);
      if (stickySubmitPreOfferLout == null) {
        break missingId;
      }

      id = R.id.stickybidNowLout;
      LinearLayout stickybidNowLout = ViewBindings.findChildViewById(rootView, id);
      if (stickybidNowLout == null) {
        break missingId;
      }

      id = R.id.stickyofferTxt;
      TextView stickyofferTxt = ViewBindings.findChildViewById(rootView, id);
      if (stickyofferTxt == null) {
        break missingId;
      }

      id = R.id.stickystartBidValueTxt;
      TextView stickystartBidValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (stickystartBidValueTxt == null) {
        break missingId;
      }

      id = R.id.tvActNowSticky;
      TextView tvActNowSticky = ViewBindings.findChildViewById(rootView, id);
      if (tvActNowSticky == null) {
        break missingId;
      }

      id = R.id.tvOnebidAway;
      TextView tvOnebidAway = ViewBindings.findChildViewById(rootView, id);
      if (tvOnebidAway == null) {
        break missingId;
      }

      id = R.id.tvToolTip;
      ImageView tvToolTip = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTip == null) {
        break missingId;
      }

      id = R.id.viewUp;
      // Last check in the sequence. A missing viewUp is reported only when all the earlier lookups
      // succeeded.
      RelativeLayout viewUp = ViewBindings.findChildViewById(rootView, id);
      if (viewUp == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view. The root appears twice in the
      // arguments, as rootView and as stickyParentLayout.
      return new PdpTimerStickyLayoutBinding((LinearLayout) rootView, auctionStatusTxt,
          bidNowEditTxt, daysLout, daysSeparateLout, daysTxt, hrsTxt, ivCloseSticky, llTimerLayout,
          minTxt, offerEditTxt, rlActSticky, rlActnow, secTxt, stickyBidNowTxt,
          stickyBidOrOfferTypeText, stickyClockIcon, stickyError, stickyParentLayout,
          stickySubmitPreOfferLout, stickybidNowLout, stickyofferTxt, stickystartBidValueTxt,
          tvActNowSticky, tvOnebidAway, tvToolTip, viewUp);
    }
    // Resolves to the full resource name, for example "com.rentalia:id/viewUp". The
    // NullPointerException carries that name so the absent view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
