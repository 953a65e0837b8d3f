/*
 * Drives the listing page and its offer and cost screens through AppDriver to check pre-auction
 * offers, own-it-now purchases and bid cost estimates. Each test signs in, calls
 * BoundServices.install(), opens a listing from search results by its id, then clicks views by
 * resource name and reads the screen class or view text the driver reports. tapOpensABalloon is
 * shared by the tests to check that an info row's touch opens a fresh popup. It dismisses the
 * latest popup first, so a balloon opened by an earlier call never satisfies a later check.
 */
package com.rentalia.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.PopupWindow;
import android.widget.TextView;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.api.Red;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;
import com.rentalia.ui.auctioncalendar.Buyer;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Job 3: a pre-auction offer on a listing whose auction has not started yet; own it now on a running one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class OfferTest {

  @Test
  public void offerBeforeTheAuctionIsConfirmedThenGoesToItsCheckoutForm() throws Exception {
    Buyer.signInAndConsent();
    HashMap<String, Object> form = new HashMap<>();
    form.put("eventId", "1003");
    form.put("firstName", "Jane");
    form.put("lastName", "Buyer");
    form.put("email", "jane.buyer@example.com");
    // The event registration must be accepted with HTTP 200 before the listing is opened, or the
    // test stops here.
    assertEquals(200, Red.Api.submitEventRegistration(form).execute().code());
    BoundServices.install();
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4102"));
    assertTrue(app.view("submitPreAuctionOfferTxt").isShown()); // its auction has not started: it takes offers
    // A zero amount is rejected on the listing page itself: the error text is shown and the screen
    // does not change.
    app.type("edt_preauction", "0").click("submitPreAuctionOfferTxt");
    assertEquals("Please enter valid PreAuction amount", ((TextView) app.view("txt_error")).getText().toString());
    app.type("edt_preauction", "150000").click("submitPreAuctionOfferTxt");
    assertEquals("com.rentalia.ui.pdp.activities.PdpConfirmOfferActivity", app.screen());
    String offer = ((TextView) app.view("edt_your_offer")).getText().toString();
    // The confirm screen shows the typed amount with thousands grouping, so 150000 reads as
    // 150,000.
    assertTrue(offer, offer.contains("150,000"));
    tapOpensABalloon(app, "buyerPreLout");
    tapOpensABalloon(app, "earnMnyDepLout");
    app.type("edt_your_offer", "");
    AppDriver.tap(app.view("txt_total_price")); // a touch on the totals: they follow the cleared offer
    assertEquals("$0.00", ((TextView) app.view("txt_total_price")).getText().toString());
    app.type("edt_your_offer", "150000");
    app.click("txt_Submit");
    assertEquals("com.rentalia.webview.WebViewActivity", app.screen());
    String url = app.current.getIntent().getStringExtra("webViewUrl");
    // The checkout URL carries the listing id 4102, its auction id and the unformatted amount
    // 150000, not the grouped text the screen showed.
    assertTrue(url, url.contains("/auctions/checkout/preauctionoffer?propertyId=4102&auctionId=74102&amount=150000"));
  }

  @Test
  public void ownItNowShowsThePriceWithPremiumAndTotal() throws Exception {
    Services.signIn();
    BoundServices.install();
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    app.click("submitOwnItNowTxt");
    assertEquals("com.rentalia.ui.pdp.activities.PdpSeeEstimatedCostActivity", app.screen());
    assertEquals("$170,000.00", ((TextView) app.view("txt_your_offer")).getText().toString());
    // The expected total is the price plus five percent: 170,000 × 1.05 = 178,500.
    assertEquals("$178,500.00", ((TextView) app.view("txtTotalPrice")).getText().toString());
    app.click("submitOwnItNowTxt"); // the purchase goes on in the own-it-now checkout page
    assertEquals("com.rentalia.webview.WebViewActivity", app.screen());
    String url = app.current.getIntent().getStringExtra("webViewUrl");
    assertTrue(url, url.endsWith("/auctions/auction/buyitnow?assetId=4100&embed=1"));
  }

  @Test
  public void estimatedCostOfABidIsTheNextBidWithPremium() throws Exception {
    Services.signIn();
    BoundServices.install();
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    tapOpensABalloon(app, "bidIncrementInfoLayout"); // the listing page's info rows
    tapOpensABalloon(app, "reserveInfoLayout");
    assertTrue(app.view("estimatedCostLayout_esb").isShown() && app.view("estimatedCostLayout_esb").getHeight() > 0);
    app.click("estimatedCostLayout_esb");
    assertEquals("Your Bid", ((TextView) app.view("txt_offer")).getText().toString());
    assertEquals("$75,000.00", ((TextView) app.view("txt_your_offer")).getText().toString());
    // The same rule as the own-it-now total: 75,000 × 1.05 = 78,750.
    assertEquals("$78,750.00", ((TextView) app.view("txtTotalPrice")).getText().toString());
    tapOpensABalloon(app, "buyerPreLout");
    tapOpensABalloon(app, "earnMnyDepLout");
  }

  /** The row is on screen, and a touch on its place opens a new info balloon, left showing (the one before is closed). */
  static PopupWindow tapOpensABalloon(AppDriver app, String row) throws Exception {
    assertTrue(row, app.view(row).isShown() && app.view(row).getHeight() > 0);
    // Robolectric's application shadow reports the most recently shown popup. Closing it first
    // means the check below cannot pass on a balloon left open by an earlier tap.
    PopupWindow before = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    if (before != null) before.dismiss();
    AppDriver.tap(app.view(row));
    PopupWindow balloon = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    // With no earlier popup, before is null, and the check reduces to a new balloon that is
    // showing.
    assertTrue(row, balloon != null && balloon != before && balloon.isShowing());
    return balloon;
  }
}
