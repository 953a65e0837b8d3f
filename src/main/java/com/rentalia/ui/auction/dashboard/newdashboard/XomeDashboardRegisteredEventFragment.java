/*
 * Shows the registered-events card of the buyer dashboard, using an AuctionCalendarEvents object
 * read from the fragment arguments under "response". onCreateView inflates the same card layout as
 * the other dashboard cards and caches its views. Every onResume re-reads the events and calls
 * refreshCalendarView. That method fills a vertical event list when there are events, or shows an
 * inactive message when there are none. Separately, it points the bottom button at one of two
 * calendar features depending on the total event count. A tap on an event row returns through
 * eventOnClick, which opens that event's inventory screen.
 */
package com.rentalia.ui.auction.dashboard.newdashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.R;
import com.rentalia.ui.NavigationCallbacks;
import com.rentalia.ui.SuperFragment;
import com.rentalia.ui.auction.AuctionInventoryActivity;
import com.rentalia.utils.DateUtil;
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents;

public class XomeDashboardRegisteredEventFragment extends SuperFragment implements DashboardRegisterEventsAdapter.EventOnclickListener {

    /**
     * Threshold for the button choice in refreshCalendarView. A total of up to six events sends
     * the button to the general auction calendar; more than six sends it to the registered
     * calendar.
     */
    public final static int MAX_EVENT_COUNT = 6; 
    
    /**
     * Set only in onResume from the arguments. Its getTotalEvents() value is a string that
     * refreshCalendarView parses as an integer.
     */
    public AuctionCalendarEvents calendarEvents;

    // Views
    public View rootView;

    public LinearLayout mainLayout;
    public TextView titleText;
    public ImageView titleImage;
    public RecyclerView eventList;
    public TextView descriptionText;
    public ImageView inactiveImage;
    public Button widgetButton;
    public FrameLayout frameLayout;

    public DashboardRegisterEventsAdapter adapter;

    /**
     * Button target when more than MAX_EVENT_COUNT events exist: the registered-events calendar.
     */
    public View.OnClickListener calendarClickListener =
            new View.OnClickListener() {

                @Override public void onClick(View v) {

                    NavigationCallbacks nav = new NavigationCallbacks(getSuperActivity());
                    nav.navigateToFeature("xomeRegisteredCalendar");
                }
            };

    /**
     * Button target when MAX_EVENT_COUNT or fewer events exist: the general auction calendar.
     */
    public View.OnClickListener auctionCalendarClickListener =
            new View.OnClickListener() {

                @Override public void onClick(View v) {

                    NavigationCallbacks nav = new NavigationCallbacks(getSuperActivity());
                    nav.navigateToFeature("xomeAuctionCalendar");
                }
            };

    /**
     * Rows whose event id is null are skipped, so tapping them does nothing. The position indexes
     * calendarEvents.getEvents(), matching the adapter built from the same object.
     */
    @Override public void eventOnClick(int position) {

        if (calendarEvents.getEvents().get(position).getId() != null) {

            Intent intent = new Intent(getContext(), AuctionInventoryActivity.class);

            AuctionCalendarEvents.Events event = calendarEvents.getEvents().get(position);
            // Builds the date range from the event_date format string. The marketing start is
            // formatted with false as the second argument to the date helper, and the auction end
            // with true.
            String dateText = String.format(getResources().getString(R.string.event_date), 
                                            DateUtil.getFormattedAuctionDateInInventory(event
                                                                                                .getMarketingStart(),
                                                                                        false),
                                            DateUtil.getFormattedAuctionDateInInventory(event
                                                                                                .getAuctionEnd(),
                                                                                        true));
            intent.putExtra("selected_event_date", dateText);
            intent.putExtra("selected_event",
                            event.getId());
            intent.putExtra("selected_event_title",
                            event.getName());

            intent.putExtra("selected_event_status",
                            event.getStatus());
            startActivity(intent);
        }

    }
    
    /**
     * Starts by hiding the description and inactive image, so a refresh that now has events drops
     * any inactive state left by an earlier one. Events are listed only when the list is non-null
     * and the total count parses above zero.
     */
    public final void refreshCalendarView() {

        descriptionText.setVisibility(View.GONE);

        widgetButton.setVisibility(View.VISIBLE);

        inactiveImage.setVisibility(View.GONE);
        
        if (calendarEvents.getEvents() != null && Integer.valueOf(calendarEvents.getTotalEvents()) > 0) {
            
            eventList.setVisibility(View.VISIBLE);

            adapter = new DashboardRegisterEventsAdapter(calendarEvents, getContext());
            adapter.setListener(this);
            eventList.setAdapter(adapter);
        }  else {

            descriptionText.setVisibility(View.VISIBLE);
            descriptionText.setText(getString(R.string.dashboard_register_widget_desc_inactive));
            inactiveImage.setVisibility(View.VISIBLE);
        }

        // This check runs after both branches and reads the total again. For example, a total of
        // "4" gives 4 <= 6, so the button gets the inactive text and opens the auction calendar; a
        // total of "9" gives the active text and opens the registered calendar. The total must be
        // an integer string, because parseInt throws NumberFormatException otherwise.
        if (Integer.parseInt(calendarEvents.getTotalEvents()) <= MAX_EVENT_COUNT) {
            widgetButton.setText(getString(R.string.dashboard_register_event_button_inactive));
            widgetButton.setOnClickListener(auctionCalendarClickListener);

        } else {
            widgetButton.setText(getString(R.string.dashboard_register_event_button_active));
            widgetButton.setOnClickListener(calendarClickListener);
            
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_xome_dashboard_favorites, container, false);
        mainLayout = rootView.findViewById(R.id.main_layout);
        // main_layout is hidden and not shown again in this class; the event list carries the
        // content instead.
        mainLayout.setVisibility(View.GONE);

        titleText = rootView.findViewById(R.id.title);
        titleText.setText(getText(R.string.xdashboard_register_events));

        titleImage = rootView.findViewById(R.id.title_image);
        titleImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_calendar_solid));

        eventList = rootView.findViewById(R.id.register_event_list);
        descriptionText = rootView.findViewById(R.id.description_text);
        inactiveImage = rootView.findViewById(R.id.inactive_image);
        inactiveImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_dashboard_calendar_solid));
        widgetButton = rootView.findViewById(R.id.widget_button);
        eventList.setVisibility(View.VISIBLE);

        frameLayout = rootView.findViewById(R.id.frame_layout);
        
        // A vertical layout shows events top to bottom in adapter order.
        eventList.setLayoutManager(new LinearLayoutManager(eventList.getContext(),
                                                           LinearLayoutManager.VERTICAL,
                                                           false));
        
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        // The arguments are read on each resume, so a replaced events object is picked up. With no
        // arguments the previous object stays, and refreshCalendarView needs it to be non-null.
        super.onResume();

        // Retrieve calendar events passed as arguments
        if (getArguments() != null) {
            calendarEvents  = (AuctionCalendarEvents) getArguments().getSerializable("response");
        }
        
        refreshCalendarView();
    }
    
}
