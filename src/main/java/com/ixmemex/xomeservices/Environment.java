package com.ixmemex.xomeservices;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The backend environments the app can run against. Each constant's URLs and keys come from the
 * settings file environments.properties shipped beside this class, under keys
 * "<constant>.<setting>". A value may name ${backend.port}: the system property of that name,
 * else the file's own backend.port entry. The ordinal is what the settings screen stores.
 */
public enum Environment {
    Production,
    Test1;

    private static Properties settings;

    private static synchronized Properties settings() {
        if (settings == null) {
            Properties loaded = new Properties();
            try (InputStream in = Environment.class.getResourceAsStream("environments.properties")) {
                loaded.load(in);
            } catch (IOException | NullPointerException e) {
                throw new IllegalStateException("environments.properties is missing", e);
            }
            settings = loaded;
        }
        return settings;
    }

    /**
     * The setting named key of this environment, or null when the file has none.
     */
    public String get(String key) {
        String value = settings().getProperty(name() + "." + key);
        if (value == null) {
            return null;
        }
        return value.replace("${backend.port}",
                System.getProperty("backend.port", settings().getProperty("backend.port")));
    }

    public String getEnvironmentName() { return name(); }
    public String getEnvironmentDescription() { return get("environmentDescription"); }
    public String getWebsiteUrl() { return get("websiteUrl"); }
    public String getRedApiUrl() { return get("redApiUrl"); }
    public String getRedApiKey() { return get("redApiKey"); }
    public String getRedRetileApiUrl() { return get("redRetileApiUrl"); }
    public String getAuctionApiUrl() { return get("auctionApiUrl"); }
    public String getAuctionApiKey() { return get("auctionApiKey"); }
    public String getAuctionSubscriptionKey() { return get("auctionSubscriptionKey"); }
    public String getNewauctionurl() { return get("newauctionurl"); }
    public String getListingbaseurl() { return get("listingbaseurl"); }
    public String getCustomerbaseurl() { return get("customerbaseurl"); }
    public String getApolloUrl() { return get("apolloUrl"); }
    public String getSocketUrl() { return get("socketUrl"); }
    public String getWalkscoreDetailUrl() { return get("walkscoreDetailUrl"); }
    public String getWalkscoreApiKey() { return get("walkscoreApiKey"); }
    public String getMapOverlayUrl() { return get("mapOverlayUrl"); }
    public String getConciergePhone() { return get("conciergePhone"); }
    public String getCookieConsent() { return get("cookieConsent"); }
    public String getCookieConsentKey() { return get("cookieConsentKey"); }
}
