package unnamed;

import android.util.Log;

import com.microsoft.signalr.HubConnectionBuilder;
import com.rentalia.XomeApplication;
import com.rentalia.ui.auction.SignalRClient;

/**
 * Work of a SignalR client that runs off the calling thread. Kind 1 builds the client's hub
 * connection to the environment's "signalRHubUrl"; any other kind starts it and waits until it is
 * connected. A failed start is logged, and the client stays disconnected.
 */
public class ConnectionTask implements Runnable {
    private final SignalRClient client;
    private final int kind;

    public ConnectionTask(SignalRClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            client.hubConnection = HubConnectionBuilder.create(XomeApplication.getEnv().get("signalRHubUrl")).build();
        } else {
            try {
                client.hubConnection.start().blockingAwait();
            } catch (RuntimeException e) {
                Log.e("SignalR", "Connection Error: " + e.getMessage());
            }
        }
    }
}
