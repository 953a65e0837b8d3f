/*
 * Test helper that signs the seed buyer in through the service registry's auth manager, agrees to
 * every legal disclosure document and registers for events straight through the Red API. until
 * polls a condition and calls Device.settle between checks so that asynchronous callbacks can run.
 * It fails after 30 seconds. signInAndConsent waits for each step before starting the next, and
 * ends only once a freshly fetched document list reports all consents completed.
 */
package com.rentalia.ui.auctioncalendar;

import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.managers.LegalDisclosureManager;
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocument;
import com.rentalia.run.Device;
import java.io.IOException;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

/** The seed's buyer, signed in through the app's auth manager, who has agreed to the legal documents. */
public final class Buyer {
    private Buyer() {
    }

    public static void signIn() {
        ApiAuthManager auth = XomeServiceRegistry.getAuthManager();
        auth.login("jane.buyer@example.com", "Secret#123", "test");
        // The login answers asynchronously, so this waits until the manager reports the buyer as
        // authenticated.
        until(auth::isAuthenticated);
    }

    public static void signInAndConsent() {
        signIn();
        LegalDisclosureManager legal = XomeServiceRegistry.getService(LegalDisclosureManager.class);
        // The documents arrive asynchronously after sign-in, so the loop below must wait for a
        // non-null list.
        until(() -> legal.getLegalDisclosureDocuments() != null);
        for (LegalDisclosureDocument document : legal.getLegalDisclosureDocuments()) {
            document.setConsentStatus(true);
        }
        // A one-element array lets the anonymous listener set a flag that the lambda passed to
        // until can read, since both may only capture effectively final locals.
        boolean[] sent = new boolean[1];
        legal.setListener(new LegalDisclosureManager.LegalDisclosureResponseHandler() {
            @Override
            public void onLegalDisclosureResponseResponse(Boolean success) {
            }

            @Override
            public void onConsentResponse(Boolean status) {
                // Any answer sets the flag, whatever status it carries.
                sent[0] = true;
            }
        });
        legal.sendLegalDisclosureConsent(legal.getLegalDisclosureDocuments());
        until(() -> sent[0]);
        // Clearing the cached list before fetching means the wait below can only pass on a list
        // loaded after the consent was sent.
        legal.legalDisclosureDocuments = null;
        legal.fetchLegalDisclosureDocumentsIfNeeded();
        until(() -> legal.getLegalDisclosureDocuments() != null && legal.isAllCompleted());
    }

    /** Registers the buyer for the event straight at the backend, as the registration form sends it. */
    public static void registerFor(String eventId) throws IOException {
        HashMap<String, Object> form = new HashMap<>();
        form.put("eventId", eventId);
        form.put("firstName", "Jane");
        form.put("lastName", "Buyer");
        form.put("email", "jane.buyer@example.com");
        // execute() runs the call synchronously, so the registration has been sent before the
        // caller starts any activity.
        Red.Api.submitEventRegistration(form).execute();
    }

    public static void until(BooleanSupplier condition) {
        // The deadline uses wall-clock time, and each loop pass settles the device before checking
        // the condition again.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Device.settle();
        }
    }
}
