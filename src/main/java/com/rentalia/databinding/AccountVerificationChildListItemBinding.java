/*
 * Binds the account_verification_child_list_item layout, whose LinearLayout root holds one
 * TextView child. The inflate methods create the view tree and delegate to bind, which finds that
 * child by id and throws if it is absent, so a binding returned by bind has both fields set.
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

public final class AccountVerificationChildListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView childTextView;

  /**
   * Takes the child before the root, the reverse of the field order.
   */
  public AccountVerificationChildListItemBinding(@NonNull TextView childTextView,
      @NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.childTextView = childTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountVerificationChildListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountVerificationChildListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_verification_child_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountVerificationChildListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.childTextView;
      // findChildViewById searches below the root, so a view with this id anywhere under the
      // LinearLayout matches; null means none exists.
      TextView childTextView = ViewBindings.findChildViewById(rootView, id);
      if (childTextView == null) {
        break missingId;
      }

      return new AccountVerificationChildListItemBinding(childTextView, (LinearLayout) rootView);
    }
    // Reached only when the lookup returned null. id still holds that lookup's id, so
    // getResourceName gives its package-qualified name, ending in id/childTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
