/*
 * Checks the search home's switch between card list and map, along with how the map's controls and
 * its layers sheet are laid out on a phone-sized screen. map() starts the search home unfiltered
 * and clicks the toggle once to show the map. Placement is compared through inWindow rectangles,
 * and assertWithin requires a view to be non-empty and wholly inside an outer view. PHONE fixes
 * the width, height and density, so the positions are checked on one screen size.
 */
package com.rentalia.ui.searchresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import com.rentalia.R;
import androidx.fragment.app.FragmentActivity;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultCardListFragment;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultMapFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The search home's list/map toggle swaps the map fragment in and the card list back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class MapToggleTest {

    @Test
    public void toggleShowsTheMapThenTheListAgain() throws Exception {
        AppDriver app = new AppDriver().start(
                new Intent(AppDriver.context(), SearchResultActivity.class).putExtra("ClearFilter", true));
        TextView toggle = (TextView) app.view("search_map_or_list_option");

        // The toggle's text names the view it leads to: once the map is shown, the label offers
        // List.
        app.click("search_map_or_list_option");
        assertEquals("List", toggle.getText().toString());
        // Fragments are looked up by tag in the support fragment manager. instanceof is false for
        // null, so a missing fragment fails too.
        assertTrue(((FragmentActivity) app.current).getSupportFragmentManager()
                .findFragmentByTag("MAP_SEARCH_FRAGMENT") instanceof SearchResultMapFragment);

        app.click("search_map_or_list_option");
        assertEquals("Map", toggle.getText().toString());
        assertTrue(((FragmentActivity) app.current).getSupportFragmentManager()
                .findFragmentByTag("LIST_SEARCH_FRAGMENT") instanceof SearchResultCardListFragment);
    }

    static AppDriver map() throws Exception {
        return new AppDriver().start(
                new Intent(AppDriver.context(), SearchResultActivity.class).putExtra("ClearFilter", true))
                .click("search_map_or_list_option");
    }

    /** Where the view lies in its window. */
    static Rect inWindow(View view) {
        // getLocationInWindow gives the top-left corner, and the size gives the rest. A 100x40
        // view at (10, 20) yields Rect(10, 20, 110, 60).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    static void assertWithin(View outer, View view) {
        // An empty rectangle, from a view of zero width or height, fails even if it lies inside.
        // The message names the view's resource entry and both rectangles.
        Rect r = inWindow(view), bounds = inWindow(outer);
        assertTrue(view.getResources().getResourceEntryName(view.getId()) + " at " + r + ", not within " + bounds,
                !r.isEmpty() && bounds.contains(r));
    }

    /** On a phone's screen, the map fills the map's area and every control lies on it, named for its job. */
    @Test
    @Config(qualifiers = PHONE)
    public void theMapsControlsLieOnTheMapAndSayWhatTheyDo() throws Exception {
        AppDriver app = map();
        View area = app.view("search_map_or_list_fragment");
        // The map frame must take exactly the area's rectangle, not merely lie inside it.
        assertEquals(inWindow(area), inWindow(app.view("map_view_frame")));
        for (String id : new String[] {"map_save_search_button", "map_search_this_area_button", "map_layers_button",
                "map_near_me_button", "map_street_view_button", "map_draw_button", "map_search_map_button",
                "map_search_satellite_button", "map_zoom_increase_button", "map_zoom_decrease_button"}) {
            assertWithin(area, app.view(id));
        }
        assertEquals("Save search", text(app, "map_save_search_button"));
        assertEquals("Search this area", text(app, "map_search_this_area_button"));
        assertEquals("Map", text(app, "map_search_map_button"));
        assertEquals("Satellite", text(app, "map_search_satellite_button"));
        assertEquals("+", text(app, "map_zoom_increase_button"));
        // The zoom-out label is the Unicode minus sign, not a hyphen.
        assertEquals("\u2212", text(app, "map_zoom_decrease_button"));
    }

    /** The layers sheet shows its map types, layers and places one row a line inside its window; a tap checks a row. */
    @Test
    @Config(qualifiers = PHONE)
    public void theMapsLayersSheetShowsItsRowsAndATapChecksOne() throws Exception {
        AppDriver app = map();
        AppDriver.tap(app.view("map_layers_button"));
        View sheet = ((DialogFragment) ((FragmentActivity) app.current).getSupportFragmentManager()
                .findFragmentByTag("layersDialog")).getDialog().getWindow().getDecorView();
        // The scroll view holding the layer and place rows, whose first rows must lie inside it.
        View rows = sheet.findViewById(R.id.scrollview);
        for (int id : new int[] {R.id.standard_map_button, R.id.satellite_map_button, R.id.hybrid_map_button, R.id.ok_button}) {
            assertWithin(sheet, sheet.findViewById(id));
        }
        ViewGroup layers = sheet.findViewById(R.id.layers), places = sheet.findViewById(R.id.poi);
        View firstLayer = layers.getChildAt(0), firstPlace = places.getChildAt(0);
        assertWithin(rows, firstLayer);
        assertWithin(rows, firstPlace);
        assertTrue(inWindow(layers.getChildAt(1)).top >= inWindow(firstLayer).bottom); // one row under the other
        assertEquals("Parcel lines", ((TextView) firstLayer.findViewById(R.id.layer_text)).getText().toString());
        // A zero-width label could hold its text yet show none, so its width is checked as well.
        assertTrue(firstLayer.findViewById(R.id.layer_text).getWidth() > 0);

        AppDriver.tap(firstLayer);
        // A tap on a row makes its check mark visible.
        assertEquals(View.VISIBLE, firstLayer.findViewById(R.id.layer_check).getVisibility());
        AppDriver.tap(firstPlace);
        assertEquals(View.VISIBLE, firstPlace.findViewById(R.id.poi_check).getVisibility());
        AppDriver.tap(sheet.findViewById(R.id.satellite_map_button));
        // The map type that was tapped shows as selected.
        assertTrue(sheet.findViewById(R.id.satellite_map_button).isSelected());
    }

    /**
     * Qualifiers for 411 by 891 dp at xhdpi, used by the phone tests here and in SearchHomeTest.
     */
    static final String PHONE = "w411dp-h891dp-xhdpi";

    static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }
}
