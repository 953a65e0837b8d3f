package com.rentalia.ui.favorites;

import java.util.TimerTask;

/**
 * Runs on the Timer's own thread, so it only posts the UI work.
 */
class FavoriteRefreshTask extends TimerTask
{
    public final FavoriteListAdapter adapter;


    public FavoriteRefreshTask( final FavoriteListAdapter adapter )
    {
        this.adapter = adapter;
    }


    @Override
    public void run()
    {
        // periodic update to all the auction times on the view cells.
        adapter.handler.post(adapter.auctionTimerTask);
    }
}
