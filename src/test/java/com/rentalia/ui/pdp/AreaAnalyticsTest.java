package com.rentalia.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.api.Red;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.run.Device;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The listing page's area analytics of 100 Oak St: its zip's comparables (155 Birch St $335,000, 210 Hickory St $520,000,
 * 12 Ash Ln $98,000), supply, price history and rent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class AreaAnalyticsTest {

  /** The listing page of 100 Oak St with the analytics tab of that title touched. */
  private static AppDriver tab(String title) throws Exception {
    Services.signIn();
    AppDriver app = new AppDriver().start(ListingDetailTest.fromSearchResults("4100"));
    Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the analytics tabs come 3 s later
    TabLayout tabs = (TabLayout) app.view("areaAnalyticsTabs");
    for (int i = 0; i < tabs.getTabCount(); i++) {
      if (title.equals(tabTitle(tabs.getTabAt(i)))) AppDriver.tap(tabs.getTabAt(i).view);
    }
    assertEquals(title, tabTitle(tabs.getTabAt(tabs.getSelectedTabPosition())));
    return app;
  }

  private static String tabTitle(TabLayout.Tab tab) {
    return ((TextView) tab.getCustomView().findViewById(R.id.tabText)).getText().toString();
  }

  private static List<TextView> all(View v, int id, List<TextView> found) {
    if (v.getId() == id && v.isShown()) found.add((TextView) v);
    for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), id, found);
    return found;
  }

  private static List<String> texts(AppDriver app, int id) {
    List<String> texts = new ArrayList<>();
    for (TextView t : all(app.view("areaAnalyticsTabs").getRootView(), id, new ArrayList<>())) texts.add(t.getText().toString());
    return texts;
  }

  /** The median row (last) takes the middle of the sorted prices and dates: Birch St's. */
  @Test
  public void comparablesMedianIsTheMiddleOfTheSortedValues() throws Exception {
    AppDriver app = tab("Comparable\nMarket History");
    List<String> prices = texts(app, R.id.comparable_home_list_price), dates = texts(app, R.id.comparable_home_list_date);
    assertEquals(4, prices.size());
    assertEquals("$335,000", prices.get(3));
    SimpleDateFormat date = new SimpleDateFormat("M/d/yyyy");
    assertEquals(date.parse(dates.get(prices.indexOf("$335,000"))), date.parse(dates.get(3)));
  }

  @Test
  public void comparablesColumnsFirstTouchSortsAscending() throws Exception {
    AppDriver app = tab("Comparable\nMarket History");
    AppDriver.tap(all(app.view("areaAnalyticsTabs").getRootView(), R.id.comparable_header_home_list_price, new ArrayList<>()).get(0));
    assertEquals(List.of("$98,000", "$335,000", "$520,000", "$335,000"), texts(app, R.id.comparable_home_list_price));
  }

  /** The stand-in has the zip's supply of this month: "All" charts that month under its year. */
  @Test
  public void monthsOfSupplyAllChartsEveryMonth() throws Exception {
    AppDriver app = tab("Comparable\nMarket History");
    View root = app.view("areaAnalyticsTabs").getRootView();
    AppDriver.tap(root.findViewById(R.id.months_of_supply_filter_all_label));
    CombinedChart chart = root.findViewById(R.id.months_of_supply_graph);
    assertEquals(1, chart.getData().getDataSetByIndex(0).getEntryCount());
    assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), chart.getXAxis().getValueFormatter().getAxisLabel(0f, chart.getXAxis()));
  }

  /** After a $168,750 bid on the $150,000 listing, the bid's row shows its change and the header keeps its title. */
  @Test
  public void priceHistoryChangeIsInItsOwnRow() throws Exception {
    BidTest.signedInAndRegistered();
    HashMap<String, Object> bid = new HashMap<>();
    bid.put("assetId", "4100");
    bid.put("amount", "168750");
    assertEquals(200, Red.Api.postBidOffer(bid).execute().code());
    AppDriver app = tab("Price & Tax\nHistory");
    assertEquals(List.of("Change", "", "12.5%"), texts(app, R.id.price_history_diff_text));
  }

  /** With no rent a sq ft in 75201 the stand-in values the rent at 0 (no estimate): no "$0" is shown. */
  @Test
  public void rentalValueOfZeroIsNotShown() throws Exception {
    Field seed = backend.Backend.class.getDeclaredField("seed");
    seed.setAccessible(true);
    for (JsonElement area : ((JsonObject) seed.get(backend.BackendStandIn.backend())).getAsJsonArray("areas")) {
      if ("75201".equals(area.getAsJsonObject().get("name").getAsString())) area.getAsJsonObject().addProperty("rentPerSqFt", 0);
    }
    AppDriver app = tab("Rental Valuation");
    assertTrue(!app.view("xomeRental").isShown());
  }
}
