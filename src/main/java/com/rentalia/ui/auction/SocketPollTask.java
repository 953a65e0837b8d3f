/*
 * Timer task that runs SocketAuctionService.refreshListings for its service on every tick.
 */
package com.rentalia.ui.auction;

import java.util.TimerTask;

class SocketPollTask extends TimerTask {

    public final SocketAuctionService service;

    public SocketPollTask(SocketAuctionService service) {
        this.service = service;
    }

    @Override
    public void run() {
        SocketAuctionService.refreshListings(service);
    }
}
