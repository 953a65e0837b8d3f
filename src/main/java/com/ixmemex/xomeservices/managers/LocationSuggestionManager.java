/*
 * Turns each change of typed search text into an autocomplete request and publishes the answer as
 * a sticky EventBus event. The typed text is stored in a field and also carried in the request's
 * payload; when the response arrives the two are compared, and the result is published only if the
 * user has not typed something else since. Each returned location with a type is wrapped as an
 * AutoCompleteSuggestion inside an AutoCompleteSuggestionEvent, whose getCategory picks the label
 * shown for it.
 */
package com.ixmemex.xomeservices.managers;

import android.app.Application;
import android.text.TextUtils;

import com.ixmemex.xomeservices.RequesterPayload;
import com.ixmemex.xomeservices.api.NewAuctionApi;
import com.ixmemex.xomeservices.models.web.NamedLocation;
import com.ixmemex.xomeservices.models.web.NamedLocationList;
import com.ixmemex.xomeservices.network.callbacks.CallbackWithPayload;
import com.ixmemex.xomeservices.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class LocationSuggestionManager implements LocationSuggestionManagerI {

    /**
     * Latest text passed to updateTypedCharacters; the network callback compares each response's
     * request text against it.
     */
    public String typedCharacters;

    public LocationSuggestionManager(Application application) {}

    @Override
    public void updateTypedCharacters(String typedCharacters) {
        // Stored before the null check, so a null input makes any pending response stale:
        // TextUtils.equals of non-null request text and null is false.
        this.typedCharacters = typedCharacters;

        if (typedCharacters != null) {
            Utility utility = Utility.INSTANCE;
            // Only the encoded form goes into the request; the payload keeps the raw text for the
            // later comparison.
            String encodedPrefix = utility.getEncodedString(typedCharacters);

            // Comma-separated list of location kinds sent as the filter argument.
            String filter = "uspsstate,uspscity,uspszip,neighborhood,streetname,highschool,middleschool,elementaryschool,schooldistrict,uspscounty,listingnumber,fulladdress";

            // The payload snapshots the text at send time; later calls overwrite the field but not
            // this copy, which is how stale responses are detected.
            NewAuctionApi.Api.getAutoCompleteLocation(encodedPrefix, filter, 50, true).enqueue(new CallbackWithPayload(new LocationSuggestionPayload(this.typedCharacters)) {
                public final void handleResponse(Response response) {
                    // Example: typing "ab" then "abc" sends two requests; if the "ab" answer
                    // arrives last, "ab" differs from "abc" and that answer is dropped.
                    String requestedCharacters = ((LocationSuggestionPayload) payload).typedCharacters;
                    // Only publish results that still match what the user has typed
                    if (TextUtils.equals(requestedCharacters, LocationSuggestionManager.this.typedCharacters)) {
                        // The body is cast to NamedLocationList; a null data list publishes
                        // nothing.
                        List<NamedLocation> suggestions = ((NamedLocationList) response.body()).data;
                        if (suggestions != null) {
                            AutoCompleteSuggestionEvent event = new AutoCompleteSuggestionEvent(LocationSuggestionManager.this.typedCharacters);

                            for (NamedLocation suggestion : suggestions) {
                                NamedLocation.Type type = suggestion.getType();
                                // Locations without a type are skipped, so every published
                                // suggestion has a non-null type.
                                if (type != null) {
                                    AutoCompleteSuggestion newSuggestion = new AutoCompleteSuggestion(suggestion);
                                    event.suggestions.add(newSuggestion);
                                }
                            }

                            // postSticky keeps this as the latest event of its class, so a
                            // subscriber that registers later still receives the last suggestions.
                            EventBus.getDefault().postSticky(event);
                        }
                    }
                }

                // A failed request publishes nothing, so the previous sticky event stays the
                // latest one.
                @Override
                public final void onFailure(Call call, Throwable t, Object requestPayload) {
                }

                @Override
                public final void onResponse(Call call, Response response, Object requestPayload) {
                    handleResponse(response);
                }
            });
        }
    }

    /**
     * Carries the typed text with the request so the callback can compare it with the latest
     * input.
     */
    public static class LocationSuggestionPayload implements RequesterPayload {
        public final String typedCharacters;

        public LocationSuggestionPayload(String typedCharacters) {
            this.typedCharacters = typedCharacters;
        }
    }

    /**
     * Adapts a returned NamedLocation to the list-item interface; getType always reports
     * TYPE_LOCATION.
     */
    public static class AutoCompleteSuggestion implements AutoSuggestItem {
        public final NamedLocation location;

        public AutoCompleteSuggestion(NamedLocation location) {
            this.location = location;
        }

        @Override
        public int getType() {
            return AutoSuggestItem.TYPE_LOCATION;
        }

        @Override
        public String getCategory() {
            // Label choice: a null location gives ""; an ADDRESS whose item type is STREET or
            // FULLADDRESS shows that item type's display value; any other address item type, and
            // every non-address location, shows the location type's API value.
            String category = "";
            if (location != null) {
                NamedLocation.Type type = location.getType();
                if (NamedLocation.Type.ADDRESS.equals(type)) {
                    NamedLocation.ItemType itemType = location.getItemType();
                    switch (itemType) {
                        case STREET:
                        case FULLADDRESS:
                            category = itemType.getDisplayValue();
                            break;
                        default:
                            category = type.getApiValue();
                    }
                } else {
                    category = type.getApiValue();
                }
            }
            return category;
        }

        @Override
        public String getName() {
            return location.getName();
        }

        public NamedLocation getLocation() {
            return location;
        }

        @Override
        public NamedLocation getNamedLocation() {
            return null;
        }
    }

    public static class AutoCompleteSuggestionEvent {
        /**
         * Raw list; getSuggestion casts each entry to AutoSuggestItem, so only items of that
         * interface belong here.
         */
        public final ArrayList suggestions = new ArrayList();
        /**
         * Set from the manager's field after the match check, so it equals the text the request
         * was sent for.
         */
        public final String currentTypedChars;

        public AutoCompleteSuggestionEvent(String currentTypedChars) {
            this.currentTypedChars = currentTypedChars;
        }

        public AutoSuggestItem getSuggestion(int position) {
            return (AutoSuggestItem) suggestions.get(position);
        }

        public int getSuggestionCount() {
            return suggestions.size();
        }

        public String getCurrentTypedChars() {
            return currentTypedChars;
        }
    }

    /**
     * Row kinds for a suggestion list; getType returns one of these constants to tell headers,
     * locations, messages and recent searches apart.
     */
    public interface AutoSuggestItem {
        int TYPE_HEADER = 0;
        int TYPE_LOCATION = 1;
        int TYPE_MESSAGE = 2;
        int TYPE_RECENT_SEARCH = 3;

        int getType();

        String getCategory();

        String getName();

        NamedLocation getNamedLocation();
    }
}
