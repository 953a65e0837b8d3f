/*
 * Drives the auction calendar activity under Robolectric through AppDriver and checks its event
 * list, sort sheet, filter dialog, inventory download, registration flow and foreclosure web tab
 * against the seeded backend data. Each test except the foreclosure one signs in through Buyer
 * before the activity starts. Every click is followed by Device.settle, so that posted work and
 * network answers land before anything is asserted. The choose helper picks a radio row in a
 * bottom-sheet dialog found by tag and confirms it. Events are read both from views and from the
 * activity's getAuctionCalendarEvents, so the two must agree.
 */
package com.rentalia.ui.auctioncalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.run.Device;
import com.rentalia.ui.auctioncalendar.view.AuctionEventsFilterFragment;
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity;
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The auction calendar as the bottom bar opens it: pages, sort, filter, inventory download, first-look registration. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class, qualifiers = "w411dp-h891dp")
public class AuctionsCalendarTest {

    @Test
    public void eventsPageSortFilterDownloadAndRegister() throws Exception {
        Buyer.signInAndConsent();
        AppDriver app = new AppDriver().start(new Intent(AppDriver.context(), AuctionsCalendarActivity.class));
        AuctionsCalendarActivity calendar = (AuctionsCalendarActivity) app.current;
        RecyclerView list = (RecyclerView) app.view("auction_events_recyclerView");
        assertEquals("22 Events", text(app.view("events_count")));
        // The adapter starts with 20 of the 22 counted events. The test relies on scrolling to the
        // last row and 300 px past it, then settling, to bring in the other two.
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        list.scrollBy(0, 300);
        Device.settle();
        assertEquals(22, calendar.getAuctionCalendarEvents().getEvents().size());

        app.click("eventHeaderSort");
        // Row 1 of the "sort" sheet is the option whose label and ordering the next two assertions
        // expect.
        choose(calendar.getSupportFragmentManager(), "sort", 1);
        assertEquals("Sort: Auction Starting Soon", text(app.view("eventSortType")));
        assertEquals("Winter Online Auction", calendar.getAuctionCalendarEvents().getEvents().get(0).getName());

        app.click("search_filter");
        DialogFragment filter = (DialogFragment) calendar.getSupportFragmentManager().findFragmentByTag("auction_event_filter");
        // The type picker opens in the filter's own child fragment manager, which is why choose
        // below is given filter.getChildFragmentManager() rather than the activity's. The settle
        // lets that sheet attach first.
        filter.getDialog().findViewById(R.id.event_type_layout).performClick();
        Device.settle();
        choose(filter.getChildFragmentManager(), "event_search_value_filter", 2);
        // The calendar view's second child holds the day cells. Every cell whose text is "1" or
        // "28" is clicked, in child order, to pick a range.
        ViewGroup days = (ViewGroup) ((ViewGroup) filter.getDialog().findViewById(R.id.calendar)).getChildAt(1);
        for (int i = 0; i < days.getChildCount(); i++) {
            String day = text(days.getChildAt(i));
            if (day.equals("1") || day.equals("28")) days.getChildAt(i).performClick();
        }
        filter.getDialog().findViewById(R.id.apply).performClick();
        Device.settle();
        ViewGroup tags = (ViewGroup) app.view("filter_tags");
        assertEquals("In Person", text(tags.getChildAt(0).findViewById(R.id.text)));
        // A positive width shows that the range tag was laid out, not only added.
        assertTrue(tags.getChildAt(1).findViewById(R.id.text).getWidth() > 0);
        String range = text(tags.getChildAt(1).findViewById(R.id.text));
        // The first 13 characters of the range tag are skipped, which leaves its end date in
        // MM/dd/yyyy form. Reformatting it as yyyy-MM-dd lets the loop below compare it as text
        // against the ISO marketing-start timestamps.
        String end = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new SimpleDateFormat("MM/dd/yyyy", Locale.US).parse(range.substring(13)));
        List<AuctionCalendarEvents.Events> found = calendar.getAuctionCalendarEvents().getEvents();
        // The filtered list must be non-empty and hold at most 6 events.
        assertTrue(found.size() > 0 && found.size() < 7);
        for (AuctionCalendarEvents.Events event : found) {
            assertEquals("InPerson", event.getAuctionType());
            // Appending T23:59:59 makes any start time on the end day itself compare as less or
            // equal, so the end day is inclusive.
            assertTrue(event.getMarketingStart().compareTo(end + "T23:59:59") <= 0);
        }

        // The first visible row's download button writes its CSV to the public Documents
        // directory. The name comes from the first event with spaces turned into underscores, so
        // "A B" would give "A_B_inventory.csv".
        list.getChildAt(0).findViewById(R.id.inventory_download).performClick();
        Device.settle();
        String name = calendar.getAuctionCalendarEvents().getEvents().get(0).getName().replace(' ', '_');
        assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), name + "_inventory.csv").exists());

        app.click("search_filter");
        filter = (DialogFragment) calendar.getSupportFragmentManager().findFragmentByTag("auction_event_filter");
        // Clear all followed by Apply removes both criteria, so the Dallas event is back in the
        // list.
        filter.getDialog().findViewById(R.id.clear_all_button).performClick();
        filter.getDialog().findViewById(R.id.apply).performClick();
        Device.settle();
        int dallas = 0;
        while (!calendar.getAuctionCalendarEvents().getEvents().get(dallas).getName().startsWith("Dallas")) dallas++;
        list.scrollToPosition(dallas);
        // findViewHolderForAdapterPosition returns null for a position with no bound row, so the
        // scroll has to be settled before it is called.
        Device.settle();
        list.findViewHolderForAdapterPosition(dallas).itemView.findViewById(R.id.event_register).performClick();
        Device.settle();
        DialogFragment firstLook = (DialogFragment) calendar.getSupportFragmentManager().findFragmentByTag("FIRST_LOOK_PROGRAM_DIALOG_TAG");
        // Confirming the first-look dialog is what starts registration. The started intent is then
        // checked by class name and by its eventId extra.
        firstLook.getDialog().findViewById(R.id.btnYesContinue).performClick();
        Device.settle();
        Intent registration = Shadows.shadowOf(calendar).getNextStartedActivity();
        assertEquals("com.rentalia.ui.eventregistration.EventRegistrationActivity", registration.getComponent().getClassName());
        assertEquals("1005", registration.getStringExtra("eventId"));
    }

    /** The filter opened with no criteria (newInstance allows null) keeps the type picked, and Apply filters by it. */
    @Test
    public void aFilterOpenedWithNoCriteriaKeepsTheTypePicked() throws Exception {
        Buyer.signInAndConsent();
        AppDriver app = new AppDriver().start(new Intent(AppDriver.context(), AuctionsCalendarActivity.class));
        AuctionsCalendarActivity calendar = (AuctionsCalendarActivity) app.current;
        // The dialog is shown under the same tag the activity's own button uses, so the lookup
        // below finds it.
        AuctionEventsFilterFragment.newInstance(null).show(calendar.getSupportFragmentManager(), "auction_event_filter");
        Device.settle();
        DialogFragment filter = (DialogFragment) calendar.getSupportFragmentManager().findFragmentByTag("auction_event_filter");
        filter.getDialog().findViewById(R.id.event_type_layout).performClick();
        Device.settle();
        choose(filter.getChildFragmentManager(), "event_search_value_filter", 2);
        filter.getDialog().findViewById(R.id.apply).performClick();
        Device.settle();
        assertEquals("In Person", text(((ViewGroup) app.view("filter_tags")).getChildAt(0).findViewById(R.id.text)));
        // An empty result list would also pass this loop. Only the tag assertion above proves that
        // a type was kept.
        for (AuctionCalendarEvents.Events event : calendar.getAuctionCalendarEvents().getEvents()) assertEquals("InPerson", event.getAuctionType());
    }

    @Test
    public void aRegisteredEventsButtonRegistersNoOtherEvent() throws Exception {
        Buyer.signInAndConsent();
        // The registration is sent before the activity starts, so the list loads with this event
        // already marked as registered.
        Buyer.registerFor("1001");
        AppDriver app = new AppDriver().start(new Intent(AppDriver.context(), AuctionsCalendarActivity.class));
        AuctionsCalendarActivity calendar = (AuctionsCalendarActivity) app.current;
        RecyclerView list = (RecyclerView) app.view("auction_events_recyclerView");
        // Scrolling to row 19 and settling lets the list hold more than the first page before the
        // name search below runs.
        list.scrollToPosition(19);
        Device.settle();
        int winter = 0;
        while (!calendar.getAuctionCalendarEvents().getEvents().get(winter).getName().equals("Winter Online Auction")) winter++;
        list.scrollToPosition(winter);
        Device.settle();
        TextView register = list.findViewHolderForAdapterPosition(winter).itemView.findViewById(R.id.event_register);
        // The row's register button shows the event_registered string instead of an offer to
        // register.
        assertEquals(AppDriver.context().getString(R.string.event_registered), text(register));
        register.performClick();
        Device.settle();
        // A click on a registered event's button starts no activity and shows no first-look
        // dialog.
        assertNull(Shadows.shadowOf(calendar).getNextStartedActivity());
        assertNull(calendar.getSupportFragmentManager().findFragmentByTag("FIRST_LOOK_PROGRAM_DIALOG_TAG"));
    }

    @Test
    public void aLinkOnTheForeclosureTabOpensInThePage() throws Exception {
        AppDriver app = new AppDriver().start(new Intent(AppDriver.context(), AuctionsCalendarActivity.class));
        ((TabLayout) app.view("container_tab_layout")).getTabAt(1).select();
        Device.settle();
        WebView page = (WebView) app.view("foreclosure_events_webview");
        assertEquals(View.VISIBLE, page.getVisibility());
        // The link is the page's own last URL plus an extra query parameter, as a link inside the
        // page would produce.
        String link = Shadows.shadowOf(page).getLastLoadedUrl() + "&state=TX";
        // False means the WebView client lets the WebView load the link itself instead of handing
        // it elsewhere.
        assertFalse(Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, link));
    }

    /**
     * Used for both the sort sheet and the filter's value sheet, which share sort_options_layout
     * and sort_done. The first child of that layout is the RadioGroup, and row indexes into its
     * children. An unknown tag makes findFragmentByTag return null, and the getDialog call then
     * throws.
     */
    private static void choose(FragmentManager fragments, String tag, int row) {
        Dialog sheet = ((DialogFragment) fragments.findFragmentByTag(tag)).getDialog();
        RadioGroup rows = (RadioGroup) ((ViewGroup) sheet.findViewById(R.id.sort_options_layout)).getChildAt(0);
        rows.getChildAt(row).performClick();
        sheet.findViewById(R.id.sort_done).performClick();
        Device.settle();
    }

    /**
     * Throws ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
