/*
 * Binds the views of the no_auction_propery_layout resource, whose root is a LinearLayout holding
 * one required TextView. A caller either inflates the layout through inflate, which always ends in
 * bind, or passes an already inflated root to bind directly. bind looks the child up by id and
 * throws if it is absent, so every instance that is built holds non-null views.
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

public final class NoAuctionProperyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView saveThisSearchText;

  /**
   * Takes the text view first and the root second, the reverse of the field order, so bind must
   * pass its arguments in exactly this order.
   */
  public NoAuctionProperyLayoutBinding(@NonNull TextView saveThisSearchText,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.saveThisSearchText = saveThisSearchText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAuctionProperyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAuctionProperyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_auction_propery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAuctionProperyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.save_this_search_text;
      TextView saveThisSearchText = ViewBindings.findChildViewById(rootView, id);
      if (saveThisSearchText == null) {
        break missingId;
      }

      return new NoAuctionProperyLayoutBinding(saveThisSearchText, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
