/*
 * Binds card_discliamer_bottom_text_layout, whose LinearLayout root holds one required TextView,
 * tvImageBottomDisclaimerText. Both inflate overloads delegate to bind. bind throws a
 * NullPointerException naming tv_image_bottom_disclaimer_text when that view is missing, and
 * otherwise casts the root to LinearLayout.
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

public final class CardDiscliamerBottomTextLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvImageBottomDisclaimerText;

  /**
   * Takes the TextView before the root, reversing the field order, and bind calls it that way.
   */
  public CardDiscliamerBottomTextLayoutBinding(@NonNull TextView tvImageBottomDisclaimerText,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvImageBottomDisclaimerText = tvImageBottomDisclaimerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDiscliamerBottomTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDiscliamerBottomTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens through addView, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.card_discliamer_bottom_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDiscliamerBottomTextLayoutBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block, and the same ID goes straight to both the
    // lookup and getResourceName.
    TextView tvImageBottomDisclaimerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_image_bottom_disclaimer_text);
    if (tvImageBottomDisclaimerText == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_image_bottom_disclaimer_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CardDiscliamerBottomTextLayoutBinding(tvImageBottomDisclaimerText,
        (LinearLayout) rootView);
  }
}
