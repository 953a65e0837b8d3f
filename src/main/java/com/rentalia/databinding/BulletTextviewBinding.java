/*
 * Binds the bullet_textview layout: a LinearLayout root holding one required TextView,
 * auctionDisclaimerText. inflate builds the layout and hands it to bind. bind throws a
 * NullPointerException naming the ID if that TextView is absent.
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

public final class BulletTextviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView auctionDisclaimerText;

  /**
   * The child comes first and the root second, the reverse of the field order, and bind passes
   * them in that order.
   */
  public BulletTextviewBinding(@NonNull TextView auctionDisclaimerText,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.auctionDisclaimerText = auctionDisclaimerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BulletTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bullet_textview, parent, false);
    // When attachToParent is true, the view is added to parent before bind checks it, so a failed
    // bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BulletTextviewBinding bind(@NonNull View rootView) {
    TextView auctionDisclaimerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.auctionDisclaimerText);
    if (auctionDisclaimerText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.auctionDisclaimerText);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new BulletTextviewBinding(auctionDisclaimerText, (LinearLayout) rootView);
  }
}
