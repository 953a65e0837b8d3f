/*
 * Binds the estimate-cost layout, whose LinearLayout root has another LinearLayout and two
 * TextViews beneath it. inflate builds the tree and calls bind. bind resolves the three children
 * by ID and throws with the name of the first one missing.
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

public final class LayoutEstimateCostBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView edtBuyersPremiumEsb;

  @NonNull
  public final TextView edtEmd;

  @NonNull
  public final LinearLayout estimatedCostLayoutEsb;

  /**
   * The nested layout comes before the two text views here, unlike the field order. bind must keep
   * passing arguments in this order.
   */
  public LayoutEstimateCostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout estimatedCostLayoutEsb, @NonNull TextView edtBuyersPremiumEsb,
      @NonNull TextView edtEmd) {
    this.rootView = rootView;
    this.edtBuyersPremiumEsb = edtBuyersPremiumEsb;
    this.edtEmd = edtEmd;
    this.estimatedCostLayoutEsb = estimatedCostLayoutEsb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEstimateCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEstimateCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for LayoutParams. Attachment is the separate addView step, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_estimate_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEstimateCostBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edt_buyers_premium_esb;
      TextView edtBuyersPremiumEsb = ViewBindings.findChildViewById(rootView, id);
      if (edtBuyersPremiumEsb == null) {
        break missingId;
      }

      id = R.id.edt_emd;
      TextView edtEmd = ViewBindings.findChildViewById(rootView, id);
      if (edtEmd == null) {
        break missingId;
      }

      // Checked last, so it is reached only when both text views were found. Its own absence is
      // the only way the error names it.
      id = R.id.estimatedCostLayout_esb;
      LinearLayout estimatedCostLayoutEsb = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCostLayoutEsb == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout.
      return new LayoutEstimateCostBinding((LinearLayout) rootView, estimatedCostLayoutEsb,
          edtBuyersPremiumEsb, edtEmd);
    }
    // Builds the message from the resource name of whichever ID id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
