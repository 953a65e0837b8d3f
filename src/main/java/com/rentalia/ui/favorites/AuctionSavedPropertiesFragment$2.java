/*
 * Runnable that asks the fragment's adapter to rebind one row; updateBiddingStatus posts one per
 * listing index through runOnUiThread.
 */
package com.rentalia.ui.favorites;

class AuctionSavedPropertiesFragment$2 implements Runnable {

    public final AuctionSavedPropertiesFragment fragment;
    public final int position;

    public AuctionSavedPropertiesFragment$2(AuctionSavedPropertiesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    final public void run() {
        fragment.adapter.notifyItemChanged(position);
    }
    
}
