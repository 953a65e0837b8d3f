/*
 * Wraps a layout whose root view is itself an AccountStatusView and exposes that one object under
 * two names, rootView and accountStatusView. The inflate methods build the view tree and hand it
 * to bind, which does no child lookup and only casts the root.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentalia.R;

public final class AccountStatusViewBinding implements ViewBinding {
  @NonNull
  public final com.rentalia.views.AccountStatusView rootView;

  @NonNull
  public final com.rentalia.views.AccountStatusView accountStatusView;

  public AccountStatusViewBinding(@NonNull com.rentalia.views.AccountStatusView rootView,
      @NonNull com.rentalia.views.AccountStatusView accountStatusView) {
    this.rootView = rootView;
    this.accountStatusView = accountStatusView;
  }

  @Override
  @NonNull
  public com.rentalia.views.AccountStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout parameters, and attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.account_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountStatusViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be an AccountStatusView; a root of any other type throws
    // ClassCastException here, and on success both fields hold the same instance.
    com.rentalia.views.AccountStatusView accountStatusView = (com.rentalia.views.AccountStatusView) rootView;

    return new AccountStatusViewBinding((com.rentalia.views.AccountStatusView) rootView,
        accountStatusView);
  }
}
