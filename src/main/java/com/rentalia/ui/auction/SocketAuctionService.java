/*
 * Polls auction data on a repeating timer in the same way as AuctionService, but with its own
 * interval extra and a SocketPollTask. Clients bind to get the AuctionSocketBinder, register a
 * callback and a listings string, and start the service. onStartCommand then triggers one delayed
 * refresh and schedules the poll task at a fixed rate. refreshListings sends Red.getAuctions only
 * when all inputs are present and the user is authenticated.
 */
package com.rentalia.ui.auction;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.ixmemex.xomeservices.XomeServiceRegistry;
import com.ixmemex.xomeservices.api.Red;
import com.ixmemex.xomeservices.models.red.GetAuctionsResponse;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.util.Timer;
import java.util.TimerTask;

public class SocketAuctionService extends Service {
    /**
     * Static and overwritten by each start command, so all instances share the latest interval.
     */
    public static int pollingIntervalMs;

    public AuctionSocketBinder binder;
    public Timer timer;
    public TimerTask pollTask;

    public class AuctionSocketBinder extends Binder {
        public BaseCallback callback;
        public String listings;

        public SocketAuctionService getService() {
            return SocketAuctionService.this;
        }

        /**
         * After this the timer cannot be reused, and a new start command creates a fresh one.
         */
        public void stopBidPolling() {
            getService().pollTask.cancel();
            getService().timer.cancel();
        }

        public BaseCallback<GetAuctionsResponse> getCallback() {
            return callback;
        }

        public String getListings() {
            return listings;
        }

        public void registerNetworkCallback(BaseCallback<GetAuctionsResponse> callback) {
            this.callback = callback;
        }

        public void registerAuctionListing(String listings) {
            this.listings = listings;
        }
    }

    /**
     * Returns without a request if the binder, listings or callback is missing or the user is not
     * signed in.
     */
    public static void refreshListings(SocketAuctionService service) {
        if (service.binder != null && service.binder.getListings() != null && service.binder.getCallback() != null &&
                XomeServiceRegistry.getAuthManager().isAuthenticated()) {
            Red.getAuctions(service.binder.getCallback(), service.binder.getListings());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent != null) {
            // Reads "bid_socket_polling_time" in milliseconds, and a null intent from a sticky
            // restart falls back to 15000 ms.
            pollingIntervalMs = intent.getIntExtra("bid_socket_polling_time", 15000);
        }else{
            pollingIntervalMs = 15000;
        }
        // Posts a single refresh to the main looper 1000 ms later, apart from the timer's first
        // run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshListings(SocketAuctionService.this);
            }
        }, 1000);


        // Each start command cancels and replaces timer and pollTask, so only the latest pair runs.
        if (pollTask != null) {
            pollTask.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        //Set the schedule function and rate
        pollTask = new SocketPollTask(this);
        // With a delay of 0 and the default interval, polls run at 0, 15000 and 30000 ms. A period
        // of 0 or less makes Timer throw IllegalArgumentException.
        timer.scheduleAtFixedRate(pollTask,
                //Set how long before to start calling the TimerTask (in milliseconds)
                0,
                //Set the amount of time between each execution (in milliseconds)
                pollingIntervalMs);

        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Cancelling both the task and the timer stops the polling thread once all clients have
        // unbound.
        pollTask.cancel();
        timer.cancel();
        timer.purge();
        return super.onUnbind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Creates the binder once per instance, so the registered callback and listings persist.
        if (binder == null) {
            binder = new AuctionSocketBinder();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        super.onCreate();
        return binder;
    }
}
