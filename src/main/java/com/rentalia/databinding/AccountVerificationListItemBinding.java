/*
 * Binds the account_verification_list_item layout: a LinearLayout root with two arrow ImageViews
 * and two TextViews. The inflate methods build the tree from the layout resource, attach it if
 * asked, then call bind. bind looks up the four children in a fixed order and either returns a
 * fully populated binding or throws naming the first id it could not find.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class AccountVerificationListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDropDownArrow;

  @NonNull
  public final ImageView ivUpArrow;

  @NonNull
  public final TextView listView;

  @NonNull
  public final TextView tvIdentityItemCount;

  public AccountVerificationListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDropDownArrow, @NonNull ImageView ivUpArrow,
      @NonNull TextView listView, @NonNull TextView tvIdentityItemCount) {
    this.rootView = rootView;
    this.ivDropDownArrow = ivDropDownArrow;
    this.ivUpArrow = ivUpArrow;
    this.listView = listView;
    this.tvIdentityItemCount = tvIdentityItemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountVerificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountVerificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters here; addView attaches when requested, and
    // bind runs in both cases.
    View root = inflater.inflate(R.layout.account_verification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountVerificationListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so on a break the shared id variable names
      // exactly the view that was missing.
      id = R.id.iv_drop_down_arrow;
      ImageView ivDropDownArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownArrow == null) {
        break missingId;
      }

      id = R.id.iv_up_arrow;
      ImageView ivUpArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivUpArrow == null) {
        break missingId;
      }

      id = R.id.listView;
      TextView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_identity_item_count;
      TextView tvIdentityItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentityItemCount == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException only after all four children were found.
      return new AccountVerificationListItemBinding((LinearLayout) rootView, ivDropDownArrow,
          ivUpArrow, listView, tvIdentityItemCount);
    }
    // Example: if iv_drop_down_arrow exists but iv_up_arrow does not, the second lookup breaks out
    // with id set to R.id.iv_up_arrow, and the last two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
