/*
 * Binds the tax-history layout to typed fields: a table frame and four text views under a
 * LinearLayout root. The inflate overloads create the view tree and hand its root to bind. bind
 * resolves each child by id in a fixed order and throws a NullPointerException naming the first id
 * not found. Otherwise it builds the binding with the root cast to LinearLayout.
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

public final class LayoutTaxHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameTaxHistoryTable;

  @NonNull
  public final TextView taxHistory;

  @NonNull
  public final TextView taxHistoryFooterText;

  @NonNull
  public final TextView taxHistoryPoweredByXomeDisclaimerTextView;

  @NonNull
  public final TextView taxHistoryPoweredByXomeTradeMarkTextView;

  public LayoutTaxHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameTaxHistoryTable, @NonNull TextView taxHistory,
      @NonNull TextView taxHistoryFooterText,
      @NonNull TextView taxHistoryPoweredByXomeDisclaimerTextView,
      @NonNull TextView taxHistoryPoweredByXomeTradeMarkTextView) {
    this.rootView = rootView;
    this.frameTaxHistoryTable = frameTaxHistoryTable;
    this.taxHistory = taxHistory;
    this.taxHistoryFooterText = taxHistoryFooterText;
    this.taxHistoryPoweredByXomeDisclaimerTextView = taxHistoryPoweredByXomeDisclaimerTextView;
    this.taxHistoryPoweredByXomeTradeMarkTextView = taxHistoryPoweredByXomeTradeMarkTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaxHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no parent-derived layout params and is left
    // unattached; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching is done separately
    // below, only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tax_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaxHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this block early with id still set to the failed id. The five checks run
    // from frame_tax_history_table down to the trade-mark text view, and the first gap found is
    // the one reported.
    missingId: {
      id = R.id.frame_tax_history_table;
      FrameLayout frameTaxHistoryTable = ViewBindings.findChildViewById(rootView, id);
      if (frameTaxHistoryTable == null) {
        break missingId;
      }

      id = R.id.tax_history;
      TextView taxHistory = ViewBindings.findChildViewById(rootView, id);
      if (taxHistory == null) {
        break missingId;
      }

      id = R.id.tax_history_footer_text;
      TextView taxHistoryFooterText = ViewBindings.findChildViewById(rootView, id);
      if (taxHistoryFooterText == null) {
        break missingId;
      }

      id = R.id.tax_history_powered_by_xome_disclaimer_text_view;
      TextView taxHistoryPoweredByXomeDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxHistoryPoweredByXomeDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.tax_history_powered_by_xome_trade_mark_text_view;
      TextView taxHistoryPoweredByXomeTradeMarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (taxHistoryPoweredByXomeTradeMarkTextView == null) {
        break missingId;
      }

      // All five children are non-null here, matching the @NonNull fields. A root that is not a
      // LinearLayout fails this cast with ClassCastException.
      return new LayoutTaxHistoryBinding((LinearLayout) rootView, frameTaxHistoryTable, taxHistory,
          taxHistoryFooterText, taxHistoryPoweredByXomeDisclaimerTextView,
          taxHistoryPoweredByXomeTradeMarkTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
