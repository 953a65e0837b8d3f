/*
 * Checks that a bid placed through the API while the listing page is open shows up as the page's
 * current bid. The app's bound services are installed first, so the page's polling service runs.
 * The test then posts a bid of 90,000 on listing 4100 and waits until the shown current bid
 * changes.
 */
package com.rentalia.ui.pdp;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.api.Red;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 4: a bid placed elsewhere reaches the open listing page (AuctionService polling) and changes the shown current bid. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class LiveUpdatesTest {

  @Test
  public void bidPlacedElsewhereShowsOnTheOpenListing() throws Exception {
    Services.signIn();
    // The bound services are installed before the page starts, so the page can bind to the polling
    // service when it opens.
    BoundServices.install();
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    HashMap<String, Object> bid = new HashMap<>();
    bid.put("assetId", "4100");
    bid.put("auctionId", "74100");
    bid.put("amount", "90000");
    assertEquals(200, Red.Api.postBidOffer(bid).execute().code());
    // AuctionService polls every 15 s (bid_polling_time)
    long end = System.currentTimeMillis() + 25000;
    // Each pass settles the main looper and then sleeps, so posts from the polling thread can
    // reach the view. The loop ends as soon as $90,000 shows or the time runs out.
    while (System.currentTimeMillis() < end && !"$90,000".equals(((TextView) app.view("txt_bid_amt")).getText().toString())) {
      Device.settle();
      Thread.sleep(200);
    }
    // Repeats the check after the loop, so a timeout fails the test with the text that was shown.
    assertEquals("$90,000", ((TextView) app.view("txt_bid_amt")).getText().toString());
  }
}
