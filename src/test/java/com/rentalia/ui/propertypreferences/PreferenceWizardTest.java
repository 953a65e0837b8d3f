package com.rentalia.ui.propertypreferences;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.services.ForeClosurePollingService;
import com.rentalia.AppDriver;
import com.rentalia.run.Device;
import com.rentalia.ui.auction.AuctionService;
import com.rentalia.ui.auction.SocketAuctionService;
import com.rentalia.ui.favorites.view.FavoritesActivity;
import com.rentalia.ui.propertypreferences.ui.activity.PreferenceWizardLauncherActivity;
import com.rentalia.ui.propertypreferences.ui.activity.WizardActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The Saved screen's property-preferences tab: no preference yet, the wizard starts and steps on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class PreferenceWizardTest {

    @Test
    public void preferenceTabStartsTheWizard() throws Exception {
        Application app = (Application) AppDriver.context();
        for (Class<?> service : new Class<?>[] {AuctionService.class, SocketAuctionService.class, ForeClosurePollingService.class}) {
            Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        }
        Services.signIn();
        AppDriver driver = new AppDriver().start(new Intent(app, FavoritesActivity.class));
        ((TabLayout) driver.view("container_tab_layout")).getTabAt(2).select();
        Device.settle();
        assertEquals(View.VISIBLE, driver.view("noPrefTxt").getVisibility());

        assertEquals(WizardActivity.class.getName(), driver.click("testWizard").screen());
        assertEquals(PreferenceWizardLauncherActivity.class.getName(), driver.click("btn_get_start").screen());
        ViewPager slides = (ViewPager) driver.view("view_pager");
        assertEquals(0, slides.getCurrentItem());
        driver.click("btn_next");
        assertEquals(1, slides.getCurrentItem());
    }
}
