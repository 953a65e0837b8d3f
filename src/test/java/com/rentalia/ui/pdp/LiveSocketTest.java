package com.rentalia.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.api.Red;
import backend.BackendStandIn;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;
import com.rentalia.ui.auction.SignalRClient;
import com.rentalia.ui.pdp.activities.NewListingDetailFragment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import unnamed.SignalRAssetListener;

/**
 * Job 4: on a listing whose auction ends within two hours (seed listing 4112) the page follows the
 * auction over socket.io (the new current bid, and the later end a bid in the closing window
 * brings) and the SignalR hub (the act-now banner).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class LiveSocketTest {

  private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 30000;
    while (System.currentTimeMillis() < end && !done.getAsBoolean()) {
      Device.settle();
      Thread.sleep(100);
    }
    return done.getAsBoolean();
  }

  /** The page's time left (its countdown's hours and minutes) in minutes; -1 before it shows. */
  private static int minutesLeft(AppDriver app) {
    String hours = ((TextView) app.view("txt_hrs1")).getText().toString();
    String minutes = ((TextView) app.view("txt_mins1")).getText().toString();
    return hours.matches("\\d+") && minutes.matches("\\d+") ? Integer.parseInt(hours) * 60 + Integer.parseInt(minutes) : -1;
  }

  @Test
  public void bidPlacedElsewhereArrivesOverTheSockets() throws Exception {
    Services.signIn();
    Intent intent = ListingDetailTest.fromSearchResults("4112");
    intent.putExtra("listingKeys", new ArrayList<>(Arrays.asList("4112")));
    AppDriver app = new AppDriver().start(intent);
    TextView bid = (TextView) app.view("txt_bid_amt");
    assertFalse(app.view("txt_bid_inc_value").isShown()); // no increment row (no "$0") before a live message: the listing's transaction type is not known
    // the socket and the hub connect on their own threads; a bid sent before the hub joins reaches no one
    assertTrue(waitFor(() -> BackendStandIn.backend().followed("4112") && minutesLeft(app) > 0));
    int left = minutesLeft(app);
    HashMap<String, Object> offer = new HashMap<>();
    offer.put("assetId", "4112");
    offer.put("auctionId", "74112");
    offer.put("amount", "61000");
    assertEquals(200, Red.Api.postBidOffer(offer).execute().code());
    waitFor(() -> "$61,000".equals(bid.getText().toString()) && app.view("rlActNowCl").getVisibility() == View.VISIBLE
        && minutesLeft(app) > left + 20);
    assertEquals("$61,000", bid.getText().toString());
    app.view("layout_root").scrollTo(0, 300); // the page re-decides its bars on every scroll
    Device.settle();
    assertEquals(View.VISIBLE, app.view("rlActNowCl").getVisibility());
    // the bid came in the last two hours, so the end moved to two hours after it; the page closes its
    // socket on the first message (the bid) and takes the new end when it joins again (or from the
    // polling it starts then)
    assertTrue(left + " -> " + minutesLeft(app), minutesLeft(app) > left + 20);
  }

  /** The hub also sends the nearby listings' updates (the page joins their groups): one for another listing leaves the open one's act-now banner. */
  @Test
  public void hubUpdateForAnotherListingLeavesTheActNowBanner() throws Exception {
    Services.signIn();
    Intent intent = ListingDetailTest.fromSearchResults("4112");
    intent.putExtra("listingKeys", new ArrayList<>(Arrays.asList("4112")));
    AppDriver app = new AppDriver().start(intent);
    SignalRClient hub = page(app).getSignalRClient();
    new SignalRAssetListener(hub, 1).invoke("{\"assetId\":\"4112\",\"flagStatus\":true}");
    assertTrue(waitFor(() -> app.view("rlActNowCl").getVisibility() == View.VISIBLE));
    new SignalRAssetListener(hub, 1).invoke("{\"assetId\":\"14100\",\"flagStatus\":true}");
    Device.settle();
    assertEquals(View.VISIBLE, app.view("rlActNowCl").getVisibility());
  }

  private static NewListingDetailFragment page(AppDriver app) {
    Fragment pager = ((FragmentActivity) app.current).getSupportFragmentManager().getFragments().get(0);
    for (Fragment f : pager.getChildFragmentManager().getFragments()) {
      if (f instanceof NewListingDetailFragment) return (NewListingDetailFragment) f;
    }
    throw new AssertionError("no listing page");
  }
}
