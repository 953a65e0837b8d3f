/*
 * Holds typed references to the views of the favorite_card_live_event_layout resource so callers
 * avoid repeated ID lookups. The inflate overloads create the view tree and pass it to bind. bind
 * finds each required child by ID and passes them, with the root cast to ConstraintLayout, to the
 * constructor, which only stores them. Every field is final and set once, so a binding always
 * points at the tree it was built from.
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

import com.google.android.material.button.MaterialButton;
import com.rentalia.R;

public final class FavoriteCardLiveEventLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView estimatedOpeningBidLabelTextView;

  @NonNull
  public final TextView estimatedOpeningBidValueTextView;

  @NonNull
  public final TextView liveEventAddressTextView;

  @NonNull
  public final TextView liveEventDateAndTimeTextView;

  @NonNull
  public final ConstraintLayout liveEventDetailsLayout;

  @NonNull
  public final MaterialButton liveEventRegisterButton;

  @NonNull
  public final TextView liveEventTextView;

  @NonNull
  public final TextView onSiteRegistrationTextView;

  /**
   * Takes the root first, then the children in alphabetical field order; bind passes arguments in
   * this same order, so adding or removing a view means changing both places together.
   */
  public FavoriteCardLiveEventLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView estimatedOpeningBidLabelTextView,
      @NonNull TextView estimatedOpeningBidValueTextView,
      @NonNull TextView liveEventAddressTextView,
      @NonNull TextView liveEventDateAndTimeTextView,
      @NonNull ConstraintLayout liveEventDetailsLayout,
      @NonNull MaterialButton liveEventRegisterButton, @NonNull TextView liveEventTextView,
      @NonNull TextView onSiteRegistrationTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.estimatedOpeningBidLabelTextView = estimatedOpeningBidLabelTextView;
    this.estimatedOpeningBidValueTextView = estimatedOpeningBidValueTextView;
    this.liveEventAddressTextView = liveEventAddressTextView;
    this.liveEventDateAndTimeTextView = liveEventDateAndTimeTextView;
    this.liveEventDetailsLayout = liveEventDetailsLayout;
    this.liveEventRegisterButton = liveEventRegisterButton;
    this.liveEventTextView = liveEventTextView;
    this.onSiteRegistrationTextView = onSiteRegistrationTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the view to place in a hierarchy
    // when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static FavoriteCardLiveEventLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to resolve the root's layout attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteCardLiveEventLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout parameters. Attaching
    // is always false here and done by hand below, so the view returned is the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.favorite_card_live_event_layout, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteCardLiveEventLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out with id still holding that view's ID, so the
    // single error path after the block can name it.
    missingId: {
      // Lookups run in field order and stop at the first absent view. For example, if only
      // live_event_register_button were missing, the first six lookups succeed and the exception
      // names that ID.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.estimated_opening_bid_label_text_view;
      TextView estimatedOpeningBidLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedOpeningBidLabelTextView == null) {
        break missingId;
      }

      id = R.id.estimated_opening_bid_value_text_view;
      TextView estimatedOpeningBidValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (estimatedOpeningBidValueTextView == null) {
        break missingId;
      }

      id = R.id.live_event_address_text_view;
      TextView liveEventAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveEventAddressTextView == null) {
        break missingId;
      }

      id = R.id.live_event_date_and_time_text_view;
      TextView liveEventDateAndTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveEventDateAndTimeTextView == null) {
        break missingId;
      }

      id = R.id.live_event_details_layout;
      ConstraintLayout liveEventDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveEventDetailsLayout == null) {
        break missingId;
      }

      id = R.id.live_event_register_button;
      MaterialButton liveEventRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (liveEventRegisterButton == null) {
        break missingId;
      }

      id = R.id.live_event_text_view;
      TextView liveEventTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveEventTextView == null) {
        break missingId;
      }

      id = R.id.on_site_registration_text_view;
      TextView onSiteRegistrationTextView = ViewBindings.findChildViewById(rootView, id);
      if (onSiteRegistrationTextView == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FavoriteCardLiveEventLayoutBinding((ConstraintLayout) rootView, divider,
          estimatedOpeningBidLabelTextView, estimatedOpeningBidValueTextView,
          liveEventAddressTextView, liveEventDateAndTimeTextView, liveEventDetailsLayout,
          liveEventRegisterButton, liveEventTextView, onSiteRegistrationTextView);
    }
    // getResourceName gives the name in package:type/entry form, ending in id/divider when the
    // divider is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with null fields, so on success every @NonNull field
    // is really set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
