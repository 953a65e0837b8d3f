/*
 * Binds the row_calendar_updated layout, whose root is a CardView containing five TextViews and
 * one AppCompatImageView. Both inflate methods inflate that layout and pass its root to bind,
 * which casts the root to CardView, looks up the six children in a fixed order and builds the
 * binding only if all are present. cardView and rootView refer to the same view, the root.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class RowCalendarUpdatedBinding implements ViewBinding {
  /**
   * getRoot returns this with the CardView type, so callers can use CardView methods without
   * casting.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventDesc;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventRegister;

  @NonNull
  public final TextView eventType;

  @NonNull
  public final AppCompatImageView inventoryDownload;

  public RowCalendarUpdatedBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView eventDate, @NonNull TextView eventDesc, @NonNull TextView eventName,
      @NonNull TextView eventRegister, @NonNull TextView eventType,
      @NonNull AppCompatImageView inventoryDownload) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.eventDate = eventDate;
    this.eventDesc = eventDesc;
    this.eventName = eventName;
    this.eventRegister = eventRegister;
    this.eventType = eventType;
    this.inventoryDownload = inventoryDownload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalendarUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the card; attaching is left to the next
    // step, so the view passed to bind is always the card itself.
    View root = inflater.inflate(R.layout.row_calendar_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarUpdatedBinding bind(@NonNull View rootView) {
    // Because the cast comes first, a root that is not a CardView throws ClassCastException before
    // any child is searched.
    CardView cardView = (CardView) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order event_date, event_desc, event_name, event_register, event_type,
    // inventory_download, and the first null exits with id still set to that view's id. If only
    // inventory_download is absent, all five text views are found and the message names
    // inventory_download.
    missingId: {
      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_desc;
      TextView eventDesc = ViewBindings.findChildViewById(rootView, id);
      if (eventDesc == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_register;
      TextView eventRegister = ViewBindings.findChildViewById(rootView, id);
      if (eventRegister == null) {
        break missingId;
      }

      id = R.id.event_type;
      TextView eventType = ViewBindings.findChildViewById(rootView, id);
      if (eventType == null) {
        break missingId;
      }

      id = R.id.inventory_download;
      AppCompatImageView inventoryDownload = ViewBindings.findChildViewById(rootView, id);
      if (inventoryDownload == null) {
        break missingId;
      }

      return new RowCalendarUpdatedBinding((CardView) rootView, cardView, eventDate, eventDesc,
          eventName, eventRegister, eventType, inventoryDownload);
    }
    // The error carries the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
