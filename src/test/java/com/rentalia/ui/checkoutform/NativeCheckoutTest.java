/*
 * Opens the native checkout form through the navigation route with a listing, checkout details and
 * disclaimer fetched from the Red API, then fills its dialogs and walks on to consent, review and
 * submit. The open helper signs in, packs the fetched data into extras, navigates from the More
 * screen and follows to the checkout activity. save fills whichever DialogFragment is open by
 * resolving field ids from their names, and consent agrees to each document until the accept
 * button becomes active. submit then reads the last offer recorded for the buyer by reflecting
 * into the backend object's private maps. Most steps settle the device afterwards so dialogs and
 * network answers are in place before the next lookup.
 */
package com.rentalia.ui.checkoutform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.google.gson.JsonObject;
import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.managers.LegalDisclosureManager;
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
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The native checkout form as its route ("native_checkout_forms") opens it: buyer info with a co-buyer, agent and title
 * company (or a company as the buyer), saved as a template, legal consent (each document once), review and submit,
 * contract link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class, qualifiers = "w411dp-h891dp")
public class NativeCheckoutTest {

    @Test
    public void offerWithCoBuyerAgentAndTitleCompanyIsSubmittedAndTheContractOpens() throws Exception {
        AppDriver app = open();
        // The buyer info is prefilled from the signed-in buyer.
        assertEquals("Jane", ((TextView) app.view("buyerInfotText")).getText().toString());
        assertEquals("$7,500", ((TextView) app.view("buyerPremiumValue")).getText().toString());
        // click returns the driver, so calls chain, and the second click adds one co-buyer row.
        app.click("addCoBuyerCheckBox").click("addCoBuyerButton");
        ViewGroup rows = (ViewGroup) app.view("coBuyerRecyclerView");
        View row = rows.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, 5 px inside the first row, make a tap
        // for the list's touch handling.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getX() + 5, row.getY() + 5, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getX() + 5, row.getY() + 5, 0));
        save(app, "coBuyerState", "coBuyerFirstName=Jack", "coBuyerLastName=Smith", "coBuyerEmail=jack@example.com", "coBuyerAddress=1 Elm St", "coBuyerCity=Austin", "coBuyerZip=78701");
        assertEquals("Jack", ((TextView) rows.getChildAt(0).findViewById(R.id.coBuyerName)).getText().toString());
        app.click("repByAgentSwitch").click("agentInfoLayout");
        save(app, "agentState", "agentFirstName=Amy", "agentLastName=Agent", "agentEmailAddress=amy@example.com", "brokerageName=Best Realty");
        assertEquals("Amy", ((TextView) app.view("agentName")).getText().toString());
        app.click("repByCompanySwitch").click("companyInfoLayout");
        // The title company dialog has no state spinner, so null skips that step in save.
        save(app, null, "companyName=Acme Title", "contactName=Tom Title", "companyEmailAddress=tom@acme.example", "companyPhone=5125550102");
        assertEquals("Acme Title", ((TextView) app.view("titleCompanyName")).getText().toString());

        app.click("continueButton");
        // Continue with no buyer type chosen shows the error_buyer_type alert. It must be
        // dismissed before the next step.
        assertEquals(getString(R.string.error_buyer_type), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();
        ((Spinner) app.view("buyer_type_spinner")).setSelection(2);
        ((android.widget.CheckBox) app.view("saveFormCheckbox")).setChecked(true);
        app.click("continueButton");
        android.app.Dialog save = ShadowDialog.getLatestDialog();
        ((TextView) save.findViewById(R.id.formName)).setText("Cash offer");
        save.findViewById(R.id.saveButton).performClick();
        Device.settle();
        assertEquals("Cash offer", Red.Api.fetchOfferForms().execute().body().get(0).getFormName());
        JsonObject offer = submit(app);
        assertEquals("Investor", offer.get("buyerType").getAsString());
        assertEquals("Jack", offer.getAsJsonArray("coBuyers").get(0).getAsJsonObject().get("firstName").getAsString());
        assertEquals("Best Realty", offer.getAsJsonObject("buyerAgent").getAsJsonObject("brokerage").get("name").getAsString());
        assertEquals("Tom Title", offer.getAsJsonObject("titleCompany").get("contact").getAsString());
        assertTrue(offer.get("hasCobuyer").getAsBoolean() && offer.get("hasAgent").getAsBoolean() && offer.get("hasTitleCompany").getAsBoolean());
        // The activity reports the seller-preferred flag as false for this offer.
        assertFalse(((NativeCheckoutformActivity) app.current).getSellerPreferred());

        app.view("open_contract").performClick();
        Intent contract = Shadows.shadowOf(app.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, contract.getAction());
        // The contract path ends in the auctionId that open passes in the checkout query.
        assertTrue(contract.getDataString(), contract.getDataString().contains("/auctions/contracts/74100"));
    }

    @Test
    public void companyBuysWithoutCoBuyers() throws Exception {
        AppDriver app = open();
        // Choosing a company as the buyer hides the co-buyer container, which leaves the offer
        // with an empty coBuyers array.
        app.click("companyRadioGroup");
        assertEquals(View.GONE, app.view("coBuyerContainer").getVisibility());
        app.click("addBuyerInformation");
        save(app, "companyState", "companyName=Oak Holdings LLC", "companyMobileNumber=5125550103", "authSignerFirstName=Jane",
                "authSignerLasttName=Buyer", "authSignerEmail=jane.buyer@example.com", "companyAddress=9 Main St", "companyCity=Austin", "companyZipcode=78701");
        assertEquals("Oak Holdings LLC", ((TextView) app.view("buyerInfotText")).getText().toString());
        ((Spinner) app.view("buyer_type_spinner")).setSelection(1);
        app.click("continueButton");
        JsonObject offer = submit(app);
        assertTrue(offer.get("hasCompany").getAsBoolean());
        assertEquals("Oak Holdings LLC", offer.getAsJsonObject("company").get("name").getAsString());
        assertEquals(0, offer.getAsJsonArray("coBuyers").size());
        assertFalse(offer.get("hasAgent").getAsBoolean());
    }

    /** A row whose co-buyer a swipe took away (the row stays) opens past the list's end: delete drops it, save adds the co-buyer. */
    @Test
    public void coBuyerRowPastTheListsEndIsDeletedOrSaved() throws Exception {
        AppDriver app = open();
        // Two clicks add two co-buyer rows.
        app.click("addCoBuyerCheckBox").click("addCoBuyerButton").click("addCoBuyerButton");
        BuyerInfoFragment info = ((NativeCheckoutformActivity) app.current).buyerInfoFragment;
        ViewGroup rows = (ViewGroup) app.view("coBuyerRecyclerView");
        info.swipeDeleteListener.onViewDeleted(0);   // a swipe to the left on the first row
        Device.settle();
        tapRow(rows, 1);   // two rows, one co-buyer
        // Deleting the row past the list's end leaves one row, and the one co-buyer still in the
        // form data is kept.
        dialog(app).requireView().findViewById(R.id.deleteButton).performClick();
        Device.settle();
        assertEquals(1, rows.getChildCount());
        assertEquals(1, info.offerForms.getFormData().getCoBuyers().size());

        // A second swipe removes that co-buyer, leaving one row and no co-buyer.
        info.swipeDeleteListener.onViewDeleted(0);
        Device.settle();
        tapRow(rows, 0);   // one row, no co-buyer
        save(app, "coBuyerState", "coBuyerFirstName=Jack", "coBuyerLastName=Smith", "coBuyerEmail=jack@example.com", "coBuyerAddress=1 Elm St", "coBuyerCity=Austin", "coBuyerZip=78701");
        // Saving from the row past the list's end adds the new co-buyer at index 0.
        assertEquals("Jack", info.offerForms.getFormData().getCoBuyers().get(0).getFirstName());
        assertEquals("Jack", ((TextView) rows.getChildAt(0).findViewById(R.id.coBuyerName)).getText().toString());
    }

    /** The buyer dialogs opened without an offer form (newInstance takes null) still save what was typed. */
    @Test
    public void buyerDialogsWithoutAnOfferFormStillSave() throws Exception {
        AppDriver app = open();
        FragmentManager fragments = ((FragmentActivity) app.current).getSupportFragmentManager();
        AddCompanyBuyerDialogFragment company = AddCompanyBuyerDialogFragment.newInstance(null);
        // The tags match the ones the form itself shows these dialogs under.
        company.show(fragments, "fragment_add_company_buyer");
        save(app, "companyState", "companyName=Oak Holdings LLC", "companyMobileNumber=5125550103", "authSignerFirstName=Jane",
                "authSignerLasttName=Buyer", "authSignerEmail=jane.buyer@example.com", "companyAddress=9 Main St", "companyCity=Austin", "companyZipcode=78701");
        // What was typed is read back from the dialog's own company field, since there is no offer
        // form to write into.
        assertEquals("Oak Holdings LLC", company.company.getName());
        AddIndividualBuyerDialogFragment buyer = AddIndividualBuyerDialogFragment.newInstance(null);
        buyer.show(fragments, "fragment_add_buyer");
        save(app, "buyerState", "buyerFirstName=Jack", "buyerLastName=Smith", "buyerEmail=jack@example.com", "buyerMobileNumber=5125550104",
                "buyerAddress=1 Elm St", "buyerCity=Austin", "buyerZipcode=78701");
        assertEquals("Jack", buyer.buyer.getFirstName());
    }

    /** The screen is closed while the offer is on its way: its answer comes to a review step no longer there. */
    @Test
    public void offerAnswerAfterTheScreenIsClosedIsDropped() throws Exception {
        AppDriver app = open();
        app.click("companyRadioGroup").click("addBuyerInformation");
        save(app, "companyState", "companyName=Oak Holdings LLC", "companyMobileNumber=5125550103", "authSignerFirstName=Jane",
                "authSignerLasttName=Buyer", "authSignerEmail=jane.buyer@example.com", "companyAddress=9 Main St", "companyCity=Austin", "companyZipcode=78701");
        ((Spinner) app.view("buyer_type_spinner")).setSelection(1);
        app.click("continueButton");
        consent(app);
        app.view("submit_button").performClick();   // the answer waits for the main looper
        // The activity is destroyed before the pending answer is delivered. The test passes if the
        // settle afterwards throws nothing.
        app.controller().pause().stop().destroy();
        Device.settle();
    }

    private static AppDriver open() throws Exception {
        // Only sign-in happens here. Legal consent is given through the form itself in consent.
        Buyer.signIn();
        Bundle extras = new Bundle();
        // Each extra is fetched synchronously with execute(), so the bundle is complete before
        // navigation.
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
        // MoreActivity is started by class name only as a host for navigateToFeature.
        AppDriver app = new AppDriver().start(new Intent().setComponent(new ComponentName(AppDriver.context(), "com.rentalia.ui.more.MoreActivity")));
        ((SuperActivity) app.current).getNavigationCallbacks().navigateToFeature("native_checkout_forms", extras);
        // follow returns the driver moved onto the checkout activity that the navigation started.
        return app.follow();
    }

    /** Fills the open dialog (field=text, a state picked when it asks for one) and saves it. */
    private static void save(AppDriver app, String stateSpinner, String... fields) {
        // Settling first lets a dialog shown by the previous click attach, so dialog(app) finds
        // it.
        Device.settle();
        DialogFragment dialog = dialog(app);
        View form = dialog.requireView();
        for (String field : fields) {
            // Splitting with limit 2 keeps any further "=" as part of the text.
            String[] pair = field.split("=", 2);
            ((TextView) form.findViewById(id(pair[0]))).setText(pair[1]);
        }
        if (stateSpinner != null) ((Spinner) form.findViewById(id(stateSpinner))).setSelection(Util.getStatePosition("TX"));
        form.findViewById(R.id.submitButton).performClick();
        Device.settle();
        // A dialog still added after submit means its validation refused the input.
        assertFalse(dialog.isAdded());
    }

    /** Agrees to each legal document (the backend keeps each consent but the disclaimer's), submits the offer on the review step and returns the offer the stand-in received. */
    @SuppressWarnings("unchecked")
    private static JsonObject submit(AppDriver app) throws Exception {
        consent(app);
        // A positive height shows the review step is laid out with its submit button.
        assertTrue(app.view("submit_button").getHeight() > 0);
        app.click("submit_button");
        // Waits for the contract link to appear, which happens only after the submit answer
        // arrives.
        Buyer.until(() -> app.view("open_contract") != null);
        java.lang.reflect.Field offers = backend.Backend.class.getDeclaredField("offers");
        offers.setAccessible(true);
        // The offers map is keyed by buyer email and holds each offer sent, in order, so the last
        // element is this submit.
        List<JsonObject> sent = ((Map<String, List<JsonObject>>) offers.get(backend.BackendStandIn.backend())).get("jane.buyer@example.com");
        return sent.get(sent.size() - 1).getAsJsonObject("offerDetails");
    }

    /** Agrees to each legal document (the backend keeps each consent but the disclaimer's) and goes on to the review step. */
    @SuppressWarnings("unchecked")
    private static void consent(AppDriver app) throws Exception {
        List<View> documents = new ArrayList<>();
        // Collected in layout order, which is the order in which the loop below agrees to them.
        collect(app.view("legal_disclosure_documents_layout"), R.id.legal_disclosure_document_checkbox, documents);
        // One checkbox more than the manager's documents, the disclaimer's.
        assertEquals(XomeServiceRegistry.getService(LegalDisclosureManager.class).getLegalDisclosureDocuments().size() + 1, documents.size());
        for (View document : documents) {
            // Stops as soon as the accept button has a click listener, which the form gives it
            // once every required document is agreed.
            if (app.view("legal_disclosure_accept_button").hasOnClickListeners()) break;
            ((View) document.getParent()).performClick();
            Device.settle();
            ShadowDialog.getLatestDialog().findViewById(R.id.agree_button).performClick();
            Device.settle();
        }
        app.click("legal_disclosure_accept_button");
        java.lang.reflect.Field consents = backend.Backend.class.getDeclaredField("consents");
        consents.setAccessible(true);
        // The backend stores every consent except the disclaimer's, hence one fewer than the
        // checkboxes.
        assertEquals(documents.size() - 1, ((Map<String, Map<Integer, JsonObject>>) consents.get(backend.BackendStandIn.backend())).get("jane.buyer@example.com").size());
    }

    /** The dialog open on the screen. */
    private static DialogFragment dialog(AppDriver app) {
        // The last DialogFragment in the manager's list wins. If none is open, the result is null.
        DialogFragment dialog = null;
        for (Fragment f : ((FragmentActivity) app.current).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        return dialog;
    }

    /** A finger's tap on a co-buyer row, as the list's touch listener takes it (a second apart, so no two make a double tap). */
    private static void tapRow(ViewGroup rows, int index) {
        // Idling the main looper for one second also advances the clock that the touch events
        // below are stamped with.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View row = rows.getChildAt(index);
        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, row.getX() + 5, row.getY() + 5, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, row.getX() + 5, row.getY() + 5, 0));
        Device.settle();
    }

    private static int id(String name) {
        // Resolves an id by name at runtime. It returns 0 when no such id exists.
        return AppDriver.context().getResources().getIdentifier(name, "id", AppDriver.context().getPackageName());
    }

    private static String getString(int id) {
        return AppDriver.context().getString(id);
    }

    /**
     * A depth-first, pre-order walk, so found follows the order of the views in the layout.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }
}
