/*
 * Binds the event registration success layout to typed fields. These are title and subtitle status
 * texts, two MaterialButtons for adding to a calendar and downloading, label and value texts for
 * the event name, type and auctions, several ConstraintLayouts and a TableLayout. inflate creates
 * the tree from R.layout.fragment_event_registration_success and calls bind. bind resolves sixteen
 * required children by id in a fixed order and keeps them, with the root, in final fields.
 * frameLayout4 is not looked up at all: bind fills it with the root, so it and rootView refer to
 * the same object. A missing id ends binding with a NullPointerException carrying that id's
 * resource name.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.rentalia.R;

public final class FragmentEventRegistrationSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddCalendar;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final TextView eventRegistrationStatusSubTitleTextView;

  @NonNull
  public final TextView eventRegistrationStatusTitleTextView;

  @NonNull
  public final ConstraintLayout eventTypeLayout;

  /**
   * When built by bind, this is the same instance as rootView, so changes made through either
   * field affect the root.
   */
  @NonNull
  public final ConstraintLayout frameLayout4;

  @NonNull
  public final TextView labelAuctions;

  @NonNull
  public final ConstraintLayout labelAuctionsLayout;

  @NonNull
  public final ConstraintLayout labelNameLayout;

  /**
   * Found by R.id.layout_parent like the other children, unlike frameLayout4, which bind never
   * looks up.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView txtDetailsEvent;

  @NonNull
  public final TextView txtEventAuctions;

  @NonNull
  public final TextView txtEventLabel;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtEventType;

  @NonNull
  public final TextView txtEventTypeLabel;

  /**
   * Parameters follow field order, with rootView first. The constructor does not check that
   * frameLayout4 and rootView match; bind passes the same root for both.
   */
  public FragmentEventRegistrationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddCalendar, @NonNull MaterialButton btnDownload,
      @NonNull TextView eventRegistrationStatusSubTitleTextView,
      @NonNull TextView eventRegistrationStatusTitleTextView,
      @NonNull ConstraintLayout eventTypeLayout, @NonNull ConstraintLayout frameLayout4,
      @NonNull TextView labelAuctions, @NonNull ConstraintLayout labelAuctionsLayout,
      @NonNull ConstraintLayout labelNameLayout, @NonNull ConstraintLayout layoutParent,
      @NonNull TableLayout tableLayout, @NonNull TextView txtDetailsEvent,
      @NonNull TextView txtEventAuctions, @NonNull TextView txtEventLabel,
      @NonNull TextView txtEventName, @NonNull TextView txtEventType,
      @NonNull TextView txtEventTypeLabel) {
    this.rootView = rootView;
    this.btnAddCalendar = btnAddCalendar;
    this.btnDownload = btnDownload;
    this.eventRegistrationStatusSubTitleTextView = eventRegistrationStatusSubTitleTextView;
    this.eventRegistrationStatusTitleTextView = eventRegistrationStatusTitleTextView;
    this.eventTypeLayout = eventTypeLayout;
    this.frameLayout4 = frameLayout4;
    this.labelAuctions = labelAuctions;
    this.labelAuctionsLayout = labelAuctionsLayout;
    this.labelNameLayout = labelNameLayout;
    this.layoutParent = layoutParent;
    this.tableLayout = tableLayout;
    this.txtDetailsEvent = txtDetailsEvent;
    this.txtEventAuctions = txtEventAuctions;
    this.txtEventLabel = txtEventLabel;
    this.txtEventName = txtEventName;
    this.txtEventType = txtEventType;
    this.txtEventTypeLabel = txtEventTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventRegistrationSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; callers add getRoot() to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventRegistrationSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. The parent only shapes the
    // root's layout params, and attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_event_registration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventRegistrationSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each check assigns id before searching, so a break leaves id pointing at the first missing
    // view in this order. For example, a layout without txt_event_type finds the first fourteen
    // ids, then breaks with id equal to R.id.txt_event_type.
    missingId: {
      id = R.id.btn_add_calendar;
      MaterialButton btnAddCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCalendar == null) {
        break missingId;
      }

      id = R.id.btn_download;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.eventRegistrationStatusSubTitleTextView;
      TextView eventRegistrationStatusSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventRegistrationStatusSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.eventRegistrationStatusTitleTextView;
      TextView eventRegistrationStatusTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (eventRegistrationStatusTitleTextView == null) {
        break missingId;
      }

      id = R.id.event_type_layout;
      ConstraintLayout eventTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventTypeLayout == null) {
        break missingId;
      }

      // The root view itself serves as frameLayout4
      ConstraintLayout frameLayout4 = (ConstraintLayout) rootView;

      // By this point the root has already been cast to ConstraintLayout for frameLayout4. A root
      // of another type has therefore thrown ClassCastException before the remaining eleven
      // lookups run.
      id = R.id.label_auctions;
      TextView labelAuctions = ViewBindings.findChildViewById(rootView, id);
      if (labelAuctions == null) {
        break missingId;
      }

      id = R.id.label_auctions_layout;
      ConstraintLayout labelAuctionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelAuctionsLayout == null) {
        break missingId;
      }

      id = R.id.label_name_layout;
      ConstraintLayout labelNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelNameLayout == null) {
        break missingId;
      }

      id = R.id.layout_parent;
      ConstraintLayout layoutParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutParent == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.txt_details_event;
      TextView txtDetailsEvent = ViewBindings.findChildViewById(rootView, id);
      if (txtDetailsEvent == null) {
        break missingId;
      }

      id = R.id.txt_event_auctions;
      TextView txtEventAuctions = ViewBindings.findChildViewById(rootView, id);
      if (txtEventAuctions == null) {
        break missingId;
      }

      id = R.id.txt_event_label;
      TextView txtEventLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEventLabel == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_event_type;
      TextView txtEventType = ViewBindings.findChildViewById(rootView, id);
      if (txtEventType == null) {
        break missingId;
      }

      id = R.id.txt_event_type_label;
      TextView txtEventTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTypeLabel == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as frameLayout4, which matches the
      // constructor's parameter order.
      return new FragmentEventRegistrationSuccessBinding((ConstraintLayout) rootView,
          btnAddCalendar, btnDownload, eventRegistrationStatusSubTitleTextView,
          eventRegistrationStatusTitleTextView, eventTypeLayout, frameLayout4, labelAuctions,
          labelAuctionsLayout, labelNameLayout, layoutParent, tableLayout, txtDetailsEvent,
          txtEventAuctions, txtEventLabel, txtEventName, txtEventType, txtEventTypeLabel);
    }
    // Resolves the numeric id to its resource name, for example com.rentalia:id/txt_event_name, so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // This one throw serves all sixteen checks because id carries which lookup failed. It is
    // reached only through a break, never after a successful return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
