package com.rentalia.ui.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.services.ForeClosurePollingService;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.run.Device;
import com.rentalia.ui.auction.AuctionService;
import com.rentalia.ui.auction.SocketAuctionService;
import com.rentalia.ui.favorites.view.FavoritesActivity;
import com.rentalia.ui.favorites.view.FavoritesFilterStatusDialogFragment;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity;
import androidx.test.platform.app.InstrumentationRegistry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A property saved from the search results shows on the Saved screen's saved-properties tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class SavedPropertiesTest {

    @Test
    public void propertySavedFromTheResultsIsOnTheSavedScreen() throws Exception {
        Application app = (Application) AppDriver.context();
        // the polling services are not running, so binding to them (flags 0) connects nothing, as on the phone
        for (Class<?> service : new Class<?>[] {AuctionService.class, SocketAuctionService.class, ForeClosurePollingService.class}) {
            Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        }
        Services.signIn();
        AppDriver driver = new AppDriver().start(new Intent(app, SearchResultActivity.class).putExtra("ClearFilter", true));

        driver.click("iv_heart_icon");
        assertEquals("1", driver.view("iv_heart_icon").getTag());
        driver.click("map_options_bar_saved");
        assertEquals(FavoritesActivity.class.getName(), driver.screen());
        ((TabLayout) driver.view("container_tab_layout")).getTabAt(1).select();
        Device.settle();

        assertEquals("1 Results", ((TextView) driver.view("totalCount")).getText().toString());
        RecyclerView list = (RecyclerView) driver.view("recyclerView");
        TextView address = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.listing_address_text_view);
        assertTrue(address.getText().toString().startsWith("12 Ash Ln"));
    }

    /** Signs in, saves the listings by key through the app's API and opens the Saved screen on its properties, as the bottom bar does. */
    private static AppDriver openSavedProperties(String... keys) throws Exception {
        Application app = (Application) AppDriver.context();
        for (Class<?> service : new Class<?>[] {AuctionService.class, SocketAuctionService.class, ForeClosurePollingService.class}) {
            Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        }
        Services.signIn();
        for (String key : keys) {
            HashMap<String, String> body = new HashMap<>();
            body.put("listingKey", key);
            Red.Api.saveProperty(body).execute();
        }
        return new AppDriver().start(new Intent(app, FavoritesActivity.class).putExtra("Favorite", 1));
    }

    private static String firstAddress(AppDriver driver) {
        View card = ((RecyclerView) driver.view("recyclerView")).findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) card.findViewById(R.id.listing_address_text_view)).getText().toString();
    }

    /** Two saved properties: the status filter, export, notes, previous offers, view on map and a card's e-mail alerts. */
    @Test
    public void savedScreenFiltersExportsKeepsNotesAndShowsOffers() throws Exception {
        AppDriver driver = openSavedProperties("14100", "14102"); // 4102's auction starts in three days; the buyer offered on it
        FavoritesActivity saved = (FavoritesActivity) driver.current;
        assertEquals("2 Results", ((TextView) driver.view("totalCount")).getText().toString());

        driver.click("status_filter");
        FavoritesFilterStatusDialogFragment status = (FavoritesFilterStatusDialogFragment)
                saved.getSupportFragmentManager().findFragmentByTag("favoritesFilterStatusDialogFragment");
        status.getBinding().allStatusFilterCheckbox.performClick();
        status.getBinding().comingSoonStatusFilterCheckbox.performClick();
        status.getBinding().filterStatusDone.performClick();
        Device.settle();
        assertEquals("1 Results", ((TextView) driver.view("totalCount")).getText().toString());
        driver.click("txt_export");
        assertTrue(saved.getDownloadResponseBody().string().contains("4102,\"122 Cedar St\""));

        View card = ((RecyclerView) driver.view("recyclerView")).findViewHolderForAdapterPosition(0).itemView;
        card.findViewById(R.id.show_more_or_less_text_view).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.listing_notes_button).getVisibility());
        card.findViewById(R.id.listing_notes_button).performClick();
        Device.settle();
        driver.follow().type("save_edit", "Roof looks new").click("save_button");
        driver.current = saved;
        card.findViewById(R.id.listing_notes_button).performClick();
        Device.settle();
        assertEquals("Roof looks new", ((TextView) driver.follow().view("save_edit")).getText().toString());

        driver.current = saved;
        card.findViewById(R.id.listing_previous_offers_button).performClick();
        Device.settle();
        assertEquals("$150,000.00", ((TextView) driver.follow().view("amount_txt")).getText().toString());
        driver.current = saved;
        card.findViewById(R.id.listing_view_on_map_button).performClick();
        Device.settle();
        assertEquals(33.4484, driver.follow().current.getIntent().getDoubleExtra("latitude", 0), 1e-9);

        card.findViewById(R.id.listing_notifications_switch).performClick();
        Device.settle();
        assertFalse(Red.Api.getPropertyEmailNotification(new ArrayList<>(Arrays.asList(14102L))).execute().body()
                .get(0).getEmailNotificationStatus());
    }

    private static int top(View card, int id) {
        int[] at = new int[2];
        card.findViewById(id).getLocationInWindow(at);
        return at[1];
    }

    /** The shown words of the row that holds the card's view of this id. */
    private static String row(View card, int id) {
        android.view.ViewGroup row = (android.view.ViewGroup) card.findViewById(id).getParent();
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i).isShown() && row.getChildAt(i) instanceof TextView) words.append(' ').append(((TextView) row.getChildAt(i)).getText().toString().trim());
        }
        return words.toString().trim();
    }

    /** The sort sheet's third row orders by price, highest first; the chosen e-mail frequency is sent when the screen pauses. */
    @Test
    public void sortByPriceAndNotificationFrequency() throws Exception {
        AppDriver driver = openSavedProperties("14100", "14102");
        assertEquals("100 Oak St", firstAddress(driver)); // ending soonest first
        Thread.sleep(1100); // the cards' countdown ticks each second
        Device.settle();
        View card = ((RecyclerView) driver.view("recyclerView")).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(top(card, R.id.event_text_view) < top(card, R.id.event_date_range_text_view)
                && top(card, R.id.event_date_range_text_view) < top(card, R.id.event_ends_or_starts_in_time_text_view)); // Event, its dates, then the time left
        assertTrue(row(card, R.id.event_ends_or_starts_in_duration_text_view), row(card, R.id.event_ends_or_starts_in_duration_text_view).matches("Auction Ends In: \\d+d \\d+h \\d+m"));
        assertEquals("75000 Bid now", row(card, R.id.bid_now_edit_text)); // the next bid beside its button

        driver.click("status_new_filter");
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rv_saved_search_filter);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 1000);
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_sheet_header_done).performClick();
        Device.settle();
        assertEquals("Price (High To Low)", ((TextView) driver.view("status_new_filter")).getText().toString());
        assertEquals("122 Cedar St", firstAddress(driver));

        driver.click("weekly_notification_radio_button");
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(driver.current);
        Device.settle();
        assertEquals(2, Red.Api.getPropertyNotificationFrequency().execute().body().getNotificationFrequency());
    }

    /** Bid now on a saved listing of an event the buyer is not registered for opens that event's registration. */
    @Test
    public void bidNowOnAnUnregisteredSavedListingOpensItsEventsRegistration() throws Exception {
        com.rentalia.ui.auctioncalendar.Buyer.signInAndConsent(); // the legal documents agreed to, as the registration asks first
        AppDriver driver = openSavedProperties("14112"); // 12 Ash Ln, Winter Online Auction (1001)
        AppDriver.tap(((RecyclerView) driver.view("recyclerView")).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.register_or_bid_now_button));
        Intent registration = Shadows.shadowOf(driver.current).getNextStartedActivity();
        assertEquals("com.rentalia.ui.eventregistration.EventRegistrationActivity", registration.getComponent().getClassName());
        assertEquals("1001", registration.getStringExtra("eventId"));
    }

    /** Bid now on an unregistered saved listing, the registration completed: GO TO BID opens the bid confirmation, as from the listing page. */
    @Test
    public void goToBidAfterRegisteringFromASavedCardOpensTheBidConfirmation() throws Exception {
        com.rentalia.ui.auctioncalendar.Buyer.signInAndConsent();
        AppDriver driver = openSavedProperties("14112"); // 12 Ash Ln, Winter Online Auction (1001), next bid $49,000
        android.app.Activity saved = driver.current;
        AppDriver.tap(((RecyclerView) driver.view("recyclerView")).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.register_or_bid_now_button));
        com.rentalia.ui.pdp.BidTest.register(driver.follow());
        assertEquals("GO TO BID", ((TextView) driver.view("continueButton")).getText().toString());
        driver.click("continueButton").returnTo(saved);
        assertEquals("com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity", driver.screen());
        assertEquals("$49,000.00", ((TextView) driver.view("txt_my_bid")).getText().toString());
    }

    /** Own It Now from a saved card: the deposit from the listing's terms (1% of $178,500, at least $2,000), beside its label. */
    @Test
    public void ownItNowFromASavedCardShowsTheListingsDeposit() throws Exception {
        AppDriver driver = openSavedProperties("14100");
        AppDriver.tap(((RecyclerView) driver.view("recyclerView")).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.own_it_now_button));
        assertEquals("Earnest Money Deposit $2,000.00", com.rentalia.ui.pdp.BidTest.row(driver.follow(), "txtEarnestMoneyDeposit"));
    }

    /** Bid now on a saved card of an event the buyer is registered for: the confirmation counts down the auction's time left, as the card does. */
    @Test
    public void bidNowFromASavedCardShowsTheTimeLeft() throws Exception {
        com.rentalia.ui.auctioncalendar.Buyer.signInAndConsent();
        com.rentalia.ui.pdp.BidTest.registerForTheWinterAuction();
        AppDriver driver = openSavedProperties("14100"); // 100 Oak St, Winter Online Auction (1001), ends in about three days
        View card = ((RecyclerView) driver.view("recyclerView")).findViewHolderForAdapterPosition(0).itemView;
        AppDriver.tap(card.findViewById(R.id.register_or_bid_now_button));
        driver.follow();
        assertEquals("com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity", driver.screen());
        Thread.sleep(1100); // the confirmation's countdown ticks each second
        Device.settle();
        assertEquals("2", ((TextView) driver.view("txt_days1")).getText().toString());
    }
}
