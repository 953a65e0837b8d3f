/*
 * Binds the price history header item layout to typed references for its seven child views and its
 * `ConstraintLayout` root. `inflate` creates the view tree and passes its root to `bind`. `bind`
 * checks each id in turn and builds the binding only once all are found; otherwise it throws a
 * `NullPointerException` naming the first missing id. The fields are public and final, so the
 * references stay fixed once built.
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

public final class LayoutPriceHistoryHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView noRecordTxtvw;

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
  public final RadioButton refRadio;

  /**
   * Assigns the fields with no null checks. Callers going through `bind` get views that have been
   * verified to exist; direct callers must ensure that themselves.
   */
  public LayoutPriceHistoryHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noRecordTxtvw, @NonNull TextView priceHistoryDateText,
      @NonNull TextView priceHistoryDiffText, @NonNull TextView priceHistoryEventText,
      @NonNull TextView priceHistoryPriceText, @NonNull TextView priceHistorySourceText,
      @NonNull RadioButton refRadio) {
    this.rootView = rootView;
    this.noRecordTxtvw = noRecordTxtvw;
    this.priceHistoryDateText = priceHistoryDateText;
    this.priceHistoryDiffText = priceHistoryDiffText;
    this.priceHistoryEventText = priceHistoryEventText;
    this.priceHistoryPriceText = priceHistoryPriceText;
    this.priceHistorySourceText = priceHistorySourceText;
    this.refRadio = refRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's `layout_` attributes are not turned into layout
   * params at this point and the view is left detached.
   */
  @NonNull
  public static LayoutPriceHistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceHistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The `false`
    // keeps it detached, and the next step adds it explicitly.
    View root = inflater.inflate(R.layout.layout_price_history_header_item, parent, false);
    // `attachToParent` set to true with a null `parent` makes `addView` throw a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceHistoryHeaderItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // The ids are checked in this fixed order. If both `no_record_txtvw` and `ref_radio` are
      // missing, the reported id is `no_record_txtvw`, since it is looked up first.
      id = R.id.no_record_txtvw;
      TextView noRecordTxtvw = ViewBindings.findChildViewById(rootView, id);
      if (noRecordTxtvw == null) {
        break missingId;
      }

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

      id = R.id.ref_radio;
      RadioButton refRadio = ViewBindings.findChildViewById(rootView, id);
      if (refRadio == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views. The root is then cast to
      // `ConstraintLayout`, which throws `ClassCastException` if the layout's top element is
      // another type.
      return new LayoutPriceHistoryHeaderItemBinding((ConstraintLayout) rootView, noRecordTxtvw,
          priceHistoryDateText, priceHistoryDiffText, priceHistoryEventText, priceHistoryPriceText,
          priceHistorySourceText, refRadio);
    }
    // `id` still holds the failed lookup's id, which `getResourceName` turns into a full
    // `package:type/entry` name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
