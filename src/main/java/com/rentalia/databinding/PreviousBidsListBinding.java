/*
 * Binds the previous_bids_list layout, whose root is a LinearLayout holding two text views and a
 * button, to typed fields. inflate creates the view tree and hands its root to bind. bind looks up
 * each child by id and builds the binding only when all three are present.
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

public final class PreviousBidsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final Button bidNowBtn;

  @NonNull
  public final TextView dateTxt;

  public PreviousBidsListBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTxt,
      @NonNull Button bidNowBtn, @NonNull TextView dateTxt) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.bidNowBtn = bidNowBtn;
    this.dateTxt = dateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousBidsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousBidsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout root that bind casts. With
    // attachToParent true the caller must supply a parent, since addView is called on it.
    View root = inflater.inflate(R.layout.previous_bids_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousBidsListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: amount, button, date. If amount_txt and date_txt are both
    // absent, the exception names amount_txt, the first one tried.
    missingId: {
      id = R.id.amount_txt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.bidNowBtn;
      Button bidNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (bidNowBtn == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      return new PreviousBidsListBinding((LinearLayout) rootView, amountTxt, bidNowBtn, dateTxt);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
