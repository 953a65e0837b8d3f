/*
 * Registers the buyer for event "1001", then opens the calendar in its registered-events mode and
 * checks that just that one event is listed. Tapping the event moves to the event details
 * activity, where the title, the property count text and the adapter size are checked against the
 * activity's own listings. Each listing is also checked to belong to event "1001".
 */
package com.rentalia.ui.auctioncalendar;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity;
import com.rentalia.ui.searchresult.ui.activity.AuctionCalenderSearchEventDetailsActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The calendar's registered-events view (NavigationCallbacks' xomeRegisteredCalendar) and an event's details with its properties. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class, qualifiers = "w411dp-h891dp")
public class RegisteredEventsTest {

    @Test
    public void registeredEventOpensItsProperties() throws Exception {
        Buyer.signInAndConsent();
        Buyer.registerFor("1001");
        // The IS_REGISTERED_EVENTS extra set to true opens the calendar on the buyer's registered
        // events instead of all events.
        AppDriver app = new AppDriver().start(new Intent(AppDriver.context(), AuctionsCalendarActivity.class)
                .putExtra(AuctionsCalendarActivity.IS_REGISTERED_EVENTS, true));
        RecyclerView list = (RecyclerView) app.view("auction_events_recyclerView");
        // The count label is not pluralised by number, so one event reads "1 Events".
        assertEquals("1 Events", ((TextView) app.view("events_count")).getText().toString());
        list.getChildAt(0).performClick();
        Device.settle();
        // follow moves the driver to the activity the click started, so app.screen, app.current
        // and app.view refer to the details screen from here on.
        app.follow();

        assertEquals("com.rentalia.ui.searchresult.ui.activity.AuctionCalenderSearchEventDetailsActivity", app.screen());
        assertEquals("Winter Online Auction", ((TextView) app.view("auction_event_title_text")).getText().toString());
        List<SearchResultPropertyModel.Listing> listings = ((AuctionCalenderSearchEventDetailsActivity) app.current).getSearchResultData().listings;
        // The expected text is built from the listings' size, so these checks hold for any number
        // of properties.
        assertEquals("Showing " + listings.size() + " Auction Properties", ((TextView) app.view("auction_properties_list_count")).getText().toString());
        assertEquals(listings.size(), ((RecyclerView) app.view("rv_search_result_card_list")).getAdapter().getItemCount());
        for (SearchResultPropertyModel.Listing listing : listings) assertEquals("1001", listing.auctionInfo.eventId);
    }
}
