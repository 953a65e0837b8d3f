/*
 * Holds typed references to the views of the fragment_auction_favorites layout. Either inflate
 * overload builds the view tree and passes its root to bind; bind also accepts a tree inflated
 * elsewhere. bind finds each required child by id, wraps one child in a nested
 * NoListingsLayoutBinding, and stores everything in final fields. Any missing child makes bind
 * throw, so a returned instance has every field set.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentAuctionFavoritesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ImageView ivCross;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout listingRoot;

  /**
   * This is a nested binding over the no_listing_parent view, not the view itself; the views
   * inside that include are reached through its fields.
   */
  @NonNull
  public final NoListingsLayoutBinding noListingParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlSuspended;

  public FragmentAuctionFavoritesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView empty, @NonNull ImageView ivCross, @NonNull RelativeLayout listingRoot,
      @NonNull NoListingsLayoutBinding noListingParent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlSuspended) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivCross = ivCross;
    this.listingRoot = listingRoot;
    this.noListingParent = noListingParent;
    this.recyclerView = recyclerView;
    this.rlSuspended = rlSuspended;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuctionFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuctionFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns this layout's own root rather than the
    // parent. Attaching, when asked, is done by hand on the next line. Passing parent still lets
    // the root's layout params be built for that container. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_auction_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuctionFavoritesBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty;
      // A view found under this id but of another class fails the typed assignment with
      // ClassCastException, not with the missing-view exception.
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup, so a root of any other class throws
      // ClassCastException here.
      RelativeLayout listingRoot = (RelativeLayout) rootView;

      id = R.id.no_listing_parent;
      View noListingParent = ViewBindings.findChildViewById(rootView, id);
      if (noListingParent == null) {
        break missingId;
      }
      NoListingsLayoutBinding binding_noListingParent = NoListingsLayoutBinding.bind(noListingParent);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_suspended;
      RelativeLayout rlSuspended = ViewBindings.findChildViewById(rootView, id);
      if (rlSuspended == null) {
        break missingId;
      }

      return new FragmentAuctionFavoritesBinding((RelativeLayout) rootView, empty, ivCross,
          listingRoot, binding_noListingParent, recyclerView, rlSuspended);
    }
    // This is reached only through a break. For example, if ivCross is absent, id still holds
    // R.id.ivCross and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
