/*
 * Holds the most recently fetched auction calendar and refreshes it from the auction API, either
 * for all matching events or only for events the user has registered for. Each outcome goes two
 * ways: to the single AuctionManagerResponseHandler and to ServiceObservable observers. A failure
 * sends null to the handler, marks the service with the error and keeps the previous calendar.
 * getAuctionEvent then searches whatever calendar is currently held.
 */
package com.ixmemex.xomeservices.managers;

import com.ixmemex.xomeservices.ServiceError;
import com.ixmemex.xomeservices.ServiceObservable;
import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents;
import com.ixmemex.xomeservices.models.red.EventSearchCriteria;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

public class AuctionManager extends ServiceObservable implements XomeService {
    public AuctionCalendarEvents auctionCalendarEvents;
    public AuctionManagerResponseHandler responseHandler;

    public AuctionManager() {
        // Starts with an empty calendar object instead of null, so lookups before the first fetch
        // search an empty result.
        auctionCalendarEvents = new AuctionCalendarEvents();
    }

    /**
     * Linear search by id through the current calendar; it returns the first event whose id
     * matches, or null when none does. eventID must not be null, since equals is called on it.
     */
    public AuctionCalendarEvents.Events getAuctionEvent(String eventID) {
        AuctionCalendarEvents auctionCalendarEvents =  getAuctionCalendar();
        if(auctionCalendarEvents != null) {
            for(AuctionCalendarEvents.Events events : auctionCalendarEvents.getEvents()) {
                if(eventID.equals(events.getId()))
                    return events;
            }
        }
        return null;
    }

    /**
     * Both branches use the same criteria. The flag only picks the endpoint: registered events
     * only, or the whole calendar.
     */
    public void refreshList(EventSearchCriteria eventSearchCriteria, boolean getRegisteredEventsOnly){
        if(getRegisteredEventsOnly) {
            markAsLoading();

            Red.Api.fetchRegisteredEvents(eventSearchCriteria).enqueue(new BaseCallback<AuctionCalendarEvents>() {
                @Override
                public void onResponse(AuctionCalendarEvents auctionCalendar) {
                    // The handler is called without a null check, so setListener has to be called
                    // before a response can arrive.
                    responseHandler.onEventListResponse(auctionCalendar);
                    auctionCalendarEvents = auctionCalendar;

                    markAsLoaded();
                    notifyObservers();
                }

                @Override
                public void onFailure(Throwable t) {
                    // On failure the handler receives null while auctionCalendarEvents keeps the
                    // last successful result, so getAuctionEvent still searches the older list.
                    responseHandler.onEventListResponse(null);
                    markWithError(ServiceError.from(t));
                    notifyObservers();
                }
            });
        } else {
            markAsLoading();
        Red.Api.fetchAuctionCalendarEvents(eventSearchCriteria).enqueue(new BaseCallback<AuctionCalendarEvents>() {
            @Override
            public void onResponse(AuctionCalendarEvents auctionCalendar) {
                markAsLoaded();
                responseHandler.onEventListResponse(auctionCalendar);
                auctionCalendarEvents = auctionCalendar;

                notifyObservers();
            }

            @Override
            public void onFailure(Throwable t) {
                responseHandler.onEventListResponse(null);
                markWithError(ServiceError.from(t));
                notifyObservers();
            }
        });
    }
    }

    /**
     * A single listener slot; setListener replaces any earlier handler instead of adding another.
     */
    public interface AuctionManagerResponseHandler {
        void onEventListResponse(AuctionCalendarEvents response);
    }

    public AuctionCalendarEvents getAuctionCalendar() {
        return auctionCalendarEvents;
    }

    public void setListener(AuctionManagerResponseHandler responseHandler) {
        this.responseHandler = responseHandler;
    }
}
