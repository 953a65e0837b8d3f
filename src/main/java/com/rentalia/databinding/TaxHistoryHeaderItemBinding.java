/*
 * Binds the tax_history_header_item layout, a ConstraintLayout root holding a no_record_txtvw
 * text, a spacer view and five tax_history text views. Its field set matches TaxHistoryItemBinding
 * plus noRecordTxtvw. inflate builds the tree and passes its root to bind. bind resolves the seven
 * children in a fixed order, throws naming the first missing one, and otherwise hands all of them
 * to the constructor.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class TaxHistoryHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the one view that TaxHistoryItemBinding does not require, so a layout lacking
   * no_record_txtvw can be bound by that class but not by this one.
   */
  @NonNull
  public final TextView noRecordTxtvw;

  /**
   * Typed as plain View, so any widget class with the space_view id passes bind.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final TextView taxHistoryAssessment;

  @NonNull
  public final TextView taxHistoryAssessmentChange;

  @NonNull
  public final TextView taxHistoryPropertyChange;

  @NonNull
  public final TextView taxHistoryPropertyTax;

  @NonNull
  public final TextView taxHistoryYear;

  /**
   * The constructor accepts the eight views without checking them; only bind ensures they come
   * from one inflated layout.
   */
  public TaxHistoryHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noRecordTxtvw, @NonNull View spaceView,
      @NonNull TextView taxHistoryAssessment, @NonNull TextView taxHistoryAssessmentChange,
      @NonNull TextView taxHistoryPropertyChange, @NonNull TextView taxHistoryPropertyTax,
      @NonNull TextView taxHistoryYear) {
    this.rootView = rootView;
    this.noRecordTxtvw = noRecordTxtvw;
    this.spaceView = spaceView;
    this.taxHistoryAssessment = taxHistoryAssessment;
    this.taxHistoryAssessmentChange = taxHistoryAssessmentChange;
    this.taxHistoryPropertyChange = taxHistoryPropertyChange;
    this.taxHistoryPropertyTax = taxHistoryPropertyTax;
    this.taxHistoryYear = taxHistoryYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxHistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate leaves the root unattached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxHistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached separately so that the value given
    // to bind is always the layout root and not the parent.
    View root = inflater.inflate(R.layout.tax_history_header_item, parent, false);
    // attachToParent set to true with a null parent fails at addView, so callers must pass both
    // arguments or neither.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxHistoryHeaderItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // no_record_txtvw is checked first. With it and space_view present but
      // tax_history_assessment missing, id is R.id.tax_history_assessment at the break, and the
      // four later ids are never searched.
      id = R.id.no_record_txtvw;
      TextView noRecordTxtvw = ViewBindings.findChildViewById(rootView, id);
      if (noRecordTxtvw == null) {
        break missingId;
      }

      id = R.id.space_view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.tax_history_assessment;
      TextView taxHistoryAssessment = ViewBindings.findChildViewById(rootView, id);
      if (taxHistoryAssessment == null) {
        break missingId;
      }

      id = R.id.tax_history_assessment_change;
      TextView taxHistoryAssessmentChange = ViewBindings.findChildViewById(rootView, id);
      if (taxHistoryAssessmentChange == null) {
        break missingId;
      }

      id = R.id.tax_history_property_change;
      TextView taxHistoryPropertyChange = ViewBindings.findChildViewById(rootView, id);
      if (taxHistoryPropertyChange == null) {
        break missingId;
      }

      id = R.id.tax_history_property_tax;
      TextView taxHistoryPropertyTax = ViewBindings.findChildViewById(rootView, id);
      if (taxHistoryPropertyTax == null) {
        break missingId;
      }

      id = R.id.tax_history_year;
      TextView taxHistoryYear = ViewBindings.findChildViewById(rootView, id);
      if (taxHistoryYear == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, matching the type that
      // getRoot reports.
      return new TaxHistoryHeaderItemBinding((ConstraintLayout) rootView, noRecordTxtvw, spaceView,
          taxHistoryAssessment, taxHistoryAssessmentChange, taxHistoryPropertyChange,
          taxHistoryPropertyTax, taxHistoryYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the resource name of the id held at the break, which is always
    // the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
