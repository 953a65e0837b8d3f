/*
 * Binds the over_view_exapand_single_row_item layout, whose root is a CardView containing a
 * LinearLayout and a header TextView. inflate creates the tree and passes the root to bind. bind
 * resolves the two children by id and throws if either is absent.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class OverViewExapandSingleRowItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final LinearLayout expandedView;

  @NonNull
  public final TextView tvHeader;

  public OverViewExapandSingleRowItemBinding(@NonNull CardView rootView,
      @NonNull CardView cardLayout, @NonNull LinearLayout expandedView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.expandedView = expandedView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OverViewExapandSingleRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverViewExapandSingleRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.over_view_exapand_single_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverViewExapandSingleRowItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardLayout is the root itself cast to CardView, not a child lookup, so rootView and
      // cardLayout always refer to the same object. No id is set before this line; the error path
      // is still correct because it is reached only through a break that follows an id assignment.
      CardView cardLayout = (CardView) rootView;

      id = R.id.expanded_view;
      LinearLayout expandedView = ViewBindings.findChildViewById(rootView, id);
      if (expandedView == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root is cast a second time here, so the first two arguments are the same instance.
      return new OverViewExapandSingleRowItemBinding((CardView) rootView, cardLayout, expandedView,
          tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
