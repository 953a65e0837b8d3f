package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The backend stand-in's live bid channel (stubs/backend): the socket.io endpoint the app's
 * SocketHandler joins (engine.io 4 over a websocket that MockWebServer upgrades). A client joins
 * rooms named by listing or auction ids and "servertime"; each accepted bid goes out to the rooms
 * of its listing and auction as a "message" event carrying the auction's new state.
 */
final class LiveBids {

    private static final int PING_MILLIS = 25000;

    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-live-ping");
        t.setDaemon(true);
        return t;
    });

    LiveBids() {
        pinger.scheduleAtFixedRate(() -> {
            for (Client c : clients) c.socket.send("2");
        }, PING_MILLIS, PING_MILLIS, TimeUnit.MILLISECONDS);
    }

    WebSocketListener newClient() {
        return new Client();
    }

    int clientCount() {
        return clients.size();
    }

    void bidPlaced(String listingId, JsonObject auction, JsonObject bid) {
        JsonObject update = new JsonObject();
        update.addProperty("id", auction.get("id").getAsString());
        update.addProperty("action", "CREATE_BID");
        update.addProperty("timestamp", Backend.date(System.currentTimeMillis()));
        update.addProperty("auction_updated_at", Backend.date(System.currentTimeMillis()));
        update.addProperty("reserveMet", auction.get("reserveMet").getAsBoolean());
        update.addProperty("nextBidAmount", auction.get("nextBidAmount").getAsString());
        update.addProperty("endDate", auction.get("endDate").getAsString());
        JsonObject b = new JsonObject();
        b.add("amount", bid.get("amount"));
        b.add("id", bid.get("id"));
        b.add("posted", bid.get("posted"));
        b.add("rwUserId", bid.get("userId"));
        b.addProperty("isAuctioneerBid", false);
        update.add("bid", b);
        String frame = message(update.toString());
        for (Client c : clients) {
            if (c.rooms.contains(listingId) || c.rooms.contains(auction.get("id").getAsString())) c.socket.send(frame);
        }
    }

    private static String message(String payload) {
        JsonArray event = new JsonArray();
        event.add("message");
        event.add(payload);
        return "42" + event;
    }

    private final class Client extends WebSocketListener {
        WebSocket socket;
        final Set<String> rooms = new HashSet<>();

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            clients.add(this);
            webSocket.send("0{\"sid\":\"" + UUID.randomUUID() + "\",\"upgrades\":[],\"pingInterval\":"
                    + PING_MILLIS + ",\"pingTimeout\":60000,\"maxPayload\":1000000}");
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (text.startsWith("40")) {
                webSocket.send("40{\"sid\":\"" + UUID.randomUUID() + "\"}");
            } else if (text.startsWith("42")) {
                JsonArray event = JsonParser.parseString(text.substring(2)).getAsJsonArray();
                if ("join".equals(event.get(0).getAsString()) && event.size() > 1) {
                    String room = event.get(1).getAsString();
                    rooms.add(room);
                    if (room.equals("servertime")) {
                        webSocket.send(message("{\"serverTime\":\"" + Backend.date(System.currentTimeMillis()) + "\"}"));
                    }
                }
            } else if (text.equals("1") || text.startsWith("41")) {
                webSocket.close(1000, null);
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            clients.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            clients.remove(this);
        }
    }
}
