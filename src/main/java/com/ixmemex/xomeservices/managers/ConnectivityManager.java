/*
 * Reports whether the device has a network connection to registered listeners: once when each
 * listener registers, and again on every system connectivity broadcast while the receiver is
 * registered. onResume registers the broadcast receiver and onPause unregisters it, so the two
 * calls have to be paired in that order.
 */
package com.ixmemex.xomeservices.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;

import com.ixmemex.xomeservices.XomeService;

import java.util.Vector;

public class ConnectivityManager implements XomeService {
    public final Context context;
    /**
     * A synchronized list, so listeners can be added or removed while a broadcast is delivered.
     */
    public final Vector<ConnectivityListener> listeners;

    public ConnectivityManager(Context context) {
        listeners = new Vector<>();
        this.context = context;
    }

    public interface ConnectivityListener {
        void onConnected(boolean connected);
    }

    /**
     * Duplicates are ignored. A new listener is told the current state straight away, so it does
     * not have to wait for the next broadcast.
     */
    public void registerListener(ConnectivityListener listener) {
        if(!listeners.contains(listener)) {
            listeners.add(listener);
            listener.onConnected(isConnected(context));
        }
    }

    public void unregisterListener(ConnectivityListener listener) {
        if(listeners.contains(listener))
            listeners.remove(listener);
    }

    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isConnected = isConnected(context);
            for(ConnectivityListener listener : listeners)
                listener.onConnected(isConnected);
        }
    };

    /**
     * unregisterReceiver throws IllegalArgumentException when the receiver is not registered, so
     * this must follow a matching onResume.
     */
    public void onPause() {
        context.unregisterReceiver(connectivityReceiver);
    }

    public void onResume() {
        IntentFilter intentFilter = new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION);
        // Broadcasts are only delivered from senders that hold the named permission.
        context.registerReceiver(connectivityReceiver, intentFilter, "permission.ALLOW_BROADCAST", null);
    }

    /**
     * Returns false for a null context or when there is no active network. A network that is still
     * connecting counts as connected.
     */
    public static boolean isConnected(Context context) {
        if(context == null)
            return false;
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }
}
