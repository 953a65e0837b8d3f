package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The backend stand-in's dispatcher (stubs/backend): the state of one run, loaded from
 * backend/seed.json, and the answers to the endpoints the app's jobs call, each computed from the
 * request and that state. Paths are matched without case and without the first segment that the
 * app's settings put in front of some hosts (listing/, customer/, newauction/, ...). The signed-in
 * user is the one whose session token the request's .rwapiauth cookie carries.
 */
public final class Backend extends Dispatcher {

    private static final Set<String> HOST_PREFIXES = new HashSet<>(java.util.Arrays.asList(
            "listing", "customer", "newauction", "apollo", "retile", "auction"));
    private static final long DAY = 24L * 3600 * 1000;
    /** The app's ending-soon window (it follows such auctions over the socket); a bid in it moves the end to this long after the bid. */
    private static final long CLOSING = 2L * 3600 * 1000;

    final Gson gson = new Gson();
    final LiveBids live = new LiveBids();

    /** Whether the app's live connections (socket.io and the SignalR hub) follow this listing now. */
    public boolean followed(String listingId) {
        return live.followed(listingId);
    }

    /** Whether a socket.io client has joined the room of this listing or of its auction. */
    public boolean socketFollows(String listingId) {
        return live.socketFollows(listingId, auctionJson(listingId, null).get("id").getAsString());
    }

    JsonObject seed;
    final Map<String, JsonObject> accounts = new LinkedHashMap<>();      // e-mail -> {password, contact}
    final Map<String, String> sessions = new HashMap<>();                // token -> e-mail
    final Map<String, JsonObject> listings = new LinkedHashMap<>();      // listingId -> listing
    final Map<String, Auction> auctions = new HashMap<>();               // listingId -> auction state
    final Map<String, JsonObject> events = new LinkedHashMap<>();
    final Map<String, Map<String, Long>> saved = new HashMap<>();        // e-mail -> listingKey -> key
    final Map<String, List<JsonObject>> savedSearches = new HashMap<>();
    final Map<String, Set<String>> registrations = new HashMap<>();      // e-mail -> event ids
    final Map<String, Map<Integer, JsonObject>> consents = new HashMap<>();
    final Map<String, String> deviceTokens = new HashMap<>();
    final Map<String, Map<String, Integer>> frequencies = new HashMap<>();
    final Map<String, JsonObject> searchCriteria = new HashMap<>();    // search id -> criteria as sent
    final Map<String, JsonObject> preferences = new HashMap<>();       // e-mail -> property preference
    final Map<String, Map<String, Boolean>> emailAlerts = new HashMap<>(); // e-mail -> listing key -> e-mails on
    final Map<String, Integer> views = new HashMap<>();                  // listing id -> fetches of its page
    final Map<String, Map<String, String>> notes = new HashMap<>();       // e-mail -> listing id -> note
    final Map<String, Map<String, JsonObject>> offerForms = new HashMap<>(); // e-mail -> form name -> saved checkout form
    final Map<String, List<JsonObject>> offers = new HashMap<>();          // e-mail -> submitted checkout offers
    long nextKey;

    Backend() {
        load();
    }

    /** (Re)loads the seed: every change of the run is dropped. */
    synchronized void load() {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            // the seed's links (listing photos) name this stand-in's port, as the app's settings do
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("${backend.port}", System.getProperty("backend.port", "8943"));
            seed = JsonParser.parseString(text).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json unreadable", e);
        }
        accounts.clear(); sessions.clear(); listings.clear(); auctions.clear(); events.clear();
        saved.clear(); savedSearches.clear(); registrations.clear(); consents.clear();
        views.clear();
        deviceTokens.clear(); frequencies.clear(); searchCriteria.clear(); preferences.clear(); emailAlerts.clear();
        notes.clear(); offerForms.clear();
        offers.clear(); live.reset();
        nextKey = 5000;
        long now = System.currentTimeMillis();
        for (JsonElement a : seed.getAsJsonArray("accounts")) {
            JsonObject account = a.getAsJsonObject();
            String email = str(account.getAsJsonObject("contact"), "email").toLowerCase(Locale.US);
            accounts.put(email, account);
            // a contract's checkout form falls due its checkoutFormDueDays after the stand-in's start
            for (JsonElement c : dashboardList(email, "contracts")) {
                JsonObject contract = c.getAsJsonObject();
                if (contract.has("checkoutFormDueDays")) contract.addProperty("checkoutFormDueDate", date(now + (long) (num(contract, "checkoutFormDueDays") * DAY)));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("listings")) {
            JsonObject listing = e.getAsJsonObject();
            String id = str(listing, "listingId");
            listings.put(id, listing);
            JsonObject info = listing.getAsJsonObject("auctionInfo");
            Auction auction = new Auction();
            auction.id = str(info, "auctionId");
            auction.start = now + (long) (info.get("auctionStartDays").getAsDouble() * DAY);
            auction.end = now + (long) (info.get("auctionEndDays").getAsDouble() * DAY);
            auction.startingBid = num(info, "startingBid");
            auction.increment = num(info, "bidIncrement");
            auction.reserve = num(info, "reserve");
            auctions.put(id, auction);
        }
        for (JsonElement e : seed.getAsJsonArray("events")) {
            events.put(str(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        }
    }

    /** The running state of one listing's auction. */
    static final class Auction {
        String id;
        long start, end;
        double startingBid, increment, reserve, currentBid;
        String highBidder;
        final List<JsonObject> bids = new ArrayList<>();

        double nextBid() {
            return bids.isEmpty() ? startingBid : currentBid + increment;
        }

        boolean running(long now) {
            return now >= start && now < end;
        }

        boolean buyItNow(long now, JsonObject seedInfo) {
            return seedInfo.has("binPrice") && seedInfo.get("allowBin").getAsBoolean() && now < end
                    && (bids.isEmpty() || currentBid < num(seedInfo, "binPrice"));
        }
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = normalize(url);
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(path.startsWith("/hubs/") ? live.newHubClient() : live.newClient());
        }
        if (path.startsWith("/hubs/") && path.endsWith("/negotiate")) {
            return new MockResponse().addHeader("Content-Type", "application/json").setBody(LiveBids.negotiate());
        }
        String body = request.getBody().readUtf8();
        try {
            synchronized (this) {
                return route(request.getMethod(), path, url, body, userOf(request));
            }
        } catch (RuntimeException e) {
            return json(500, error("Server error: " + e));
        }
    }

    static String normalize(HttpUrl url) {
        List<String> segments = new ArrayList<>();
        for (String s : url.pathSegments()) {
            if (!s.trim().isEmpty()) segments.add(s.trim().toLowerCase(Locale.US));
        }
        if (segments.size() > 1 && HOST_PREFIXES.contains(segments.get(0))) segments.remove(0);
        return "/" + String.join("/", segments);
    }

    private String userOf(RecordedRequest request) {
        String cookies = request.getHeader("Cookie");
        if (cookies == null) return null;
        for (String part : cookies.split(";")) {
            String[] kv = part.trim().split("=", 2);
            if (kv.length == 2 && (kv[0].equals(".rwapiauth") || kv[0].equals(".publicauth"))) {
                String user = sessions.get(kv[1].replace("\"", ""));
                if (user != null) return user;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------------------- routing

    private MockResponse route(String method, String path, HttpUrl url, String body, String user) {
        String[] seg = path.substring(1).split("/");
        switch (method + " " + path) {
            case "POST /v2/login": return login(parse(body));
            case "GET /v2/logout/signout": return logout(url.queryParameter("loginToken"));
            case "POST /v2/contacts": return register(parse(body));
            case "GET /v2/contacts": return contacts(user);
            case "GET /v2/managebidders/getcustomerverificationinfo": return accountStatus(user);
            case "POST /v2/properties/search": return json(200, redSearch(lower(parse(body)), user, url.queryParameter("pageSize")));
            case "GET /v2/properties": return listingsByKey(url.queryParameter("listingKeys"), user);
            case "POST /v1/listing/search": return json(200, remember(cardSearch(lower(parse(body)), user), parse(body)));
            case "GET /v1/markettrends": return marketTrends(url.queryParameter("postalcode"));
            case "GET /v2/propertydetails/auctionlicenseinfo": case "GET /v1/auctionlicense": return auctioneerInfo(url.queryParameter("stateCode"));
            case "POST /v2/propertydetails/disclaimers": return disclaimers(str(parse(body), "ListingNumber"));
            case "POST /auctions/auction/schoolneighborhoodinfo.ashx": return neighborhood(url.queryParameter("Latitude"), url.queryParameter("Longitude"));
            case "POST /xda-data/api/widgets/median-sales-price-sqft-zip": return medianSales(url.queryParameter("authorization"), str(parse(body), "zip"));
            case "POST /xda-data/api/widgets/supply-and-demand-zip": return supply(url.queryParameter("authorization"), str(parse(body), "zip"));
            case "GET /v1/document/fdee4efe-1382-11ed-8320-caf06456210b": return document(url.queryParameter("address"), url.queryParameter("zip"), url.queryParameter("source"));
            case "POST /xda-data/api/widgets/price-history": return priceHistory(url.queryParameter("authorization"), parse(body));
            case "POST /xda-data/api/widgets/tax-history": return taxHistory(url.queryParameter("authorization"), parse(body));
            case "POST /xda-data/api/widgets/comparable-home-sales": return comparables(url.queryParameter("authorization"), parse(body));
            case "POST /xda-data/api/widgets/property-valuation-estimate": return valueEstimate(url.queryParameter("authorization"), parse(body));
            case "POST /xda-data/api/rental-avm/rental-valuation-estimate": return rentalValuation(url.queryParameter("authorization"), parse(body));
            case "POST /xda-data/api/widgets/area-statistics": return areaStatistics(url.queryParameter("authorization"), parse(body));
            case "POST /xda-data/api/widgets/nearby-schools": return schools(url.queryParameter("authorization"), parse(body));
            case "POST /v2/share/shareproperty": return shareProperty(parse(body));
            case "GET /auctions/auction/nearbylistings.ashx": return nearby(url.queryParameter("ListingID"), url.queryParameter("DisplayCount"), user);
            case "POST /v1/savedproperties": return saveProperty(user, str(parse(body), "listingKey"));
            case "GET /v1/savedproperties": return savedKeys(user);
            case "POST /v2/savedproperties/getfavorites": return favorites(user, parse(body));
            case "GET /v1/savedsearches": return savedSearchList(user);
            case "POST /v1/savedsearches": case "POST /v1/savedsearch": return createSavedSearch(user, parse(body));
            case "PUT /v1/savedsearch": return updateSavedSearch(user, null, parse(body));
            case "GET /v1/mydashboard/savedsearcheswidget": case "GET /v2/mydashboard/savedsearcheswidget": return savedSearchWidget(user);
            case "POST /v2/bid/getauctions": return getAuctions(user, str(parse(body), "assetIds"));
            case "POST /v2/bid/postbid": return postBid(user, parse(body));
            case "POST /v2/auctioncalendar/events": return calendar(user, parse(body), false);
            case "POST /v2/auctioncalendar/getregisteredevents": return calendar(user, parse(body), true);
            case "GET /v1/auctioncalendar/getregisteredeventscount": return json(200, new JsonPrimitive(user == null ? 0 : registered(user).size()));
            case "GET /v2/registereventdynamicform/getdynamicform": return dynamicForm(user, url.queryParameter("eventId"));
            case "POST /v2/registereventsubmission/eventregister": return eventRegister(user, parse(body));
            case "POST /v2/registereventprofileupdate/updateuser": return updateUser(user, parse(body));
            case "GET /v1/auctionoffer/getofferforms": return user == null ? signIn() : json(200, offerFormsOf(user));
            case "POST /v1/auctionoffer/saveofferform": return saveOfferForm(user, parse(body));
            case "POST /v1/auctionoffer/deletecheckoutform": return deleteOfferForms(user, JsonParser.parseString(body).getAsJsonArray());
            case "POST /v1/auctionoffer/submitoffer": return submitOffer(user, parse(body));
            case "GET /v1/checkoutinfo/getcheckoutinfo": return checkoutInfo(user, url.queryParameter("ListingNumber"), url.queryParameter("bidId"));
            case "GET /v2/userlegaldisclosure/checkconsent": return checkConsent(user, url.queryParameterValues("doctypes"));
            case "POST /v2/userlegaldisclosure/updateconsent": return updateConsent(user, JsonParser.parseString(body).getAsJsonArray());
            case "POST /v2/persondevice/updatedevicetoken": return deviceToken(user, parse(body));
            case "GET /v1/myaccount/getpropertynotificationfrequency": return frequency(user, "property", null);
            case "POST /v1/myaccount/updatepropertynotification": return frequency(user, "property", parse(body));
            case "GET /v1/myaccount/getsavedsearchesnotificationfrequency": return frequency(user, "search", null);
            case "POST /v1/myaccount/updatesavedsearchesnotification": return frequency(user, "search", parse(body));
            case "GET /v1/recosupports/mobile": return json(200, envelope(seed.get("auctionConfiguration")));
            case "GET /v1/auctionconfiguration": return json(200, seed.get("auctionConfiguration"));
            case "GET /v1/footer": return json(200, envelope(seed.get("footer")));
            case "GET /v1/mobileappversion/upgrade": return appUpgrade(url.queryParameter("userAppVersion"));
            case "POST /v2/mydashboard/getpropertyemailnotification": return emailAlerts(user, JsonParser.parseString(body).getAsJsonArray());
            case "POST /v2/mydashboard/propertyemailnotification": return setEmailAlert(user, parse(body));
            case "GET /v1/propertypreferences": return user == null ? json(401, authError("Not signed in", "Please sign in.")) : json(200, preference(user));
            case "POST /v1/propertypreferences": return updatePreference(user, parse(body));
            case "GET /v1/recentlyviewedproperties/getrecentlyviewedproperties": return json(user == null ? 401 : 200, new JsonArray());
            case "GET /v1/autocomplete": return autoComplete(url.queryParameter("Query"));
            case "GET /v1/auctionnotification/get": return alerts(user);
            case "GET /v2/mydashboard/biddingwidget": case "GET /v2/mydashboard/biddingwidgetwithpreviousbids": return biddingWidget(user);
            case "GET /v2/mydashboard/savedpropertieswidget": return widget(user, "Saved Properties", user == null ? 0 : savedOf(user).size(), new String[0][]);
            case "GET /v2/mydashboard/preauctionofferwidget": return offersWidget(user);
            case "GET /v2/mydashboard/contractswidget": return widget(user, "Contracts", 0, new String[0][]);
            case "GET /v2/mydashboard/actionrequiredwidget": return actionsRequired(user);
            case "GET /v2/mydashboard/propertiesavailabletobid": return userListings(user, false);
            case "GET /v2/mydashboard/allpreviouslybidproperties": return userListings(user, true);
            case "GET /v2/mydashboard/allpreviousofferproperties": return previousOffers(user);
            case "POST /v2/auctiondashboard/bidding": return biddingHistory(user, parse(body));
            case "POST /v2/auctiondashboard/preauctionoffer": return offerHistory(user);
            case "GET /v2/mydashboard/postauctionwidget": return postAuctionWidget(user);
            case "GET /v2/postauction": return postAuction(user);
            case "GET /v2/mydashboard/sellersummary": return sellerSummary(user);
            case "GET /v2/mydashboard/getsessionsignerurlwithsessionid": return signerUrl(user, url.queryParameter("sessionId"));
            case "GET /v2/identityverification/getcompleteaccountverificationstatus": return verification(user);
            case "GET /v2/creditcard/getcustomercreditcardhistory": return creditHistory(user);
            case "POST /v2/exportexcel/exportexcel": return exportExcel(user, parse(body));
            case "GET /auctions/mobile/v3/account/forgotpassword.aspx": return forgotPassword(url.queryParameter("LoginName"));
            case "POST /v2/myaccount/deactivateaccount": return deactivateAccount(user, parse(body));
            case "GET /v1/customer/contracts/export": case "GET /v1/customer/bidding/export": case "GET /v1/customer/pre-auction/export":
                return customerExport(user, url.queryParameter("listingIds"));
            case "POST /v2/mydashboard/getpreviousbidsoroffers": return previousBidsOrOffers(user, parse(body));
            case "POST /v1/listing/savelistingnotes": return saveListingNote(user, url.queryParameter("listingId"), url.queryParameter("note"));
            case "GET /v1/customer/favorites/export": return favoritesExport(user, url.queryParameter("listingIds"));
            case "GET /v1/listing/inventory/export": return searchExport(url.queryParameter("cookie"), url.queryParameter("sortId"));
            default:
        }
        if (seg.length == 3 && path.startsWith("/v2/properties/") && method.equals("GET")) return listing(seg[2], user);
        if (seg.length == 3 && path.startsWith("/v2/contacts/") && method.equals("PUT")) return updateContact(user, parse(body));
        if (seg.length == 3 && path.startsWith("/v1/savedproperties/") && method.equals("DELETE")) return unsaveProperty(user, seg[2]);
        if (seg.length == 3 && path.startsWith("/v1/savedsearches/") && method.equals("DELETE")) return deleteSavedSearch(user, seg[2]);
        if (seg.length == 3 && path.startsWith("/v1/savedsearches/") && method.equals("PUT")) return updateSavedSearch(user, seg[2], parse(body));
        if (seg.length == 4 && path.startsWith("/v1/person/") && path.endsWith("/device") && method.equals("POST")) {
            deviceToken(user, parse(body));
            return json(200, envelope(new JsonPrimitive("OK")));
        }
        if (seg.length == 2 && seg[0].equals("buyer-representative") && method.equals("GET")) return buyerRepresentative(user, seg[1]);
        if (seg.length == 3 && path.startsWith("/auctions/contracts/") && method.equals("GET")) return contract(seg[2], url.queryParameter("signer"));
        if (seg.length == 5 && path.startsWith("/v1/location/zipcode/") && path.endsWith("/cities") && method.equals("GET")) return zipCities(seg[3]);
        if (seg.length == 5 && path.startsWith("/v1/event/") && path.endsWith("/inventory/export") && method.equals("GET")) return inventoryExport(seg[2], false);
        if (seg.length == 5 && path.startsWith("/v1/events/") && path.endsWith("/inventory/export") && method.equals("GET")) return inventoryExport(seg[2], true);
        if (seg.length == 4 && path.startsWith("/v1/listing/") && path.endsWith("/listingnotes") && method.equals("GET")) return listingNotes(user, seg[2]);
        if (seg.length == 4 && path.startsWith("/v1/listing/") && path.endsWith("/agentphoto") && method.equals("GET")) return agentPhoto(seg[2]);
        if (seg.length == 2 && seg[0].equals("images") && seg[1].endsWith(".png") && method.equals("GET")) return photo(seg[1].substring(0, seg[1].length() - 4));
        if (path.startsWith("/v1/websitetracking/") || path.startsWith("/v1/recentlyviewedproperties/insert")) return json(200, envelope(new JsonPrimitive("OK")));
        return json(404, error("No such endpoint: " + method + " " + path));
    }

    // ------------------------------------------------------------------------------- accounts

    private MockResponse login(JsonObject credentials) {
        String email = str(credentials, "contactLoginId");
        JsonObject account = email == null ? null : accounts.get(email.toLowerCase(Locale.US));
        if (account == null || !str(account, "password").equals(str(credentials, "password"))) {
            return json(401, authError("Sign in failed", "The e-mail or password is incorrect."));
        }
        return signedIn(account, "Signed in");
    }

    private MockResponse signedIn(JsonObject account, String message) {
        JsonObject contact = account.getAsJsonObject("contact");
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, str(contact, "email").toLowerCase(Locale.US));
        JsonObject response = new JsonObject();
        response.addProperty("loginToken", token);
        response.addProperty("message", message);
        response.addProperty("isVerificationEmailSent", false);
        MockResponse r = json(200, response);
        // The app echoes its cookies once it holds more than eight: the session's cookies.
        String[][] cookies = {{".rwapiauth", token}, {"rwUserId", str(contact, "rwUserId")},
                {"contactKey", str(contact, "contactKey")}, {"rBW-LoginName", str(contact, "contactLoginId")},
                {"rBW-SessionStart", String.valueOf(System.currentTimeMillis())},
                {"rBW-SessionTimeout", contact.get("sessionTimeoutInHours").getAsString()},
                {"rBW-Visitor", UUID.randomUUID().toString()}, {"rBW-ListingSearch", UUID.randomUUID().toString()},
                {"rBW-PersonTracking", str(contact, "personTrackingId")}};
        for (String[] c : cookies) r.addHeader("Set-Cookie", c[0] + "=" + c[1] + "; Path=/");
        return r;
    }

    private MockResponse logout(String token) {
        if (token == null || sessions.remove(token) == null) return json(400, error("Unknown session"));
        return json(200, new JsonObject());
    }

    private MockResponse register(JsonObject request) {
        String email = str(request, "email");
        String password = str(request, "contactPassword");
        if (email == null || !email.contains("@") || password == null || password.length() < 8) {
            return json(400, authError("Registration failed", "An e-mail and a password of at least 8 characters are needed."));
        }
        if (accounts.containsKey(email.toLowerCase(Locale.US))) {
            return json(400, authError("Registration failed", "An account with this e-mail already exists."));
        }
        long id = nextKey++;
        JsonObject contact = new JsonObject();
        contact.addProperty("contactKey", "C" + id);
        contact.addProperty("rwUserId", String.valueOf(id));
        contact.addProperty("contactLoginId", email);
        contact.addProperty("email", email);
        contact.addProperty("firstName", str(request, "firstName"));
        contact.addProperty("lastName", str(request, "lastName"));
        contact.addProperty("mobilePhone", str(request, "mobilePhone"));
        contact.addProperty("customerAuctionStatusId", "Active");
        contact.addProperty("sessionTimeoutInHours", 2);
        contact.addProperty("personTrackingId", "P" + id);
        JsonObject account = new JsonObject();
        account.addProperty("password", password);
        account.add("contact", contact);
        accounts.put(email.toLowerCase(Locale.US), account);
        return signedIn(account, "Registered");
    }

    private JsonObject contactOf(String user) {
        return accounts.get(user).getAsJsonObject("contact");
    }

    private MockResponse contacts(String user) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        JsonObject list = new JsonObject();
        JsonArray items = new JsonArray();
        items.add(contactOf(user));
        list.add("items", items);
        return json(200, list);
    }

    private MockResponse updateContact(String user, JsonObject fields) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        JsonObject contact = contactOf(user);
        for (String key : new String[]{"firstName", "lastName", "email", "mobilePhone"}) {
            if (fields.has(key) && !fields.get(key).isJsonNull()) contact.add(key, fields.get(key));
        }
        return json(200, new JsonObject());
    }

    private MockResponse accountStatus(String user) {
        // The app reads a 401 here as a terminated account, so a missing session is a 403.
        if (user == null) return json(403, authError("Not signed in", "Please sign in."));
        JsonObject contact = contactOf(user);
        if ("Terminated".equals(str(contact, "customerAuctionStatusId"))) {
            JsonObject error = authError("Account terminated", "Your account has been terminated.");
            error.addProperty("errorMessage", "Your account has been terminated. Please contact support.");
            return json(401, error);
        }
        JsonObject status = new JsonObject();
        status.addProperty("customerAuctionStatus", str(contact, "customerAuctionStatusId"));
        status.addProperty("disableAuctionTransaction", false);
        status.addProperty("emailVerificationStatus", true);
        status.addProperty("smsVerificationStatus", contact.has("mobilePhone"));
        status.addProperty("showBannerMessage", false);
        status.addProperty("redirectToAccountVerification", false);
        status.addProperty("verificationUrl", "https://localhost:" + System.getProperty("backend.port", "8943") + "/myaccount/verification");
        status.addProperty("customerConsentedForSendingCommunication", consented(user, 2));
        return json(200, status);
    }

    // ------------------------------------------------------------------------------- listings

    /** A listing as the user sees it now: its auction's current state, saved flag and key. */
    JsonObject view(String listingId, String user) {
        JsonObject listing = listings.get(listingId).deepCopy();
        listing.remove("auctionInfo");
        listing.addProperty("addressLine2", str(listing, "city") + ", " + str(listing, "stateOrProvince") + " " + str(listing, "postalCode"));
        Auction a = auctions.get(listingId);
        JsonObject seedInfo = listings.get(listingId).getAsJsonObject("auctionInfo");
        long now = System.currentTimeMillis();
        JsonObject info = new JsonObject();
        for (String k : new String[]{"auctionId", "eventId", "eventName", "startingBid", "bidIncrement", "reserve", "allowBin", "binPrice"}) {
            if (seedInfo.has(k)) info.add(k, seedInfo.get(k));
        }
        for (String k : new String[]{"buyersPremiumPercentage", "buyersPremiumMinimum", "buyersPremiumMaximum", "flatBuyersPremium"}) {
            if (seedInfo.has(k)) info.add(k, seedInfo.get(k));
        }
        info.addProperty("auctionStartDate", date(a.start));
        info.addProperty("auctionEndDate", date(a.end));
        info.addProperty("actualServerTimeStamp", date(now));
        // the amount shown beside bidType: the starting bid until the first bid
        info.addProperty("bidAmount", dollars(a.bids.isEmpty() ? a.startingBid : a.currentBid));
        info.addProperty("nextBidAmount", money(a.nextBid()));
        info.addProperty("hasBid", !a.bids.isEmpty());
        info.addProperty("hasAnyBid", !a.bids.isEmpty());
        info.addProperty("hasAuctionStarted", now >= a.start);
        info.addProperty("hasAuctionEnded", now >= a.end);
        info.addProperty("isAuctionRunning", a.running(now));
        // 1 before the start, 2 while it runs (the detail page's countdown ticks only then), 3 after the end
        info.addProperty("biddingStatus", now < a.start ? 1 : now < a.end ? 2 : 3);
        info.addProperty("isActive", now < a.end);
        // listed for buyers to find (and save, with the page's heart) until the auction ends
        info.addProperty("isDiscoverable", now < a.end);
        info.addProperty("showBidNow", a.running(now));
        info.addProperty("showLoginToBid", user == null && a.running(now));
        info.addProperty("isHighestBidder", user != null && user.equals(a.highBidder));
        info.addProperty("isUserHasHighBid", user != null && user.equals(a.highBidder));
        info.addProperty("isRegistered", user != null && registered(user).contains(str(seedInfo, "eventId")));
        if (user != null) info.addProperty("userId", str(contactOf(user), "rwUserId"));
        info.addProperty("showReserveMet", !a.bids.isEmpty() && a.currentBid >= a.reserve);
        info.addProperty("showReserveNotMet", a.bids.isEmpty() || a.currentBid < a.reserve);
        // pre-auction offers: taken until the auction starts
        info.addProperty("showMakeOffer", now < a.start);
        // own it now: offered while the auction is open and the bids stay under the buy-it-now price
        if (a.buyItNow(now, seedInfo)) {
            info.addProperty("showBuyItNow", true);
            info.addProperty("binPrice", dollars(num(seedInfo, "binPrice")));
            info.addProperty("buyItNowUrl", "https://localhost:" + System.getProperty("backend.port", "8943") + "/auctions/auction/buyitnow?assetId=" + listingId);
        }
        JsonArray bids = new JsonArray();
        for (JsonObject b : a.bids) bids.add(b);
        info.add("bids", bids);
        // the detail page counts down from the server's time to the start or end it waits for (its
        // countdown reads both with their zone, in the form the app itself stores them: "+00:00")
        info.addProperty("formattedCurrentServerTimestamp", date(now) + "+00:00");
        info.addProperty("formattedDateForCountDown", date(now < a.start ? a.start : a.end) + "+00:00");
        info.addProperty("formattedAuctionStartDate", date(a.start));
        info.addProperty("formattedAuctionEndDate", date(a.end));
        info.addProperty("bidType", a.bids.isEmpty() ? "Starting Bid " : "Current Bid ");
        // the app compares the increment with the polling answers' formattedBidIncrement
        info.addProperty("bidIncrement", dollars(a.increment));
        // the auctioned asset (the polling answers name it by assetId) and its terms and listing agent
        JsonObject asset = new JsonObject();
        asset.addProperty("id", listingId);
        asset.addProperty("displayId", listingId);
        JsonObject attributes = new JsonObject();
        attributes.addProperty("hasBuyersPremium", seedInfo.has("buyersPremiumPercentage") || seedInfo.has("flatBuyersPremium"));
        for (String k : new String[]{"financingAvailable", "earnestMoneyDepositPercentage", "earnestMoneyDepositMinimum",
                "listingAgentFirstName", "listingAgentLastName", "listingAgentPhone", "listingAgentEmail", "listingAgentLicense", "listingAgentCompanyName", "transactionType", "sellerCode"}) {
            if (seedInfo.has(k)) attributes.add(k, seedInfo.get(k));
        }
        asset.add("attributes", attributes);
        info.add("asset", asset);
        listing.add("auctionInfo", info);
        listing.add("hasBuyersPremium", attributes.get("hasBuyersPremium"));
        listing.addProperty("auctionStartDate", date(a.start));
        listing.addProperty("auctionEndDate", date(a.end));
        Long key = user == null ? null : savedOf(user).get(str(listing, "listingKey"));
        listing.addProperty("savedPropertyKey", key == null ? 0 : key);
        listing.addProperty("showSaved", key != null);
        // the page's counts: its fetches in this run and the accounts that hold it saved
        listing.addProperty("viewsCount", views.getOrDefault(listingId, 0));
        int savers = 0;
        for (Map<String, Long> s : saved.values()) if (s.containsKey(str(listing, "listingKey"))) savers++;
        listing.addProperty("savedCount", savers);
        listing.add("fieldData", fieldData(listings.get(listingId)));
        return listing;
    }

    /**
     * The detail page's fact groups, from the listing's own facts: "id" is the section
     * (10 information, 16 exterior, 20 financial), "type" 0 the root, 1 a group, 2 a field.
     * Field names carry the colon the page's "Listing Information" list matches them by.
     */
    static JsonObject fieldData(JsonObject l) {
        JsonObject root = group(-1, null);
        root.addProperty("type", 0);
        JsonArray info = root.getAsJsonArray("items");
        JsonObject facts = group(10, "Listing Information"), rooms = group(-1, "Room Information"), lot = group(16, "Exterior / Lot Features");
        field(facts, "Property Type:", str(l, "propertyType"));
        field(facts, "Bedrooms:", str(l, "bedroomsTotal"));
        field(facts, "Bathrooms:", str(l, "bathroomsTotal"));
        field(facts, "Square Feet:", l.has("buildingAreaTotal") ? String.format(Locale.US, "%,d", (long) num(l, "buildingAreaTotal")) : null);
        field(facts, "Year Built:", str(l, "yearBuilt"));
        field(facts, "Lot Size:", l.has("lotSizeAcres") ? str(l, "lotSizeAcres") + " Acres" : null);
        field(rooms, "Bedrooms:", str(l, "bedroomsTotal"));
        field(rooms, "Bathrooms:", str(l, "bathroomsText"));
        field(lot, "Lot Size (Sq. Ft.):", l.has("lotSizeAcres") ? String.format(Locale.US, "%,d", Math.round(num(l, "lotSizeAcres") * 43560)) : null);
        field(lot, "Garage Spaces:", str(l, "garageSpaces"));
        info.add(facts);
        info.add(rooms);
        info.add(lot);
        JsonArray taxes = l.has("taxes") ? l.getAsJsonArray("taxes") : new JsonArray();
        if (taxes.size() > 0) {
            JsonObject last = taxes.get(taxes.size() - 1).getAsJsonObject(), money = group(20, "Financial Considerations");
            field(money, "Tax Year:", str(last, "year"));
            field(money, "Annual Taxes:", dollars(num(last, "paid")));
            field(money, "Tax Assessment:", dollars(num(last, "assessment")));
            info.add(money);
        }
        return root;
    }

    private static JsonObject group(int id, String name) {
        JsonObject g = new JsonObject();
        g.addProperty("type", 1);
        if (id > 0) g.addProperty("id", id);
        if (name != null) g.addProperty("name", name);
        g.add("items", new JsonArray());
        return g;
    }

    private static void field(JsonObject group, String name, String value) {
        if (value == null) return;
        JsonObject f = new JsonObject();
        f.addProperty("type", 2);
        f.addProperty("name", name);
        f.addProperty("value", value);
        group.getAsJsonArray("items").add(f);
    }

    private MockResponse listing(String id, String user) {
        for (JsonObject l : listings.values()) {
            if (str(l, "listingId").equalsIgnoreCase(id) || str(l, "listingKey").equalsIgnoreCase(id)) {
                views.merge(str(l, "listingId"), 1, Integer::sum);
                return json(200, view(str(l, "listingId"), user));
            }
        }
        return json(404, error("No listing " + id));
    }

    /** Area analytics: the price per sq ft of the zip's listings, one point a listing on the day it was listed. */
    private MockResponse medianSales(String key, String zip) {
        if (key == null || key.isEmpty()) return json(401, error("authorization is required"));
        List<JsonObject> inZip = new ArrayList<>();
        for (JsonObject l : listings.values()) if (str(l, "postalCode").equals(zip)) inZip.add(l);
        inZip.sort(Comparator.comparingDouble(l -> -num(l, "listedDaysAgo")));
        JsonArray events = new JsonArray();
        for (JsonObject l : inZip) {
            JsonObject e = new JsonObject();
            e.addProperty("date", date(System.currentTimeMillis() - (long) num(l, "listedDaysAgo") * DAY).substring(0, 10));
            e.addProperty("pricePerSqFt", Math.round(num(l, "listPrice") / Math.max(1, num(l, "buildingAreaTotal"))));
            events.add(e);
        }
        JsonObject result = new JsonObject();
        result.addProperty("zip", zip);
        result.addProperty("evaluatedOn", date(System.currentTimeMillis()).substring(0, 10));
        result.add("events", events);
        return json(200, result);
    }

    /** Area analytics: a property's prices, its listing price and then each bid its auction took. */
    private MockResponse priceHistory(String key, JsonObject request) {
        if (key == null || key.isEmpty()) return json(401, error("authorization is required"));
        for (JsonObject l : listings.values()) {
            if (!str(l, "unstructuredAddress").equals(str(request, "streetAddress")) || !str(l, "postalCode").equals(str(request, "zip"))) continue;
            JsonArray events = new JsonArray();
            double last = num(l, "listPrice");
            JsonObject listed = new JsonObject();
            listed.addProperty("event", "Listed");
            listed.addProperty("recordedOn", date(System.currentTimeMillis() - (long) num(l, "listedDaysAgo") * DAY).substring(0, 10));
            listed.addProperty("price", last);
            listed.addProperty("percentChange", 0);
            listed.addProperty("source", "Auction");
            events.add(listed);
            for (JsonObject b : auctions.get(str(l, "listingId")).bids) {
                JsonObject e = new JsonObject();
                e.addProperty("event", "Bid");
                e.addProperty("recordedOn", str(b, "posted").substring(0, 10));
                e.addProperty("price", num(b, "amount"));
                e.addProperty("percentChange", Math.round((num(b, "amount") - last) * 1000 / last) / 10.0);
                e.addProperty("source", "Auction");
                last = num(b, "amount");
                events.add(e);
            }
            JsonObject result = new JsonObject();
            for (String[] k : new String[][]{{"streetAddress", "addressLine1"}, {"city", "city"}, {"state", "stateOrProvince"}, {"zip", "postalCode"}}) result.addProperty(k[0], str(l, k[1]));
            result.addProperty("evaluatedOn", date(System.currentTimeMillis()).substring(0, 10));
            result.add("events", events);
            return json(200, result);
        }
        return json(404, error("No property at " + str(request, "streetAddress")));
    }

    /** Area analytics: the property's yearly taxes in the seed, newest first, each with its change from the year before in per cent. */
    private MockResponse taxHistory(String key, JsonObject request) {
        if (key == null || key.isEmpty()) return json(401, error("authorization is required"));
        JsonObject l = at(request);
        if (l == null) return json(404, error("No property at " + str(request, "streetAddress")));
        List<JsonObject> years = new ArrayList<>();
        if (l.has("taxes")) for (JsonElement e : l.getAsJsonArray("taxes")) years.add(e.getAsJsonObject());
        years.sort(Comparator.comparingDouble(y -> num(y, "year")));
        JsonArray events = new JsonArray();
        for (int i = years.size() - 1; i >= 0; i--) {
            JsonObject y = years.get(i), before = i == 0 ? y : years.get(i - 1), e = new JsonObject();
            e.addProperty("year", (int) num(y, "year"));
            for (String k : new String[]{"assessment", "paid"}) {
                e.addProperty(k, num(y, k));
                e.addProperty(k + "Change", Math.round((num(y, k) - num(before, k)) * 1000 / num(before, k)) / 10.0);
            }
            events.add(e);
        }
        JsonObject result = place(l);
        result.add("events", events);
        return json(200, result);
    }

    /** Area analytics: the property and the other listings of its zip, as listed. */
    private MockResponse comparables(String key, JsonObject request) {
        if (key == null || key.isEmpty()) return json(401, error("authorization is required"));
        JsonObject main = null;
        JsonArray others = new JsonArray();
        int max = request.has("maxRecordsToDisplay") ? request.get("maxRecordsToDisplay").getAsInt() : 10;
        for (JsonObject l : listings.values()) {
            if (!str(l, "postalCode").equals(str(request, "zip"))) continue;
            JsonObject c = new JsonObject();
            c.addProperty("soldOrListedPrice", (int) num(l, "listPrice"));
            c.addProperty("soldOrListedDate", date(System.currentTimeMillis() - (long) num(l, "listedDaysAgo") * DAY).substring(0, 10));
            c.addProperty("soldOrListed", "Listed");
            c.addProperty("bedrooms", (int) num(l, "bedroomsTotal"));
            c.addProperty("baths", (int) num(l, "bathroomsTotal"));
            c.addProperty("squareFeet", (int) num(l, "buildingAreaTotal"));
            c.addProperty("latitude", num(l, "latitude"));
            c.addProperty("longitude", num(l, "longitude"));
            c.addProperty("streetAddress", str(l, "addressLine1"));
            c.addProperty("city", str(l, "city"));
            c.addProperty("state", str(l, "stateOrProvince"));
            c.addProperty("zip", str(l, "postalCode"));
            if (str(l, "unstructuredAddress").equals(str(request, "streetAddress"))) main = c;
            else if (others.size() < max) others.add(c);
        }
        if (main == null) return json(404, error("No property at " + str(request, "streetAddress")));
        JsonObject result = new JsonObject();
        result.add("mainProperty", main);
        result.add("comparableProperties", others);
        return json(200, result);
    }

    /** The seed listing at the request's streetAddress and zip, or null. */
    private JsonObject at(JsonObject request) {
        for (JsonObject l : listings.values()) {
            if (str(l, "unstructuredAddress").equals(str(request, "streetAddress")) && str(l, "postalCode").equals(str(request, "zip"))) return l;
        }
        return null;
    }

    /** The address part that the area analytics answers share, evaluated today. */
    private static JsonObject place(JsonObject l) {
        JsonObject result = new JsonObject();
        for (String[] k : new String[][]{{"streetAddress", "addressLine1"}, {"city", "city"}, {"state", "stateOrProvince"}, {"zip", "postalCode"}}) result.addProperty(k[0], str(l, k[1]));
        result.addProperty("evaluatedOn", date(System.currentTimeMillis()).substring(0, 10));
        return result;
    }

    /** The seed's area of a type ("Zip Code", "City", "County", "National") by name (any name when null). */
    private JsonObject area(String type, String name) {
        for (JsonElement e : seed.getAsJsonArray("areas")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "areaType").equals(type) && (name == null || str(a, "name").equals(name))) return a;
        }
        return null;
    }

    /** Area analytics: the property's floor area at the zip's median price per sq ft, the range at its lowest and highest. */
    private MockResponse valueEstimate(String key, JsonObject request) {
        if (key == null || key.isEmpty()) return json(401, error("authorization is required"));
        JsonObject l = at(request);
        if (l == null) return json(404, error("No property at " + str(request, "streetAddress")));
        List<Double> perSqFt = new ArrayList<>();
        for (JsonObject o : listings.values()) {
            if (str(o, "postalCode").equals(str(l, "postalCode"))) perSqFt.add(num(o, "listPrice") / Math.max(1, num(o, "buildingAreaTotal")));
        }
        java.util.Collections.sort(perSqFt);
        double area = num(l, "buildingAreaTotal");
        int confidence = Math.min(95, 40 + 15 * perSqFt.size()); // more sales in the zip, more confidence
        JsonObject result = place(l);
        result.addProperty("valuation", Math.round(area * perSqFt.get(perSqFt.size() / 2)));
        result.addProperty("priceLow", Math.round(area * perSqFt.get(0)));
        result.addProperty("priceHigh", Math.round(area * perSqFt.get(perSqFt.size() - 1)));
        result.addProperty("confidencePct", confidence);
        result.addProperty("fsdScore", 100 - confidence);
        result.addProperty("trustClass", confidence >= 80 ? "High" : confidence >= 60 ? "Medium" : "Low");
        return json(200, result);
    }

    /** Area analytics: the monthly rent at the zip's rent per sq ft; the range and average over the zip's homes with as many bedrooms. */
    private MockResponse rentalValuation(String key, JsonObject request) {
        if (key == null || key.isEmpty()) return json(401, error("authorization is required"));
        JsonObject l = at(request), zip = l == null ? null : area("Zip Code", str(l, "postalCode"));
        if (zip == null) return json(404, error("No rental data at " + str(request, "streetAddress")));
        List<Long> rents = new ArrayList<>();
        for (JsonObject o : listings.values()) {
            if (str(o, "postalCode").equals(str(l, "postalCode")) && num(o, "bedroomsTotal") == num(l, "bedroomsTotal")) {
                rents.add(Math.round(num(o, "buildingAreaTotal") * num(zip, "rentPerSqFt")));
            }
        }
        java.util.Collections.sort(rents);
        JsonObject estimate = place(l);
        estimate.addProperty("rentalValuation", Math.round(num(l, "buildingAreaTotal") * num(zip, "rentPerSqFt")));
        estimate.addProperty("priceLow", rents.get(0));
        estimate.addProperty("priceHigh", rents.get(rents.size() - 1));
        estimate.addProperty("confidencePct", Math.min(95, 40 + 15 * rents.size()));
        estimate.addProperty("bedrooms", (int) num(l, "bedroomsTotal"));
        estimate.addProperty("propertyType", str(l, "propertyType"));
        JsonObject chart = new JsonObject();
        chart.addProperty("averageRentalPrice", Math.round(rents.stream().mapToLong(Long::longValue).average().orElse(0)));
        chart.addProperty("averageRentalTrend", (long) num(zip, "rentTrend"));
        chart.addProperty("vacancyRate", (long) num(zip, "vacancyRate"));
        JsonObject result = new JsonObject();
        result.add("rentalValuationEstimate", estimate);
        result.add("rentalChartEstimate", chart);
        return json(200, result);
    }

    /** Area analytics: people, economy and climate of the property's zip, city, county and the nation, from the seed's areas. */
    private MockResponse areaStatistics(String key, JsonObject request) {
        if (key == null || key.isEmpty()) return json(401, error("authorization is required"));
        JsonObject l = at(request), zip = l == null ? null : area("Zip Code", str(l, "postalCode"));
        if (zip == null) return json(404, error("No area statistics at " + str(request, "streetAddress")));
        JsonObject[] areas = {zip, area("City", str(l, "city")), area("County", str(zip, "county")), area("National", null)};
        JsonObject result = place(l);
        for (String category : new String[]{"demographics", "economy", "climate"}) {
            JsonArray sets = new JsonArray();
            for (JsonObject a : areas) {
                if (a == null) continue;
                JsonObject set = a.getAsJsonObject(category).deepCopy();
                set.addProperty("areaType", str(a, "areaType"));
                sets.add(set);
            }
            JsonObject c = new JsonObject();
            c.add("areaSets", sets);
            result.add(category, c);
        }
        return json(200, result);
    }

    /** Area analytics: the seed's schools within five miles of the property, nearest first. */
    private MockResponse schools(String key, JsonObject request) {
        if (key == null || key.isEmpty()) return json(401, error("authorization is required"));
        JsonObject l = at(request);
        if (l == null) return json(404, error("No property at " + str(request, "streetAddress")));
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("schools")) {
            JsonObject school = e.getAsJsonObject().deepCopy();
            double dLat = Math.toRadians(num(school, "latitude") - num(l, "latitude")), dLng = Math.toRadians(num(school, "longitude") - num(l, "longitude"));
            double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(num(l, "latitude"))) * Math.cos(Math.toRadians(num(school, "latitude"))) * Math.pow(Math.sin(dLng / 2), 2);
            school.addProperty("distance", 3959 * 2 * Math.asin(Math.sqrt(h)));
            if (num(school, "distance") <= 5) near.add(school);
        }
        near.sort(Comparator.comparingDouble(s -> num(s, "distance")));
        JsonArray list = new JsonArray();
        near.forEach(list::add);
        JsonObject result = place(l);
        result.add("schools", list);
        return json(200, result);
    }

    /** A solid PNG in a colour of its own name: the stand-in's listing photos and agent photos. */
    private static byte[] png(String name, int width, int height) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.45f, 0.75f);
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) image.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A listing's photo (the seed's links end in /images/{listingId}.png). */
    private MockResponse photo(String listingId) {
        if (!listings.containsKey(listingId)) return json(404, error("No photo " + listingId));
        return new MockResponse().setResponseCode(200).addHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(png(listingId, 160, 120)));
    }

    /** The listing agent's photo, in Base64, for a listing whose auction names an agent. */
    private MockResponse agentPhoto(String listingNumber) {
        JsonObject l = listings.get(listingNumber), info = l == null ? null : l.getAsJsonObject("auctionInfo");
        if (info == null || !info.has("listingAgentLastName")) return json(404, error("No agent photo for listing " + listingNumber));
        JsonObject data = new JsonObject();
        data.addProperty("listingNumber", listingNumber);
        data.addProperty("imageUrl", "");
        data.addProperty("imageData", Base64.getEncoder().encodeToString(png(str(info, "listingAgentFirstName") + " " + str(info, "listingAgentLastName"), 96, 96)));
        return json(200, envelope(data));
    }

    /** Area analytics: the zip's auctions still open against those ended, this month. */
    private MockResponse supply(String key, String zip) {
        if (key == null || key.isEmpty()) return json(401, error("authorization is required"));
        int active = 0, sold = 0;
        long now = System.currentTimeMillis();
        for (JsonObject l : listings.values()) {
            if (!str(l, "postalCode").equals(zip)) continue;
            if (now < auctions.get(str(l, "listingId")).end) active++; else sold++;
        }
        JsonObject e = new JsonObject();
        e.addProperty("date", date(now).substring(0, 10));
        e.addProperty("active", active);
        e.addProperty("sold", sold);
        e.addProperty("availableSupply", sold == 0 ? active : (double) active / sold);
        JsonArray events = new JsonArray();
        events.add(e);
        JsonObject result = new JsonObject();
        result.add("events", events);
        return json(200, result);
    }

    /** A listing's document (found by address, zip and source) as a one-page PDF naming it and the property. */
    private MockResponse document(String address, String zip, String source) {
        for (JsonObject l : listings.values()) {
            if (!str(l, "unstructuredAddress").equals(address) || !str(l, "postalCode").equals(zip) || !l.has("documents")) continue;
            for (JsonElement d : l.getAsJsonArray("documents")) {
                if (!str(d.getAsJsonObject(), "source").equalsIgnoreCase(String.valueOf(source))) continue;
                String text = "BT /F1 14 Tf 72 720 Td (" + str(d.getAsJsonObject(), "name") + " - " + address + ") Tj ET";
                String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                        "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
                StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
                StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
                for (int i = 0; i < objects.length; i++) {
                    xref.append(String.format(Locale.US, "%010d 00000 n \n", pdf.length()));
                    pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
                }
                int start = pdf.length();
                pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
                return new MockResponse().setResponseCode(200).addHeader("Content-Type", "application/pdf").setBody(pdf.toString());
            }
        }
        return json(404, error("No " + source + " document for " + address));
    }

    /** E-mails a listing to friends: a known listing and valid addresses; the answer is a JSON text in a string. */
    private MockResponse shareProperty(JsonObject request) {
        String key = str(request, "listingId"), to = str(request, "recipientsEmail");
        boolean known = false;
        for (JsonObject l : listings.values()) known |= str(l, "listingKey").equals(key) || str(l, "listingId").equals(key);
        String failure = !known ? "No such listing" : to == null || !to.matches("[^@,\\s]+@[^@,\\s]+(,\\s*[^@,\\s]+@[^@,\\s]+)*") ? "Please enter valid e-mail addresses" : null;
        return json(200, new JsonPrimitive(failure == null ? "{\"Success\":\"true\"}" : "{\"Failed\":\"{" + failure + "}\"}"));
    }

    /** The listing page's similar properties: the other listings of its state, nearest first. */
    private MockResponse nearby(String listingId, String count, String user) {
        JsonObject of = listingId == null ? null : listings.get(listingId);
        if (of == null) return json(404, error("No listing " + listingId));
        List<JsonObject> near = new ArrayList<>();
        for (JsonObject l : listings.values()) {
            if (l != of && str(l, "stateOrProvince").equals(str(of, "stateOrProvince"))) near.add(l);
        }
        near.sort(Comparator.comparingDouble(l -> Math.hypot(num(l, "latitude") - num(of, "latitude"), num(l, "longitude") - num(of, "longitude"))));
        JsonArray items = new JsonArray();
        for (JsonObject l : near.subList(0, Math.min(near.size(), count == null ? 4 : Integer.parseInt(count)))) {
            JsonObject v = view(str(l, "listingId"), user), info = v.getAsJsonObject("auctionInfo"), n = new JsonObject();
            n.addProperty("ListingId", Integer.parseInt(str(v, "listingId")));
            n.addProperty("ListingNumber", str(v, "listingKey"));
            n.addProperty("CustomerListingID", Integer.parseInt(str(v, "listingKey")));
            n.addProperty("IsAuctionListing", true);
            n.addProperty("SaleTransactionTypeDisplayString", str(v, "auctionSaleTransactionTypeDisplayString"));
            n.addProperty("UnstructuredAddress", str(v, "addressLine1"));
            n.addProperty("City", str(v, "city"));
            n.addProperty("StateOrProvinceCode", str(v, "stateOrProvince"));
            n.addProperty("PostalCode", Integer.parseInt(str(v, "postalCode")));
            n.addProperty("ListingImgSrc", str(v, "imageFilePath"));
            n.addProperty("PropertyType", str(v, "propertyType"));
            n.addProperty("NumberBedrooms", str(v, "bedroomsTotal"));
            n.addProperty("NumberBaths", str(v, "bathroomsTotal"));
            n.addProperty("TotalArea", str(v, "buildingAreaTotal"));
            n.addProperty("ShowBidAmount", true);
            n.addProperty("BidAmount", str(info, "bidAmount"));
            n.addProperty("BidType", str(info, "bidType").trim());
            n.addProperty("HasAuctionStarted", info.get("hasAuctionStarted").getAsBoolean());
            n.addProperty("HasAuctionEnded", info.get("hasAuctionEnded").getAsBoolean());
            n.addProperty("IsAuctionRunning", info.get("isAuctionRunning").getAsBoolean());
            n.addProperty("IsActiveAuction", info.get("isAuctionRunning").getAsBoolean());
            n.addProperty("IsComingSoon", !info.get("hasAuctionStarted").getAsBoolean());
            n.addProperty("BiddingStatus", info.get("biddingStatus").getAsInt());
            n.addProperty("EventId", Integer.parseInt(str(info, "eventId")));
            n.addProperty("AuctionStartDate", str(info, "auctionStartDate"));
            n.addProperty("AuctionEndDate", str(info, "auctionEndDate"));
            n.addProperty("DateForCountdown", str(info, "formattedDateForCountDown"));
            n.addProperty("CurrentServerTimeStamp", str(info, "formattedCurrentServerTimestamp"));
            n.addProperty("FormattedAuctionStartDateWithFullMonth", str(info, "auctionStartDate").substring(0, 10));
            n.addProperty("FormattedAuctionEndDateWithFullMonth", str(info, "auctionEndDate").substring(0, 10));
            n.addProperty("savedPropertyKey", v.get("savedPropertyKey").getAsLong());
            items.add(n);
        }
        JsonObject result = new JsonObject();
        result.add("NearByListingInfo", items);
        result.addProperty("DisplayMode", "nearbylistings");
        result.addProperty("IsEmbed", false);
        result.addProperty("ViewMoreLnkUrl", "");
        return json(200, result);
    }

    /** The listing page's neighborhood card: a walk score from how many seed listings lie within about 5 km. */
    private MockResponse neighborhood(String lat, String lon) {
        if (lat == null || lon == null) return json(400, error("Latitude and Longitude are required"));
        double la = Double.parseDouble(lat), lo = Double.parseDouble(lon);
        int near = 0;
        for (JsonObject l : listings.values()) {
            if (Math.abs(num(l, "latitude") - la) < 0.05 && Math.abs(num(l, "longitude") - lo) < 0.05) near++;
        }
        JsonObject walk = new JsonObject();
        walk.addProperty("Status", 1);
        walk.addProperty("Walkscore", Math.min(100, 20 * near));
        walk.addProperty("Description", near > 2 ? "Very Walkable" : "Car-Dependent");
        walk.addProperty("Snapped_lat", la);
        walk.addProperty("Snapped_lon", lo);
        JsonObject result = new JsonObject();
        result.add("walkScoreData", walk);
        return json(200, result);
    }

    /** The seed's auctioneer licence for a state (the listing page's auctioneer card). */
    private JsonObject license(String state) {
        for (com.google.gson.JsonElement e : seed.getAsJsonArray("auctioneerLicenses")) {
            if (str(e.getAsJsonObject(), "state").equalsIgnoreCase(String.valueOf(state))) return e.getAsJsonObject();
        }
        return null;
    }

    private MockResponse auctioneerInfo(String state) {
        JsonObject l = license(state);
        if (l == null) return json(404, error("No auctioneer licence for " + state));
        JsonObject data = new JsonObject();
        for (String k : new String[]{"brokerName", "brokerLicenseNumber", "auctioneerLicense", "xomeAuctionLicense", "xomeLicenseNumber"}) data.add(k, l.get(k));
        JsonArray list = new JsonArray();
        list.add(str(l, "auctioneerLicense"));
        data.add("auctioneerLicenseList", list);
        data.add("licenseCustomFields", new JsonArray());
        JsonObject result = new JsonObject();
        result.addProperty("statusCode", 200);
        result.add("data", data);
        return json(200, result);
    }

    /** The listing's disclaimers: its state's licence disclaimer. */
    private MockResponse disclaimers(String listingNumber) {
        JsonObject listing = listingNumber == null ? null : listings.get(listingNumber);
        if (listing == null) return json(404, error("No listing " + listingNumber));
        JsonArray items = new JsonArray();
        JsonObject l = license(str(listing, "stateOrProvince"));
        if (l != null) {
            JsonObject item = new JsonObject();
            item.addProperty("id", "1");
            item.addProperty("displayOrdering", "1");
            item.addProperty("disclaimersText", str(l, "disclaimer"));
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.addProperty("count", String.valueOf(items.size()));
        result.addProperty("totalCount", String.valueOf(items.size()));
        return json(200, result);
    }

    /** The listing page's market trends for a postal code: the seed's listings there, counted and priced. */
    private MockResponse marketTrends(String postalCode) {
        List<Double> prices = new ArrayList<>();
        double perSqft = 0;
        for (JsonObject l : listings.values()) {
            if (!str(l, "postalCode").equals(postalCode)) continue;
            prices.add(num(l, "listPrice"));
            perSqft += num(l, "listPrice") / Math.max(1, num(l, "buildingAreaTotal"));
        }
        java.util.Collections.sort(prices);
        JsonArray items = new JsonArray();
        String[][] stats = {
            {"1", "Listings", String.valueOf(prices.size())},
            {"2", "Median List Price", prices.isEmpty() ? "0" : money(prices.get(prices.size() / 2))},
            {"3", "Average Price per Sq Ft", prices.isEmpty() ? "0" : money(perSqft / prices.size())}};
        for (String[] st : stats) {
            JsonObject i = new JsonObject();
            i.addProperty("marketStatisticTypeId", st[0]);
            i.addProperty("marketStatisticTypeName", st[1]);
            i.addProperty("displayName", st[1]);
            i.addProperty("score", st[2]);
            i.addProperty("trend", "0");
            items.add(i);
        }
        JsonObject result = new JsonObject();
        result.add("data", items);
        result.addProperty("statusCode", "200");
        return json(200, result);
    }

    private MockResponse listingsByKey(String keys, String user) {
        JsonArray items = new JsonArray();
        if (keys != null) {
            for (String key : keys.split(",")) {
                for (JsonObject l : listings.values()) {
                    if (str(l, "listingKey").equalsIgnoreCase(key.trim())) items.add(view(str(l, "listingId"), user));
                }
            }
        }
        return json(200, searchResult(items, 0, items.size(), items.size()));
    }

    /** The listings a search criteria (keys in lower case) matches, sorted as it asks. */
    List<String> match(JsonObject c) {
        List<String> ids = new ArrayList<>();
        for (JsonObject l : listings.values()) {
            Auction a = auctions.get(str(l, "listingId"));
            if (!range(c, "minprice", "maxprice", num(l, "listPrice"))) continue;
            if (!range(c, "minbedrooms", "maxbedrooms", num(l, "bedroomsTotal"))) continue;
            if (!range(c, "minbaths", "maxbaths", num(l, "bathroomsTotal"))) continue;
            if (!range(c, "minsquarefootage", "maxsquarefootage", num(l, "buildingAreaTotal"))) continue;
            if (!range(c, "minyearbuilt", "maxyearbuilt", num(l, "yearBuilt"))) continue;
            if (!range(c, "minstartingbid", "maxstartingbid", a.startingBid)) continue;
            String types = str(c, "propertytypeids");
            if (types != null && !types.isEmpty() && !types.equals("[]") && !types.contains(str(l, "propertyTypeId"))) continue;
            String event = str(c, "eventid");
            if (event != null && !event.isEmpty() && !event.equals("0")
                    && !str(l.getAsJsonObject("auctionInfo"), "eventId").equalsIgnoreCase(event)) continue;
            String number = str(c, "listingnumber");
            if (number != null && !number.isEmpty() && !number.equals(str(l, "listingId"))) continue;
            String words = str(c, "publicremarks");
            if (words != null && !str(l, "publicRemarks").toLowerCase(Locale.US).contains(words.toLowerCase(Locale.US))) continue;
            if (c.has("searchmapnelat") && !c.get("searchmapnelat").isJsonNull()) {
                double lat = num(l, "latitude"), lng = num(l, "longitude");
                if (lat > num(c, "searchmapnelat") || lat < num(c, "searchmapswlat")
                        || lng > num(c, "searchmapnelong") || lng < num(c, "searchmapswlong")) continue;
            }
            if (c.has("radiuslat") && !c.get("radiuslat").isJsonNull() && c.has("radiusdistance")
                    && miles(c, l) > num(c, "radiusdistance")) continue;
            if (!inLocations(c.get("locations"), l) && !(expanded(c) && miles(c, l) <= EXPAND_MILES)) continue;
            ids.add(str(l, "listingId"));
        }
        int sort = c.has("sortid") && !c.get("sortid").isJsonNull() ? c.get("sortid").getAsInt() : 32;
        Comparator<String> order;
        switch (sort) {
            case 26: case 42: order = Comparator.comparingDouble(id -> num(listings.get(id), "listPrice")); break;
            case 43: order = Comparator.comparingDouble(id -> -num(listings.get(id), "listPrice")); break;
            case 13: order = Comparator.comparingDouble(id -> -num(listings.get(id), "bedroomsTotal")); break;
            case 15: order = Comparator.comparingDouble(id -> -num(listings.get(id), "bathroomsTotal")); break;
            case 17: order = Comparator.comparingDouble(id -> -num(listings.get(id), "buildingAreaTotal")); break;
            case 41: order = Comparator.comparingDouble(id -> num(listings.get(id), "listedDaysAgo")); break;
            case 30: order = Comparator.comparingLong(id -> auctions.get(id).start); break;
            case 21: order = Comparator.comparingDouble(id -> miles(c, listings.get(id))); break;
            default: order = Comparator.comparingLong(id -> auctions.get(id).end);
        }
        ids.sort(order);
        return ids;
    }

    /** Miles around the searched place that an expanded search also takes in. */
    static final int EXPAND_MILES = 25;

    /** An expanded search: asked for, around a searched place. */
    private static boolean expanded(JsonObject c) {
        return c.has("isexpandsearch") && !c.get("isexpandsearch").isJsonNull() && c.get("isexpandsearch").getAsBoolean()
                && c.has("radiuslat") && !c.get("radiuslat").isJsonNull() && c.has("locations") && c.get("locations").isJsonArray()
                && c.getAsJsonArray("locations").size() > 0;
    }

    private static boolean range(JsonObject c, String min, String max, double value) {
        if (c.has(min) && !c.get(min).isJsonNull() && !str(c, min).isEmpty() && num(c, min) > 0 && value < num(c, min)) return false;
        return !(c.has(max) && !c.get(max).isJsonNull() && !str(c, max).isEmpty() && num(c, max) > 0 && value > num(c, max));
    }

    private static double miles(JsonObject c, JsonObject l) {
        String latKey = c.has("radiuslat") ? "radiuslat" : "autocompletelatitude";
        String lngKey = c.has("radiuslong") ? "radiuslong" : "autocompletelongitude";
        if (!c.has(latKey) || c.get(latKey).isJsonNull()) return 0;
        double dLat = Math.toRadians(num(l, "latitude") - num(c, latKey));
        double dLng = Math.toRadians(num(l, "longitude") - num(c, lngKey));
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(num(c, latKey)))
                * Math.cos(Math.toRadians(num(l, "latitude"))) * Math.pow(Math.sin(dLng / 2), 2);
        return 3959 * 2 * Math.asin(Math.sqrt(h));
    }

    /** Locations: groups of places (the app sends each searched place as its own group); a listing in any of them matches. */
    private boolean inLocations(JsonElement locations, JsonObject l) {
        if (locations == null || !locations.isJsonArray()) return true;
        boolean none = true;
        for (JsonElement group : locations.getAsJsonArray()) {
            JsonArray alternatives = group.isJsonArray() ? group.getAsJsonArray() : new JsonArray();
            if (!group.isJsonArray()) alternatives.add(group);
            for (JsonElement alt : alternatives) {
                none = false;
                JsonObject loc = lower(alt.getAsJsonObject());
                String value = str(loc, loc.has("locationvalue") ? "locationvalue" : "value");
                if (value == null) value = str(loc, "name");
                if (value != null && locationMatches(value, l)) return true;
                if (str(loc, "name") != null && locationMatches(str(loc, "name"), l)) return true;
            }
        }
        return none;
    }

    private boolean locationMatches(String value, JsonObject l) {
        String v = value.trim().toLowerCase(Locale.US);
        String city = str(l, "city").toLowerCase(Locale.US), state = str(l, "stateOrProvince").toLowerCase(Locale.US);
        String stateName = str(seed.getAsJsonObject("stateNames"), str(l, "stateOrProvince"));
        return v.equals(city) || v.equals(state) || stateName != null && v.equals(stateName.toLowerCase(Locale.US)) || v.equals(str(l, "postalCode")) || v.equals(str(l, "listingId"))
                || v.equals(city + ", " + state) || v.equals(city + "," + state)
                || str(l, "unstructuredAddress").toLowerCase(Locale.US).equals(v);
    }

    /** The page a criteria's fetchTypes ask for: {offset, limit}. */
    private static int[] page(JsonObject c, String pageSize) {
        int offset = 0, limit = pageSize == null ? 50 : Integer.parseInt(pageSize);
        if (c.has("fetchtypes") && c.get("fetchtypes").isJsonArray() && c.getAsJsonArray("fetchtypes").size() > 0) {
            JsonObject f = lower(c.getAsJsonArray("fetchtypes").get(0).getAsJsonObject());
            if (f.has("offset") && !f.get("offset").isJsonNull()) offset = f.get("offset").getAsInt();
            if (f.has("limit") && !f.get("limit").isJsonNull() && f.get("limit").getAsInt() > 0) limit = f.get("limit").getAsInt();
        } else if (c.has("offset") && !c.get("offset").isJsonNull()) {
            offset = c.get("offset").getAsInt();
            if (c.has("limit") && !c.get("limit").isJsonNull()) limit = c.get("limit").getAsInt();
        }
        return new int[]{offset, limit};
    }

    JsonObject redSearch(JsonObject c, String user, String pageSize) {
        List<String> ids = match(c);
        int[] p = page(c, pageSize);
        JsonArray items = new JsonArray();
        for (int i = p[0]; i < Math.min(ids.size(), p[0] + p[1]); i++) items.add(view(ids.get(i), user));
        return searchResult(items, p[0], p[1], ids.size());
    }

    private JsonObject searchResult(JsonArray items, int offset, int limit, int total) {
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.addProperty("searchid", UUID.randomUUID().toString());
        JsonObject auctionsPage = new JsonObject();
        auctionsPage.add("items", items);
        auctionsPage.addProperty("page", limit == 0 ? 1 : offset / limit + 1);
        auctionsPage.addProperty("pageSize", limit);
        auctionsPage.addProperty("pageCount", limit == 0 ? 1 : (total + limit - 1) / limit);
        auctionsPage.addProperty("count", items.size());
        auctionsPage.addProperty("totalCount", total);
        result.add("auctionListings", auctionsPage);
        JsonObject forSale = new JsonObject();
        forSale.add("items", new JsonArray());
        result.add("forSaleListings", forSale);
        result.addProperty("auctionCount", total);
        result.addProperty("forSaleCount", 0);
        return result;
    }

    JsonObject cardSearch(JsonObject c, String user) {
        List<String> ids = match(c);
        int[] p = page(c, null);
        JsonArray cards = new JsonArray();
        for (int i = p[0]; i < Math.min(ids.size(), p[0] + p[1]); i++) {
            JsonObject v = view(ids.get(i), user), info = v.getAsJsonObject("auctionInfo");
            JsonObject card = new JsonObject();
            card.addProperty("listingID", str(v, "listingId"));
            card.addProperty("listingNumber", str(v, "listingId"));
            card.add("customerListingID", v.get("savedPropertyKey"));
            card.addProperty("listingSourceID", str(v, "listingSourceID"));
            card.addProperty("propertyType", str(v, "propertyType"));
            card.add("numberBedrooms", v.get("bedroomsTotal"));
            card.add("numberBaths", v.get("bathroomsTotal"));
            card.addProperty("city", str(v, "city"));
            card.addProperty("stateOrProvinceCode", str(v, "stateOrProvince"));
            card.addProperty("postalCode", str(v, "postalCode"));
            card.addProperty("streetAddress", str(v, "addressLine1"));
            card.addProperty("displayAddress", true);
            card.addProperty("imageFilePath", str(v, "imageFilePath"));
            card.addProperty("isListingImageAvailable", true);
            card.add("latitude", v.get("latitude"));
            card.add("longitude", v.get("longitude"));
            card.add("yearBuilt", v.get("yearBuilt"));
            card.addProperty("totalAreaHigh", str(v, "buildingAreaTotal"));
            card.addProperty("isAuction", true);
            card.addProperty("isActiveAuction", info.get("isAuctionRunning").getAsBoolean());
            card.add("savedPropertyKey", v.get("savedPropertyKey"));
            card.addProperty("auctionSaleTransactionTypeDisplayString", info.has("binPrice") ? "Auction with Buy Now" : "Auction");
            JsonObject cardInfo = new JsonObject();
            for (String k : new String[]{"eventId", "eventName", "startingBid", "reserve", "binPrice", "auctionStartDate",
                    "auctionEndDate", "isActive", "hasAuctionStarted", "hasAuctionEnded", "isAuctionRunning", "isRegistered", "bidAmount",
                    "bidType", "biddingStatus"}) {
                if (info.has(k)) cardInfo.add(k, info.get(k));
            }
            // the card says "No Buyer's Premium" unless the listing charges one
            cardInfo.add("hasBuyersPremium", v.get("hasBuyersPremium"));
            // the cards' countdown reads the zone with "z", which takes "+0000" ("+00:00" only on the phone)
            for (String k : new String[]{"formattedCurrentServerTimestamp", "formattedDateForCountDown"})
                cardInfo.addProperty(k, str(info, k).replace("+00:00", "+0000"));
            cardInfo.addProperty("isUserLoggedIn", user != null);
            // bidAmount is the starting bid until the first bid (bidType says which)
            cardInfo.addProperty("showBidAmount", true);
            cardInfo.addProperty("showBuyItNow", info.has("binPrice"));
            // the date line ("start - end" of the listing's event, days as the similar-properties cards take them)
            // and the event type that the map strip's card reads
            JsonObject event = events.get(str(info, "eventId"));
            card.addProperty("isPartofEvent", event != null);
            for (String k : new String[]{"formattedAuctionStartDate", "formattedAuctionEndDate"})
                cardInfo.addProperty(k, str(info, k).substring(0, 10));
            cardInfo.addProperty("eventTypeDisplayString", event == null ? "" : str(event, "eventTypeDisplayString"));
            card.add("auctionInfo", cardInfo);
            cards.add(card);
        }
        JsonObject data = new JsonObject();
        data.addProperty("listingsCount", ids.size());
        data.addProperty("listingPins", ids.size());
        data.add("listings", cards);
        data.add("pinClusters", new JsonArray());
        if (expanded(c)) {
            JsonObject inArea = c.deepCopy();
            inArea.addProperty("isexpandsearch", false);
            data.addProperty("radiusDistance", EXPAND_MILES);
            data.addProperty("radiusSearchResultCount", ids.size() - match(inArea).size());
        }
        JsonObject result = new JsonObject();
        result.addProperty("statusCode", 200);
        result.addProperty("pageNumber", p[1] == 0 ? 1 : p[0] / p[1] + 1);
        result.addProperty("pageSize", p[1]);
        result.addProperty("totalRecords", ids.size());
        int pages = p[1] == 0 ? 1 : (ids.size() + p[1] - 1) / p[1];
        result.addProperty("totalPages", pages);
        result.addProperty("hasNextPage", p[0] + p[1] < ids.size());
        result.addProperty("hasPreviousPage", p[0] > 0);
        result.add("data", data);
        return result;
    }

    private MockResponse autoComplete(String query) {
        String text = query == null ? "" : new String(Base64.getDecoder().decode(query), StandardCharsets.UTF_8).trim().toLowerCase(Locale.US);
        Map<String, JsonObject> found = new LinkedHashMap<>();
        for (JsonObject l : listings.values()) {
            String city = str(l, "city"), state = str(l, "stateOrProvince"), zip = str(l, "postalCode");
            if (!text.isEmpty() && city.toLowerCase(Locale.US).startsWith(text)) {
                JsonObject cityResult = named("City", city, l);
                cityResult.remove("city");
                found.put("City" + city, cityResult);
            }
            String stateName = str(seed.getAsJsonObject("stateNames"), state);
            if (!text.isEmpty() && stateName != null && stateName.toLowerCase(Locale.US).startsWith(text) && !found.containsKey("State" + state)) {
                JsonObject stateResult = named("State", stateName, l);
                stateResult.remove("city");
                stateResult.remove("state");
                found.put("State" + state, stateResult);
            }
            if (!text.isEmpty() && zip.startsWith(text)) found.put("Zip" + zip, named("Zip Code", zip, l));
            if (!text.isEmpty() && str(l, "unstructuredAddress").toLowerCase(Locale.US).contains(text)) {
                JsonObject address = named("Address", str(l, "unstructuredAddress"), l);
                address.addProperty("ListingId", str(l, "listingId"));
                found.put("Address" + str(l, "listingId"), address);
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject o : found.values()) data.add(o);
        JsonObject result = envelope(data);
        return json(200, result);
    }

    private static JsonObject named(String type, String name, JsonObject l) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("name", name);
        o.addProperty("city", str(l, "city"));
        o.addProperty("state", str(l, "stateOrProvince"));
        o.add("latitude", l.get("latitude"));
        o.add("longitude", l.get("longitude"));
        return o;
    }

    // ------------------------------------------------------------------------------- saved items

    Map<String, Long> savedOf(String user) {
        return saved.computeIfAbsent(user, u -> new LinkedHashMap<>());
    }

    private JsonObject favorite(String user, String listingKey, long key) {
        JsonObject f = new JsonObject();
        f.addProperty("contactKey", str(contactOf(user), "contactKey"));
        f.addProperty("listingKey", listingKey);
        f.addProperty("savedPropertyKey", key);
        f.addProperty("propertyUrl", "/auctions/property/" + listingKey);
        return f;
    }

    private MockResponse saveProperty(String user, String listingKey) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        if (listings.containsKey(listingKey)) listingKey = str(listings.get(listingKey), "listingKey");
        boolean known = false;
        for (JsonObject l : listings.values()) known |= str(l, "listingKey").equals(listingKey);
        for (JsonElement c : dashboardList(user, "contracts")) known |= listingKey.equals(str(c.getAsJsonObject().getAsJsonObject("assetInfo"), "listingId"));
        if (!known) return json(404, error("No listing " + listingKey));
        Long key = savedOf(user).get(listingKey);
        if (key == null) savedOf(user).put(listingKey, key = nextKey++);
        return json(200, favorite(user, listingKey, key));
    }

    private MockResponse unsaveProperty(String user, String key) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        for (Map.Entry<String, Long> e : savedOf(user).entrySet()) {
            if (String.valueOf(e.getValue()).equals(key)) {
                savedOf(user).remove(e.getKey());
                return json(200, favorite(user, e.getKey(), Long.parseLong(key)));
            }
        }
        return json(404, error("No saved property " + key));
    }

    private MockResponse savedKeys(String user) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Long> e : savedOf(user).entrySet()) items.add(favorite(user, e.getKey(), e.getValue()));
        JsonObject list = new JsonObject();
        list.add("items", items);
        list.addProperty("count", items.size());
        list.addProperty("totalCount", items.size());
        list.addProperty("page", 1);
        list.addProperty("pageCount", 1);
        list.addProperty("pageSize", items.size());
        return json(200, list);
    }

    private MockResponse favorites(String user, JsonObject request) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        List<String> found = new ArrayList<>();
        long now = System.currentTimeMillis();
        String status = str(request, "status");
        for (String key : savedOf(user).keySet()) {
            for (JsonObject l : listings.values()) {
                Auction a = auctions.get(str(l, "listingId"));
                // the status filter names the Saved screen's positions: 1 active, 2 coming soon, 4 ended
                String position = now < a.start ? "2" : now < a.end ? "1" : "4";
                if (str(l, "listingKey").equals(key) && (status == null || status.isEmpty()
                        || java.util.Arrays.asList(status.split(",")).contains(position))) found.add(str(l, "listingId"));
            }
        }
        int sortId = request.has("sortId") ? request.get("sortId").getAsInt() : 32;
        Comparator<String> order = sortId == 30 ? Comparator.comparingLong(id -> auctions.get(id).start)
                : sortId == 42 || sortId == 43 ? Comparator.comparingDouble(id -> auctions.get(id).bids.isEmpty() ? auctions.get(id).startingBid : auctions.get(id).currentBid)
                : Comparator.comparingLong(id -> auctions.get(id).end);
        found.sort(sortId == 43 ? order.reversed() : order);
        JsonArray items = new JsonArray();
        for (String id : found) items.add(withWidget(view(id, user)));
        return json(200, searchResult(items, 0, items.size(), items.size()));
    }

    private List<JsonObject> searchesOf(String user) {
        return savedSearches.computeIfAbsent(user, u -> new ArrayList<>());
    }

    /** A saved search with its counts computed against the listings now. */
    private JsonObject searchView(JsonObject search) {
        JsonObject view = search.deepCopy();
        JsonElement criteria = search.has("requestCriteria") && search.get("requestCriteria").isJsonObject()
                ? search.get("requestCriteria") : search.get("criteria");
        int count = criteria != null && criteria.isJsonObject() ? match(lower(criteria.getAsJsonObject())).size() : listings.size();
        view.addProperty("newListingsSinceLastRun", count);
        view.addProperty("totalCount", count);
        return view;
    }

    private MockResponse savedSearchList(String user) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        JsonArray items = new JsonArray();
        for (JsonObject s : searchesOf(user)) items.add(searchView(s));
        JsonObject result = new JsonObject();
        result.addProperty("count", items.size());
        result.add("items", items);
        return json(200, result);
    }

    private MockResponse createSavedSearch(String user, JsonObject search) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        String name = str(search, "name");
        if (name == null || name.trim().isEmpty()) return json(400, error("A saved search needs a name"));
        for (JsonObject s : searchesOf(user)) {
            if (name.trim().equalsIgnoreCase(str(s, "name"))) return json(400, error("A saved search with this name exists"));
        }
        withCriteria(search);
        long id = nextKey++;
        search.addProperty("id", id);
        search.addProperty("savedSearchKey", String.valueOf(id));
        search.addProperty("listingSearchGuidId", UUID.randomUUID().toString());
        search.addProperty("createdDtm", date(System.currentTimeMillis()));
        search.addProperty("modifiedDtm", date(System.currentTimeMillis()));
        searchesOf(user).add(search);
        return json(200, new JsonObject());
    }

    private MockResponse updateSavedSearch(String user, String key, JsonObject search) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        withCriteria(search);
        JsonObject criteria = search.has("criteria") && search.get("criteria").isJsonObject() ? search.getAsJsonObject("criteria") : null;
        if (criteria != null && criteria.has("locations") && criteria.get("locations").isJsonArray() && criteria.getAsJsonArray("locations").size() == 0) criteria.remove("locations");
        String id = key != null ? key : str(search, "savedSearchKey") != null ? str(search, "savedSearchKey") : str(search, "id");
        List<JsonObject> list = searchesOf(user);
        for (int i = 0; i < list.size(); i++) {
            JsonObject s = list.get(i);
            if (str(s, "savedSearchKey").equals(id) || str(s, "id").equals(id)) {
                for (Map.Entry<String, JsonElement> e : search.entrySet()) {
                    if (!e.getKey().equals("id") && !e.getKey().equals("savedSearchKey")) s.add(e.getKey(), e.getValue());
                }
                s.addProperty("modifiedDtm", date(System.currentTimeMillis()));
                return json(200, new JsonObject());
            }
        }
        return json(404, error("No saved search " + id));
    }

    private MockResponse deleteSavedSearch(String user, String key) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        boolean removed = searchesOf(user).removeIf(s -> str(s, "savedSearchKey").equals(key) || str(s, "id").equals(key));
        return removed ? json(200, new JsonObject()) : json(404, error("No saved search " + key));
    }

    /** A saved property's auction as the Saved screen's card reads it: with its asset (the listing answer's, its terms with the occupancy) and event. */
    private JsonObject withWidget(JsonObject listing) {
        JsonObject seedInfo = listings.get(str(listing, "listingId")).getAsJsonObject("auctionInfo");
        listing.addProperty("auctionSaleTransactionTypeDisplayString", seedInfo.has("binPrice") ? "Auction with Buy Now" : "Auction");
        if (!listing.has("addressLine2")) {
            listing.addProperty("addressLine2", str(listing, "city") + ", " + str(listing, "stateOrProvince") + " " + str(listing, "postalCode"));
        }
        JsonObject info = listing.getAsJsonObject("auctionInfo");
        info.getAsJsonObject("asset").getAsJsonObject("attributes").addProperty("occupancyStatus", listing.has("occupancyStatus") ? str(listing, "occupancyStatus") : "Unknown");
        withEvent(info);
        return listing;
    }

    /** The auction's event as the cards' registration route reads it: its id, name and whether it is a First Look event. */
    private void withEvent(JsonObject info) {
        JsonObject event = events.get(str(info, "eventId")), eventInfo = new JsonObject();
        eventInfo.addProperty("id", str(info, "eventId"));
        eventInfo.addProperty("name", str(info, "eventName"));
        eventInfo.addProperty("isFirstLookEvent", event != null && event.has("isFirstLookEvent") && event.get("isFirstLookEvent").getAsBoolean());
        info.add("event", eventInfo);
    }

    /** Gives a card search an id that a saved search can name later (listingSearchGuidId). */
    private JsonObject remember(JsonObject result, JsonObject criteria) {
        String id = UUID.randomUUID().toString();
        criteria.remove("offSet");
        criteria.remove("offset");
        if (criteria.has("locations") && criteria.get("locations").isJsonArray() && criteria.getAsJsonArray("locations").size() == 0) criteria.remove("locations");
        searchCriteria.put(id, criteria);
        result.getAsJsonObject("data").addProperty("searchId", id);
        return result;
    }

    /** A saved search made from a search id takes that search's criteria. */
    private void withCriteria(JsonObject search) {
        JsonObject criteria = searchCriteria.get(str(search, "listingSearchGuidId"));
        if (criteria != null && (!search.has("criteria") || search.get("criteria").isJsonNull())) search.add("criteria", criteria.deepCopy());
    }

    /** Whether each saved property (by listing key) sends the user e-mails; on unless turned off. */
    private MockResponse emailAlerts(String user, JsonArray keys) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        JsonArray answer = new JsonArray();
        for (JsonElement key : keys) {
            for (JsonObject l : listings.values()) {
                if (!str(l, "listingKey").equals(key.getAsString())) continue;
                JsonObject status = new JsonObject();
                status.addProperty("listingId", key.getAsString());
                status.addProperty("emailNotificationStatus", emailAlerts.computeIfAbsent(user, u -> new HashMap<>()).getOrDefault(key.getAsString(), true));
                answer.add(status);
            }
        }
        return json(200, answer);
    }

    private MockResponse setEmailAlert(String user, JsonObject request) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        emailAlerts.computeIfAbsent(user, u -> new HashMap<>()).put(str(request, "ListingId"), request.get("EmailNotification").getAsBoolean());
        return json(200, new JsonObject());
    }

    // ------------------------------------------------------------------------------- Saved screen

    /** The user's bids on a listing's auction, or (fetchPreviousOffers) the user's offers on the listing. */
    private MockResponse previousBidsOrOffers(String user, JsonObject request) {
        if (user == null) return signIn();
        String listingId = str(request, "assetid");
        JsonArray answer = new JsonArray();
        if (request.has("fetchPreviousOffers") && request.get("fetchPreviousOffers").getAsBoolean()) {
            for (JsonElement e : dashboardList(user, "preAuctionOffers")) {
                if (str(e.getAsJsonObject(), "listingId").equals(listingId)) answer.add(previous(e.getAsJsonObject(), "OFFER"));
            }
        } else if (auctions.containsKey(listingId)) {
            for (JsonObject b : auctions.get(listingId).bids) {
                if (str(contactOf(user), "rwUserId").equals(str(b, "userId"))) answer.add(previous(b, "BID"));
            }
        }
        return json(200, answer);
    }

    private static JsonObject previous(JsonObject bidOrOffer, String type) {
        JsonObject p = new JsonObject();
        p.addProperty("amount", num(bidOrOffer, "amount"));
        p.addProperty("postedDate", str(bidOrOffer, "posted"));
        p.addProperty("status", str(bidOrOffer, "status"));
        p.addProperty("type", type);
        return p;
    }

    /** The user's note on a listing, in the list the notes screen reads (it shows the last one). */
    private MockResponse listingNotes(String user, String listingId) {
        if (user == null) return signIn();
        JsonArray data = new JsonArray();
        String note = notes.computeIfAbsent(user, u -> new HashMap<>()).get(listingId);
        if (note != null) {
            JsonObject n = new JsonObject();
            n.addProperty("note", note);
            n.addProperty("firstName", str(contactOf(user), "firstName"));
            n.addProperty("lastName", str(contactOf(user), "lastName"));
            data.add(n);
        }
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("statusCode", "200");
        return json(200, result);
    }

    /** Keeps the note; an empty note (sent without the parameter) removes it. */
    private MockResponse saveListingNote(String user, String listingId, String note) {
        if (user == null) return signIn();
        if (listingId == null) return json(400, error("A listing id is needed"));
        if (note == null) notes.computeIfAbsent(user, u -> new HashMap<>()).remove(listingId);
        else notes.computeIfAbsent(user, u -> new HashMap<>()).put(listingId, note);
        JsonObject result = new JsonObject();
        result.addProperty("data", true);
        result.addProperty("statusCode", "200");
        return json(200, result);
    }

    /** The Saved screen's export of the listings it names. */
    private MockResponse favoritesExport(String user, String listingIds) {
        JsonObject request = new JsonObject();
        request.addProperty("ListingIds", listingIds);
        return exportExcel(user, request);
    }

    /** The user's property preference; one that was never set has status 0 and no step done. */
    private JsonObject preference(String user) {
        return preferences.computeIfAbsent(user, u -> gson.fromJson("{\"minPrice\":0,\"maxPrice\":0,\"numberBedRooms\":0,"
                + "\"numberBathRooms\":0,\"assetTypeIds\":\"\",\"occupancyTypeIds\":\"\",\"listingTypeIds\":\"\",\"status\":0,"
                + "\"notificationFrequency\":1,\"skipCount\":0,\"stepsCompleted\":0,\"locations\":[],"
                + "\"interestedTransactionTypes\":[1],\"preferredNotificationTypes\":[],\"profileType\":0}", JsonObject.class));
    }

    /** Update, delete (status 3: none active) and wizard steps all post here: the fields sent replace the stored ones. */
    private MockResponse updatePreference(String user, JsonObject changes) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        if (changes.has("status") && !changes.get("status").isJsonNull() && changes.get("status").getAsInt() == 3) preferences.remove(user); // deleted: its values go
        JsonObject pref = preference(user);
        for (Map.Entry<String, JsonElement> e : changes.entrySet()) {
            if (!e.getValue().isJsonNull()) pref.add(e.getKey(), e.getValue());
        }
        JsonObject answer = pref.deepCopy();
        if (answer.get("locations").isJsonArray()) {
            JsonArray names = new JsonArray();
            for (JsonElement l : answer.getAsJsonArray("locations")) names.add(l.isJsonObject() ? str(l.getAsJsonObject(), "name") : l.getAsString());
            answer.add("locations", names);
        }
        return json(200, answer);
    }

    private MockResponse savedSearchWidget(String user) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        JsonArray groups = new JsonArray();
        for (JsonObject s : searchesOf(user)) {
            JsonObject view = searchView(s), group = new JsonObject();
            group.addProperty("listingSearchID", str(s, "savedSearchKey"));
            group.addProperty("name", str(s, "name"));
            group.addProperty("description", str(s, "description"));
            group.add("totalCount", view.get("totalCount"));
            group.add("criteria", criteriaView(s.get("criteria")));
            groups.add(group);
        }
        JsonObject widget = new JsonObject();
        widget.addProperty("title", "Saved Searches");
        widget.addProperty("titleCount", groups.size());
        widget.add("listingSearchGroups", groups);
        if (groups.size() == 0) widget.addProperty("noGroupsAvailableMessage", "You have no saved searches.");
        return json(200, widget);
    }

    /** A saved search's criteria as kept (the search request's names) and also under the saved-search model's camel-case names. */
    private static JsonElement criteriaView(JsonElement criteria) {
        if (criteria == null || !criteria.isJsonObject()) return criteria;
        JsonObject view = criteria.getAsJsonObject().deepCopy();
        for (Map.Entry<String, JsonElement> e : criteria.getAsJsonObject().entrySet()) {
            view.add(Character.toLowerCase(e.getKey().charAt(0)) + e.getKey().substring(1), e.getValue());
        }
        return view;
    }

    // ------------------------------------------------------------------------------- bidding

    JsonObject auctionJson(String listingId, String user) {
        Auction a = auctions.get(listingId);
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("assetId", listingId);
        o.addProperty("eventId", str(listings.get(listingId).getAsJsonObject("auctionInfo"), "eventId"));
        o.addProperty("currentBid", money(a.bids.isEmpty() ? 0 : a.currentBid));
        o.addProperty("startingBid", money(a.startingBid));
        o.addProperty("nextBidAmount", money(a.nextBid()));
        o.addProperty("bidIncrement", money(a.increment));
        // the app compares this with the listing's bidAmount: the starting bid until the first bid
        o.addProperty("formattedCurrentBid", dollars(a.bids.isEmpty() ? a.startingBid : a.currentBid));
        o.addProperty("isStartingBid", a.bids.isEmpty());
        o.addProperty("formattedNextBid", dollars(a.nextBid()));
        o.addProperty("formattedStartingBid", dollars(a.startingBid));
        o.addProperty("formattedBidIncrement", dollars(a.increment));
        o.addProperty("bidCount", String.valueOf(a.bids.size()));
        o.addProperty("status", now < a.start ? "SCHEDULED" : a.running(now) ? "ACTIVE" : "ENDED");
        o.addProperty("isActive", String.valueOf(a.running(now)));
        o.addProperty("canBid", String.valueOf(a.running(now)));
        o.addProperty("hasBid", String.valueOf(!a.bids.isEmpty()));
        o.addProperty("isHighestBidder", user != null && user.equals(a.highBidder));
        o.addProperty("reserveMet", !a.bids.isEmpty() && a.currentBid >= a.reserve);
        JsonObject seedInfo = listings.get(listingId).getAsJsonObject("auctionInfo");
        o.addProperty("allowBin", a.buyItNow(now, seedInfo));
        if (a.buyItNow(now, seedInfo)) o.addProperty("binAmount", dollars(num(seedInfo, "binPrice")));
        o.addProperty("startDate", date(a.start));
        o.addProperty("endDate", date(a.end));
        o.addProperty("currentServerTimestamp", date(now));
        return o;
    }

    private MockResponse getAuctions(String user, String assetIds) {
        JsonArray list = new JsonArray();
        if (assetIds != null) {
            for (String id : assetIds.split(",")) {
                if (auctions.containsKey(id.trim())) list.add(auctionJson(id.trim(), user));
            }
        }
        JsonObject result = new JsonObject();
        result.add("auctions", list);
        return json(200, result);
    }

    /** A bid is taken when the auction runs and the amount reaches the next bid (current + increment). */
    private MockResponse postBid(String user, JsonObject request) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in to bid."));
        String listingId = str(request, "assetId");
        Auction a = listingId == null ? null : auctions.get(listingId);
        long now = System.currentTimeMillis();
        JsonObject bid = new JsonObject();
        bid.addProperty("id", String.valueOf(nextKey++));
        bid.addProperty("amount", str(request, "amount"));
        bid.addProperty("type", "BID");
        bid.addProperty("posted", date(now));
        String reason = null;
        double amount = 0;
        try {
            amount = Double.parseDouble(str(request, "amount").replace("$", "").replace(",", ""));
            bid.addProperty("amount", amount); // a number, as the listing's bids are read (the app sends "76,000.00")
        } catch (RuntimeException e) {
            reason = "InvalidBidAmount";
        }
        if (a == null) reason = "AssetNotAvailable";
        else if (!a.id.equals(str(request, "auctionId")) && str(request, "auctionId") != null && !str(request, "auctionId").isEmpty()) reason = "AuctionNotAvailable";
        else if (now >= a.end) reason = "AUCTION_ENDED";
        else if (now < a.start) reason = "AuctionNotAvailable";
        else if ("Terminated".equals(str(contactOf(user), "customerAuctionStatusId"))) reason = "AccountTerminated";
        else if (reason == null && amount < a.nextBid()) reason = "BidBelowMinimum";
        if (reason == null) {
            a.currentBid = amount;
            a.highBidder = user;
            bid.addProperty("status", "SUBMITTED");
            bid.addProperty("userId", str(contactOf(user), "rwUserId"));
            a.bids.add(bid);
            boolean extended = a.end - now < CLOSING;
            if (extended) a.end = now + CLOSING;
            live.bidPlaced(listingId, auctionJson(listingId, null), bid, extended);
        } else {
            bid.addProperty("status", "REJECTED");
            bid.addProperty("rejectionReason", reason);
        }
        JsonObject response = new JsonObject();
        if (a != null) response.add("auction", auctionJson(listingId, user));
        response.add("bid", bid);
        JsonObject timestamp = new JsonObject();
        timestamp.addProperty("current", date(now));
        response.add("timestamp", timestamp);
        return json(200, response);
    }

    private MockResponse alerts(String user) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        JsonArray notifications = new JsonArray();
        for (Map.Entry<String, Auction> e : auctions.entrySet()) {
            Auction a = e.getValue();
            boolean bidder = false;
            for (JsonObject b : a.bids) bidder |= str(contactOf(user), "rwUserId").equals(str(b, "userId"));
            if (bidder && !user.equals(a.highBidder)) {
                JsonObject n = new JsonObject();
                n.addProperty("id", e.getKey());
                n.addProperty("title", "You have been outbid on " + str(listings.get(e.getKey()), "addressLine1"));
                notifications.add(n);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("badgeCount", notifications.size());
        result.add("notifications", notifications);
        result.addProperty("showActionRequired", notifications.size() > 0);
        return json(200, result);
    }

    // ------------------------------------------------------------------------------- dashboard

    /** The user's standing in each running auction they bid on: "WINNING" or "OUTBID". */
    private Map<String, String> standings(String user) {
        Map<String, String> standing = new LinkedHashMap<>();
        String id = str(contactOf(user), "rwUserId");
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Auction> e : auctions.entrySet()) {
            boolean bidder = false;
            for (JsonObject b : e.getValue().bids) bidder |= id.equals(str(b, "userId"));
            if (bidder && e.getValue().running(now)) standing.put(e.getKey(), user.equals(e.getValue().highBidder) ? "WINNING" : "OUTBID");
        }
        return standing;
    }

    private MockResponse widget(String user, String title, int count, String[][] groups) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        JsonObject widget = new JsonObject();
        widget.addProperty("title", title);
        widget.addProperty("titleCount", count);
        JsonArray byStatus = new JsonArray();
        for (int i = 0; i < groups.length; i++) {
            JsonObject group = new JsonObject();
            group.addProperty("status", groups[i][0]);
            group.addProperty("displayStatus", groups[i][1]);
            group.addProperty("count", Integer.parseInt(groups[i][2]));
            group.addProperty("displayOrder", i + 1);
            byStatus.add(group);
        }
        widget.add("groupsByStatus", byStatus);
        return json(200, widget);
    }

    private MockResponse biddingWidget(String user) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        Map<String, String> standing = standings(user);
        int winning = 0, outbid = 0, available = 0;
        for (String st : standing.values()) if (st.equals("WINNING")) winning++; else outbid++;
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Auction> e : auctions.entrySet()) {
            String event = str(listings.get(e.getKey()).getAsJsonObject("auctionInfo"), "eventId");
            if (registered(user).contains(event) && e.getValue().running(now) && !standing.containsKey(e.getKey())) available++;
        }
        return widget(user, "Bidding", winning + outbid, new String[][]{{"WINNING", "Winning", "" + winning},
                {"OUTBID", "Outbid", "" + outbid}, {"AVAILABLE_TO_BID", "Available to Bid", "" + available}});
    }

    private MockResponse actionsRequired(String user) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        int outbids = 0;
        for (String st : standings(user).values()) outbids += st.equals("OUTBID") ? 1 : 0;
        JsonObject result = new JsonObject();
        result.addProperty("outbids", outbids);
        result.addProperty("pendingCheckoutForms", 0);
        result.addProperty("contractsToSign", 0);
        result.addProperty("rejectedPreauctionOffers", 0);
        return json(200, result);
    }

    /** Listings the user bid on (bidOn) or may bid on: running auctions of events they registered for. */
    private MockResponse userListings(String user, boolean bidOn) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        JsonArray items = new JsonArray();
        Map<String, String> standing = standings(user);
        long now = System.currentTimeMillis();
        for (Map.Entry<String, Auction> e : auctions.entrySet()) {
            String event = str(listings.get(e.getKey()).getAsJsonObject("auctionInfo"), "eventId");
            boolean wanted = bidOn ? standing.containsKey(e.getKey())
                    : registered(user).contains(event) && e.getValue().running(now) && !standing.containsKey(e.getKey());
            if (wanted) items.add(view(e.getKey(), user));
        }
        return json(200, items);
    }

    // ------------------------------------------------------------------------------- dashboard

    /** The account's dashboard seed (offers, contracts, seller properties, representative, verification). */
    private JsonObject dashboardOf(String user) {
        JsonObject d = accounts.get(user).getAsJsonObject("dashboard");
        return d == null ? new JsonObject() : d;
    }

    private JsonArray dashboardList(String user, String key) {
        JsonArray a = dashboardOf(user).getAsJsonArray(key);
        return a == null ? new JsonArray() : a;
    }

    private MockResponse signIn() {
        return json(401, authError("Not signed in", "Please sign in."));
    }

    /** A listing as the dashboard's list cards read it: countdown dates, second address line, asset and event. */
    private JsonObject dashboardView(String listingId, String user) {
        JsonObject v = view(listingId, user), info = v.getAsJsonObject("auctionInfo");
        Auction a = auctions.get(listingId);
        long now = System.currentTimeMillis();
        info.addProperty("biddingStatus", now < a.start ? 1 : now < a.end ? 2 : 3);
        info.addProperty("status", now < a.start ? "SCHEDULED" : a.running(now) ? "ACTIVE" : "ENDED");
        v.addProperty("addressLine2", str(v, "city") + ", " + str(v, "stateOrProvince") + " " + str(v, "postalCode"));
        // the listing answer's asset (its terms: deposit, premium, transaction type) and countdown dates, with the occupancy
        info.getAsJsonObject("asset").getAsJsonObject("attributes").addProperty("occupancyStatus", v.has("occupancyStatus") ? str(v, "occupancyStatus") : "Occupancy unknown");
        JsonObject event = events.get(str(info, "eventId"));
        withEvent(info);
        v.addProperty("auctionSaleTransactionTypeDisplayString", event == null ? "Auction" : str(event, "eventTypeDisplayString"));
        return v;
    }

    /** An offer's status (as the app's filters read it) in the words its cards show. */
    private static final Map<String, String> OFFER_WORDS = Map.of("OFFER_SUBMITTED", "Offer Submitted",
            "OFFER_REJECTED", "Offer Rejected", "OFFER_ACCEPTED", "Offer Accepted");

    /** An offer stays open while its listing's auction has not started and the seller has not answered. */
    private boolean offerOpen(JsonObject offer) {
        return "OFFER_SUBMITTED".equals(str(offer, "status")) && System.currentTimeMillis() < auctions.get(str(offer, "listingId")).start;
    }

    private MockResponse offersWidget(String user) {
        if (user == null) return signIn();
        int submitted = 0, rejected = 0, again = 0;
        for (JsonElement e : dashboardList(user, "preAuctionOffers")) {
            JsonObject o = e.getAsJsonObject();
            if (offerOpen(o)) submitted++;
            else if ("OFFER_REJECTED".equals(str(o, "status"))) rejected++;
            if ("OFFER_REJECTED".equals(str(o, "status")) && System.currentTimeMillis() < auctions.get(str(o, "listingId")).start) again++;
        }
        return widget(user, "Pre-Auction Offers", submitted + rejected, new String[][]{{"ALL", "All", "" + (submitted + rejected)},
                {"SUBMITTED", "Submitted", "" + submitted}, {"REJECTED", "Rejected", "" + rejected},
                {"OFFER_AGAIN", "Back in Auction - Offer Again", "" + again}});
    }

    /** Listings with the user's offers: the listing as searched, with the offer and whether another may be made. */
    private MockResponse offerHistory(String user) {
        if (user == null) return signIn();
        JsonArray items = new JsonArray();
        for (JsonElement e : dashboardList(user, "preAuctionOffers")) {
            JsonObject o = e.getAsJsonObject(), v = dashboardView(str(o, "listingId"), user), info = v.getAsJsonObject("auctionInfo");
            JsonObject offer = new JsonObject();
            offer.addProperty("amount", str(o, "amount"));
            offer.addProperty("formattedAmount", dollars(num(o, "amount")));
            offer.addProperty("offerStatus", OFFER_WORDS.get(str(o, "status")));
            offer.addProperty("status", str(o, "status"));
            // the seed's day of the offer, at midnight, in the form the offer history dialog reads
            offer.addProperty("posted", str(o, "posted") + "T00:00:00.000");
            JsonArray offers = new JsonArray();
            offers.add(offer);
            info.add("preAuctionOffers", offers);
            info.addProperty("preAuctionUserStatus", OFFER_WORDS.get(str(o, "status")));
            info.addProperty("isUserHasPreAuctionStatus", true);
            info.addProperty("showMakeOffer", System.currentTimeMillis() < auctions.get(str(o, "listingId")).start);
            // a listing open for offers is on the market: the card shows an offer's amount and status only for active ones
            if (info.get("showMakeOffer").getAsBoolean()) info.addProperty("biddingStatus", 2);
            items.add(v);
        }
        return json(200, searchResult(items, 0, items.size(), items.size()));
    }

    /** Listings whose offer is no longer open. */
    private MockResponse previousOffers(String user) {
        if (user == null) return signIn();
        JsonArray items = new JsonArray();
        for (JsonElement e : dashboardList(user, "preAuctionOffers")) {
            if (!offerOpen(e.getAsJsonObject())) items.add(dashboardView(str(e.getAsJsonObject(), "listingId"), user));
        }
        return json(200, items);
    }

    /** The auctions the user bid on, with their standing; "auctionStatus" (ACTIVE or ENDED) narrows them. */
    private MockResponse biddingHistory(String user, JsonObject criteria) {
        if (user == null) return signIn();
        String id = str(contactOf(user), "rwUserId"), wanted = str(criteria, "auctionStatus");
        long now = System.currentTimeMillis();
        JsonArray items = new JsonArray();
        for (Map.Entry<String, Auction> e : auctions.entrySet()) {
            boolean bidder = false;
            for (JsonObject b : e.getValue().bids) bidder |= id.equals(str(b, "userId"));
            boolean ended = now >= e.getValue().end;
            if (!bidder || (wanted != null && !wanted.isEmpty() && !wanted.equalsIgnoreCase(ended ? "ENDED" : "ACTIVE"))) continue;
            JsonObject v = dashboardView(e.getKey(), user);
            v.getAsJsonObject("auctionInfo").addProperty("auctionListingStatus",
                    ended ? "PREVIOUSLY_BID" : user.equals(e.getValue().highBidder) ? "WINNING" : "OUTBID");
            v.getAsJsonObject("auctionInfo").addProperty("status", ended ? "ENDED" : "ACTIVE");
            items.add(v);
        }
        return json(200, searchResult(items, 0, items.size(), items.size()));
    }

    private static final String[][] POST_AUCTION_GROUPS = {{"CHECKOUT_FORM", "Complete Checkout Form", "1"},
            {"SIGN_CONTRACT", "Sign Contract", "2"}, {"CHECKOUT_REVIEW", "Checkout Form & Seller Review", "1"},
            {"CONTRACTS", "Contracts", "2"}, {"CLOSING", "Closing", "4"}, {"SOLD", "Sold in the past 7 days", "5"},
            {"EMD", "Submit Earnest Money Deposit", "3"}};

    /** The user's contracts grouped by their post-auction step (1 checkout to 5 sold). */
    private MockResponse postAuctionWidget(String user) {
        if (user == null) return signIn();
        JsonObject widget = new JsonObject();
        widget.addProperty("title", "Post-Auction");
        JsonArray groups = new JsonArray();
        int total = 0;
        for (int i = 0; i < POST_AUCTION_GROUPS.length; i++) {
            JsonObject group = new JsonObject();
            JsonArray assets = new JsonArray();
            for (JsonElement e : dashboardList(user, "contracts")) {
                JsonObject c = e.getAsJsonObject(), info = c.getAsJsonObject("assetInfo");
                if (!POST_AUCTION_GROUPS[i][2].equals(str(c, "postAuctionStep"))) continue;
                JsonObject asset = new JsonObject();
                asset.add("listingId", info.get("listingId"));
                asset.addProperty("address", str(info, "unstructuredAddress"));
                asset.addProperty("propertyId", str(info, "propertyId"));
                asset.addProperty("checkoutFormDueStatus", str(c, "checkoutFormDueStatus"));
                // the whole days left to the contract's checkout-form due date, and that date (UTC, with the "Z" the app reads)
                if (c.has("checkoutFormDueDate")) {
                    long days = Math.max(0, (java.time.LocalDateTime.parse(str(c, "checkoutFormDueDate")).toInstant(java.time.ZoneOffset.UTC).toEpochMilli() - System.currentTimeMillis()) / DAY);
                    asset.addProperty("checkOutFormExpiringDays", "Due in " + days + (days == 1 ? " day" : " days"));
                    asset.addProperty("checkOutFormExpiringTime", str(c, "checkoutFormDueDate") + "Z");
                }
                asset.addProperty("sessionId", "S" + str(info, "listingId"));
                // the listing's link and the contract's checkout form page (the app appends "&embed=1")
                asset.addProperty("listingURL", str(info, "listingURL"));
                asset.addProperty("checkoutFormUrl", BackendStandIn.baseUrl() + "auctions/checkoutforms?propertyId=" + str(info, "propertyId") + "&bidId=" + str(c, "bidId"));
                assets.add(asset);
            }
            group.addProperty("status", POST_AUCTION_GROUPS[i][0]);
            group.addProperty("displayStatus", POST_AUCTION_GROUPS[i][1]);
            group.addProperty("count", assets.size());
            group.addProperty("displayOrder", i + 1);
            group.add("assets", assets);
            groups.add(group);
            if (i >= 2) total += assets.size();
        }
        widget.addProperty("titleCount", total);
        widget.add("groupsByStatus", groups);
        return json(200, widget);
    }

    /** The user's contracts, each with the saved flag of its listing. */
    private MockResponse postAuction(String user) {
        if (user == null) return signIn();
        JsonArray contracts = new JsonArray();
        for (JsonElement e : dashboardList(user, "contracts")) {
            JsonObject c = e.getAsJsonObject().deepCopy(), info = c.getAsJsonObject("assetInfo");
            Long key = savedOf(user).get(str(listings.get(str(info, "listingId")), "listingKey"));
            if (key == null) key = savedOf(user).get(str(info, "listingId"));
            info.addProperty("savedPropertyKey", key);
            // the contract's page in full, as "View Contract" hands it to the browser
            if (str(c, "contactURL") != null) c.addProperty("contactURL", BackendStandIn.baseUrl() + "auctions/contracts/" + str(c, "bidId") + "?signer=" + str(contactOf(user), "rwUserId"));
            info.addProperty("addressLine1", str(info, "address"));
            info.addProperty("addressLine2", str(info, "city") + ", " + str(info, "state") + " " + str(info, "postalCode"));
            if (!info.has("occupancyStatus")) info.addProperty("occupancyStatus", "Occupancy unknown");
            // the card's "Property type:" line and its event dates, from the contract's event and auction days
            JsonObject event = events.get(str(c, "eventId"));
            if (!info.has("saleTransactionType")) info.addProperty("saleTransactionType", event == null ? "Auction" : str(event, "eventTypeDisplayString"));
            for (String k : new String[]{"Start", "End"})
                if (!c.has("formattedAuction" + k + "Date") && c.has("auction" + k + "Date")) c.addProperty("formattedAuction" + k + "Date", java.time.LocalDate.parse(str(c, "auction" + k + "Date").substring(0, 10))
                        .format(java.time.format.DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US)));
            contracts.add(c);
        }
        JsonObject result = new JsonObject();
        result.add("lstContracts", contracts);
        result.addProperty("totalCount", contracts.size());
        result.addProperty("commercialAssetsOnboarded", false);
        return json(200, result);
    }

    /** The seller's properties counted by their stage. */
    private MockResponse sellerSummary(String user) {
        if (user == null) return signIn();
        JsonObject summary = new JsonObject();
        String[] stages = {"preMarketing", "marketing", "inAuction", "postAuction", "underContract", "soldProperties", "historicalProperties"};
        for (String stage : stages) summary.addProperty(stage, 0);
        JsonArray properties = dashboardList(user, "sellerProperties");
        for (JsonElement e : properties) {
            String stage = str(e.getAsJsonObject(), "stage");
            summary.addProperty(stage, summary.get(stage).getAsInt() + 1);
        }
        JsonObject result = new JsonObject();
        result.addProperty("activeProperties", properties.size() - summary.get("soldProperties").getAsInt());
        result.addProperty("hasProperties", properties.size() > 0);
        result.add("propertiesSummary", summary);
        return json(200, result);
    }

    private MockResponse signerUrl(String user, String sessionId) {
        if (user == null) return signIn();
        if (sessionId == null || sessionId.isEmpty()) return json(400, error("sessionId is required"));
        JsonObject result = new JsonObject();
        result.addProperty("signerUrl", "/SellerPortal/sign?sessionId=" + sessionId);
        return json(200, result);
    }

    /** The steps of account verification still open for the signed-in user. */
    private MockResponse verification(String user) {
        if (user == null) return signIn();
        JsonObject contact = contactOf(user), v = dashboardOf(user).getAsJsonObject("verified");
        JsonObject result = new JsonObject();
        result.addProperty("isEmailVerificationShow", v == null || !v.has("email") || !v.get("email").getAsBoolean());
        result.addProperty("isPhoneVerificationShow", str(contact, "mobilePhone") == null || v == null || !v.has("phone") || !v.get("phone").getAsBoolean());
        result.addProperty("isIdentityVerificationShow", v == null || !v.has("identity") || !v.get("identity").getAsBoolean());
        return json(200, result);
    }

    /** The buyer representative of a VIP buyer; other buyers are not VIP. */
    private MockResponse buyerRepresentative(String user, String rwUserId) {
        if (user == null) return signIn();
        if (!rwUserId.equals(str(contactOf(user), "rwUserId"))) return json(403, error("Not your account"));
        JsonObject d = dashboardOf(user), result = new JsonObject();
        result.addProperty("vipUser", d.has("vip") && d.get("vip").getAsBoolean());
        if (d.has("buyerRepresentative")) result.add("buyerRepresentative", d.get("buyerRepresentative"));
        return json(200, result);
    }

    /** The registration fees charged for the user's registered events. */
    private MockResponse creditHistory(String user) {
        if (user == null) return signIn();
        JsonArray charges = new JsonArray();
        for (String eventId : registered(user)) {
            JsonObject event = events.get(eventId);
            if (event == null || num(event, "registrationFee") <= 0) continue;
            JsonObject c = new JsonObject();
            c.addProperty("eventId", eventId);
            c.addProperty("eventName", str(event, "name"));
            c.addProperty("amount", dollars(num(event, "registrationFee")));
            long now = System.currentTimeMillis();
            c.addProperty("eventStartDate", date(now + (long) (event.get("marketingStartDays").getAsDouble() * DAY)));
            c.addProperty("eventEndDate", date(now + (long) (event.get("auctionEndDays").getAsDouble() * DAY)));
            c.addProperty("transactionDate", new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date(now)));
            c.addProperty("transactionType", "CHARGE");
            c.addProperty("transactionTypeDisplayString", "Registration fee");
            JsonObject charged = accounts.get(user).getAsJsonObject("charges");
            c.addProperty("creditCardNumber", charged != null && charged.has(eventId) ? str(charged, eventId) : "xxxxxxxxxxxx1111");   // ungrouped: the app groups the digits
            c.addProperty("userId", Integer.parseInt(str(contactOf(user), "rwUserId")));
            c.addProperty("canRefundCharge", false);
            charges.add(c);
        }
        return json(200, charges);
    }

    /** A CSV of the named listings; a contract is named by its property id. */
    private MockResponse customerExport(String user, String ids) {
        if (user == null) return signIn();
        StringBuilder csv = new StringBuilder("Listing ID,Address,City,State,Postal Code\n");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JsonObject l = listings.get(id.trim());
            if (l != null) {
                csv.append(String.join(",", str(l, "listingId"), "\"" + str(l, "addressLine1") + "\"", str(l, "city"),
                        str(l, "stateOrProvince"), str(l, "postalCode"))).append('\n');
            }
            for (JsonElement e : dashboardList(user, "contracts")) {
                JsonObject a = e.getAsJsonObject().getAsJsonObject("assetInfo");
                if (l != null || !id.trim().equals(str(a, "propertyId"))) continue;
                csv.append(String.join(",", str(a, "listingId"), "\"" + str(a, "address") + "\"", str(a, "city"),
                        str(a, "state"), str(a, "postalCode"))).append('\n');
            }
        }
        return new MockResponse().setResponseCode(200).addHeader("Content-Type", "text/csv").setBody(csv.toString());
    }

    /** A CSV of the listings named in the request (comma-separated listing ids). */
    private MockResponse exportExcel(String user, JsonObject request) {
        if (user == null) return signIn();
        StringBuilder csv = new StringBuilder("Listing ID,Address,City,State,Postal Code\n");
        String ids = str(request, "ListingIds");
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JsonObject l = listings.get(id.trim());
            if (l == null) continue;
            csv.append(String.join(",", str(l, "listingId"), "\"" + str(l, "addressLine1") + "\"", str(l, "city"),
                    str(l, "stateOrProvince"), str(l, "postalCode"))).append('\n');
        }
        return new MockResponse().setResponseCode(200).addHeader("Content-Type", "text/csv").setBody(csv.toString());
    }

    // ------------------------------------------------------------------------------- events

    Set<String> registered(String user) {
        return registrations.computeIfAbsent(user, u -> new HashSet<>());
    }

    private MockResponse calendar(String user, JsonObject criteria, boolean registeredOnly) {
        if (registeredOnly && user == null) return json(401, authError("Not signed in", "Please sign in."));
        long now = System.currentTimeMillis();
        String status = str(criteria, "status");
        String type = str(criteria, "auctionType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : events.values()) {
            if (registeredOnly && !registered(user).contains(str(e, "id"))) continue;
            if (!registeredOnly && status != null && !status.isEmpty() && !status.equalsIgnoreCase(str(e, "status"))) continue;
            if (type != null && !type.isEmpty() && !type.equalsIgnoreCase("all") && !type.equalsIgnoreCase(str(e, "auctionType"))) continue;
            if (!inRange(e, str(criteria, "startDate"), str(criteria, "endDate"), now)) continue;
            JsonObject v = e.deepCopy();
            v.remove("marketingStartDays");
            v.remove("auctionEndDays");
            v.addProperty("marketingStart", date(now + (long) (e.get("marketingStartDays").getAsDouble() * DAY)));
            v.addProperty("auctionEnd", date(now + (long) (e.get("auctionEndDays").getAsDouble() * DAY)));
            v.addProperty("isRegistered", user != null && registered(user).contains(str(e, "id")));
            v.addProperty("url", "/auctions/event/" + str(e, "id"));
            v.addProperty("registerUrl", "/auctions/event/" + str(e, "id") + "/register");
            int count = 0;
            for (JsonObject l : listings.values()) count += str(l.getAsJsonObject("auctionInfo"), "eventId").equals(str(e, "id")) ? 1 : 0;
            v.addProperty("auctionsLength", String.valueOf(count));
            found.add(v);
        }
        String sortBy = str(criteria, "sortValue") == null ? "auctionEnd" : str(criteria, "sortValue");
        boolean desc = "desc".equalsIgnoreCase(str(criteria, "sortOrder"));
        found.sort((x, y) -> (desc ? -1 : 1) * String.valueOf(str(x, sortBy)).compareTo(String.valueOf(str(y, sortBy))));
        int limit = criteria.has("limit") && criteria.get("limit").getAsInt() > 0 ? criteria.get("limit").getAsInt() : 10;
        int offset = criteria.has("offset") ? criteria.get("offset").getAsInt() : 0;
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) page.add(found.get(i));
        int pages = (found.size() + limit - 1) / limit;
        int current = offset / limit + 1;
        JsonObject result = new JsonObject();
        result.add("events", page);
        result.addProperty("totalEvents", String.valueOf(found.size()));
        result.addProperty("totalPages", String.valueOf(pages));
        result.addProperty("currentPage", String.valueOf(current));
        result.addProperty("nextPage", String.valueOf(current < pages ? current + 1 : 0));
        result.addProperty("prevPage", String.valueOf(current > 1 ? current - 1 : 0));
        result.addProperty("isUserLoggedIn", String.valueOf(user != null));
        return json(200, result);
    }

    /** Whether the event runs on some day of the range (MM/dd/yyyy, both ends included); no range keeps it. */
    private static boolean inRange(JsonObject event, String start, String end, long now) {
        if (start == null || end == null) return true;
        try {
            SimpleDateFormat f = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
            f.setTimeZone(TimeZone.getTimeZone("UTC"));
            long from = f.parse(start).getTime(), to = f.parse(end).getTime() + DAY;
            return now + (long) (event.get("marketingStartDays").getAsDouble() * DAY) < to
                && now + (long) (event.get("auctionEndDays").getAsDouble() * DAY) >= from;
        } catch (java.text.ParseException e) {
            return true;
        }
    }

    /** The event's properties as a spreadsheet (CSV, base64 in the answer), as the calendar downloads it; as the file itself for the download link (eventsAuctionInventoryDownloadLink). */
    private MockResponse inventoryExport(String eventId, boolean file) {
        JsonObject event = null;
        for (Map.Entry<String, JsonObject> e : events.entrySet()) if (e.getKey().equalsIgnoreCase(eventId)) event = e.getValue();
        if (event == null) return json(404, error("No event " + eventId));
        StringBuilder csv = new StringBuilder("Listing,Address,City,State,Zip,Starting Bid\n");
        for (JsonObject l : listings.values()) {
            if (!str(l.getAsJsonObject("auctionInfo"), "eventId").equals(str(event, "id"))) continue;
            csv.append(str(l, "listingKey")).append(',').append(str(l, "addressLine1")).append(',').append(str(l, "city"))
                .append(',').append(str(l, "stateOrProvince")).append(',').append(str(l, "postalCode"))
                .append(',').append(str(l.getAsJsonObject("auctionInfo"), "startingBid")).append('\n');
        }
        if (file) return new MockResponse().setResponseCode(200).addHeader("Content-Type", "text/csv").setBody(csv.toString());
        JsonObject data = new JsonObject();
        data.addProperty("fileName", str(event, "name").replace(' ', '_') + "_inventory.csv");
        data.addProperty("content", java.util.Base64.getEncoder().encodeToString(csv.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("statusCode", 200);
        return json(200, result);
    }

    /** The results of a search the app ran (its search id), in the order asked for, as a Base64 spreadsheet. */
    private MockResponse searchExport(String searchId, String sortId) {
        JsonObject criteria = searchId == null ? null : searchCriteria.get(searchId);
        if (criteria == null) return json(404, error("No search " + searchId));
        JsonObject c = lower(criteria);
        if (sortId != null) c.addProperty("sortid", Integer.parseInt(sortId));
        StringBuilder csv = new StringBuilder("Listing,Address,City,State,Zip,Starting Bid\n");
        for (String id : match(c)) {
            JsonObject l = listings.get(id);
            csv.append(str(l, "listingKey")).append(',').append(str(l, "addressLine1")).append(',').append(str(l, "city"))
                .append(',').append(str(l, "stateOrProvince")).append(',').append(str(l, "postalCode"))
                .append(',').append(str(l.getAsJsonObject("auctionInfo"), "startingBid")).append('\n');
        }
        JsonObject data = new JsonObject();
        data.addProperty("fileName", "Auction_Properties.csv");
        data.addProperty("content", java.util.Base64.getEncoder().encodeToString(csv.toString().getBytes(StandardCharsets.UTF_8)));
        JsonObject result = new JsonObject();
        result.add("data", data);
        result.addProperty("statusCode", 200);
        return json(200, result);
    }

    /** The event's registration form, filled with what the signed-in user's profile holds. */
    private MockResponse dynamicForm(String user, String eventId) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        JsonObject event = eventId == null ? null : events.get(eventId);
        if (event == null) return json(404, error("No event " + eventId));
        JsonObject form = seed.getAsJsonObject("dynamicForm").deepCopy();
        JsonObject contact = contactOf(user);
        for (JsonElement tab : form.getAsJsonArray("forms")) {
            for (JsonElement f : tab.getAsJsonArray()) {
                JsonObject field = f.getAsJsonObject();
                String key = str(field, "fieldIdentifier");
                if (contact.has(key)) field.add("enteredValue", contact.get(key));
            }
        }
        JsonObject info = new JsonObject();
        info.addProperty("eventId", str(event, "id"));
        info.addProperty("eventName", str(event, "name"));
        info.add("amount", event.get("registrationFee"));
        form.add("eventInfo", info);
        form.add("amount", event.get("registrationFee"));
        form.addProperty("isCreditCardRequired", event.get("registrationFee").getAsDouble() > 0);
        JsonObject v = dashboardOf(user).getAsJsonObject("verified"), identity = new JsonObject();
        boolean verified = v != null && v.has("identity") && v.get("identity").getAsBoolean();
        identity.addProperty("isShowIdentityBlock", !verified);
        identity.addProperty("isShowOptStatus", false);
        identity.addProperty("isIdentityVerified", verified);
        form.add("identityVerificationInfo", identity);
        JsonArray cards = new JsonArray(), kept = cardsOf(user);   // newest first; the one saved last is preferred
        for (int i = kept.size() - 1; i >= 0; i--) {
            JsonObject card = kept.get(i).getAsJsonObject().deepCopy();
            card.addProperty("preferredCard", i == kept.size() - 1);
            cards.add(card);
        }
        form.add("preferredCards", cards);
        JsonObject merchant = new JsonObject();
        merchant.addProperty("merchandId", "standin_merchant");
        merchant.addProperty("merchantReferenceCode", "REG-" + str(event, "id") + "-" + str(contact, "rwUserId"));
        form.add("merchantInfo", merchant);
        if (event.get("registrationFee").getAsDouble() > 0) {
            JsonArray hold = new JsonArray();
            String[] texts = {"Total hold required", String.format(Locale.US, "$%,.2f", event.get("registrationFee").getAsDouble()),
                "I agree to the card hold and the Auction Participation Agreement"};
            for (String text : texts) {
                JsonObject item = new JsonObject(), display = new JsonObject();
                display.addProperty("text", text);
                item.add("displayText", display);
                hold.add(item);
            }
            hold.get(2).getAsJsonObject().addProperty("fieldType", "CHECKBOX");
            JsonObject card = new JsonObject();
            card.add("creditCardHold", hold);
            form.add("creditCardInfo", card);
            JsonObject faq = new JsonObject(), faqText = new JsonObject();   // the payment step's FAQ row and what it opens
            faqText.addProperty("text", "Credit card FAQ");
            faqText.addProperty("backgroundColor", "#E8F1FA");
            faq.add("displayText", faqText);
            faq.addProperty("displayType", "CARD");
            JsonArray answers = new JsonArray();
            String[][] qa = {
                {"Why is there a hold on my card?", "Registering for " + str(event, "name") + " places a hold of " + texts[1] + " on your card."},
                {"Is my card charged?", "No. The hold is released after the event unless you win a property and do not close."},
                {"Can I save my card?", "Yes. Tick \"Save this card for future registrations\" and your next registration offers it as a saved card."}};
            for (String[] q : qa) {
                JsonObject item = new JsonObject(), title = new JsonObject(), sub = new JsonObject(), t = new JsonObject(), d = new JsonObject();
                t.addProperty("text", q[0]);
                title.add("displayText", t);
                d.addProperty("text", q[1]);
                sub.add("displayText", d);
                item.add("title", title);
                item.add("subTitle", sub);
                answers.add(item);
            }
            faq.add("formFields", answers);
            form.add("creditCardFAQ", faq);
        }
        return json(200, form);
    }

    /** The account's saved cards, oldest first. */
    private JsonArray cardsOf(String user) {
        JsonObject account = accounts.get(user);
        if (!account.has("cards")) account.add("cards", new JsonArray());
        return account.getAsJsonArray("cards");
    }

    /** The account's saved card of that subscription token, or null. */
    private JsonObject savedCard(String user, String token) {
        for (JsonElement c : cardsOf(user)) {
            if (token != null && token.equals(str(c.getAsJsonObject(), "subscriptionToken"))) return c.getAsJsonObject();
        }
        return null;
    }

    /** Keeps the card of an approved subscription for the account, with the token the payment service gave; that token's earlier card goes. */
    private void saveCard(String user, JsonObject request, String number) {
        String token = str(request, "encryptedPaymentData");
        JsonObject card = new JsonObject(), info = new JsonObject();
        card.addProperty("customerId", Integer.parseInt(str(contactOf(user), "rwUserId")));
        card.addProperty("subscriptionToken", token);
        card.addProperty("cardNumber", number);
        card.addProperty("cardType", str(request, "CardType"));
        card.addProperty("cardExpiryDate", str(request, "CardExpirayDate"));
        if (request.has("subscriberInfo") && request.get("subscriberInfo").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : request.getAsJsonObject("subscriberInfo").entrySet()) {
                if (e.getValue().isJsonPrimitive()) info.add(e.getKey(), e.getValue());
            }
        }
        card.add("parsedSubscriberInfo", info);
        card.addProperty("createdDate", date(System.currentTimeMillis()));
        cardsOf(user).remove(savedCard(user, token));
        cardsOf(user).add(card);
    }

    /** The registration's person: the agent/broker or user block of the form, as the app sends them. */
    private static JsonObject registrant(JsonObject form) {
        for (String key : new String[]{"agentBroker", "userInfo"}) {
            if (form.has(key) && form.get(key).isJsonObject()) return form.getAsJsonObject(key);
        }
        return new JsonObject();
    }

    /** The profile step of registration: the form's person fields go into the user's contact. */
    private MockResponse updateUser(String user, JsonObject form) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        JsonObject person = registrant(form), contact = contactOf(user), result = new JsonObject();
        for (String key : new String[]{"firstName", "lastName", "email", "mobileNumber"}) {
            String value = str(person, key);
            if (value != null && !value.isEmpty()) contact.addProperty(key.equals("mobileNumber") ? "mobilePhone" : key, key.equals("mobileNumber") ? value.replaceAll("\\D", "") : value);
        }
        result.addProperty("isSuccess", true);
        result.addProperty("title", "Profile updated");
        result.addProperty("message", "Your profile is saved.");
        return json(200, result);
    }

    private MockResponse eventRegister(String user, JsonObject request) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        JsonObject form = request.has("registrationInfo") ? request.getAsJsonObject("registrationInfo") : request;
        String eventId = str(form, "eventId");
        JsonObject event = eventId == null ? null : events.get(eventId);
        JsonObject result = new JsonObject();
        List<String> missing = new ArrayList<>();
        for (String key : new String[]{"firstName", "lastName", "email"}) {
            if (str(form, key) == null && str(registrant(form), key) == null) missing.add(key);
        }
        String action = str(request, "action");
        JsonObject held = "HOLD".equals(action) ? savedCard(user, str(request, "SubscriptionToken")) : null;
        if (event == null || !"PUBLISHED".equals(str(event, "status"))) {
            result.addProperty("isSuccess", false);
            result.addProperty("title", "Registration closed");
            result.addProperty("message", "This event does not take registrations.");
        } else if (!missing.isEmpty()) {
            result.addProperty("isSuccess", false);
            result.addProperty("title", "Missing information");
            result.addProperty("message", "Please fill in: " + String.join(", ", missing));
        } else if ("HOLD".equals(action) && held == null) {
            result.addProperty("isSuccess", false);
            result.addProperty("title", "Card declined");
            result.addProperty("message", "This saved card is not on your account. Please use another card.");
        } else {
            registered(user).add(eventId);
            String number = held != null ? str(held, "cardNumber") : str(request, "creditcardNumber");
            if (number != null) {   // the card charged, its digits masked and ungrouped as the app sends them
                number = number.replace(" ", "");
                if (!accounts.get(user).has("charges")) accounts.get(user).add("charges", new JsonObject());
                accounts.get(user).getAsJsonObject("charges").addProperty(eventId, number);
            }
            if ("SUBSCRIPTION".equals(action) && "true".equals(str(request, "isPreferredCard")) && str(request, "encryptedPaymentData") != null) {
                saveCard(user, request, number);
            }
            result.addProperty("isSuccess", true);
            result.addProperty("title", "You are registered");
            result.addProperty("message", "You are registered for " + str(event, "name") + ".");
            JsonObject info = new JsonObject();
            info.addProperty("eventId", eventId);
            info.addProperty("eventName", str(event, "name"));
            long now = System.currentTimeMillis();
            info.addProperty("id", eventId);
            info.addProperty("name", str(event, "name"));
            info.addProperty("eventTypeForSummary", str(event, "eventTypeDisplayString"));
            info.addProperty("marketingStart", date(now + (long) (event.get("marketingStartDays").getAsDouble() * DAY)));
            info.addProperty("auctionEnd", date(now + (long) (event.get("auctionEndDays").getAsDouble() * DAY)));
            result.add("eventInfo", info);
        }
        return json(200, result);
    }

    /** The seed's zip table: the places of one zip code. */
    private JsonArray zipDetails(String zip) {
        JsonArray places = new JsonArray();
        for (JsonElement z : seed.getAsJsonArray("zipCodes")) {
            if (str(z.getAsJsonObject(), "zipCode").equals(zip)) places.add(z);
        }
        return places;
    }

    private MockResponse zipCities(String zip) {
        JsonArray places = zipDetails(zip);
        JsonObject result = new JsonObject();
        result.addProperty("statusCode", places.size() == 0 ? "404" : "200");
        if (places.size() == 0) result.addProperty("error", "Unknown zip code " + zip);
        result.add("data", places);
        return json(200, result);
    }

    // ------------------------------------------------------------------------------- checkout forms

    private JsonArray offerFormsOf(String user) {
        JsonArray forms = new JsonArray();
        offerForms.getOrDefault(user, new LinkedHashMap<>()).values().forEach(forms::add);
        return forms;
    }

    /** A checkout form template: kept under its name for the user, replacing one of the same name. */
    private MockResponse saveOfferForm(String user, JsonObject form) {
        if (user == null) return signIn();
        String name = str(form, "formName");
        if (name == null || name.trim().isEmpty()) return json(400, error("A form name is required."));
        offerForms.computeIfAbsent(user, u -> new LinkedHashMap<>()).put(name, form);
        return new MockResponse().setResponseCode(200);
    }

    private MockResponse deleteOfferForms(String user, JsonArray names) {
        if (user == null) return signIn();
        for (JsonElement name : names) offerForms.getOrDefault(user, new LinkedHashMap<>()).remove(name.getAsString());
        return new MockResponse().setResponseCode(200);
    }

    /** What a listing's checkout form needs: the auction (or won bid) the offer is for and the user's saved forms. */
    private MockResponse checkoutInfo(String user, String listingId, String bidId) {
        if (user == null) return signIn();
        JsonObject listing = listingId == null ? null : listings.get(listingId);
        if (listing == null) return json(404, error("No listing " + listingId));
        JsonObject offerInfo = new JsonObject(), details = new JsonObject(), result = new JsonObject();
        offerInfo.add("auctionId", listing.getAsJsonObject("auctionInfo").get("auctionId"));
        if (bidId != null && !bidId.isEmpty()) offerInfo.addProperty("bidId", Integer.parseInt(bidId));
        JsonObject seedInfo = listing.getAsJsonObject("auctionInfo"), terms = new JsonObject();
        int percent = seedInfo.has("earnestMoneyDepositPercentage") ? seedInfo.get("earnestMoneyDepositPercentage").getAsInt() : 0;
        int minimum = seedInfo.has("earnestMoneyDepositMinimum") ? seedInfo.get("earnestMoneyDepositMinimum").getAsInt() : 0;
        terms.addProperty("earnestMoneyDepositPercentage", percent);
        terms.addProperty("earnestMoneyDepositMinimum", minimum);
        terms.addProperty("earnestMoney", Math.max(minimum, (int) (seedInfo.get("startingBid").getAsDouble() * percent / 100)));
        terms.addProperty("minAmount", seedInfo.get("startingBid").getAsInt());
        offerInfo.add("offerDetails", terms);
        details.add("offerInfo", offerInfo);
        details.add("offerForms", offerFormsOf(user));
        details.add("disclaimerInfo", new JsonArray());
        details.addProperty("showPreAuctionOfferAsBid", false);
        result.add("checkoutDetails", details);
        result.addProperty("isValidCheckoutForm", true);
        return json(200, result);
    }

    /** The offer of a checkout form: needs a named buyer and accepted legal terms; answers with the contract to sign. */
    private MockResponse submitOffer(String user, JsonObject offer) {
        if (user == null) return signIn();
        JsonObject details = offer.has("offerDetails") && offer.get("offerDetails").isJsonObject() ? offer.getAsJsonObject("offerDetails") : new JsonObject();
        JsonObject buyer = details.has("buyer") && details.get("buyer").isJsonObject() ? details.getAsJsonObject("buyer") : new JsonObject();
        JsonObject result = new JsonObject();
        boolean named = str(buyer, "firstName") != null && str(buyer, "lastName") != null
            || details.has("company") && details.get("company").isJsonObject() && str(details.getAsJsonObject("company"), "name") != null;
        if (!named || !details.has("AcceptedLegal") || !details.get("AcceptedLegal").getAsBoolean()) {
            JsonObject e = new JsonObject();
            e.addProperty("statusCode", "400");
            e.addProperty("description", named ? "Please accept the legal terms." : "Please enter the buyer.");
            result.addProperty("isSuccess", false);
            result.add("error", e);
            return json(200, result);
        }
        offers.computeIfAbsent(user, u -> new ArrayList<>()).add(offer);
        result.addProperty("isSuccess", true);
        result.addProperty("isFirstSigner", true);
        result.addProperty("noContractsAvailable", false);
        result.addProperty("contractUrl", BackendStandIn.baseUrl() + "auctions/contracts/" + offer.get("auctionId").getAsString() + "?signer=" + str(contactOf(user), "rwUserId"));
        return json(200, result);
    }

    /** The contract page a submitted offer links to: the signer's latest offer on the auction, as the page to sign; else the signer's won contract of that bid id. */
    private MockResponse contract(String auctionId, String signer) {
        JsonObject offer = null;
        for (Map.Entry<String, JsonObject> a : accounts.entrySet()) {
            if (signer == null || !signer.equals(str(a.getValue().getAsJsonObject("contact"), "rwUserId"))) continue;
            for (JsonObject o : offers.getOrDefault(a.getKey(), new ArrayList<>())) if (auctionId.equals(str(o, "auctionId"))) offer = o;
            // a won auction's contract (the dashboard's post-auction contracts) goes by its bid id
            for (JsonElement e : offer == null ? dashboardList(a.getKey(), "contracts") : new JsonArray()) {
                JsonObject c = e.getAsJsonObject(), contact = a.getValue().getAsJsonObject("contact");
                if (auctionId.equals(str(c, "bidId"))) return new MockResponse().setResponseCode(200).addHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><h1>Purchase contract</h1><p>Property: "
                        + str(c.getAsJsonObject("assetInfo"), "unstructuredAddress") + "</p><p>Buyer: " + str(contact, "firstName") + " " + str(contact, "lastName") + "</p><p>" + str(c, "offerPriceDisplayStr") + ": " + str(c, "formattedOfferAmount") + "</p></body></html>");
            }
        }
        if (offer == null) return new MockResponse().setResponseCode(404).addHeader("Content-Type", "text/html; charset=utf-8").setBody("<html><body><p>No contract to sign.</p></body></html>");
        JsonObject d = offer.getAsJsonObject("offerDetails"), listing = null;
        for (JsonObject l : listings.values()) if (auctionId.equals(str(l.getAsJsonObject("auctionInfo"), "auctionId"))) listing = l;
        StringBuilder buyers = new StringBuilder(d.has("hasCompany") && d.get("hasCompany").getAsBoolean() ? str(d.getAsJsonObject("company"), "name")
                : str(d.getAsJsonObject("buyer"), "firstName") + " " + str(d.getAsJsonObject("buyer"), "lastName"));
        if (d.has("coBuyers")) for (JsonElement c : d.getAsJsonArray("coBuyers")) buyers.append(", ").append(str(c.getAsJsonObject(), "firstName")).append(' ').append(str(c.getAsJsonObject(), "lastName"));
        String body = "<html><body><h1>Purchase contract</h1><p>Property: " + (listing == null ? "auction " + auctionId : str(listing, "unstructuredAddress"))
                + "</p><p>Buyer: " + buyers + "</p><p>" + String.format(Locale.US, "Offer: $%,.2f, buyer's premium $%,.2f, total purchase price $%,.2f",
                Double.parseDouble(str(d, "Amount")), d.get("BuyerPremium").getAsDouble(), d.get("TotalPurchase").getAsDouble()) + "</p></body></html>";
        return new MockResponse().setResponseCode(200).addHeader("Content-Type", "text/html; charset=utf-8").setBody(body);
    }

    // ------------------------------------------------------------------------------- legal, device, settings

    boolean consented(String user, int documentId) {
        JsonObject c = consents.computeIfAbsent(user, u -> new HashMap<>()).get(documentId);
        return c != null && c.has("consentStatus") && c.get("consentStatus").getAsBoolean();
    }

    private MockResponse checkConsent(String user, List<String> docTypes) {
        JsonArray documents = new JsonArray();
        for (JsonElement d : seed.getAsJsonArray("legalDocuments")) {
            JsonObject doc = d.getAsJsonObject().deepCopy();
            String type = doc.get("disclosureType").getAsString();
            if (docTypes != null && !docTypes.isEmpty() && !docTypes.contains(type)) continue;
            JsonObject given = user == null ? null : consents.computeIfAbsent(user, u -> new HashMap<>()).get(doc.get("documentId").getAsInt());
            boolean current = given != null && str(given, "version").equals(str(doc, "version"));
            doc.addProperty("consentStatus", current && given.get("consentStatus").getAsBoolean());
            if (current && given.has("ConsentCallStatus")) doc.add("ConsentCallStatus", given.get("ConsentCallStatus"));
            if (current && given.has("ConsentSMSStatus")) doc.add("ConsentSMSStatus", given.get("ConsentSMSStatus"));
            documents.add(doc);
        }
        return json(200, documents);
    }

    private MockResponse updateConsent(String user, JsonArray docs) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        for (JsonElement d : docs) {
            JsonObject doc = d.getAsJsonObject();
            consents.computeIfAbsent(user, u -> new HashMap<>()).put(doc.get("documentId").getAsInt(), doc);
        }
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        return json(200, result);
    }

    private MockResponse deviceToken(String user, JsonObject info) {
        String key = user == null ? "anonymous" : user;
        String newToken = str(info, "NewDeviceToken");
        String oldToken = str(info, "OldDeviceToken");
        if (newToken != null && !newToken.isEmpty()) deviceTokens.put(key, newToken);
        else if (oldToken != null && oldToken.equals(deviceTokens.get(key))) deviceTokens.remove(key);
        JsonObject result = new JsonObject();
        result.addProperty("success", true);
        return json(200, result);
    }

    private MockResponse frequency(String user, String kind, JsonObject update) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        Map<String, Integer> mine = frequencies.computeIfAbsent(user, u -> new HashMap<>());
        if (update != null) {
            mine.put(kind, update.get("notificationFrequency").getAsInt());
            return json(200, new JsonObject());
        }
        JsonObject result = new JsonObject();
        result.addProperty("notificationFrequency", mine.getOrDefault(kind, 1));
        return json(200, result);
    }

    /** Delete account (More): the account's sessions end and it signs in no more. */
    private MockResponse deactivateAccount(String user, JsonObject request) {
        if (user == null) return json(401, authError("Not signed in", "Please sign in."));
        if (request == null || !request.has("isAccountDeactivateRequest") || !request.get("isAccountDeactivateRequest").getAsBoolean()) {
            return json(400, authError("Not deactivated", "No deactivation was asked for."));
        }
        accounts.remove(user);
        sessions.values().removeIf(user::equals);
        return json(200, new JsonObject());
    }

    /** Forgot password: the answer the sign-in form shows. */
    private MockResponse forgotPassword(String email) {
        JsonObject result = new JsonObject();
        if (email == null || email.isEmpty()) return json(400, authError("Email required", "Please enter your email address."));
        // the same answer whether or not the address has an account, so it tells nobody which ones do
        result.addProperty("message", "If " + email + " has an account, an email with a link to reset the password is on its way.");
        return json(200, result);
    }

    private MockResponse appUpgrade(String userVersion) {
        JsonObject info = seed.getAsJsonObject("appVersion").deepCopy();
        boolean older = userVersion != null && compareVersions(userVersion, str(info, "currentVersion")) < 0;
        info.addProperty("upgradeRequired", older);
        info.addProperty("isMandatory", older && info.get("isMandatory").getAsBoolean());
        return json(200, envelope(info));
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = (i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0) - (i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    // ------------------------------------------------------------------------------- helpers

    private MockResponse json(int code, JsonElement body) {
        return new MockResponse().setResponseCode(code)
                .addHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(gson.toJson(body));
    }

    private static JsonObject envelope(JsonElement data) {
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.addProperty("statusCode", 200);
        o.add("error", JsonNull.INSTANCE);
        return o;
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject authError(String title, String message) {
        JsonObject o = error(title);
        o.addProperty("errorMessage", message);
        JsonArray errors = new JsonArray();
        JsonObject e = new JsonObject();
        e.addProperty("message", message);
        errors.add(e);
        o.add("errors", errors);
        return o;
    }

    private static JsonObject parse(String body) {
        if (body == null || body.trim().isEmpty()) return new JsonObject();
        JsonElement e = JsonParser.parseString(body);
        return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The same object with its keys in lower case (the two search models spell them apart). */
    static JsonObject lower(JsonObject o) {
        JsonObject l = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) l.add(e.getKey().toLowerCase(Locale.US), e.getValue());
        return l;
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return null;
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isEmpty()) return 0;
        try {
            return Double.parseDouble(s.replace("$", "").replace(",", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String date(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String money(double amount) {
        return String.valueOf((long) Math.round(amount));
    }

    static String dollars(double amount) {
        return String.format(Locale.US, "$%,d", Math.round(amount));
    }
}
