package com.rentalia.ui.checkoutform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.red.AuctionDisclaimerRequest;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.run.Device;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.auctioncalendar.Buyer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The native checkout form as its route ("native_checkout_forms") opens it: buyer info saved as a template, legal consent, review and submit, contract link. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class, qualifiers = "w411dp-h891dp")
public class NativeCheckoutTest {

    @Test
    public void offerIsSubmittedAndTheContractOpens() throws Exception {
        Buyer.signInAndConsent();
        Bundle extras = new Bundle();
        extras.putSerializable("listingKey", Red.Api.fetchListing("4100", null, "true", true).execute().body());
        extras.putString("checkoutformamount", "150000");
        HashMap<String, String> query = new HashMap<>();
        query.put("ListingNumber", "4100");
        query.put("Type", "3");
        query.put("auctionId", "74100");
        extras.putSerializable("auction_checkout_form_data", Red.Api.fetchCheckoutFormDetails(query).execute().body());
        AuctionDisclaimerRequest request = new AuctionDisclaimerRequest();
        request.setListingNumber("4100");
        request.setListingSourceId(new int[]{1});
        extras.putSerializable("auction_disclaimer_data", Red.Api.fetchAuctionDisclaimer(request).execute().body());
        AppDriver app = new AppDriver().start(new Intent().setComponent(new ComponentName(AppDriver.context(), "com.rentalia.ui.more.MoreActivity")));
        ((SuperActivity) app.current).getNavigationCallbacks().navigateToFeature("native_checkout_forms", extras);
        app.follow();

        assertEquals("Jane", ((TextView) app.view("buyerInfotText")).getText().toString());
        assertEquals("$7,500", ((TextView) app.view("buyerPremiumValue")).getText().toString());
        ((android.widget.CheckBox) app.view("saveFormCheckbox")).setChecked(true);
        app.click("continueButton");
        android.app.Dialog save = ShadowDialog.getLatestDialog();
        ((TextView) save.findViewById(R.id.formName)).setText("Cash offer");
        save.findViewById(R.id.saveButton).performClick();
        Device.settle();
        assertEquals("Cash offer", Red.Api.fetchOfferForms().execute().body().get(0).getFormName());
        List<View> documents = new ArrayList<>();
        collect(app.view("legal_disclosure_documents_layout"), R.id.legal_disclosure_document_checkbox, documents);
        for (View document : documents) {
            if (app.view("legal_disclosure_accept_button").hasOnClickListeners()) break;
            ((View) document.getParent()).performClick();
            Device.settle();
            ShadowDialog.getLatestDialog().findViewById(R.id.agree_button).performClick();
            Device.settle();
        }
        app.click("legal_disclosure_accept_button");
        app.click("submit_button");
        Buyer.until(() -> app.view("open_contract") != null);

        app.view("open_contract").performClick();
        Intent contract = Shadows.shadowOf(app.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, contract.getAction());
        assertTrue(contract.getDataString(), contract.getDataString().contains("/auctions/contracts/74100"));
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }
}
