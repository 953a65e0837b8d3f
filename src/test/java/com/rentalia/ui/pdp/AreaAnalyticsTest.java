package com.rentalia.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.api.ListingApi;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.red.MarketTrends;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.ui.auction.MarketTrendsGridAdapter;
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
import org.robolectric.annotation.GraphicsMode;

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
    // the rebuilt header marks the sorted column with its arrows (above: ascending)
    TextView sorted = all(app.view("areaAnalyticsTabs").getRootView(), R.id.comparable_header_home_list_price, new ArrayList<>()).get(0);
    assertTrue(sorted.getCompoundDrawables()[1] != null && sorted.getCompoundDrawables()[3] != null);
  }

  /** Each cell of a row stands under its column's title (to a pixel), left to right in the header's order, all in one line. */
  private static void assertAcross(View header, int[] titles, View row, int[] cells) {
    int[] h = new int[2], c = new int[2], first = new int[2];
    row.findViewById(cells[0]).getLocationOnScreen(first);
    for (int i = 0, lastX = -1; i < cells.length; i++) {
      View cell = row.findViewById(cells[i]);
      header.findViewById(titles[i]).getLocationOnScreen(h);
      cell.getLocationOnScreen(c);
      assertTrue(Math.abs(h[0] - c[0]) <= 1);
      assertTrue(c[0] > lastX);
      lastX = c[0];
      assertTrue(Math.abs(c[1] + cell.getHeight() / 2 - first[1] - row.findViewById(cells[0]).getHeight() / 2) <= 1);
    }
  }

  /** A comparable's row reads address, prices, dates, beds, baths, sq. ft. across under the header; both charts have a height. */
  @Test
  public void comparablesRowReadsAcrossUnderTheHeader() throws Exception {
    AppDriver app = tab("Comparable\nMarket History");
    View root = app.view("areaAnalyticsTabs").getRootView();
    View row = (View) all(root, R.id.comparable_home_list_price, new ArrayList<>()).get(0).getParent();
    assertAcross(root, new int[] {R.id.comparable_header_sort_address_icon,
        R.id.comparable_header_home_list_price, R.id.comparable_header_home_list_date, R.id.comparable_header_home_sold_price,
        R.id.comparable_header_home_sold_date, R.id.comparable_header_home_beds, R.id.comparable_header_home_baths,
        R.id.comparable_header_home_sqft, R.id.comparable_header_home_per_sqft}, row, new int[] {R.id.comparable_home_address,
        R.id.comparable_home_list_price, R.id.comparable_home_list_date, R.id.comparable_home_sold_price, R.id.comparable_home_sold_date,
        R.id.comparable_home_beds, R.id.comparable_home_baths, R.id.comparable_home_sqft, R.id.comparable_home_per_sqft});
    assertEquals("Address", ((TextView) root.findViewById(R.id.comparable_header_sort_address_icon)).getText().toString());
    assertTrue(root.findViewById(R.id.median_sales_graph).getHeight() > 0 && root.findViewById(R.id.months_of_supply_graph).getHeight() > 0);
  }

  /** An area statistics row starts with its title, then its zip, city, county and national figures under their titles. */
  @Test
  public void areaStatisticsRowStartsWithItsTitle() throws Exception {
    AppDriver app = tab("Area Statistics");
    List<TextView> titles = all(app.view("areaAnalyticsTabs").getRootView(), R.id.txt_area_statistics_title, new ArrayList<>());
    assertEquals("Population", titles.get(1).getText().toString());
    int[] ids = {R.id.txt_area_statistics_title, R.id.txt_area_statistics_zip, R.id.txt_area_statistics_city,
        R.id.txt_area_statistics_county, R.id.txt_area_statistics_national};
    assertAcross((View) titles.get(0).getParent(), ids, (View) titles.get(1).getParent(), ids);
  }

  /** The seed's areas as the stand-in keeps them. */
  private static Iterable<JsonElement> areas() throws Exception {
    Field seed = backend.Backend.class.getDeclaredField("seed");
    seed.setAccessible(true);
    return ((JsonObject) seed.get(backend.BackendStandIn.backend())).getAsJsonArray("areas");
  }

  /** With no city area for Dallas the stand-in leaves the city out: the table still shows, its city column not available. */
  @Test
  public void areaStatisticsWithoutTheCityShowCityNotAvailable() throws Exception {
    for (JsonElement area : areas()) {
      if ("City".equals(area.getAsJsonObject().get("areaType").getAsString())) area.getAsJsonObject().addProperty("name", "Irving");
    }
    List<String> cities = texts(tab("Area Statistics"), R.id.txt_area_statistics_city);
    assertEquals("City", cities.get(0));
    assertEquals("Area statistics not available", cities.get(1));
  }

  /** A recent job growth of -0.012 in 75201 (a fraction, as the seed's 0.024 that shows as 2.40%) shows as -1.20%. */
  @Test
  public void areaStatisticsNegativeRateIsAPercentToo() throws Exception {
    for (JsonElement area : areas()) {
      if ("75201".equals(area.getAsJsonObject().get("name").getAsString())) {
        area.getAsJsonObject().getAsJsonObject("economy").addProperty("recentJobGrowth", -0.012);
      }
    }
    AppDriver app = tab("Area Statistics");
    List<String> titles = texts(app, R.id.txt_area_statistics_title);
    assertEquals("-1.20%", texts(app, R.id.txt_area_statistics_zip).get(titles.indexOf("Recent job growth")));
  }

  @Test
  public void marketTrendsShowAllThree() throws Exception {
    assertEquals(List.of("Listings", "Median List Price", "Average Price per Sq Ft"), texts(tab("Market Trends"), R.id.trendTitle));
  }

  /** A trends grid's cell the grid hands back for another position shows that position's trend and figure. */
  @Test
  public void marketTrendsGridRecycledCellShowsItsNewTrend() throws Exception {
    Services.signIn();
    MarketTrends trends = ListingApi.Api.fetchMarketTrends("75201").execute().body();
    MarketTrendsGridAdapter adapter = new MarketTrendsGridAdapter(AppDriver.context(), trends);
    GridView grid = new GridView(AppDriver.context());
    View cell = adapter.getView(1, adapter.getView(0, null, grid), grid);
    assertEquals("Median List Price", ((TextView) cell.findViewById(R.id.trendTitle)).getText().toString());
    assertEquals(trends.getDataMarketTrends().get(1).getScore(), ((TextView) cell.findViewById(R.id.trendPrice)).getText().toString());
  }

  /** The value estimate's confidence, score, grade and date each stand in one row with their label; no tab title breaks a word. */
  @Test
  @GraphicsMode(GraphicsMode.Mode.NATIVE) // text takes its real width
  public void valueEstimateLabelsItsFiguresAndTabsKeepWords() throws Exception {
    AppDriver app = tab("Velora Value\nEstimate");
    String[][] rows = {{"progressScorePercentTV", "Confidence", "95%"}, {"conf_score", "Score", "5"}, {"investorGradeTV", "Investor grade", "High"},
        {"xomeEvaluatedDate", "Valued on", null}};
    for (String[] r : rows) {
      TextView value = (TextView) app.view(r[0]);
      assertEquals(r[1], ((TextView) ((ViewGroup) value.getParent()).getChildAt(0)).getText().toString());
      assertTrue(r[2] == null ? value.length() > 0 : r[2].equals(value.getText().toString()));
    }
    TabLayout tabs = (TabLayout) app.view("areaAnalyticsTabs");
    for (int i = 0; i < tabs.getTabCount(); i++) {
      TextView title = tabs.getTabAt(i).getCustomView().findViewById(R.id.tabText);
      assertEquals(title.getText().toString().split("\n").length, title.getLayout().getLineCount());
    }
  }

  /** The rent's lower rows (trend, vacancy) and the valuation model's name get their height. */
  @Test
  public void rentalValuationShowsItsLowerRows() throws Exception {
    AppDriver app = tab("Rental Valuation");
    assertTrue(app.view("avg_rent").getHeight() > 0 && app.view("vacancy_percentage").getHeight() > 0);
    TextView model = (TextView) app.view("rental_powered_by_xome_trade_mark_text_view");
    assertTrue(model.getHeight() > 0 && "Powered by our valuation model".equals(model.getText().toString()));
  }

  /** A school's row reads name, grades, distance, rating across under the header; each score stands beside its label. */
  @Test
  public void schoolsRowReadsAcrossAndScoresStandByTheirLabels() throws Exception {
    AppDriver app = tab("School & \nNeighbourhood\nInfo");
    View root = app.view("areaAnalyticsTabs").getRootView();
    List<TextView> headers = all(root, R.id.rating_header_tv, new ArrayList<>());
    assertEquals(List.of("Rating", "Rating"), texts(app, R.id.rating_header_tv));
    assertAcross((View) headers.get(0).getParent(), new int[] {R.id.school_tv, R.id.grades_tv, R.id.distance_tv, R.id.rating_header_tv},
        (View) all(root, R.id.rating_tv, new ArrayList<>()).get(0).getParent().getParent(),
        new int[] {R.id.school_tv, R.id.grades_tv, R.id.distance_tv, R.id.rating_layout});
    int[] label = new int[2], score = new int[2];
    app.view("walk_score").getLocationOnScreen(label);
    app.view("walk_score_percent").getLocationOnScreen(score);
    assertTrue(label[1] == score[1] && label[0] < score[0]);
    assertEquals("80", ((TextView) app.view("walk_score_percent")).getText().toString());
  }

  /** "2 years" is ticked at first; the stand-in has the zip's supply of this month: "All" charts that month under its year. */
  @Test
  public void monthsOfSupplyAllChartsEveryMonth() throws Exception {
    AppDriver app = tab("Comparable\nMarket History");
    View root = app.view("areaAnalyticsTabs").getRootView();
    assertEquals(R.id.months_of_supply_filter_2y_label, ((RadioGroup) root.findViewById(R.id.months_of_supply_filter_items)).getCheckedRadioButtonId());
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
