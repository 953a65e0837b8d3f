/*
 * Holds typed references to the views of the text_view_sign_contract_item_list layout, whose root
 * is a single TextView. Both inflate methods end in bind, and bind can also be called directly on
 * a view that is already inflated.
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

public final class TextViewSignContractItemListBinding implements ViewBinding {
  @NonNull
  public final TextView root;

  @NonNull
  public final TextView tvSignContractItem;

  /**
   * Both arguments are expected to be the same TextView, because bind passes rootView for each.
   */
  public TextViewSignContractItemListBinding(@NonNull TextView root, @NonNull TextView tvSignContractItem) {
    this.root = root;
    this.tvSignContractItem = tvSignContractItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static TextViewSignContractItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewSignContractItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only supplies layout parameters. The
    // root is then added by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.text_view_sign_contract_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewSignContractItemListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the item text view, and the cast throws ClassCastException if it is not a
    // TextView.
    TextView tvSignContractItem = (TextView) rootView;

    return new TextViewSignContractItemListBinding((TextView) rootView, tvSignContractItem);
  }
}
