/*
 * Binds the price history item layout to typed references for six child views and its
 * `ConstraintLayout` root. `inflate` creates the tree, optionally attaches it to a parent, and
 * delegates to `bind`. `bind` looks up each child by id in order and constructs the binding only
 * when all six exist. Otherwise it throws a `NullPointerException` carrying the resource name of
 * the first id not found.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutPriceHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceHistoryDateText;

  @NonNull
  public final TextView priceHistoryDiffText;

  @NonNull
  public final TextView priceHistoryEventText;

  @NonNull
  public final TextView priceHistoryPriceText;

  @NonNull
  public final TextView priceHistorySourceText;

  @NonNull
  public final RadioButton soldRadio;

  /**
   * Keeps the passed references as given. Nothing here checks for null, so only `bind` guarantees
   * that every field holds a found view.
   */
  public LayoutPriceHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceHistoryDateText, @NonNull TextView priceHistoryDiffText,
      @NonNull TextView priceHistoryEventText, @NonNull TextView priceHistoryPriceText,
      @NonNull TextView priceHistorySourceText, @NonNull RadioButton soldRadio) {
    this.rootView = rootView;
    this.priceHistoryDateText = priceHistoryDateText;
    this.priceHistoryDiffText = priceHistoryDiffText;
    this.priceHistoryEventText = priceHistoryEventText;
    this.priceHistoryPriceText = priceHistoryPriceText;
    this.priceHistorySourceText = priceHistorySourceText;
    this.soldRadio = soldRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, which leaves the view detached and without parent-derived layout params.
   */
  @NonNull
  public static LayoutPriceHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with `false` yields layout params fitted to that parent while
    // leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.layout_price_history_item, parent, false);
    // Requires a non-null `parent` when true; a null one makes `addView` throw a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceHistoryItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run from the date text to `sold_radio`, and the first one that returns null
      // decides the id in the error. If only the source text and `sold_radio` were missing, the
      // source text would be named.
      id = R.id.price_history_date_text;
      TextView priceHistoryDateText = ViewBindings.findChildViewById(rootView, id);
      if (priceHistoryDateText == null) {
        break missingId;
      }

      id = R.id.price_history_diff_text;
      TextView priceHistoryDiffText = ViewBindings.findChildViewById(rootView, id);
      if (priceHistoryDiffText == null) {
        break missingId;
      }

      id = R.id.price_history_event_text;
      TextView priceHistoryEventText = ViewBindings.findChildViewById(rootView, id);
      if (priceHistoryEventText == null) {
        break missingId;
      }

      id = R.id.price_history_price_text;
      TextView priceHistoryPriceText = ViewBindings.findChildViewById(rootView, id);
      if (priceHistoryPriceText == null) {
        break missingId;
      }

      id = R.id.price_history_source_text;
      TextView priceHistorySourceText = ViewBindings.findChildViewById(rootView, id);
      if (priceHistorySourceText == null) {
        break missingId;
      }

      id = R.id.sold_radio;
      RadioButton soldRadio = ViewBindings.findChildViewById(rootView, id);
      if (soldRadio == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root cast throws `ClassCastException` if
      // the layout's top element is not a `ConstraintLayout`.
      return new LayoutPriceHistoryItemBinding((ConstraintLayout) rootView, priceHistoryDateText,
          priceHistoryDiffText, priceHistoryEventText, priceHistoryPriceText,
          priceHistorySourceText, soldRadio);
    }
    // Turns the failed id into its full resource name. An id unknown to the resources would make
    // `getResourceName` throw `Resources.NotFoundException` instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
