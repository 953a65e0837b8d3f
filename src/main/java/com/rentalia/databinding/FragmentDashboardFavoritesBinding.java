/*
 * Binds the views of the favorites dashboard layout to final fields whose root is a
 * SwipeRefreshLayout. The inflate overloads build the tree and call bind. bind checks the required
 * children in a fixed order, casts the root into swiperefresh partway through, and throws
 * NullPointerException naming the first absent id. rootView and swiperefresh are the same object.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.ui.custom.DashboardHeader;

public final class FragmentDashboardFavoritesBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView favActiveAuction;

  @NonNull
  public final TextView favActiveEnded;

  @NonNull
  public final TextView favComingSoon;

  @NonNull
  public final DashboardHeader favInfoHeader;

  @NonNull
  public final TextView favPending;

  @NonNull
  public final TextView favSold;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final Button viewAllFavoritesButton;

  /**
   * Assigns the views as given without checking them; bind is the path that guarantees each one
   * was found.
   */
  public FragmentDashboardFavoritesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView favActiveAuction, @NonNull TextView favActiveEnded,
      @NonNull TextView favComingSoon, @NonNull DashboardHeader favInfoHeader,
      @NonNull TextView favPending, @NonNull TextView favSold,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull Button viewAllFavoritesButton) {
    this.rootView = rootView;
    this.favActiveAuction = favActiveAuction;
    this.favActiveEnded = favActiveEnded;
    this.favComingSoon = favComingSoon;
    this.favInfoHeader = favInfoHeader;
    this.favPending = favPending;
    this.favSold = favSold;
    this.swiperefresh = swiperefresh;
    this.viewAllFavoritesButton = viewAllFavoritesButton;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand returns the layout root itself while keeping the
    // parent's layout params.
    View root = inflater.inflate(R.layout.fragment_dashboard_favorites, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it holds the id of the view that was
    // missing.
    missingId: {
      id = R.id.favActiveAuction;
      TextView favActiveAuction = ViewBindings.findChildViewById(rootView, id);
      if (favActiveAuction == null) {
        break missingId;
      }

      id = R.id.favActiveEnded;
      TextView favActiveEnded = ViewBindings.findChildViewById(rootView, id);
      if (favActiveEnded == null) {
        break missingId;
      }

      id = R.id.favComingSoon;
      TextView favComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (favComingSoon == null) {
        break missingId;
      }

      id = R.id.favInfoHeader;
      DashboardHeader favInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (favInfoHeader == null) {
        break missingId;
      }

      id = R.id.favPending;
      TextView favPending = ViewBindings.findChildViewById(rootView, id);
      if (favPending == null) {
        break missingId;
      }

      id = R.id.favSold;
      TextView favSold = ViewBindings.findChildViewById(rootView, id);
      if (favSold == null) {
        break missingId;
      }

      // The root is cast before the last lookup. If the root is not a SwipeRefreshLayout and
      // view_all_favorites_button is also missing, the ClassCastException from this line surfaces
      // instead of the missing-view message.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_all_favorites_button;
      Button viewAllFavoritesButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllFavoritesButton == null) {
        break missingId;
      }

      return new FragmentDashboardFavoritesBinding((SwipeRefreshLayout) rootView, favActiveAuction,
          favActiveEnded, favComingSoon, favInfoHeader, favPending, favSold, swiperefresh,
          viewAllFavoritesButton);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
