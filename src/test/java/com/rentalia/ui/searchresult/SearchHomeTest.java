/*
 * Tests the search results home as opened with ClearFilter: its count and card list, sorting, the
 * filter sheet, paging, location suggestions, deep links and export. home() starts it unfiltered,
 * and dialog(), text(), row() and firstAddress() read views by id or by fragment tag. backend()
 * reaches into the backend object's private maps by reflection, so tests can add listings, read or
 * clear recorded search criteria, and change the seeded configuration. SaveSearchTest uses the
 * same method. The counts rest on the 13 auctions in the seed.
 */
package com.rentalia.ui.searchresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.AuctionConfigurationManager;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.run.Device;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity;
import java.io.File;
import java.time.Duration;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The search home as the bottom bar opens it: its list, sort, paging, location suggestions, featured deep link, clear filters and export. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class SearchHomeTest {

    static String firstAddress(AppDriver app) {
        RecyclerView list = (RecyclerView) app.view("rv_search_result_card_list");
        // Only bound rows have a holder, so this reads the first card once the list has laid out.
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) card.findViewById(R.id.tv_property_address)).getText().toString();
    }

    static AppDriver home() throws Exception {
        return new AppDriver().start(new Intent(AppDriver.context(), SearchResultActivity.class).putExtra("ClearFilter", true));
    }

    static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    static View dialog(AppDriver app, String tag) {
        return ((DialogFragment) ((FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag(tag))
                .getDialog().getWindow().getDecorView();
    }

    static String row(RecyclerView list, int position) {
        // Reads the title text of the row at the given position, which must be bound.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    /** The stand-in's state of this run (the seed has fewer auctions than a page). */
    @SuppressWarnings("unchecked")
    public static <T> Map<String, T> backend(String field) throws Exception {
        // Looks the named field up on Backend, opens it with setAccessible, and reads it from the
        // instance that backend() returns. The cast is unchecked, so a wrong T fails later at use,
        // not here.
        Field f = backend.Backend.class.getDeclaredField(field);
        f.setAccessible(true);
        return (Map<String, T>) f.get(backend.BackendStandIn.backend());
    }

    @Test
    public void listsTheAuctionsAndSortsThemByPrice() throws Exception {
        AppDriver app = home();
        assertEquals("Showing 13 Auction Properties",
                ((TextView) app.view("auction_properties_list_count_text")).getText().toString());
        // The adapter holds all 13 at once.
        assertEquals(13, ((RecyclerView) app.view("rv_search_result_card_list")).getAdapter().getItemCount());
        assertEquals("12 Ash Ln, Dallas, TX, 75201", firstAddress(app));
        assertEquals("$49,000", ((TextView) ((RecyclerView) app.view("rv_search_result_card_list")).getChildAt(0).findViewById(R.id.tv_price_dollar)).getText().toString()); // no bids yet: the starting bid
        View first = ((RecyclerView) app.view("rv_search_result_card_list")).getChildAt(0); // its date line: the event's days, nothing after them
        // The start date, the hyphen text and the end date are joined, and together they must read
        // as two year-month-day dates separated by " - ".
        assertTrue(("" + ((TextView) first.findViewById(R.id.tv_auction_start_date)).getText() + ((TextView) first.findViewById(R.id.tv_hypen)).getText() + ((TextView) first.findViewById(R.id.tv_auction_end_date)).getText()).matches("\\d{4}-\\d\\d-\\d\\d - \\d{4}-\\d\\d-\\d\\d"));

        AppDriver.tap(app.view("tv_drop_down_save_search")); // the "Sort By" label
        // The sort sheet is the latest dialog shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView options = sheet.findViewById(R.id.rv_saved_search_filter);
        options.findViewHolderForAdapterPosition(2).itemView.performClick(); // Price (High To Low)
        // Done applies the pick, and settling lets the list reload before the first card is read.
        sheet.findViewById(R.id.tv_bottom_sheet_header_done).performClick();
        Device.settle();

        assertEquals("221 Magnolia St, Austin, TX, 78701", firstAddress(app));
    }

    /** Done applies the sort the sheet highlights, though a place searched since adds Distance ahead of it. */
    @Test
    @Config(qualifiers = MapToggleTest.PHONE)
    public void doneAppliesTheHighlightedSortAfterAPlaceAddsDistance() throws Exception {
        AppDriver app = home();
        AppDriver.tap(app.view("tv_drop_down_save_search"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        AppDriver.tap(((RecyclerView) sheet.findViewById(R.id.rv_saved_search_filter)).findViewHolderForAdapterPosition(3).itemView); // Price (Low To High)
        AppDriver.tap(sheet.findViewById(R.id.tv_bottom_sheet_header_done));
        app.click("search_bar_icon");
        ((TextView) dialog(app, "SEARCH_SUGGESTION_FRAGMENT").findViewById(R.id.etSuggest)).setText("Aus");
        Device.settle();
        // Row 1 is the first suggestion for the typed text.
        AppDriver.tap(((RecyclerView) dialog(app, "SEARCH_SUGGESTION_FRAGMENT").findViewById(R.id.search_suggestion_recyclerview)).findViewHolderForAdapterPosition(1).itemView);

        AppDriver.tap(app.view("tv_drop_down_save_search")); // Distance is row 2 now, Price (High To Low) row 3
        // No row is picked this time, so Done must apply the still-highlighted Price (Low To
        // High), which has moved from row 3 to row 4 since Distance came in at row 2.
        AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom_sheet_header_done));
        assertEquals("111 Maple St, Austin, TX, 78701", firstAddress(app)); // Austin's cheapest
    }

    @Test
    public void noCardShowsTheLayoutsPlaceholderStatus() throws Exception {
        AppDriver app = home();
        RecyclerView cards = (RecyclerView) app.view("rv_search_result_card_list");
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) { // the auctions not yet started too, whose status the card leaves empty
            // Scrolling to each position and settling binds its card, since a holder exists only
            // for bound rows.
            cards.scrollToPosition(i);
            Device.settle();
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            String status = ((TextView) card.findViewById(R.id.tv_is_Auction_status)).getText().toString();
            // Neither the status nor the timer may show the layout's placeholder words.
            assertTrue(status, !status.contains("Status"));
            assertTrue(!((TextView) card.findViewById(R.id.timer_text)).getText().toString().contains("Time left"));
            assertEquals("", ((TextView) card.findViewById(R.id.tv_event_type_display_string)).getText().toString()); // no words the card never sets
        }
    }

    @Test
    public void onlyTheCardsOfListingsWithoutABuyersPremiumSayNoBuyersPremium() throws Exception {
        AppDriver app = home();
        RecyclerView cards = (RecyclerView) app.view("rv_search_result_card_list");
        java.util.List<String> without = new java.util.ArrayList<>();
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            cards.scrollToPosition(i);
            Device.settle();
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            // Cards whose no-premium label is on screen are collected by their address text.
            if (card.findViewById(R.id.tv_No_Buyer_Premium).isShown()) without.add(((TextView) card.findViewById(R.id.tv_property_address)).getText().toString());
        }
        assertEquals(12, without.size()); // all but 100 Oak St, whose buyer's premium is 5%
        assertTrue(without.toString(), without.stream().noneMatch(address -> address.startsWith("100 Oak St")));
    }

    @Test
    public void theFilterSheetNarrowsTheListAndClearAllBringsItBack() throws Exception {
        AppDriver app = home().click("search_filter");
        View sheet = dialog(app, "FILTER_FRAGMENT");
        ((TextView) sheet.findViewById(R.id.price_range_max_et)).setText("200000");
        ((RadioButton) sheet.findViewById(R.id.bed_3)).setChecked(true);
        // A maximum price of 200000 together with three bedrooms leaves one listing.
        sheet.findViewById(R.id.updateBtn).performClick();
        Device.settle();
        assertEquals("Showing 1 Auction Properties", text(app, "auction_properties_list_count_text"));
        assertEquals(1, ((RecyclerView) app.view("rv_search_result_card_list")).getAdapter().getItemCount());
        assertEquals("1", text(app, "search_filter_count")); // price and beds: the "more" filters count once

        app.click("search_filter");
        dialog(app, "FILTER_FRAGMENT").findViewById(R.id.clearAll).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the next frames redraw the sheet
        // The sheet is looked up by tag again after clearing. Update with nothing set brings all
        // 13 back and hides the count badge.
        dialog(app, "FILTER_FRAGMENT").findViewById(R.id.updateBtn).performClick();
        Device.settle();
        assertEquals(13, ((RecyclerView) app.view("rv_search_result_card_list")).getAdapter().getItemCount());
        assertEquals(View.GONE, app.view("search_filter_count").getVisibility());
    }

    /** Whether the search the list asked the stand-in for last carries a property type. */
    static boolean searchedWithAPropertyType() throws Exception {
        // Reads every search body recorded in searchCriteria and answers true if any has a
        // non-null MultipleListingTypeIds. It then clears the map, so the next call sees only
        // later searches.
        Map<String, JsonObject> sent = backend("searchCriteria");
        boolean with = sent.values().stream().anyMatch(c -> c.has("MultipleListingTypeIds") && !c.get("MultipleListingTypeIds").isJsonNull());
        sent.clear();
        return with;
    }

    @Test
    public void clearAllAlsoClearsThePropertyType() throws Exception {
        AppDriver app = home().click("search_filter");
        View sheet = dialog(app, "FILTER_FRAGMENT");
        sheet.findViewById(R.id.propertyTypeTV).performClick();
        Device.settle();
        Dialog types = ShadowDialog.getLatestDialog();
        RecyclerView rows = types.findViewById(R.id.check_list_layout_recycler);
        rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkBox).performClick(); // Land
        types.findViewById(R.id.bottomSheetDone).performClick();
        Device.settle();
        ((TextView) sheet.findViewById(R.id.price_range_max_et)).setText("250000");
        // The label counts the chosen types in brackets, so one type gives (1).
        assertEquals("Property type (1)", ((TextView) sheet.findViewById(R.id.propertyTypeTV)).getText().toString());
        // Recorded searches are cleared, so the check after Update sees only the search that it
        // sends.
        backend("searchCriteria").clear();
        sheet.findViewById(R.id.updateBtn).performClick();
        Device.settle();
        // The type and the maximum price count as 2.
        assertEquals("2", text(app, "search_filter_count"));
        assertTrue(searchedWithAPropertyType());

        app.click("search_filter");
        dialog(app, "FILTER_FRAGMENT").findViewById(R.id.clearAll).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Clear all resets the label to have no count even before Update.
        assertEquals("Property type", ((TextView) dialog(app, "FILTER_FRAGMENT").findViewById(R.id.propertyTypeTV)).getText().toString());
        dialog(app, "FILTER_FRAGMENT").findViewById(R.id.updateBtn).performClick();
        Device.settle();
        assertEquals(View.GONE, app.view("search_filter_count").getVisibility());
        assertTrue(!searchedWithAPropertyType());
        app.click("search_filter"); // the sheet opens again with no type chosen
        assertEquals("Property type", ((TextView) dialog(app, "FILTER_FRAGMENT").findViewById(R.id.propertyTypeTV)).getText().toString());
    }

    @Test
    public void anOccupancyBoxCheckedThenUncheckedFiltersNothing() throws Exception {
        AppDriver app = home().click("search_filter");
        View sheet = dialog(app, "FILTER_FRAGMENT");
        sheet.findViewById(R.id.chkbxOccupied).performClick();
        // The second click unchecks the box, so no filter is left: the badge stays hidden and all
        // 13 remain.
        sheet.findViewById(R.id.chkbxOccupied).performClick();
        sheet.findViewById(R.id.updateBtn).performClick();
        Device.settle();
        assertEquals(View.GONE, app.view("search_filter_count").getVisibility());
        assertEquals(13, ((RecyclerView) app.view("rv_search_result_card_list")).getAdapter().getItemCount());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        Map<String, JsonObject> listings = backend("listings");
        Map<String, Object> auctions = backend("auctions");
        // 45 copies of listing 4100 under ids 80 to 844, each sharing its auction, add to the
        // seed's 13 for 58 results.
        for (int i = 0; i < 45; i++) {
            JsonObject copy = listings.get("4100").deepCopy();
            copy.addProperty("listingId", "8" + i);
            listings.put("8" + i, copy);
            auctions.put("8" + i, auctions.get("4100"));
        }
        AppDriver app = home();
        RecyclerView list = (RecyclerView) app.view("rv_search_result_card_list");
        assertEquals("Showing 58 Auction Properties", text(app, "auction_properties_list_count_text"));
        // The first page holds 50, which leaves 8 for the next one.
        assertEquals(50, list.getAdapter().getItemCount());

        // Scrolling to index 49, the last loaded row, loads the next page, which adds the
        // remaining 8.
        list.scrollToPosition(49);
        Device.settle();
        assertEquals(58, list.getAdapter().getItemCount());
    }

    @Test
    public void aSuggestedCityNarrowsTheSearchAndComesBackAsRecent() throws Exception {
        AppDriver app = home().click("search_bar_icon");
        ((TextView) dialog(app, "SEARCH_SUGGESTION_FRAGMENT").findViewById(R.id.etSuggest)).setText("Aus");
        Device.settle();
        RecyclerView rows = dialog(app, "SEARCH_SUGGESTION_FRAGMENT").findViewById(R.id.search_suggestion_recyclerview);
        // The first suggestion for the typed text is row 1.
        assertEquals("Austin, TX", row(rows, 1));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Device.settle();
        assertEquals("Showing 3 Auction Properties", text(app, "auction_properties_list_count_text"));
        assertTrue(((CheckBox) app.view("expand_search_area_checkbox")).isChecked()); // searched 25 miles around the city

        app.click("search_bar_icon");
        rows = dialog(app, "SEARCH_SUGGESTION_FRAGMENT").findViewById(R.id.search_suggestion_recyclerview);
        // Reopened with no text, row 0 is the Recent Searches header and the city picked before
        // follows it.
        assertEquals("Recent Searches", row(rows, 0));
        assertEquals("Austin, TX", row(rows, 1));

        ((TextView) dialog(app, "SEARCH_SUGGESTION_FRAGMENT").findViewById(R.id.etSuggest)).setText("Dal");
        Device.settle();
        rows = dialog(app, "SEARCH_SUGGESTION_FRAGMENT").findViewById(R.id.search_suggestion_recyclerview);
        assertEquals("Dallas, TX", row(rows, 1));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Device.settle();
        assertEquals("Showing 7 Auction Properties", text(app, "auction_properties_list_count_text")); // Austin's 3 and Dallas's 4
    }

    @Test
    public void stateDeepLinkSearchesTheStateWithItsFilterUntilFiltersAreCleared() throws Exception {
        // A VIEW intent with a state page address, aimed straight at SearchResultActivity. The
        // state in the path narrows the list to 7, and the IsNewListing query counts as one
        // filter.
        AppDriver app = new AppDriver().start(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/auctions/state/TX?IsNewListing=true"))
                .setClass(AppDriver.context(), SearchResultActivity.class));
        assertEquals("Showing 7 Auction Properties", text(app, "auction_properties_list_count_text"));
        assertEquals("1", text(app, "search_filter_count"));
        assertEquals(View.VISIBLE, app.view("clear_filters_text").getVisibility());

        // Clear filters drops the query's filter, so both the badge and the clear link hide.
        app.click("clear_filters_text");
        assertEquals(View.GONE, app.view("search_filter_count").getVisibility());
        assertEquals(View.GONE, app.view("clear_filters_text").getVisibility());
    }

    @Test
    public void aSearchLinkFromAPushLandsInTheSearchWithItsFilters() throws Exception {
        AppDriver app = new AppDriver().start(new Intent(AppDriver.context(), SearchResultActivity.class)
                .putExtra("DeepLinkUrl", backend.BackendStandIn.baseUrl() + "auctions/search/TX?CashOnly=true"));
        Intent link = Shadows.shadowOf(app.current).getNextStartedActivity(); // re-sent as a VIEW of the link
        // The re-sent link is resolved through the package manager to check that the app's own
        // search activity handles it.
        android.content.pm.ActivityInfo target = AppDriver.context().getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(SearchResultActivity.class.getName(), target.name);

        // The driver starts that intent itself with the resolved class set.
        app.start(link.setClassName(target.packageName, target.name));
        android.view.ViewGroup chips = (android.view.ViewGroup) app.view("search_bar_chip_group");
        // The newest chip shows the state's full name taken from the link path, and the CashOnly
        // query counts as one filter.
        assertEquals("Texas", ((TextView) chips.getChildAt(chips.getChildCount() - 1)).getText().toString());
        assertEquals("1", text(app, "search_filter_count"));
    }

    /** More results than the export maximum of the app's configuration (kept from the last start's answer): the prompt naming it. */
    @Test
    public void exportAboveTheConfiguredMaximumAsksFirst() throws Exception {
        AppDriver app = home();
        Field seed = backend.Backend.class.getDeclaredField("seed");
        seed.setAccessible(true);
        ((JsonObject) seed.get(backend.BackendStandIn.backend())).getAsJsonObject("auctionConfiguration").addProperty("srpMaxExportCount", 12); // the seed has 13 listings
        XomeServiceRegistry.getService(AuctionConfigurationManager.class).getCommercialAuctionSwitch(); // as the app's next start asks
        // Settling lets the configuration answer arrive and be kept before the export icon is
        // tapped.
        Device.settle();
        AppDriver.tap(app.view("iv_export_icon"));
        // The prompt names the configured maximum twice.
        assertEquals("You can export up to 12 listings. Narrow your search to 12 listings or fewer.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_export_listings_message)).getText().toString());
    }

    @Test
    public void exportWritesTheResultsIntoTheChosenFolder() throws Exception {
        AppDriver app = home().click("iv_export_icon");
        // Export first asks for a folder through the document tree picker.
        Intent picker = Shadows.shadowOf(app.current).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker answers OK with an empty intent, and the export is still written to the
        // public Documents folder.
        Shadows.shadowOf(app.current).receiveResult(picker, Activity.RESULT_OK, new Intent());
        Device.settle();
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).listFiles();
        // Exactly one file must be written, and its name starts with the
        // Sample_Auction_Properties_ prefix.
        assertEquals(1, files.length);
        assertTrue(files[0].getName().startsWith("Sample_Auction_Properties_"));
        // The file holds comma-separated rows, one per listing, and the row for the 4100 listing
        // must appear in it.
        assertTrue(new String(Files.readAllBytes(files[0].toPath())).contains("14100,100 Oak St,Dallas,TX,75201"));
    }
}
