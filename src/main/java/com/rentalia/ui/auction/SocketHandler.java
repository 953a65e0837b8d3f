/*
 * Manages a Socket.IO connection that carries auction messages toward a UI listener. The
 * constructor prepares the request headers once. connectToSocket builds the connection options,
 * creates and connects the socket, and attaches listeners for the message, connect,
 * authentication_failed and disconnect events. destroySocketConnection disconnects and detaches
 * the same listener objects, which is why they are kept in fields. Listing ids and the UI listener
 * are held in public fields.
 */
package com.rentalia.ui.auction;

import android.content.Context;

import com.rentalia.XomeApplication;
import com.ixmemex.xomeservices.models.red.ServerTimeResponse;
import com.ixmemex.xomeservices.models.red.SocketResponse;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.SocketHandlerFlagListener;

public class SocketHandler {

    public interface onSocketHandlerListener {
        void updateWidgetFromSocket(SocketResponse socketResponse);

        void syncTimer(ServerTimeResponse serverTime);
    }

    public Socket socket;

    public final ArrayList<String> listingIds;
    /**
     * Raw map from header name to a list of values, the shape the socket client takes for
     * extraHeaders.
     */
    public final HashMap headers = new HashMap();
    public onSocketHandlerListener listener;
    public IO.Options options;
    public Emitter.Listener messageListener;
    public Emitter.Listener connectListener;
    public SocketHandlerFlagListener authFailedListener, disconnectListener;
    /**
     * Starts as false, and isSocketConnected reports it.
     */
    public Boolean connected = false;

    public SocketHandler(Context context) {
        listingIds = new ArrayList<>();
        final List<String> clientIds = new ArrayList<>();
        final List<String> acceptTypes = new ArrayList<>();
        final List<String> encodings = new ArrayList<>();
        final List<String> acceptLocales = new ArrayList<>();

        // Each header gets a one-element list, and the client id comes from the environment config
        // under "apollosocketClientId".
        clientIds.add(XomeApplication.getEnv().get("apollosocketClientId"));
        acceptTypes.add("application/json");
        encodings.add("identity");
        acceptLocales.add("en-US,en;q=0.9");
        headers.put("apiClientId", clientIds);
        headers.put("Accept", acceptTypes);
        headers.put("Accept-Encoding", encodings);
        headers.put("Accept-Language", acceptLocales);
    }


    public void connectToSocket() {
        try {
            options = new IO.Options();
            // The library reads these as milliseconds, so retries come 2 to 5 seconds apart, for at
            // most 10 attempts.
            options.reconnectionDelay = 2000;
            options.reconnectionDelayMax = 5000;
            options.reconnectionAttempts = 10;
            options.reconnection = true;
            // forceNew gives each call its own manager instead of reusing a cached one for the
            // same URL.
            options.forceNew = true;
            options.path = "/socket_1";
            // Tries websocket first and falls back to long polling.
            options.transports = new String[]{"websocket", "polling"};
            options.extraHeaders = headers;
            socket = IO.socket(XomeApplication.getEnv().getSocketUrl(), options);
        } catch (URISyntaxException e) {
            // On a malformed URL the field still holds any earlier socket, which is disconnected
            // if it is connected.
            if (socket != null && socket.connected()) {
                socket.disconnect();
            }
        }
        // With no socket, connect is skipped, and the socket.on calls below throw into the catch
        // that prints the trace.
        if (socket != null) {
            socket.connect();
        }
        try {
            messageListener = new SocketMessageListener(this);
            connectListener = new SocketConnectListener(this);
            // One SocketHandlerFlagListener class serves both flag events, told apart by its
            // second argument.
            authFailedListener = new SocketHandlerFlagListener(this, 0);
            disconnectListener = new SocketHandlerFlagListener(this, 1);

            socket.on("message", messageListener);
            socket.on("connect", connectListener);
            socket.on("authentication_failed", authFailedListener);
            socket.on("disconnect", disconnectListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroySocketConnection() {
        // Does nothing when no socket was created.
        if (socket != null) {
            socket.disconnect();
            socket.off("message", messageListener);
            socket.off("connect", connectListener);
            socket.off("authentication_failed", authFailedListener);
            socket.off("disconnect", disconnectListener);
        }
    }

    public boolean isSocketConnected() {
        // Unboxes the Boolean field.
        return connected;
    }


    public void setListingIdToListen(String listingId) {
        // Appends without checking, so adding the same id twice keeps both entries.
        listingIds.add(listingId);
    }

    public void setSocketHandlerListener(onSocketHandlerListener listener) {
        this.listener = listener;
    }
}
