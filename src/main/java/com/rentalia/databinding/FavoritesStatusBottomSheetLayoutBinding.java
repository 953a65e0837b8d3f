/*
 * Collects the views of the favorites_status_bottom_sheet_layout resource into one object. It
 * holds six MaterialCheckBox and TextView pairs, one per status choice, plus a title, a divider
 * and two TextViews for cancel and done. inflate builds the tree and calls bind. bind looks up all
 * sixteen children by ID in a fixed order and hands them, with the root cast to ConstraintLayout,
 * to the constructor, which only stores them. The binding keeps no listeners or checked state;
 * reading or changing the checkboxes is left to whoever owns the instance.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.rentalia.R;

public final class FavoritesStatusBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each checkbox and its label are separate views found by separate IDs; this class does not
   * forward clicks or text from one to the other.
   */
  @NonNull
  public final MaterialCheckBox activeStatusFilterCheckbox;

  @NonNull
  public final TextView activeStatusFilterText;

  @NonNull
  public final MaterialCheckBox allStatusFilterCheckbox;

  @NonNull
  public final TextView allStatusFilterText;

  @NonNull
  public final MaterialCheckBox comingSoonStatusFilterCheckbox;

  @NonNull
  public final TextView comingSoonStatusFilterText;

  @NonNull
  public final MaterialCheckBox endedStatusFilterCheckbox;

  @NonNull
  public final TextView endedStatusFilterText;

  /**
   * Cancel and done are plain TextViews rather than buttons, so any click handling must be
   * attached by the owner of the binding.
   */
  @NonNull
  public final TextView filterStatusCancel;

  @NonNull
  public final TextView filterStatusDone;

  /**
   * Typed as a plain View, so only generic View operations are available on the divider.
   */
  @NonNull
  public final View filterStatusHorizontalDivider;

  @NonNull
  public final TextView filterStatusTitle;

  @NonNull
  public final MaterialCheckBox pendingSaleStatusFilterCheckbox;

  @NonNull
  public final TextView pendingSaleStatusFilterText;

  @NonNull
  public final MaterialCheckBox soldStatusFilterCheckbox;

  @NonNull
  public final TextView soldStatusFilterText;

  /**
   * Parameters are the root followed by the fields in alphabetical order, and bind passes
   * arguments in that order. Most parameter types repeat, so swapping two same-typed arguments
   * would still compile but would silently attach the wrong view to a field.
   */
  public FavoritesStatusBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox activeStatusFilterCheckbox,
      @NonNull TextView activeStatusFilterText, @NonNull MaterialCheckBox allStatusFilterCheckbox,
      @NonNull TextView allStatusFilterText,
      @NonNull MaterialCheckBox comingSoonStatusFilterCheckbox,
      @NonNull TextView comingSoonStatusFilterText,
      @NonNull MaterialCheckBox endedStatusFilterCheckbox,
      @NonNull TextView endedStatusFilterText, @NonNull TextView filterStatusCancel,
      @NonNull TextView filterStatusDone, @NonNull View filterStatusHorizontalDivider,
      @NonNull TextView filterStatusTitle,
      @NonNull MaterialCheckBox pendingSaleStatusFilterCheckbox,
      @NonNull TextView pendingSaleStatusFilterText,
      @NonNull MaterialCheckBox soldStatusFilterCheckbox, @NonNull TextView soldStatusFilterText) {
    this.rootView = rootView;
    this.activeStatusFilterCheckbox = activeStatusFilterCheckbox;
    this.activeStatusFilterText = activeStatusFilterText;
    this.allStatusFilterCheckbox = allStatusFilterCheckbox;
    this.allStatusFilterText = allStatusFilterText;
    this.comingSoonStatusFilterCheckbox = comingSoonStatusFilterCheckbox;
    this.comingSoonStatusFilterText = comingSoonStatusFilterText;
    this.endedStatusFilterCheckbox = endedStatusFilterCheckbox;
    this.endedStatusFilterText = endedStatusFilterText;
    this.filterStatusCancel = filterStatusCancel;
    this.filterStatusDone = filterStatusDone;
    this.filterStatusHorizontalDivider = filterStatusHorizontalDivider;
    this.filterStatusTitle = filterStatusTitle;
    this.pendingSaleStatusFilterCheckbox = pendingSaleStatusFilterCheckbox;
    this.pendingSaleStatusFilterText = pendingSaleStatusFilterText;
    this.soldStatusFilterCheckbox = soldStatusFilterCheckbox;
    this.soldStatusFilterText = soldStatusFilterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout given to bind; this is the view to put on screen when
    // inflate was not asked to attach it.
    return rootView;
  }

  @NonNull
  public static FavoritesStatusBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's own layout attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesStatusBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so LayoutInflater returns the layout root and not parent;
    // parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.favorites_status_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing and bind throws, the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FavoritesStatusBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the ID being searched, and
    // the shared code after the block turns it into an error message.
    missingId: {
      // Lookups follow field order. If only sold_status_filter_text were absent, fifteen lookups
      // succeed and id is left at that last ID. If two views were absent, only the one earlier in
      // this order is reported.
      id = R.id.active_status_filter_checkbox;
      MaterialCheckBox activeStatusFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (activeStatusFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.active_status_filter_text;
      TextView activeStatusFilterText = ViewBindings.findChildViewById(rootView, id);
      if (activeStatusFilterText == null) {
        break missingId;
      }

      id = R.id.all_status_filter_checkbox;
      MaterialCheckBox allStatusFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (allStatusFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.all_status_filter_text;
      TextView allStatusFilterText = ViewBindings.findChildViewById(rootView, id);
      if (allStatusFilterText == null) {
        break missingId;
      }

      id = R.id.coming_soon_status_filter_checkbox;
      MaterialCheckBox comingSoonStatusFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonStatusFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.coming_soon_status_filter_text;
      TextView comingSoonStatusFilterText = ViewBindings.findChildViewById(rootView, id);
      if (comingSoonStatusFilterText == null) {
        break missingId;
      }

      id = R.id.ended_status_filter_checkbox;
      MaterialCheckBox endedStatusFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (endedStatusFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.ended_status_filter_text;
      TextView endedStatusFilterText = ViewBindings.findChildViewById(rootView, id);
      if (endedStatusFilterText == null) {
        break missingId;
      }

      id = R.id.filter_status_cancel;
      TextView filterStatusCancel = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusCancel == null) {
        break missingId;
      }

      id = R.id.filter_status_done;
      TextView filterStatusDone = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusDone == null) {
        break missingId;
      }

      id = R.id.filter_status_horizontal_divider;
      View filterStatusHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.filter_status_title;
      TextView filterStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterStatusTitle == null) {
        break missingId;
      }

      id = R.id.pending_sale_status_filter_checkbox;
      MaterialCheckBox pendingSaleStatusFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (pendingSaleStatusFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.pending_sale_status_filter_text;
      TextView pendingSaleStatusFilterText = ViewBindings.findChildViewById(rootView, id);
      if (pendingSaleStatusFilterText == null) {
        break missingId;
      }

      id = R.id.sold_status_filter_checkbox;
      MaterialCheckBox soldStatusFilterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (soldStatusFilterCheckbox == null) {
        break missingId;
      }

      id = R.id.sold_status_filter_text;
      TextView soldStatusFilterText = ViewBindings.findChildViewById(rootView, id);
      if (soldStatusFilterText == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FavoritesStatusBottomSheetLayoutBinding((ConstraintLayout) rootView,
          activeStatusFilterCheckbox, activeStatusFilterText, allStatusFilterCheckbox,
          allStatusFilterText, comingSoonStatusFilterCheckbox, comingSoonStatusFilterText,
          endedStatusFilterCheckbox, endedStatusFilterText, filterStatusCancel, filterStatusDone,
          filterStatusHorizontalDivider, filterStatusTitle, pendingSaleStatusFilterCheckbox,
          pendingSaleStatusFilterText, soldStatusFilterCheckbox, soldStatusFilterText);
    }
    // The name comes back in package:type/entry form, for example ending in id/filter_status_done
    // when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than return a binding with null fields, so callers never see a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
