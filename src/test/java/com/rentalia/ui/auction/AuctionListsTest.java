/*
 * Robolectric tests of bidding history, pre-auction offers and an event's inventory, each opened
 * through AppDriver with the extras its caller sends. Before opening, each test signs in through
 * Services.signIn or Buyer.signInAndConsent. Bids are placed beforehand through the blocking
 * Red.Api.postBidOffer. open() starts the activity, idles the main looper two seconds and settles,
 * because the lists reach their pages only after a delay. Row views are found by id names resolved
 * at run time, shownTexts collects only the texts actually on screen, and the socket test polls
 * with Buyer.until because its update arrives on another thread.
 */
package com.rentalia.ui.auction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.api.Red;
import backend.BackendStandIn;
import com.rentalia.AppDriver;
import com.rentalia.ui.auctioncalendar.Buyer;
import com.rentalia.run.Device;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 5: bidding history, pre-auction offers and an event's inventory, each started with the
 * intent its dashboard widget sends, for the signed-in buyer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class AuctionListsTest {

  private static AppDriver open(Intent intent) throws Exception {
    AppDriver app = new AppDriver().start(intent);
    // the screens hand their lists to the pages a second after the answer
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    // settle then runs whatever the delayed hand-over posted.
    Device.settle();
    return app;
  }

  private static String text(android.view.View row, String id) {
    // Throws ClassCastException if the view found is not a TextView.
    return ((TextView) in(row, id)).getText().toString();
  }

  private static View in(View row, String id) {
    // The id name is resolved in the row's own package at run time, and getIdentifier returns 0
    // for a name it does not know.
    return row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()));
  }

  /** The texts a user sees on this view. */
  private static List<String> shownTexts(View v) {
    List<String> found = new ArrayList<>();
    // A TextView counts only if it and all its ancestors are visible and it has a positive height,
    // so hidden or collapsed labels are left out. Buttons are TextViews, so their labels count
    // too.
    if (v instanceof TextView && v.isShown() && v.getHeight() > 0) found.add(((TextView) v).getText().toString());
    // Children are visited depth first in order, so the list follows layout order, for example a
    // label before its value.
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) found.addAll(shownTexts(((ViewGroup) v).getChildAt(i)));
    return found;
  }

  /** The event inventory as the dashboard's registered-event widget opens it, for the buyer who has given her consents. */
  private static AppDriver openInventory() throws Exception {
    // The buyer is signed in and has given her consents before the inventory opens.
    Buyer.signInAndConsent();
    // The extras are the ones the registered-event widget sends: event id, title, date range and
    // status.
    return open(new Intent(AppDriver.context(), AuctionInventoryActivity.class)
        .putExtra("selected_event", "1001")
        .putExtra("selected_event_title", "Winter Online Auction")
        .putExtra("selected_event_date", "Dec 6, 2026 - Dec 19, 2026")
        .putExtra("selected_event_status", "PUBLISHED"));
  }

  private static void bid(String listing, String amount) throws Exception {
    HashMap<String, Object> bid = new HashMap<>();
    bid.put("assetId", listing);
    // The auction id is the listing id with "7" in front, for example listing 4100 gives "74100".
    bid.put("auctionId", "7" + listing);
    bid.put("amount", amount);
    // Asserting 200 stops the test at once if the bid is refused, instead of failing later on an
    // empty list.
    assertEquals(200, Red.Api.postBidOffer(bid).execute().code());
  }

  /** The bidding screen as XomeDashboardBiddingFragment opens it: filtered to the given bidding statuses. */
  private static AppDriver bidOnOakStAndOpenBidding(String... statuses) throws Exception {
    Services.signIn();
    bid("4100", "90000");
    // The varargs array reaches the intent as a String[] under BIDDING_STATUS.
    return open(new Intent(AppDriver.context(), AuctionBiddingActivity.class).putExtra("BIDDING_STATUS", statuses));
  }

  @Test
  public void biddingHistoryShowsTheBuyersActiveBid() throws Exception {
    AppDriver app = bidOnOakStAndOpenBidding("1", "2"); // winning and outbid
    // The first RecyclerView found inside the pager is taken to be the active page's list.
    RecyclerView active = app.current.findViewById(com.rentalia.R.id.viewPager).findViewById(com.rentalia.R.id.recyclerView);
    assertEquals(1, active.getAdapter().getItemCount());
    assertEquals("100 Oak St", text(active.getChildAt(0), "listing_address_text_view"));
    assertEquals("$90,000", text(active.getChildAt(0), "bid_type_value_text_view"));
    app.tap("biddingHeaderSort"); // the sort header opens the bidding-status choices
    Dialog choices = ShadowDialog.getLatestDialog();
    assertTrue(choices instanceof BottomSheetDialog && choices.isShowing());
    // The status "1" passed in the intent shows as the Winning box ticked.
    assertTrue(((CheckBox) choices.findViewById(com.rentalia.R.id.checkWinning)).isChecked());
  }

  @Test
  public void bidOnAnAuctionEndingSoonArrivesOverTheSocket() throws Exception {
    // The bid on 4112 is placed before the screen opens so that the listing is in the first list
    // it loads.
    Services.signIn();
    bid("4112", "50000");
    // No BIDDING_STATUS extra is passed, so the screen uses its own default filter.
    AppDriver app = open(new Intent(AppDriver.context(), AuctionBiddingActivity.class));
    RecyclerView active = app.current.findViewById(com.rentalia.R.id.viewPager).findViewById(com.rentalia.R.id.recyclerView);
    Buyer.until(() -> BackendStandIn.backend().socketFollows("4112")); // the socket connects and joins on its own thread
    // This bid is placed only after the socket follows the listing, so its update can arrive only
    // over the socket.
    bid("4112", "52000");
    Buyer.until(() -> "$52,000".equals(text(active.getChildAt(0), "bid_type_value_text_view")));
    assertEquals("$52,000", text(active.getChildAt(0), "bid_type_value_text_view"));
  }

  @Test
  public void outbidFilterLeavesOutTheBidTheBuyerLeads() throws Exception {
    AppDriver app = bidOnOakStAndOpenBidding("2");
    // Only status "2" is asked for, and the buyer's one bid is winning, so the count is zero.
    assertEquals("0 Results", ((TextView) app.view("countText")).getText().toString());
  }

  @Test
  public void cancelledBiddingStatusChoiceIsNotKept() throws Exception {
    AppDriver app = bidOnOakStAndOpenBidding("1", "2"); // winning and outbid
    app.tap("biddingHeaderSort");
    Dialog choices = ShadowDialog.getLatestDialog();
    AppDriver.tap(choices.findViewById(com.rentalia.R.id.checkWinning)); // untick winning
    // Cancel closes the sheet without applying the unticked box.
    AppDriver.tap(choices.findViewById(com.rentalia.R.id.bottomSheetCancel));
    app.tap("biddingHeaderSort");
    Dialog again = ShadowDialog.getLatestDialog();
    // Reopening builds a new dialog, so the ticked box below comes from the kept filter and not
    // from the old dialog's state.
    assertNotSame(choices, again);
    assertTrue(((CheckBox) again.findViewById(com.rentalia.R.id.checkWinning)).isChecked());
  }

  @Test
  public void noBidsMessageGoesWhenAStatusChoiceShowsBids() throws Exception {
    AppDriver app = bidOnOakStAndOpenBidding("2"); // outbid only: none
    RecyclerView active = app.current.findViewById(com.rentalia.R.id.viewPager).findViewById(com.rentalia.R.id.recyclerView);
    View noBids = ((View) active.getParent()).findViewById(com.ixmemex.auction.R.id.empty); // the active page's message
    assertTrue(noBids.isShown());
    app.tap("biddingHeaderSort");
    Dialog choices = ShadowDialog.getLatestDialog();
    // Ticking Winning adds the status of the buyer's bid, and Done applies the choice.
    AppDriver.tap(choices.findViewById(com.rentalia.R.id.checkWinning));
    AppDriver.tap(choices.findViewById(com.rentalia.R.id.bottomSheetDone));
    // The new list again reaches the page a second after the answer, so the looper is idled as in
    // open().
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    Device.settle();
    assertEquals("100 Oak St", text(active.getChildAt(0), "listing_address_text_view"));
    assertFalse(noBids.isShown());
  }

  @Test
  public void preAuctionOffersShowTheBuyersOpenOffer() throws Exception {
    Services.signIn();
    AppDriver app = open(new Intent(AppDriver.context(), AuctionPreAuctionActivity.class));
    RecyclerView list = (RecyclerView) app.view("recyclerView");
    // The count comes from the signed-in buyer's seeded offers.
    assertEquals("2 Offers", ((TextView) app.view("count_text")).getText().toString());
    assertEquals("Last offer: $150,000", text(list.getChildAt(0), "lastPreAuctionOfferInfo"));
    assertEquals("Offer Submitted", text(list.getChildAt(0), "offerStatusText"));
    View card = list.getChildAt(0);
    // shownTexts skips hidden views, so this checks that the history link is visible and that the
    // "Text view2" label is not.
    assertTrue(shownTexts(card).contains("Offer history"));
    assertFalse(shownTexts(card).contains("Text view2"));
    AppDriver.tap(in(card, "offerHistoryParentView"));
    Dialog history = ShadowDialog.getLatestDialog();
    assertTrue(history != null && history.isShowing());
    // The history dialog is searched from its window's decor view, because its views are not in
    // the activity's layout.
    LinearLayout offers = (LinearLayout) in(history.getWindow().getDecorView(), "offerContentLayout");
    assertEquals("$150,000", text(offers.getChildAt(0), "itemOfferPrice"));
    // posted on Dec 10 (its midnight UTC, shown in the device's zone)
    assertTrue(text(offers.getChildAt(0), "itemOfferDateAndTime").matches("Dec, (09|10) 2026, \\d\\d:\\d\\d:00"));
    history.dismiss();
    app.tap("biddingHeaderSort"); // the sort header opens the sort choices
    // The sort choices open as a fragment tagged "bidding_sort" rather than as a dialog found by
    // ShadowDialog.
    assertTrue(((FragmentActivity) app.current).getSupportFragmentManager().findFragmentByTag("bidding_sort") != null);
  }

  /**
   * The filter made by the factory that takes the reserve choice and the two status sets starts from those values.
   * Only created: the state is checked, not the sheet's view.
   */
  @Test
  public void preAuctionFilterFromTheReserveAndStatusSetsStartsFromThem() throws Exception {
    Services.signIn();
    AppDriver app = open(new Intent(AppDriver.context(), AuctionPreAuctionActivity.class));
    // The arguments are reserve choice 1, status set {2} and an empty second set.
    PreAuctionFilterFragment filter = PreAuctionFilterFragment.newInstance(1, new java.util.HashSet<>(List.of(2)), new java.util.HashSet<>());
    ((FragmentActivity) app.current).getSupportFragmentManager().beginTransaction()
        .add(filter, "filter").setMaxLifecycle(filter, androidx.lifecycle.Lifecycle.State.CREATED).commitNow();
    // Lifecycle is capped at CREATED, so onCreate reads the arguments into mFilterState without
    // building the sheet's view.
    assertEquals(1, filter.mFilterState.getReserveMet());
    assertEquals(java.util.Set.of(2), filter.mFilterState.getAuctionStatusBooleanHashSet());
    // A new filter has no edits yet, so its current and original states compare equal.
    assertTrue(filter.mFilterState.compare(filter.mOriginalFilterState));
  }

  /** The bidding screen's toolbar Filter opens the filter sheet; each of its rows shows its list's first entry, "All"; its Apply closes it. */
  @Test
  public void biddingFilterOpensFromTheToolbarShowingAll() throws Exception {
    Services.signIn();
    bid("4100", "90000");
    AppDriver app = open(new Intent(AppDriver.context(), AuctionBiddingActivity.class));
    // toolbarItem returns null if no Filter item is found, and the tap then has no view to act on.
    AppDriver.tap(toolbarItem(app.current.getWindow().getDecorView(), com.rentalia.R.id.filter));
    PreAuctionFilterFragment filter = (PreAuctionFilterFragment) ((FragmentActivity) app.current)
        .getSupportFragmentManager().findFragmentByTag("preAuctionOfferFilterFragment");
    View sheet = filter.getView();
    assertEquals("Bidding status", text(sheet, "activityTypeTextView"));
    // The row's id name doubles as the assertion message, so a failure names the row that did not
    // show "All".
    for (String row : List.of("PreAuctionStatus", "ReserveMetType", "AuctionStatusType", "commercialType")) assertEquals(row, "All", text(sheet, row));
    // Apply sits in the sheet's own toolbar, so the search starts from the dialog window, not the
    // activity's.
    AppDriver.tap(toolbarItem(filter.getDialog().getWindow().getDecorView(), com.rentalia.R.id.apply));
    // Once Apply is tapped the fragment is removed, so isAdded turns false.
    assertFalse(filter.isAdded());
  }

  /** The toolbar's action view for that menu item. */
  private static View toolbarItem(View v, int itemId) {
    // Depth-first search for a menu item view whose MenuItem id matches. It returns the first
    // match, or null when none exists.
    if (v instanceof androidx.appcompat.view.menu.MenuView.ItemView && ((androidx.appcompat.view.menu.MenuView.ItemView) v).getItemData().getItemId() == itemId) return v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      View found = toolbarItem(((ViewGroup) v).getChildAt(i), itemId);
      // A match found deeper in the tree ends the search at once, and the remaining siblings are
      // not checked.
      if (found != null) return found;
    }
    return null;
  }

  @Test
  public void inventoryListsTheEventsPropertiesAndOpensOne() throws Exception {
    AppDriver app = openInventory();
    assertEquals("5 Properties", ((TextView) app.view("totalCount")).getText().toString());
    assertEquals("Dec 6, 2026 - Dec 19, 2026", ((TextView) app.view("tvEventDate")).getText().toString());
    RecyclerView list = (RecyclerView) app.view("recyclerView");
    assertEquals("100 Oak St, Dallas, TX 75201", text(list.getChildAt(0), "listing_summary_address_textView"));
    assertEquals("", text(list.getChildAt(0), "listing_summary_courtesy_textView")); // the listing has no courtesy message
    // each label beside its value
    assertEquals(List.of("Starting Bid :", "$75,000"), shownTexts((View) in(list.getChildAt(0), "listing_summary_price_textView").getParent()));
    // The order shows each stat label right before its value.
    assertEquals(List.of("Beds", "2", "Baths", "1", "Sq. Ft.", "1,100"), shownTexts(in(list.getChildAt(0), "listing_summary_stats_view")));
    AppDriver.tap(in(list.getChildAt(0), "listing_summary_imageViewPager")); // the photo
    assertNull(Shadows.shadowOf(app.current).peekNextStartedActivity()); // the photo takes a tap once no second tap follows
    // Waiting the system double-tap timeout lets the single tap be confirmed, after which the
    // listing screen starts.
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getDoubleTapTimeout()));
    // follow() moves AppDriver to the listing detail screen that the confirmed tap started.
    app.follow();
    assertEquals("com.rentalia.ui.listingdetail.ListingDetailActivity", app.screen());
  }

  @Test
  public void inventoryCardOfARunningAuctionAnswersItsTimerFavouriteAndRegisterTaps() throws Exception {
    AppDriver app = openInventory();
    View card = ((RecyclerView) app.view("recyclerView")).getChildAt(0); // 100 Oak St, running: timer and register
    List<String> shown = shownTexts(card);
    // The shown texts are the assertion message, so a failure lists everything on the card.
    assertFalse(shown.toString(), shown.contains("Coming soon"));
    assertFalse(shown.toString(), shown.stream().anyMatch(t -> t.startsWith("Property ID")));
    AppDriver.tap(in(card, "card_view_auction_listing_timer_layout")); // opens the event pop-over
    assertTrue(in(card, "card_view_event_name").isShown());
    assertFalse(in(card, "listing_summary_bid_status").isShown()); // she never bid on it: no bid status
    // The indicator's first child is the heart image whose picture changes once the listing is
    // saved.
    ImageView heart = (ImageView) ((ViewGroup) in(card, "listing_favorite_indicator")).getChildAt(0);
    // getCurrent returns the picture for the drawable's current state, so it can be compared after
    // the tap.
    Drawable unsaved = heart.getDrawable().getCurrent();
    assertTrue(heart.isShown() && heart.getWidth() > 0);
    AppDriver.tap(in(card, "listing_favorite_indicator"));
    // The saved-keys call blocks, so a count of one confirms the tap saved the listing on the
    // backend.
    assertEquals(1, Red.Api.getSavedPropertiesKeys().execute().body().getList().size());
    assertNotSame(unsaved, heart.getDrawable().getCurrent()); // the picture shows it saved
    AppDriver.tap(in(card, "listing_auction_register"));
    Intent registration = Shadows.shadowOf(app.current).getNextStartedActivity();
    assertEquals("com.rentalia.ui.eventregistration.EventRegistrationActivity", registration.getComponent().getClassName());
    // The event id travels from the inventory intent to the registration intent unchanged.
    assertEquals("1001", registration.getStringExtra("eventId"));
  }

  /** Opened from its push, signed out: Register asks the buyer (who gave her consents before) to sign in, then opens the event's registration. */
  @Test
  public void inventoryRegisterSignedOutOpensTheRegistrationAfterSignIn() throws Exception {
    // Consents are given while signed in, then the buyer signs out, so only the sign-in step
    // remains.
    Buyer.signInAndConsent();
    com.ixmemex.xomeservices.XomeServiceRegistry.getAuthManager().logout(null);
    Device.settle();
    android.os.Bundle data = new android.os.Bundle();
    data.putString("messageId", "45");
    data.putString("title", "New properties in Winter Online Auction");
    data.putString("deepLink", "eventinventory");
    data.putString("eventId", "1001");
    ((com.google.firebase.messaging.FirebaseMessagingService) org.robolectric.Robolectric.buildService(
        (Class) Class.forName("com.rentalia.notifications.XomeFirebaseMessagingService")).create().get())
        .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
    android.app.NotificationManager manager = (android.app.NotificationManager) AppDriver.context().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
    // The notification is found under messageId 45, and its saved intent opens the inventory
    // through open() as a tap would.
    AppDriver app = open(Shadows.shadowOf(Shadows.shadowOf(manager).getNotification(45).contentIntent).getSavedIntent());
    // A reference to the inventory screen is kept so that AppDriver can return to it after the
    // login.
    android.app.Activity inventory = app.current;
    app.tap("tvEventRegister");
    assertEquals("com.rentalia.login.LoginActivity", app.screen());
    app.type("edittext_login_email", "jane.buyer@example.com").type("textview_login_pd", "Secret#123").tap("button_login");
    // returnTo makes the inventory current again once the login screen finishes.
    app.returnTo(inventory);
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the reloaded list comes a second after the answer
    Device.settle();
    // After reloading, the inventory goes on to the registration it was asked for, and follow()
    // moves there.
    app.follow();
    assertEquals("com.rentalia.ui.eventregistration.EventRegistrationActivity", app.screen());
    assertEquals("1001", app.current.getIntent().getStringExtra("eventId"));
  }
}
