/*
 * Drives the Saved screen's third tab, its saved property preference and the preference wizard,
 * and checks what the screens show and what the preference API returns after each action. Most
 * tests first make the three background services unbindable and sign in, either inline or through
 * signedIn(). Then they seed a preference through Red.Api when they need one, start
 * FavoritesActivity, select tab index 2 and call Device.settle() before reading views. The wizard
 * is a ViewPager whose pages run from 0 to 3: the price and bedroom inputs sit on page 2 and the
 * recap on page 3. row() reads a field's row as its visible label followed by its value.
 */
package com.rentalia.ui.propertypreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ixmemex.xomeservices.Services;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.Locations;
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel;
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel.UpdatePropertyPreference;
import com.ixmemex.xomeservices.services.ForeClosurePollingService;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.run.Device;
import com.rentalia.ui.auction.AuctionService;
import com.rentalia.ui.auction.SocketAuctionService;
import com.rentalia.ui.favorites.view.FavoritesActivity;
import com.rentalia.ui.propertypreferences.ui.activity.PreferenceWizardLauncherActivity;
import com.rentalia.ui.propertypreferences.ui.activity.WizardActivity;
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The Saved screen's property-preferences tab: no preference yet, the wizard starts and steps on. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class)
public class PreferenceWizardTest {

    @Test
    public void preferenceTabStartsTheWizardWhoseLastStepRecapsTheChoices() throws Exception {
        Application app = (Application) AppDriver.context();
        // Robolectric makes bindService fail for components declared unbindable, so the activities
        // cannot connect to these three services during the test.
        for (Class<?> service : new Class<?>[] {AuctionService.class, SocketAuctionService.class, ForeClosurePollingService.class}) {
            Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        }
        Services.signIn();
        AppDriver driver = new AppDriver().start(new Intent(app, FavoritesActivity.class));
        ((TabLayout) driver.view("container_tab_layout")).getTabAt(2).select();
        Device.settle();
        assertEquals(View.VISIBLE, driver.view("noPrefTxt").getVisibility());

        // Each click returns the driver, whose screen() names the activity now in front:
        // testWizard opens WizardActivity, and btn_get_start opens the launcher that holds the
        // pager.
        assertEquals(WizardActivity.class.getName(), driver.click("testWizard").screen());
        assertEquals(PreferenceWizardLauncherActivity.class.getName(), driver.click("btn_get_start").screen());
        ViewPager slides = (ViewPager) driver.view("view_pager");
        assertEquals(0, slides.getCurrentItem());
        driver.click("btn_next");
        assertEquals(1, slides.getCurrentItem());

        driver.click("btn_next");
        assertEquals(2, slides.getCurrentItem());
        View maxPrice = driver.view("et_max_price");
        InputMethodManager keyboard = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focus request must succeed. Otherwise the later hasFocus check would pass without
        // proving that the bedroom pick cleared focus.
        assertTrue(maxPrice.requestFocus());
        keyboard.showSoftInput(maxPrice, 0);
        driver.view("radio_btn_three_plus").performClick();
        assertFalse(maxPrice.hasFocus()); // a bedroom pick leaves the max price field
        assertFalse(Shadows.shadowOf(keyboard).isSoftInputVisible()); // and hides the keyboard
        // The keyboard is shown again, so that the bathroom check is not satisfied by the hide the
        // bedroom pick already caused.
        keyboard.showSoftInput(maxPrice, 0);
        driver.view("radio_btn_bath_two_plus").performClick();
        assertFalse(Shadows.shadowOf(keyboard).isSoftInputVisible()); // a bathroom pick hides it too
        driver.click("btn_next");
        assertEquals(3, slides.getCurrentItem());
        // Advancing the main looper's clock by five seconds runs the work posted and delayed on it
        // before the recap is read.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the recap fills in
        assertEquals("3+", ((TextView) driver.view("tv_bed")).getText().toString());
        // No location was chosen in the wizard, so the recap shows its placeholder text.
        assertEquals("Not Selected", ((TextView) driver.view("tv_location")).getText().toString());
    }

    /** A saved preference on the tab: edit its price, search with it, delete it. */
    @Test
    public void savedPreferenceIsEditedSearchedAndDeleted() throws Exception {
        Application app = (Application) AppDriver.context();
        for (Class<?> service : new Class<?>[] {AuctionService.class, SocketAuctionService.class, ForeClosurePollingService.class}) {
            Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        }
        Services.signIn();
        // Seeds a saved preference through the API before the screen opens. The tab then shows its
        // prices as $100,000 and $300,000.
        Red.Api.UpdatePropertyPreference(new UpdatePropertyPreference(100000, 300000, 2, 1, "", "", "", 1, 1,
                Collections.singletonList(new Locations("Dallas, TX", "city", 1, "Dallas")))).execute();
        AppDriver driver = new AppDriver().start(new Intent(app, FavoritesActivity.class));
        ((TabLayout) driver.view("container_tab_layout")).getTabAt(2).select();
        Device.settle();
        assertEquals(View.GONE, driver.view("noPrefTxt").getVisibility());
        assertEquals("Min price $100,000", row(driver.view("et_min_price"))); // each price beside its label
        assertEquals("Max price $300,000", row(driver.view("et_max_price")));

        // The field takes currency-formatted text, and the value read back from the API must be
        // the bare integer 120000. The update therefore has to turn $120,000 into a number before
        // saving.
        driver.click("iv_edit_icon").type("et_min_price", "$120,000").click("btn_update");
        assertEquals(120000, Red.Api.fetchPropertyPreferenceData().execute().body().getMinPrice());
        driver.view("btn_search_now").performClick();
        // The search activity does not run. getNextStartedActivity returns the intent the button
        // started, and its savedSearchKey extra is checked as JSON text that holds the new
        // minimum.
        Intent search = Shadows.shadowOf(driver.current).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getStringExtra("savedSearchKey").contains("\"MinPrice\":120000"));

        driver.click("btn_delete");
        // The delete button only opens a confirmation dialog; the dialog's own delete button
        // performs the removal.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete_dialog).performClick();
        Device.settle();
        // The API still returns a preference body after the delete, and that body's status must be
        // 3.
        assertEquals(3, Red.Api.fetchPropertyPreferenceData().execute().body().getStatus());
        assertEquals(View.VISIBLE, driver.view("noPrefTxt").getVisibility());
        assertEquals("", ((TextView) driver.view("et_min_price")).getText().toString()); // its values went with it
    }

    /** In edit mode the bedroom 1+ choice takes a tap like the others, and Update saves it. */
    @Test
    public void editModeTakesTheOneBedroomTap() throws Exception {
        Application app = signedIn();
        Red.Api.UpdatePropertyPreference(new UpdatePropertyPreference(100000, 300000, 2, 1, "", "", "", 1, 1,
                Collections.singletonList(new Locations("Dallas, TX", "city", 1, "Dallas")))).execute();
        AppDriver driver = new AppDriver().start(new Intent(app, FavoritesActivity.class));
        ((TabLayout) driver.view("container_tab_layout")).getTabAt(2).select();
        Device.settle();

        driver.click("iv_edit_icon").tap("radio_btn_one_plus").click("btn_update");
        assertEquals(1, Red.Api.fetchPropertyPreferenceData().execute().body().getNumberBedRooms());
    }

    /** The words of the row that holds the view: its label and its value. */
    private static String row(View view) {
        // The view's parent must be a ViewGroup, or this cast throws. The label and the field are
        // taken to be siblings inside it.
        android.view.ViewGroup row = (android.view.ViewGroup) view.getParent();
        StringBuilder words = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i++) {
            // Only shown TextViews count, and EditText fields are TextViews. A row with the label
            // Min price and the field text $100,000 gives " Min price $100,000", which trim turns
            // into "Min price $100,000". Hidden children add nothing.
            if (row.getChildAt(i).isShown() && row.getChildAt(i) instanceof TextView) words.append(' ').append(((TextView) row.getChildAt(i)).getText());
        }
        return words.toString().trim();
    }

    /**
     * Makes the three background services unbindable and signs in, the same setup the first two
     * tests write out inline, and returns the application for building intents.
     */
    static Application signedIn() throws Exception {
        Application app = (Application) AppDriver.context();
        for (Class<?> service : new Class<?>[] {AuctionService.class, SocketAuctionService.class, ForeClosurePollingService.class}) {
            Shadows.shadowOf(app).declareComponentUnbindable(new ComponentName(app, service));
        }
        Services.signIn();
        return app;
    }

    /** A zero or empty price on one side is no bound: Update saves the other side with the bedrooms. */
    @Test
    public void updateSavesAMinimumAlone() throws Exception {
        Application app = signedIn();
        Red.Api.UpdatePropertyPreference(new UpdatePropertyPreference(100000, 300000, 2, 1, "", "", "", 1, 1,
                Collections.singletonList(new Locations("Dallas, TX", "city", 1, "Dallas")))).execute();
        AppDriver driver = new AppDriver().start(new Intent(app, FavoritesActivity.class));
        ((TabLayout) driver.view("container_tab_layout")).getTabAt(2).select();
        Device.settle();
        // The max field is cleared while the min is set and three-plus bedrooms are picked. This
        // checks that an empty side is saved as 0 and does not block the update.
        driver.tap("iv_edit_icon").type("et_min_price", "$120,000").type("et_max_price", "").tap("radio_btn_three_plus");
        driver.tap("btn_update");
        PropertyPreferenceResponseModel saved = Red.Api.fetchPropertyPreferenceData().execute().body();
        assertEquals(120000, saved.getMinPrice());
        assertEquals(0, saved.getMaxPrice());
        assertEquals(3, saved.getNumberBedRooms());
    }

    /** The wizard's price step takes a minimum with no maximum. */
    @Test
    public void theWizardsPriceStepTakesAMinimumAlone() throws Exception {
        AppDriver driver = new AppDriver().start(new Intent(signedIn(), FavoritesActivity.class));
        ((TabLayout) driver.view("container_tab_layout")).getTabAt(2).select();
        Device.settle();
        // Get start opens page 0, and two Next taps reach page 2, the price step.
        driver.tap("testWizard").tap("btn_get_start").tap("btn_next").tap("btn_next");
        driver.type("et_min_price", "$100,000");
        assertEquals("Min price $100,000", row(driver.view("et_min_price")));
        // With only a minimum entered, the price alert stays hidden and Next stays enabled.
        assertEquals(View.GONE, driver.view("tv_alert_price_msz").getVisibility());
        assertTrue(driver.view("btn_next").isEnabled());
    }

    /** The wizard left on its last step opens there again, and its Exit closes it. */
    @Test
    public void theWizardReopenedOnItsLastStepClosesOnExit() throws Exception {
        Application app = signedIn();
        AppDriver driver = new AppDriver().start(new Intent(app, FavoritesActivity.class));
        ((TabLayout) driver.view("container_tab_layout")).getTabAt(2).select();
        Device.settle();
        // Three Next taps from page 0 reach page 3, the last step, before the wizard is closed.
        driver.tap("testWizard").tap("btn_get_start").tap("btn_next").tap("btn_next").tap("btn_next");
        driver.tap("preference_wizard_close_icon");

        // A fresh FavoritesActivity is started from the same application, and the wizard opens
        // again on page 3. The last step reached therefore outlives the closed activity.
        driver = new AppDriver().start(new Intent(app, FavoritesActivity.class));
        ((TabLayout) driver.view("container_tab_layout")).getTabAt(2).select();
        Device.settle();
        driver.tap("testWizard").tap("btn_get_start");
        assertEquals(3, ((ViewPager) driver.view("view_pager")).getCurrentItem());
        // On the last page the Next button reads Exit, and tapping it finishes the activity.
        assertEquals("Exit", ((TextView) driver.view("btn_next")).getText().toString());
        driver.tap("btn_next");
        assertTrue(driver.current.isFinishing());
    }

    /** The wizard's price step opens on the saved minimum and maximum. */
    @Test
    public void theWizardsPriceStepShowsTheSavedPrices() throws Exception {
        Application app = signedIn();
        Red.Api.UpdatePropertyPreference(new UpdatePropertyPreference(100000, 300000, 2, 1, "", "", "", 1, 1,
                Collections.singletonList(new Locations("Dallas, TX", "city", 1, "Dallas")))).execute();
        AppDriver driver = new AppDriver().start(new Intent(app, FavoritesActivity.class));
        ((TabLayout) driver.view("container_tab_layout")).getTabAt(2).select();
        Device.settle();
        driver.tap("testWizard").tap("btn_get_start").tap("btn_next").tap("btn_next");
        assertEquals("Min price $100,000", row(driver.view("et_min_price")));
        assertEquals("Max price $300,000", row(driver.view("et_max_price")));
    }

    /** Turned on the recap step (the system re-creates the wizard), it comes back there with the choices made. */
    @Test
    public void theWizardRecreatedOnItsRecapStillRecapsTheChoices() throws Exception {
        AppDriver driver = new AppDriver().start(new Intent(signedIn(), FavoritesActivity.class));
        ((TabLayout) driver.view("container_tab_layout")).getTabAt(2).select();
        Device.settle();
        // ll_bank_owned is tapped on page 0, which is what later makes the recap show Bank Owned
        // as the asset type.
        driver.tap("testWizard").tap("btn_get_start").tap("ll_bank_owned").tap("btn_next").tap("btn_next");
        driver.view("radio_btn_three_plus").performClick();
        driver.tap("btn_next");
        // recreate() on the activity controller destroys and rebuilds the activity, as a
        // configuration change does. driver.current must point at the new instance, or the later
        // view lookups would read the destroyed one.
        driver.current = driver.controller().recreate().get();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the recap fills in
        assertEquals(3, ((ViewPager) driver.view("view_pager")).getCurrentItem());
        assertEquals("3+", ((TextView) driver.view("tv_bed")).getText().toString());
        assertEquals("Bank Owned", ((TextView) driver.view("tv_assetsType")).getText().toString());
    }
}
