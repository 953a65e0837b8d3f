/*
 * Holds typed references to the views of the registered-events layout, found by ID under a
 * RelativeLayout root, using plain view binding with no variables. inflate creates the view tree
 * and hands it to bind. bind looks up each required child in a fixed order and builds the instance
 * only when every one is found. A missing child stops the lookup at the first gap and raises a
 * NullPointerException carrying that ID's resource name.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

/**
 * Final, and built through bind or the public constructor. getRoot exposes the RelativeLayout so
 * callers can put the tree on screen.
 */
public final class FragmentRegisterEventsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView currentRegEventTxt;

  @NonNull
  public final TextView currentResultTxt;

  @NonNull
  public final ProgressBar eventProgress;

  @NonNull
  public final LinearLayout llcurrentregisterevent;

  @NonNull
  public final LinearLayout llpastregisterevent;

  @NonNull
  public final CardView noListCard;

  @NonNull
  public final TextView pastRegEventTxt;

  @NonNull
  public final TextView pastResultTxt;

  @NonNull
  public final RecyclerView regEventCurrentRecyclerView;

  @NonNull
  public final RecyclerView regEventPastRecyclerView;

  @NonNull
  public final LinearLayout registeredEventsHeader;

  @NonNull
  public final Button registeredEventsSearchHomesButton;

  @NonNull
  public final View viewCurrent;

  @NonNull
  public final View viewPast;

  /**
   * Stores the views as given, without checks; bind is the path that ensures every argument is
   * non-null.
   */
  public FragmentRegisterEventsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentRegEventTxt, @NonNull TextView currentResultTxt,
      @NonNull ProgressBar eventProgress, @NonNull LinearLayout llcurrentregisterevent,
      @NonNull LinearLayout llpastregisterevent, @NonNull CardView noListCard,
      @NonNull TextView pastRegEventTxt, @NonNull TextView pastResultTxt,
      @NonNull RecyclerView regEventCurrentRecyclerView,
      @NonNull RecyclerView regEventPastRecyclerView,
      @NonNull LinearLayout registeredEventsHeader,
      @NonNull Button registeredEventsSearchHomesButton, @NonNull View viewCurrent,
      @NonNull View viewPast) {
    this.rootView = rootView;
    this.currentRegEventTxt = currentRegEventTxt;
    this.currentResultTxt = currentResultTxt;
    this.eventProgress = eventProgress;
    this.llcurrentregisterevent = llcurrentregisterevent;
    this.llpastregisterevent = llpastregisterevent;
    this.noListCard = noListCard;
    this.pastRegEventTxt = pastRegEventTxt;
    this.pastResultTxt = pastResultTxt;
    this.regEventCurrentRecyclerView = regEventCurrentRecyclerView;
    this.regEventPastRecyclerView = regEventPastRecyclerView;
    this.registeredEventsHeader = registeredEventsHeader;
    this.registeredEventsSearchHomesButton = registeredEventsSearchHomesButton;
    this.viewCurrent = viewCurrent;
    this.viewPast = viewPast;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout itself, a narrower type than the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the view is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params.
    // Attaching is done by hand below because inflating with attachToRoot true would return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_register_events, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterEventsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // A break out of this block skips the return and falls through to the exception. The checks
    // run in listing order, so only the earliest missing view is reported; if noListCard and
    // viewPast are both absent, the message names noListCard.
    missingId: {
      id = R.id.currentRegEventTxt;
      // ViewBindings.findChildViewById searches rootView's children, not rootView itself, and
      // returns null when no child has the ID.
      TextView currentRegEventTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentRegEventTxt == null) {
        break missingId;
      }

      id = R.id.currentResultTxt;
      TextView currentResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (currentResultTxt == null) {
        break missingId;
      }

      id = R.id.eventProgress;
      ProgressBar eventProgress = ViewBindings.findChildViewById(rootView, id);
      if (eventProgress == null) {
        break missingId;
      }

      id = R.id.llcurrentregisterevent;
      LinearLayout llcurrentregisterevent = ViewBindings.findChildViewById(rootView, id);
      if (llcurrentregisterevent == null) {
        break missingId;
      }

      id = R.id.llpastregisterevent;
      LinearLayout llpastregisterevent = ViewBindings.findChildViewById(rootView, id);
      if (llpastregisterevent == null) {
        break missingId;
      }

      id = R.id.noListCard;
      CardView noListCard = ViewBindings.findChildViewById(rootView, id);
      if (noListCard == null) {
        break missingId;
      }

      id = R.id.pastRegEventTxt;
      TextView pastRegEventTxt = ViewBindings.findChildViewById(rootView, id);
      if (pastRegEventTxt == null) {
        break missingId;
      }

      id = R.id.pastResultTxt;
      TextView pastResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (pastResultTxt == null) {
        break missingId;
      }

      id = R.id.regEventCurrentRecyclerView;
      RecyclerView regEventCurrentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regEventCurrentRecyclerView == null) {
        break missingId;
      }

      id = R.id.regEventPastRecyclerView;
      RecyclerView regEventPastRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (regEventPastRecyclerView == null) {
        break missingId;
      }

      // This ID is snake case while the field is camel case: registered_events_header feeds
      // registeredEventsHeader.
      id = R.id.registered_events_header;
      LinearLayout registeredEventsHeader = ViewBindings.findChildViewById(rootView, id);
      if (registeredEventsHeader == null) {
        break missingId;
      }

      id = R.id.registered_events_search_homes_button;
      Button registeredEventsSearchHomesButton = ViewBindings.findChildViewById(rootView, id);
      if (registeredEventsSearchHomesButton == null) {
        break missingId;
      }

      id = R.id.viewCurrent;
      // viewCurrent and viewPast are typed as plain View, so a view of any class with these IDs is
      // accepted.
      View viewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (viewCurrent == null) {
        break missingId;
      }

      id = R.id.viewPast;
      View viewPast = ViewBindings.findChildViewById(rootView, id);
      if (viewPast == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentRegisterEventsBinding((RelativeLayout) rootView, currentRegEventTxt,
          currentResultTxt, eventProgress, llcurrentregisterevent, llpastregisterevent, noListCard,
          pastRegEventTxt, pastResultTxt, regEventCurrentRecyclerView, regEventPastRecyclerView,
          registeredEventsHeader, registeredEventsSearchHomesButton, viewCurrent, viewPast);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message, and it throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
