/*
 * Drives the search home's Save Search flow and the Saved screen's saved-searches tab, checking
 * dialogs, list rows, result counts and what reaches the backend maps that SearchHomeTest.backend
 * exposes. savedSearchesTab signs in, can narrow the search by a city suggestion, saves the search
 * under a name and moves to the saved-searches tab; most tests start from there. dialog finds a
 * DialogFragment's window by tag, firstRow reads the list's top row, and rowMenu opens that row's
 * popup menu to pick Edit or Delete. The Edit filter sheet is read through bounds and changed
 * through updateStatus or its radio buttons, and opening a row then reloads the search results.
 */
package com.rentalia.ui.savedsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import androidx.appcompat.app.AlertDialog;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import com.google.gson.JsonObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.services.ForeClosurePollingService;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.login.LoginActivity;
import com.rentalia.ui.auction.AuctionService;
import com.rentalia.ui.auction.SocketAuctionService;
import com.rentalia.ui.favorites.view.FavoritesActivity;
import com.rentalia.ui.searchresult.SearchHomeTest;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity;
import com.rentalia.run.Device;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Saving the search home's search: signed out it asks to sign in; signed in it lands on the saved-searches tab, which opens, edits and deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class SaveSearchTest {

    static AppDriver searchHome() throws Exception {
        // Every test's search home starts from this intent, with the ClearFilter extra set to
        // true.
        return new AppDriver().start(new Intent(AppDriver.context(), SearchResultActivity.class).putExtra("ClearFilter", true));
    }

    @Test
    public void signedOutSavingAsksToSignIn() throws Exception {
        // This test does not sign in, so the save tap is expected to open LoginActivity instead of
        // the save dialog.
        assertEquals(LoginActivity.class.getName(), searchHome().click("tv_save_search").screen());
    }

    @Test
    public void savingUnderANameAlreadyTakenSaysItDidNotSave() throws Exception {
        Application app = (Application) AppDriver.context();
        for (Class<?> service : new Class<?>[] {AuctionService.class, SocketAuctionService.class, ForeClosurePollingService.class}) {
            Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        }
        Services.signIn();
        AppDriver driver = searchHome();
        // The same name is submitted twice, and only the toast left by the second submit is read,
        // as the latest toast.
        for (int i = 0; i < 2; i++) {
            driver.click("tv_save_search");
            View dialog = dialog(driver, "SAVE_SEARCH_FRAGMENT");
            ((TextView) dialog.findViewById(R.id.edittext_save_search_name)).setText("Dallas homes");
            dialog.findViewById(R.id.save_search_submit).performClick();
            Device.settle();
        }
        assertEquals("Didn't save the search. Please try again", ShadowToast.getTextOfLatestToast());
    }

    /** Signed in, saves the search home's search under the name and opens the Saved screen's saved-searches tab. */
    static AppDriver savedSearchesTab(String name) throws Exception {
        return savedSearchesTab(name, null);
    }

    /** The same, with the search home's search first narrowed to the suggestion the typed city text gives first. */
    static AppDriver savedSearchesTab(String name, String city) throws Exception {
        Application app = (Application) AppDriver.context();
        for (Class<?> service : new Class<?>[] {AuctionService.class, SocketAuctionService.class, ForeClosurePollingService.class}) {
            Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        }
        Services.signIn();
        AppDriver driver = searchHome();
        // With a city given, the text is set in the suggestion dialog and the row at adapter
        // position 1 is clicked. findViewHolderForAdapterPosition returns null for a row that is
        // not laid out, and that would throw here.
        if (city != null) {
            driver.click("search_bar_icon");
            ((TextView) dialog(driver, "SEARCH_SUGGESTION_FRAGMENT").findViewById(R.id.etSuggest)).setText(city);
            Device.settle();
            ((RecyclerView) dialog(driver, "SEARCH_SUGGESTION_FRAGMENT").findViewById(R.id.search_suggestion_recyclerview))
                    .findViewHolderForAdapterPosition(1).itemView.performClick();
            Device.settle();
        }
        driver.click("tv_save_search");
        View dialog = dialog(driver, "SAVE_SEARCH_FRAGMENT");
        ((TextView) dialog.findViewById(R.id.edittext_save_search_name)).setText(name);
        dialog.findViewById(R.id.save_search_submit).performClick();
        Device.settle();
        return driver.click("map_options_bar_saved");
    }

    static View dialog(AppDriver driver, String tag) {
        // The current activity must be a FragmentActivity that holds a DialogFragment under this
        // tag, with its dialog created. The decor view lets callers reach any view inside the
        // dialog through findViewById.
        return ((DialogFragment) ((FragmentActivity) driver.current).getSupportFragmentManager()
                .findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    static View firstRow(AppDriver driver) {
        // Row 0 must be laid out. With an empty list the holder is null, and reading its itemView
        // throws.
        return ((RecyclerView) driver.view("recyclerView")).findViewHolderForAdapterPosition(0).itemView;
    }

    /** Opens the first row's menu and picks the item of that title from the popup. */
    static void rowMenu(AppDriver driver, String title) {
        firstRow(driver).findViewById(R.id.iv_menu).performClick();
        Device.settle();
        // The popup menu is added to the window manager as a new window, so the last view the
        // shadow window manager holds is taken as the menu's window.
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(driver.current.getSystemService(Context.WINDOW_SERVICE))).getViews();
        ListView menu = listIn(windows.get(windows.size() - 1));
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            // Every item whose title equals the given text is clicked, with no stop after a match.
            // A title that is not in the menu clicks nothing, and the caller goes on without an
            // error.
            if (title.equals(((MenuItem) menu.getAdapter().getItem(i)).getTitle().toString())) menu.performItemClick(null, i, i);
        }
        Device.settle();
    }

    static ListView listIn(View view) {
        // A depth-first search that returns the first ListView it meets, the view itself included.
        // A leaf that is not a ViewGroup ends the loop at once and gives null.
        if (view instanceof ListView) return (ListView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void savedSearchIsListedAndOpens() throws Exception {
        AppDriver driver = savedSearchesTab("Dallas homes");
        assertEquals(FavoritesActivity.class.getName(), driver.screen());
        View row = firstRow(driver);
        assertEquals("Dallas homes", ((TextView) row.findViewById(R.id.txt_search_name)).getText().toString());

        row.performClick();
        Device.settle();
        driver.follow();
        assertEquals(SearchResultActivity.class.getName(), driver.screen());
        assertEquals("Showing 13 Auction Properties",
                ((TextView) driver.view("auction_properties_list_count_text")).getText().toString());
    }

    /**
     * Six bound fields, in order: price min and max, square feet min and max, year built from and
     * to. bounds() joins their text in this order.
     */
    static final int[] BOUNDS = {R.id.price_range_min_et, R.id.price_range_max_et, R.id.sq_ft_min_et, R.id.sq_ft_max_et,
            R.id.yeat_build_from_et, R.id.yeat_build_to_et};

    /** The bounds the sheet shows, joined: empty fields for a search that sets none. */
    static String bounds(View sheet) {
        StringBuilder shown = new StringBuilder();
        // Each field's text is followed by '|'. Six empty fields give "||||||", and a min price of
        // 100000 alone gives "100000||||||".
        for (int id : BOUNDS) shown.append(((TextView) sheet.findViewById(id)).getText()).append('|');
        return shown.toString();
    }

    @Test
    public void anOpenedSavedSearchShowsNoBoundsAndTakesATypedMin() throws Exception {
        AppDriver driver = savedSearchesTab("Dallas homes"); // saved with no price, size or year
        firstRow(driver).performClick();
        Device.settle();
        driver.follow();
        driver.click("search_filter");
        View sheet = dialog(driver, "FILTER_FRAGMENT");
        // The saved search set no bounds, so the opened search's filter sheet must show every
        // field empty.
        assertEquals("||||||", bounds(sheet));

        ((TextView) sheet.findViewById(R.id.price_range_min_et)).setText("100000");
        sheet.findViewById(R.id.updateBtn).performClick();
        Device.settle();
        assertEquals("Showing 12 Auction Properties", // all but the $98,000 one
                ((TextView) driver.view("auction_properties_list_count_text")).getText().toString());
    }

    @Test
    public void aRowNamesItsPlaceAndOnlyTheFiltersItHolds() throws Exception {
        // "Aus" is typed into the suggestion search, and the row text must name Austin, TX, with
        // Any for price, beds and baths.
        AppDriver driver = savedSearchesTab("Austin homes", "Aus");
        assertEquals("Austin, TX, Price: Any, Bed: Any, Bath: Any,",
                ((TextView) firstRow(driver).findViewById(R.id.viewMore)).getText().toString().trim());
    }

    @Test
    public void editedSavedSearchOpensWithItsNewFilterAndAnyClearsIt() throws Exception {
        AppDriver driver = savedSearchesTab("Dallas homes");
        rowMenu(driver, "Edit");
        View sheet = dialog(driver, "FILTER_FRAGMENT");
        assertEquals("||||||", bounds(sheet)); // the search sets no bounds
        ((RadioButton) sheet.findViewById(R.id.bed_3)).setChecked(true);
        ((RadioButton) sheet.findViewById(R.id.baths_2)).setChecked(true);
        ((RadioButton) sheet.findViewById(R.id.wantToUpdateRadioBtn)).setChecked(true);
        sheet.findViewById(R.id.updateBtn).performClick();
        Device.settle();

        firstRow(driver).performClick();
        Device.settle();
        driver.follow();
        assertEquals("Showing 6 Auction Properties",
                ((TextView) driver.view("auction_properties_list_count_text")).getText().toString());

        sheet = dialog(driver.click("search_filter"), "FILTER_FRAGMENT"); // Any clears each minimum
        // Any on beds and on baths takes the count back to all 13 results.
        AppDriver.tap(sheet.findViewById(R.id.bed_any));
        AppDriver.tap(sheet.findViewById(R.id.baths_any));
        AppDriver.tap(sheet.findViewById(R.id.updateBtn));
        assertEquals("Showing 13 Auction Properties",
                ((TextView) driver.view("auction_properties_list_count_text")).getText().toString());
    }

    /** In the open Edit sheet, ticks the status row at this position (1 Coming Soon, 4 Sold) and updates the search. */
    static void updateStatus(AppDriver driver, int position) {
        View sheet = dialog(driver, "FILTER_FRAGMENT");
        AppDriver.tap(sheet.findViewById(R.id.auctionStatusTV));
        Dialog statuses = ShadowDialog.getLatestDialog();
        // The status picker opens as a separate dialog, taken as the latest one. The row at this
        // position must be laid out, or the holder is null and this throws.
        AppDriver.tap(((RecyclerView) statuses.findViewById(R.id.check_list_layout_recycler))
                .findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.checkBox));
        AppDriver.tap(statuses.findViewById(R.id.bottomSheetDone));
        ((RadioButton) sheet.findViewById(R.id.wantToUpdateRadioBtn)).setChecked(true);
        AppDriver.tap(sheet.findViewById(R.id.updateBtn));
    }

    @Test
    public void aSearchsStatusesAreReadAsIds() throws Exception {
        AppDriver driver = savedSearchesTab("Dallas homes");
        rowMenu(driver, "Edit");
        updateStatus(driver, 1); // Coming Soon: "12", which holds no Sold (2)
        rowMenu(driver, "Edit");
        assertEquals("Auction status (1)",
                ((TextView) dialog(driver, "FILTER_FRAGMENT").findViewById(R.id.auctionStatusTV)).getText().toString());
        updateStatus(driver, 4); // and Sold: "2,12"

        Map<String, JsonObject> sent = SearchHomeTest.backend("searchCriteria");
        // The map is cleared so that only the criteria sent while the row opens are checked.
        sent.clear();
        firstRow(driver).performClick();
        Device.settle();
        driver.follow();
        // Each Status is a JSON string element whose toString keeps its quotes, so one distinct
        // value gives ["2,12"]. A second distinct value, or a request with no Status, adds an
        // entry and fails the check.
        assertEquals("[\"2,12\"]", sent.values().stream().map(c -> c.get("Status")).distinct().collect(Collectors.toList()).toString());
    }

    @Test
    public void aRowsWholePricesReadWithoutADecimal() throws Exception {
        AppDriver driver = savedSearchesTab("Dallas homes");
        rowMenu(driver, "Edit");
        View sheet = dialog(driver, "FILTER_FRAGMENT");
        ((TextView) sheet.findViewById(R.id.price_range_min_et)).setText("150000");
        ((TextView) sheet.findViewById(R.id.price_range_max_et)).setText("300000");
        ((RadioButton) sheet.findViewById(R.id.wantToUpdateRadioBtn)).setChecked(true);
        AppDriver.tap(sheet.findViewById(R.id.updateBtn));
        String row = ((TextView) firstRow(driver).findViewById(R.id.viewMore)).getText().toString();
        // Whole prices show in thousands with a K and no decimal: 150000 reads as $150K and 300000
        // as $300K.
        assertTrue(row, row.contains("$150K - $300K, "));
    }

    @Test
    public void closingTheEditSheetKeepsTheListAndDeleteRemovesTheSearch() throws Exception {
        AppDriver driver = savedSearchesTab("Dallas homes");
        rowMenu(driver, "Edit");
        // Closing the sheet without updating must leave the list shown.
        dialog(driver, "FILTER_FRAGMENT").findViewById(R.id.closeImgVw).performClick();
        Device.settle();
        assertEquals(View.VISIBLE, driver.view("recyclerView").getVisibility());

        rowMenu(driver, "Delete");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.settle();
        assertEquals(View.VISIBLE, driver.view("empty_state_text").getVisibility());
        // An adapter count of 0 confirms that the row was removed, not just hidden behind the
        // empty-state text.
        assertEquals(0, ((RecyclerView) driver.view("recyclerView")).getAdapter().getItemCount());
        Map<String, List<?>> kept = SearchHomeTest.backend("savedSearches");
        assertTrue(kept.values().stream().allMatch(List::isEmpty)); // gone from the stand-in too
    }
}
