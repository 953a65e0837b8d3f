package com.rentalia.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 1: the listing detail page, opened with the intent the search results send. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class ListingDetailTest {

  /** As SearchResultCardListObserver sends it: the tapped key and the keys of the result cards. */
  static Intent fromSearchResults(String key) throws Exception {
    Intent intent = new Intent(AppDriver.context(), Class.forName("com.rentalia.ui.listingdetail.ListingDetailActivity"));
    intent.putExtra("listing_key", key);
    intent.putExtra("go_to_previous_activity", true);
    intent.putExtra("authNeeded", false);
    intent.putExtra("listingKeys", new ArrayList<>(Arrays.asList("4100", "4101", "4102")));
    return intent;
  }

  @Test
  public void showsTheTappedListingFromTheStandIn() throws Exception {
    AppDriver app = new AppDriver().start(fromSearchResults("4100"));
    assertEquals("com.rentalia.ui.listingdetail.ListingDetailActivity", app.screen());
    assertTrue(((TextView) app.view("address1")).getText().toString().contains("100 Oak St"));
  }
}
