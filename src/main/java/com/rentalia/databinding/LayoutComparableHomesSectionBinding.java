/*
 * Inflates the comparable-homes section layout and holds twelve required child views in final
 * fields, with its LinearLayout root kept separately. Both inflate overloads create the view tree
 * and pass it to bind. bind looks up each child by ID in a fixed order and builds the holder only
 * when every lookup succeeds. After construction, callers reach the views through the fields and
 * getRoot without searching the tree again. A holder therefore stays tied to the single tree it
 * was bound to.
 */
package com.rentalia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentalia.R;

public final class LayoutComparableHomesSectionBinding implements ViewBinding {
  /**
   * Same reference that getRoot returns; bind obtains it by casting the View it was given, not by
   * a lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton buttonMap;

  @NonNull
  public final RadioButton buttonSatellite;

  @NonNull
  public final TextView comparableHomesFooterText;

  @NonNull
  public final TextView comparableHomesHeaderText;

  @NonNull
  public final RelativeLayout comparableHomesMapContainer;

  @NonNull
  public final FrameLayout comparableHomesMapLayout;

  @NonNull
  public final TextView comparableHomesPoweredByXomeDisclaimerTextView;

  @NonNull
  public final TextView comparableHomesPoweredByXomeTradeMarkTextView;

  @NonNull
  public final FrameLayout comparableHomesTable;

  @NonNull
  public final TextView comparableMarketActivity;

  @NonNull
  public final RadioGroup mapSatelliteSwitch;

  @NonNull
  public final HorizontalScrollView tableScrollContainer;

  /**
   * Only assigns references, with no null checks despite the annotations. bind passes its
   * arguments in exactly this positional order, so reordering these parameters needs the same
   * change at that call.
   */
  public LayoutComparableHomesSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton buttonMap, @NonNull RadioButton buttonSatellite,
      @NonNull TextView comparableHomesFooterText, @NonNull TextView comparableHomesHeaderText,
      @NonNull RelativeLayout comparableHomesMapContainer,
      @NonNull FrameLayout comparableHomesMapLayout,
      @NonNull TextView comparableHomesPoweredByXomeDisclaimerTextView,
      @NonNull TextView comparableHomesPoweredByXomeTradeMarkTextView,
      @NonNull FrameLayout comparableHomesTable, @NonNull TextView comparableMarketActivity,
      @NonNull RadioGroup mapSatelliteSwitch,
      @NonNull HorizontalScrollView tableScrollContainer) {
    this.rootView = rootView;
    this.buttonMap = buttonMap;
    this.buttonSatellite = buttonSatellite;
    this.comparableHomesFooterText = comparableHomesFooterText;
    this.comparableHomesHeaderText = comparableHomesHeaderText;
    this.comparableHomesMapContainer = comparableHomesMapContainer;
    this.comparableHomesMapLayout = comparableHomesMapLayout;
    this.comparableHomesPoweredByXomeDisclaimerTextView = comparableHomesPoweredByXomeDisclaimerTextView;
    this.comparableHomesPoweredByXomeTradeMarkTextView = comparableHomesPoweredByXomeTradeMarkTextView;
    this.comparableHomesTable = comparableHomesTable;
    this.comparableMarketActivity = comparableMarketActivity;
    this.mapSatelliteSwitch = mapSatelliteSwitch;
    this.tableScrollContainer = tableScrollContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutComparableHomesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutComparableHomesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its LayoutParams are generated for the root, but attachToRoot
    // is false. That way the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_comparable_homes_section, parent, false);
    // Attaching happens by hand after inflation. If attachToParent is true while parent is null,
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutComparableHomesSectionBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this labeled block at once and skips the remaining
    // lookups. id still holds the ID just tried, so the exception below names the first missing
    // view rather than every missing one.
    missingId: {
      id = R.id.button_map;
      RadioButton buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.button_satellite;
      RadioButton buttonSatellite = ViewBindings.findChildViewById(rootView, id);
      if (buttonSatellite == null) {
        break missingId;
      }

      id = R.id.comparable_homes_footer_text;
      TextView comparableHomesFooterText = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomesFooterText == null) {
        break missingId;
      }

      id = R.id.comparable_homes_header_text;
      TextView comparableHomesHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomesHeaderText == null) {
        break missingId;
      }

      id = R.id.comparable_homes_map_container;
      RelativeLayout comparableHomesMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomesMapContainer == null) {
        break missingId;
      }

      id = R.id.comparable_homes_map_layout;
      FrameLayout comparableHomesMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomesMapLayout == null) {
        break missingId;
      }

      id = R.id.comparable_homes_powered_by_xome_disclaimer_text_view;
      TextView comparableHomesPoweredByXomeDisclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomesPoweredByXomeDisclaimerTextView == null) {
        break missingId;
      }

      id = R.id.comparable_homes_powered_by_xome_trade_mark_text_view;
      TextView comparableHomesPoweredByXomeTradeMarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomesPoweredByXomeTradeMarkTextView == null) {
        break missingId;
      }

      id = R.id.comparable_homes_table;
      FrameLayout comparableHomesTable = ViewBindings.findChildViewById(rootView, id);
      if (comparableHomesTable == null) {
        break missingId;
      }

      id = R.id.comparableMarketActivity;
      TextView comparableMarketActivity = ViewBindings.findChildViewById(rootView, id);
      if (comparableMarketActivity == null) {
        break missingId;
      }

      id = R.id.mapSatelliteSwitch;
      RadioGroup mapSatelliteSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mapSatelliteSwitch == null) {
        break missingId;
      }

      id = R.id.tableScrollContainer;
      HorizontalScrollView tableScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableScrollContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast throws ClassCastException if
      // bind is handed a view whose type is not LinearLayout, for example one of the children
      // instead of the inflated root.
      return new LayoutComparableHomesSectionBinding((LinearLayout) rootView, buttonMap,
          buttonSatellite, comparableHomesFooterText, comparableHomesHeaderText,
          comparableHomesMapContainer, comparableHomesMapLayout,
          comparableHomesPoweredByXomeDisclaimerTextView,
          comparableHomesPoweredByXomeTradeMarkTextView, comparableHomesTable,
          comparableMarketActivity, mapSatelliteSwitch, tableScrollContainer);
    }
    // getResourceName gives the package:type/entry form. For example, when the footer text is the
    // first miss, the message ends in id/comparable_homes_footer_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
