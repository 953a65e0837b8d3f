/*
 * Socket.io connect handler: on each connect it emits "join" for every listing id registered on
 * the handler, then joins "servertime", then marks the handler as connected.
 */
package com.rentalia.ui.auction;

import io.socket.emitter.Emitter;

class SocketConnectListener implements Emitter.Listener {
    public final SocketHandler handler;

    public SocketConnectListener(SocketHandler handler) {
        this.handler = handler;
    }

    @Override
    public void call(Object... objects) {
        if (handler.listingIds != null && handler.listingIds.size() > 0) {
            for (String id : handler.listingIds) {
                handler.socket.emit("join", id);
            }
        }
        handler.socket.emit("join", "servertime");
        handler.connected = true;
    }
}
