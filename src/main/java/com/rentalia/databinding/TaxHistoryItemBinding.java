/*
 * Binds the tax_history_item layout, a ConstraintLayout root holding a spacer view and five
 * tax_history text views. The fields are those of TaxHistoryHeaderItemBinding without
 * noRecordTxtvw. inflate builds the tree and passes its root to bind. bind looks up the six
 * children in order and either returns a binding with all of them or throws naming the first one
 * that is absent.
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

public final class TaxHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View; bind accepts any widget class carrying the space_view id.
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
   * The views are stored as passed, without checks; bind is the path that guarantees they all came
   * from the same root.
   */
  public TaxHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View spaceView,
      @NonNull TextView taxHistoryAssessment, @NonNull TextView taxHistoryAssessmentChange,
      @NonNull TextView taxHistoryPropertyChange, @NonNull TextView taxHistoryPropertyTax,
      @NonNull TextView taxHistoryYear) {
    this.rootView = rootView;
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
  public static TaxHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params, and the caller sets them when the
    // root is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root matching layout params, and keeps the
    // inflated root as the value handed to bind.
    View root = inflater.inflate(R.layout.tax_history_item, parent, false);
    // A null parent with attachToParent set to true fails when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxHistoryItemBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Only these six ids are required. Extra views in the layout, such as a no_record_txtvw, are
      // ignored rather than rejected.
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

      // If both tax_history_property_tax and tax_history_year are missing, id is
      // R.id.tax_history_property_tax when this check breaks, so the message names that id.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new TaxHistoryItemBinding((ConstraintLayout) rootView, spaceView, taxHistoryAssessment,
          taxHistoryAssessmentChange, taxHistoryPropertyChange, taxHistoryPropertyTax,
          taxHistoryYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning, so every binding it produces has all six view fields
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
