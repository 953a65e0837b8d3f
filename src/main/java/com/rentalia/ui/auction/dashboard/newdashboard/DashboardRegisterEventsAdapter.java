/*
 * Lists short dashboard rows from one of two sources chosen by constructor: calendar events, shown
 * with a name and marketing-start to auction-end dates, or previously bid groups, shown with an
 * address line and the formatted previous bid. When binding, calendar events take precedence if
 * present. Rows alternate between two background colors. Each row tap reports its adapter position
 * to the listener given through setListener.
 */
package com.rentalia.ui.auction.dashboard.newdashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.utils.AuctionUtils;
import com.rentalia.utils.DateUtil;
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents;
import com.ixmemex.xomeservices.models.red.UserDashBoard.BuyerDashBoardResponse;

public class DashboardRegisterEventsAdapter
    extends RecyclerView.Adapter<DashboardRegisterEventsAdapter.EventViewHolder> {

  public Context context;

  /**
   * Set only by the events constructor; the bids constructor leaves it null, and the events
   * constructor leaves dashboardResponse null.
   */
  public AuctionCalendarEvents calendarEvents;

  public BuyerDashBoardResponse dashboardResponse;

  public interface EventOnclickListener {
    void eventOnClick(int position);
  }

  public EventOnclickListener listener;

  public DashboardRegisterEventsAdapter(AuctionCalendarEvents events, Context context) {
    this.calendarEvents = events;
    this.context = context;
  }

  public DashboardRegisterEventsAdapter(BuyerDashBoardResponse dashboardResponse, Context context) {
    this.dashboardResponse = dashboardResponse;
    this.context = context;
  }

  @Override
  public EventViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View coupleItemRow = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_registered_event, parent, false);
    return new EventViewHolder(coupleItemRow);
  }

  @Override
  public int getItemCount() {
    // Caps the row count at six calendar events or five previous bids; for example, nine events
    // give 6 rows and three bids give 3. With no usable list the adapter is empty.
    if (calendarEvents != null && calendarEvents.getEvents() != null) {
      if (calendarEvents.getEvents().size() > 6) {
        return 6;
      } else {
        return calendarEvents.getEvents().size();
      }
    } else if (dashboardResponse != null && dashboardResponse.getPreviousBids() != null) {
      if (dashboardResponse.getPreviousBids().size() > 5) {
        return 5;
      } else {
        return dashboardResponse.getPreviousBids().size();

      }
    } else {
      return 0;
    }
  }

  public void setListener(EventOnclickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onBindViewHolder(EventViewHolder holder, int position) {

    // Row color alternates by position parity, starting with the dark grey on the first row.
    if (position % 2 == 0) {
      holder.eventRow
          .setBackgroundColor(context.getResources().getColor(R.color.pdp_dark_grey_textcolor));
    } else {
      holder.eventRow
          .setBackgroundColor(context.getResources().getColor(R.color.grey_dashboard_background));
    }
    // calendarEvents is checked first, so it decides the binding whenever the events constructor
    // was used.
    if (calendarEvents != null) {
      AuctionCalendarEvents.Events event = calendarEvents.getEvents().get(position);

      holder.eventName.setText(event.getName());

      holder.eventDates.setText(String.format(
          holder.eventDates.getContext().getResources().getString(R.string.event_date),
          DateUtil.getFormattedAuctionDate(event.getMarketingStart()),
          DateUtil.getFormattedAuctionDate(event.getAuctionEnd())));
    } else if (dashboardResponse != null) {
      BuyerDashBoardResponse.PreviouslyBidGroup group =
          dashboardResponse.getPreviousBids().get(position);

      holder.eventName.setText(group.getAddress().getAddressLine1());

      holder.eventDates.setText(String.format(
          holder.eventDates.getContext().getResources().getString(R.string.previous_bid_val),
          AuctionUtils.getCurrenyFormattedString(group.getPreviousBidAmount())));
    }

    // The position is read from the holder at click time rather than captured from position, so it
    // stays right after items move. setListener must have been called before any row is tapped.
    holder.eventRow.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        listener.eventOnClick(holder.getAdapterPosition());
      }
    });
  }

  public class EventViewHolder extends RecyclerView.ViewHolder {

    public TextView eventName, eventDates, eventRegister, eventRegistered, eventFinished;

    public ConstraintLayout eventRow;

    public EventViewHolder(View view) {
      super(view);
      eventRow = view.findViewById(R.id.main_layout);

      eventName = view.findViewById(R.id.event_name);
      eventDates = view.findViewById(R.id.event_date);
    }

  }
}
