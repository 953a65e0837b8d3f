/*
 * Socket message handler that reads the first argument as a JSON string. Text containing
 * "serverTime" is parsed as ServerTimeResponse and passed to syncTimer. Any other text is parsed
 * as SocketResponse and passed to updateWidgetFromSocket, so the handler's listener must be set
 * before messages arrive.
 */
package com.rentalia.ui.auction;

import com.google.gson.Gson;
import com.ixmemex.xomeservices.models.red.ServerTimeResponse;
import com.ixmemex.xomeservices.models.red.SocketResponse;

import io.socket.emitter.Emitter;

class SocketMessageListener implements Emitter.Listener {
    public final SocketHandler handler;

    public SocketMessageListener(SocketHandler handler) {
        this.handler = handler;
    }

    @Override
    public void call(Object... objects) {
        String data = (String) objects[0];
        // A plain substring test, so any payload that contains "serverTime" anywhere takes the
        // timer path.
        if (data.contains("serverTime")) {
            ServerTimeResponse serverTime = new Gson().fromJson(data, ServerTimeResponse.class);
            handler.listener.syncTimer(serverTime);
        } else {
            SocketResponse socketResponse = new Gson().fromJson(data, SocketResponse.class);
            handler.listener.updateWidgetFromSocket(socketResponse);
        }
    }
}
