/*
 * Binds the row_calendar layout: a LinearLayout root holding five required TextViews for an event
 * row. inflate creates the row and defers to bind, which casts the root, then resolves the text
 * views in order and stops at the first one that is absent. The cardView field is not a separate
 * child but the root itself, so cardView and rootView are the same object.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class RowCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final TextView eventDates;

  @NonNull
  public final TextView eventFinished;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventRegister;

  @NonNull
  public final TextView eventRegistered;

  public RowCalendarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull TextView eventDates, @NonNull TextView eventFinished, @NonNull TextView eventName,
      @NonNull TextView eventRegister, @NonNull TextView eventRegistered) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.eventDates = eventDates;
    this.eventFinished = eventFinished;
    this.eventName = eventName;
    this.eventRegister = eventRegister;
    this.eventRegistered = eventRegistered;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_calendar, parent, false);
    // Attaching happens here rather than inside inflate, so bind still receives the row's own root
    // and not the parent; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any missing children are checked.
    LinearLayout cardView = (LinearLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before every lookup, so on break it holds the id of the first missing
    // view. Example: with eventDates and eventFinished present but eventName absent, the error
    // names eventName and eventRegister is never searched.
    missingId: {
      id = R.id.eventDates;
      TextView eventDates = ViewBindings.findChildViewById(rootView, id);
      if (eventDates == null) {
        break missingId;
      }

      id = R.id.eventFinished;
      TextView eventFinished = ViewBindings.findChildViewById(rootView, id);
      if (eventFinished == null) {
        break missingId;
      }

      id = R.id.eventName;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.eventRegister;
      TextView eventRegister = ViewBindings.findChildViewById(rootView, id);
      if (eventRegister == null) {
        break missingId;
      }

      id = R.id.eventRegistered;
      TextView eventRegistered = ViewBindings.findChildViewById(rootView, id);
      if (eventRegistered == null) {
        break missingId;
      }

      return new RowCalendarBinding((LinearLayout) rootView, cardView, eventDates, eventFinished,
          eventName, eventRegister, eventRegistered);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
