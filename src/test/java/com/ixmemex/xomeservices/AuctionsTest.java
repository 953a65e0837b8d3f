/*
 * Exercises the auction-side managers and the Red API under Robolectric against the in-process
 * backend returned by backend.BackendStandIn.backend(). Each test starts from Services.setUp and
 * signs in when the call is made for an account. It then registers a listener or callback that
 * writes its answer into a one-element array, starts the request and waits in Services.await until
 * that slot is filled. Two tests reach into backend.Backend by reflection: one reads its private
 * consents map to see what the server kept, and the others edit or null its private seed to make
 * the configuration request fail.
 */
package com.ixmemex.xomeservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixmemex.xmdynamicform.model.DynamicFormResponse;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.managers.AuctionBiddingManager;
import com.ixmemex.xomeservices.managers.AuctionConfigurationManager;
import com.ixmemex.xomeservices.managers.AuctionManager;
import com.ixmemex.xomeservices.managers.LegalDisclosureManager;
import com.ixmemex.xomeservices.managers.PostAuctionManager;
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents;
import com.ixmemex.xomeservices.models.red.BidResponse;
import com.ixmemex.xomeservices.models.red.EventSearchCriteria;
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocument;
import com.ixmemex.xomeservices.models.red.postAuctions.PostAuctionResponse;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;
import com.ixmemex.xomeservices.utils.Utility;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Bids, the auction calendar, the event registration form and legal consents. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuctionsTest {

    /**
     * Every test begins from Services.setUp, so state that one test changes, such as a signed-in
     * user, does not carry into the next.
     */
    @Before
    public void setUp() {
        Services.setUp();
    }

    @Test
    public void bidMustReachTheNextIncrement() {
        Services.signIn();
        AuctionBiddingManager bidding = XomeServiceRegistry.getService(AuctionBiddingManager.class);
        // A one-element array lets the lambda hand its answer out, because a lambda may capture
        // only effectively final locals; the await below polls the slot.
        BidResponse[] response = new BidResponse[1];
        // postBidOfferListener is a public field assigned directly, and each BidResponse reaches
        // it.
        bidding.postBidOfferListener = r -> response[0] = r;
        // Only the third argument differs between the two calls: an amount of 75000 is accepted,
        // and the auction's next bid amount becomes 76000.
        bidding.postBidOffer("4100", "74100", "75000", "Winter Online Auction");
        Services.await(() -> response[0] != null);
        assertEquals("SUBMITTED", response[0].getBid().getStatus());
        assertEquals("76000", response[0].getAuction().getNextBidAmount());

        // Clears the slot so the next await waits for the second answer instead of passing at once
        // on the first one.
        response[0] = null;
        // 75500 lies above the accepted 75000 but below the 76000 now required, so this bid comes
        // back rejected as below the minimum.
        bidding.postBidOffer("4100", "74100", "75500", "Winter Online Auction");
        Services.await(() -> response[0] != null);
        assertEquals("REJECTED", response[0].getBid().getStatus());
        assertEquals("BidBelowMinimum", response[0].getBid().getRejectionReason());
    }

    @Test
    public void calendarListsPublishedEventsEndingFirstFirst() {
        AuctionManager auctions = XomeServiceRegistry.getService(AuctionManager.class);
        AuctionCalendarEvents[] calendar = new AuctionCalendarEvents[1];
        auctions.setListener(r -> calendar[0] = r);
        // With a fresh EventSearchCriteria the backend reports 22 events in total, and the first
        // event returned has id 1001.
        auctions.refreshList(EventSearchCriteria.newInstance(), false);
        Services.await(() -> calendar[0] != null);
        assertEquals("22", calendar[0].getTotalEvents());
        assertEquals("1001", calendar[0].getEvents().get(0).getId());
    }

    @Test
    public void registrationFormIsFilledFromTheProfile() {
        Services.signIn();
        DynamicFormResponse[] form = new DynamicFormResponse[1];
        // Calls the Red API directly rather than through a manager. onFailure drops the error, so
        // a failed call leaves form[0] null and the await below is never satisfied.
        Red.Api.getDynamicFormData("1002").enqueue(new BaseCallback<DynamicFormResponse>() {
            @Override
            public void onResponse(DynamicFormResponse response) {
                form[0] = response;
            }

            @Override
            public void onFailure(Throwable t) {
            }
        });
        Services.await(() -> form[0] != null);
        // The first field of the first group already holds the signed-in user's first name, which
        // shows that the form arrives filled from the profile.
        assertEquals("Jane", form[0].getFormFields().get(0).get(0).getEnteredValue());
    }

    @Test
    public void legalConsentIsKept() {
        Services.signIn();
        LegalDisclosureManager legal = XomeServiceRegistry.getService(LegalDisclosureManager.class);
        // The test never asks for the documents: they arrive after sign-in on their own, so it
        // waits for the list before reading it.
        Services.await(() -> legal.getLegalDisclosureDocuments() != null);
        // At least one document starts without consent.
        assertFalse(legal.isAllCompleted());
        Boolean[] sent = new Boolean[1];
        // Only onConsentResponse matters here, and its Boolean lands in sent[0].
        legal.setListener(new LegalDisclosureManager.LegalDisclosureResponseHandler() {
            @Override
            public void onLegalDisclosureResponseResponse(Boolean success) {
            }

            @Override
            public void onConsentResponse(Boolean status) {
                sent[0] = status;
            }
        });
        // Marks every cached document as consented, then sends the whole list, so that each one is
        // recorded.
        for (LegalDisclosureDocument document : legal.getLegalDisclosureDocuments()) {
            document.setConsentStatus(true);
        }
        legal.sendLegalDisclosureConsent(legal.getLegalDisclosureDocuments());
        Services.await(() -> sent[0] != null);
        // Clears the public cache field so that fetchLegalDisclosureDocumentsIfNeeded has no list
        // and fetches again; isAllCompleted then reads the server's stored consent rather than the
        // flags set above.
        legal.legalDisclosureDocuments = null;
        legal.fetchLegalDisclosureDocumentsIfNeeded();
        Services.await(() -> legal.getLegalDisclosureDocuments() != null);
        assertTrue(legal.isAllCompleted());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void resentConsentLeavesTheDocumentsAndSendsTheirHtmlEncoded() throws Exception {
        Services.signIn();
        LegalDisclosureManager legal = XomeServiceRegistry.getService(LegalDisclosureManager.class);
        Services.await(() -> legal.getLegalDisclosureDocuments() != null);
        LegalDisclosureDocument document = legal.getLegalDisclosureDocuments().get(0);
        // Keeps the HTML as cached before any send, so the test can later check that the sends
        // left the document's own text unchanged.
        String html = document.getDocumentHtml();
        Boolean[] sent = new Boolean[1];
        legal.setListener(new LegalDisclosureManager.LegalDisclosureResponseHandler() {
            @Override
            public void onLegalDisclosureResponseResponse(Boolean success) {
            }

            @Override
            public void onConsentResponse(Boolean status) {
                sent[0] = status;
            }
        });
        for (int attempt = 0; attempt < 2; attempt++) { // a retry sends the same cached documents again
            // Reset each round so that the await waits for this attempt's answer.
            sent[0] = null;
            legal.sendLegalDisclosureConsent(Collections.singletonList(document));
            Services.await(() -> sent[0] != null);
        }
        // The local document keeps its original text after two sends, so encoding is applied only
        // to what goes out.
        assertEquals(html, document.getDocumentHtml());
        // consents is a private field read by reflection: it maps an account's e-mail to a map
        // from document id to the JSON body the server kept.
        Field consents = backend.Backend.class.getDeclaredField("consents");
        consents.setAccessible(true);
        JsonObject kept = ((Map<String, Map<Integer, JsonObject>>) consents.get(backend.BackendStandIn.backend()))
                .get("jane.buyer@example.com").get(document.getDocumentId());
        // The kept documentHtml is one encoding of the original text, not an encoding of already
        // encoded text, even after the resend.
        assertEquals(Utility.INSTANCE.getEncodedString(html), kept.get("documentHtml").getAsString());
    }

    @Test
    public void postAuctionFetchEndsLoading() {
        Services.signIn();
        // Built with new rather than taken from XomeServiceRegistry, so no other caller's instance
        // is involved.
        PostAuctionManager postAuction = new PostAuctionManager();
        Object[] answer = new Object[1];
        // Both overloads write to the same Object slot, so it holds either the response or the
        // Throwable, and the instanceof check tells which branch answered.
        postAuction.setListener(new PostAuctionManager.PostAuctionResponseHandler() {
            @Override
            public void onPostAuctionResponse(PostAuctionResponse response) {
                answer[0] = response;
            }

            @Override
            public void onPostAuctionResponse(Throwable t) {
                answer[0] = t;
            }
        });
        postAuction.getPostAuction();
        Services.await(() -> answer[0] != null);
        assertTrue(answer[0] instanceof PostAuctionResponse);
        // Besides the success callback, the manager's loading state must also have ended without
        // an error.
        assertTrue(postAuction.isLoadedWithoutError());
    }

    @Test
    public void failedConfigurationRequestEndsLoadingAndTellsTheListeners() throws Exception {
        AuctionConfigurationManager configuration = new AuctionConfigurationManager(RuntimeEnvironment.getApplication());
        Throwable[] failure = new Throwable[1];
        // Only onFailure is recorded; the switch value itself is never checked.
        configuration.addCommercialCheckInterface(new AuctionConfigurationManager.CommercialCheckInterface() {
            @Override
            public void onResponse(boolean commercialSwitch) {
            }

            @Override
            public void onFailure(Throwable t) {
                failure[0] = t;
            }
        });
        Field seedField = backend.Backend.class.getDeclaredField("seed");
        seedField.setAccessible(true);
        // seed is backend.Backend's private JsonObject, read by reflection; editing it in place
        // changes what later requests receive.
        JsonObject seed = (JsonObject) seedField.get(backend.BackendStandIn.backend());
        // Keeps the original element so that it can be put back before the second call.
        JsonElement saved = seed.get("auctionConfiguration");
        seed.addProperty("auctionConfiguration", "unreadable"); // the answer cannot be read: the request fails
        configuration.getCommercialAuctionSwitch();
        Services.await(() -> failure[0] != null);
        // The failed answer leaves the manager in error rather than still loading.
        assertTrue(configuration.hasError());
        // Putting the seed back lets the retry succeed, which shows that an earlier failure does
        // not block later requests.
        seed.add("auctionConfiguration", saved);
        configuration.getCommercialAuctionSwitch(); // a later call asks again
        Services.await(configuration::isLoadedWithoutError);
    }

    @Test
    public void configurationErrorStatusEndsLoading() throws Exception {
        AuctionConfigurationManager configuration = new AuctionConfigurationManager(RuntimeEnvironment.getApplication());
        Field seed = backend.Backend.class.getDeclaredField("seed");
        seed.setAccessible(true);
        seed.set(backend.BackendStandIn.backend(), null); // the stand-in answers 500 (setUp's reset reloads it)
        configuration.getCommercialAuctionSwitch();
        // No listener is registered here, so the test waits for loading to stop and then requires
        // the error flag.
        Services.await(() -> !configuration.isLoading());
        assertTrue(configuration.hasError());
    }
}
