/*
 * Checks AuctionUtils.getBuyersPremium against listings parsed by Gson, building one auctionInfo
 * object for each case.
 */
package com.rentalia.ui.pdp;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.ixmemex.xomeservices.models.red.Listing;
import com.rentalia.utils.AuctionUtils;
import org.junit.Test;

/** The buyer's premium the bid and offer screens add to an amount (job 2 and 3's totals rest on it). */
public class BidAmountsTest {

  /**
   * Wraps the auctionInfo JSON in an outer object, so Gson fills only that field of Listing.
   */
  private static Listing listing(String auctionInfo) {
    return new Gson().fromJson("{\"auctionInfo\":" + auctionInfo + "}", Listing.class);
  }

  @Test
  public void premiumIsThePercentageRaisedToTheMinimumAndCutToTheMaximumUnlessFlat() {
    // The prefix is left unclosed so each case closes it; the last case first adds
    // flatBuyersPremium.
    String percent = "{\"buyersPremiumPercentage\":5,\"buyersPremiumMinimum\":2500,\"buyersPremiumMaximum\":9000";
    // 5% of 80,000 is 4,000, which lies within the bounds. 5% of 30,000 is 1,500, raised to 2,500.
    // 5% of 400,000 is 20,000, cut to 9,000. A flat 1,200 replaces the percentage.
    assertEquals(4000.0, AuctionUtils.getBuyersPremium(listing(percent + "}"), 80000.0), 0.001);
    assertEquals(2500.0, AuctionUtils.getBuyersPremium(listing(percent + "}"), 30000.0), 0.001);
    assertEquals(9000.0, AuctionUtils.getBuyersPremium(listing(percent + "}"), 400000.0), 0.001);
    assertEquals(1200.0, AuctionUtils.getBuyersPremium(listing(percent + ",\"flatBuyersPremium\":1200}"), 80000.0), 0.001);
  }
}
