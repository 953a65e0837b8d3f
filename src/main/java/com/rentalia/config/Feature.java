/*
 * Holds one feature entry from the app config JSON: its id, URL, display and access conditions, an
 * optional title resource and an optional list of links for an external browser. Gson fills the
 * fields by name, and `AppConfig` later rewrites `url` for the current environment and sets
 * `featureId` from the map key. The string constants are the keys callers pass to
 * `AppConfig.getFeature`, and `Condition` turns the JSON condition strings into enum values.
 */
package com.rentalia.config;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Set;

public class Feature {
    /**
     * Each value must match a key in the JSON `features` map exactly, including case and spelling,
     * or the lookup comes back absent; the keys mix camelCase, snake_case and an upper-case form.
     */
    public final static String FEATURE_ASSIST_CONTACT = "assistContactPDP";
    public final static String FEATURE_ASSIST_FAQ = "assistFAQPDP";
    public final static String FEATURE_AUCTION_SIMULATOR_URL = "xomeAuctionSimulator";
    public final static String FEATURE_BANKRUPTCY_URL = "xomeBankruptcyUrl";
    public final static String FEATURE_CHECKOUT_FORM_OFFERS_PRE_AUCTION = "xomeAuctionCheckOutFormPreAuctionOffer";
    public final static String FEATURE_CHECKOUT_FORM_OFFERS_OWN_IT_NOW = "xomeAuctionCheckOutFormOwnItNow";
    public final static String FEATURE_NATIVE_CHECK_OUT_FORMS = "native_checkout_forms";
    public final static String FEATURE_CONCIERGE_CALL = "conciergeCall";
    public final static String FEATURE_CONCIERGE_CHAT = "conciergeChat";
    public final static String FEATURE_CREDIT_CARD_HISTORY = "xomeCreditCardHistory";
    public final static String FEATURE_DEBUG_MENU = "debugMenu";
    public final static String FEATURE_EMAIL = "email";
    public final static String FEATURE_EVENT_AGREEMENT = "xomeEbentAgreement";
    public final static String FEATURE_EVENT_REGISTRATION = "xomeEventRegistration";
    public final static String FEATURE_EXTERNAL_BROWSER_HYPERLINK = "hyperLinkForExternalBrowser";
    public final static String FEATURE_FAVORITES = "favorites";
    public final static String FEATURE_FORECLOSURE_EVENTS_WITH_AUTH = "xomeForeClosureEventsAuth";
    public final static String FEATURE_FORECLOSURE_EVENTS = "xomeForeClosureEvents";
    public final static String FEATURE_GET_PRE_QUALIFY_URL = "preQualifyUrl";
    public final static String FEATURE_KIAVI_URL = "xomeKiaviUrl";
    public final static String FEATURE_LEGAL = "legal";
    public final static String FEATURE_LEGAL_LICENSING = "legalLicensing";
    public final static String FEATURE_LEGAL_TERMS_OF_USE = "legalTermsOfUse";
    public final static String FEATURE_LEGAL_PRIVACY_POLICY = "legalPrivacyPolicy";
    public final static String FEATURE_LEGAL_AGREEMENTS = "legalAgreements";
    public final static String FEATURE_LEGAL_AUCTION_MARKETING_AGREEMENT = "legalAuctionMarketingAgreement";
    public final static String FEATURE_LEGAL_AUCTION_AGREEMENT = "legalAuctionParticipationAgreement";
    public final static String FEATURE_LEGAL_RES_AUCTION_AGREEMENT = "legalResAuctionParticipationAgreement";
    public final static String FEATURE_LENDING_PARTNERS_URL = "xomeLendingPartners";
    public final static String FEATURE_LOGIN = "login";
    public final static String FEATURE_LOGOUT = "logout";
    public final static String FEATURE_MORTGAGE_CALCULATOR = "mortgageCalculator";
    public final static String FEATURE_XOME_AUCITON_CALENDAR = "xomeAuctionCalendar";
    public final static String FEATURE_XOME_AUCITON_CONTRACTS = "xomeAuctionContracts";
    public final static String FEATURE_XOME_AUCITON_RESOURCES = "xomeAuctionResources";
    public final static String FEATURE_XOME_AUCTION_CHECKOUT_FORMS = "xomeAuctionCheckoutForms";
    public final static String FEATURE_XOME_AUCTION_EVENT_REGISTER = "xomeAuctionEventRegisterForm";
    public final static String FEATURE_XOME_MORE = "xomeAuctionMore";
    public final static String FEATURE_XOME_REGISTERED_CALENDAR = "xomeRegisteredCalendar";
    public final static String FEATURE_NAV_DOCUMENTS = "xomeNavDocuments";
    public final static String FEATURE_NAV_FAQ = "xomeNavFAQ";
    public final static String FEATURE_XOME_DASHBOARD = "xomeDashboard";
    public final static String FEATURE_POST_AUCTION_CONTRACTS_FORM = "xomePostAuctionContractsForm";
    public final static String FEATURE_PRIVACY = "privacy";
    public final static String FEATURE_PURCHASE_PROFILES_WITH_AUTH = "xomePurchaseProfilesAuth";
    public final static String FEATURE_COMMERCIAL_DASHBOARD = "commercialLandingPage";
    public final static String FEATURE_SAVE_SEARCH = "saveSearch";
    public final static String FEATURE_SAVE_OR_UNSAVE_PROPERTY = "saveOrUnsaveProperty";
    public final static String FEATURE_SEARCH_HOME = "searchHome";
    public final static String FEATURE_SETTINGS = "settings";
    public final static String FEATURE_TERMS = "terms";
    public final static String FEATURE_TOURS = "tours";
    public final static String FEATURE_TRAINING_VIDEOS = "xomeTrainingVideos";
    public final static String FEATURE_VENDOR_PORTAL = "xomeVendorPortal";
    public final static String FEATURE_VIRTUAL_TOUR = "xomeVirtualTour";
    public final static String FEATURE_WHATS_NEW = "xomeWhatsNew";
    public final static String FEATURE_XOME_INVENTORY_DOWNLOAD_LINK = "eventsAuctionInventoryDownloadLink";
    public final static String FEATURE_XOME_PROFILE = "xomeProfile";
    public final static String FEATURE_OPEN_WEB_VIEW_WITH_AUTH = "openWebViewWithAuth";
    public final static String FEATURE_PAYMENT_VERIFICATION = "payment_verification";
    public final static String FEATURE_PDP_OWN_IT_NOW = "FEATURE_PDP_OWN_IT_NOW";

    /**
     * Set by `AppConfig.getFeature` from the map key each time the feature is looked up.
     */
    String featureId;
    String url;
    /**
     * Null when the JSON entry has no conditions; as a Set, repeated values collapse to one.
     */
    Set<Condition> conditions;
    /**
     * Built by `ResourceDeserializer`, registered for this type in `AppConfig`.
     */
    private ResourceDeserializer.ResourceId title;

    @SuppressWarnings("unused")
    public int getTitleResId() {
        // 0 signals "no title", which is safe as a sentinel because Android never assigns 0 as a
        // resource id.
        return title == null ? 0 : title.getResourceId();
    }

    public boolean hasCondition(Condition condition) {
        // A feature without a conditions list has no condition, so every check is false rather
        // than a null dereference.
        if (conditions == null) {
            return false;
        }
        return conditions.contains(condition);
    }

    public String getFeatureId() {
        return featureId;
    }

     /**
      * Gson fills this by field name, so the JSON key must be "hyperLinkForExternalBrowser", the
      * same string as `FEATURE_EXTERNAL_BROWSER_HYPERLINK`; it stays null when absent.
      */
     private ArrayList<String> hyperLinkForExternalBrowser;

    public ArrayList<String> getHyperLinks() {
        // Returns the stored list itself, so a caller that edits it changes this feature for every
        // later lookup.
        return hyperLinkForExternalBrowser;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Gson matches each JSON string to the `SerializedName` value, not the constant name, so
     * "requiresAuth" becomes `REQUIRES_AUTH`; a string with no match is read as null inside the
     * set.
     */
    public enum Condition {
        @SerializedName("requiresAuth") REQUIRES_AUTH,
        @SerializedName("requiresEsignConsent") REQUIRE_ESIGN_CONSENT,
        @SerializedName("requiresABAConsent") REQUIRE_ABA_CONSENT,
        @SerializedName("requiresTCPAConsent") REQUIRE_TCPA_CONSENT,
        @SerializedName("requiresOptInConsent") REQUIRE_OPT_IN_CONSENT,
        @SerializedName("requiresAllConsent") REQUIRE_ALL_CONSENT,
        /**
         * These two are opposites; a feature carrying both would have its visibility decided by
         * whichever check the caller makes.
         */
        @SerializedName("displayIfSignedIn") DISPLAYED_IF_SIGNED_IN,
        @SerializedName("displayIfNotSignedIn") DISPLAYED_IF_NOT_SIGNED_IN,
        @SerializedName("displayIfDebugSettingsOn") DISPLAYED_IF_DEBUG_SETTINGS,
        /**
         * The three mode values let one entry be limited to customer, agent or brokerage use; a
         * feature may list several.
         */
        @SerializedName("customerMode") DISPLAY_IN_CUSTOMER_MODE,
        @SerializedName("agentMode") DISPLAY_IN_AGENT_MODE,
        @SerializedName("brokerageMode") DISPLAY_IN_BROKERAGE_MODE
    }
}
