/*
 * Binds the favorite-card layout, whose root is itself a FavoriteListingView, so rootView and
 * favoriteCard refer to the same view. Callers either inflate a new card, optionally attaching it
 * to a parent, or bind a view that is already inflated.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.ui.favorites.view.FavoriteListingView;

public final class ItemFavoriteCardBinding implements ViewBinding {
  @NonNull
  public final FavoriteListingView rootView;

  @NonNull
  public final FavoriteListingView favoriteCard;

  public ItemFavoriteCardBinding(@NonNull FavoriteListingView rootView,
      @NonNull FavoriteListingView favoriteCard) {
    this.rootView = rootView;
    this.favoriteCard = favoriteCard;
  }

  @Override
  @NonNull
  public FavoriteListingView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without attaching the view. The explicit addView below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_favorite_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteCardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FavoriteListingView favoriteCard = (FavoriteListingView) rootView;

    return new ItemFavoriteCardBinding((FavoriteListingView) rootView, favoriteCard);
  }
}
