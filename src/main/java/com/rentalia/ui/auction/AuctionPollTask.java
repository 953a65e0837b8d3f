/*
 * Timer task that, on every tick, asks AuctionService to refresh listings for the service it was
 * created with.
 */
package com.rentalia.ui.auction;

import java.util.TimerTask;

class AuctionPollTask extends TimerTask {

    public final AuctionService service;

    public AuctionPollTask(AuctionService service) {
        this.service = service;
    }

    @Override
    public void run() {
        AuctionService.refreshListings(service);
    }
}
