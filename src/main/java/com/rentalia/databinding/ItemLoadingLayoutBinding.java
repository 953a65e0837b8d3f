/*
 * Binds the loading layout: a LinearLayout root with an AuctionFooterView and a ProgressBar. bind
 * requires both children and throws with the name of the first one missing. Both inflate overloads
 * build the view detached and attach it only when asked.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;
import com.rentalia.views.AuctionFooterView;

public final class ItemLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as AuctionFooterView. The lookup result is cast to that type, so a plain view with this
   * id fails with ClassCastException.
   */
  @NonNull
  public final AuctionFooterView footerTextView;

  @NonNull
  public final ProgressBar progressBar;

  public ItemLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AuctionFooterView footerTextView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.footerTextView = footerTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.footer_text_view;
      AuctionFooterView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      // Reached only once the footer is found. If the footer were missing, id would still name
      // footer_text_view and this lookup would not run.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemLoadingLayoutBinding((LinearLayout) rootView, footerTextView, progressBar);
    }
    // getResourceName gives the qualified name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
