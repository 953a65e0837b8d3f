/*
 * Drives asset 4100's listing page through bidding under Robolectric and checks each screen the
 * flow reaches: sign-in, the legal disclosure gate, event registration, bid confirmation and
 * congratulations. Static helpers prepare a signed-in buyer registered for event 1001 through the
 * service API, fill the registration form, and read label/value rows and balloon words by walking
 * view trees. The backend's consent map is read by reflection. Some tests post bids straight
 * through the API before or during the UI flow, which sets up a standing high bid or a bid that
 * overtakes the one on screen.
 */
package com.rentalia.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.tabs.TabLayout;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.api.Red;
import com.google.gson.JsonObject;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.legaldisclosure.LegalDisclosureFragment;
import com.rentalia.run.Device;
import com.rentalia.ui.auctioncalendar.Buyer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: placing a bid from the listing page: through sign-in, the legal disclosures and event registration, or as a signed-in buyer registered for the event. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class BidTest {

  @Before
  public void phone() throws Exception {
    BoundServices.install();
  }

  /**
   * Sign-in comes first because the registration below is submitted as the signed-in buyer.
   */
  static void signedInAndRegistered() throws Exception {
    Services.signIn();
    registerForTheWinterAuction();
  }

  /** The signed-in buyer registers for the Winter Online Auction (1001) through the service. */
  public static void registerForTheWinterAuction() throws Exception {
    HashMap<String, Object> form = new HashMap<>();
    form.put("eventId", "1001");
    form.put("firstName", "Jane");
    form.put("lastName", "Buyer");
    form.put("email", "jane.buyer@example.com");
    // Only the HTTP 200 is checked; later steps take it that the registration was kept.
    assertEquals(200, Red.Api.submitEventRegistration(form).execute().code());
  }

  /** On the registration screen: fills in the address (1 Main St, 78701) and continues until registered. */
  public static void register(AppDriver app) throws Exception {
    List<TextView> fields = new ArrayList<>();
    // Id mode in collect ignores visibility, so hidden fields still count: indices 4 and 6 are the
    // fifth and seventh infoEditText views in tree order.
    collect(app.current.getWindow().getDecorView(), R.id.infoEditText, fields);
    fields.get(4).setText("1 Main St");
    // The zip's field holds focus while its text is set, and focus then moves back to the address
    // field, so the zip field loses focus after it has its value; Device.settle lets the posted
    // work run before continuing.
    fields.get(6).requestFocus();
    fields.get(6).setText("78701");
    fields.get(4).requestFocus();
    Device.settle();
    app.click("continueButton");
    // Registration counts as done once a btn_add_calendar view can be found.
    Buyer.until(() -> app.view("btn_add_calendar") != null);
  }

  private static String text(AppDriver app, String id) {
    return ((TextView) app.view(id)).getText().toString();
  }

  /** Signs in from the bid, agrees to the legal documents (kept by the backend), registers for the event and bids. */
  @Test
  public void bidIsConfirmedWithPremiumAndTotalThenPlaced() throws Exception {
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    // Kept so returnTo can come back to this same page after the login and registration screens.
    Activity listing = app.current;
    app.type("edt_bid_now", "80000").click("bidNowTxt");
    assertEquals("com.rentalia.login.LoginActivity", app.screen());
    app.type("edittext_login_email", "jane.buyer@example.com").type("textview_login_pd", "Secret#123").click("button_login");
    app.returnTo(listing);
    LegalDisclosureFragment gate = (LegalDisclosureFragment) ((FragmentActivity) listing).getSupportFragmentManager().findFragmentByTag(LegalDisclosureFragment.TAG);
    assertEquals(4, gate.documentsLayout.getChildCount());
    for (int i = 0; i < 5; i++) { // read, then agree to each of the 4
      gate.acceptButton.performClick();
      // Idling a second after each click lets the gate's posted work finish before the next click.
      Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
    Device.settle();
    // The final click must wait until the backend holds all 4 consents as agreed.
    Buyer.until(() -> consentsKept() == 4);
    gate.acceptButton.performClick(); // done
    Device.settle();
    app.follow();
    assertEquals("com.rentalia.ui.eventregistration.EventRegistrationActivity", app.screen());
    register(app);
    app.click("continueButton").returnTo(listing);
    assertEquals("com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity", app.screen());
    assertTrue(app.view("txt_my_bid").isShown() && app.view("txt_my_bid").getHeight() > 0); // the amount confirmed is on screen
    // Worked figures: an $80,000 bid with a $4,000 buyer's premium (5%) gives $80,000 + $4,000 =
    // $84,000 total purchase price.
    assertEquals("$80,000.00", text(app, "txt_my_bid"));
    assertEquals("$4,000.00", text(app, "txtbuyerPremium"));
    assertEquals("$84,000.00", text(app, "txt_totalPrice"));
    assertEquals("Buyer's Premium $4,000.00", row(app, "txtbuyerPremium")); // each amount beside its label
    assertEquals("Total Purchase Price $84,000.00", row(app, "txt_totalPrice"));
    assertEquals("Earnest Money Deposit $2,000.00", row(app, "txtEarnestDeposit"));
    app.click("attestPlaceBidTxt");
    assertEquals("com.rentalia.ui.pdp.activities.PdpBidCongratulationsMessageActivity", app.screen());
    assertEquals("$80,000.00", text(app, "txt_your_bid"));
    assertEquals("Your Bid $80,000.00", row(app, "txt_your_bid"));
    assertEquals("Total Purchase Price $84,000.00", row(app, "txt_purchase_price"));
  }

  /** A bid typed in the sticky bar is kept through the event registration it needs, then confirmed. */
  @Test
  public void stickyBarBidIsKeptThroughRegistration() throws Exception {
    Buyer.signInAndConsent();
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    Activity listing = app.current;
    app.type("bidNowEditTxt", "80000").click("stickyBidNowTxt");
    assertEquals("com.rentalia.ui.eventregistration.EventRegistrationActivity", app.screen());
    register(app);
    app.click("continueButton").returnTo(listing);
    assertEquals("com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity", app.screen());
    assertEquals("$80,000.00", text(app, "txt_my_bid"));
  }

  /** The shown words of the row that holds the view: its label and its value. */
  public static String row(AppDriver app, String id) {
    List<TextView> shown = new ArrayList<>();
    // Id 0 gathers the shown text views of the value's parent, so a row reads its label then its
    // value.
    collect((View) app.view(id).getParent(), 0, shown);
    // Texts are joined by single spaces; a row with no shown text gives "".
    return shown.stream().map(t -> t.getText().toString()).reduce((a, b) -> a + " " + b).orElse("");
  }

  @Test
  @SuppressWarnings("unchecked")
  public void nextBidsConfirmationShowsTheBuyersLastBidAsTheCurrentBid() throws Exception {
    signedInAndRegistered();
    Intent intent = ListingDetailTest.fromSearchResults("4100");
    // Built with buildActivity rather than AppDriver.start so the test holds the controller and
    // can pause, stop and restart the page itself.
    ActivityController<Activity> page = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    Device.settle();
    AppDriver app = new AppDriver();
    // The driver is never started; it is pointed at the already built page by hand.
    app.current = page.get();
    app.type("edt_bid_now", "76000").click("bidNowTxt");
    page.pause().stop(); // behind the confirmation the page's analytics tabs come (3 s after its data)
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    app.click("attestPlaceBidTxt").click("doneTxt");
    // Replays the lifecycle of returning to the listing page after Done.
    page.restart().start().resume(); // Done: the buyer comes back to the listing page
    Device.settle();
    // Points the driver back at the listing page so the next view lookups read it.
    app.current = page.get();
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertTrue(app.view("areaAnalyticsTabs").isShown() && ((TabLayout) app.view("areaAnalyticsTabs")).getTabCount() > 0);
    app.type("edt_bid_now", "77000").click("bidNowTxt");
    // The $77,000 bid's confirmation shows the buyer's earlier $76,000 as the current bid.
    assertEquals("Current Bid $76,000", text(app, "startingBid_label").trim() + " " + text(app, "txt_current_bid"));
  }

  /** The confirmation's info rows and the congratulations' seller-approval row, each touched where it is on screen. */
  @Test
  public void confirmationRowsOpenTheirInfoAndSellerApprovalLeadsToTheDashboard() throws Exception {
    signedInAndRegistered();
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    app.type("edt_bid_now", "80000").click("bidNowTxt");
    assertEquals("com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity", app.screen());
    // Only checks that a balloon opens; its words are not compared.
    OfferTest.tapOpensABalloon(app, "bidIncrementInfoLout");
    assertTrue(words(OfferTest.tapOpensABalloon(app, "buyerPreLout")).startsWith("The buyer's premium is a fee"));
    assertTrue(words(OfferTest.tapOpensABalloon(app, "earnMnyDepLout")).startsWith("The earnest money deposit is a payment"));
    PopupWindow time = OfferTest.tapOpensABalloon(app, "timeInfoLayout");
    // The time balloon's text must match TIME_INFO exactly.
    assertEquals(TIME_INFO, ((TextView) time.getContentView().findViewById(R.id.contentTxt)).getText().toString());
    app.click("attestPlaceBidTxt");
    assertEquals("com.rentalia.ui.pdp.activities.PdpBidCongratulationsMessageActivity", app.screen());
    touchesTheDashboardWords(app, OfferTest.tapOpensABalloon(app, "messageReviewInfoLout"));
  }

  @Test
  public void listingOfTheBuyersOwnHighBidSaysSoAndItsSellerApprovalLeadsToTheDashboard() throws Exception {
    signedInAndRegistered();
    HashMap<String, Object> bid = new HashMap<>();
    bid.put("assetId", "4100");
    bid.put("amount", "80000");
    assertEquals(200, Red.Api.postBidOffer(bid).execute().code());
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    TextView highest = (TextView) app.view("heighestBidderTxt");
    // A hidden label compares as "" and fails the assertion, even when its text is right.
    assertEquals("You are the highest bidder", highest.isShown() ? highest.getText().toString() : "");
    touchesTheDashboardWords(app, OfferTest.tapOpensABalloon(app, "reviewInfoLout")); // "Highest bid is subject to seller approval"
  }

  @Test
  public void bidOvertakenBeforeItIsPlacedIsRejectedAsOutbid() throws Exception {
    signedInAndRegistered();
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    app.type("edt_bid_now", "80000").click("bidNowTxt");
    HashMap<String, Object> bid = new HashMap<>();
    bid.put("assetId", "4100");
    // Posted with an auction id while the $80,000 confirmation is open, so the $90,000 bid
    // overtakes it before it is placed.
    bid.put("auctionId", "74100");
    bid.put("amount", "90000");
    assertEquals(200, Red.Api.postBidOffer(bid).execute().code());
    app.click("attestPlaceBidTxt");
    // The rejected bid leaves the buyer on the confirmation screen, with the message in the latest
    // dialog.
    assertEquals("com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity", app.screen());
    TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    assertEquals("Sorry, you have been outbid. Please try again.", message.getText().toString());
  }

  @Test
  public void bidBelowTheNextBidStaysOnTheListingWithTheMinimum() throws Exception {
    signedInAndRegistered();
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    // $70,000 is below the next allowed bid; the page must stay put and name the $75,000 minimum.
    app.type("edt_bid_now", "70000").click("bidNowTxt");
    assertEquals("com.rentalia.ui.listingdetail.ListingDetailActivity", app.screen());
    assertEquals(View.VISIBLE, app.view("bidErrorMessage").getVisibility());
    // The message text is passed as the failure message so a mismatch shows what was shown.
    assertTrue(text(app, "bidErrorMessage"), text(app, "bidErrorMessage").contains("75000"));
  }

  private static final String TIME_INFO = "Time remaining counts down to the end of the auction. A bid placed near the end can extend the auction: "
      + "the countdown then runs to the new end time.";

  /** The seller-approval balloon explains the review, and its words "your dashboard" are the link that opens the dashboard. */
  private static void touchesTheDashboardWords(AppDriver app, PopupWindow balloon) throws Exception {
    TextView info = balloon.getContentView().findViewById(R.id.keyInfoTxt);
    Spanned words = (Spanned) info.getText();
    assertTrue(words.toString(), words.toString().startsWith("The highest bid is subject to seller approval."));
    // Exactly one clickable span is allowed, and it must cover just the words "your dashboard".
    ClickableSpan[] link = words.getSpans(0, words.length(), ClickableSpan.class);
    assertEquals(1, link.length);
    assertEquals("your dashboard", words.subSequence(words.getSpanStart(link[0]), words.getSpanEnd(link[0])).toString());
    ForegroundColorSpan[] colour = words.getSpans(words.getSpanStart(link[0]), words.getSpanEnd(link[0]), ForegroundColorSpan.class);
    // 4.5:1 is the WCAG AA contrast minimum for normal text; colour[0] is the first foreground
    // colour span over the link's range.
    assertTrue(ColorUtils.calculateContrast(colour[0].getForegroundColor(), Color.WHITE) >= 4.5); // the link reads on the white balloon
    // Robolectric lays text out without the font's glyph widths, so no finger can aim at the words:
    // the link is clicked as the text's LinkMovementMethod clicks it.
    link[0].onClick(info);
    // follow moves the driver to the screen the link opened.
    assertEquals("com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity", app.follow().screen());
  }

  /** How many documents the backend stand-in holds Jane's consent to. */
  @SuppressWarnings("unchecked")
  private static long consentsKept() {
    try {
      java.lang.reflect.Field consents = backend.Backend.class.getDeclaredField("consents");
      consents.setAccessible(true);
      // The map is keyed by the buyer's email, each value holding per-document consents; a missing
      // email counts as 0, and only entries whose consentStatus is true count.
      return ((Map<String, Map<Integer, JsonObject>>) consents.get(backend.BackendStandIn.backend()))
          .getOrDefault("jane.buyer@example.com", new HashMap<>()).values().stream().filter(c -> c.get("consentStatus").getAsBoolean()).count();
    } catch (ReflectiveOperationException e) {
      // A reflective failure becomes a test failure rather than a checked exception the caller
      // must declare.
      throw new AssertionError(e);
    }
  }

  /** The words of a balloon. */
  private static String words(PopupWindow balloon) {
    List<TextView> texts = new ArrayList<>();
    collect(balloon.getContentView(), 0, texts);
    // Unlike row, texts are concatenated with no separator, so startsWith checks depend on the
    // first shown text view.
    return texts.stream().map(t -> t.getText().toString()).reduce("", String::concat);
  }

  /** The views of that id, or with id 0 the shown text views. */
  private static void collect(View view, int id, List<TextView> found) {
    // With id 0 only shown TextViews are taken; with a real id any view of that id is cast to
    // TextView, so a non-text view with that id throws ClassCastException.
    if (id == 0 ? view instanceof TextView && view.isShown() : view.getId() == id) found.add((TextView) view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
    }
  }
}
