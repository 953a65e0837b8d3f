/*
 * Posts the adapter's timerRunnable to its handler each time the Timer fires, moving each tick
 * onto that handler's thread.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters;

import java.util.TimerTask;

class RefreshTask extends TimerTask {

        public final BiddingListAdapter mActivity;

        public RefreshTask(BiddingListAdapter mActivity) {
            this.mActivity = mActivity;
        }

        public void run() {
            mActivity.handler.post(mActivity.timerRunnable);
        }

}
