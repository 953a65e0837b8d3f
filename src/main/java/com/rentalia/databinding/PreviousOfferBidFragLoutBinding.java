/*
 * Binds the previous_offer_bid_frag_lout layout, a RelativeLayout with an error text, a
 * RecyclerView and a progress bar, to typed fields. The inflate overloads build the view tree and
 * pass its root to bind. bind resolves the three children by id and returns a binding only if each
 * is found; otherwise it throws, naming the absent id.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PreviousOfferBidFragLoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView errorTxt;

  @NonNull
  public final RecyclerView preOfferRecyclerView;

  @NonNull
  public final ProgressBar preProgress;

  public PreviousOfferBidFragLoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorTxt, @NonNull RecyclerView preOfferRecyclerView,
      @NonNull ProgressBar preProgress) {
    this.rootView = rootView;
    this.errorTxt = errorTxt;
    this.preOfferRecyclerView = preOfferRecyclerView;
    this.preProgress = preProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousOfferBidFragLoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without any parent, so the root gets no layout params from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousOfferBidFragLoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.previous_offer_bid_frag_lout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousOfferBidFragLoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for failures: every null check breaks out of it, and
    // only the final return gets past the throw.
    missingId: {
      id = R.id.error_txt;
      TextView errorTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorTxt == null) {
        break missingId;
      }

      id = R.id.pre_offer_recycler_view;
      RecyclerView preOfferRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (preOfferRecyclerView == null) {
        break missingId;
      }

      id = R.id.pre_progress;
      ProgressBar preProgress = ViewBindings.findChildViewById(rootView, id);
      if (preProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. A root of another type fails
      // here with a ClassCastException instead of the missing-view exception.
      return new PreviousOfferBidFragLoutBinding((RelativeLayout) rootView, errorTxt,
          preOfferRecyclerView, preProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
