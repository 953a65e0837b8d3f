/*
 * Binds the previous_offers_list layout, a LinearLayout with four text views and a place-offer
 * button, to typed fields. inflate builds the view tree and forwards its root to bind. bind
 * resolves the five children by id in turn and constructs the binding only when all are found. The
 * constructor can also be called directly with views the caller already holds.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class PreviousOffersListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView offerTypeTxt;

  @NonNull
  public final Button placeOfferBtn;

  @NonNull
  public final TextView statusTxt;

  /**
   * Parameters follow field order. Every argument is marked NonNull and stored as is, with no
   * checks here, so nullness rests on bind or the caller.
   */
  public PreviousOffersListBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTxt,
      @NonNull TextView dateTxt, @NonNull TextView offerTypeTxt, @NonNull Button placeOfferBtn,
      @NonNull TextView statusTxt) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.dateTxt = dateTxt;
    this.offerTypeTxt = offerTypeTxt;
    this.placeOfferBtn = placeOfferBtn;
    this.statusTxt = statusTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that root is the inflated LinearLayout itself. Attaching
    // happens afterwards only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.previous_offers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousOffersListBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the order amount, date, offer type, button, status. id is overwritten
    // before each one, so it names whichever lookup failed first.
    missingId: {
      id = R.id.amount_txt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.offer_type_txt;
      TextView offerTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (offerTypeTxt == null) {
        break missingId;
      }

      id = R.id.placeOfferBtn;
      Button placeOfferBtn = ViewBindings.findChildViewById(rootView, id);
      if (placeOfferBtn == null) {
        break missingId;
      }

      id = R.id.status_txt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      return new PreviousOffersListBinding((LinearLayout) rootView, amountTxt, dateTxt,
          offerTypeTxt, placeOfferBtn, statusTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
