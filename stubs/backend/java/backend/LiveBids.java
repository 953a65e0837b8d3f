package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

/**
 * The backend stand-in's live bid channels (stubs/backend), over websockets that MockWebServer
 * upgrades: the socket.io endpoint the app's SocketHandler joins (engine.io 4; rooms named by
 * listing or auction ids and "servertime"; each accepted bid goes out as a "message" event with
 * the auction's new state, CREATE_BID, then UPDATE_AUCTION when the bid moved the auction's end) and the SignalR hub its SignalRClient joins (JSON protocol; JoinGroup
 * with a listing id; each accepted bid goes out as "OneMoreBidUpdate" with the asset). A socket.io
 * client that joins a room after a bid moved its end gets that UPDATE_AUCTION on joining.
 */
final class LiveBids {

    private static final int PING_MILLIS = 25000;

    /** Ends each SignalR message. */
    private static final String RS = "\u001e";

    private final List<Client> clients = new CopyOnWriteArrayList<>();
    /**
     * A room's UPDATE_AUCTION that clients may have missed: the app's listing page leaves the
     * socket on a bid's first message (CREATE_BID) and joins again a tick later, so the next
     * client that joins the room gets it once; a later bid that leaves the end replaces or drops it.
     */
    private final Map<String, String> moves = new ConcurrentHashMap<>();
    private final List<HubClient> hubClients = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "backend-live-ping");
        t.setDaemon(true);
        return t;
    });

    LiveBids() {
        pinger.scheduleAtFixedRate(() -> {
            for (Client c : clients) c.socket.send("2");
            for (HubClient h : hubClients) h.socket.send("{\"type\":6}" + RS);
        }, PING_MILLIS, PING_MILLIS, TimeUnit.MILLISECONDS);
    }

    /** A new run's seed: no missed updates carry over. */
    void reset() {
        moves.clear();
    }

    WebSocketListener newClient() {
        return new Client();
    }

    WebSocketListener newHubClient() {
        return new HubClient();
    }

    /** The answer to a SignalR client's negotiate request: websockets only. */
    static String negotiate() {
        String id = UUID.randomUUID().toString();
        return "{\"connectionId\":\"" + id + "\",\"connectionToken\":\"" + id + "\",\"negotiateVersion\":1,"
                + "\"availableTransports\":[{\"transport\":\"WebSockets\",\"transferFormats\":[\"Text\",\"Binary\"]}]}";
    }

    int clientCount() {
        return clients.size();
    }

    /** Whether the app follows this listing: a socket.io client is connected and a hub client joined its group. */
    boolean followed(String listingId) {
        return !clients.isEmpty() && hubClients.stream().anyMatch(h -> h.groups.contains(listingId));
    }

    boolean socketFollows(String listingId, String auctionId) {
        return clients.stream().anyMatch(c -> c.rooms.contains(listingId) || c.rooms.contains(auctionId));
    }

    void bidPlaced(String listingId, JsonObject auction, JsonObject bid, boolean endMoved) {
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
        update.addProperty("action", "UPDATE_AUCTION");
        String moved = message(update.toString());
        for (String room : new String[]{listingId, auction.get("id").getAsString()}) {
            if (endMoved) moves.put(room, moved); else moves.remove(room);
        }
        for (Client c : clients) {
            if (c.rooms.contains(listingId) || c.rooms.contains(auction.get("id").getAsString())) {
                c.socket.send(frame);
                if (endMoved) c.socket.send(moved);
            }
        }
        JsonObject asset = new JsonObject();
        asset.addProperty("auctionId", Integer.parseInt(auction.get("id").getAsString()));
        asset.addProperty("assetId", listingId);
        asset.addProperty("flagStatus", true);
        JsonArray bidders = new JsonArray();
        bidders.add(Integer.parseInt(bid.get("userId").getAsString()));
        asset.add("rwUserIds", bidders);
        JsonObject invocation = new JsonObject();
        invocation.addProperty("type", 1);
        invocation.addProperty("target", "OneMoreBidUpdate");
        JsonArray arguments = new JsonArray();
        arguments.add(asset.toString());
        invocation.add("arguments", arguments);
        for (HubClient h : hubClients) {
            if (h.groups.contains(listingId)) h.socket.send(invocation + RS);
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
                    String missed = moves.remove(room);
                    if (missed != null) {
                        moves.values().removeIf(missed::equals);
                        webSocket.send(missed);
                    }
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

    private final class HubClient extends WebSocketListener {
        WebSocket socket;
        final Set<String> groups = new HashSet<>();

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            socket = webSocket;
            hubClients.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            for (String frame : text.split(RS)) {
                if (frame.trim().isEmpty()) continue;
                JsonObject message = JsonParser.parseString(frame).getAsJsonObject();
                if (message.has("protocol")) {
                    webSocket.send("{}" + RS);
                } else if (message.get("type").getAsInt() == 1) {
                    if ("JoinGroup".equals(message.get("target").getAsString())) {
                        groups.add(message.getAsJsonArray("arguments").get(0).getAsString());
                    }
                    if (message.has("invocationId")) {
                        webSocket.send("{\"type\":3,\"invocationId\":\"" + message.get("invocationId").getAsString() + "\"}" + RS);
                    }
                } else if (message.get("type").getAsInt() == 7) {
                    webSocket.close(1000, null);
                }
            }
        }

        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            onMessage(webSocket, bytes.utf8());
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            hubClients.remove(this);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            hubClients.remove(this);
        }
    }
}
