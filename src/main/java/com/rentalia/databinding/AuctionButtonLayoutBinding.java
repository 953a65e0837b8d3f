/*
 * Binds R.layout.auction_button_layout, whose LinearLayout root is also exposed as the auction
 * button and holds one required text view for its label. inflate builds the tree and delegates to
 * bind, which throws if the label is missing.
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

public final class AuctionButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout auctionButton;

  @NonNull
  public final TextView buttonText;

  public AuctionButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout auctionButton, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.auctionButton = auctionButton;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuctionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuctionButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auction_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionButtonLayoutBinding bind(@NonNull View rootView) {
    // The root view itself is the auction button.
    LinearLayout auctionButton = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root of another type fails with
    // ClassCastException rather than the missing-view exception.
    int id;
    missingId: {
      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      // auctionButton and rootView are the same object passed in two slots, so getRoot and
      // auctionButton return one view.
      return new AuctionButtonLayoutBinding((LinearLayout) rootView, auctionButton, buttonText);
    }
    // Only buttonText is looked up, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
