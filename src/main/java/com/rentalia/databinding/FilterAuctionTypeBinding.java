/*
 * Binds the auction type filter section, whose root is a NavContainer holding a MultiGridView with
 * ID auction_type. inflate creates the layout and passes its root to bind. bind finds that one
 * view, casts the root to NavContainer and returns the binding. If the grid is absent, bind throws
 * a NullPointerException naming the ID. The saved-search binding also calls bind directly on an
 * included view of this kind.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;
import com.rentalia.ui.drawer.NavContainer;
import com.rentalia.ui.filter.views.MultiGridView;

public final class FilterAuctionTypeBinding implements ViewBinding {
  @NonNull
  public final NavContainer rootView;

  @NonNull
  public final MultiGridView auctionType;

  public FilterAuctionTypeBinding(@NonNull NavContainer rootView,
      @NonNull MultiGridView auctionType) {
    this.rootView = rootView;
    this.auctionType = auctionType;
  }

  @Override
  @NonNull
  public NavContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterAuctionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterAuctionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. A given parent only supplies
    // layout params, and addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.filter_auction_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterAuctionTypeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.auction_type;
      MultiGridView auctionType = rootView.findViewById(id);
      if (auctionType == null) {
        break missingId;
      }

      // A root that is not a NavContainer fails here with ClassCastException, after the child
      // lookup has already succeeded.
      return new FilterAuctionTypeBinding((NavContainer) rootView, auctionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
