/*
 * Wraps the auction footer layout. Its root ConstraintLayout is exposed twice, as rootView and as
 * footerLayout, next to one required TextView child. inflate creates the view tree, bind checks
 * and collects the child, and the constructor only stores the references.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutAuctionFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerWebView;

  public LayoutAuctionFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView footerWebView) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.footerWebView = footerWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuctionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuctionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_auction_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuctionFooterBinding bind(@NonNull View rootView) {
    // The root itself serves as footerLayout, so no lookup is done for it and both fields refer to
    // the same object. A root that is not a ConstraintLayout throws ClassCastException here.
    ConstraintLayout footerLayout = (ConstraintLayout) rootView;

    TextView footerWebView = ViewBindings.findChildViewById(rootView, R.id.footerWebView);
    // footerWebView is the only child this binding requires. If it is absent, the exception
    // message carries its full resource name.
    if (footerWebView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.footerWebView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutAuctionFooterBinding((ConstraintLayout) rootView, footerLayout, footerWebView);
  }
}
