/*
 * Binds the event filter layout to typed fields: a DateRangeCalendarView, start and end date texts
 * with their labels, event type views, a scroll view, a toolbar, and apply, cancel and clear-all
 * controls. inflate turns R.layout.fragment_event_filter into a view tree and hands it to bind.
 * bind resolves thirteen required children by id and stores them, with the RelativeLayout root, in
 * final fields. Any absent id stops binding with a NullPointerException that names that id, so a
 * caller either gets every view or none.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.rentalia.R;

public final class FragmentEventFilterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button apply;

  /**
   * The declared type must match the view used in the layout for R.id.calendar. The generic lookup
   * casts on assignment, so a different view class under that id throws ClassCastException in
   * bind.
   */
  @NonNull
  public final DateRangeCalendarView calendar;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final TextView clearAllButton;

  @NonNull
  public final TextView dateRangeHeader;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final LinearLayout eventTypeLayout;

  @NonNull
  public final TextView eventTypeText;

  @NonNull
  public final ScrollView filterScroll;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView toText;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Here rootView is the first parameter, whereas the earnest money binding takes its root last.
   * The arguments are stored as given, with no checks.
   */
  public FragmentEventFilterBinding(@NonNull RelativeLayout rootView, @NonNull Button apply,
      @NonNull DateRangeCalendarView calendar, @NonNull ImageView cancelButton,
      @NonNull TextView clearAllButton, @NonNull TextView dateRangeHeader,
      @NonNull TextView endDate, @NonNull LinearLayout eventTypeLayout,
      @NonNull TextView eventTypeText, @NonNull ScrollView filterScroll,
      @NonNull TextView fromText, @NonNull TextView startDate, @NonNull TextView toText,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.apply = apply;
    this.calendar = calendar;
    this.cancelButton = cancelButton;
    this.clearAllButton = clearAllButton;
    this.dateRangeHeader = dateRangeHeader;
    this.endDate = endDate;
    this.eventTypeLayout = eventTypeLayout;
    this.eventTypeText = eventTypeText;
    this.filterScroll = filterScroll;
    this.fromText = fromText;
    this.startDate = startDate;
    this.toText = toText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, because attachToRoot is false.
    // Attachment happens in the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_event_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first null. Because id is assigned before
    // each search, the id left after a break is the one that failed. For example, a layout missing
    // only to_text passes eleven lookups and leaves id equal to R.id.to_text.
    missingId: {
      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.calendar;
      DateRangeCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.clear_all_button;
      TextView clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.dateRangeHeader;
      TextView dateRangeHeader = ViewBindings.findChildViewById(rootView, id);
      if (dateRangeHeader == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.event_type_layout;
      LinearLayout eventTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeLayout == null) {
        break missingId;
      }

      id = R.id.event_type_text;
      TextView eventTypeText = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeText == null) {
        break missingId;
      }

      id = R.id.filter_scroll;
      ScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
      if (filterScroll == null) {
        break missingId;
      }

      id = R.id.from_text;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.to_text;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      // The toolbar is found like any other child, so a ConstraintLayout with this id must exist
      // inside the root.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Any other root type fails here with ClassCastException,
      // and only after all thirteen lookups have passed.
      return new FragmentEventFilterBinding((RelativeLayout) rootView, apply, calendar, cancelButton,
          clearAllButton, dateRangeHeader, endDate, eventTypeLayout, eventTypeText, filterScroll,
          fromText, startDate, toText, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example com.rentalia:id/apply, rather than
    // the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
