/*
 * Binds the dialog_property_details_view_more layout, whose LinearLayout root contains a header
 * TextView and a second LinearLayout found under the scroll_view id. Both inflate overloads funnel
 * into bind, which resolves the two children in order and throws on the first one missing.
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

public final class DialogPropertyDetailsViewMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView layoutMainHeader;

  @NonNull
  public final LinearLayout scrollView;

  /**
   * Parameters run root, scroll view, header, a different order from the fields; swapping the two
   * LinearLayout arguments would not be caught by the compiler.
   */
  public DialogPropertyDetailsViewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout scrollView, @NonNull TextView layoutMainHeader) {
    this.rootView = rootView;
    this.layoutMainHeader = layoutMainHeader;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPropertyDetailsViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPropertyDetailsViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_property_details_view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPropertyDetailsViewMoreBinding bind(@NonNull View rootView) {
    int id;
    // The header is looked up first, so when both children are absent the error names
    // layout_main_header.
    missingId: {
      id = R.id.layout_main_header;
      TextView layoutMainHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainHeader == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException.
      return new DialogPropertyDetailsViewMoreBinding((LinearLayout) rootView, scrollView,
          layoutMainHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
