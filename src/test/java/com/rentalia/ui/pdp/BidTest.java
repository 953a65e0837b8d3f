package com.rentalia.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.api.Red;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;
import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: placing a bid from the listing page, as a signed-in buyer registered for the event. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class BidTest {

  @Before
  public void signedInAndRegistered() throws Exception {
    Services.signIn();
    HashMap<String, Object> form = new HashMap<>();
    form.put("eventId", "1001");
    form.put("firstName", "Jane");
    form.put("lastName", "Buyer");
    form.put("email", "jane.buyer@example.com");
    assertEquals(200, Red.Api.submitEventRegistration(form).execute().code());
    BoundServices.install();
  }

  private static String text(AppDriver app, String id) {
    return ((TextView) app.view(id)).getText().toString();
  }

  @Test
  public void bidIsConfirmedWithPremiumAndTotalThenPlaced() throws Exception {
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    app.type("edt_bid_now", "80000").click("bidNowTxt");
    assertEquals("com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity", app.screen());
    assertEquals("$80,000.00", text(app, "txt_my_bid"));
    assertEquals("$4,000.00", text(app, "txtbuyerPremium"));
    assertEquals("$84,000.00", text(app, "txt_totalPrice"));
    app.click("attestPlaceBidTxt");
    assertEquals("com.rentalia.ui.pdp.activities.PdpBidCongratulationsMessageActivity", app.screen());
    assertEquals("$80,000.00", text(app, "txt_your_bid"));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void nextBidsConfirmationShowsTheBuyersLastBidAsTheCurrentBid() throws Exception {
    Intent intent = ListingDetailTest.fromSearchResults("4100");
    ActivityController<Activity> page = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    Device.settle();
    AppDriver app = new AppDriver();
    app.current = page.get();
    app.type("edt_bid_now", "76000").click("bidNowTxt").click("attestPlaceBidTxt");
    page.pause().stop().restart().start().resume(); // the buyer comes back to the listing page
    Device.settle();
    app.current = page.get();
    app.type("edt_bid_now", "77000").click("bidNowTxt");
    assertEquals("Current Bid $76,000", text(app, "startingBid_label").trim() + " " + text(app, "txt_current_bid"));
  }

  @Test
  public void listingOfTheBuyersOwnHighBidSaysSo() throws Exception {
    HashMap<String, Object> bid = new HashMap<>();
    bid.put("assetId", "4100");
    bid.put("amount", "80000");
    assertEquals(200, Red.Api.postBidOffer(bid).execute().code());
    TextView highest = (TextView) new AppDriver().start(ListingDetailTest.fromSearchResults("4100")).view("heighestBidderTxt");
    assertEquals("You are the highest bidder", highest.isShown() ? highest.getText().toString() : "");
  }

  @Test
  public void bidOvertakenBeforeItIsPlacedIsRejectedAsOutbid() throws Exception {
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    app.type("edt_bid_now", "80000").click("bidNowTxt");
    HashMap<String, Object> bid = new HashMap<>();
    bid.put("assetId", "4100");
    bid.put("auctionId", "74100");
    bid.put("amount", "90000");
    assertEquals(200, Red.Api.postBidOffer(bid).execute().code());
    app.click("attestPlaceBidTxt");
    assertEquals("com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity", app.screen());
    TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    assertEquals("Sorry, you have been outbid. Please try again.", message.getText().toString());
  }

  @Test
  public void bidBelowTheNextBidStaysOnTheListingWithTheMinimum() throws Exception {
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    app.type("edt_bid_now", "70000").click("bidNowTxt");
    assertEquals("com.rentalia.ui.listingdetail.ListingDetailActivity", app.screen());
    assertEquals(View.VISIBLE, app.view("bidErrorMessage").getVisibility());
    assertTrue(text(app, "bidErrorMessage"), text(app, "bidErrorMessage").contains("75000"));
  }
}
