/*
 * Binds R.layout.pdp_compliance_date, whose root is a single TextView with no children, so bind
 * does no id lookups and only wraps the root it is given.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class PdpComplianceDateBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public PdpComplianceDateBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdpComplianceDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the TextView's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdpComplianceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.pdp_compliance_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdpComplianceDateBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a
    // NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is anything other than a TextView.
    return new PdpComplianceDateBinding((TextView) rootView);
  }
}
