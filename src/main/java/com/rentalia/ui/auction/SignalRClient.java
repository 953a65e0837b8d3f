/*
 * Joins a SignalR hub group for an auction listing and relays bid updates. Each start method
 * registers a SignalRAssetListener for the "OneMoreBidUpdate" hub method, connects, and then calls
 * logConnectionState, which joins the listing's group only while the hub is connected.
 * startConnection does this on a new thread, while startConnectionPDP blocks its caller. Updates
 * reach the UI through the listener set with setOnSignalRClientListner.
 */
package com.rentalia.ui.auction;

import android.util.Log;

import com.microsoft.signalr.HttpRequestException;
import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionState;

import org.jetbrains.annotations.NotNull;

import unnamed.ConnectionTask;
import unnamed.JoinCompleteAction;
import unnamed.JoinErrorAction;
import unnamed.SignalRAssetListener;

public class SignalRClient {

    public interface onSignalRClientListner {
        void updateAsset(String assetId, boolean currentSocketAmount);
    }


    public HubConnection hubConnection;
    public onSignalRClientListner listener;

    public SignalRClient() {

        // Runs a ConnectionTask on a background thread as soon as the client is built.
        new Thread(new ConnectionTask(this, 1)).start();
    }

    public HubConnectionState logConnectionState(@NotNull String listingId) {
        HubConnectionState connectionState = hubConnection.getConnectionState();
        try {
            // Any state other than CONNECTED skips the join, and the state is still returned so
            // the caller can see why.
            switch (connectionState) {
                case CONNECTED:
                    hubConnection.invoke("JoinGroup", listingId)
                            .doOnComplete(new JoinCompleteAction())
                            .doOnError(new JoinErrorAction(1)).subscribe();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connectionState;
    }


    public void startConnection(@NotNull String listingId) {
        try {
            hubConnection.on("OneMoreBidUpdate", new SignalRAssetListener(this, 0), String.class);
            // ConnectionTask runs synchronously inside this thread, so the join is tried only
            // after it returns.
            new Thread(() -> {
                new ConnectionTask(this, 0).run();
                logConnectionState(listingId);
            }).start();
        } catch (HttpRequestException h) {
            Log.e("SignalR", "Connection Error: " + h.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void startConnectionPDP(@NotNull String listingId) {
        try {
            hubConnection.on("OneMoreBidUpdate",
                    new SignalRAssetListener(this, 1), String.class);
            // blockingAwait holds the calling thread until the hub start completes or fails, so a
            // call from the main thread freezes it until then.
            hubConnection.start().blockingAwait();
            logConnectionState(listingId);
        } catch (HttpRequestException h) {
            Log.e("SignalR", "Connection Error: " + h.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopConnection() {
        // Stopping is skipped unless the hub exists and is connected, so a second call does
        // nothing.
        if (hubConnection != null && hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
            hubConnection.stop();
        }
    }

    public void setOnSignalRClientListner(onSignalRClientListner listener) {
        this.listener = listener;
    }
}
