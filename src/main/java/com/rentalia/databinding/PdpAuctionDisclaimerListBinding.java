/*
 * Binds R.layout.pdp_auction_disclaimer_list, whose RelativeLayout root holds one TextView. Both
 * inflate paths finish in bind, which finds that TextView by id or throws with its resource name.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PdpAuctionDisclaimerListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView auctionDisclaimerTxt;

  public PdpAuctionDisclaimerListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView auctionDisclaimerTxt) {
    this.rootView = rootView;
    this.auctionDisclaimerTxt = auctionDisclaimerTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpAuctionDisclaimerListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned is detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpAuctionDisclaimerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.pdp_auction_disclaimer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpAuctionDisclaimerListBinding bind(@NonNull View rootView) {
    // With a single lookup, the block can only exit early on R.id.auctionDisclaimerTxt. That id is
    // then the one named in the exception.
    int id;
    missingId: {
      id = R.id.auctionDisclaimerTxt;
      TextView auctionDisclaimerTxt = ViewBindings.findChildViewById(rootView, id);
      if (auctionDisclaimerTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new PdpAuctionDisclaimerListBinding((RelativeLayout) rootView, auctionDisclaimerTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
