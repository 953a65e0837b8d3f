/*
 * Turns a deeplink URL into a SearchCriteria and runs a listing search with it, all inside the
 * constructor. The query string is split into keys with ordered value lists, and each key known to
 * DeeplinkCriteria is converted according to its search parameter name. Status and auction-type
 * values are first gathered into strings that are finished after the loop. The result becomes the
 * current session's criteria in ListingSearchManager and a search is started on that session, so
 * building this object has that side effect.
 */
package com.rentalia.ui.auction.search;

import android.content.Context;

import com.rentalia.R;
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.models.red.GroupCriteriaType;
import com.ixmemex.xomeservices.models.red.SearchCriteria;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DeeplinkSearchHandler {

  /**
   * Built during construction and also handed to the search session; read back through
   * getSearchCriteria.
   */
  public final SearchCriteria searchCriteria;
  /**
   * Collects one formatted entry per non-null status value; its last character is dropped before
   * it is stored under "status".
   */
  public String statusFilter = "";
  /**
   * Collects formatted group values for recognised auction types, which are later split back into
   * group ordinals.
   */
  public String auctionTypeFilter = "";

  public DeeplinkSearchHandler(final Context context, final String searchString)
      throws MalformedURLException, UnsupportedEncodingException {

    // Throws MalformedURLException when searchString is not a valid URL.
    final URL aURL = new URL(searchString);

    // parse map of key value pairs from search string derived from deep link
    Map<String, List<String>> params = new LinkedHashMap<String, List<String>>();
    // Pairs are split on '&'; keys keep first-seen order in the LinkedHashMap, and a repeated key
    // collects all its values in order.
    String pairs[] = aURL.getQuery().split("&");
    for (String pair : pairs) {
      int idx = pair.indexOf("=");
      // With no '=', or '=' as the first character, the whole raw pair becomes the key and is not
      // decoded.
      final String key = idx > 0 ? URLDecoder.decode(pair.substring(0, idx), "UTF-8") : pair;
      if (!params.containsKey(key)) {
        List<String> values = new LinkedList<>();
        params.put(key, values);
      }
      // A pair such as "a=" or "a" adds a null value; the flag branch turns it into false, the
      // integer branches into 0, and the status and auction-type loops skip it.
      String value = idx > 0 && pair.length() > idx + 1 ? URLDecoder.decode(pair.substring(idx + 1), "UTF-8") : null;
      params.get(key).add(value);
    }

    // create a new SearchCriteria
    searchCriteria = new SearchCriteria();

    // construct SearchCriteria
    SRPFilterState srpFilterState = new SRPFilterState();
    Set<String> statusFilterSet = new HashSet<>();
    Set<String> aucTypeFilterSet = new HashSet<>();
    for (Map.Entry<String, List<String>> entry : params.entrySet()) {
      // Unknown keys are ignored; passing containsCriteria means the lookup on the next line
      // returns non-null.
      if (DeeplinkCriteria.containsCriteria(entry.getKey())) {

        String value = DeeplinkCriteria.getSearchCriteriaParam(entry.getKey()).getSearchCriteriaParams();
        if (value != null) {
          if (value.equalsIgnoreCase("showBINListings") || value.equalsIgnoreCase("expressClosingGuaranteed")) {
            boolean flagValue = false;
            // Only the first value counts: "1", "yes", "true" or "on" in any case give true, and
            // anything else, including null, gives false.
            String flagVal = entry.getValue().get(0);
            if ("1".equalsIgnoreCase(flagVal) || "yes".equalsIgnoreCase(flagVal) || "true".equalsIgnoreCase(flagVal)
                || "on".equalsIgnoreCase(flagVal)) {
              flagValue = true;
            }

            searchCriteria.set(value, flagValue);
          } else if (value.equalsIgnoreCase("status")) {
            // Every value of a repeated status key is appended, so status=a&status=b yields two
            // entries.
            for (String statusfromCriteria : entry.getValue()) {
              if (statusfromCriteria != null) {
                statusFilter = statusFilter + String.format(context.getString(R.string.deeplink_status),
                    statusfromCriteria);
              }
            }
          } else if (value.equalsIgnoreCase(context.getString(R.string.auction_type_criteria))) {

            for (String aucTypefromCriteria : entry.getValue()) {
              if (aucTypefromCriteria != null) {
                // Spaces, raw or as a literal "%20", become underscores and the name is
                // upper-cased in Locale.US so it can be matched against GroupType names; unknown
                // types are dropped.
                String aucType = aucTypefromCriteria.replace("%20", "_").replace(" ", "_");
                if (GroupCriteriaType.GroupType.containsValue(aucType.toUpperCase(Locale.US))) {
                  auctionTypeFilter = auctionTypeFilter + String.format(context.getString(R.string.deeplink_status),
                      GroupCriteriaType.GroupType.getGroupTypeFromName(aucType.toUpperCase(Locale.US)).getValue());
                }
              }
            }
          } else if (value.equalsIgnoreCase("showReserveReductions")
              || value.equalsIgnoreCase("reserveChangeDays")) {
            // Both integer keys take their first value; a null or non-numeric value makes parseInt
            // throw, and the key is set to 0 instead.
            try {
              if (value.equalsIgnoreCase("showReserveReductions")) {
                searchCriteria.set(value, Integer.parseInt(entry.getValue().get(0)));
              } else if (value.equalsIgnoreCase("reserveChangeDays")) {
                searchCriteria.set(value, Integer.parseInt(entry.getValue().get(0)));
              }
            } catch (Exception e) {
              searchCriteria.set(value, 0);
            }
          } else {
            // Every other key stores its first value as a string, unconverted.
            searchCriteria.set(value, entry.getValue().get(0));
          }
        }
      }
    }
    // Runs only when at least one auction type was recognised.
    if (!auctionTypeFilter.equalsIgnoreCase("") && auctionTypeFilter.length() != 0) {
      // drop the last character before splitting into group values
      StringBuilder builder = new StringBuilder(auctionTypeFilter);
      builder = builder.deleteCharAt(auctionTypeFilter.length() - 1);
      String trimmedFilter = builder.toString();

      // Splitting on "1," separates the group values. For example, a trimmed "1,A,1,B" gives "",
      // "A," and "B"; the empty part is skipped, the trailing comma is removed, and the parts are
      // compared as "1,A" and "1,B".
      String[] parts = trimmedFilter.split("1,");
      ArrayList<Integer> aucTypeList = new ArrayList<>();
      for (String part : parts) {
        if (part.length() != 0) {

          if (part.charAt(part.length() - 1) == ',') {
            builder = new StringBuilder(part);
            builder = builder.deleteCharAt(part.length() - 1);
            part = builder.toString();
          }
          for (int i = 0; i < GroupCriteriaType.GroupType.values().length; i++) {
            // The first GroupType whose value matches wins, and its ordinal is what goes into the
            // list.
            if (GroupCriteriaType.GroupType.values()[i].getValue().equals("1," + part)) {
              // RESIDENTIAL is recorded under the NON_BANK_OWNED ordinal; every other type is
              // recorded once by its own ordinal.
              if (GroupCriteriaType.GroupType.RESIDENTIAL == GroupCriteriaType.GroupType.values()[i]) {
                aucTypeList.add(GroupCriteriaType.GroupType.NON_BANK_OWNED.ordinal());
              } else {
                if (!aucTypeList.contains(i)) {
                  aucTypeList.add(i);
                }
              }
              break;
            }
          }
        }
      }
      // The ordinal list becomes the criteria's group types; it is empty if no part matched.
      searchCriteria.setGroupTypes(
          GroupCriteriaType.create(aucTypeList)
      );
    }
    // Drops the final character of the accumulated status string before storing it.
    if (!statusFilter.equalsIgnoreCase("") && statusFilter.length() != 0) {
      String statusFilterValue = statusFilter;
      searchCriteria.set("status", statusFilterValue.substring(0, statusFilterValue.length() - 1));
    }

    // Bounds and locations are cleared before the criteria go to the session; setSearchCriteria
    // must come before search so that the search runs with them.
    searchCriteria.clearSearchBounds();
    searchCriteria.clearLocations();

    XomeServiceRegistry.getService(ListingSearchManager.class).getCurrentSession()
        .setSearchCriteria(searchCriteria);
    XomeServiceRegistry.getService(ListingSearchManager.class).search(XomeServiceRegistry.getService(
        ListingSearchManager.class).getCurrentSession());
  }

  /**
   * Returns the same instance that was given to the search session.
   */
  public SearchCriteria getSearchCriteria() {
    return searchCriteria;
  }
}
