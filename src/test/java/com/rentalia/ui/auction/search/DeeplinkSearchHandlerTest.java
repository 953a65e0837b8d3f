/*
 * Checks that DeeplinkSearchHandler turns a search URL's repeated Criteria/Status parameters and
 * its Criteria/AuctionType into its searchCriteria field. The handler is built with only the
 * context and the URL.
 */
package com.rentalia.ui.auction.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixmemex.xomeservices.models.red.GroupCriteriaType;
import com.ixmemex.xomeservices.models.red.SearchCriteria;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A search deep link's status and auction-type criteria reach the search it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class DeeplinkSearchHandlerTest {

  @Test
  public void statusesAndAuctionTypeOfTheLinkBecomeTheSearchCriteria() throws Exception {
    // The auction type is URL-encoded, so the handler must decode %20 to a space to match the
    // short sale group.
    SearchCriteria criteria = new DeeplinkSearchHandler(AppDriver.context(),
        "https://www.example.com/auctions/search?Criteria/Status=Active&Criteria/Status=New&Criteria/AuctionType=Short%20Sale")
        .searchCriteria;
    // The repeated statuses are joined with a comma in the order they appear in the link.
    assertEquals("Active,New", criteria.get("status"));
    List<GroupCriteriaType> groups = criteria.get(SearchCriteria.GROUP_CRITERIA);
    // The assertion message is the group's value, so a failure shows what the auction type became.
    assertTrue(groups.get(0).getValue(), groups.get(0).getValue().contains(GroupCriteriaType.GroupType.SHORT_SALE.getValue()));
  }
}
