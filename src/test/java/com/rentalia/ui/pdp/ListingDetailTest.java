package com.rentalia.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.provider.CalendarContract;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.api.Red;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.ui.auctioncalendar.Buyer;
import com.rentalia.utils.FileUtils;
import com.rentalia.run.Device;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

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
    // the property details rows, from the stand-in's fieldData for the seed listing
    assertTrue(texts(app.view("recycler_view_fields")).contains("Year Built\n1975\nLot Size\n0.22 Acres\n"));
    assertTrue(app.view("txt_bid_inc_value").isShown()); // the increment, before any live message
    // the bidding block and the cost panel under it: each amount in the row of its label
    assertEquals("Bid Increment $1,000", pair(app, "txt_bid_inc_value"));
    assertEquals("Starting Bid $75,000", pair(app, "startBidValueTxt"));
    assertEquals("OWN IT NOW $170,000", pair(app, "txt_own_it_now"));
    assertEquals("Buyer's Premium $3,750.00", pair(app, "edt_buyers_premium_esb"));
    assertEquals("Earnest Money Deposit $2,000.00", pair(app, "edt_emd"));
    Buyer.until(() -> !text(app, "txt_secs1").isEmpty()); // the countdown's first tick: the time left in its units
    assertTrue(pair(app, "txt_hrs1"), pair(app, "txt_hrs1").matches("\\d+ days : \\d+ hours : \\d+ minutes : \\d+ seconds"));
  }

  private static String pair(AppDriver app, String id) {
    return BidTest.row(app, id).replaceAll("\\s+", " ");
  }

  private static String text(AppDriver app, String id) {
    return ((TextView) app.view(id)).getText().toString();
  }

  @Test
  public void showsAgentDocumentsSimilarPropertiesAndAreaAnalytics() throws Exception {
    Services.signIn();
    AppDriver app = new AppDriver().start(fromSearchResults("4100"));
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the analytics tabs come 3 s later
    app.click("documentCardLout"); // the documents card opens
    assertEquals("Dana Price", text(app, "txt_agent_name"));
    assertNotNull(((BitmapDrawable) ((ImageView) app.view("personImg")).getDrawable()).getBitmap()); // the agent's photo
    assertEquals("Preliminary Title Report", text(app, "documentTitle"));
    assertEquals("12 Ash Ln Dallas TX 75201", text(app, "tv_property_address"));
    assertEquals(View.VISIBLE, ((View) app.view("areaAnalyticsTabs").getParent()).getVisibility());
    TabLayout tabs = (TabLayout) app.view("areaAnalyticsTabs");
    StringBuilder shown = new StringBuilder();
    for (int i = 0; i < tabs.getTabCount(); i++) {
      tabs.getTabAt(i).select();
      Device.settle();
      shown.append(texts((View) tabs.getParent()));
    }
    // value estimate (the zip's median price per sq ft at 1,100 sq ft), rent, price history, tax history (2025's
    // taxes paid), area statistics, market trends, the zip's charts, schools
    for (String expected : new String[] {"$204,722.00", "$1,485", "$150,000", "$3,088", "23,512", "Median List Price",
        "Median sales price per sq ft in 75201", "Downtown Middle School"}) {
      assertTrue(expected, shown.toString().contains(expected));
    }
  }

  /** The similar properties' cards of running auctions count down their time left, card by card. */
  @Test
  public void similarPropertiesCardsCountDownTheirAuctions() throws Exception {
    AppDriver app = new AppDriver().start(fromSearchResults("4100"));
    ViewGroup cards = (ViewGroup) app.view("similar_properties_recyclerview");
    Buyer.until(() -> !((TextView) cards.getChildAt(0).findViewById(R.id.timer_text)).getText().toString().isEmpty());
    for (int i = 0; i < cards.getChildCount(); i++) {
      View card = cards.getChildAt(i);
      String timer = ((TextView) card.findViewById(R.id.timer_text)).getText().toString();
      assertTrue(((TextView) card.findViewById(R.id.tv_property_address)).getText() + ": " + timer, timer.matches(".*\\d+h \\d+m.*"));
    }
  }

  private static String texts(View v) {
    if (v instanceof TextView) return ((TextView) v).getText() + "\n";
    StringBuilder all = new StringBuilder();
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all.append(texts(((ViewGroup) v).getChildAt(i)));
    return all.toString();
  }

  /** The page's buttons and cards answer a finger's touch at their place: each holds its words and arrow. */
  @Test
  public void cardsAndMediaButtonsAnswerATouch() throws Exception {
    AppDriver app = new AppDriver().start(fromSearchResults("4100"));
    // its auction is running: the event card shows its register part, not its status part and words
    assertTrue(app.view("layout_event_detail").isShown());
    assertTrue(!app.view("layout_event_status").isShown() && !app.view("statusTxt").isShown());
    AppDriver.tap(app.view("mapViewLayout")); // Map: the map card takes the photo card's place
    assertTrue(app.view("mapCardLout").isShown() && !app.view("photosCardLout").isShown());
    AppDriver.tap(app.view("photosContentTxt")); // Photos: back
    assertTrue(!app.view("mapCardLout").isShown() && app.view("photosCardLout").isShown());
    View streetView = app.view("street_view_layout"); // beside them; shown as the maps service finds a panorama there
    streetView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    assertTrue(streetView.getMeasuredHeight() > 0 && streetView.getMeasuredWidth() > 0);
    // the cards fold shut and open again, their words with them
    for (String[] card : new String[][] {{"detailPropContainer", "list_parent", "label_desc"},
        {"eventCardLout", "eventDetailsLayout", "txt_event_name"}, {"listingCardLout", "listingDetailsLayout", "txt_agent_name"},
        {"auctioneerCardLout", "auctioneerDetailsLayout", "auctioner_name"},
        {"layout_disclaimer", "auctionDisclaimerTextLayout", "auctionDisclaimerText"}}) {
      assertTrue(card[2], app.view(card[2]).isShown());
      AppDriver.tap(app.view(card[0]));
      assertTrue(card[2], !app.view(card[1]).isShown() && !app.view(card[2]).isShown() && app.view(card[0]).isShown());
      AppDriver.tap(app.view(card[0]));
      assertTrue(card[2], app.view(card[2]).isShown());
    }
    // a key feature tells about itself, and its link opens the search for it
    PopupWindow before = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    AppDriver.tap(app.view("keyInfoLout"));
    PopupWindow balloon = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    assertTrue(balloon != null && balloon != before && balloon.isShowing());
    balloon.dismiss();
    app.tap("viewPropertyLouy");
    assertEquals("com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity", app.screen());
  }

  /** The property details card's view and saved counts stand beside their pictures; the event card shows no words its code never sets. */
  @Test
  public void countsHaveTheirPicturesAndTheEventCardOnlyItsOwnWords() throws Exception {
    AppDriver app = new AppDriver().start(fromSearchResults("4100"));
    View details = app.view("list_parent");
    for (int[] count : new int[][] {{R.id.eyeImg, R.id.eyeCountTxt}, {R.id.heartImg, R.id.heartCountTxt}}) {
      View picture = details.findViewById(count[0]);
      assertTrue(picture.isShown() && picture.getWidth() > 0 && ((ImageView) picture).getDrawable() != null);
      assertEquals(picture.getParent(), details.findViewById(count[1]).getParent());
    }
    assertEquals("", text(app, "eventLocationTxt") + text(app, "eventDirectionTxt"));
  }

  @Test
  public void shareSendsTheListingWithItsPhotoFromTheStandIn() throws Exception {
    ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
    IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
    send.addCategory(Intent.CATEGORY_DEFAULT);
    send.addDataType("text/plain");
    Shadows.shadowOf(AppDriver.context().getPackageManager()).addActivityIfNotPresent(mail);
    Shadows.shadowOf(AppDriver.context().getPackageManager()).addIntentFilterForActivity(mail, send);
    AppDriver app = new AppDriver().start(fromSearchResults("4100"));
    app.click("iv_share"); // the photo is fetched, then the share dialog opens
    ShadowDialog.getLatestDialog().findViewById(
        app.current.getResources().getIdentifier("btn_share_via", "id", app.current.getPackageName())).performClick();
    Intent chooser = Shadows.shadowOf(app.current).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent toMail = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
    assertEquals("image/*", toMail.getType());
    String body = toMail.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(body, body.contains("100 Oak St"));
  }

  /** The listing's photo is answered with an error status (no image): the share goes on with the text alone. */
  @Test
  public void shareWhosePhotoIsAnsweredWithAnErrorSendsTheTextAlone() throws Exception {
    ComponentName mail = new ComponentName("org.example.mail", "org.example.mail.Compose");
    IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
    send.addCategory(Intent.CATEGORY_DEFAULT);
    send.addDataType("text/plain");
    Shadows.shadowOf(AppDriver.context().getPackageManager()).addActivityIfNotPresent(mail);
    Shadows.shadowOf(AppDriver.context().getPackageManager()).addIntentFilterForActivity(mail, send);
    AppDriver app = new AppDriver().start(fromSearchResults("4100"));
    java.lang.reflect.Field server = backend.BackendStandIn.class.getDeclaredField("server");
    server.setAccessible(true);
    okhttp3.mockwebserver.MockWebServer web = (okhttp3.mockwebserver.MockWebServer) server.get(null);
    web.setDispatcher(new okhttp3.mockwebserver.Dispatcher() { // the stand-in's answers, but photos fail
      @Override
      public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
        return request.getPath().startsWith("/images/") ? new okhttp3.mockwebserver.MockResponse().setResponseCode(500)
            : backend.BackendStandIn.backend().dispatch(request);
      }
    });
    try {
      app.click("iv_share"); // the photo's error answer comes, then the share dialog opens
    } finally {
      web.setDispatcher(backend.BackendStandIn.backend());
    }
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_share_via).performClick();
    Intent toMail = (Intent) Shadows.shadowOf(app.current).getNextStartedActivity().getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
    assertEquals("text/plain", toMail.getType());
    assertTrue(toMail.getStringExtra(Intent.EXTRA_TEXT).contains("100 Oak St"));
  }

  @Test
  public void sharedPopupTimerEndingAfterThePageIsLeftLeavesThePageClear() throws Exception {
    AppDriver app = new AppDriver().start(fromSearchResults("4100")).tap("iv_share");
    android.app.Dialog share = ShadowDialog.getLatestDialog();
    ((TextView) share.findViewById(R.id.edtYourEmail)).setText("jane.buyer@example.com");
    TextView recipient = share.findViewById(R.id.edtRecipientEmail);
    recipient.setText("friend@");
    recipient.requestFocus();
    share.findViewById(R.id.edtYourEmail).requestFocus(); // leaving the field checks it: its error shows under it
    TextInputLayout recipientLayout = share.findViewById(R.id.recipientEmail);
    assertEquals("One or more email address(es) is not valid.", String.valueOf(recipientLayout.getError()));
    assertEquals(recipient, recipientLayout.getEditText());
    recipient.setText("friend@example.com");
    AppDriver.tap(share.findViewById(R.id.sendBtn));
    assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("This property has been shared."));

    // another screen comes on top of the listing page, then the popup's 10 s run out on its timer's thread
    org.robolectric.android.controller.ActivityController<?> page = app.controller();
    page.pause().stop();
    Throwable[] thrown = new Throwable[1];
    int fired = 0;
    for (Thread timer : Thread.getAllStackTraces().keySet()) {
      if (!timer.getClass().getName().equals("java.util.TimerThread")) continue;
      java.lang.reflect.Field queueField = timer.getClass().getDeclaredField("queue");
      queueField.setAccessible(true);
      Object queue = queueField.get(timer);
      java.lang.reflect.Field tasks = queue.getClass().getDeclaredField("queue"), at = java.util.TimerTask.class.getDeclaredField("nextExecutionTime");
      tasks.setAccessible(true);
      at.setAccessible(true);
      synchronized (queue) {
        java.util.TimerTask next = ((java.util.TimerTask[]) tasks.get(queue))[1];
        if (next == null || !next.getClass().getName().contains("SharePropertyDetailDialogFragment")) continue;
        timer.setUncaughtExceptionHandler((t, e) -> thrown[0] = e);
        at.setLong(next, System.currentTimeMillis()); // its time has come
        queue.notify();
      }
      timer.join(5000);
      fired++;
    }
    Device.settle();
    page.restart().resume(); // back to the listing page
    Device.settle();
    assertEquals(1, fired);
    assertEquals(null, thrown[0]);
    assertFalse(share.isShowing());
  }

  @Test
  public void pageCountsItsViewsAndTheAccountsThatSavedIt() throws Exception {
    Services.signIn();
    AppDriver app = new AppDriver().start(fromSearchResults("4100"));
    assertEquals("1 Views 0 Saved", text(app, "eyeCountTxt") + " " + text(app, "heartCountTxt"));
    app.click("heartIcon");
    app = new AppDriver().start(fromSearchResults("4100")); // the page again
    assertEquals("2 Views 1 Saved", text(app, "eyeCountTxt") + " " + text(app, "heartCountTxt"));
  }

  @Test
  public void heartSavesCalendarAddsTheEventAndPhotoOpensFullScreen() throws Exception {
    Services.signIn();
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
    AppDriver app = new AppDriver().start(fromSearchResults("4100"));
    android.app.Activity listing = app.current;
    assertTrue(app.view("heartIcon").isShown());
    app.click("heartIcon");
    assertEquals(1, Red.Api.getSavedPropertiesKeys().execute().body().getList().size());
    View toSaved = ShadowDialog.getLatestDialog().findViewById(R.id.tv_favorites); // the saved popup's link
    assertTrue(toSaved.isShown());
    toSaved.performClick();
    Device.settle();
    app.follow();
    assertEquals("com.rentalia.ui.favorites.view.FavoritesActivity", app.screen());
    assertEquals("1 Results", text(app, "totalCount"));
    app.current = listing;
    app.view("addCalTxt").performClick();
    Intent calendar = Shadows.shadowOf(app.current).getNextStartedActivity();
    assertEquals(Intent.ACTION_INSERT, calendar.getAction());
    assertEquals("Winter Online Auction", calendar.getStringExtra(CalendarContract.Events.TITLE));
    assertNotNull(((ImageView) ((ViewGroup) app.view("view_pager_listing")).getChildAt(0)).getDrawable()); // its photo
    app.click("view_pager_listing");
    assertEquals("com.rentalia.ui.listingdetail.ImagePagerFullScreenActivity", app.screen());
  }

  @Test
  public void documentIsDownloadedAndOpenedInAPdfViewer() throws Exception {
    Services.signIn();
    ComponentName viewer = new ComponentName("org.example.pdf", "org.example.pdf.Viewer");
    IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
    pdf.addCategory(Intent.CATEGORY_DEFAULT);
    pdf.addDataType("application/pdf");
    Shadows.shadowOf(AppDriver.context().getPackageManager()).addActivityIfNotPresent(viewer);
    Shadows.shadowOf(AppDriver.context().getPackageManager()).addIntentFilterForActivity(viewer, pdf);
    AppDriver app = new AppDriver().start(fromSearchResults("4100"));
    View card = app.view("documentCardLout"); // the documents card's header row, folded shut
    card.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
    assertTrue(card.isShown() && card.getMeasuredHeight() > 0);
    app.click("documentCardLout");
    assertTrue(app.view("viewDocument").isShown());
    app.view("viewDocument").performClick();
    Device.settle();
    assertEquals("application/pdf", Shadows.shadowOf(app.current).getNextStartedActivity().getType());
    String file = new String(Files.readAllBytes(FileUtils.getPdfFile(app.current).toPath()), StandardCharsets.ISO_8859_1);
    assertTrue(file, file.contains("(Preliminary Title Report - 100 Oak St)"));
  }

  @Test
  public void deepLinkOpensTheListingOfItsPath() throws Exception {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/listing/122-Cedar-St-Phoenix-AZ-85004-4102"));
    link.setClass(AppDriver.context(), Class.forName("com.rentalia.ui.listingdetail.ListingDetailActivity"));
    AppDriver app = new AppDriver().start(link);
    assertTrue(text(app, "address1").contains("122 Cedar St"));
    // its auction starts in 3 days: no countdown of the end, no offer's dashboard links
    assertEquals("Starting Bid Coming soon", pair(app, "startBidValueTxt"));
    for (String id : new String[] {"txt_auction_state", "txt_days1", "viewPreAuctionDashTxt", "preAuctionOfferDashboardTxt"}) {
      assertFalse(id, app.view(id).isShown());
    }
  }

  /** A link naming a listing number, whose lookup is answered with an error status: the page stays open on the link's key. */
  @Test
  public void deepLinkWhoseListingNumberLookupFailsKeepsThePage() throws Exception {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/listing/AB12"));
    link.setClass(AppDriver.context(), Class.forName("com.rentalia.ui.listingdetail.ListingDetailActivity"));
    java.lang.reflect.Field server = backend.BackendStandIn.class.getDeclaredField("server");
    server.setAccessible(true);
    okhttp3.mockwebserver.MockWebServer web = (okhttp3.mockwebserver.MockWebServer) server.get(null);
    boolean[] asked = new boolean[1];
    web.setDispatcher(new okhttp3.mockwebserver.Dispatcher() { // the stand-in's answers, but the lookup fails
      @Override
      public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
        if (!request.getPath().toLowerCase(java.util.Locale.US).contains("/v1/autocomplete")) return backend.BackendStandIn.backend().dispatch(request);
        asked[0] = true;
        return new okhttp3.mockwebserver.MockResponse().setResponseCode(500);
      }
    });
    AppDriver app;
    try {
      app = new AppDriver().start(link);
    } finally {
      web.setDispatcher(backend.BackendStandIn.backend());
    }
    assertTrue(asked[0]);
    assertEquals("com.rentalia.ui.listingdetail.ListingDetailActivity", app.screen());
    assertFalse(app.current.isFinishing());
  }

  /** A page opened from a link goes back to the search home, also after the phone is turned. */
  @Test
  public void deepLinkedPageTurnedStillGoesBackToTheSearchHome() throws Exception {
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://localhost/listing/122-Cedar-St-Phoenix-AZ-85004-4102"));
    link.setClass(AppDriver.context(), Class.forName("com.rentalia.ui.listingdetail.ListingDetailActivity"));
    AppDriver app = new AppDriver().start(link);
    app.current = app.controller().recreate().get(); // the phone is turned
    Device.settle();
    app.current.onBackPressed();
    Intent next = Shadows.shadowOf(app.current).getNextStartedActivity();
    assertNotNull("back opened no screen", next);
    assertEquals("com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity", next.getComponent().getClassName());
  }
}
