/*
 * Binds the card row layout, a ConstraintLayout root holding a CardView, three ImageViews, a
 * Switch and two TextViews. bind checks each child in a fixed order and returns a binding only
 * when all of them are found. The first missing child ends the search and is reported by resource
 * name. Both inflate overloads route through bind, so inflating and binding an existing view apply
 * the same checks.
 */
package com.ixmemex.xmdynamicform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixmemex.xmdynamicform.R;

public final class CardRowLayoutBinding implements ViewBinding {
  /**
   * This is the same object as linearLayout4; both refer to the inflated root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardRowBaseConstraintLayout;

  @NonNull
  public final CardView cardRowCardView;

  @NonNull
  public final ImageView cardRowLeftImageView;

  @NonNull
  public final ImageView cardRowRightImageView;

  @NonNull
  public final Switch cardRowSwitch;

  @NonNull
  public final TextView cardRowTextView;

  @NonNull
  public final ImageView formCompletedIndicatorImageView;

  /**
   * It is not looked up by id; bind assigns the root view here.
   */
  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final TextView placeholderTextView;

  /**
   * The constructor stores the views it is given without checking them, so callers other than bind
   * must supply matching views.
   */
  public CardRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRowBaseConstraintLayout,
      @NonNull CardView cardRowCardView, @NonNull ImageView cardRowLeftImageView,
      @NonNull ImageView cardRowRightImageView, @NonNull Switch cardRowSwitch,
      @NonNull TextView cardRowTextView, @NonNull ImageView formCompletedIndicatorImageView,
      @NonNull ConstraintLayout linearLayout4, @NonNull TextView placeholderTextView) {
    this.rootView = rootView;
    this.cardRowBaseConstraintLayout = cardRowBaseConstraintLayout;
    this.cardRowCardView = cardRowCardView;
    this.cardRowLeftImageView = cardRowLeftImageView;
    this.cardRowRightImageView = cardRowRightImageView;
    this.cardRowSwitch = cardRowSwitch;
    this.cardRowTextView = cardRowTextView;
    this.formCompletedIndicatorImageView = formCompletedIndicatorImageView;
    this.linearLayout4 = linearLayout4;
    this.placeholderTextView = placeholderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed in but attachToRoot is false, so inflate returns the new row root rather
    // than parent.
    View root = inflater.inflate(R.layout.card_row_layout, parent, false);
    // Attaching after inflation keeps the row root as the value handed to bind; parent must be
    // non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on break id names the missing view. For example, if
    // cardRowSwitch is absent, the first four lookups succeed and the error names cardRowSwitch.
    missingId: {
      id = R.id.cardRowBaseConstraintLayout;
      // findChildViewById searches under the root, so these views may sit at any depth below it
      // but not be the root itself.
      ConstraintLayout cardRowBaseConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardRowBaseConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cardRowCardView;
      CardView cardRowCardView = ViewBindings.findChildViewById(rootView, id);
      if (cardRowCardView == null) {
        break missingId;
      }

      id = R.id.cardRowLeftImageView;
      ImageView cardRowLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardRowLeftImageView == null) {
        break missingId;
      }

      id = R.id.cardRowRightImageView;
      ImageView cardRowRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardRowRightImageView == null) {
        break missingId;
      }

      id = R.id.cardRowSwitch;
      Switch cardRowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cardRowSwitch == null) {
        break missingId;
      }

      id = R.id.cardRowTextView;
      TextView cardRowTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardRowTextView == null) {
        break missingId;
      }

      id = R.id.formCompletedIndicatorImageView;
      ImageView formCompletedIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (formCompletedIndicatorImageView == null) {
        break missingId;
      }

      // This is a root cast, not a lookup; if the root is another type it throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout linearLayout4 = (ConstraintLayout) rootView;

      id = R.id.placeholderTextView;
      TextView placeholderTextView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderTextView == null) {
        break missingId;
      }

      return new CardRowLayoutBinding((ConstraintLayout) rootView, cardRowBaseConstraintLayout,
          cardRowCardView, cardRowLeftImageView, cardRowRightImageView, cardRowSwitch,
          cardRowTextView, formCompletedIndicatorImageView, linearLayout4, placeholderTextView);
    }
    // Reached only through break; the thrown message carries the resource name of the first view
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
