/*
 * Loads the buyer dashboard tiles from the Red API and publishes each result to observers.
 * refreshList resets a per-tile count array to LOADING, creates a fresh pending actions-required
 * accumulator, then starts seven asynchronous requests. Each callback stores its response in a
 * field and writes the tile's count, or ERROR on failure, into that array. It then notifies
 * observers with the response, or with no argument on failure. Bids, pre-auction and contract
 * callbacks also pass sub-counts to updateActionsRequiredCount, which fills the accumulator and
 * publishes it as the ACTIONS_REQUIRED tile once it reports every part set. Personal alerts also
 * go to one optional listener.
 */
package com.ixmemex.xomeservices.managers;

import com.ixmemex.xomeservices.ServiceObservable;
import com.ixmemex.xomeservices.XomeService;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.red.AuctionCalendarEvents;
import com.ixmemex.xomeservices.models.red.ContactList;
import com.ixmemex.xomeservices.models.red.EventSearchCriteria;
import com.ixmemex.xomeservices.models.red.PersonalAlerts;
import com.ixmemex.xomeservices.models.red.UserDashBoard.ActionsRequiredResponse;
import com.ixmemex.xomeservices.models.red.UserDashBoard.BuyerDashBoardResponse;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

public class DashboardManager extends ServiceObservable implements XomeService {

    /**
     * Keys passed to updateActionsRequiredCount. Each one selects which part of the pending
     * accumulator a count fills, and the switch there matches them by their string value.
     */
    public static final String OUTBID = "OUTBID";
    public static final String PRE_AUCTION_REJECTED = "REJECTED";
    public static final String PENDING_EC_FORM = "PENDING_ECFORM";
    public static final String PENDING_SIGNATURES = "NOT_STARTED_AND_IN_PROGRESS";

    //Setting up max number of personal alerts
    public static final int MAX_ALERTS = 99;

    /**
     * Length of the count array, so every tile index passed to setTileCount must lie in 0..9.
     */
    public static final int TOTAL_DASHBOARD_TILES = 10;

    /**
     * Values stored in count alongside real counts, which are zero or more. LOADING is written by
     * refreshList and ERROR by failure callbacks. EMPTY equals 0, so an empty tile reads the same
     * as a real count of zero.
     */
    public static final int EMPTY = 0;
    public static final int LOADING = -1;
    public static final int ERROR = -2;
    public static final int RELOAD = -3;
    /**
     * Tile indices into the count array; each fetch method writes only its own slot.
     */
    public static final int ACTIONS_REQUIRED = 0;
    public static final int BIDDING = 1;
    public static final int PREVIOUS_BID = 2;
    public static final int PRE_AUCTION_OFFERS = 3;
    public static final int CONTRACTS = 4;
    public static final int REGISTERED_EVENTS = 5;
    public static final int FAVORITES = 6;
    public static final int SAVED_SEARCH = 7;
    public static final int CREDIT_CARD = 8;
    public static final int CHECKOUT_FORMS = 9;
    public static final int POST_AUCTION_OFFERS = 11;
    public static final int REGISTERED_EVENTS_LIMIT = 6;

    /**
     * Last successful response for each tile. It is null until that request first succeeds, is
     * replaced on each success and is left unchanged on failure.
     */
    public BuyerDashBoardResponse bidsDashboardResponse;
    public BuyerDashBoardResponse contractsDashboardResponse;
    public BuyerDashBoardResponse favoriteDashboardResponse;
    public BuyerDashBoardResponse previousBidDashboardResponse;
    public BuyerDashBoardResponse preAuctionDashboardResponse;
    public BuyerDashBoardResponse savedSearchDashboardResponse;
    public AuctionCalendarEvents auctionCalendar;
    public ActionsRequiredResponse actionsRequiredResponse;
    /**
     * Separate from actionsRequiredResponse: this one is assembled from the sub-counts of other
     * tiles' responses rather than fetched directly.
     */
    public ActionsRequiredResponse pendingActionsRequired;

    public DashboardManagerResponseHandler listener;
    /**
     * One entry per tile, holding a count or a negative sentinel; it stays null until refreshList
     * runs.
     */
    public int count[];

    public DashboardManager() {
        // Starts non-null so getmAuctionCalendar returns an empty calendar before the first load
        // completes.
        auctionCalendar = new AuctionCalendarEvents();
    }

    /*
        BIDDING DASHBOARD METHODS
     */
    public void getCurrentBids() {
        Red.Api.fetchBiddingDashBoardData().enqueue(new BaseCallback<BuyerDashBoardResponse>() {
            @Override
            public void onFailure(Throwable t) {
                // Failure writes ERROR, notifies with no argument, and still reports the outbid
                // part below as 0 so the accumulator can complete.
                setTileCount(BIDDING, ERROR);
                setChanged();
                notifyObservers();
                updateActionsRequiredCount(DashboardManager.this, 0, OUTBID);
            }

            @Override
            public void onResponse(BuyerDashBoardResponse response) {
                bidsDashboardResponse = response;
                // Bids use getDisplayCount, while the other buyer tiles use getTitleCount.
                setTileCount(BIDDING, bidsDashboardResponse.getDisplayCount());
                setChanged();
                notifyObservers(bidsDashboardResponse);
                // For example, a response with 3 outbids stores 3 as the OUTBID part of the
                // pending accumulator.
                updateActionsRequiredCount(DashboardManager.this, bidsDashboardResponse.getOutbids(), OUTBID);
            }
        });
    }


    /*
        PREVIOUSY BID DASHBOARD METHODS
     */
    public void getPreviousBids() {
        Red.Api.fetchPreviouslyBidDashBoardData().enqueue(new BaseCallback<BuyerDashBoardResponse>() {
            @Override
            public void onFailure(Throwable t) {
                // Previously-bid results feed no actions-required part, so only the tile and
                // observers are updated.
                setTileCount(PREVIOUS_BID, ERROR);
                setChanged();
                notifyObservers();
            }

            @Override
            public void onResponse(BuyerDashBoardResponse response) {
                previousBidDashboardResponse = response;
                setTileCount(PREVIOUS_BID, previousBidDashboardResponse.getTitleCount());
                setChanged();
                notifyObservers(previousBidDashboardResponse);
            }
        });
    }

    /*
        PRE-AUCTION OFFERS DASHBOARD METHODS
     */
    public void getPreAuctionOffers() {
        Red.Api.fetchPreAuctionOfferDashBoardData().enqueue(new BaseCallback<BuyerDashBoardResponse>() {
            @Override
            public void onFailure(Throwable t) {
                setTileCount(PRE_AUCTION_OFFERS, ERROR);
                setChanged();
                notifyObservers();
                updateActionsRequiredCount(DashboardManager.this, 0, PRE_AUCTION_REJECTED);
            }

            @Override
            public void onResponse(BuyerDashBoardResponse response) {
                preAuctionDashboardResponse = response;
                setTileCount(PRE_AUCTION_OFFERS, preAuctionDashboardResponse.getTitleCount());
                setChanged();
                notifyObservers(preAuctionDashboardResponse);
                // Rejected pre-auction offers become the PRE_AUCTION_REJECTED part of the
                // accumulator.
                updateActionsRequiredCount(DashboardManager.this, preAuctionDashboardResponse.getPreAuctionOffersRejected(), PRE_AUCTION_REJECTED);
            }
        });
    }

    /**
     * Makes the same request and writes the same tile, field and accumulator part as
     * getPreAuctionOffers; refreshList does not call it.
     */
    public void getPostAuctionOffers() {
        Red.Api.fetchPreAuctionOfferDashBoardData().enqueue(new BaseCallback<BuyerDashBoardResponse>() {
            @Override
            public void onFailure(Throwable t) {
                setTileCount(PRE_AUCTION_OFFERS, ERROR);
                setChanged();
                notifyObservers();
                updateActionsRequiredCount(DashboardManager.this, 0, PRE_AUCTION_REJECTED);
            }

            @Override
            public void onResponse(BuyerDashBoardResponse response) {
                preAuctionDashboardResponse = response;
                setTileCount(PRE_AUCTION_OFFERS, preAuctionDashboardResponse.getTitleCount());
                setChanged();
                notifyObservers(preAuctionDashboardResponse);
                updateActionsRequiredCount(DashboardManager.this, preAuctionDashboardResponse.getPreAuctionOffersRejected(), PRE_AUCTION_REJECTED);
            }
        });
    }



    /*
        CONTRACTS DASHBOARD METHODS
     */
    public void getContracts() {
        Red.Api.fetchContractsDashBoardData().enqueue(new BaseCallback<BuyerDashBoardResponse>() {
            @Override
            public void onFailure(Throwable t) {
                setTileCount(CONTRACTS, ERROR);
                setChanged();
                notifyObservers();
                // One contracts request supplies two accumulator parts, so both are reported, as 0
                // here on failure.
                updateActionsRequiredCount(DashboardManager.this, 0, PENDING_EC_FORM);
                updateActionsRequiredCount(DashboardManager.this, 0, PENDING_SIGNATURES);
            }

            @Override
            public void onResponse(BuyerDashBoardResponse response) {
                contractsDashboardResponse = response;
                setTileCount(CONTRACTS, contractsDashboardResponse.getTitleCount());
                setChanged();
                notifyObservers(contractsDashboardResponse);
                updateActionsRequiredCount(DashboardManager.this, contractsDashboardResponse.getPendingCheckoutForms(), PENDING_EC_FORM);
                // Pending checkout forms and contracts to sign fill PENDING_EC_FORM and
                // PENDING_SIGNATURES respectively.
                updateActionsRequiredCount(DashboardManager.this, contractsDashboardResponse.getContractsToSign(), PENDING_SIGNATURES);
            }
        });
    }

    /*
        REGISTERED EVENTS DASHBOARD METHODS
     */
    public void getRegisteredEvents() {
        // Sent with a default criteria object, so no filter is set here.
        EventSearchCriteria event = new EventSearchCriteria();
        markAsLoading();
        Red.Api.fetchRegisteredEvents(event).enqueue(new BaseCallback<AuctionCalendarEvents>() {
            @Override
            public void onFailure(Throwable t) {
                setTileCount(REGISTERED_EVENTS, ERROR);
                setChanged();
                notifyObservers();
            }

            @Override
            public void onResponse(AuctionCalendarEvents response) {
                auctionCalendar = response;
                // Reset to 0 first, so a response with no total shows 0 rather than leaving the
                // tile at LOADING.
                setTileCount(REGISTERED_EVENTS, 0);

                if (auctionCalendar.getTotalEvents() != null) {
                    // The total arrives as a string, for example "12", which becomes 12. A
                    // non-numeric value makes Integer.parseInt throw NumberFormatException inside
                    // the callback.
                    setTileCount(REGISTERED_EVENTS, Integer.parseInt(auctionCalendar.getTotalEvents()));
                }
                setChanged();
                notifyObservers(auctionCalendar);
            }
        });
    }

    /*
        FAVORITES DASHBOARD METHODS
     */
    public void getFavorites() {
        Red.Api.fetchFavoritesDashBoardData().enqueue(new BaseCallback<BuyerDashBoardResponse>() {
            @Override
            public void onFailure(Throwable t) {
                setTileCount(FAVORITES, ERROR);
                setChanged();
                notifyObservers();
            }

            @Override
            public void onResponse(BuyerDashBoardResponse response) {
                favoriteDashboardResponse = response;
                setTileCount(FAVORITES, favoriteDashboardResponse.getTitleCount());
                setChanged();
                notifyObservers(favoriteDashboardResponse);
            }
        });
    }

    /*
       SAVED SEARCHES DASHBOARD METHODS
    */
    public void getSavedSearches() {
        Red.Api.fetchSavedSearchDashBoardData().enqueue(new BaseCallback<BuyerDashBoardResponse>() {
            @Override
            public void onFailure(Throwable t) {
                setTileCount(SAVED_SEARCH, ERROR);
                setChanged();
                notifyObservers();
            }

            @Override
            public void onResponse(BuyerDashBoardResponse response) {
                savedSearchDashboardResponse = response;
                setTileCount(SAVED_SEARCH, savedSearchDashboardResponse.getTitleCount());
                setChanged();
                notifyObservers(savedSearchDashboardResponse);
            }
        });
    }

    /*
    ACTIONS REQUIRED DASHBOARD METHODS
     */
    public void getActionsRequired() {
        // Not called by refreshList. Its count overwrites the same ACTIONS_REQUIRED slot that
        // updateActionsRequiredCount writes, so whichever finishes last wins.
        Red.Api.fetchAuctionRequiredDashboardData().enqueue(new BaseCallback<ActionsRequiredResponse>() {
            @Override
            public void onFailure(Throwable t) {
                setTileCount(ACTIONS_REQUIRED, ERROR);
                setChanged();
                notifyObservers();
            }

            @Override
            public void onResponse(ActionsRequiredResponse response) {
                actionsRequiredResponse = response;
                setTileCount(ACTIONS_REQUIRED, actionsRequiredResponse.getDisplayCount());
                setChanged();
                notifyObservers(actionsRequiredResponse);
            }
        });
    }


    /**
     * Acts only while the pending accumulator is loading, and expects refreshList to have created
     * it. An unknown key matches no case and changes nothing, but completeness is still checked.
     * Once published, the loading flag is cleared, so later calls are ignored until the next
     * refreshList.
     */
    public static void updateActionsRequiredCount(DashboardManager dashboardManager, int displayCount, String key) {
        if (dashboardManager.pendingActionsRequired.isDataLoading()) {

            switch (key) {
                case OUTBID:
                    dashboardManager.pendingActionsRequired.setOutbids(displayCount);
                    break;
                case PENDING_EC_FORM:
                    dashboardManager.pendingActionsRequired.setPendingCheckoutForms(displayCount);
                    break;
                case PENDING_SIGNATURES:
                    dashboardManager.pendingActionsRequired.setContractsToSign(displayCount);
                    break;
                case PRE_AUCTION_REJECTED:
                    dashboardManager.pendingActionsRequired.setRejectedPreauctionOffers(displayCount);
                    break;
            }

            // Four parts come from three requests: one each from bids and pre-auction offers, and
            // two from contracts. The tile is published only when checkIfBooleansAreSet reports
            // completion, whatever order the responses arrive in.
            if (dashboardManager.pendingActionsRequired.checkIfBooleansAreSet()) {
                dashboardManager.setTileCount(ACTIONS_REQUIRED, dashboardManager.pendingActionsRequired.getDisplayCount());
                dashboardManager.setChanged();
                dashboardManager.notifyObservers(dashboardManager.pendingActionsRequired);
                // Cleared after notifying, so this accumulator is published once per refresh.
                dashboardManager.pendingActionsRequired.setDataLoading(false);
            }
        }
    }

    /*
        PROFILE
     */
    public void getProfile() {
        // Profile data updates no tile count; observers receive the contact list, or no argument
        // on failure.
        Red.Api.getContact().enqueue(new BaseCallback<ContactList>() {
            @Override
            public void onFailure(Throwable t) {
                setChanged();
                notifyObservers();
            }

            @Override
            public void onResponse(ContactList response) {
                setChanged();
                notifyObservers(response);
            }
        });
    }

    //Getting Personal Alerts
    public void getPersonAlerts() {
        Red.Api.fetchPersonalAlerts().enqueue(new BaseCallback<PersonalAlerts>() {
            @Override
            public void onFailure(Throwable t) {
                // The listener receives null on failure, so implementations must handle a null
                // argument.
                if (listener != null) {
                    listener.onPersonAlertsResponse(null);
                }
                setChanged();
                notifyObservers();
            }

            @Override
            public void onResponse(PersonalAlerts response) {
                if (listener != null) {
                    listener.onPersonAlertsResponse(response);
                }
                setChanged();
                notifyObservers(response);
            }
        });
    }

    public void refreshList() {
        // A new array per refresh discards any counts from a previous round.
        count = new int[TOTAL_DASHBOARD_TILES];
        for (int i = 0; i < count.length; i++) {
            count[i] = LOADING;
        }
        // No request here fills these two tiles, so they show 0 instead of staying LOADING.
        count[CREDIT_CARD] = 0;
        count[CHECKOUT_FORMS] = 0;
        // Created and prepared before any request starts, because the callbacks below write their
        // sub-counts into it.
        pendingActionsRequired = new ActionsRequiredResponse();
        pendingActionsRequired.dataRefresh();

        // The calls only set dispatch order; the callbacks may complete in any order.
        getCurrentBids();

        getPreviousBids();

        getPreAuctionOffers();

        getContracts();

        getRegisteredEvents();

        getFavorites();

        getSavedSearches();

    }

    /**
     * Does nothing while count is null, that is before the first refreshList. An index outside
     * 0..9 throws ArrayIndexOutOfBoundsException.
     */
    public final void setTileCount(int objectIndex, int count) {
        if (this.count == null) {
            return;
        }
        this.count[objectIndex] = count;
    }

    /*
        BIDDING GETTERS
     */
    public BuyerDashBoardResponse getBidsDashboardResponse() {
        return bidsDashboardResponse;
    }

    /*
        PREVIOUSLY BID GETTERS
     */
    public BuyerDashBoardResponse getPreviousBidDashboardResponse() {
        return previousBidDashboardResponse;
    }

    /*
        CONTRACTS GETTERS
     */
    public BuyerDashBoardResponse getContractsDashboardResponse() {
        return contractsDashboardResponse;
    }

    /*
        SAVED SEARCH GETTERS
     */
    public BuyerDashBoardResponse getSavedSearchDashboardResponse() {
        return savedSearchDashboardResponse;
    }

    /*
        FAVORITES GETTERS
     */

    public BuyerDashBoardResponse getFavoriteDashboardResponse() {
        return favoriteDashboardResponse;
    }

    /*
        PRE-AUCTION GETTERS
     */
    public BuyerDashBoardResponse getPreAuctionDashboardResponse() {
        return preAuctionDashboardResponse;
    }

    /*
        REGISTERED EVENTS GETTERS
     */
    public AuctionCalendarEvents getmAuctionCalendar() {
        return auctionCalendar;
    }

    /*
        ACTIONS REQUIRED GETTERS
     */
    public ActionsRequiredResponse getActionsRequiredResponse() {
        return actionsRequiredResponse;
    }

    /*
    ALL GETTERS
     */

    public int[] getCount() {
        // Returns the live array rather than a copy, so callers see later callback writes and
        // their own writes reach the manager.
        return count;
    }


    /**
     * One-method callback for personal alerts, used alongside the observer notification, not
     * instead of it.
     */
    public interface DashboardManagerResponseHandler {
        void onPersonAlertsResponse(PersonalAlerts response);
    }

    /**
     * Replaces any previous listener; passing null stops the callbacks.
     */
    public void setListener(DashboardManagerResponseHandler listener) {
        this.listener = listener;
    }
}
