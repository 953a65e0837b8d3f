/*
 * Gives typed access to the no_auction_property_events layout, a LinearLayout root with four
 * TextViews found by the ids back_to_auction_event_calender, back_to_events, backToSRP and
 * no_auction_event_text. inflate builds the view tree and bind collects the four views, throwing a
 * NullPointerException that names the first id it cannot find.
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

public final class NoAuctionPropertyEventsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView backToAuctionEventCalender;

  @NonNull
  public final TextView backToEvents;

  @NonNull
  public final TextView backToSRP;

  @NonNull
  public final TextView noAuctionEventText;

  /**
   * Parameters follow the field order after the root. All four are TextViews, so swapping two in a
   * call compiles but wires the wrong views to the fields.
   */
  public NoAuctionPropertyEventsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backToAuctionEventCalender, @NonNull TextView backToEvents,
      @NonNull TextView backToSRP, @NonNull TextView noAuctionEventText) {
    this.rootView = rootView;
    this.backToAuctionEventCalender = backToAuctionEventCalender;
    this.backToEvents = backToEvents;
    this.backToSRP = backToSRP;
    this.noAuctionEventText = noAuctionEventText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoAuctionPropertyEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoAuctionPropertyEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching is requested, then adds the root itself. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.no_auction_property_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoAuctionPropertyEventsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids mix snake_case and camelCase (backToSRP). Each constant must match the layout
      // exactly, or the lookup returns null and bind throws.
      id = R.id.back_to_auction_event_calender;
      TextView backToAuctionEventCalender = ViewBindings.findChildViewById(rootView, id);
      if (backToAuctionEventCalender == null) {
        break missingId;
      }

      id = R.id.back_to_events;
      TextView backToEvents = ViewBindings.findChildViewById(rootView, id);
      if (backToEvents == null) {
        break missingId;
      }

      id = R.id.backToSRP;
      TextView backToSRP = ViewBindings.findChildViewById(rootView, id);
      if (backToSRP == null) {
        break missingId;
      }

      id = R.id.no_auction_event_text;
      TextView noAuctionEventText = ViewBindings.findChildViewById(rootView, id);
      if (noAuctionEventText == null) {
        break missingId;
      }

      return new NoAuctionPropertyEventsBinding((LinearLayout) rootView,
          backToAuctionEventCalender, backToEvents, backToSRP, noAuctionEventText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
