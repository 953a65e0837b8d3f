/*
 * Gives typed access to the map_options_bar layout, a LinearLayout root holding fifteen child
 * views: containers for dashboard, events, more, saved and search, and icon/label pairs for
 * dashboard, events, more, save and search. The inflate overloads inflate the layout and hand the
 * root to bind, which looks up every child by id in a fixed order and stops at the first one
 * missing. The resulting object only holds references and keeps no other state.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class MapOptionsBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mapOptionsBarDashboard;

  @NonNull
  public final ImageView mapOptionsBarDashboardIcon;

  @NonNull
  public final TextView mapOptionsBarDashboardLabel;

  @NonNull
  public final LinearLayout mapOptionsBarEvents;

  @NonNull
  public final ImageView mapOptionsBarEventsIcon;

  @NonNull
  public final TextView mapOptionsBarEventsLabel;

  @NonNull
  public final LinearLayout mapOptionsBarMore;

  @NonNull
  public final ImageView mapOptionsBarMoreIcon;

  @NonNull
  public final TextView mapOptionsBarMoreLabel;

  @NonNull
  public final ImageView mapOptionsBarSaveIcon;

  @NonNull
  public final TextView mapOptionsBarSaveLabel;

  @NonNull
  public final LinearLayout mapOptionsBarSaved;

  @NonNull
  public final LinearLayout mapOptionsBarSearch;

  @NonNull
  public final ImageView mapOptionsBarSearchIcon;

  @NonNull
  public final TextView mapOptionsBarSearchLabel;

  /**
   * Arguments follow the field order, root first. bind passes all sixteen views by position, so
   * reordering parameters here needs the same change in bind's return. Swapping two views of the
   * same type would still compile but would wire the wrong views to the fields.
   */
  public MapOptionsBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mapOptionsBarDashboard, @NonNull ImageView mapOptionsBarDashboardIcon,
      @NonNull TextView mapOptionsBarDashboardLabel, @NonNull LinearLayout mapOptionsBarEvents,
      @NonNull ImageView mapOptionsBarEventsIcon, @NonNull TextView mapOptionsBarEventsLabel,
      @NonNull LinearLayout mapOptionsBarMore, @NonNull ImageView mapOptionsBarMoreIcon,
      @NonNull TextView mapOptionsBarMoreLabel, @NonNull ImageView mapOptionsBarSaveIcon,
      @NonNull TextView mapOptionsBarSaveLabel, @NonNull LinearLayout mapOptionsBarSaved,
      @NonNull LinearLayout mapOptionsBarSearch, @NonNull ImageView mapOptionsBarSearchIcon,
      @NonNull TextView mapOptionsBarSearchLabel) {
    this.rootView = rootView;
    this.mapOptionsBarDashboard = mapOptionsBarDashboard;
    this.mapOptionsBarDashboardIcon = mapOptionsBarDashboardIcon;
    this.mapOptionsBarDashboardLabel = mapOptionsBarDashboardLabel;
    this.mapOptionsBarEvents = mapOptionsBarEvents;
    this.mapOptionsBarEventsIcon = mapOptionsBarEventsIcon;
    this.mapOptionsBarEventsLabel = mapOptionsBarEventsLabel;
    this.mapOptionsBarMore = mapOptionsBarMore;
    this.mapOptionsBarMoreIcon = mapOptionsBarMoreIcon;
    this.mapOptionsBarMoreLabel = mapOptionsBarMoreLabel;
    this.mapOptionsBarSaveIcon = mapOptionsBarSaveIcon;
    this.mapOptionsBarSaveLabel = mapOptionsBarSaveLabel;
    this.mapOptionsBarSaved = mapOptionsBarSaved;
    this.mapOptionsBarSearch = mapOptionsBarSearch;
    this.mapOptionsBarSearchIcon = mapOptionsBarSearchIcon;
    this.mapOptionsBarSearchLabel = mapOptionsBarSearchLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view to use as content or add
    // to a parent.
    return rootView;
  }

  @NonNull
  public static MapOptionsBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapOptionsBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false so the parent only supplies layout params for the root. When
    // attaching is requested, the root is added by hand, so parent must then be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.map_options_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapOptionsBarBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id of
    // the lookup that failed and the message below can name it.
    int id;
    missingId: {
      // Lookups run in this order, and if several views are absent only the first in the sequence
      // is reported. For example, with both dashboard_icon and search_label missing, the exception
      // names map_options_bar_dashboard_icon.
      id = R.id.map_options_bar_dashboard;
      LinearLayout mapOptionsBarDashboard = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarDashboard == null) {
        break missingId;
      }

      id = R.id.map_options_bar_dashboard_icon;
      ImageView mapOptionsBarDashboardIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarDashboardIcon == null) {
        break missingId;
      }

      id = R.id.map_options_bar_dashboard_label;
      TextView mapOptionsBarDashboardLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarDashboardLabel == null) {
        break missingId;
      }

      id = R.id.map_options_bar_events;
      LinearLayout mapOptionsBarEvents = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarEvents == null) {
        break missingId;
      }

      id = R.id.map_options_bar_events_icon;
      ImageView mapOptionsBarEventsIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarEventsIcon == null) {
        break missingId;
      }

      id = R.id.map_options_bar_events_label;
      TextView mapOptionsBarEventsLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarEventsLabel == null) {
        break missingId;
      }

      id = R.id.map_options_bar_more;
      LinearLayout mapOptionsBarMore = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarMore == null) {
        break missingId;
      }

      id = R.id.map_options_bar_more_icon;
      ImageView mapOptionsBarMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarMoreIcon == null) {
        break missingId;
      }

      id = R.id.map_options_bar_more_label;
      TextView mapOptionsBarMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarMoreLabel == null) {
        break missingId;
      }

      id = R.id.map_options_bar_save_icon;
      ImageView mapOptionsBarSaveIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarSaveIcon == null) {
        break missingId;
      }

      id = R.id.map_options_bar_save_label;
      TextView mapOptionsBarSaveLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarSaveLabel == null) {
        break missingId;
      }

      id = R.id.map_options_bar_saved;
      LinearLayout mapOptionsBarSaved = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarSaved == null) {
        break missingId;
      }

      id = R.id.map_options_bar_search;
      LinearLayout mapOptionsBarSearch = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarSearch == null) {
        break missingId;
      }

      id = R.id.map_options_bar_search_icon;
      ImageView mapOptionsBarSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarSearchIcon == null) {
        break missingId;
      }

      id = R.id.map_options_bar_search_label;
      TextView mapOptionsBarSearchLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapOptionsBarSearchLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes the layout root is a
      // LinearLayout; any other root type throws a ClassCastException here instead of the
      // missing-id error.
      return new MapOptionsBarBinding((LinearLayout) rootView, mapOptionsBarDashboard,
          mapOptionsBarDashboardIcon, mapOptionsBarDashboardLabel, mapOptionsBarEvents,
          mapOptionsBarEventsIcon, mapOptionsBarEventsLabel, mapOptionsBarMore, mapOptionsBarMoreIcon,
          mapOptionsBarMoreLabel, mapOptionsBarSaveIcon, mapOptionsBarSaveLabel, mapOptionsBarSaved,
          mapOptionsBarSearch, mapOptionsBarSearchIcon, mapOptionsBarSearchLabel);
    }
    // getResourceName returns the qualified package:type/entry form, so a missing more container
    // yields a message like "Missing required view with ID: <package>:id/map_options_bar_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
