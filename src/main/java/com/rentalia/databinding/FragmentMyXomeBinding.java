/*
 * Holds typed references to the views of the fragment_my_xome layout, with a ScrollView as root.
 * Both inflate overloads end in bind. bind requires all five child views and either returns a
 * complete binding or throws with the name of the first one it cannot find.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentMyXomeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout myXomeItemBidding;

  @NonNull
  public final LinearLayout myXomeItemDashboard;

  @NonNull
  public final LinearLayout myXomeItemFavorites;

  @NonNull
  public final LinearLayout myXomeItemSavedSearches;

  /**
   * Stores the views unchecked; bind is what makes them non-null.
   */
  public FragmentMyXomeBinding(@NonNull ScrollView rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout myXomeItemBidding, @NonNull LinearLayout myXomeItemDashboard,
      @NonNull LinearLayout myXomeItemFavorites, @NonNull LinearLayout myXomeItemSavedSearches) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.myXomeItemBidding = myXomeItemBidding;
    this.myXomeItemDashboard = myXomeItemDashboard;
    this.myXomeItemFavorites = myXomeItemFavorites;
    this.myXomeItemSavedSearches = myXomeItemSavedSearches;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyXomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyXomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens through addView, so the returned
    // root is the layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_xome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyXomeBinding bind(@NonNull View rootView) {
    // A missing required view reports its resource name.
    int id;
    // The lookups run in a fixed order and each one sets id first, so a break leaves id naming the
    // first missing view.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.my_xome_item_bidding;
      LinearLayout myXomeItemBidding = ViewBindings.findChildViewById(rootView, id);
      if (myXomeItemBidding == null) {
        break missingId;
      }

      id = R.id.my_xome_item_dashboard;
      LinearLayout myXomeItemDashboard = ViewBindings.findChildViewById(rootView, id);
      if (myXomeItemDashboard == null) {
        break missingId;
      }

      id = R.id.my_xome_item_favorites;
      LinearLayout myXomeItemFavorites = ViewBindings.findChildViewById(rootView, id);
      if (myXomeItemFavorites == null) {
        break missingId;
      }

      id = R.id.my_xome_item_saved_searches;
      LinearLayout myXomeItemSavedSearches = ViewBindings.findChildViewById(rootView, id);
      if (myXomeItemSavedSearches == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, and a root that is not a ScrollView
      // fails here with ClassCastException.
      return new FragmentMyXomeBinding((ScrollView) rootView, imageView, myXomeItemBidding,
          myXomeItemDashboard, myXomeItemFavorites, myXomeItemSavedSearches);
    }
    // Example: with my_xome_item_favorites absent, bind breaks after that lookup and the message
    // ends with the full resource name for that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
