package com.rentalia.ui.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.services.ForeClosurePollingService;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.run.Device;
import com.rentalia.ui.auction.AuctionService;
import com.rentalia.ui.auction.SocketAuctionService;
import com.rentalia.ui.favorites.view.FavoritesActivity;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** A property saved from the search results shows on the Saved screen's saved-properties tab. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class SavedPropertiesTest {

    @Test
    public void propertySavedFromTheResultsIsOnTheSavedScreen() throws Exception {
        Application app = (Application) AppDriver.context();
        // the polling services are not running, so binding to them (flags 0) connects nothing, as on the phone
        for (Class<?> service : new Class<?>[] {AuctionService.class, SocketAuctionService.class, ForeClosurePollingService.class}) {
            Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        }
        Services.signIn();
        AppDriver driver = new AppDriver().start(new Intent(app, SearchResultActivity.class).putExtra("ClearFilter", true));

        driver.click("iv_heart_icon");
        assertEquals("1", driver.view("iv_heart_icon").getTag());
        driver.click("map_options_bar_saved");
        assertEquals(FavoritesActivity.class.getName(), driver.screen());
        ((TabLayout) driver.view("container_tab_layout")).getTabAt(1).select();
        Device.settle();

        assertEquals("1 Results", ((TextView) driver.view("totalCount")).getText().toString());
        RecyclerView list = (RecyclerView) driver.view("recyclerView");
        TextView address = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.listing_address_text_view);
        assertTrue(address.getText().toString().startsWith("12 Ash Ln"));
    }
}
