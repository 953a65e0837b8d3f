/*
 * Binds the price history section layout, whose root is a `LinearLayout`, to typed references for
 * four child views. `inflate` builds the tree and passes the root to `bind`. `bind` finds each
 * child by id in turn and creates the binding only when all four are present. On the first missing
 * id it throws a `NullPointerException` that names it.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutPriceHistorySectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView priceHistory;

  @NonNull
  public final TextView priceHistoryDisclaimer;

  @NonNull
  public final TextView priceHistoryProvidesTv;

  /**
   * A `FrameLayout` container found by id. The binding exposes it but puts nothing into it.
   */
  @NonNull
  public final FrameLayout priceHistoryTable;

  /**
   * The parameter order differs from the field order: `priceHistoryTable` comes first and
   * `rootView` second. `bind` passes them in that order, so any other caller must match it.
   */
  public LayoutPriceHistorySectionBinding(@NonNull FrameLayout priceHistoryTable,
      @NonNull LinearLayout rootView, @NonNull TextView priceHistory,
      @NonNull TextView priceHistoryDisclaimer, @NonNull TextView priceHistoryProvidesTv) {
    this.rootView = rootView;
    this.priceHistory = priceHistory;
    this.priceHistoryDisclaimer = priceHistoryDisclaimer;
    this.priceHistoryProvidesTv = priceHistoryProvidesTv;
    this.priceHistoryTable = priceHistoryTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceHistorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's `layout_` attributes get no layout params from inflation, and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceHistorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the `false` keeps the view detached until the
    // `addView` below.
    View root = inflater.inflate(R.layout.layout_price_history_section, parent, false);
    // A true `attachToParent` with a null `parent` makes `addView` throw a `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceHistorySectionBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Checked in order: `price_history`, `price_history_disclaimer`,
      // `price_history_provides_tv`, then `price_history_table`. If the first two were both
      // missing, the error would name `price_history`.
      id = R.id.price_history;
      TextView priceHistory = ViewBindings.findChildViewById(rootView, id);
      if (priceHistory == null) {
        break missingId;
      }

      id = R.id.price_history_disclaimer;
      TextView priceHistoryDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (priceHistoryDisclaimer == null) {
        break missingId;
      }

      id = R.id.price_history_provides_tv;
      TextView priceHistoryProvidesTv = ViewBindings.findChildViewById(rootView, id);
      if (priceHistoryProvidesTv == null) {
        break missingId;
      }

      id = R.id.price_history_table;
      FrameLayout priceHistoryTable = ViewBindings.findChildViewById(rootView, id);
      if (priceHistoryTable == null) {
        break missingId;
      }

      // The table goes first to match the constructor's parameter order. The root is cast to
      // `LinearLayout`, which throws `ClassCastException` if the layout's top element is another
      // type.
      return new LayoutPriceHistorySectionBinding(priceHistoryTable, (LinearLayout) rootView,
          priceHistory, priceHistoryDisclaimer, priceHistoryProvidesTv);
    }
    // `id` holds the id whose lookup failed, which `getResourceName` expands into a full
    // `package:type/entry` name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
