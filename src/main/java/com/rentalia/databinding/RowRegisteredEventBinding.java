/*
 * Binds the row_registered_event layout, a ConstraintLayout root holding an event date TextView
 * and an event name TextView. bind resolves both text views in that order, then reuses the root as
 * mainLayout, so mainLayout and rootView point to the same view. A missing text view makes bind
 * throw a NullPointerException naming its id.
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

public final class RowRegisteredEventBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView eventDate;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final ConstraintLayout mainLayout;

  public RowRegisteredEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView eventDate, @NonNull TextView eventName,
      @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.eventDate = eventDate;
    this.eventName = eventName;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRegisteredEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRegisteredEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets bind work on the row's own root; when attachToParent is
    // true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.row_registered_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRegisteredEventBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If event_date is missing, the block exits at once and event_name is never searched, so the
    // error names event_date even when both views are absent.
    missingId: {
      id = R.id.event_date;
      TextView eventDate = ViewBindings.findChildViewById(rootView, id);
      if (eventDate == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      // This cast is reached only when both text views were found.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      return new RowRegisteredEventBinding((ConstraintLayout) rootView, eventDate, eventName,
          mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
