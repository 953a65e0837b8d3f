/*
 * Holds one property listing as decoded from JSON. Gson fills the private fields of Listing and of
 * its nested types by reflection, from keys with the same names, and most methods just read those
 * fields back. The nesting follows the payload: Listing keeps a BiddingWidgetInfo, which in turn
 * holds an Asset with its Attributes, a ContractInfo, an Event, pre-auction offers and a public
 * list of Bid objects. Each Bid reaches OfferDetails and a User with its roles. A handful of
 * getters derive a value instead of echoing a field, through name, phone and bathroom fallbacks,
 * empty-string defaults, Optional wrappers, a joined address and a flattened key/value map.
 * Serialization builds the Gson with date, status and field-data adapters, so values of those
 * types only decode as intended when they pass through it.
 */
package com.ixmemex.xomeservices.models.red;

import com.google.android.gms.maps.model.LatLng;
import com.google.common.base.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.ixmemex.xomeservices.models.CommercialAssetInfo;
import com.ixmemex.xomeservices.models.red.postAuctions.AssetManagerInfo;
import com.ixmemex.xomeservices.models.red.postAuctions.ClosingCompanyInfo;
import com.ixmemex.xomeservices.models.red.postAuctions.TitleCompanyInfo;
import com.ixmemex.xomeservices.models.serializers.ModelSerializable;
import com.ixmemex.xomeservices.models.serializers.UtcDateSerializer;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringConcatHelpers;

/**
 * The representation of a RED MLS listing.
 */
public class Listing implements Serializable {

    private final static String TAG = "Listing";

    /**
     * Field names are also the JSON keys. The Gson built in Serialization sets no naming policy,
     * so each private field is read from and written to the key with exactly its spelling, e.g.
     * listingSourceID with its capital ID. Renaming a field therefore changes which key it binds
     * to, unless a serialized-name annotation is added.
     */
    private String addressLine1;
    private String addressLine2;
    /**
     * Kept as a raw string, not a Date, so UtcDateSerializer never touches it. BiddingWidgetInfo
     * carries its own separate auctionEndDate, and no code here keeps the two in step.
     */
    private String auctionEndDate;
    /**
     * The JSON key is auctionInfo, while the accessor is named getBiddingWidgetInfo. There is no
     * setter, so this object only arrives through deserialization.
     */
    private BiddingWidgetInfo auctionInfo;
    private String auctionSaleTransactionTypeDisplayString;
    private String auctionStartDate;
    private String bathroomsText;
    private String bathroomsTotal;
    /**
     * Boxed Integer, so a missing or null JSON value stays null. Primitive fields such as
     * yearBuilt or viewsCount read 0 instead, and then a missing value cannot be told apart from a
     * real zero.
     */
    private Integer bedroomsTotal;
    private Integer buildingAreaTotal;
    private String city;
    private String closeDate;
    private Integer closePrice;
    private CommercialAssetAttributes commercialAssetAttributes;
    private ArrayList<CommercialDocumentSection> commercialDocuments;
    private String contactPersonEmail;
    private String contactPersonName;
    private String contactPersonPhone;
    /**
     * The element type is the inner class customLegalBanners, which has the same name as this
     * field. Java resolves one as a type and the other as a variable, so the clash compiles.
     */
    private ArrayList<customLegalBanners> customLegalBanners;
    private ArrayList<PDPDocuments> documents;
    private Boolean emailNotification;
    private boolean expressClosingGuaranteed;
    private FieldDataList fieldData;
    private String firstLookContact;
    private String firstLookText;
    /**
     * A primitive double, so it reads 0.0 both when the key is absent and when the server sends
     * zero.
     */
    private double garageSpaces;
    private boolean garageYn;
    private boolean hasBuyersPremium;
    private String idxDisclaimer;
    private String imageFilePath;
    private boolean isAuction;
    private boolean isBidAgain;
    private boolean isBidAmountReduced;
    private boolean isBkHub;
    private boolean isCommercial;
    /**
     * Unlike the primitive is-flags around it, this Boolean can be null, giving three states:
     * true, false and not sent.
     */
    private Boolean isContactPersonAvailable;
    private boolean isOfferAgain;
    private boolean isOfferAmountReduced;
    private boolean isOhioFCLT;
    private boolean isRetailUrlExists;
    private boolean isXVMEnabled;
    private double latitude;
    private ArrayList<LegalBanner> legalBanners;
    private String listAgentFirstName;
    private String listAgentFullName;
    private String listAgentLastName;
    private String listAgentPreferredPhone;
    private String listAgentPreferredPhoneExt;
    private String listAor;
    private String listOfficeName;
    private String listOfficePhone;
    private Integer listPrice;
    private String listingCourtesyOfMessage;
    private String listingId;
    private String listingKey;
    private String listingSourceID;
    private double longitude;
    private Double lotSizeAcres;
    /**
     * Decoded through MlsStatusType's Gson adapter, which Serialization registers. A plain Gson
     * without that registration would not use the adapter.
     */
    private MlsStatusType mlsStatus;
    /**
     * Date fields such as this one and the four open-house timestamps are read and written by
     * UtcDateSerializer when the Listing passes through Serialization's Gson.
     */
    private Date modificationTimestamp;
    private String mortgageCalculatorUrl;
    private String noTrespassingText;
    private Date openHouse2StartTimestamp;
    private Date openHouse2StopTimestamp;
    private Date openHouseStartTimestamp;
    private Date openHouseStopTimestamp;
    private String paymentInfoText;
    /**
     * The photo list and photosCount come from separate keys. Nothing here derives the count from
     * the list's size.
     */
    private List<Media> photos;
    private int photosCount;
    private String postalCode;
    private String propertyType;
    /**
     * Public as well as exposed through getPublicRecordFCLT, so callers can replace it directly.
     * It stays null when the JSON has no such key.
     */
    public PublicRecordsFCLTInfo publicRecordsFCLTInfo;
    // Short marketing copy the saved-property card shows in its info balloon.
    public String shortCopy;
    private String publicRemarks;
    private String retailListingURL;
    private int savedCount;
    /**
     * A primitive long, so it is 0 until it is decoded or set through setSavedPropertyKey.
     */
    private long savedPropertyKey;
    private boolean showEmdInFullProgress;
    private boolean showNoTrespassing;
    private boolean showPaymentInfo;
    private boolean showSaved;
    private boolean showSubjectToRedemption;
    private boolean showViews;
    private MlsStatusType standardStatus;
    private String stateOrProvince;
    private String subjectToRedemptionText;
    private String unstructuredAddress;
    private int viewsCount;
    private int yearBuilt;

    /**
     * Local time at which this object was created.
     */
    public long localeTime = new Date().getTime();

    /**
     * Optional.fromNullable turns a null field into an absent Optional, never into a null
     * reference. The FieldDataList inside comes from the adapter registered in Serialization.
     */
    public Optional<FieldDataList> getFieldDataList() {
        return Optional.fromNullable(this.fieldData);
    }

    //Returns optional IDX disclaimer.
    public Optional<String> getIdxDisclaimer() {
        return Optional.fromNullable(this.idxDisclaimer);
    }

    /**
     * Builds a new LatLng on every call from the two primitive coordinates. When the JSON lacked
     * them, both are 0.0, so the result is the point (0, 0) rather than null.
     */
    public LatLng getLatLng() {
        return new LatLng(getLatitude(), getLongitude());
    }

    /**
     * Picks among three name fields in a fixed order: the stored full name if present, otherwise
     * the first name plus a space plus the last name. It returns null when both the full and the
     * first name are missing.
     */
    public String getListAgentFullName() {
        // A last name alone is not enough: when the full and first names are both null, this
        // returns null even if listAgentLastName is set.
        if (listAgentFullName == null && listAgentFirstName == null)
            return null;

        if (listAgentFullName == null) {
            // A missing last name becomes the empty string, so the helper never receives null for
            // it. With first name "Ann" and no last name, the three arguments are "Ann", " " and
            // "".
            String last = listAgentLastName == null ? "" : listAgentLastName;
            return StringConcatHelpers.appendThreeToString(new StringBuilder(), listAgentFirstName, " ", last);
        }

        // Reached only when listAgentFullName is non-null. It then wins even if first and last
        // names are also present and differ from it.
        return listAgentFullName;
    }

    /**
     * Each open-house getter wraps the stored Date instance, not a copy. Mutating the Date taken
     * out of the Optional changes this listing's value.
     */
    public Optional<Date> getOpenHouse2StartTimestamp() {
        return Optional.fromNullable(this.openHouse2StartTimestamp);
    }

    public Optional<Date> getOpenHouse2StopTimestamp() {
        return Optional.fromNullable(this.openHouse2StopTimestamp);
    }

    public Optional<Date> getOpenHouseStartTimestamp() {
        return Optional.fromNullable(this.openHouseStartTimestamp);
    }

    public Optional<Date> getOpenHouseStopTimestamp() {
        return Optional.fromNullable(this.openHouseStopTimestamp);
    }

    /**
     * Only a null field becomes absent; an empty photo list is a present Optional. The Optional
     * holds the same list object, so edits through it reach this listing.
     */
    public Optional<List<Media>> getPhotos() {
        return Optional.<List<Media>>fromNullable(this.photos);
    }

    /**
     * An empty remarks string from the JSON counts as present here. Only a null field yields an
     * absent Optional.
     */
    public Optional<String> getPublicRemarks() {
        return Optional.fromNullable(this.publicRemarks);
    }

    /**
     * Returns bathroomsTotal when non-null, otherwise bathroomsText, otherwise null. For a null
     * total and text "2.5" the result is "2.5". An empty total string is non-null and still wins
     * over the text.
     */
    public String getTotalBathRooms() {
        if (getBathroomsTotal() != null) {
            return getBathroomsTotal();
        }
        else if (getBathroomsText() != null) {
            return getBathroomsText();
        }
        else {
            return null;
        }
    }

    /**
     * Autoboxes the primitive field, so the result is never null despite the Boolean return type.
     * It reads false when the key was absent.
     */
    public Boolean isRetailUrlExists() { return this.isRetailUrlExists; }

    /**
     * The Boolean argument is unboxed into a primitive field, so passing null throws
     * NullPointerException. Callers must pass a non-null value.
     */
    public void setRetailUrlExists(Boolean value) {
        isRetailUrlExists = value;
    }

    /**
     * The Long argument is unboxed into the primitive savedPropertyKey, so a null argument throws
     * NullPointerException.
     */
    public void setSavedPropertyKey(Long savedPropertyKey){
        this.savedPropertyKey = savedPropertyKey;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    /**
     * Returns the listing-level raw string. The value inside getBiddingWidgetInfo() comes from a
     * different key and may differ.
     */
    public String getAuctionEndDate() {
        return auctionEndDate;
    }

    public String getAuctionSaleTransactionTypeDisplayString() {
        return auctionSaleTransactionTypeDisplayString;
    }

    public String getAuctionStartDate() {
        return auctionStartDate;
    }

    public String getBathroomsText() {
        return bathroomsText;
    }

    public String getBathroomsTotal() {
        return bathroomsTotal;
    }

    /**
     * Returns null when the bedroom count was not sent. Unboxing the result into an int without a
     * check would throw NullPointerException.
     */
    public Integer getBedroomsTotal() {
        return bedroomsTotal;
    }

    /**
     * Null when the JSON has no auctionInfo object. Callers must check before chaining into
     * getAsset or getContractInfo.
     */
    public BiddingWidgetInfo getBiddingWidgetInfo() {
        return auctionInfo;
    }

    /**
     * Same nullable Integer rule as the bedroom count: null means the value was not sent.
     */
    public Integer getBuildingAreaTotal() {
        return buildingAreaTotal;
    }

    public String getCity() {
        return city;
    }

    public String getCloseDate() {
        return closeDate;
    }

    /**
     * Nullable like getListPrice. A closed listing without a close price yields null, not 0.
     */
    public Integer getClosePrice() {
        return closePrice;
    }

    public CommercialAssetAttributes getCommercialAssetAttributes(){
        return commercialAssetAttributes;
    }

    /**
     * Returns the stored list itself, so a caller's additions or removals change this listing. It
     * is null when the key was absent.
     */
    public ArrayList<CommercialDocumentSection> getCommercialDocuments() { return commercialDocuments; }

    // Prefers the agent's phone and falls back to the office phone.
    public String getComplianceContactPhone() {
        // A missing office phone becomes the empty string, so the method returns "" rather than
        // null when both phones are missing.
        String office = listOfficePhone == null ? "" : listOfficePhone;
        String agent = listAgentPreferredPhone;
        // Only null triggers the fallback; an empty agent phone string is returned in preference
        // to the office phone. With agent null and office "123", the result is "123".
        return agent != null ? agent : office;
    }

    /**
     * May return null, meaning the server did not say. Callers unboxing into boolean must check
     * first.
     */
    public Boolean getContactPersonAvailable() {
        return isContactPersonAvailable;
    }

    public String getContactPersonEmail() {
        return contactPersonEmail;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public String getContactPersonPhone() {
        return contactPersonPhone;
    }

    /**
     * Returns the live list reference, or null when absent. setCustomLegalBanners replaces it
     * wholesale.
     */
    public ArrayList<customLegalBanners> getCustomLegalBanners(){
        return customLegalBanners;
    }

    /**
     * Returns the stored document list without copying; null when the key was not present.
     */
    public ArrayList<PDPDocuments> getDocuments() {
        return documents;
    }

    public Boolean getEmailNotification() {
        return emailNotification;
    }

    public String getFirstLookContact() {
        return firstLookContact;
    }

    public String getFirstLookText() {
        return firstLookText;
    }

    /**
     * 0.0 when absent, so it cannot tell "no garage data" from "zero spaces". getGarageYn is a
     * separate flag from its own key.
     */
    public double getGarageSpaces() {
        return garageSpaces;
    }

    public boolean getGarageYn() {
        return garageYn;
    }

    public String getImageFilePath(){
        return imageFilePath;
    }

    /**
     * Primitive double, so a missing coordinate reads 0.0 rather than null. The same holds for
     * getLongitude.
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Returns the live LegalBanner list or null. It is a different collection from
     * getCustomLegalBanners, which uses other JSON keys.
     */
    public ArrayList<LegalBanner> getLegalBanners() {
        return legalBanners;
    }

    public String getListAgentFirstName() {
        return listAgentFirstName;
    }

    public String getListAgentLastName() {
        return listAgentLastName;
    }

    public String getListAgentPreferredPhone() {
        return listAgentPreferredPhone;
    }

    public String getListAgentPreferredPhoneExt() {
        return listAgentPreferredPhoneExt;
    }

    public String getListAor() {
        return listAor;
    }

    public String getListOfficeName() {
        return listOfficeName;
    }

    /**
     * Nullable Integer. Null means no list price was sent, and arithmetic needs a null check
     * first.
     */
    public Integer getListPrice() {
        return listPrice;
    }

    public String getListingCourtesyOfMessage() {
        return listingCourtesyOfMessage;
    }

    public String getListingId() {
        return listingId;
    }

    public String getListingKey() {return listingKey; }

    /**
     * The field is spelled listingSourceID, and that exact spelling is the JSON key. The getter's
     * "Id" casing plays no part in decoding.
     */
    public String getListingSourceId() {
        return listingSourceID;
    }

    /**
     * The field initializer stamps localeTime with the construction time in epoch milliseconds. A
     * value decoded by Gson or passed to setLocaleTime replaces it, and Java deserialization
     * restores the stored value instead of stamping anew.
     */
    public long getLocaleTime() {
        return localeTime;
    }

    public double getLongitude() {
        return longitude;
    }

    public Double getLotSizeAcres() {
        return lotSizeAcres;
    }

    /**
     * mlsStatus and standardStatus are both MlsStatusType, decoded by the same adapter from
     * separate keys. They can hold different values.
     */
    public MlsStatusType getMlsStatus() {
        return mlsStatus;
    }

    public Date getModificationTimestamp() {
        return modificationTimestamp;
    }

    public String getMortgageCalculatorUrl() {
        return mortgageCalculatorUrl;
    }

    public String getNoTrespassingText() {
        return noTrespassingText;
    }

    public String getPaymentInfoText() {
        return paymentInfoText;
    }

    /**
     * A server-reported count, not computed from the photo list, so it can differ from the size of
     * getPhotos().
     */
    public int getPhotosCount() {
        return photosCount;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPropertyType() {
        return propertyType;
    }

    /**
     * Returns the same object as the public publicRecordsFCLTInfo field, so a direct assignment to
     * that field is visible here.
     */
    public PublicRecordsFCLTInfo getPublicRecordFCLT() {
        return  publicRecordsFCLTInfo;
    }

    public String getRetailListingURL() {
        return retailListingURL;
    }

    public int getSavedCount() {
        return savedCount;
    }

    /**
     * 0 until it is decoded or set, since the field is a primitive long.
     */
    public long getSavedPropertyKey() {
        return savedPropertyKey;
    }

    public MlsStatusType getStandardStatus() {
        return standardStatus;
    }

    public String getStateOrProvince() {
        return stateOrProvince;
    }

    public String getSubjectToRedemptionText() {
        return subjectToRedemptionText;
    }

    public String getUnstructuredAddress() {
        return unstructuredAddress;
    }

    public int getViewsCount() {
        return viewsCount;
    }

    /**
     * Returns 0 when the year is missing, because the field is a primitive int.
     */
    public int getYearBuilt() {
        return yearBuilt;
    }

    /**
     * Gson fills this from the key isAuction, prefix included. It reads false when absent.
     */
    public boolean isAuction() {
        return isAuction;
    }

    public boolean isBidAgain() {
        return isBidAgain;
    }

    public boolean isBidAmountReduced() {
        return isBidAmountReduced;
    }

    /**
     * The getter and setter say "Bkhub", while the field and its JSON key are isBkHub.
     */
    public boolean isBkhubAsset() {
        return isBkHub;
    }

    public boolean isCommercial() {
        return isCommercial;
    }

    public boolean isExpressClosingGuaranteed() {
        return expressClosingGuaranteed;
    }

    public boolean isHasBuyersPremium() {
        return hasBuyersPremium;
    }

    public boolean isOfferAgain() {
        return isOfferAgain;
    }

    public boolean isOfferAmountReduced() {
        return isOfferAmountReduced;
    }

    public boolean isOhioFCLT() {
        return isOhioFCLT;
    }

    public boolean isShowEmdInFullProgress() {
        return showEmdInFullProgress;
    }

    public boolean isShowNoTrespassing() {
        return showNoTrespassing;
    }

    public boolean isShowPaymentInfo() {
        return showPaymentInfo;
    }

    public boolean isShowSaved() {
        return showSaved;
    }

    public boolean isShowSubjectToRedemption() {
        return showSubjectToRedemption;
    }

    public boolean isShowViews() {
        return showViews;
    }

    public boolean isXVMEnabled() {
        return isXVMEnabled;
    }

    public void setBkhubAsset(boolean bkhubAsset) {
        isBkHub = bkhubAsset;
    }

    /**
     * Stores the caller's list reference. Later changes to that list show through
     * getCustomLegalBanners.
     */
    public void setCustomLegalBanners(ArrayList<customLegalBanners> customLegalBanners) {
        this.customLegalBanners = customLegalBanners;
    }

    public void setEmailNotification(Boolean emailNotification) {
        this.emailNotification = emailNotification;
    }

    public void setFirstLookContact(String firstLookContact) {
        this.firstLookContact = firstLookContact;
    }

    public void setFirstLookText(String firstLookText) {
        this.firstLookText = firstLookText;
    }

    public void setGarageSpaces(double garageSpaces) {
        this.garageSpaces = garageSpaces;
    }

    public void setGarageYn(boolean garageYn) {
        this.garageYn = garageYn;
    }

    /**
     * Overrides the construction-time stamp. Nothing else in this class updates localeTime.
     */
    public void setLocaleTime(long localeTime) {
        this.localeTime = localeTime;
    }

    public void setOhioFCLT(boolean ohioFCLT) {
        isOhioFCLT = ohioFCLT;
    }

    public void setRetailListingURL(String retailListingURL){ this.retailListingURL = retailListingURL;}

    public void setSavedCount(int savedCount) {
        this.savedCount = savedCount;
    }

    public void setShowEmdInFullProgress(boolean showEmdInFullProgress){ this.showEmdInFullProgress = showEmdInFullProgress; }

    public void setShowSaved(boolean showSaved) {
        this.showSaved = showSaved;
    }

    public void setShowViews(boolean showViews) {
        this.showViews = showViews;
    }

    public void setViewsCount(int viewsCount) {
        this.viewsCount = viewsCount;
    }

    public void setXVMEnabled(boolean isXVMEnabled) {
        this.isXVMEnabled = isXVMEnabled;
    }

    public void setYearBuilt(int yearBuilt) {
        this.yearBuilt = yearBuilt;
    }

    /**
     * Holds the auction state, which Listing keeps in its auctionInfo field. Like every nested
     * type here except Serialization, it is a non-static inner class, so each instance keeps a
     * hidden reference to an enclosing Listing. Code outside Listing must create one as
     * listing.new BiddingWidgetInfo(). Java serialization of an instance also writes that
     * enclosing Listing. Several accessor pairs share one field, so a write through one name shows
     * through the other.
     */
    public class BiddingWidgetInfo implements Serializable {
        private String actualServerTimeStamp;
        private boolean allowBINBeforeAuction;
        private boolean allowBin;
        private Asset asset;
        private String assetStatus;
        private String auctionEndDate;
        private String auctionId;
        private String auctionListingStatus;
        private String auctionStartDate;
        private String bIN_Status;
        private String bIN_UserStatus;
        private String bidAmount;
        /**
         * Backs both getBidIncrement and getFormattedBidIncrement, and both setBidIncrement and
         * setFormattedBidIncrement write it. No separate formatted value exists.
         */
        private String bidIncrement;
        private String bidType;
        /**
         * biddingStatus and saleTransType are plain int codes that nothing in this class
         * interprets. Both read 0 when absent.
         */
        private int biddingStatus;
        /**
         * Public and without accessors, unlike its neighbours. Callers read or replace the list
         * directly and get null when the JSON had no bids.
         */
        public  ArrayList<Bid> bids;
        /**
         * The numeric binAmt is independent of the string binPrice. Nothing here keeps the two
         * consistent, and binAmt reads 0 when absent.
         */
        private long binAmt;
        /**
         * Backs four accessors: getBinAmount, getBinPrice, setBinAmount and setBinPrice all read
         * or write this one string.
         */
        private String binPrice;
        private boolean bsUserHasHighBid;
        private String buyItNowUrl;
        /**
         * buyersPremium is a whole-number long. The percentage, minimum, maximum and
         * flatBuyersPremium values are nullable Doubles, and no method here combines them.
         */
        private long buyersPremium;
        private Double buyersPremiumMaximum;
        private Double buyersPremiumMinimum;
        private Double buyersPremiumPercentage;
        private String buyersPremiumText;
        private ContractInfo contractInfo;
        private String countDownTime;
        private boolean displayReservePrice;
        private String earnestMoneyDeposit;
        private String earnestMoneyDepositText;
        /**
         * event holds the full Event object, while eventId and eventName are separate flat values
         * from their own keys. Nothing here derives one from the other.
         */
        private Event event;
        private String eventId;
        private String eventName;
        private String fCLRTName;
        private String fCLRTNumber;
        private String fCLRTPhone;
        /**
         * Both fL detail fields use BuyerTypeModel and stay null when their keys are absent.
         */
        private BuyerTypeModel fLBuyerBidDetails;
        private BuyerTypeModel fLBuyerOfferDetails;
        private String firstLookExpiryDate;
        private Double flatBuyersPremium;
        private String formattedAuctionEndDate;
        private String formattedAuctionStartDate;
        private String formattedBuyersPremium;
        private String formattedCurrentServerTimestamp;
        private String formattedDateForCountDown;
        private String fullIncentiveText;
        private boolean hasAnyBid;
        private boolean hasAuctionEnded;
        private boolean hasAuctionStarted;
        private boolean hasBid;
        private boolean hasEventAssociation;
        private boolean isActive;
        private boolean isAuctionEndReasonBin;
        private boolean isAuctionEndedByPreAuctionOffer;
        private boolean isAuctionRunning;
        private boolean isBINOrOfferSubmitted;
        private boolean isBINSubmitted;
        private boolean isBinPerformer;
        private boolean isDiscoverable;
        private boolean isFCLTOpeningBidZero;
        private boolean isFCLTPollingEnabled;
        private boolean isFinanceable;
        private boolean isFirstLookPhase;
        private boolean isHighestBidder;
        private boolean isLiveEvent;
        private boolean isLuxury;
        private boolean isOneMoreBid;
        private boolean isOneMoreSignalR;
        private boolean isPreAuctionOfferAccepted;
        private boolean isRegistered;
        private boolean isUserHasBINStatus;
        private boolean isUserHasHighBid;
        private boolean isUserHasPreAuctionStatus;
        private String lastBidStatus;
        private String liveAuctionEndTime;
        private String liveAuctionLocation;
        private String liveAuctionLocation1;
        private String liveAuctionLocation2;
        private String liveAuctionLocationDescription;
        private String liveAuctionStartTime;
        private String liveEventStatus;
        private String nextBidAmount;
        /**
         * Each element is a PreAuctionOffers entry with string-only values. The list is null, not
         * empty, when the key is missing.
         */
        private ArrayList<PreAuctionOffers> preAuctionOffers;
        private String preAuctionStatus;
        private String preAuctionUserStatus;
        /**
         * previousBidAmount is a double, while bidAmount and nextBidAmount are strings. Comparing
         * them needs parsing by the caller.
         */
        private double previousBidAmount;
        private String previousValue;
        private String reserve;
        private int saleTransType;
        private boolean sellerApprovedBid;
        private boolean showBidNow;
        private boolean showBuyItNow;
        private boolean showEventRegistration;
        private boolean showForeClosureId;
        private boolean showLoginToBid;
        private boolean showMakeOffer;
        private boolean showPreviousValue;
        private boolean showReserveMet;
        private boolean showReserveNotMet;
        private boolean showSubjectTo;
        private String state;
        private String status;
        private String timerDays;
        private String timerHours;
        private String timerMinutes;
        private String timerPrefix;
        private String timerSeconds;
        private String userId;

        public String getActualServerTimeStamp() {
            return actualServerTimeStamp;
        }

        public Asset getAsset() {
            return asset;
        }

        /**
         * Substitutes "" for a missing status, so callers can use string methods without a null
         * check. The setter still stores null as given.
         */
        public String getAssetStatus() { return assetStatus == null? "" : assetStatus; }

        public String getAuctionEndDate() {
            return auctionEndDate;
        }

        public String getAuctionId() {
            return auctionId;
        }

        public String getAuctionListingStatus() {
            return auctionListingStatus;
        }

        public String getAuctionStartDate() {
            return auctionStartDate;
        }

        public String getBidAmount() {
            return bidAmount;
        }

        public String getBidIncrement() {
            return bidIncrement;
        }

        public String getBidType() {
            return bidType;
        }

        public int getBiddingStatus() {
            return biddingStatus;
        }

        /**
         * Despite its name, this returns binPrice, the same string as getBinPrice, not the numeric
         * binAmt.
         */
        public String getBinAmount() {
            return binPrice;
        }

        /**
         * Returns the separate long value, which is 0 when the JSON had no binAmt key.
         */
        public long getBinAmt() {
            return binAmt;
        }

        public String getBinPrice() {
            return binPrice;
        }

        public String getBuyItNowUrl() {
            return buyItNowUrl;
        }

        public long getBuyersPremium() {
            return buyersPremium;
        }

        public Double getBuyersPremiumMaximum() {
            return buyersPremiumMaximum;
        }

        public Double getBuyersPremiumMinimum() {
            return buyersPremiumMinimum;
        }

        public Double getBuyersPremiumPercentage() {
            return buyersPremiumPercentage;
        }

        public String getBuyersPremiumText() {
            return buyersPremiumText;
        }

        public ContractInfo getContractInfo() {
            return contractInfo;
        }

        public String getCountDownTime() {
            return countDownTime;
        }

        public String getEarnestMoneyDeposit() {
            return earnestMoneyDeposit;
        }

        public String getEarnestMoneyDepositText() {
            return earnestMoneyDepositText;
        }

        public Event getEvent(){
            return event;
        }

        public String getEventId(){
            return eventId;
        }

        public String getEventName() { return eventName; }

        public String getFirstLookExpiryDate() {
            return firstLookExpiryDate;
        }

        public Double getFlatBuyersPremium() {
            return flatBuyersPremium;
        }

        /**
         * Unlike getFormattedAuctionStartDate, this returns null when the value is missing.
         */
        public String getFormattedAuctionEndDate() {
            return formattedAuctionEndDate;
        }

        /**
         * Null becomes "", so an unset start date shows up as empty text rather than null.
         */
        public String getFormattedAuctionStartDate() {
            return formattedAuctionStartDate == null ? "" : formattedAuctionStartDate;
        }

        /**
         * Returns bidIncrement unchanged, exactly like getBidIncrement; no formatting happens
         * here.
         */
        public String getFormattedBidIncrement() {
            return bidIncrement;
        }

        public String getFormattedBuyersPremium() {
            return formattedBuyersPremium;
        }

        public String getFormattedCurrentServerTimestamp() {
            return formattedCurrentServerTimestamp;
        }

        public String getFormattedDateForCountDown() {
            return formattedDateForCountDown;
        }

        public String getFullIncentiveText() {
            return fullIncentiveText;
        }

        /**
         * Both live-auction time getters map null to "". The location getters below have no such
         * default and may return null.
         */
        public String getLiveAuctionEndTime() {
            return liveAuctionEndTime == null ? "" : liveAuctionEndTime;
        }

        public String getLiveAuctionLocation() {
            return liveAuctionLocation;
        }

        public String getLiveAuctionLocation1() {
            return liveAuctionLocation1;
        }

        public String getLiveAuctionLocation2() {
            return liveAuctionLocation2;
        }

        public String getLiveAuctionLocationDescription() {
            return liveAuctionLocationDescription;
        }

        public String getLiveAuctionStartTime() {
            return liveAuctionStartTime == null ? "" : liveAuctionStartTime;
        }

        public String getLiveEventStatus() {
            return liveEventStatus;
        }

        public String getNextBidAmount() {
            return nextBidAmount;
        }

        public ArrayList<PreAuctionOffers> getPreAuctionOffers() {
            return preAuctionOffers;
        }

        public double getPreviousBidAmount() {
            return previousBidAmount;
        }

        public String getPreviousValue() {
            return previousValue;
        }

        public String getReserve() {
            return reserve;
        }

        public int getSaleTransType() {
            return saleTransType;
        }

        public String getState() {
            return state;
        }

        public String getStatus() {
            return status;
        }

        public String getTimerDays() {
            return timerDays;
        }

        public String getTimerHours() {
            return timerHours;
        }

        public String getTimerMinutes() {
            return timerMinutes;
        }

        public String getTimerPrefix() {
            return timerPrefix;
        }

        public String getTimerSeconds() {
            return timerSeconds;
        }

        public String getUserId() {
            return userId;
        }

        public String getbIN_UserStatus() {
            return bIN_UserStatus;
        }

        public String getfCLRTName() {
            return fCLRTName;
        }

        public String getfCLRTNumber() {
            return fCLRTNumber;
        }

        public String getfCLRTPhone() {
            return fCLRTPhone;
        }

        public BuyerTypeModel getfLBuyerBidDetails() {
            return fLBuyerBidDetails;
        }

        public BuyerTypeModel getfLBuyerOfferDetails() {
            return fLBuyerOfferDetails;
        }

        public boolean isActive() {
            return isActive;
        }

        public boolean isAllowBINBeforeAuction() {
            return allowBINBeforeAuction;
        }

        public boolean isAllowBin() {
            return allowBin;
        }

        public boolean isAuctionEndReasonBin() {
            return isAuctionEndReasonBin;
        }

        public boolean isAuctionEndedByPreAuctionOffer() {
            return isAuctionEndedByPreAuctionOffer;
        }

        public boolean isAuctionRunning() {
            return isAuctionRunning;
        }

        public boolean isBINOrOfferSubmitted() {
            return isBINOrOfferSubmitted;
        }

        public boolean isBINSubmitted() {
            return isBINSubmitted;
        }

        public boolean isBinPerformer() {
            return isBinPerformer;
        }

        public boolean isBsUserHasHighBid() {
            return bsUserHasHighBid;
        }

        public boolean isDiscoverable() {
            return isDiscoverable;
        }

        public boolean isDisplayReservePrice() {
            return displayReservePrice;
        }

        public boolean isFCLTOpeningBidZero() {
            return isFCLTOpeningBidZero;
        }

        public boolean isFCLTPollingEnabled() {
            return isFCLTPollingEnabled;
        }

        public boolean isFinanceable() {
            return isFinanceable;
        }

        public boolean isFirstLookPhase() {
            return isFirstLookPhase;
        }

        public boolean isHasAnyBid() {
            return hasAnyBid;
        }

        public boolean isHasAuctionEnded() {
            return hasAuctionEnded;
        }

        public boolean isHasAuctionStarted() {
            return hasAuctionStarted;
        }

        public boolean isHasBid() {
            return hasBid;
        }

        public boolean isHasEventAssociation() {
            return hasEventAssociation;
        }

        public boolean isHighestBidder() {
            return isHighestBidder;
        }

        /**
         * Returns the String lastBidStatus despite the "is" prefix; null when absent.
         */
        public String isLastBidStatus() {
            return lastBidStatus;
        }

        public boolean isLiveEvent() {
            return isLiveEvent;
        }

        public boolean isLuxury() {
            return isLuxury;
        }

        public boolean isOneMoreBid() {
            return isOneMoreBid;
        }

        public boolean isOneMoreSignalR(){
            return isOneMoreSignalR;
        }

        public boolean isPreAuctionOfferAccepted() {
            return isPreAuctionOfferAccepted;
        }

        /**
         * Returns a String here, whereas Attributes declares its own preAuctionStatus as a
         * boolean. The two fields come from different JSON objects.
         */
        public String isPreAuctionStatus() {
            return preAuctionStatus;
        }

        public String isPreAuctionUserStatus() {
            return preAuctionUserStatus;
        }

        public boolean isRegistered() {
            return isRegistered;
        }

        public boolean isSellerApprovedBid() {
            return sellerApprovedBid;
        }

        public boolean isShowBidNow() {
            return showBidNow;
        }

        public boolean isShowBuyItNow() {
            return showBuyItNow;
        }

        public boolean isShowEventRegistration() {
            return showEventRegistration;
        }

        public boolean isShowForeClosureId() {
            return showForeClosureId;
        }

        public boolean isShowLoginToBid() {
            return showLoginToBid;
        }

        public boolean isShowMakeOffer() {
            return showMakeOffer;
        }

        public boolean isShowPreviousValue() {
            return showPreviousValue;
        }

        public boolean isShowReserveMet() {
            return showReserveMet;
        }

        public boolean isShowReserveNotMet() {
            return showReserveNotMet;
        }

        public boolean isShowSubjectTo() {
            return showSubjectTo;
        }

        public boolean isUserHasBINStatus() {
            return isUserHasBINStatus;
        }

        public boolean isUserHasHighBid() { return isUserHasHighBid; }

        public boolean isUserHasPreAuctionStatus() {
            return isUserHasPreAuctionStatus;
        }

        /**
         * Another is-named getter; it returns the String bIN_Status, or null.
         */
        public String isbIN_Status() {
            return bIN_Status;
        }

        public void setActive(boolean isActive) {
            this.isActive = isActive;
        }

        public void setActualServerTimeStamp(String actualServerTimeStamp) {
            this.actualServerTimeStamp = actualServerTimeStamp;
        }

        public void setAllowBINBeforeAuction(boolean allowBINBeforeAuction) {
            this.allowBINBeforeAuction = allowBINBeforeAuction;
        }

        public void setAllowBin(boolean allowBin) {
            this.allowBin = allowBin;
        }

        public void setAsset(Asset asset) {
            this.asset = asset;
        }

        public void setAssetStatus(String assetStatus) {
            this.assetStatus = assetStatus;
        }

        public void setAuctionEndDate(String auctionEndDate) {
            this.auctionEndDate = auctionEndDate;
        }

        public void setAuctionEndReasonBin(boolean isAuctionEndReasonBin) {
            this.isAuctionEndReasonBin = isAuctionEndReasonBin;
        }

        public void setAuctionEndedByPreAuctionOffer(boolean isAuctionEndedByPreAuctionOffer) {
            this.isAuctionEndedByPreAuctionOffer = isAuctionEndedByPreAuctionOffer;
        }

        public void setAuctionId(String auctionId) {
            this.auctionId = auctionId;
        }

        public void setAuctionListingStatus(String auctionListingStatus) {
            this.auctionListingStatus = auctionListingStatus;
        }

        public void setAuctionRunning(boolean isAuctionRunning) {
            this.isAuctionRunning = isAuctionRunning;
        }

        public void setAuctionStartDate(String auctionStartDate) {
            this.auctionStartDate = auctionStartDate;
        }

        public void setBINOrOfferSubmitted(boolean isBINOrOfferSubmitted) {
            this.isBINOrOfferSubmitted = isBINOrOfferSubmitted;
        }

        public void setBINSubmitted(boolean isBINSubmitted) {
            this.isBINSubmitted = isBINSubmitted;
        }

        public void setBidAmount(String bidAmount) {
            this.bidAmount = bidAmount;
        }

        public void setBidIncrement(String bidIncrement) {
            this.bidIncrement = bidIncrement;
        }

        public void setBidType(String bidType) {
            this.bidType = bidType;
        }

        public void setBiddingStatus(int biddingStatus) {
            this.biddingStatus = biddingStatus;
        }

        /**
         * Writes binPrice, exactly like setBinPrice. The parameter name shows which field it
         * targets.
         */
        public void setBinAmount(String binPrice) {
            this.binPrice = binPrice;
        }

        /**
         * Sets only the long binAmt; binPrice is left as it was.
         */
        public void setBinAmt(long binAmt) {
            this.binAmt = binAmt;
        }

        public void setBinPerformer(boolean isBinPerformer) {
            this.isBinPerformer = isBinPerformer;
        }

        public void setBinPrice(String binPrice) {
            this.binPrice = binPrice;
        }

        public void setBsUserHasHighBid(boolean bsUserHasHighBid) {
            this.bsUserHasHighBid = bsUserHasHighBid;
        }

        public void setBuyItNowUrl(String buyItNowUrl) {
            this.buyItNowUrl = buyItNowUrl;
        }

        public void setBuyersPremium(long buyersPremium) {
            this.buyersPremium = buyersPremium;
        }

        public void setBuyersPremiumMaximum(Double buyersPremiumMaximum) {
            this.buyersPremiumMaximum = buyersPremiumMaximum;
        }

        public void setBuyersPremiumMinimum(Double buyersPremiumMinimum) {
            this.buyersPremiumMinimum = buyersPremiumMinimum;
        }

        public void setBuyersPremiumPercentage(Double buyersPremiumPercentage) {
            this.buyersPremiumPercentage = buyersPremiumPercentage;
        }

        public void setBuyersPremiumText(String buyersPremiumText) {
            this.buyersPremiumText = buyersPremiumText;
        }

        public void setContractInfo(ContractInfo contractInfo) {
            this.contractInfo = contractInfo;
        }

        public void setCountDownTime(String countDownTime) {
            this.countDownTime = countDownTime;
        }

        public void setDiscoverable(boolean isDiscoverable) {
            this.isDiscoverable = isDiscoverable;
        }

        public void setDisplayReservePrice(boolean displayReservePrice) {
            this.displayReservePrice = displayReservePrice;
        }

        public void setEarnestMoneyDeposit(String earnestMoneyDeposit) {
            this.earnestMoneyDeposit = earnestMoneyDeposit;
        }

        public void setEarnestMoneyDepositText(String earnestMoneyDepositText) {
            this.earnestMoneyDepositText = earnestMoneyDepositText;
        }

        public void setEvent(Event event) {
            this.event = event;
        }

        public void setEventId(String eventId) {
            this.eventId = eventId;
        }

        public void setEventName(String eventName) {
            this.eventName = eventName;
        }

        public void setFCLTPollingEnabled(boolean isFCLTPollingEnabled) {
            this.isFCLTPollingEnabled = isFCLTPollingEnabled;
        }

        public void setFinanceable(boolean isFinanceable) {
            this.isFinanceable = isFinanceable;
        }

        public void setFlatBuyersPremium(Double flatBuyersPremium) {
            this.flatBuyersPremium = flatBuyersPremium;
        }

        public void setFormattedAuctionEndDate(String formattedAuctionEndDate) {
            this.formattedAuctionEndDate = formattedAuctionEndDate;
        }

        public void setFormattedAuctionStartDate(String formattedAuctionStartDate) {
            this.formattedAuctionStartDate = formattedAuctionStartDate;
        }

        /**
         * Writes bidIncrement, the same field that setBidIncrement writes.
         */
        public void setFormattedBidIncrement(String bidIncrement) {
            this.bidIncrement = bidIncrement;
        }

        public void setFormattedBuyersPremium(String formattedBuyersPremium) {
            this.formattedBuyersPremium = formattedBuyersPremium;
        }

        public void setFormattedCurrentServerTimestamp(String formattedCurrentServerTimestamp) {
            this.formattedCurrentServerTimestamp = formattedCurrentServerTimestamp;
        }

        public void setFormattedDateForCountDown(String formattedDateForCountDown) {
            this.formattedDateForCountDown = formattedDateForCountDown;
        }

        public void setFullIncentiveText(String fullIncentiveText) {
            this.fullIncentiveText = fullIncentiveText;
        }

        public void setHasAnyBid(boolean hasAnyBid) {
            this.hasAnyBid = hasAnyBid;
        }

        public void setHasAuctionEnded(boolean hasAuctionEnded) {
            this.hasAuctionEnded = hasAuctionEnded;
        }

        public void setHasAuctionStarted(boolean hasAuctionStarted) {
            this.hasAuctionStarted = hasAuctionStarted;
        }

        public void setHasBid(boolean hasBid) {
            this.hasBid = hasBid;
        }

        public void setHasEventAssociation(boolean hasEventAssociation) {
            this.hasEventAssociation = hasEventAssociation;
        }

        public void setHighestBidder(boolean isHighestBidder) {
            this.isHighestBidder = isHighestBidder;
        }

        public void setLastBidStatus(String lastBidStatus) {
            this.lastBidStatus = lastBidStatus;
        }

        public void setLiveAuctionEndTime(String liveAuctionEndTime) {
            this.liveAuctionEndTime = liveAuctionEndTime;
        }

        public void setLiveAuctionLocation(String liveAuctionLocation) {
            this.liveAuctionLocation = liveAuctionLocation;
        }

        public void setLiveAuctionLocation1(String liveAuctionLocation1) {
            this.liveAuctionLocation1 = liveAuctionLocation1;
        }

        public void setLiveAuctionLocation2(String liveAuctionLocation2) {
            this.liveAuctionLocation2 = liveAuctionLocation2;
        }

        public void setLiveAuctionLocationDescription(String liveAuctionLocationDescription) {
            this.liveAuctionLocationDescription = liveAuctionLocationDescription;
        }

        public void setLiveAuctionStartTime(String liveAuctionStartTime) {
            this.liveAuctionStartTime = liveAuctionStartTime;
        }

        public void setLiveEvent(boolean isLiveEvent) {
            this.isLiveEvent = isLiveEvent;
        }

        public void setLiveEventStatus(String liveEventStatus) {
            this.liveEventStatus = liveEventStatus;
        }

        public void setLuxury(boolean isLuxury) {
            this.isLuxury = isLuxury;
        }

        public void setNextBidAmount(String nextBidAmount) {
            this.nextBidAmount = nextBidAmount;
        }

        public void setOneMoreBid(boolean isOneMoreBid) {
            this.isOneMoreBid = isOneMoreBid;
        }

        public void setOneMoreSignalR(boolean isOneMoreSignalR) {
            this.isOneMoreSignalR = isOneMoreSignalR;
        }

        public void setPreAuctionOfferAccepted(boolean isPreAuctionOfferAccepted) {
            this.isPreAuctionOfferAccepted = isPreAuctionOfferAccepted;
        }

        /**
         * Stores the caller's list reference. Later changes to that list are visible through
         * getPreAuctionOffers.
         */
        public void setPreAuctionOffers(ArrayList<PreAuctionOffers> preAuctionOffers) {
            this.preAuctionOffers = preAuctionOffers;
        }

        public void setPreAuctionStatus(String preAuctionStatus) {
            this.preAuctionStatus = preAuctionStatus;
        }

        public void setPreAuctionUserStatus(String preAuctionUserStatus) {
            this.preAuctionUserStatus = preAuctionUserStatus;
        }

        public void setPreviousBidAmount(double previousBidAmount) {
            this.previousBidAmount = previousBidAmount;
        }

        public void setPreviousValue(String previousValue) {
            this.previousValue = previousValue;
        }

        public void setRegistered(boolean isRegistered) {
            this.isRegistered = isRegistered;
        }

        public void setReserve(String reserve) {
            this.reserve = reserve;
        }

        public void setSaleTransType(int saleTransType) {
            this.saleTransType = saleTransType;
        }

        public void setSellerApprovedBid(boolean sellerApprovedBid) {
            this.sellerApprovedBid = sellerApprovedBid;
        }

        public void setShowBidNow(boolean showBidNow) {
            this.showBidNow = showBidNow;
        }

        public void setShowBuyItNow(boolean showBuyItNow) {
            this.showBuyItNow = showBuyItNow;
        }

        public void setShowEventRegistration(boolean showEventRegistration) {
            this.showEventRegistration = showEventRegistration;
        }

        public void setShowForeClosureId(boolean showForeClosureId) {
            this.showForeClosureId = showForeClosureId;
        }

        public void setShowLoginToBid(boolean showLoginToBid) {
            this.showLoginToBid = showLoginToBid;
        }

        public void setShowMakeOffer(boolean showMakeOffer) {
            this.showMakeOffer = showMakeOffer;
        }

        public void setShowPreviousValue(boolean showPreviousValue) {
            this.showPreviousValue = showPreviousValue;
        }

        public void setShowReserveMet(boolean showReserveMet) {
            this.showReserveMet = showReserveMet;
        }

        public void setShowReserveNotMet(boolean showReserveNotMet) {
            this.showReserveNotMet = showReserveNotMet;
        }

        public void setShowSubjectTo(boolean showSubjectTo) {
            this.showSubjectTo = showSubjectTo;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimerDays(String timerDays) {
            this.timerDays = timerDays;
        }

        public void setTimerHours(String timerHours) {
            this.timerHours = timerHours;
        }

        public void setTimerMinutes(String timerMinutes) {
            this.timerMinutes = timerMinutes;
        }

        public void setTimerPrefix(String timerPrefix) {
            this.timerPrefix = timerPrefix;
        }

        public void setTimerSeconds(String timerSeconds) {
            this.timerSeconds = timerSeconds;
        }

        public void setUserHasBINStatus(boolean isUserHasBINStatus) {
            this.isUserHasBINStatus = isUserHasBINStatus;
        }

        public void setUserHasHighBid(boolean isUserHasHighBid) {
            this.isUserHasHighBid = isUserHasHighBid;
        }

        public void setUserHasPreAuctionStatus(boolean isUserHasPreAuctionStatus) {
            this.isUserHasPreAuctionStatus = isUserHasPreAuctionStatus;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setbIN_Status(String bIN_Status) {
            this.bIN_Status = bIN_Status;
        }

        public void setbIN_UserStatus(String bIN_UserStatus) {
            this.bIN_UserStatus = bIN_UserStatus;
        }

        public void setfCLRTName(String fCLRTName) {
            this.fCLRTName = fCLRTName;
        }

        public void setfCLRTNumber(String fCLRTNumber) {
            this.fCLRTNumber = fCLRTNumber;
        }

        public void setfCLRTPhone(String fCLRTPhone) {
            this.fCLRTPhone = fCLRTPhone;
        }

        public void setfLBuyerBidDetails(BuyerTypeModel fLBuyerBidDetails) {
            this.fLBuyerBidDetails = fLBuyerBidDetails;
        }

        public void setfLBuyerOfferDetails(BuyerTypeModel fLBuyerOfferDetails) {
            this.fLBuyerOfferDetails = fLBuyerOfferDetails;
        }
    }

    /**
     * A bare holder with public fields and no accessors. Listing exposes it both as a public field
     * and through getPublicRecordFCLT.
     */
    public class PublicRecordsFCLTInfo implements Serializable {
        public String blockNumber;
        public String legalLotNumber;
        public String legalUnit;
        public String subdivision;
    }

    /**
     * Filled only by deserialization from the commercialAssetAttributes key; there are no setters.
     * All descriptive values are kept as strings, including grossSquareFeet.
     */
    public class CommercialAssetAttributes implements Serializable {
        private ArrayList<CommercialAssetInfo> additionalAssetInfo;
        private String commercialPropertySubTypeDisplayString;
        private String commercialPropertyTypeDisplayString;
        private String grossSquareFeet;
        private String propertyKeyFeatures;
        private String propertyLegalDescription;
        private String propertyMarketingDescription;
        private String propertyTitle;
        private String propertyWebAddress;

        /**
         * Returns a fresh empty list when the field is null, so callers can iterate without a null
         * check. That new list is not stored, so adding to it does not change this object.
         */
        public ArrayList<CommercialAssetInfo> getAdditionalAssetInfo() {
            return additionalAssetInfo != null ? additionalAssetInfo : new ArrayList<>();
        }

        public String getCommercialPropertySubTypeDisplayString() {
            return commercialPropertySubTypeDisplayString;
        }

        public String getCommercialPropertyTypeDisplayString() {
            return commercialPropertyTypeDisplayString;
        }

        public String getGrossSquareFeet() {
            return grossSquareFeet;
        }

        public String getPropertyKeyFeatures() {
            return propertyKeyFeatures;
        }

        public String getPropertyLegalDescription() {
            return propertyLegalDescription;
        }

        public String getPropertyMarketingDescription() {
            return propertyMarketingDescription;
        }

        public String getPropertyTitle() {
            return propertyTitle;
        }

        public String getPropertyWebAddress() {
            return propertyWebAddress;
        }
    }

    /**
     * The fields are package-private, so other classes in this package can read or write them
     * directly as well as through the accessors.
     */
    public class BuyerTypeModel implements Serializable{
        String fLBuyerType;
        String fLProgramType;
        String shortFLProgramType;

        public String getShortFLProgramType() {
            return shortFLProgramType;
        }

        public String getfLBuyerType() {
            return fLBuyerType;
        }

        public String getfLProgramType() {
            return fLProgramType;
        }

        public void setShortFLProgramType(String shortFLProgramType) {
            this.shortFLProgramType = shortFLProgramType;
        }

        public void setfLBuyerType(String fLBuyerType) {
            this.fLBuyerType = fLBuyerType;
        }

        public void setfLProgramType(String fLProgramType) {
            this.fLProgramType = fLProgramType;
        }
    }

    /**
     * A single document entry inside a CommercialDocumentSection, read-only once decoded.
     */
    public class CommercialDocument implements Serializable {
        private String documentId;
        private String title;

        public String getDocumentId() {
            return documentId;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Groups CommercialDocument entries under a category name. Listing holds a list of these
     * sections; the outer and inner lists are each null when absent.
     */
    public class CommercialDocumentSection implements Serializable {
        private String categoryName;
        private ArrayList<CommercialDocument> commercialDocument;

        public String getCategoryName() {
            return categoryName;
        }

        public ArrayList<CommercialDocument> getCommercialDocument() {
            return commercialDocument;
        }
    }

    /**
     * Exposes the same getContent and getTitle names as LegalBanner, but decodes from the keys
     * bannerText and bannerTitle. The lower-case class name matches the Listing field that holds a
     * list of them.
     */
    public class customLegalBanners implements Serializable {
        private String bannerText;
        private String bannerTitle;

        /**
         * Returns bannerText, so code written for LegalBanner's getContent reads the equivalent
         * value here.
         */
        public String getContent() {
            return bannerText;
        }

        public String getTitle() {
            return bannerTitle;
        }
    }

    /**
     * The content and title keys map directly onto its two accessors.
     */
    public class LegalBanner implements Serializable {
        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One offer entry whose values, including formattedAmount and posted, stay as the server's
     * strings. Nothing here parses them.
     */
    public class PreAuctionOffers implements Serializable {
        private String formattedAmount;
        private String id;
        private String offerStatus;
        private String posted;
        private String rejectionReason;
        private String status;

        public String getFormattedAmount() {
            return formattedAmount;
        }

        public String getId() {
            return id;
        }

        public String getOfferStatus() {
            return offerStatus;
        }

        public String getPosted() {
            return posted;
        }

        public String getRejectionReason() {
            return rejectionReason;
        }

        public String getStatus() {
            return status;
        }
    }

    /**
     * Contract data reached through BiddingWidgetInfo.getContractInfo. It mixes primitive flags,
     * which read false when absent, with nullable Boolean and Integer fields whose getters can
     * return null.
     */
    public class ContractInfo implements Serializable {
        private String allPartiesSignedDate;
        private AssetManagerInfo assetManagerInfo;
        private String bidId;
        private boolean canShowContractLink;
        private String checkoutFormCompletionDate;
        private String checkoutFormDueStatus;
        private String checkoutFormReceipt;
        private ClosingCompanyInfo closingCompanyInfo;
        private String closingDocsApprovedDate;
        private String closingDocsSentToServicerDate;
        private String contractLinkText;
        private String contractUrl;
        private String deedFullyExecutedDate;
        private String deedSentToSellerDate;
        private String downloadLink;
        private String emdReceipt;
        private String emdReceivedDate;
        private String entityDocumentsDate;
        private String entityDocumentsReceipt;
        private String estimatedClosingDate;
        private String formattedOfferAmount;
        /**
         * Public and boxed, so it can be assigned directly and may be null. getBin returns it
         * unchanged, and unboxing a null result into boolean throws NullPointerException.
         */
        public Boolean isBin;
        private boolean isContractLinkEnabled;
        private boolean isDeedorClosingDocDateVisible;
        private boolean isDownloadLinkVisible;
        /**
         * Follows the same public, nullable pattern as isBin and is read through
         * getPreAuctionOffer.
         */
        public Boolean isPreAuctionOffer;
        // Whether the contract is checked out through the HBCF form
        private boolean isHBCF;

        /**
         * Declared among the fields. It reads false when the key is absent.
         */
        public boolean isHBCF() {
            return isHBCF;
        }
        private boolean isRevisionRequired;
        private String offerPriceDisplayStr;
        private String postAuctionStatus;
        /**
         * An Integer, so an absent step is null rather than 0.
         */
        private Integer postAuctionStep;
        private String proofOfFundsDate;
        private String proofOfFundsReceipt;
        private String revisionUrl;
        private String sellerReviewCompletionDate;
        /**
         * A nullable Boolean, distinct from Listing's primitive showEmdInFullProgress. Nothing
         * copies one into the other.
         */
        private Boolean showEmdInFullProgress;
        private String soldDate;
        private Boolean submitEarnestMoneyDeposit;
        private TitleCompanyInfo titleCompanyInfo;

        public String getAllPartiesSignedDate() {
            return allPartiesSignedDate;
        }

        public AssetManagerInfo getAssetManagerInfo() {
            return assetManagerInfo;
        }

        public String getBidId() {
            return bidId;
        }

        /**
         * Returns the possibly null public isBin field as is.
         */
        public Boolean getBin() {
            return isBin;
        }

        public String getCheckoutFormCompletionDate() {
            return checkoutFormCompletionDate;
        }

        public String getCheckoutFormDueStatus() {
            return checkoutFormDueStatus;
        }

        public String getCheckoutFormReceipt() {
            return checkoutFormReceipt;
        }

        public ClosingCompanyInfo getClosingCompanyInfo() {
            return closingCompanyInfo;
        }

        public String getClosingDocsApprovedDate() {
            return closingDocsApprovedDate;
        }

        public String getClosingDocsSentToServicerDate() {
            return closingDocsSentToServicerDate;
        }

        public String getContractLinkText() {
            return contractLinkText;
        }

        public String getContractUrl() {
            return contractUrl;
        }

        public String getDeedFullyExecutedDate() {
            return deedFullyExecutedDate;
        }

        public String getDeedSentToSellerDate() {
            return deedSentToSellerDate;
        }

        public String getDownloadLink() {
            return downloadLink;
        }

        public String getEmdReceipt() {
            return emdReceipt;
        }

        public String getEmdReceivedDate() {
            return emdReceivedDate;
        }

        public String getEntityDocumentsDate() {
            return entityDocumentsDate;
        }

        public String getEntityDocumentsReceipt() {
            return entityDocumentsReceipt;
        }

        public String getEstimatedClosingDate() {
            return estimatedClosingDate;
        }

        public String getFormattedOfferAmount() {
            return formattedOfferAmount;
        }

        public String getOfferPriceDisplayStr() {
            return offerPriceDisplayStr;
        }

        public String getPostAuctionStatus() {
            return postAuctionStatus;
        }

        /**
         * May be null when no step was sent, so check for null before unboxing or comparing
         * numerically.
         */
        public Integer getPostAuctionStep() {
            return postAuctionStep;
        }

        public Boolean getPreAuctionOffer() {
            return isPreAuctionOffer;
        }

        public String getProofOfFundsDate() {
            return proofOfFundsDate;
        }

        public String getProofOfFundsReceipt() {
            return proofOfFundsReceipt;
        }

        public String getRevisionUrl() {
            return revisionUrl;
        }

        public String getSellerReviewCompletionDate() {
            return sellerReviewCompletionDate;
        }

        public Boolean getShowEmdInFullProgress() {
            return showEmdInFullProgress;
        }

        public String getSoldDate() {
            return soldDate;
        }

        public Boolean getSubmitEarnestMoneyDeposit() {
            return submitEarnestMoneyDeposit;
        }

        public TitleCompanyInfo getTitleCompanyInfo() {
            return titleCompanyInfo;
        }

        public boolean isCanShowContractLink() {
            return canShowContractLink;
        }

        public boolean isContractLinkEnabled() {
            return isContractLinkEnabled;
        }

        public boolean isDeedorClosingDocDateVisible() {
            return isDeedorClosingDocDateVisible;
        }

        public boolean isDownloadLinkVisible() {
            return isDownloadLinkVisible;
        }

        public boolean isRevisionRequired() {
            return isRevisionRequired;
        }

        public void setAllPartiesSignedDate(String allPartiesSignedDate) {
            this.allPartiesSignedDate = allPartiesSignedDate;
        }

        public void setAssetManagerInfo(AssetManagerInfo assetManagerInfo) {
            this.assetManagerInfo = assetManagerInfo;
        }

        /**
         * Accepts null, after which getBin returns null.
         */
        public void setBin(Boolean isBin) {
            this.isBin = isBin;
        }

        public void setCheckoutFormCompletionDate(String checkoutFormCompletionDate) {
            this.checkoutFormCompletionDate = checkoutFormCompletionDate;
        }

        public void setCheckoutFormDueStatus(String checkoutFormDueStatus) {
            this.checkoutFormDueStatus = checkoutFormDueStatus;
        }

        public void setCheckoutFormReceipt(String checkoutFormReceipt) {
            this.checkoutFormReceipt = checkoutFormReceipt;
        }

        public void setClosingCompanyInfo(ClosingCompanyInfo closingCompanyInfo) {
            this.closingCompanyInfo = closingCompanyInfo;
        }

        public void setClosingDocsApprovedDate(String closingDocsApprovedDate) {
            this.closingDocsApprovedDate = closingDocsApprovedDate;
        }

        public void setClosingDocsSentToServicerDate(String closingDocsSentToServicerDate) {
            this.closingDocsSentToServicerDate = closingDocsSentToServicerDate;
        }

        public void setDeedFullyExecutedDate(String deedFullyExecutedDate) {
            this.deedFullyExecutedDate = deedFullyExecutedDate;
        }

        public void setDeedSentToSellerDate(String deedSentToSellerDate) {
            this.deedSentToSellerDate = deedSentToSellerDate;
        }

        public void setDeedorClosingDocDateVisible(boolean isDeedorClosingDocDateVisible) {
            this.isDeedorClosingDocDateVisible = isDeedorClosingDocDateVisible;
        }

        public void setEmdReceipt(String emdReceipt) {
            this.emdReceipt = emdReceipt;
        }

        public void setEmdReceivedDate(String emdReceivedDate) {
            this.emdReceivedDate = emdReceivedDate;
        }

        public void setEntityDocumentsDate(String entityDocumentsDate) {
            this.entityDocumentsDate = entityDocumentsDate;
        }

        public void setEntityDocumentsReceipt(String entityDocumentsReceipt) {
            this.entityDocumentsReceipt = entityDocumentsReceipt;
        }

        public void setEstimatedClosingDate(String estimatedClosingDate) {
            this.estimatedClosingDate = estimatedClosingDate;
        }

        public void setPreAuctionOffer(Boolean isPreAuctionOffer) {
            this.isPreAuctionOffer = isPreAuctionOffer;
        }

        public void setProofOfFundsDate(String proofOfFundsDate) {
            this.proofOfFundsDate = proofOfFundsDate;
        }

        public void setProofOfFundsReceipt(String proofOfFundsReceipt) {
            this.proofOfFundsReceipt = proofOfFundsReceipt;
        }

        public void setSellerReviewCompletionDate(String sellerReviewCompletionDate) {
            this.sellerReviewCompletionDate = sellerReviewCompletionDate;
        }

        public void setShowEmdInFullProgress(Boolean showEmdInFullProgress) {
            this.showEmdInFullProgress = showEmdInFullProgress;
        }

        public void setSoldDate(String soldDate) {
            this.soldDate = soldDate;
        }

        public void setSubmitEarnestMoneyDeposit(Boolean submitEarnestMoneyDeposit) {
            this.submitEarnestMoneyDeposit = submitEarnestMoneyDeposit;
        }

        public void setTitleCompanyInfo(TitleCompanyInfo titleCompanyInfo) {
            this.titleCompanyInfo = titleCompanyInfo;
        }
    }

    /**
     * A name and site address pair, as listed by Attributes.getLendingPartners.
     */
    public class LendingPartners implements Serializable {
        private String name;
        private String siteUrl;

        public String getName() {
            return name;
        }

        public String getSiteUrl() {
            return siteUrl;
        }
    }

    /**
     * Asset details reached through BiddingWidgetInfo.getAsset().getAttributes(). Gson matches
     * keys to field names exactly. So the capitalised AllowClosingCompanyInfo and
     * FullIncentiveText fill only from capitalised keys, and ReportedVacant and reportedVacant
     * fill from separate keys. Several accessors are aliases over one field.
     */
    public class Attributes implements Serializable {
        private boolean AllowClosingCompanyInfo;
        private String FullIncentiveText;
        /**
         * setReportedVacant keeps this equal to reportedVacant. isReportedVacant reads only the
         * lower-case field.
         */
        private boolean ReportedVacant;
        /**
         * Elements are CommercialAssetAttributes objects, while CommercialAssetAttributes' own
         * additionalAssetInfo holds CommercialAssetInfo. The getter here returns null, not an
         * empty list, when absent.
         */
        private ArrayList<CommercialAssetAttributes> additionalAssetInfo;
        private int auctionCycle;
        private String bIN_Status;
        private String bIN_UserStatus;
        /**
         * A long that is independent of BiddingWidgetInfo's binAmt and binPrice.
         */
        private long binAmount;
        private boolean brokerCoOp;
        private String brokerageLicenseNumber;
        private boolean bsUserHasHighBid;
        private String buyersPremiumText;
        private String conveyanceType;
        private String county;
        /**
         * The plain int earnestMoneyDeposit sits beside nullable Double flat, minimum, maximum and
         * percentage variants. No method here computes one from the others.
         */
        private int earnestMoneyDeposit;
        private Double earnestMoneyDepositFlat;
        private Double earnestMoneyDepositMaximum;
        private Double earnestMoneyDepositMinimum;
        private Double earnestMoneyDepositPercentage;
        private String earnestMoneyDepositText;
        private boolean expressClosingGuarantee;
        private String fCLRTAddress;
        private String fCLRTCity;
        private String fCLRTName;
        private String fCLRTNumber;
        private String fCLRTPhone;
        private String fCLRTState;
        private String fCLRTZip;
        private boolean financingAvailable;
        private boolean hasAnyBid;
        private boolean hasBuyersPremium;
        private boolean interiorAccessAvailable;
        private boolean isAuctionEndReasonBin;
        private boolean isAuctionEndedByPreAuctionOffer;
        private boolean isBINSubmitted;
        private boolean isBinPerformer;
        private boolean isFinanceable;
        private boolean isListedByAvailable;
        private boolean isPreAuctionOfferAccepted;
        private boolean isReserveReduced;
        private boolean isUserHasBINStatus;
        private boolean isUserHasPreAuctionStatus;
        private String lastBidStatus;
        private ArrayList<LendingPartners> lendingPartners;
        private String listingAgentAddress;
        private String listingAgentCompanyName;
        private String listingAgentEmail;
        private String listingAgentFirstName;
        private String listingAgentLastName;
        private String listingAgentLicense;
        private String listingAgentPhone;
        private String managingBrokerLicenseNumber;
        private String managingBrokerName;
        private String marketingVideoURL;
        private String occupancyStatus;
        private int pool;
        /**
         * A boolean here, read by isPreAuctionStatus. The BiddingWidgetInfo field of the same name
         * is a String.
         */
        private boolean preAuctionStatus;
        private String preAuctionUserStatus;
        private String propertySubType;
        private String propertyType;
        private String propertyWebAddress;
        private String redemptionAmount;
        private String redemptionEndDate;
        private String redemptionStartDate;
        private boolean rental;
        private boolean reportedVacant;
        private String sellerCode;
        private String sellerTitleCompany;
        private String sellerTitleContactName;
        private String sellerTitleEmail;
        private String sellerTitlePhone;
        private boolean showForeClosureId;
        private String transactionType;

        // Joins the non-null address parts with commas.
        public String getFCLRTCompleteAddress() {
            // Collects only non-null parts, in the fixed order address, city, state, zip. Empty
            // strings are not null and are kept, so an empty address with city "C" gives ",C".
            ArrayList<String> list = new ArrayList<>();
            if (fCLRTAddress != null) {
                list.add(fCLRTAddress);
            }
            if (fCLRTCity != null) {
                list.add(fCLRTCity);
            }
            if (fCLRTState != null) {
                list.add(fCLRTState);
            }
            if (fCLRTZip != null) {
                list.add(fCLRTZip);
            }
            // Joins with a bare comma and no space. Address "A", city null, state "S" and zip "Z"
            // give "A,S,Z".
            StringBuilder builder = new StringBuilder();
            Iterator<String> iterator = list.iterator();
            // Appends a comma only after confirming another part follows, so there is no trailing
            // comma. With every part null the result is the empty string, never null.
            if (iterator.hasNext()) {
                while (true) {
                    builder.append(iterator.next());
                    if (!iterator.hasNext()) {
                        break;
                    }
                    builder.append(",");
                }
            }
            return builder.toString();
        }

        // Flattens this object's JSON form into a key/value map.
        public HashMap<String, String> getListedByAgentInfo() {
            // Uses a plain new Gson, not Serialization's configured one. Under Gson's defaults,
            // fields holding null are left out, so the map has keys only for non-null object
            // fields plus the primitive fields.
            String json = new Gson().toJson(this);
            HashMap<String, String> map = new HashMap<>();
            // If the Gson output fails to parse, the loop is skipped and the method returns
            // whatever entries were added so far, possibly none.
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = null;
                    // A key whose value getString cannot supply is still put into the map, with a
                    // null value, rather than dropped.
                    try {
                        value = object.getString(key);
                    } catch (JSONException e) {}
                    map.put(key, value);
                }
            } catch (JSONException e) {}
            return map;
        }

        /**
         * Joins the null-safe first and last name getters with one space, so the result is never
         * null. First name "Ann" and no last name give "Ann ", and both missing give a single
         * space.
         */
        public String getListingAgentFullName() {
            return getListingAgentFirstName() + " " + getListingAgentLastName();
        }

        /**
         * Returns true when any of fCLRTName, fCLRTPhone or fCLRTAddress holds non-blank text; the
         * city, state, zip and number fields do not count. A name of only spaces, a null phone and
         * address "1 Main" give true.
         */
        public boolean iSAnyTrusteeInfo() {
            // The nested checks return false only when all three fields are null or
            // whitespace-only.
            if (fCLRTName == null || fCLRTName.trim().isEmpty()) {
                if (fCLRTPhone == null || fCLRTPhone.trim().isEmpty()) {
                    if (fCLRTAddress == null || fCLRTAddress.trim().isEmpty()) {
                        return false;
                    }
                }
            }
            return true;
        }

        /**
         * Returns the stored list as is, null when the key was absent, unlike the empty-list
         * default in CommercialAssetAttributes.
         */
        public ArrayList<CommercialAssetAttributes> getAdditionalAssetInfo() {
            return additionalAssetInfo;
        }

        public int getAuctionCycle() {
            return auctionCycle;
        }

        public long getBinAmount() {
            return binAmount;
        }

        public String getBrokerageLicenseNumber() {
            return brokerageLicenseNumber;
        }

        public String getBuyersPremiumText() {
            return buyersPremiumText;
        }

        public String getConveyanceType() {
            return conveyanceType;
        }

        public String getCounty() {
            return county;
        }

        public int getEarnestMoneyDeposit() {
            return earnestMoneyDeposit;
        }

        public Double getEarnestMoneyDepositFlat() {
            return earnestMoneyDepositFlat;
        }

        public Double getEarnestMoneyDepositMaximum() {
            return earnestMoneyDepositMaximum;
        }

        public Double getEarnestMoneyDepositMinimum() {
            return earnestMoneyDepositMinimum;
        }

        public Double getEarnestMoneyDepositPercentage() {
            return earnestMoneyDepositPercentage;
        }

        public String getEarnestMoneyDepositText() {
            return earnestMoneyDepositText;
        }

        /**
         * getFullIncentiveText and isFullIncentiveText both return the capitalised
         * FullIncentiveText field.
         */
        public String getFullIncentiveText() {
            return FullIncentiveText;
        }

        public String getLastBidStatus() {
            return lastBidStatus;
        }

        public ArrayList<LendingPartners> getLendingPartners() {
            return lendingPartners;
        }

        public String getListingAgentAddress() {
            return listingAgentAddress;
        }

        public String getListingAgentCompanyName() {
            return listingAgentCompanyName;
        }

        public String getListingAgentEmail() {
            return listingAgentEmail;
        }

        /**
         * Both listing-agent name getters turn null into "". This keeps getListingAgentFullName
         * from containing the text "null" that string concatenation would produce.
         */
        public String getListingAgentFirstName() {
            return listingAgentFirstName == null ? "" : listingAgentFirstName;
        }

        public String getListingAgentLastName() {
            return listingAgentLastName == null ? "" : listingAgentLastName;
        }

        public String getListingAgentLicense() {
            return listingAgentLicense;
        }

        public String getListingAgentPhone() {
            return listingAgentPhone;
        }

        public String getManagingBrokerLicenseNumber() {
            return managingBrokerLicenseNumber;
        }

        public String getManagingBrokerName() {
            return managingBrokerName;
        }

        public String getMarketingVideoURL() {
            return marketingVideoURL;
        }

        /**
         * Null becomes "", so callers can compare the status without a null check.
         */
        public String getOccupancyStatus() {
            return occupancyStatus == null ? "" : occupancyStatus;
        }

        public int getPool() {
            return pool;
        }

        public String getPreAuctionUserStatus() {
            return preAuctionUserStatus;
        }

        public String getPropertySubType() {
            return propertySubType;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public String getPropertyWebAddress() {
            return propertyWebAddress;
        }

        public String getRedemptionAmount() {
            return redemptionAmount;
        }

        public String getRedemptionEndDate() {
            return redemptionEndDate;
        }

        public String getRedemptionStartDate() {
            return redemptionStartDate;
        }

        /**
         * Null becomes "", matching getOccupancyStatus.
         */
        public String getSellerCode() {
            return sellerCode == null ? "" : sellerCode;
        }

        public String getSellerTitleCompany() {
            return sellerTitleCompany;
        }

        public String getSellerTitleContactName() {
            return sellerTitleContactName;
        }

        public String getSellerTitleEmail() {
            return sellerTitleEmail;
        }

        public String getSellerTitlePhone() {
            return sellerTitlePhone;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getbIN_Status() {
            return bIN_Status;
        }

        public String getbIN_UserStatus() {
            return bIN_UserStatus;
        }

        public String getfCLRTAddress() {
            return fCLRTAddress;
        }

        public String getfCLRTCity() {
            return fCLRTCity;
        }

        public String getfCLRTName() {
            return fCLRTName;
        }

        public String getfCLRTNumber() {
            return fCLRTNumber;
        }

        public String getfCLRTPhone() {
            return fCLRTPhone;
        }

        public String getfCLRTState() {
            return fCLRTState;
        }

        public String getfCLRTZip() {
            return fCLRTZip;
        }

        public boolean isAllowClosingCompanyInfo() {
            return AllowClosingCompanyInfo;
        }

        public boolean isAuctionEndReasonBin() {
            return isAuctionEndReasonBin;
        }

        public boolean isAuctionEndedByPreAuctionOffer() {
            return isAuctionEndedByPreAuctionOffer;
        }

        public boolean isBINSubmitted() {
            return isBINSubmitted;
        }

        public boolean isBinPerformer() {
            return isBinPerformer;
        }

        public boolean isBrokerCoOp() {
            return brokerCoOp;
        }

        public boolean isBsUserHasHighBid() {
            return bsUserHasHighBid;
        }

        /**
         * isExpressClosingGuarantee and isExpressClosingGuaranteed read the same field, and both
         * setters below write it.
         */
        public boolean isExpressClosingGuarantee() {
            return expressClosingGuarantee;
        }

        public boolean isExpressClosingGuaranteed() {
            return expressClosingGuarantee;
        }

        public boolean isFinanceable() {
            return isFinanceable;
        }

        public boolean isFinancingAvailable() {
            return financingAvailable;
        }

        /**
         * Returns a String despite the "is" prefix. It reads the same field as
         * getFullIncentiveText.
         */
        public String isFullIncentiveText() {
            return FullIncentiveText;
        }

        public boolean isHasAnyBid() {
            return hasAnyBid;
        }

        public boolean isHasBuyersPremium() {
            return hasBuyersPremium;
        }

        public boolean isInteriorAccessAvailable() {
            return interiorAccessAvailable;
        }

        public boolean isListedByAvailable() {
            return isListedByAvailable;
        }

        public boolean isPreAuctionOfferAccepted() {
            return isPreAuctionOfferAccepted;
        }

        public boolean isPreAuctionStatus() {
            return preAuctionStatus;
        }

        public boolean isRental() {
            return rental;
        }

        /**
         * Reads the lower-case reportedVacant; the capitalised ReportedVacant has no getter.
         */
        public boolean isReportedVacant() {
            return reportedVacant;
        }

        public boolean isReserveReduced() {
            return isReserveReduced;
        }

        public boolean isShowForeClosureId() {
            return showForeClosureId;
        }

        public boolean isUserHasBINStatus() {
            return isUserHasBINStatus;
        }

        public boolean isUserHasPreAuctionStatus() {
            return isUserHasPreAuctionStatus;
        }

        public void setAdditionalAssetInfo(ArrayList<CommercialAssetAttributes> additionalAssetInfo) {
            this.additionalAssetInfo = additionalAssetInfo;
        }

        /**
         * Assigns the capitalised field without this.; this works because the parameter differs
         * from it in case.
         */
        public void setAllowClosingCompanyInfo(boolean allowClosingCompanyInfo) {
            AllowClosingCompanyInfo = allowClosingCompanyInfo;
        }

        public void setAuctionCycle(int auctionCycle) {
            this.auctionCycle = auctionCycle;
        }

        public void setAuctionEndReasonBin(boolean isAuctionEndReasonBin) {
            this.isAuctionEndReasonBin = isAuctionEndReasonBin;
        }

        public void setAuctionEndedByPreAuctionOffer(boolean isAuctionEndedByPreAuctionOffer) {
            this.isAuctionEndedByPreAuctionOffer = isAuctionEndedByPreAuctionOffer;
        }

        public void setBINSubmitted(boolean isBINSubmitted) {
            this.isBINSubmitted = isBINSubmitted;
        }

        public void setBinAmount(long binAmount) {
            this.binAmount = binAmount;
        }

        public void setBinPerformer(boolean isBinPerformer) {
            this.isBinPerformer = isBinPerformer;
        }

        public void setBrokerCoOp(boolean brokerCoOp) {
            this.brokerCoOp = brokerCoOp;
        }

        public void setBrokerageLicenseNumber(String brokerageLicenseNumber) {
            this.brokerageLicenseNumber = brokerageLicenseNumber;
        }

        public void setBsUserHasHighBid(boolean bsUserHasHighBid) {
            this.bsUserHasHighBid = bsUserHasHighBid;
        }

        public void setBuyersPremiumText(String buyersPremiumText) {
            this.buyersPremiumText = buyersPremiumText;
        }

        public void setConveyanceType(String conveyanceType) {
            this.conveyanceType = conveyanceType;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setEarnestMoneyDeposit(int earnestMoneyDeposit) {
            this.earnestMoneyDeposit = earnestMoneyDeposit;
        }

        public void setEarnestMoneyDepositFlat(Double earnestMoneyDepositFlat) {
            this.earnestMoneyDepositFlat = earnestMoneyDepositFlat;
        }

        public void setEarnestMoneyDepositMaximum(Double earnestMoneyDepositMaximum) {
            this.earnestMoneyDepositMaximum = earnestMoneyDepositMaximum;
        }

        public void setEarnestMoneyDepositMinimum(Double earnestMoneyDepositMinimum) {
            this.earnestMoneyDepositMinimum = earnestMoneyDepositMinimum;
        }

        public void setEarnestMoneyDepositPercentage(Double earnestMoneyDepositPercentage) {
            this.earnestMoneyDepositPercentage = earnestMoneyDepositPercentage;
        }

        public void setEarnestMoneyDepositText(String earnestMoneyDepositText) {
            this.earnestMoneyDepositText = earnestMoneyDepositText;
        }

        /**
         * Both setters write expressClosingGuarantee, so either name sets the value that both
         * getters read.
         */
        public void setExpressClosingGuarantee(boolean expressClosingGuarantee) {
            this.expressClosingGuarantee = expressClosingGuarantee;
        }

        public void setExpressClosingGuaranteed(boolean expressClosingGuarantee) {
            this.expressClosingGuarantee = expressClosingGuarantee;
        }

        public void setFinanceable(boolean isFinanceable) {
            this.isFinanceable = isFinanceable;
        }

        public void setFinancingAvailable(boolean financingAvailable) {
            this.financingAvailable = financingAvailable;
        }

        /**
         * Like setAllowClosingCompanyInfo, this writes the capitalised field directly, relying on
         * the case difference from the parameter.
         */
        public void setFullIncentiveText(String fullIncentiveText) {
            FullIncentiveText = fullIncentiveText;
        }

        public void setHasAnyBid(boolean hasAnyBid) {
            this.hasAnyBid = hasAnyBid;
        }

        public void setHasBuyersPremium(boolean hasBuyersPremium) {
            this.hasBuyersPremium = hasBuyersPremium;
        }

        public void setInteriorAccessAvailable(boolean interiorAccessAvailable) {
            this.interiorAccessAvailable = interiorAccessAvailable;
        }

        public void setLastBidStatus(String lastBidStatus) {
            this.lastBidStatus = lastBidStatus;
        }

        public void setListedByAvailable(boolean isListedByAvailable) {
            this.isListedByAvailable = isListedByAvailable;
        }

        public void setListingAgentAddress(String listingAgentAddress) {
            this.listingAgentAddress = listingAgentAddress;
        }

        public void setListingAgentCompanyName(String listingAgentCompanyName) {
            this.listingAgentCompanyName = listingAgentCompanyName;
        }

        public void setListingAgentEmail(String listingAgentEmail) {
            this.listingAgentEmail = listingAgentEmail;
        }

        public void setListingAgentFirstName(String listingAgentFirstName) {
            this.listingAgentFirstName = listingAgentFirstName;
        }

        public void setListingAgentLastName(String listingAgentLastName) {
            this.listingAgentLastName = listingAgentLastName;
        }

        public void setListingAgentLicense(String listingAgentLicense) {
            this.listingAgentLicense = listingAgentLicense;
        }

        public void setListingAgentPhone(String listingAgentPhone) {
            this.listingAgentPhone = listingAgentPhone;
        }

        public void setManagingBrokerLicenseNumber(String managingBrokerLicenseNumber) {
            this.managingBrokerLicenseNumber = managingBrokerLicenseNumber;
        }

        public void setManagingBrokerName(String managingBrokerName) {
            this.managingBrokerName = managingBrokerName;
        }

        public void setMarketingVideoURL(String marketingVideoURL) {
            this.marketingVideoURL = marketingVideoURL;
        }

        public void setOccupancyStatus(String occupancyStatus) {
            this.occupancyStatus = occupancyStatus;
        }

        public void setPool(int pool) {
            this.pool = pool;
        }

        public void setPreAuctionOfferAccepted(boolean isPreAuctionOfferAccepted) {
            this.isPreAuctionOfferAccepted = isPreAuctionOfferAccepted;
        }

        public void setPreAuctionStatus(boolean preAuctionStatus) {
            this.preAuctionStatus = preAuctionStatus;
        }

        public void setPreAuctionUserStatus(String preAuctionUserStatus) {
            this.preAuctionUserStatus = preAuctionUserStatus;
        }

        public void setPropertySubType(String propertySubType) {
            this.propertySubType = propertySubType;
        }

        public void setPropertyType(String propertyType) {
            this.propertyType = propertyType;
        }

        public void setPropertyWebAddress(String propertyWebAddress) {
            this.propertyWebAddress = propertyWebAddress;
        }

        public void setRedemptionAmount(String redemptionAmount) {
            this.redemptionAmount = redemptionAmount;
        }

        public void setRedemptionEndDate(String redemptionEndDate) {
            this.redemptionEndDate = redemptionEndDate;
        }

        public void setRedemptionStartDate(String redemptionStartDate) {
            this.redemptionStartDate = redemptionStartDate;
        }

        public void setRental(boolean rental) {
            this.rental = rental;
        }

        /**
         * The chained assignment sets reportedVacant first and then copies the same value into
         * ReportedVacant, so the two are equal after this call. Decoding can still leave them
         * different when the JSON carries only one key, or both keys with different values.
         */
        public void setReportedVacant(boolean reportedVacant) {
            ReportedVacant = this.reportedVacant = reportedVacant;
        }

        public void setReserveReduced(boolean isReserveReduced) {
            this.isReserveReduced = isReserveReduced;
        }

        public void setSellerCode(String sellerCode) {
            this.sellerCode = sellerCode;
        }

        public void setSellerTitleCompany(String sellerTitleCompany) {
            this.sellerTitleCompany = sellerTitleCompany;
        }

        public void setSellerTitleContactName(String sellerTitleContactName) {
            this.sellerTitleContactName = sellerTitleContactName;
        }

        public void setSellerTitleEmail(String sellerTitleEmail) {
            this.sellerTitleEmail = sellerTitleEmail;
        }

        public void setSellerTitlePhone(String sellerTitlePhone) {
            this.sellerTitlePhone = sellerTitlePhone;
        }

        public void setShowForeClosureId(boolean showForeClosureId) {
            this.showForeClosureId = showForeClosureId;
        }

        public void setTransactionType(String transactionType) {
            this.transactionType = transactionType;
        }

        public void setUserHasBINStatus(boolean isUserHasBINStatus) {
            this.isUserHasBINStatus = isUserHasBINStatus;
        }

        public void setUserHasPreAuctionStatus(boolean isUserHasPreAuctionStatus) {
            this.isUserHasPreAuctionStatus = isUserHasPreAuctionStatus;
        }

        public void setbIN_Status(String bIN_Status) {
            this.bIN_Status = bIN_Status;
        }

        public void setbIN_UserStatus(String bIN_UserStatus) {
            this.bIN_UserStatus = bIN_UserStatus;
        }

        public void setfCLRTAddress(String fCLRTAddress) {
            this.fCLRTAddress = fCLRTAddress;
        }

        public void setfCLRTCity(String fCLRTCity) {
            this.fCLRTCity = fCLRTCity;
        }

        public void setfCLRTName(String fCLRTName) {
            this.fCLRTName = fCLRTName;
        }

        public void setfCLRTNumber(String fCLRTNumber) {
            this.fCLRTNumber = fCLRTNumber;
        }

        public void setfCLRTPhone(String fCLRTPhone) {
            this.fCLRTPhone = fCLRTPhone;
        }

        public void setfCLRTState(String fCLRTState) {
            this.fCLRTState = fCLRTState;
        }

        public void setfCLRTZip(String fCLRTZip) {
            this.fCLRTZip = fCLRTZip;
        }
    }

    /**
     * The event a listing belongs to, reached through BiddingWidgetInfo.getEvent(). Times such as
     * auctionEnd and marketingStart are plain strings, so the Date adapter registered in
     * Serialization does not apply to them.
     */
    public class Event implements Serializable {
        private String auctionEnd;

        private String auctionType;

        private String creditCardRequired;

        private String eventTypeForSummary;

        private boolean featured;

        private String id;

        private boolean isFirstLookEvent;

        /**
         * isLegacy is a String, not a boolean, and is exposed as getIsLegacy.
         */
        private String isLegacy;

        private boolean isRegistered;

        private String marketingStart;

        /**
         * Comes from its own key beside marketingStart; the class does no time-zone conversion
         * between the two.
         */
        private String marketingStart_UTC;

        private String name;

        private String refId;

        private String status;

        public String getAuctionEnd() { return auctionEnd; }

        public String getAuctionType() {
            return auctionType;
        }

        public String getCreditCardRequired() {
            return creditCardRequired;
        }

        public String getEventTypeForSummary() { return eventTypeForSummary; }

        public String getId() {
            return id;
        }

        public String getIsLegacy() {
            return isLegacy;
        }

        public String getMarketingStart() {
            return marketingStart;
        }

        public String getMarketingStart_UTC() {
            return marketingStart_UTC;
        }

        public String getName() {
            return name;
        }

        public String getRefId() {
            return refId;
        }

        public String getStatus() {
            return status;
        }

        public boolean isFeatured() {
            return featured;
        }

        public boolean isFirstLookEvent() { return isFirstLookEvent; }

        public boolean isRegistered() {
            return isRegistered;
        }

        public void setAuctionEnd(String auctionEnd) { this.auctionEnd = auctionEnd; }

        public void setAuctionType(String auctionType) {
            this.auctionType = auctionType;
        }

        public void setCreditCardRequired(String creditCardRequired) {
            this.creditCardRequired = creditCardRequired;
        }

        public void setEventTypeForSummary(String eventTypeForSummary) { this.eventTypeForSummary = eventTypeForSummary; }

        public void setFeatured(boolean featured) {
            this.featured = featured;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsLegacy(String isLegacy) {
            this.isLegacy = isLegacy;
        }

        public void setMarketingStart(String marketingStart) {
            this.marketingStart = marketingStart;
        }

        public void setMarketingStart_UTC(String marketingStart_UTC) {
            this.marketingStart_UTC = marketingStart_UTC;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRefId(String refId) {
            this.refId = refId;
        }

        /**
         * Assigns isRegistered without this., since the parameter is named registered and does not
         * shadow it.
         */
        public void setRegistered(boolean registered) {
            isRegistered = registered;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * A public-field record attached to a Bid. Its Date fields auctionStartDate and bidPosted go
     * through UtcDateSerializer when the enclosing Listing is decoded by Serialization's Gson,
     * because that adapter is registered for the Date type wherever it appears in the tree.
     */
    public class OfferDetails implements Serializable{
        public boolean allowClosingCompanyInfo;
        public double amount;
        public String assetId;
        public String assetManagementCompanyCode;
        public Date auctionStartDate;
        public Date bidPosted;
        public double buyerPremium;
        public String buyerType;
        public double buyersPremiumMinimum;
        public double buyersPremiumPercentage;
        public ArrayList<String> disclaimers;
        public double earnestMoney;
        public String earnestMoneyDepositText;
        public String eligibleFirstLookPrograms;
        public String fLBuyerType;
        public String fLProgramType;
        public String firstLookExpiry;
        public boolean hasAgent;
        public boolean hasCobuyer;
        public boolean hasCompany;
        public boolean hasDownloadedPropFacts;
        public boolean hasTitleCompany;
        /**
         * A numeric id, while User.id is a String. The refId values elsewhere are separate
         * strings.
         */
        public int id;
        public boolean isEmpty;
        public boolean isFirstLookPeriod;
        public boolean isHUD;
        public boolean isOwnerOccupied;
        public boolean isPfrCharged;
        public boolean isPreAuctionOfferAsBid;
        public boolean isRevisionRequired;
        public double minAmount;
        public boolean offlineSigning;
        public boolean overrideBuyersPremium;
        public boolean overrideEMD;
        public String purchaseProfileID;
        public boolean reserveMet;
        public String rwUserId;
        public String sellerCode;
        public String sellerSubCode;
        public String shortFLProgramType;
        public boolean subjectToSellerApproval;
        public double totalPurchase;
        public String transactionType;
    }

    /**
     * The leaf of the user permission tree: UserRole holds Contexts, whose whitelist is a list of
     * these.
     */
    public class Whitelist implements Serializable {
        public String client;
        public String program;
        public String seller;
        public int servicer;
    }

    /**
     * The role referenced by UserRole. pagePermission is an untyped list.
     */
    public class Role implements Serializable {
        public int id;
        public boolean isActive;
        public String name;
        /**
         * Elements are declared as Object, so Gson fills them with its generic JSON forms (maps,
         * lists, strings, booleans and numbers as Double) rather than with typed objects.
         */
        public ArrayList<Object> pagePermission;
        public String refId;
        public int servicerId;
        public String type;
    }

    /**
     * blacklist is untyped, with Object elements, while whitelist decodes into typed Whitelist
     * entries.
     */
    public class Contexts implements Serializable{
        public ArrayList<Object> blacklist;
        public ArrayList<Whitelist> whitelist;
    }

    /**
     * Links a user to a Role. It carries both the Role object and its numeric roleId, and nothing
     * here keeps them equal.
     */
    public class UserRole implements Serializable{
        public Contexts contexts;
        public int id;
        public boolean isActive;
        public String refId;
        public Role role;
        public int roleId;
        public int servicerId;
        public int userId;
    }

    /**
     * The user attached to a Bid, with role assignments in userRoles and an untyped
     * pagePermissions list.
     */
    public class User implements Serializable{
        public String firstName;
        public String id;
        public boolean isAdminUser;
        public boolean isFctPartner;
        public boolean isPartnerUser;
        public String lastName;
        public ArrayList<Object> pagePermissions;
        public String rwUserId;
        public String type;
        public ArrayList<UserRole> userRoles;
    }

    /**
     * One entry of BiddingWidgetInfo.bids, with all public fields and no accessors. posted and
     * sellerReviewCompletionDate are Dates handled by UtcDateSerializer under Serialization's
     * Gson. emdReceipt is an untyped list.
     */
    public class Bid implements Serializable{
        public double amount;
        public int auctionId;
        public double buyersPremium;
        public double earnestMoneyDeposit;
        public String earnestMoneyDepositText;
        public ArrayList<Object> emdReceipt;
        public String fLBuyerType;
        public String fLProgramType;
        public String formattedAmount;
        public String goPaperlessBuyerId;
        public String goPaperlessBuyerStatus;
        public String goPaperlessSessionId;
        public String goPaperlessSessionStatus;
        public int id;
        public boolean isAuctioneerBid;
        public boolean isPfrDownloaded;
        public boolean needEarnestMoneyDeposit;
        public OfferDetails offerDetails;
        /**
         * A Date, so its format in JSON is whatever UtcDateSerializer reads and writes when this
         * Bid is part of a Listing passing through Serialization.
         */
        public Date posted;
        public String refId;
        public Date sellerReviewCompletionDate;
        public String shortFLProgramType;
        public String status;
        public double totalPaymentPrice;
        public String type;
        public User user;
        public String userId;
    }

    /**
     * The asset reached through BiddingWidgetInfo.getAsset(). Its Attributes object carries the
     * fCLRT, agent and deposit details.
     */
    public class Asset implements Serializable {
        private Attributes attributes;
        private String displayId;
        private ArrayList<String> eligibleFirstLookPrograms;
        private Boolean eligibleForLendingPartner;
        private String id;

        public Attributes getAttributes() {
            return attributes;
        }

        public String getDisplayId() {
            return displayId;
        }

        /**
         * Returns the stored list reference, or null. setEligibleFirstLookPrograms replaces the
         * whole list.
         */
        public ArrayList<String> getEligibleFirstLookPrograms() {
            return eligibleFirstLookPrograms;
        }

        /**
         * A nullable Boolean: null when the server did not send the flag.
         */
        public Boolean getEligibleForLendingPartner() {
            return eligibleForLendingPartner;
        }

        public String getId() {
            return id;
        }

        /**
         * Stores the caller's list without copying, so later changes to that list show here.
         */
        public void setEligibleFirstLookPrograms(ArrayList<String> eligibleFirstLookPrograms) {
            this.eligibleFirstLookPrograms = eligibleFirstLookPrograms;
        }
    }

    // Gson (de)serialization of a Listing with the model's custom type adapters.
    public static class Serialization implements ModelSerializable<Listing> {
        /**
         * Builds a new GsonBuilder and Gson on every call, and deserialize and serialize each call
         * it, so every conversion pays that setup. The adapters apply by type to matching values
         * anywhere in the Listing tree, including nested Bid and OfferDetails dates.
         */
        @Override
        public Gson getGson() {
            // No adapter is registered for Listing itself, so fromJson and toJsonTree below fall
            // back to reflection over its fields. Registering this Serialization for Listing.class
            // on this builder would make deserialize call itself without end.
            return new GsonBuilder()
                .registerTypeAdapter(Date.class, new UtcDateSerializer())
                .registerTypeAdapter(MlsStatusType.class, new MlsStatusType.MlsStatusGsonTypeAdapter())
                .registerTypeAdapter(FieldDataList.class, new FieldDataList.FieldDataListGsonTypeAdapter())
                .registerTypeAdapter(ListingSectionType.class, new ListingSectionType.GsonTypeAdapter())
                .create();
        }

        /**
         * Has Gson's JsonDeserializer signature but ignores typeOfT and context, decoding with its
         * own Gson instead. An outer Gson that delegates here therefore does not pass its own
         * settings down to the nested values.
         */
        @Override
        public Listing deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            return getGson().fromJson(json, Listing.class);
        }

        /**
         * Encodes through its own Gson in the same way, ignoring typeOfSrc and context. The result
         * is a JsonElement tree, not a string.
         */
        @Override
        public JsonElement serialize(Listing src, Type typeOfSrc, JsonSerializationContext context) {
            return getGson().toJsonTree(src, Listing.class);
        }
    }

}
