/*
 * Interprets custom-scheme links raised inside the auction web view and turns each host name into
 * an action on the hosting activity. Depending on the host, it logs an analytics event, sets a
 * static flag on the listing-detail screen, or navigates to the dashboard, the auction calendar or
 * search results. doesHandleScheme recognises only the "xmb" scheme, and handleUri then dispatches
 * on the URI host. handleUri returns true for most hosts it acts on, while navigate-to-srp and
 * unrecognised hosts return false.
 */
package com.rentalia.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.listingdetail.ListingDetailActivity;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity;
import com.ixmemex.xomeservices.metrics.MetricEventLogger;
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.GroupCriteria;

public class AuctionWebViewCustomSchemeHandler {

  public static final String SUSPEND = "auctions";
  public static final String TERMINATE = "SignOutURL";
  public static final String LISTING_ID = "listingId";
  public static final String SCREEN_NAME = "screenName";
  public static final String IdentityVerificationURL = "IdentityVerificationURL";
  public static final String RegistrationURL = "RegistrationURL";
  public static final String PAYMENT_URL = "PaymentURL";

  public static final String SUBMIT_CHECKOUT_FORM_CLICK = "offer-initiation";
  public static final String CLOSE_WEBVIEW = "close";
  public static final String EVENT_REGISTRATION_SUCCESS = "event-registration-success";
  public static final String PAYMENT_URL_CODE = "payment_url_code";


  /**
   * Only the exact lowercase scheme "xmb" is accepted, and a null scheme gives false.
   */
  public static boolean doesHandleScheme(String scheme) {
    return "xmb".equals(scheme);
  }

  public static boolean handleUri(final Uri uri, SuperActivity webViewActivity) {
    // Without a URI or an activity nothing can be navigated, so the link is reported as unhandled.
    if (uri == null || webViewActivity == null) {
      return false;
    }

    String host = uri.getHost();
    // Host comparisons in the first four branches are case-sensitive, while the later branches use
    // equalsIgnoreCase.
    if ("checkout-success".equals(host) || "navigate-from-gopaperless".equals(host)) {
      // let's refresh Listing detail when it comes back
      ListingDetailActivity.REFRESH_LISTING_DETAIL = true;
      // These hosts may omit screenName; a missing value falls through to checkout_complete.
      String scrNme = uri.getQueryParameter(AuctionWebViewCustomSchemeHandler.SCREEN_NAME);

      // "PreAuctions" must match exactly, while "PostAuctions" is compared ignoring case.
      if ("PreAuctions".equals(scrNme)) {
        MetricEventLogger.googleEvent("complete_pa_offer");
      } else if ("PostAuctions".equalsIgnoreCase(scrNme)) {
        MetricEventLogger.googleEvent("complete_oin");
      } else {
        MetricEventLogger.googleEvent("checkout_complete");
      }

      String listingId = uri.getQueryParameter(AuctionWebViewCustomSchemeHandler.LISTING_ID);

      // listingId and screenName are forwarded to the dashboard as given, including null when the
      // query lacks them.
      Bundle navParam = new Bundle();
      navParam.putString(LISTING_ID, listingId);
      navParam.putString(SCREEN_NAME, scrNme);
      webViewActivity.getNavigationCallbacks().navigateToFeature("xomeDashboard", navParam);
      return true;
    } else if (EVENT_REGISTRATION_SUCCESS.equals(host)) {
      MetricEventLogger.googleEvent("event_registered");
      // Only a static flag on ListingDetailActivity is set here, and no navigation happens for
      // this host.
      ListingDetailActivity.REFRESH_LISTING_DETAIL = true;
      return true;
    } else if ("event-registration-failure".equals(host)) {
      MetricEventLogger.googleEvent("event_registered_failure");
      ListingDetailActivity.SHOW_REGISTRATION_ERROR = true;
      return true;
    } else if ("checkout-cancelled".equals(host) || "checkout-failure".equals(host)) {
      return true;
    } else if ("view-commercial".equalsIgnoreCase(host)) {
      Intent searchResultIntent = new Intent(webViewActivity, SearchResultActivity.class);
      searchResultIntent.putExtra("extraSearchType", 2);
      webViewActivity.startActivity(searchResultIntent);
      return true;
    } else if ("navigate-to-auction-calendar".equalsIgnoreCase(host)) {
      webViewActivity.getNavigationCallbacks().navigateToFeature("xomeAuctionCalendar");
      return true;
    } else if ("navigate-to-srp".equalsIgnoreCase(host)) {
      String filter = uri.getQueryParameter("filter");
      Intent srpIntent = new Intent(webViewActivity, SearchResultActivity.class);
      srpIntent.putExtra("extraSearchType", 1);
      int menuType;
      // A missing filter becomes an empty string and lands in the default case. The first switch
      // maps the filter text to an index, and the second maps that index to a GroupCriteria asset
      // type. For example, "bank-owned" gives 2, which gives BANK_OWNED.getAssetType().
      switch (filter == null ? "" : filter) {
        case "newly-foreclosed"://map to GroupCriteria.CWCOT
          menuType = 0;
          break;

        case "foreclosure-trustee"://map to GroupCriteria.FORECLOSURE
          menuType = 1;
          break;

        case "bank-owned"://map to GroupCriteria.BANK_OWNED
          menuType = 2;
          break;

        case "shortsale"://map to GroupCriteria.SHORT_SALE
          menuType = 3;
          break;

        case "all"://no sub menu type
          menuType = 4;
          break;

        default:
          menuType = -1;
      }
      switch (menuType) {
        case 0:
          srpIntent.putExtra("auction_search_sub_menu_type", GroupCriteria.CWCOT.getAssetType());
          break;
        case 1:
          srpIntent.putExtra("auction_search_sub_menu_type",
              GroupCriteria.FORECLOSURE.getAssetType());
          break;
        case 2:
          srpIntent.putExtra("auction_search_sub_menu_type",
              GroupCriteria.BANK_OWNED.getAssetType());
          break;
        case 3:
          srpIntent.putExtra("auction_search_sub_menu_type",
              GroupCriteria.SHORT_SALE.getAssetType());
          break;
        // Both "all" (4) and unrecognised filters (-1) reach this case, so the sub-menu extra is
        // an empty string rather than absent.
        default:
          srpIntent.putExtra("auction_search_sub_menu_type", "");
      }

      webViewActivity.startActivity(srpIntent);
      return false;
    }

    // Hosts not matched above are reported as unhandled.
    return false;
  }
}
