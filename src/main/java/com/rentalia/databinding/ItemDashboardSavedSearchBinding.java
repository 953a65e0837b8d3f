/*
 * Binds a dashboard saved-search card: a LinearLayout root with a header TextView and six count
 * TextViews. The inflate overloads build the tree from R.layout.item_dashboard_saved_search and
 * hand it to bind. bind finds all seven TextViews by id and builds the binding only when every one
 * is present. The binding holds nothing but these view references, all fixed at construction.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class ItemDashboardSavedSearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerSavedSearchName;

  @NonNull
  public final TextView savedSearchActiveCount;

  @NonNull
  public final TextView savedSearchAuctionEndedCount;

  @NonNull
  public final TextView savedSearchComingSoonCount;

  @NonNull
  public final TextView savedSearchPendingCount;

  @NonNull
  public final TextView savedSearchSoldCount;

  @NonNull
  public final TextView savedSearchTotalCount;

  /**
   * bind calls this only after checking that each view is non-null; nothing here checks again, so
   * a direct caller must pass views that belong to the same inflated card.
   */
  public ItemDashboardSavedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerSavedSearchName, @NonNull TextView savedSearchActiveCount,
      @NonNull TextView savedSearchAuctionEndedCount, @NonNull TextView savedSearchComingSoonCount,
      @NonNull TextView savedSearchPendingCount, @NonNull TextView savedSearchSoldCount,
      @NonNull TextView savedSearchTotalCount) {
    this.rootView = rootView;
    this.headerSavedSearchName = headerSavedSearchName;
    this.savedSearchActiveCount = savedSearchActiveCount;
    this.savedSearchAuctionEndedCount = savedSearchAuctionEndedCount;
    this.savedSearchComingSoonCount = savedSearchComingSoonCount;
    this.savedSearchPendingCount = savedSearchPendingCount;
    this.savedSearchSoldCount = savedSearchSoldCount;
    this.savedSearchTotalCount = savedSearchTotalCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Meets the ViewBinding contract by returning the card's top-level LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemDashboardSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching to parent happens below only when
    // attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardSavedSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Seven lookups in field order; the first missing view stops the rest. For example, if both
    // savedSearchPendingCount and savedSearchSoldCount are absent, only savedSearchPendingCount is
    // named.
    missingId: {
      id = R.id.headerSavedSearchName;
      TextView headerSavedSearchName = ViewBindings.findChildViewById(rootView, id);
      if (headerSavedSearchName == null) {
        break missingId;
      }

      id = R.id.savedSearchActiveCount;
      TextView savedSearchActiveCount = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchActiveCount == null) {
        break missingId;
      }

      id = R.id.savedSearchAuctionEndedCount;
      TextView savedSearchAuctionEndedCount = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchAuctionEndedCount == null) {
        break missingId;
      }

      id = R.id.savedSearchComingSoonCount;
      TextView savedSearchComingSoonCount = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchComingSoonCount == null) {
        break missingId;
      }

      id = R.id.savedSearchPendingCount;
      TextView savedSearchPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchPendingCount == null) {
        break missingId;
      }

      id = R.id.savedSearchSoldCount;
      TextView savedSearchSoldCount = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchSoldCount == null) {
        break missingId;
      }

      id = R.id.savedSearchTotalCount;
      TextView savedSearchTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchTotalCount == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type could throw ClassCastException.
      return new ItemDashboardSavedSearchBinding((LinearLayout) rootView, headerSavedSearchName,
          savedSearchActiveCount, savedSearchAuctionEndedCount, savedSearchComingSoonCount,
          savedSearchPendingCount, savedSearchSoldCount, savedSearchTotalCount);
    }
    // id is the value set just before the lookup that returned null, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
