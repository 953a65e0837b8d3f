/*
 * Walks the registration flow from the form to the payment result under Robolectric: fillForm
 * opens the activity for event 1003 and types two zip codes, paymentStep presses Continue to reach
 * the second screen, and payByCard or registerSavingCard enter a card and submit. The card gateway
 * is the static InAppSDKApiClient.gateway; tests that want an approval replace it with a lambda
 * that returns a token, and the @After method puts back one that returns null, which the decline
 * test expects to end in the declined message. Screens are read from the activity's
 * getCurrentScreen list, whose size counts the steps reached, and views are found by id through a
 * tree walk whose order sets each index. EventRegistrationFormTest also uses these package-level
 * helpers.
 */
package com.rentalia.ui.eventregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;
import com.cybersource.inappsdk.connectors.inapp.InAppSDKApiClient;
import com.cybersource.inappsdk.datamodel.response.SDKGatewayResponse;
import com.google.gson.JsonObject;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.run.Device;
import com.rentalia.ui.auctioncalendar.Buyer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Registration for an event with a card hold, as the calendar starts it: form with zip lookup, legal disclosures, card, the payment service's answer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class, qualifiers = "w411dp-h891dp")
public class EventRegistrationPaymentTest {

    @After
    public void declineAgain() {
        // The gateway is static, so without this reset an approving lambda would carry into the
        // next test; a null response is what the decline test expects to produce the declined
        // message.
        InAppSDKApiClient.gateway = (merchantId, transaction, signature) -> null;
    }

    @Test
    public void zipFillsTheAddressDisclosuresThenTheCardIsDeclined() throws Exception {
        // signIn without consent: the assertions below expect the legal disclosure screen second,
        // while tests that use signInAndConsent reach billing right after the form.
        Buyer.signIn();
        AppDriver app = fillForm();
        // fillForm types 85004 and then 78701; the later lookup must win, giving Austin, Texas and
        // the zip 78701.
        assertEquals("Austin", ((TextView) views(app, R.id.infoEditText).get(5)).getText().toString());
        assertEquals("Texas", ((Spinner) views(app, R.id.dropDownSpinner).get(0)).getSelectedItem().toString());
        assertEquals("78701", ((TextView) views(app, R.id.infoEditText).get(6)).getText().toString());

        app.click("continueButton");
        Buyer.until(() -> screens(app).size() == 2);
        assertEquals(EventRegistrationActivity.CurrentScreen.LEGALDISCLOSURE, screens(app).get(1).getCurrentScreen());
        int documents = views(app, R.id.checkbox_disclosures).size();
        assertEquals(2, documents);
        for (int i = 0; i < documents; i++) {
            // The checkbox list is fetched again on every pass and the device settles after each
            // click, so each click lands on a checkbox that is currently shown.
            views(app, R.id.checkbox_disclosures).get(i).performClick();
            Device.settle();
        }
        app.click("continueButton");
        // The third screen is billing once both documents are checked.
        Buyer.until(() -> screens(app).size() == 3);

        payByCard(app);
        assertEquals("Your card was declined. Please check the card details or use another card.", message());
        // The decline leaves the user on billing, still the third screen, so the card can be
        // entered again.
        assertEquals(EventRegistrationActivity.CurrentScreen.BILLING, screens(app).get(2).getCurrentScreen());
    }

    @Test
    public void approvedCardRegistersAndTheSuccessScreenAddsToCalendarAndDownloads() throws Exception {
        // Any non-null response counts as an approval here; the token is built from the card
        // data's hash code.
        InAppSDKApiClient.gateway = (merchantId, transaction, signature) -> new SDKGatewayResponse("token-" + transaction.cardData.hashCode());
        Buyer.signInAndConsent();
        AppDriver app = fillForm();
        app.click("continueButton");
        Buyer.until(() -> screens(app).size() == 2);
        payByCard(app);
        // The add-to-calendar button exists only on the success page, so its appearance marks a
        // finished registration.
        Buyer.until(() -> app.view("btn_add_calendar") != null);

        assertEquals("Live Courthouse Sale", ((TextView) app.view("txt_event_name")).getText().toString());
        assertEquals("DONE", ((TextView) app.view("continueButton")).getText().toString());
        // The calendar permission is granted before the tap, so the button starts the insert
        // intent checked below.
        Shadows.shadowOf(app.current.getApplication()).grantPermissions(android.Manifest.permission.READ_CALENDAR);
        app.view("btn_add_calendar").performClick();
        // getNextStartedActivity returns the intent the button started, here a calendar insert for
        // an event titled with the sale's name.
        Intent calendar = Shadows.shadowOf(app.current).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("vnd.android.cursor.item/event", calendar.getType());
        assertEquals("Live Courthouse Sale", calendar.getStringExtra("title"));
        app.view("btn_download").performClick();
        DownloadManager downloads = (DownloadManager) app.current.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        // The last enqueued request (count - 1) is the one the download button just added.
        android.net.Uri inventory = Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(Shadows.shadowOf(downloads).getRequestCount() - 1)).getUri();
        assertTrue(inventory.getPath().endsWith("/v1/Events/1003/Inventory/Export"));
        // The download's address is opened directly, and the checks expect a CSV inventory whose
        // first line is the column header.
        java.net.URLConnection file = new java.net.URL(inventory.toString()).openConnection();
        assertEquals("text/csv", file.getContentType());
        assertTrue(new String(file.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).startsWith("Listing,Address,City,State,Zip,Starting Bid\n"));
    }

    /** Turned on the success screen (the system re-creates it, success page and all), registration comes back rather than crashing. */
    @Test
    public void successScreenRecreatedComesBack() throws Exception {
        InAppSDKApiClient.gateway = (merchantId, transaction, signature) -> new SDKGatewayResponse("token-" + transaction.cardData.hashCode());
        Buyer.signInAndConsent();
        AppDriver app = fillForm();
        app.click("continueButton");
        Buyer.until(() -> screens(app).size() == 2);
        payByCard(app);
        Buyer.until(() -> app.view("btn_add_calendar") != null);
        app.current = app.controller().recreate().get();
        Device.settle();
        assertTrue(app.current instanceof EventRegistrationActivity);
        assertFalse(app.current.isFinishing());
    }

    @Test
    public void approvedCardWithConsentIsTheSavedCardOfTheNextRegistration() throws Exception {
        // The token comes from the account number, so each saved card keeps its own token and the
        // charge below can tell the cards apart.
        InAppSDKApiClient.gateway = (merchantId, transaction, signature) -> new SDKGatewayResponse("token-" + transaction.cardData.accountNumber);
        Buyer.signInAndConsent();
        // The first full registration saves the card because the save-card consent box is ticked
        // in registerSavingCard.
        registerSavingCard("4111 1111 1111 1111", "1 Main St");

        AppDriver app = paymentStep();
        // The next payment step shows the saved card masked to its last four digits, with the
        // expiry typed earlier.
        assertEquals(View.VISIBLE, app.view("layout_saved_cards").getVisibility());
        assertEquals("XXXX XXXX XXXX 1111", ((TextView) app.view("txt_saved_card_no")).getText().toString());
        assertEquals("08/29", ((TextView) app.view("txt_saved_expiry")).getText().toString());
        // Ticking the saved-card box pays with the saved card, so no card number is typed in this
        // registration.
        app.tap("savedCardCheckBox");
        app.tap("totalHoldRequiredDisclaimerCheckBox");
        app.tap("continueButton");
        Buyer.until(() -> app.view("btn_add_calendar") != null);
        assertEquals("Live Courthouse Sale", ((TextView) app.view("txt_event_name")).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void holdOnAnotherSavedCardTakesThatCardsTokenAndAddress() throws Exception {
        InAppSDKApiClient.gateway = (merchantId, transaction, signature) -> new SDKGatewayResponse("token-" + transaction.cardData.accountNumber);
        Buyer.signInAndConsent();
        registerSavingCard("4111 1111 1111 1111", "1 Main St");
        registerSavingCard("5555 5555 5555 4444", "9 Elm St");

        AppDriver app = paymentStep();
        // With two cards saved, the card shown first is the one saved last, ending in 4444.
        assertEquals("XXXX XXXX XXXX 4444", ((TextView) app.view("txt_saved_card_no")).getText().toString());
        app.tap("txt_choose_another");
        Dialog sheet = ShadowDialog.getLatestDialog();
        List<View> cards = new ArrayList<>();
        // The card rows are collected from the sheet's own window, not the activity's, because the
        // sheet is a separate dialog.
        collect(sheet.getWindow().getDecorView(), R.id.layout_card, cards);
        // The second row is the card ending in 1111, the one saved first.
        AppDriver.tap(cards.get(1));
        AppDriver.tap(sheet.findViewById(R.id.tv_done));
        app.tap("savedCardCheckBox");
        // Ticking the saved-card box fills the billing street from the chosen card, here the
        // address saved with the 1111 card.
        assertEquals("1 Main St", ((TextView) app.view("billingInfoAddressLine1EditText")).getText().toString());
        app.tap("totalHoldRequiredDisclaimerCheckBox");
        app.tap("continueButton");
        Buyer.until(() -> app.view("btn_add_calendar") != null);
        // The backend's private accounts map is keyed by the buyer's sign-in email; its charges
        // object maps an event id to the masked number that was charged.
        java.lang.reflect.Field accounts = backend.Backend.class.getDeclaredField("accounts");
        accounts.setAccessible(true);
        JsonObject jane = ((Map<String, JsonObject>) accounts.get(backend.BackendStandIn.backend())).get("jane.buyer@example.com");
        // A charge on the 1111 card shows that the chosen card's token, and not the default 4444
        // card's, was sent.
        assertEquals("XXXXXXXXXXXX1111", jane.getAsJsonObject("charges").get("1003").getAsString());
    }

    @Test
    public void faqRowOfThePaymentStepOpensTheCardFaqAtATouch() throws Exception {
        Buyer.signInAndConsent();
        AppDriver app = paymentStep();
        // The row text is looked up inside the cc_faq view, because cardRowTextView may appear in
        // more than one row.
        TextView row = app.view("cc_faq").findViewById(R.id.cardRowTextView);
        assertEquals("Credit card FAQ", row.getText().toString());
        AppDriver.tap(row);
        // The FAQ opens as a fragment with the tag EventFAQFragment; the wait covers the fragment
        // transaction.
        Buyer.until(() -> ((EventRegistrationActivity) app.current).getSupportFragmentManager().findFragmentByTag("EventFAQFragment") != null);
        Dialog faq = ((EventFAQFragment) ((EventRegistrationActivity) app.current).getSupportFragmentManager().findFragmentByTag("EventFAQFragment")).getDialog();
        List<TextView> questions = new ArrayList<>();
        collect(faq.getWindow().getDecorView(), R.id.faqTitleTextView, questions);
        assertEquals(3, questions.size());
        assertEquals("Why is there a hold on my card?", questions.get(0).getText().toString());
        TextView title = faq.findViewById(R.id.title);
        // y positions in the window: a smaller y for the title than for the first question means
        // the title is drawn above it.
        int[] titleAt = new int[2], questionAt = new int[2];
        title.getLocationInWindow(titleAt);
        questions.get(0).getLocationInWindow(questionAt);
        assertTrue("Credit card FAQ".equals(title.getText().toString()) && titleAt[1] < questionAt[1]); // the code's title, above the questions
    }

    /** The card FAQ open when the system re-creates the screen (a turn of the phone) comes back with its questions. */
    @Test
    public void cardFaqRecreatedWithTheScreenKeepsItsQuestions() throws Exception {
        Buyer.signInAndConsent();
        AppDriver app = paymentStep();
        AppDriver.tap(app.view("cc_faq").findViewById(R.id.cardRowTextView));
        Buyer.until(() -> ((EventRegistrationActivity) app.current).getSupportFragmentManager().findFragmentByTag("EventFAQFragment") != null);
        // After recreation the fragment is looked up again through the new activity's fragment
        // manager, because the old instance belongs to the destroyed activity.
        app.current = app.controller().recreate().get();
        Device.settle();
        Dialog faq = ((EventFAQFragment) ((EventRegistrationActivity) app.current).getSupportFragmentManager().findFragmentByTag("EventFAQFragment")).getDialog();
        // The restored dialog has to be showing again, not only present in the fragment manager.
        assertTrue(faq.isShowing());
        List<TextView> questions = new ArrayList<>();
        collect(faq.getWindow().getDecorView(), R.id.faqTitleTextView, questions);
        assertEquals(3, questions.size());
        assertEquals("Why is there a hold on my card?", questions.get(0).getText().toString());
    }

    /** A card past its expiry date is refused once; the payment service is not asked without the card. */
    @Test
    public void expiredCardIsRefusedWithOneMessage() throws Exception {
        Buyer.signInAndConsent();
        AppDriver app = paymentStep();
        // 01/20 is a past expiry, so the card has to be refused before any gateway answer is used.
        app.type("credtCardEditText", "4111 1111 1111 1111").type("expiryEditText", "01/20").type("cvnEditText", "123");
        ((CheckBox) app.view("totalHoldRequiredDisclaimerCheckBox")).setChecked(true);
        app.click("continueButton");
        // The refusal text is read from the app's string resource, so the check follows that
        // resource.
        String declined = app.current.getString(R.string.payment_tokan_failed);
        // Every dialog shown during the test is counted, so the result is 1 only if the refusal
        // appears once and not again through a second path.
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.findViewById(android.R.id.message) instanceof TextView
                        && declined.equals(((TextView) d.findViewById(android.R.id.message)).getText().toString())).count());
    }

    /** Registers for the live sale paying with a new card billed at that street, the save-card consent given; the payment service approves. */
    static void registerSavingCard(String number, String street) throws Exception {
        // The caller must have given consent already, because paymentStep expects billing right
        // after the form.
        AppDriver app = paymentStep();
        app.type("credtCardEditText", number).type("expiryEditText", "08/29").type("cvnEditText", "123");
        app.type("billingInfoAddressLine1EditText", street);
        // With this box ticked, the card is saved for the next registration, which the saved-card
        // tests then read.
        app.tap("saveCreditCardConsentCheckBox");
        app.tap("totalHoldRequiredDisclaimerCheckBox");
        app.tap("continueButton");
        // Returns only once the success page is showing, so the next registration starts after
        // this one has finished.
        Buyer.until(() -> app.view("btn_add_calendar") != null);
    }

    /** The payment step of a registration for the live sale (legal documents already agreed to). */
    static AppDriver paymentStep() throws Exception {
        // The second screen is billing only when consent was given before the call; after signIn
        // alone it is the legal disclosure screen.
        AppDriver app = fillForm();
        app.click("continueButton");
        Buyer.until(() -> screens(app).size() == 2);
        return app;
    }

    /** Opens registration for the live sale (card hold) and completes the address: each zip code typed looks up city and state, the second one counts. */
    static AppDriver fillForm() throws Exception {
        Intent intent = new Intent(AppDriver.context(), EventRegistrationActivity.class)
                .putExtra("eventId", "1003").putExtra("eventName", "Live Courthouse Sale").putExtra("eventType", "Live Auction");
        AppDriver app = new AppDriver().start(intent);
        ((TextView) views(app, R.id.infoEditText).get(4)).setText("1 Main St");
        for (String zip : new String[]{"85004", "78701"}) {
            // Fields are fetched again on each pass, because the lookup may rebuild the rows and
            // leave the old views detached.
            List<TextView> fields = views(app, R.id.infoEditText);
            // The zip is typed while it has focus, and then focus moves back to the street; the
            // tests rely on this order to start each lookup, and settling lets it finish before
            // the next zip.
            fields.get(6).requestFocus();
            fields.get(6).setText(zip);
            fields.get(4).requestFocus();
            Device.settle();
        }
        return app;
    }

    private static void payByCard(AppDriver app) throws Exception {
        app.type("credtCardEditText", "4111 1111 1111 1111").type("expiryEditText", "08/29").type("cvnEditText", "123");
        ((CheckBox) app.view("totalHoldRequiredDisclaimerCheckBox")).setChecked(true);
        app.click("continueButton");
    }

    static String message() {
        // Reads the message text of the dialog shown last.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static List<EventRegistrationActivity.CurrentScreenDetail> screens(AppDriver app) {
        // The activity's list of screens reached; index 0 is the form, and each step adds one
        // entry.
        return ((EventRegistrationActivity) app.current).getCurrentScreen();
    }

    static <T extends View> List<T> views(AppDriver app, int id) {
        // Searches the current activity's whole window, so callers must reassign app.current after
        // a recreation or a screen change.
        List<T> found = new ArrayList<>();
        collect(app.current.getWindow().getDecorView(), id, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, int id, List<T> found) {
        // Same depth-first walk as in EventRegistrationFormTest: each view is checked before its
        // children, so indexes follow tree order.
        if (view.getId() == id) found.add((T) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }
}
