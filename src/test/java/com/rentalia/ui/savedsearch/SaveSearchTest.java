package com.rentalia.ui.savedsearch;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.services.ForeClosurePollingService;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.login.LoginActivity;
import com.rentalia.ui.auction.AuctionService;
import com.rentalia.ui.auction.SocketAuctionService;
import com.rentalia.ui.favorites.view.FavoritesActivity;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity;
import com.rentalia.run.Device;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Saving the search home's search: signed out it asks to sign in; signed in it lands on the saved-searches tab, which opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class SaveSearchTest {

    static AppDriver searchHome() throws Exception {
        return new AppDriver().start(new Intent(AppDriver.context(), SearchResultActivity.class).putExtra("ClearFilter", true));
    }

    @Test
    public void signedOutSavingAsksToSignIn() throws Exception {
        assertEquals(LoginActivity.class.getName(), searchHome().click("tv_save_search").screen());
    }

    @Test
    public void savedSearchIsListedAndOpens() throws Exception {
        Application app = (Application) AppDriver.context();
        for (Class<?> service : new Class<?>[] {AuctionService.class, SocketAuctionService.class, ForeClosurePollingService.class}) {
            Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        }
        Services.signIn();
        AppDriver driver = searchHome().click("tv_save_search");
        View dialog = ((DialogFragment) ((FragmentActivity) driver.current).getSupportFragmentManager()
                .findFragmentByTag("SAVE_SEARCH_FRAGMENT")).getDialog().getWindow().getDecorView();
        ((TextView) dialog.findViewById(R.id.edittext_save_search_name)).setText("Dallas homes");
        dialog.findViewById(R.id.save_search_submit).performClick();
        Device.settle();

        driver.click("map_options_bar_saved");
        assertEquals(FavoritesActivity.class.getName(), driver.screen());
        View row = ((RecyclerView) driver.view("recyclerView")).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Dallas homes", ((TextView) row.findViewById(R.id.txt_search_name)).getText().toString());

        row.performClick();
        Device.settle();
        driver.follow();
        assertEquals(SearchResultActivity.class.getName(), driver.screen());
        assertEquals("Showing 13 Auction Properties",
                ((TextView) driver.view("auction_properties_list_count_text")).getText().toString());
    }
}
