/*
 * Gives typed access to the views of the pdp_event_details_layout resource: a RelativeLayout root
 * and 23 child views, among them text fields, images, a register Button and nested layouts.
 * Callers either use one of the two inflate methods, which both end in bind, or call bind on a
 * view tree they already have. bind looks up every child by ID under the root and only then calls
 * the constructor, so each field of a returned binding is set. The fields are final, so one
 * binding stays tied to the one view tree it was built from.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Each instance pairs one root with the child views found beneath it; to bind a different tree,
 * call bind again rather than reuse the object.
 */
public final class PdpEventDetailsLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind. bind casts it to RelativeLayout only after all child lookups succeed,
   * so a tree whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addCalImg;

  @NonNull
  public final TextView addCalTxt;

  @NonNull
  public final RelativeLayout calendarLout;

  @NonNull
  public final RelativeLayout eventCardLout;

  @NonNull
  public final LinearLayout eventDetailsLayout;

  @NonNull
  public final TextView eventDirectionTxt;

  @NonNull
  public final ImageView eventInventoryIcon;

  @NonNull
  public final TextView eventLocationTxt;

  @NonNull
  public final Button eventRegisterBtn;

  @NonNull
  public final LinearLayout eventRegisterLout;

  @NonNull
  public final ImageView eventStatusImg;

  @NonNull
  public final LinearLayout eventStatusLout;

  @NonNull
  public final LinearLayout layoutEventDetail;

  @NonNull
  public final LinearLayout layoutEventStatus;

  @NonNull
  public final RelativeLayout registerLout;

  @NonNull
  public final TextView statusTxt;

  @NonNull
  public final TextView txtDisclaimer;

  @NonNull
  public final TextView txtEventAddress;

  @NonNull
  public final TextView txtEventClosed;

  @NonNull
  public final TextView txtEventDate;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtEventNameValue;

  @NonNull
  public final TextView viewListTxt;

  /**
   * Stores the references exactly as passed, with no null checks of its own; bind checks that
   * every child was found before it calls this.
   */
  public PdpEventDetailsLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addCalImg,
      @NonNull TextView addCalTxt, @NonNull RelativeLayout calendarLout,
      @NonNull RelativeLayout eventCardLout, @NonNull LinearLayout eventDetailsLayout,
      @NonNull TextView eventDirectionTxt, @NonNull ImageView eventInventoryIcon,
      @NonNull TextView eventLocationTxt, @NonNull Button eventRegisterBtn,
      @NonNull LinearLayout eventRegisterLout, @NonNull ImageView eventStatusImg,
      @NonNull LinearLayout eventStatusLout, @NonNull LinearLayout layoutEventDetail,
      @NonNull LinearLayout layoutEventStatus, @NonNull RelativeLayout registerLout,
      @NonNull TextView statusTxt, @NonNull TextView txtDisclaimer,
      @NonNull TextView txtEventAddress, @NonNull TextView txtEventClosed,
      @NonNull TextView txtEventDate, @NonNull TextView txtEventName,
      @NonNull TextView txtEventNameValue, @NonNull TextView viewListTxt) {
    this.rootView = rootView;
    this.addCalImg = addCalImg;
    this.addCalTxt = addCalTxt;
    this.calendarLout = calendarLout;
    this.eventCardLout = eventCardLout;
    this.eventDetailsLayout = eventDetailsLayout;
    this.eventDirectionTxt = eventDirectionTxt;
    this.eventInventoryIcon = eventInventoryIcon;
    this.eventLocationTxt = eventLocationTxt;
    this.eventRegisterBtn = eventRegisterBtn;
    this.eventRegisterLout = eventRegisterLout;
    this.eventStatusImg = eventStatusImg;
    this.eventStatusLout = eventStatusLout;
    this.layoutEventDetail = layoutEventDetail;
    this.layoutEventStatus = layoutEventStatus;
    this.registerLout = registerLout;
    this.statusTxt = statusTxt;
    this.txtDisclaimer = txtDisclaimer;
    this.txtEventAddress = txtEventAddress;
    this.txtEventClosed = txtEventClosed;
    this.txtEventDate = txtEventDate;
    this.txtEventName = txtEventName;
    this.txtEventNameValue = txtEventNameValue;
    this.viewListTxt = viewListTxt;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the layout_
   * attributes on the root element are not applied; use the three-argument form with a parent when
   * those matter.
   */
  @NonNull
  public static PdpEventDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails with a NullPointerException at
   * addView.
   */
  @NonNull
  public static PdpEventDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns this layout's own root rather than the parent,
    // which is the view bind needs. The parent is still passed so the root gets layout params that
    // fit it, and any attach is done by hand below.
    View root = inflater.inflate(R.layout.pdp_event_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each of the 23 children by ID among the descendants of rootView, in field order, storing
   * each ID in id before its lookup. If all are present it builds the binding; otherwise it throws
   * for the first one not found and skips the rest. A view with the right ID but an incompatible
   * class fails instead with a ClassCastException at its assignment.
   */
  @NonNull
  public static PdpEventDetailsLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID and we leave the block to throw.
    int id;
    // Every null check breaks out of this labelled block, which skips the return inside it and
    // lands on the error path below; the method returns normally only when no break occurs.
    missingId: {
      id = R.id.addCalImg;
      ImageView addCalImg = ViewBindings.findChildViewById(rootView, id);
      if (addCalImg == null) {
        break missingId;
      }

      id = R.id.addCalTxt;
      TextView addCalTxt = ViewBindings.findChildViewById(rootView, id);
      if (addCalTxt == null) {
        break missingId;
      }

      id = R.id.calendarLout;
      RelativeLayout calendarLout = ViewBindings.findChildViewById(rootView, id);
      if (calendarLout == null) {
        break missingId;
      }

      id = R.id.eventCardLout;
      RelativeLayout eventCardLout = ViewBindings.findChildViewById(rootView, id);
      if (eventCardLout == null) {
        break missingId;
      }

      id = R.id.eventDetailsLayout;
      LinearLayout eventDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsLayout == null) {
        break missingId;
      }

      id = R.id.eventDirectionTxt;
      TextView eventDirectionTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventDirectionTxt == null) {
        break missingId;
      }

      // Resource IDs here are not always in the field's style: event_inventory_icon feeds
      // eventInventoryIcon and layout_event_detail feeds layoutEventDetail. Each field is tied to
      // its view by the R.id used at its own step.
      id = R.id.event_inventory_icon;
      ImageView eventInventoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventInventoryIcon == null) {
        break missingId;
      }

      id = R.id.eventLocationTxt;
      TextView eventLocationTxt = ViewBindings.findChildViewById(rootView, id);
      if (eventLocationTxt == null) {
        break missingId;
      }

      id = R.id.eventRegisterBtn;
      Button eventRegisterBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventRegisterBtn == null) {
        break missingId;
      }

      id = R.id.eventRegisterLout;
      LinearLayout eventRegisterLout = ViewBindings.findChildViewById(rootView, id);
      if (eventRegisterLout == null) {
        break missingId;
      }

      id = R.id.eventStatusImg;
      ImageView eventStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (eventStatusImg == null) {
        break missingId;
      }

      id = R.id.eventStatusLout;
      LinearLayout eventStatusLout = ViewBindings.findChildViewById(rootView, id);
      if (eventStatusLout == null) {
        break missingId;
      }

      id = R.id.layout_event_detail;
      LinearLayout layoutEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventDetail == null) {
        break missingId;
      }

      id = R.id.layout_event_status;
      LinearLayout layoutEventStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventStatus == null) {
        break missingId;
      }

      id = R.id.registerLout;
      RelativeLayout registerLout = ViewBindings.findChildViewById(rootView, id);
      if (registerLout == null) {
        break missingId;
      }

      id = R.id.statusTxt;
      TextView statusTxt = ViewBindings.findChildViewById(rootView, id);
      if (statusTxt == null) {
        break missingId;
      }

      id = R.id.txt_disclaimer;
      TextView txtDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclaimer == null) {
        break missingId;
      }

      id = R.id.txt_event_address;
      TextView txtEventAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtEventAddress == null) {
        break missingId;
      }

      id = R.id.txt_event_closed;
      TextView txtEventClosed = ViewBindings.findChildViewById(rootView, id);
      if (txtEventClosed == null) {
        break missingId;
      }

      id = R.id.txt_event_date;
      TextView txtEventDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEventDate == null) {
        break missingId;
      }

      id = R.id.txt_event_name;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txt_event_name_value;
      TextView txtEventNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtEventNameValue == null) {
        break missingId;
      }

      id = R.id.viewListTxt;
      TextView viewListTxt = ViewBindings.findChildViewById(rootView, id);
      if (viewListTxt == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned a view. A tree that has every child but a root
      // of another type still throws here, at the cast.
      return new PdpEventDetailsLayoutBinding((RelativeLayout) rootView, addCalImg, addCalTxt,
          calendarLout, eventCardLout, eventDetailsLayout, eventDirectionTxt, eventInventoryIcon,
          eventLocationTxt, eventRegisterBtn, eventRegisterLout, eventStatusImg, eventStatusLout,
          layoutEventDetail, layoutEventStatus, registerLout, statusTxt, txtDisclaimer,
          txtEventAddress, txtEventClosed, txtEventDate, txtEventName, txtEventNameValue,
          viewListTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry name, so a missing addCalImg reports
    // "Missing required view with ID: com.rentalia:id/addCalImg". Only the first missing ID in the
    // lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
