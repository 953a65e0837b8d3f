/*
 * Robolectric tests that drive the auction dashboard from sign-in through its tabs, pages, dialogs
 * and follow-on screens. Most tests sign in through the registry's auth manager and put data in
 * place with Red.Api calls or by writing into the backend's private maps by reflection. They then
 * open the dashboard activity through AppDriver and read the resulting view tree. Helpers find
 * views by resource id name and fragments through nested fragment managers, and they tap rows of a
 * status bottom sheet. Each action is followed by Device.settle so that posted work runs before
 * the assertions. Tests that follow into another activity save app.current and set it back
 * afterwards, because every lookup searches that activity.
 */
package com.rentalia.ui.auction.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.rentalia.AppDriver;
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.BiddingListAdapter;
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.OverViewCompleteCheckoutFormExpandableListAdapter;
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.Assets;
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.overviewexpndablelistmodel.ExpandablePostAuctionModel;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.RegisterEventsFragment;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.EarnestMoneyDepositInfoDialogFragment;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.FullProgressPostAuctionFragment;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment;
import com.rentalia.ui.favorites.view.FavPropertyNotesActivity;
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity;
import com.rentalia.run.Device;
import com.rentalia.ui.auctioncalendar.Buyer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The dashboard as the bottom bar opens it, signed in as the seed's buyer (whose dashboard data the stand-in holds). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class DashboardTest {

    /**
     * Shared by every helper, so whatever activity its current field holds is where texts, row,
     * fragment and app.view search.
     */
    private final AppDriver app = new AppDriver();

    /** Signs in, then sends the intent the bottom bar's "Dashboard" tab sends (NavigationCallbacks' xomeDashboard). */
    private AppDriver openDashboard() throws Exception {
        // Signing in through the registry's manager gives the dashboard's own requests the
        // signed-in account's session.
        ApiAuthManager auth = XomeServiceRegistry.getAuthManager();
        auth.login("jane.buyer@example.com", "Secret#123", "test");
        // Login completes asynchronously, so this settles up to 20 times until a current user
        // appears. If none appears, the loop just ends and the dashboard opens anyway.
        for (int i = 0; i < 20 && auth.getCurrentUser() == null; i++) Device.settle();
        // The activity class comes from the newdashboard package, not from this test's own
        // package, so it is spelled out in full.
        return app.start(new Intent(AppDriver.context(), com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity.class));
    }

    /**
     * The position must be below the tab count, since getTabAt returns null past it. Settling
     * afterwards lets the pager switch pages and the selected page build its views.
     */
    private void selectTab(String tabsId, int position) {
        ((TabLayout) app.view(tabsId)).getTabAt(position).select();
        Device.settle();
    }

    /** The texts of the shown views with this id name, in screen order. */
    private List<String> texts(String idName) {
        // The search starts at the decor view, so it covers every attached page of a pager,
        // including those off screen, and hidden views as well.
        List<String> found = new ArrayList<>();
        // The id is resolved by name at call time; results come back in depth-first pre-order,
        // which is why tests can pick entries by index.
        collect(app.current.getWindow().getDecorView(), app.current.getResources().getIdentifier(idName, "id", app.current.getPackageName()), found);
        return found;
    }

    /**
     * Depth-first pre-order walk that keeps any view whose id matches, whatever its type and
     * whether or not it is shown.
     */
    private static void collectViews(View v, int id, List<View> found) {
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectViews(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /**
     * The same walk as collectViews, but it keeps only TextViews and records their text as it is
     * at the moment of the call.
     */
    private static void collect(View v, int id, List<String> found) {
        if (v.getId() == id && v instanceof TextView) found.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** The texts of the text views shown under this view. */
    private static List<String> shownTexts(View v) {
        List<String> found = new ArrayList<>();
        // isShown needs the view and every ancestor to be visible and attached, so a visible
        // TextView inside a gone section is left out.
        if (v instanceof TextView && v.isShown()) found.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(shownTexts(((ViewGroup) v).getChildAt(i)));
        return found;
    }

    /** The clickable row (a child of a list) around the first shown view with this id name and text. */
    private View row(String idName, String text) {
        // Matches are collected from the whole window, so views on pages that are attached but not
        // on screen are candidates too.
        List<View> views = new ArrayList<>();
        collectViews(app.current.getWindow().getDecorView(), id(idName), views);
        for (View v : views) {
            // Every view with this id must be a TextView, or the cast throws.
            if (!((TextView) v).getText().toString().equals(text)) continue;
            while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
            return v;
        }
        // Reached when no view with this id carries exactly this text, so a missing card fails
        // with its id name and text.
        throw new AssertionError("no " + idName + " " + text);
    }

    private static int id(String name) {
        // Resolves against the application context's package, so it works for views in dialogs and
        // in any activity.
        return AppDriver.context().getResources().getIdentifier(name, "id", AppDriver.context().getPackageName());
    }

    /** The first fragment of this class in the activity, looking into child fragments too. */
    private <T extends Fragment> T fragment(Class<T> cls) {
        // The fragments are copied into a growable list that serves as a breadth-first queue. The
        // index loop also visits the child fragments appended below.
        List<Fragment> queue = new ArrayList<>(((FragmentActivity) app.current).getSupportFragmentManager().getFragments());
        for (int i = 0; i < queue.size(); i++) {
            if (cls.isInstance(queue.get(i))) return cls.cast(queue.get(i));
            // Only added fragments are expanded, because getChildFragmentManager throws for a
            // fragment that is not attached.
            if (queue.get(i).isAdded()) queue.addAll(queue.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    private static String text(View root, String idName) {
        // findViewById returns the first match in the root's subtree, so a root that holds several
        // items yields the first one's text.
        return ((TextView) root.findViewById(id(idName))).getText().toString();
    }

    private static void click(View view) {
        // performClick runs the listener at once; the settle then runs what the listener posted,
        // such as fragment transactions, dialogs or response callbacks.
        view.performClick();
        Device.settle();
    }

    /** Opens the page's status sheet, taps the rows with these labels, then Done. */
    private static void tapStatuses(View page, String... labels) {
        // Tapping the sort area shows the status sheet, which is taken to be the most recent
        // dialog.
        click(page.findViewById(id("statusSortLayout")));
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup rows = sheet.findViewById(id("check_list_layout"));
        for (String label : labels) {
            // Each label toggles every row whose text matches it, so naming an already checked
            // label clears it. For example, tapStatuses(page, "Outbid", "Winning") after a call
            // that checked Outbid leaves only Winning, as the bidding test asserts.
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (text(rows.getChildAt(i), "checkTextView").equals(label)) rows.getChildAt(i).findViewById(id("checkBox")).performClick();
            }
        }
        // Done applies the checked statuses. Settling lets the list and its count redraw before
        // the caller reads them.
        click(sheet.findViewById(id("bottomSheetDone")));
    }

    private static void register(String eventId) throws Exception {
        // Registration goes straight to the API rather than through the UI. The fixed fields are
        // the signed-in buyer's name and email.
        HashMap<String, Object> registration = new HashMap<>();
        registration.put("eventId", eventId);
        registration.put("firstName", "Jane");
        registration.put("lastName", "Buyer");
        registration.put("email", "jane.buyer@example.com");
        // Requiring a 200 response makes a failed registration fail here, not later as a wrong
        // count.
        assertEquals(200, Red.Api.submitEventRegistration(registration).execute().code());
    }

    @Test
    public void overviewShowsEachCardFromTheAccountsData() throws Exception {
        // No tab is selected, so the assertions read the overview shown first.
        openDashboard();

        // Without the seller flag there are two tabs; the seller test turns the flag on and then
        // selects a third, at position 2.
        assertEquals(2, ((TabLayout) app.view("dashboard_tabs")).getTabCount());
        // one verification step open (phone) and three contract steps waiting (checkout form, contract, deposit)
        assertEquals("You have 4 actions to complete", ((TextView) app.view("tv_action_require_display_count")).getText().toString());
        // listView is the id name of a TextView here, despite its name.
        assertEquals("Complete Account Verification", ((TextView) app.view("listView")).getText().toString());
        // containsAll ignores order and extra statuses, so more cards with these statuses do not
        // break the test.
        assertTrue(texts("tv_status").containsAll(List.of("Winning", "Outbid", "Submitted", "Rejected", "Checkout Form & Seller Review")));
        assertEquals("First name: Alex", ((TextView) app.view("tv_overview_vip_first_name")).getText().toString());
    }

    @Test
    public void buyerPortalListsBidsOffersContractsAndEvents() throws Exception {
        // The dashboard is opened first; the bid and registration that follow are picked up when
        // the buyer tab's pages are built on selection.
        openDashboard();
        HashMap<String, Object> bid = new HashMap<>();
        bid.put("assetId", "4100");
        bid.put("amount", "75000");
        // The bid amount here has no separators, unlike the formatted amount the bidding test
        // posts.
        assertEquals(200, Red.Api.postBidOffer(bid).execute().code());
        HashMap<String, Object> registration = new HashMap<>();
        registration.put("eventId", "E3");
        registration.put("firstName", "Jane");
        registration.put("lastName", "Buyer");
        registration.put("email", "jane.buyer@example.com");
        assertEquals(200, Red.Api.submitEventRegistration(registration).execute().code());

        // Position 1 is the buyer portal tab, which holds the bidding, offers, contracts and
        // events pages.
        selectTab("dashboard_tabs", 1);

        // bidding (active, historical), offers (active, historical: the rejected offer once), contracts
        List<String> counts = texts("countText");
        // texts returns every countText in tree order, including those on pager pages that are off
        // screen. The list must therefore hold at least five entries, and index 1 is not asserted.
        assertEquals(List.of("1 Results", "1 Results", "1 Results", "3 Results"), List.of(counts.get(0), counts.get(2), counts.get(3), counts.get(4)));
        // The first card's button offers bidding because the buyer is registered and the auction
        // takes bids.
        assertEquals("Bid now", texts("register_or_bid_now_button").get(0));
        WebView page = (WebView) app.view("purchase_profiles_webview");
        // Robolectric's WebView loads nothing, so only the URL requested through the shadow is
        // checked.
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().contains("/auctions/purchaseprofiles"));
    }

    @Test
    public void sellerPortalShowsOnlyWhenTheFlagIsOn() throws Exception {
        // commit writes the flag before it returns, so the flag is set when openDashboard builds
        // the tabs.
        PreferenceManager.getDefaultSharedPreferences(AppDriver.context()).edit().putBoolean("isSellerSelfServiceEnabled", true).commit();
        openDashboard();

        // These counts appear on the overview only when the flag is on.
        assertEquals("(1)", ((TextView) app.view("tvMarketingCount")).getText().toString());
        assertEquals("(1)", ((TextView) app.view("tvSoldCount")).getText().toString());
        selectTab("dashboard_tabs", 2);
        WebView page = (WebView) app.view("sellerPortalWebview");
        // The embed and onboarding parts of the URL are asserted together, so the page must
        // request the embedded onboarding view.
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().endsWith("/sellerportal/summary?embed=1#onboarding"));
        // The cookie store is process-wide. The auth cookie must have been synced for the domain
        // that the cookie sync class names.
        String cookies = android.webkit.CookieManager.getInstance().getCookie(com.ixmemex.xomeservices.managers.CookieSync2.DOMAIN_URI.toString());
        assertTrue(cookies, cookies.contains(".rwapiauth="));
    }
    @Test
    public void biddingListBidsFromTheCardAndFiltersByStatus() throws Exception {
        // The bid amount uses thousands separators and decimals, so posting a formatted amount
        // must still register as a bid.
        View page = biddingPageAfterABid("75,000.00");   // as the listing page's bid sends it
        assertEquals("1 Results", text(page, "countText"));
        assertEquals("", text(page, "tvOnebidAway"));   // no words the card never sets

        // The button sends the next allowed bid to the confirmation screen.
        AppDriver.tap(page.findViewById(id("register_or_bid_now_button")));
        // peek leaves the intent queued so that app.follow can start it next. 76000 is 1,000 above
        // the 75,000 bid posted.
        assertEquals("76000", Shadows.shadowOf(app.current).peekNextStartedActivity().getStringExtra("bidValue"));
        // The dashboard activity is kept because follow moves app.current to the confirmation, and
        // the filter steps below search the dashboard's page.
        android.app.Activity dashboard = app.current;
        assertEquals(PdpBidConfirmationActivity.class.getName(), app.follow().screen());
        app.current = dashboard;

        // Checking only Outbid hides the buyer's single bid, which shows Winning.
        tapStatuses(page, "Outbid");
        assertEquals("0 Results", text(page, "countText"));
        tapStatuses(page, "Outbid", "Winning");
        // The indicator names the one status still checked, after Outbid was cleared.
        assertEquals(List.of("Status : Winning", "1 Results"), List.of(text(page, "statusIndicatorTV"), text(page, "countText")));
    }

    /** The buyer, registered for event 1001, has bid on 4100: the dashboard's Bidding page. */
    private View biddingPageAfterABid(String amount) throws Exception {
        // Signing in comes first, because the registration and the bid below are posted as the
        // signed-in buyer.
        openDashboard();
        // Registering for the event must come before the bid, so that the bid is accepted with a
        // 200.
        register("1001");
        HashMap<String, Object> bid = new HashMap<>();
        bid.put("assetId", "4100");
        bid.put("amount", amount);
        assertEquals(200, Red.Api.postBidOffer(bid).execute().code());
        // Selecting tab 1 builds the Bidding page, which loads the bid placed above.
        selectTab("dashboard_tabs", 1);
        // The first BiddingListFragment found breadth-first; its view is the page the callers
        // search.
        return fragment(BiddingListFragment.class).getView();
    }

    /** A bid typed on the Bidding card stays through the list's refresh (15 s after each load) and is what Bid now confirms. */
    @Test
    public void biddingCardKeepsTheTypedBidThroughTheListsRefresh() throws Exception {
        View page = biddingPageAfterABid("75000");
        // Tapping gives the field focus before text is typed into it, as a user's tap would.
        AppDriver.tap(page.findViewById(id("bid_now_edit_text")));
        ((TextView) page.findViewById(id("bid_now_edit_text"))).setText("70000");
        // The adapter's listings field is read directly to tell when the list has loaded again.
        BiddingListAdapter adapter = (BiddingListAdapter) ((RecyclerView) page.findViewById(id("recyclerView"))).getAdapter();
        // The identity of the list shown now, which the next line compares by reference.
        List<?> shown = adapter.listings;
        // Waits until the field refers to a different list object, so a reload that reused the
        // same object would not end the wait.
        Buyer.until(() -> adapter.listings != shown);   // the list's next load redraws it
        Device.settle();

        // After the redraw, the typed 70000 is still there, shown formatted as "$70,000".
        assertEquals("$70,000", text(page, "bid_now_edit_text"));
        android.app.Activity dashboard = app.current;
        AppDriver.tap(page.findViewById(id("register_or_bid_now_button")));
        assertEquals(PdpBidConfirmationActivity.class.getName(), app.follow().screen());
        // The confirmation shows the typed amount with cents, "$70,000.00", not the suggested
        // 76000.
        assertEquals("$70,000.00", ((TextView) app.view("txt_my_bid")).getText().toString());
        app.tap("attestPlaceBidTxt");
        // 70000 is below the next allowed bid of 76000, so placing it gives the minimum message.
        assertEquals("Your bid must be at least 76000.", ((TextView) app.view("bidErrorMessageConfirm")).getText().toString());
        // The dashboard is restored as the current activity so the test leaves app pointing at it.
        app.current = dashboard;
    }

    /** The bid confirmation opened from the Bidding card shows the listing's time left and terms as the one opened from the listing page. */
    @Test
    public void bidConfirmationFromTheBiddingCardShowsTheListingsTimeLeftAndTerms() throws Exception {
        // The same single bid as in the other bidding tests, posted as plain "75000".
        View page = biddingPageAfterABid("75000");
        assertEquals(View.GONE, page.findViewById(id("buyers_premium_text_view")).getVisibility());   // the listing charges 5%

        android.app.Activity dashboard = app.current;
        // This confirmation is opened from the Bidding card.
        AppDriver.tap(page.findViewById(id("register_or_bid_now_button")));
        assertEquals(PdpBidConfirmationActivity.class.getName(), app.follow().screen());
        // Waits more than one second of real time; the settle then runs the countdown work that
        // became due.
        Thread.sleep(1100);   // the countdown's first tick
        Device.settle();
        // These terms are taken from the card's confirmation before any other screen is opened.
        List<String> fromList = confirmationTerms();
        android.app.Activity confirmation = app.current;
        app.current = dashboard;
        // The card's address opens the listing page; following moves app.current there.
        AppDriver.tap(page.findViewById(id("listing_address_text_view")));   // the card opens the listing page
        app.follow();
        // Bidding the minimum, 76000, from the listing page opens a second confirmation to compare
        // against.
        app.type("edt_bid_now", "76000").tap("bidNowTxt");
        assertEquals(PdpBidConfirmationActivity.class.getName(), app.screen());
        Thread.sleep(1100);
        Device.settle();

        // Rules out a countdown still at zero, whether the digits are padded or not.
        assertTrue(fromList.toString(), !fromList.get(0).equals("00 00") && !fromList.get(0).equals("0 0"));
        // The listing page's confirmation must show the same time left and terms as the card's.
        assertEquals(confirmationTerms(), fromList);
        app.current = confirmation;   // the bid placed from the list's confirmation: its congratulations count down too
        // Placing the bid from the card's confirmation must open the congratulations screen.
        app.tap("attestPlaceBidTxt");
        assertEquals("com.rentalia.ui.pdp.activities.PdpBidCongratulationsMessageActivity", app.screen());
        Thread.sleep(1100);
        Device.settle();
        // After its own tick, the congratulations screen shows the same days and hours as the
        // confirmation did.
        assertEquals(fromList.get(0), ((TextView) app.view("txt_days1")).getText() + " " + ((TextView) app.view("txt_hrs1")).getText());
    }

    /** Time left (days and hours), deposit, increment and premium as the bid confirmation shows them. */
    private List<String> confirmationTerms() {
        // The list always has four entries: time left, then deposit, increment and premium.
        List<String> terms = new ArrayList<>();
        terms.add(((TextView) app.view("txt_days1")).getText() + " " + ((TextView) app.view("txt_hrs1")).getText());
        for (String id : List.of("txtEarnestDeposit", "txtbid_increment", "txtbuyerPremium")) {
            // A hidden term is recorded as "", so that a term shown on one confirmation but hidden
            // on the other still makes the lists differ.
            terms.add(app.view(id).isShown() ? ((TextView) app.view(id)).getText().toString() : "");
        }
        return terms;
    }

    @Test
    public void contractsFilterSaveAndExport() throws Exception {
        openDashboard();
        // No bid or registration is posted; the contracts come from the account's own dashboard
        // data.
        selectTab("dashboard_tabs", 1);
        View page = fragment(PostAuctionsFragment.class).getView();

        // Only one contract has the EMD status.
        tapStatuses(page, "EMD");
        assertEquals(List.of("Status : EMD", "1 Results"), List.of(text(page, "statusIndicatorTV"), text(page, "countText")));
        click(page.findViewById(id("heart_icon_image_view")));
        // The save succeeds only after a round trip, so this settles up to 20 times until the
        // popup's view appears. The status sheet from tapStatuses is still the latest dialog until
        // then, so getLatestDialog is never null here.
        for (int i = 0; i < 20 && ShadowDialog.getLatestDialog().findViewById(id("tv_favorites")) == null; i++) Device.settle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(id("tv_favorites")));   // saved: the success popup
        // Export asks the system to let the user pick a folder to save the list in.
        click(page.findViewById(id("llExport")));
        // getNextStartedActivity removes the intent it returns from the queue of started
        // activities.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, Shadows.shadowOf(app.current).getNextStartedActivity().getAction());
    }

    @Test
    public void contractNotesProgressAndEarnestMoneyInfo() throws Exception {
        openDashboard();
        selectTab("dashboard_tabs", 1);
        View page = fragment(PostAuctionsFragment.class).getView();
        // getChildAt(0) is the first attached item view, which is position 0 only while the list
        // has not been scrolled.
        View card = ((RecyclerView) page.findViewById(id("recyclerView"))).getChildAt(0);
        assertTrue(!card.findViewById(id("bid_now_edit_text")).isShown());   // no empty input box on the contract's card
        // Expanding the tracker is what shows the step icons that the loop checks.
        click(card.findViewById(id("show_more_or_less_tracker")));
        for (String step : List.of("iv_mirrorstep", "iv_contract", "iv_hand", "iv_home")) {
            // A width above zero shows each step was laid out, not just set visible.
            assertTrue(step, card.findViewById(id(step)).isShown() && card.findViewById(id(step)).getWidth() > 0);   // the tracker's steps show
        }
        // The first matching button in the page opens the full progress for the top contract.
        click(page.findViewById(id("post_listing_see_progress")));
        // the first contract is at its checkout-form step: no later step's actions show
        List<String> shown = shownTexts(fragment(FullProgressPostAuctionFragment.class).getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Checkout Form", "Contracts", "Closing", "Sold")));
        for (String later : List.of("Submit contract", "Submit EMD", "Action required", "Completed")) assertTrue(shown.toString(), !shown.contains(later));
        // requireDialog throws unless the fragment is showing as a dialog, so this also checks
        // that the progress opens as one.
        fragment(FullProgressPostAuctionFragment.class).requireDialog().onBackPressed();   // the progress covers the list: back closes it
        Device.settle();
        ((RecyclerView) page.findViewById(id("recyclerView"))).scrollToPosition(2);   // the contract awaiting its deposit
        // Settling after the scroll lets the list bind and attach the third contract's card before
        // its buttons are searched.
        Device.settle();
        List<View> buttons = new ArrayList<>();
        collectViews(page, id("post_register_or_bid_now_button"), buttons);
        // Clicks every button with this label, so if more than one card is attached with it, each
        // is clicked.
        for (View b : buttons) if (((TextView) b).getText().toString().equals("Submit Earnest Money Deposit")) click(b);
        // The first EarnestMoneyDepositInfoDialogFragment found; its view holds the title
        // company's name and phone number.
        View deposit = fragment(EarnestMoneyDepositInfoDialogFragment.class).getView();
        assertEquals(List.of("Lone Star Title", "5125550180"), List.of(text(deposit, "title_company_name"), text(deposit, "title_company_mobile_number")));
        // its progress shows the dates of the steps it completed
        click(row("listing_address_text_view", "7 Cedar Ct").findViewById(id("post_listing_see_progress")));
        // The last fragment in the manager's list is taken to be the progress just opened for the
        // third contract.
        List<Fragment> shownFragments = ((FragmentActivity) app.current).getSupportFragmentManager().getFragments();
        shown = shownTexts(shownFragments.get(shownFragments.size() - 1).getView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Completed (11/27/2026)", "Completed (12/01/2026)")));
        View checkoutDate = shownFragments.get(shownFragments.size() - 1).getView().findViewById(id("txtCheckoutCompDate"));
        // The step's parent must show exactly the name and then the date, in that order.
        assertEquals(List.of("Checkout form", "Completed (11/27/2026)"), shownTexts((View) checkoutDate.getParent()));   // the step's name beside its date

        ((RecyclerView) page.findViewById(id("recyclerView"))).scrollToPosition(0);
        // Settling after scrolling back lets the first card attach again, so the notes button
        // found below belongs to the top contract.
        Device.settle();
        click(page.findViewById(id("post_listing_notes_button")));
        // follow moves app.current to the notes screen that the button started.
        app.follow();
        app.type("save_edit", "Roof looks new");
        app.click("save_button");
        // Reopening the notes screen with the first contract's ids checks that the saved note is
        // loaded back.
        app.start(new Intent(AppDriver.context(), FavPropertyNotesActivity.class)
                .putExtra("listingId", "93901").putExtra("listingKey", "3901").putExtra("address", "12 Elm St"));
        assertEquals("Roof looks new", ((TextView) app.view("save_edit")).getText().toString());
    }

    @Test
    public void registeredEventsListCurrentEventsAndPastCharges() throws Exception {
        openDashboard();
        // Registering for event 1003 puts one event in the current list.
        register("1003");
        selectTab("dashboard_tabs", 1);
        View page = fragment(RegisterEventsFragment.class).getView();

        // The current list counts only the event registered above.
        assertEquals("1 Results", text(page, "currentResultTxt"));
        // Switching to past events shows the past list, with its charge and card.
        click(page.findViewById(id("pastRegEventTxt")));
        assertEquals("1 Results", text(page, "pastResultTxt"));
        assertEquals("$100", text(page, "creditAmountTxt"));
        // The card number is shown masked, with only its last four digits.
        assertEquals("xxxxxxxxxxxx-1111", text(page, "creditNumberTxt"));
    }

    @Test
    public void overviewCheckoutFormItemOpensTheContractsCheckoutForm() throws Exception {
        openDashboard();
        // Expanding the checkout-form group is what attaches its item rows.
        click(row("group_by_status_name", "Complete Checkout Form").findViewById(id("iv_close_arrow")));
        View item = row("tv_assests_list_row_item", "12 Elm St, Austin, TX 78702");
        // the form falls due 2.5 days after the stand-in's start: the whole days left and the date (in India's time, as the app writes it)
        assertEquals("Due in 2 days", text(item, "tvDueTime"));
        // The pattern requires a two-digit day, a four-digit year and a 24-hour time with the IST
        // zone.
        assertTrue(text(item, "tvTime"), text(item, "tvTime").matches(", on [A-Z][a-z]+ \\d\\d, \\d{4} at \\d\\d:\\d\\d IST"));

        click(item.findViewById(id("tv_complete_checkout")));
        // The checkout form opens in the app's web view screen, not in a browser.
        Intent form = Shadows.shadowOf(app.current).getNextStartedActivity();
        assertEquals("com.rentalia.webview.WebViewActivity", form.getComponent().getClassName());
        // The URL must carry the first contract's property and bid ids and ask for the embedded
        // page.
        assertTrue(form.getStringExtra("webViewUrl"), form.getStringExtra("webViewUrl").endsWith("/auctions/checkoutforms?propertyId=93901&bidId=53901&embed=1"));
    }

    /** An asset row (type 2) in the overview's checkout list shows its property and its form's status. */
    @Test
    public void overviewAssetRowShowsItsPropertyAndStatus() throws Exception {
        openDashboard();
        // The overview fragment is found through child managers, and its adapter field is then
        // read directly.
        com.rentalia.ui.auction.dashboard.dashboardnew.fragments.OverViewFragment overview = fragment(com.rentalia.ui.auction.dashboard.dashboardnew.fragments.OverViewFragment.class);
        OverViewCompleteCheckoutFormExpandableListAdapter groups = overview.overviewCompleteCheckoutExpandableCustomAdapter;
        Assets asset = null;
        for (ExpandablePostAuctionModel group : groups.getExpandablePostAuctionModelList()) {
            // The null check keeps the first asset of the first group that has any; if no group
            // has one, asset stays null.
            if (asset == null && !group.groupsByStatus.getAssets().isEmpty()) asset = group.groupsByStatus.getAssets().get(0);
        }
        RecyclerView list = (RecyclerView) app.view("rv_complete_checkout_form");
        list.setAdapter(new OverViewCompleteCheckoutFormExpandableListAdapter(app.current,
                List.of(new ExpandablePostAuctionModel(ExpandablePostAuctionModel.CHILD, asset, false, false)), overview, false, groups.getNavigationCallbacks()));
        // Settling lets the RecyclerView lay out the new adapter's row before it is read.
        Device.settle();
        assertEquals("12 Elm St, Austin, TX 78702", text(list.getChildAt(0), "tv_assests_list_row_item"));
        // The form's status label, read from the row built from the asset alone.
        assertEquals("Due", text(list.getChildAt(0), "tv_assests_list_status"));
    }

    @Test
    public void viewContractOpensTheContractsFullLink() throws Exception {
        openDashboard();
        selectTab("dashboard_tabs", 1);
        View page = fragment(PostAuctionsFragment.class).getView();
        ((RecyclerView) page.findViewById(id("recyclerView"))).scrollToPosition(1);
        // Settling after the scroll lets that card bind and attach before its buttons are
        // searched.
        Device.settle();
        List<View> buttons = new ArrayList<>();
        collectViews(page, id("post_register_or_bid_now_button"), buttons);
        // Stops at the first shown match, so only one browser intent is queued.
        for (View b : buttons) if (b.isShown() && ((TextView) b).getText().toString().equals("View Contract")) { click(b); break; }

        Intent browser = Shadows.shadowOf(app.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The port changes from run to run; the contract id and signer query must match exactly.
        assertTrue(browser.getDataString(), browser.getDataString().matches("https://localhost:\\d+/auctions/contracts/53902\\?signer=1001"));
        // Opening the URL fetches the contract from the local server, so the link must point at a
        // document that exists.
        try (java.io.InputStream contract = new java.net.URL(browser.getDataString()).openStream()) {
            // The fetched contract names the property that the contract card shows.
            assertTrue(new String(contract.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("Property: 48 Pine Ave, Round Rock, TX 78664"));
        }
    }

    @Test
    public void preAuctionOfferCardShowsTheOffer() throws Exception {
        openDashboard();
        selectTab("dashboard_tabs", 1);
        // The card is found by its offer amount; the two labels come from the same card.
        View card = row("bid_increment_value_text_view", "$150,000");   // the buyer's open offer on listing 4102
        assertEquals(List.of("Last Offer", "OFFER SUBMITTED"), List.of(text(card, "bid_increment_label_text_view"), text(card, "bid_status_text_view")));
    }

    @Test
    public void preAuctionOfferFromTheCardGoesThroughItsConfirmationToTheCheckoutForm() throws Exception {
        // Signing in and consenting comes first, so the checkout form can open without its consent
        // step.
        com.rentalia.ui.auctioncalendar.Buyer.signInAndConsent();   // the checkout form asks for the legal consents first
        openDashboard();
        register("1003");
        selectTab("dashboard_tabs", 1);
        View card = row("bid_increment_value_text_view", "$150,000");
        ((TextView) card.findViewById(id("bid_now_edit_text"))).setText("155000");

        click(card.findViewById(id("register_or_bid_now_button")));
        // An offer opens the offer confirmation, not the bid confirmation.
        assertEquals("com.rentalia.ui.pdp.activities.PdpConfirmOfferActivity", app.follow().screen());
        click(app.view("txt_Submit"));
        Intent form = Shadows.shadowOf(app.current).getNextStartedActivity();
        // The query carries the listing, its auction and the typed amount.
        assertTrue(form.getStringExtra("webViewUrl"), form.getStringExtra("webViewUrl").contains("/auctions/checkout/preauctionoffer?propertyId=4102&auctionId=74102&amount=155000"));
    }

    /** The Pre-Auction Offers page's status filter: Submitted shows the open offer on 122 Cedar St, Accepted none. */
    @Test
    public void offersStatusFilterShowsTheOffersOfThatStatus() throws Exception {
        openDashboard();
        selectTab("dashboard_tabs", 1);
        // The offers page's own status filter is used, not the bidding page's.
        View page = fragment(com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment.class).getView();
        RecyclerView list = page.findViewById(id("recyclerView"));

        tapStatuses(page, "Submitted");
        // The first item is the only submitted offer.
        assertEquals(List.of("Status : Submitted", "1 Results"), List.of(text(page, "statusIndicatorTV"), text(page, "countText")));
        assertEquals("122 Cedar St", text(list.getChildAt(0), "listing_address_text_view"));
        // Submitted is named again to clear it, so only Accepted stays checked.
        tapStatuses(page, "Submitted", "Accepted");
        // The list mixes strings with an int; getChildCount boxes to Integer, so the two lists
        // compare equal only when no card is attached.
        assertEquals(List.of("Status : Accepted", "0 Results", 0), List.of(text(page, "statusIndicatorTV"), text(page, "countText"), list.getChildCount()));
    }

    /** The Bidding and Pre-Auction Offers pages' Export each ask for their own list's export. */
    @Test
    public void biddingAndOffersExportsAskForTheirOwnLists() throws Exception {
        // The Bidding page is opened with a bid first; the offers page is then taken from the same
        // activity, since both pages exist once tab 1 is selected.
        List<View> pages = List.of(biddingPageAfterABid("75000"),
                fragment(com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment.class).getView());
        // The backend's server is a private static field, so it is read with get(null).
        java.lang.reflect.Field server = backend.BackendStandIn.class.getDeclaredField("server");
        server.setAccessible(true);
        okhttp3.mockwebserver.MockWebServer requests = (okhttp3.mockwebserver.MockWebServer) server.get(null);
        // takeRequest with a zero timeout returns null once no request is waiting, so this drains
        // every request made so far.
        while (requests.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS) != null) { }   // what the screens asked for so far
        List<String> exports = new ArrayList<>();
        for (int tab = 0; tab < 2; tab++) {
            AppDriver.tap(((TabLayout) app.view("buyerportal_tabs")).getTabAt(tab).view);
            // Advances the main looper's clock one second and runs the tasks that fall due, such
            // as the tab's slide.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            app.view("buyer_view_pager").computeScroll();   // the pager's slide ends (Robolectric draws no frames)
            AppDriver.tap(pages.get(tab).findViewById(id("llExport")));
            // Only requests made after this tab's Export was tapped are read.
            for (okhttp3.mockwebserver.RecordedRequest r; (r = requests.takeRequest(0, java.util.concurrent.TimeUnit.SECONDS)) != null; ) {
                // The query is dropped so that only the export paths are compared.
                if (r.getPath().contains("/Export")) exports.add(r.getPath().replaceAll("\\?.*", ""));
            }
        }
        // Bidding's export comes first and offers' second, matching the tab order of the loop.
        assertEquals(List.of("/customer/v1/Customer/Bidding/Export", "/customer/v1/Customer/Pre-Auction/Export"), exports);
    }

    @Test
    public void ownItNowFromTheBiddingCardOpensItsCheckoutWithThePaymentLink() throws Exception {
        biddingPageAfterABid("75000");

        // The page is fetched again, as the first BiddingListFragment found, rather than taken
        // from the helper's return value.
        click(fragment(BiddingListFragment.class).getView().findViewById(id("own_it_now_button")));
        Intent checkout = Shadows.shadowOf(app.current).getNextStartedActivity();
        assertEquals("com.rentalia.ui.pdp.activities.PdpSeeEstimatedCostActivity", checkout.getComponent().getClassName());
        // The payment link must name the asset the buyer bid on.
        assertTrue(checkout.getStringExtra("paymentUrl").endsWith("/auctions/auction/buyitnow?assetId=4100"));
    }

    /** The buyer bid on 4100 (its auction ended when ended), then opens a bidding push with this status filter. */
    private void openBiddingPush(String statusFilters, boolean ended) throws Exception {
        openDashboard();
        register("1001");
        HashMap<String, Object> bid = new HashMap<>();
        bid.put("assetId", "4100");
        // The bid is the minimum, 76000.
        bid.put("amount", "76000");
        assertEquals(200, Red.Api.postBidOffer(bid).execute().code());
        if (ended) {
            // The auction's end time is a private field in the backend, set through reflection.
            java.lang.reflect.Field auctions = backend.Backend.class.getDeclaredField("auctions");
            auctions.setAccessible(true);
            Object auction = ((java.util.Map<?, ?>) auctions.get(backend.BackendStandIn.backend())).get("4100");
            java.lang.reflect.Field end = auction.getClass().getDeclaredField("end");
            end.setAccessible(true);
            // An end one second in the past makes the auction ended when the dashboard next reads
            // it.
            end.setLong(auction, System.currentTimeMillis() - 1000);
        }
        android.os.Bundle data = new android.os.Bundle();
        // The message id doubles as the notification id read back below, as 43.
        data.putString("messageId", "43");
        data.putString("title", "Your bid leads");
        // The deep link and the filter are what the opened dashboard reads.
        data.putString("deepLink", "biddingDashboard");
        data.putString("listingId", "4100");
        data.putString("statusFilters", statusFilters);
        ((com.google.firebase.messaging.FirebaseMessagingService) org.robolectric.Robolectric.buildService(
                (Class) Class.forName("com.rentalia.notifications.XomeFirebaseMessagingService")).create().get())
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
        // The shadow of the notification manager records each notification that was posted.
        android.app.NotificationManager manager = (android.app.NotificationManager) AppDriver.context().getSystemService(android.content.Context.NOTIFICATION_SERVICE);

        // Starts the notification's saved content intent, as tapping the notification would.
        app.start(Shadows.shadowOf(Shadows.shadowOf(manager).getNotification(43).contentIntent).getSavedIntent());
    }

    @Test
    public void biddingPushOpensTheListWithItsStatusFilter() throws Exception {
        openBiddingPush("Winning", false);
        // The first indicator and count belong to the bidding page that the push opened.
        assertEquals(List.of("Status : Winning", "1 Results"), List.of(texts("statusIndicatorTV").get(0), texts("countText").get(0)));
    }

    /** "Back in Auction - Bid Again" listings are ended auctions: the push opens the completed tab. */
    @Test
    public void bidAgainPushOpensTheCompletedTab() throws Exception {
        // The filter names the bid-again status, with the auction ended beforehand.
        openBiddingPush("Back in Auction - Bid Again", true);
        View page = fragment(com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingFragment.class).getView();
        // Tab index 1 of the bidding fragment is the completed tab.
        assertEquals(1, ((TabLayout) page.findViewById(id("tabLayout"))).getSelectedTabPosition());
    }

    /** At the closing step the Closing row is judged by its closing date (7 Cedar Ct, moved on to closing; its papers not yet approved). */
    @Test
    public void closingStepShowsThatTheClosingIsPending() throws Exception {
        // The accounts map is private in the backend and read through reflection.
        java.lang.reflect.Field accounts = backend.Backend.class.getDeclaredField("accounts");
        accounts.setAccessible(true);
        // The signed-in buyer's account JSON is edited in place before the dashboard loads it.
        com.google.gson.JsonObject jane = (com.google.gson.JsonObject) ((java.util.Map<?, ?>) accounts.get(backend.BackendStandIn.backend())).get("jane.buyer@example.com");
        // Index 2 is the third contract, the one the test then scrolls to.
        com.google.gson.JsonObject contract = jane.getAsJsonObject("dashboard").getAsJsonArray("contracts").get(2).getAsJsonObject();
        // Step 4 moves the contract to the closing step.
        contract.addProperty("postAuctionStep", 4);
        // A closing date is set so the closing row has a date to be judged by.
        contract.addProperty("estimatedClosingDate", "2027-01-15T00:00:00");
        openDashboard();
        selectTab("dashboard_tabs", 1);
        ((RecyclerView) fragment(PostAuctionsFragment.class).getView().findViewById(id("recyclerView"))).scrollToPosition(2);
        Device.settle();

        // The card is found by its address after the scroll has attached it.
        click(row("listing_address_text_view", "7 Cedar Ct").findViewById(id("post_listing_see_progress")));
        View progress = fragment(FullProgressPostAuctionFragment.class).getView();
        // The closing row's status must read Pending.
        assertEquals("Pending", text(progress, "txt_closing_document_sent_servicer_status"));
    }

    /** A saved search with a zero minimum and a maximum price shows that maximum on the empty Bidding list. */
    @Test
    public void savedSearchWithAMaximumPriceShowsIt() throws Exception {
        // Signing in comes first, because the saved search is created for the signed-in account.
        Buyer.signIn();
        com.ixmemex.xomeservices.models.red.SavedSearch search = new com.ixmemex.xomeservices.models.red.SavedSearch();
        search.setName("Under 300K");
        com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel criteria =
                new com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel();
        // A zero minimum is given along with the maximum.
        criteria.setMinPrice(0);
        // 300000 is a whole number, so it must show as "$300K" with no decimals.
        criteria.setMaxPrice(300000);
        search.setCriteria(criteria);
        // The saved search is created before the dashboard opens, so the empty bidding list can
        // show it.
        assertEquals(200, Red.Api.createSaveSearch(search).execute().code());
        openDashboard();
        selectTab("dashboard_tabs", 1);   // no bids: the Bidding list offers the saved searches

        // The first summary text, belonging to the single saved search.
        String shown = texts("viewMore").get(0);
        assertTrue(shown, shown.contains("$300K,") && !shown.contains("Price: Any"));   // a whole amount: no ".0"
    }

    /** A saved search with a lot size of 2 to 5 acres shows it in acres on the empty Bidding list. */
    @Test
    public void savedSearchWithALotSizeShowsItInAcres() throws Exception {
        Buyer.signIn();
        com.ixmemex.xomeservices.models.red.SavedSearch search = new com.ixmemex.xomeservices.models.red.SavedSearch();
        search.setName("Some land");
        com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel criteria =
                new com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel();
        // Two and five are whole numbers of acres.
        criteria.setMinAcreage(2);
        criteria.setMaxAcreage(5);
        search.setCriteria(criteria);
        // The saved search is created before the dashboard opens, so the empty bidding list can
        // show it.
        assertEquals(200, Red.Api.createSaveSearch(search).execute().code());
        openDashboard();
        selectTab("dashboard_tabs", 1);   // no bids: the Bidding list offers the saved searches

        String shown = texts("viewMore").get(0);
        // Both ends of the lot size are shown in acres, with a trailing comma before the next
        // part.
        assertTrue(shown, shown.contains("Lot Size: 2 Acres-5 Acres,"));
    }
}
