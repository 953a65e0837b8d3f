package com.rentalia.ui.searchresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

        app.click("search_map_or_list_option");
        assertEquals("List", toggle.getText().toString());
        assertTrue(((FragmentActivity) app.current).getSupportFragmentManager()
                .findFragmentByTag("MAP_SEARCH_FRAGMENT") instanceof SearchResultMapFragment);

        app.click("search_map_or_list_option");
        assertEquals("Map", toggle.getText().toString());
        assertTrue(((FragmentActivity) app.current).getSupportFragmentManager()
                .findFragmentByTag("LIST_SEARCH_FRAGMENT") instanceof SearchResultCardListFragment);
    }

    @Test
    public void theMapsLayersSheetTogglesALayer() throws Exception {
        AppDriver app = new AppDriver().start(
                new Intent(AppDriver.context(), SearchResultActivity.class).putExtra("ClearFilter", true));
        app.click("search_map_or_list_option");
        assertTrue(app.view("map_layers_button").getWidth() > 0);
        app.click("map_layers_button");
        View sheet = ((DialogFragment) ((FragmentActivity) app.current).getSupportFragmentManager()
                .findFragmentByTag("layersDialog")).getView();
        View firstLayer = ((ViewGroup) sheet.findViewById(R.id.layers)).getChildAt(0);
        firstLayer.performClick();
        Device.settle();
        assertEquals(View.VISIBLE, firstLayer.findViewById(R.id.layer_check).getVisibility());
    }
}
