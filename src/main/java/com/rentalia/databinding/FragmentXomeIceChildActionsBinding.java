/*
 * Gives typed access to the fragment_xome_ice_child_actions layout: a ScrollView root and four
 * Button children. The inflate overloads create the tree and delegate to bind. bind resolves the
 * four buttons by id in a fixed order and throws a NullPointerException naming the first missing
 * one. Any returned binding therefore holds all four buttons.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FragmentXomeIceChildActionsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button browseAuctionButton;

  @NonNull
  public final Button buyHomeButton;

  @NonNull
  public final Button findHomeValueButton;

  @NonNull
  public final Button sellHomeButton;

  public FragmentXomeIceChildActionsBinding(@NonNull ScrollView rootView,
      @NonNull Button browseAuctionButton, @NonNull Button buyHomeButton,
      @NonNull Button findHomeValueButton, @NonNull Button sellHomeButton) {
    this.rootView = rootView;
    this.browseAuctionButton = browseAuctionButton;
    this.buyHomeButton = buyHomeButton;
    this.findHomeValueButton = findHomeValueButton;
    this.sellHomeButton = sellHomeButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXomeIceChildActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXomeIceChildActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, with the parent used only for layout params. attachToParent
    // then adds it by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_xome_ice_child_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXomeIceChildActionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      // The buttons are checked in this order: browse, buy, find value, sell. If buy_home_button
      // and sell_home_button are both missing, the message names buy_home_button.
      id = R.id.browse_auction_button;
      Button browseAuctionButton = ViewBindings.findChildViewById(rootView, id);
      if (browseAuctionButton == null) {
        break missingId;
      }

      id = R.id.buy_home_button;
      Button buyHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (buyHomeButton == null) {
        break missingId;
      }

      id = R.id.find_home_value_button;
      Button findHomeValueButton = ViewBindings.findChildViewById(rootView, id);
      if (findHomeValueButton == null) {
        break missingId;
      }

      id = R.id.sell_home_button;
      Button sellHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (sellHomeButton == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast. getRoot returns it with that type.
      return new FragmentXomeIceChildActionsBinding((ScrollView) rootView, browseAuctionButton,
          buyHomeButton, findHomeValueButton, sellHomeButton);
    }
    // id still holds the lookup that broke out of the block. It becomes the resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
