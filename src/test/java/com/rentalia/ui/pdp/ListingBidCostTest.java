/*
 * Checks the estimated cost a bid brings on the listing page and the agent call on a short sale's
 * offer confirmation. Each test first makes the app's bound services reachable, then opens the
 * page through ListingDetailTest's search-results intent and works it through AppDriver. The cost
 * tests type a bid and read the deposit field or the breakdown screen. The call test registers the
 * buyer for the event over the API, sends a pre-auction offer and checks the dial intent the phone
 * number starts.
 */
package com.rentalia.ui.pdp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.api.Red;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.run.Device;
import com.rentalia.ui.auctioncalendar.Buyer;
import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The listing page's estimated cost of a bid (100 Oak St: 5% buyer's premium, 1% deposit of at least $2,000) and the offer screen's call to the agent. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class ListingBidCostTest {

  /**
   * Runs before every test, so each listing page finds its bound services already in place.
   */
  @Before
  public void phone() throws Exception {
    BoundServices.install();
  }

  private static String text(AppDriver app, String id) {
    return ((TextView) app.view(id)).getText().toString();
  }

  /**
   * Registers the account for the event over the API and fails the test at once unless the call
   * answers 200.
   */
  private static void registeredFor(String eventId) throws Exception {
    HashMap<String, Object> form = new HashMap<>();
    form.put("eventId", eventId);
    form.put("firstName", "Jane");
    form.put("lastName", "Buyer");
    form.put("email", "jane.buyer@example.com");
    assertEquals(200, Red.Api.submitEventRegistration(form).execute().code());
  }

  /** The deposit is 1% of the typed bid with its premium, as the bid confirmation has it. */
  @Test
  public void panelDepositIsOnTheBidWithItsPremium() throws Exception {
    Services.signIn();
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    // Worked deposit: 300,000 with its 5% premium is 315,000; 1% of that is 3,150, which is above
    // the 2,000 floor, so the field reads $3,150.00.
    app.type("edt_bid_now", "300000");
    assertEquals("$3,150.00", text(app, "edt_emd"));
  }

  @Test
  public void panelOpensTheBreakdownOfTheTypedBid() throws Exception {
    Services.signIn();
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    app.type("edt_bid_now", "300000");
    // The tap starts the breakdown screen; follow makes that screen the driver's current one
    // before its fields are read.
    AppDriver.tap(app.view("estimatedCostLayout_esb"));
    app.follow();
    assertEquals("com.rentalia.ui.pdp.activities.PdpSeeEstimatedCostActivity", app.screen());
    assertEquals("$300,000.00", text(app, "txt_your_offer"));
  }

  /** A short sale's offer confirmation lists its agent; a touch on the phone number dials it. */
  @Test
  public void offerConfirmationDialsTheAgentsNumber() throws Exception {
    Buyer.signInAndConsent();
    // The registration for event 1003 is made before the page opens, so the page loads with it in
    // place.
    registeredFor("1003");
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4102"));
    app.type("edt_preauction", "150000").tap("submitPreAuctionOfferTxt");
    assertEquals("com.rentalia.ui.pdp.activities.PdpConfirmOfferActivity", app.screen());
    app.tap("listItemTxtOffer");
    AppDriver.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txt_phone_no));
    // Takes the next intent the confirmation screen started, which is the one the tap on the
    // number sent.
    Intent dial = Shadows.shadowOf(app.current).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:6025550142", dial.getDataString());
  }
}
