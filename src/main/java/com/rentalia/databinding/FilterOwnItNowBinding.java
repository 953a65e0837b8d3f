/*
 * Binds the filter_own_it_now layout, a LinearLayout root holding two AppCompatCheckBox views,
 * express_closing and own_it_now. The inflate overloads build the tree and pass it to bind. bind
 * checks express_closing first, then own_it_now, and constructs the binding only when both exist.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class FilterOwnItNowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox expressClosing;

  @NonNull
  public final AppCompatCheckBox ownItNow;

  public FilterOwnItNowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox expressClosing, @NonNull AppCompatCheckBox ownItNow) {
    this.rootView = rootView;
    this.expressClosing = expressClosing;
    this.ownItNow = ownItNow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterOwnItNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterOwnItNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching through addView needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.filter_own_it_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOwnItNowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it at the id that was not found;
      // when both views are missing, only express_closing is reported.
      id = R.id.express_closing;
      AppCompatCheckBox expressClosing = ViewBindings.findChildViewById(rootView, id);
      if (expressClosing == null) {
        break missingId;
      }

      id = R.id.own_it_now;
      AppCompatCheckBox ownItNow = ViewBindings.findChildViewById(rootView, id);
      if (ownItNow == null) {
        break missingId;
      }

      // The root cast is unchecked: a root that is not a LinearLayout throws ClassCastException.
      return new FilterOwnItNowBinding((LinearLayout) rootView, expressClosing, ownItNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
