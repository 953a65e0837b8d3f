/*
 * Runs a repeating poll on a Handler once started, calling Red.getFcltPolling about every minute.
 * Bound clients supply the callback and the listing id string through FCLTBinder, and each tick
 * reads both from the binder. Until both are set, ticks do nothing but reschedule. The loop lives
 * only on the handler queue, so stopping it means removing pollingRunnable.
 */
package com.ixmemex.xomeservices.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.FCLTPollingResponse;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.util.List;

public class ForeClosurePollingService extends Service {

    /**
     * 1000 * 60 * 1 = 60000 milliseconds between polls.
     */
    public static final long DEFAULT_SYNC_INTERVAL = 1000 * 60 * 1; // 60 seconds

    public Handler handler;
    public FCLTBinder binder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Non-null here because Android calls onCreate before onBind.
        return binder;
    }

    public class FCLTBinder extends Binder {

        public BaseCallback<List<FCLTPollingResponse>> callback;
        public String listingIds;

        public void registerNetworkCallback(BaseCallback<List<FCLTPollingResponse>> callback) {
            this.callback = callback;
        }

        public void registerAuctionListingId(String ids) {
            this.listingIds = ids;
        }

        public BaseCallback<List<FCLTPollingResponse>> getCallback() {
            return callback;
        }

        public String getListingIds() {
            return listingIds;
        }

        public ForeClosurePollingService getService() {
            return ForeClosurePollingService.this;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (binder == null) binder = new FCLTBinder();
    }

    @Override
    public void onDestroy() {
        // Drops any pending tick so the polling loop ends with the service.
        if (handler != null) handler.removeCallbacks(pollingRunnable);
        stopSelf();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The no-argument Handler uses the calling thread's looper, so polls run on the thread
        // that delivers onStartCommand.
        if (handler == null) handler = new Handler();
        // Removing before posting keeps repeated start requests from running several loops at
        // once.
        handler.removeCallbacks(pollingRunnable);
        handler.post(pollingRunnable);
        return START_STICKY;
    }

    public final Runnable pollingRunnable = new Runnable() {
        @Override
        public void run() {
            // The callback and ids may change between ticks, so each run sends whatever the client
            // registered most recently.
            if (binder.getCallback() != null && binder.getListingIds() != null) {
                Red.getFcltPolling(binder.getCallback(), binder.getListingIds());
            }
            // Rescheduled unconditionally, so the loop keeps running even while nothing is
            // registered.
            handler.postDelayed(this, DEFAULT_SYNC_INTERVAL);
        }
    };

    public FCLTBinder getFcltBinder() {
        return binder;
    }
}
