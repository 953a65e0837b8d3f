/*
 * Binds the tax-and-price-history layout, a LinearLayout root holding two FrameLayout children, to
 * typed fields. Inflation goes through bind, which looks up both frames by id under the root and
 * throws a NullPointerException naming the first one missing.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutTaxAndPriceHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final FrameLayout frameContainer1;

  public LayoutTaxAndPriceHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull FrameLayout frameContainer1) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.frameContainer1 = frameContainer1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaxAndPriceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaxAndPriceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. The root is added to the
    // parent afterwards when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_tax_and_price_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaxAndPriceHistoryBinding bind(@NonNull View rootView) {
    int id;
    // frame_container is checked before frame_container1, so when both are absent the error names
    // frame_container.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.frame_container1;
      FrameLayout frameContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer1 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both children are found, so a root of another
      // type fails with ClassCastException rather than the missing-view error.
      return new LayoutTaxAndPriceHistoryBinding((LinearLayout) rootView, frameContainer,
          frameContainer1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
