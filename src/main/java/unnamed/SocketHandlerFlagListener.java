/*
 * Socket.IO listener that sets the SocketHandler's connected flag to FALSE whenever its event
 * fires; the kind fixed at construction picks a switch branch, and both branches do the same.
 */
package unnamed;

import com.rentalia.ui.auction.SocketHandler;

import io.socket.emitter.Emitter;

public final class SocketHandlerFlagListener implements Emitter.Listener {
    public final int kind;
    public final SocketHandler handler;

    public SocketHandlerFlagListener(SocketHandler target, int kind) {
        this.kind = kind;

        this.handler = target;
    }

    public final void call(Object[] objects) {
        switch (this.kind) {
            case 0:
                this.handler.connected = Boolean.FALSE;
                return;
            default: 
                this.handler.connected = Boolean.FALSE;
                return;
        }
    }
}
