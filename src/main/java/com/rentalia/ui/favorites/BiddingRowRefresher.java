/*
 * A Runnable that redraws one row of the fragment's adapter. updateBiddingStatus posts one per
 * listing onto the UI thread.
 */
package com.rentalia.ui.favorites;

class BiddingRowRefresher implements Runnable {

    public final AuctionSavedPropertiesFragment fragment;
    public final int position;

    public BiddingRowRefresher(AuctionSavedPropertiesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    final public void run() {
        fragment.adapter.notifyItemChanged(position);
    }
    
}
