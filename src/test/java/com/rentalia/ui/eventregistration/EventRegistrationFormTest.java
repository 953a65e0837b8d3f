/*
 * Drives the event registration screen under Robolectric the way the auction calendar opens it,
 * with the event's id, name and type as extras, and checks the dynamic form built from the
 * backend's dynamicForm seed. Three tests edit that seed through reflection before signing in, so
 * the activity reads the changed form when it starts. Labels and fields are found by walking the
 * view tree and picked by their index in layout order, so a change in field order moves every
 * index used here. Form filling, the screen list and dialog messages come from
 * EventRegistrationPaymentTest's package-level helpers.
 */
package com.rentalia.ui.eventregistration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.rentalia.AppDriver;
import com.rentalia.R;
import com.rentalia.run.Device;
import com.rentalia.ui.auctioncalendar.Buyer;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Event registration as the calendar starts it: the server's form with its tabs, filled from the profile, and one wrong field. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.ShadowGoogleApiAvailability.class, qualifiers = "w411dp-h891dp")
public class EventRegistrationFormTest {

    @Test
    public void formShowsTheProfileAndNamesTheWrongField() throws Exception {
        Buyer.signInAndConsent();
        // The same three extras as EventRegistrationPaymentTest.fillForm, so both test classes
        // open the same live sale, event 1003.
        Intent intent = new Intent(AppDriver.context(), EventRegistrationActivity.class)
                .putExtra("eventId", "1003").putExtra("eventName", "Live Courthouse Sale").putExtra("eventType", "Live Auction");
        AppDriver app = new AppDriver().start(intent);
        List<TextView> labels = new ArrayList<>();
        List<TextView> fields = new ArrayList<>();
        // Labels and edit texts are collected separately from the whole window, so labels.get(i)
        // and fields.get(i) pair up only while each row has exactly one of each.
        collect(app.current.getWindow().getDecorView(), R.id.infoFormTextView, labels);
        collect(app.current.getWindow().getDecorView(), R.id.infoEditText, fields);
        assertEquals("First Name*", labels.get(0).getText().toString());
        assertEquals("Jane", fields.get(0).getText().toString());
        List<TextView> tabs = new ArrayList<>();
        // Only the tab strip is searched, so index 1 is the second tab; the assertion expects it
        // to be the Company tab.
        collect(app.view("tabFormRecyclerView"), R.id.tabTitleTextView, tabs);
        assertEquals("Company", tabs.get(1).getText().toString());

        // The third edit text gets a value without an '@', and the assertion below expects the
        // dialog to name Email, so the form must hold that field at index 2.
        fields.get(2).setText("jane.example.com");
        app.click("continueButton");
        // getLatestDialog returns the most recently shown dialog, which here is the one that
        // Continue raised.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals("Please complete Email", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aFormThatHighlightsNoProfileTypeStillOpens() throws Exception {
        // The seed field is private, so it is opened by reflection; the removal happens before
        // sign-in and start so the form that is fetched no longer has the key.
        java.lang.reflect.Field seed = backend.Backend.class.getDeclaredField("seed");
        seed.setAccessible(true);
        ((JsonObject) seed.get(backend.BackendStandIn.backend())).getAsJsonObject("dynamicForm").remove("shouldHighlightProfileType");
        Buyer.signInAndConsent();
        Intent intent = new Intent(AppDriver.context(), EventRegistrationActivity.class)
                .putExtra("eventId", "1003").putExtra("eventName", "Live Courthouse Sale").putExtra("eventType", "Live Auction");
        AppDriver app = new AppDriver().start(intent);
        List<TextView> labels = new ArrayList<>();
        collect(app.current.getWindow().getDecorView(), R.id.infoFormTextView, labels);
        assertEquals("First Name*", labels.get(0).getText().toString());
    }

    @Test
    public void agentSwitchShowsTheLicenseFieldThatContinueAsksFor() throws Exception {
        Buyer.signInAndConsent();
        AppDriver app = EventRegistrationPaymentTest.fillForm();
        // Seven labels while the agent switch is off; turning it on must add exactly one row at
        // index 7.
        assertEquals(7, EventRegistrationPaymentTest.views(app, R.id.infoFormTextView).size());
        app.click("cardRowSwitch");
        assertEquals("License Number*", ((TextView) EventRegistrationPaymentTest.views(app, R.id.infoFormTextView).get(7)).getText().toString());
        // The license field was just added and is still empty, so Continue has to refuse it and
        // name it.
        app.click("continueButton");
        assertEquals("Please complete License Number", EventRegistrationPaymentTest.message());
        // Turning the switch off again must remove the row, bringing the count back to 7, and
        // leave the switch unchecked.
        app.click("cardRowSwitch");
        assertEquals(7, EventRegistrationPaymentTest.views(app, R.id.infoFormTextView).size());
        assertFalse(((Switch) app.view("cardRowSwitch")).isChecked());

        app.click("cardRowSwitch");
        ((TextView) EventRegistrationPaymentTest.views(app, R.id.infoEditText).get(7)).setText("TX-0123456");
        app.click("continueButton");
        // Buyer.until waits for a condition; a second entry in the screen list means Continue
        // moved past the form, and with consent already given that step is BILLING.
        Buyer.until(() -> EventRegistrationPaymentTest.screens(app).size() == 2);
        assertEquals(EventRegistrationActivity.CurrentScreen.BILLING, EventRegistrationPaymentTest.screens(app).get(1).getCurrentScreen());
    }

    @Test
    public void companyTabLabelsTheHomePhoneAndItsAgentSwitchShowsTheLicenseField() throws Exception {
        java.lang.reflect.Field seed = backend.Backend.class.getDeclaredField("seed");
        seed.setAccessible(true);
        // Both tab forms are read from the seed's forms array: entry 0 is Individual and entry 1
        // is Company.
        JsonArray forms = ((JsonObject) seed.get(backend.BackendStandIn.backend())).getAsJsonObject("dynamicForm").getAsJsonArray("forms");
        JsonArray individual = forms.get(0).getAsJsonArray(), company = forms.get(1).getAsJsonArray();
        JsonArray withHomePhone = new JsonArray();   // the server's Company tab with a home phone and, as the Individual tab, the agent switch
        for (int i = 0; i < company.size(); i++) {
            withHomePhone.add(company.get(i));
            // The new field is added right after the fifth Company entry (i == 4), so it becomes
            // entry 5 and every later Company field moves down by one. A Company form of n fields
            // ends with n + 3 entries once the two Individual entries are added.
            if (i == 4) withHomePhone.add(JsonParser.parseString("{\"displayText\":{\"text\":\"Home phone number\"},\"displayType\":\"PLAIN\","
                    + "\"fieldType\":\"TEXTFIELD\",\"requestPayloadKey\":\"homePhoneNumber\",\"fieldIdentifier\":\"homePhone\",\"isEditAllowed\":true}"));
        }
        // Individual entries 8 and 9 are appended as they stand; the test expects them to give the
        // agent switch and the license field that it reveals.
        withHomePhone.add(individual.get(8));
        withHomePhone.add(individual.get(9));
        // The replacement must happen before sign-in and fillForm, because the form is read when
        // the activity starts.
        forms.set(1, withHomePhone);
        Buyer.signInAndConsent();
        AppDriver app = EventRegistrationPaymentTest.fillForm();

        List<TextView> tabs = new ArrayList<>();
        collect(app.view("tabFormRecyclerView"), R.id.tabTitleTextView, tabs);
        AppDriver.tap(tabs.get(1));
        // The seeded displayText reads "Home phone number", but the assertion expects the label
        // "Home Phone", so the test checks the label the app shows rather than the server's text.
        assertTrue(labels(app).contains("Home Phone"));
        app.tap("cardRowSwitch");
        assertTrue(labels(app).contains("License Number*"));
    }

    /** A zip typed after Continue and back to the form looks up its city and state as the first one did. */
    @Test
    public void zipTypedAfterComingBackFromThePaymentStepFillsItsCity() throws Exception {
        Buyer.signInAndConsent();
        AppDriver app = EventRegistrationPaymentTest.fillForm(); // its last zip: 78701
        assertEquals("Austin Texas", cityAndState(app));
        swipeToTheEnd(app.view("dynamicFormRecyclerView")); // Continue shows at the form's end
        app.tap("continueButton");
        Buyer.until(() -> EventRegistrationPaymentTest.screens(app).size() == 2);
        // Back from the second screen returns to the form, whose views are then looked up again.
        app.current.onBackPressed();
        Device.settle();
        List<TextView> fields = EventRegistrationPaymentTest.views(app, R.id.infoEditText);
        // Focus goes to the zip field (index 6) before typing and then moves to the street field
        // (index 4); fillForm uses the same order to start a lookup, and this test expects it to
        // work again after the return.
        fields.get(6).requestFocus();
        fields.get(6).setText("85004");
        fields.get(4).requestFocus();
        Device.settle();
        // 85004 must replace the earlier Austin Texas, so a lookup has to run again after the form
        // comes back.
        assertEquals("Phoenix Arizona", cityAndState(app));
    }

    /** The profile step (UpdateUser) sends the chosen tab's pair, profileType, with the form. */
    @Test
    public void profileStepSendsTheChosenTabsProfileType() throws Exception {
        // server is a static field, so get(null) reads it without an instance.
        java.lang.reflect.Field server = backend.BackendStandIn.class.getDeclaredField("server");
        server.setAccessible(true);
        okhttp3.mockwebserver.MockWebServer web = (okhttp3.mockwebserver.MockWebServer) server.get(null);
        // The dispatcher runs on the web server's threads while the test thread polls this list,
        // so a copy-on-write list is used.
        List<JsonObject> updates = new java.util.concurrent.CopyOnWriteArrayList<>();
        web.setDispatcher(new okhttp3.mockwebserver.Dispatcher() {   // the stand-in's answers, each UpdateUser body kept
            @Override
            public okhttp3.mockwebserver.MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) {
                if (request.getPath().toLowerCase(java.util.Locale.US).endsWith("/updateuser")) {
                    // The body buffer is cloned before it is read, because readUtf8 consumes it
                    // and the backend's dispatch below still needs the full body.
                    updates.add(JsonParser.parseString(request.getBody().clone().readUtf8()).getAsJsonObject());
                }
                // Every request, including UpdateUser, is still answered by the usual backend, so
                // the flow goes on as normal.
                return backend.BackendStandIn.backend().dispatch(request);
            }
        });
        try {
            Buyer.signInAndConsent();
            AppDriver app = EventRegistrationPaymentTest.fillForm();
            app.click("continueButton");
            Buyer.until(() -> !updates.isEmpty());
        } finally {
            // The plain backend dispatcher is put back even when the wait fails, so the recording
            // dispatcher does not stay in place.
            web.setDispatcher(backend.BackendStandIn.backend());
        }
        // Only the first UpdateUser body is checked; no tab was tapped, so the first tab,
        // Individual, is the chosen one.
        assertEquals("Individual", updates.get(0).get("profileType").getAsString());
    }

    /** Turned while a card's own form is open (the system re-creates the screen), registration comes back with its card, which opens that form again. */
    @Test
    public void formRecreatedWithACardsFormOpenComesBack() throws Exception {
        java.lang.reflect.Field seed = backend.Backend.class.getDeclaredField("seed");
        seed.setAccessible(true);
        JsonObject form = ((JsonObject) seed.get(backend.BackendStandIn.backend())).getAsJsonObject("dynamicForm");
        // An empty values array leaves no profile tabs, and the first form is replaced with a
        // single CARD field that opens a nested FORM with one text field.
        form.add("values", new JsonArray()); // a form of cards, no profile tabs
        form.getAsJsonArray("forms").set(0, JsonParser.parseString("[{\"displayText\":{\"text\":\"Employer\"},\"displayType\":\"CARD\",\"fieldType\":\"TEXT\","
                + "\"isNextScreen\":true,\"nextScreenType\":\"FORM\",\"formFields\":[{\"displayText\":{\"text\":\"Employer name\"},\"fieldType\":\"TEXTFIELD\",\"isEditAllowed\":true}]}]"));
        Buyer.signInAndConsent();
        AppDriver app = new AppDriver().start(new Intent(AppDriver.context(), EventRegistrationActivity.class)
                .putExtra("eventId", "1003").putExtra("eventName", "Live Courthouse Sale").putExtra("eventType", "Live Auction"));
        AppDriver.tap(app.view("cardRowTextView"));
        // While the card's form is open, only its one label is on screen.
        assertEquals("[Employer name]", labels(app).toString());

        // recreate returns a new activity instance, so current is reassigned before any view
        // lookup.
        app.current = app.controller().recreate().get();
        Device.settle();
        TextView card = (TextView) app.view("cardRowTextView");
        assertEquals("Employer", card.getText().toString());
        AppDriver.tap(card);
        assertEquals("[Employer name]", labels(app).toString());
    }

    /**
     * Joins the city field (edit text 5) and the state spinner's selected item with a space, for
     * example "Austin" and "Texas" give "Austin Texas".
     */
    private static String cityAndState(AppDriver app) {
        return ((TextView) EventRegistrationPaymentTest.views(app, R.id.infoEditText).get(5)).getText() + " "
                + ((android.widget.Spinner) EventRegistrationPaymentTest.views(app, R.id.dropDownSpinner).get(0)).getSelectedItem();
    }

    /** A finger drawn slowly up the list, resting before it lifts (no fling), as a user scrolls to its end. */
    private static void swipeToTheEnd(View list) {
        // The gesture starts at the list's horizontal center, 20 px above its bottom edge, in
        // window coordinates, because the events are sent to the root view.
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() - 20f;
        View root = list.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // Forty moves, 50 ms and 100 px apart, carry the finger 4000 px up by t = 2000 ms.
        for (int i = 1; i <= 40; i++) root.dispatchTouchEvent(MotionEvent.obtain(0, i * 50L, MotionEvent.ACTION_MOVE, x, y - i * 100f, 0));
        // A final move at the same point one second later, and the lift half a second after that,
        // leave almost no velocity at ACTION_UP, so the list stops where the finger stops instead
        // of flinging.
        root.dispatchTouchEvent(MotionEvent.obtain(0, 3000, MotionEvent.ACTION_MOVE, x, y - 4000f, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(0, 3500, MotionEvent.ACTION_UP, x, y - 4000f, 0));
        Device.settle();
    }

    /**
     * Label texts in layout order, which lets tests check both presence and the whole list, for
     * example "[Employer name]".
     */
    private static List<String> labels(AppDriver app) {
        List<String> texts = new ArrayList<>();
        for (View label : EventRegistrationPaymentTest.views(app, R.id.infoFormTextView)) texts.add(((TextView) label).getText().toString());
        return texts;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, int id, List<T> found) {
        if (view.getId() == id) found.add((T) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
        }
    }
}
