/*
 * Binds the item_post_card layout, whose root is itself a PostAuctionListingView. No child lookups
 * happen: bind casts the root and stores it twice, once as rootView and once as favoriteCard.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.ui.auction.dashboard.dashboardnew.view.PostAuctionListingView;

public final class ItemPostCardBinding implements ViewBinding {
    public final PostAuctionListingView rootView;

    @NonNull
    public final PostAuctionListingView favoriteCard;

    public ItemPostCardBinding(@NonNull PostAuctionListingView rootView,
                                @NonNull PostAuctionListingView favoriteCard) {
        this.rootView = rootView;
        this.favoriteCard = favoriteCard;
    }

    @Override
    @NonNull
    public PostAuctionListingView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostCardBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Deferring attach to addView keeps the inflated card, not the parent, as the value handed
        // to bind. A parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.item_post_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostCardBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // favoriteCard and rootView are the same object, so changes through either field affect
        // the one card view. A root of another type throws ClassCastException here.
        PostAuctionListingView favoriteCard = (PostAuctionListingView) rootView;

        return new ItemPostCardBinding((PostAuctionListingView) rootView, favoriteCard);
    }
}
