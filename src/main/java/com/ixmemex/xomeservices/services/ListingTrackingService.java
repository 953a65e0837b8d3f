/*
 * Keeps the server's listing-tracking record updated by posting a TrackListingRequest every minute
 * while started. Clients bind, register a Void callback and a listing id string on ListingBinder,
 * and each tick reads both. While either is null a tick only reschedules itself. Stopping depends
 * on removing trackingRunnable from the handler, which onDestroy does.
 */
package com.ixmemex.xomeservices.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.red.TrackListingRequest;

import retrofit2.Callback;

public class ListingTrackingService extends Service {

    public static final long DEFAULT_SYNC_INTERVAL = 1000 * 60 * 1; // 60 seconds

    public Handler handler;
    public ListingBinder binder;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // The binder is created in onCreate, which precedes binding.
        return binder;
    }

    public class ListingBinder extends Binder {

        public Callback<Void> callback;
        public String listingIds;

        public void registerNetworkCallback(Callback<Void> callback) {
            this.callback = callback;
        }

        public void registerAuctionListingId(String ids) {
            this.listingIds = ids;
        }

        public Callback<Void> getCallback() {
            return callback;
        }

        public String getListingIds() {
            return listingIds;
        }

        public ListingTrackingService getService() {
            return ListingTrackingService.this;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (binder == null) binder = new ListingBinder();
    }

    @Override
    public void onDestroy() {
        if (handler != null) handler.removeCallbacks(trackingRunnable);
        stopSelf();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Created on first start only and bound to the current thread's looper.
        if (handler == null) handler = new Handler();
        // Clearing first means a second start call restarts the interval rather than adding a
        // parallel loop.
        handler.removeCallbacks(trackingRunnable);
        handler.post(trackingRunnable);
        // START_STICKY asks the system to restart the service after it is killed.
        return START_STICKY;
    }

    public final Runnable trackingRunnable = new Runnable() {
        @Override
        public void run() {
            // The id string is wrapped into a fresh request object each tick.
            if (binder.getCallback() != null && binder.getListingIds() != null) {
                Red.updateListingTrack(new TrackListingRequest(binder.getListingIds()), binder.getCallback());
            }
            // Always queues the next run 60000 ms later.
            handler.postDelayed(this, DEFAULT_SYNC_INTERVAL);
        }
    };

    public ListingBinder getListingBinder() {
        return binder;
    }
}
