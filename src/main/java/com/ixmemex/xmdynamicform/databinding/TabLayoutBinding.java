/*
 * Binds a tab header layout to typed fields: a LinearLayout, two ImageViews, a title TextView and
 * the root ConstraintLayout. inflate turns the resource into a tree and hands its root to bind.
 * bind checks the four children in order, casts the root once it has found the first child, and
 * constructs the holder. Binding stops at the first absent child with a NullPointerException
 * naming it.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class TabLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardColorLout;

  /**
   * Assigned the root view by bind, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final ImageView tabIconimageView;

  @NonNull
  public final ImageView tabInfoImg;

  @NonNull
  public final TextView tabTitleTextView;

  public TabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardColorLout, @NonNull ConstraintLayout linearLayout3,
      @NonNull ImageView tabIconimageView, @NonNull ImageView tabInfoImg,
      @NonNull TextView tabTitleTextView) {
    this.rootView = rootView;
    this.cardColorLout = cardColorLout;
    this.linearLayout3 = linearLayout3;
    this.tabIconimageView = tabIconimageView;
    this.tabInfoImg = tabInfoImg;
    this.tabTitleTextView = tabTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; the addView below attaches the root
    // and fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cardColorLout;
      LinearLayout cardColorLout = ViewBindings.findChildViewById(rootView, id);
      if (cardColorLout == null) {
        break missingId;
      }

      // This cast comes after the cardColorLout lookup, so a missing cardColorLout is reported
      // before a wrong root type throws ClassCastException.
      ConstraintLayout linearLayout3 = (ConstraintLayout) rootView;

      id = R.id.tabIconimageView;
      ImageView tabIconimageView = ViewBindings.findChildViewById(rootView, id);
      if (tabIconimageView == null) {
        break missingId;
      }

      // For example, with cardColorLout and tabIconimageView present but tabInfoImg absent, id
      // holds R.id.tabInfoImg on exit and tabTitleTextView is never searched.
      id = R.id.tabInfoImg;
      ImageView tabInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (tabInfoImg == null) {
        break missingId;
      }

      id = R.id.tabTitleTextView;
      TextView tabTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleTextView == null) {
        break missingId;
      }

      return new TabLayoutBinding((ConstraintLayout) rootView, cardColorLout, linearLayout3,
          tabIconimageView, tabInfoImg, tabTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
