/*
 * Binds the traspassing_payment_info_view_layout layout, exposing only its LinearLayout root and
 * no child views. inflate creates the view tree and passes it to bind, which rejects a null view
 * and wraps the root.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class TraspassingPaymentInfoViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  public TraspassingPaymentInfoViewLayoutBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TraspassingPaymentInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TraspassingPaymentInfoViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only provides layout parameters.
    // With attachToParent true, the view is added to parent explicitly, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.traspassing_payment_info_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TraspassingPaymentInfoViewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout raises ClassCastException here.
    return new TraspassingPaymentInfoViewLayoutBinding((LinearLayout) rootView);
  }
}
