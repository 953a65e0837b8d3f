/*
 * Holds one post-auction contract entry as Gson builds it from JSON: each private field takes the
 * value of the key named in its @SerializedName, read in by reflection rather than through the
 * setters. Fields from the status flags through eventName also have setters, so code can change
 * them after parsing; the progress dates, documents and party objects declared further down have
 * getters only, so parsing alone fills them. Every field is boxed or a reference, so a missing or
 * JSON-null key leaves null. countDownTime stands apart: being transient, Gson's default settings
 * skip it both ways, and its setter alone fills it.
 */
package com.ixmemex.xomeservices.models.red.postAuctions;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for holding Post Auction POJO response
 */
public class LstContracts {

    @Expose
    @SerializedName("biddingStatus")
    private Integer biddingStatus;
    /**
     * Integer rather than int, so an absent bidId reads as null instead of 0; Gson rejects a
     * fractional number or one beyond 2147483647 for an Integer field, and that exception fails
     * the parse of the whole response, not just this entry.
     */
    @Expose
    @SerializedName("bidId")
    private Integer bidId;
    /**
     * The status strings are kept exactly as sent, with no mapping to constants here, so code
     * comparing them with equals must match the server's spelling and letter case; a value
     * differing only in case does not match.
     */
    @Expose
    @SerializedName("postAuctionStatus")
    private String postAuctionStatus;
    @Expose
    @SerializedName("displayStatus")
    private String displayStatus;
    @Expose
    @SerializedName("auctionStatus")
    private String auctionStatus;
    @Expose
    @SerializedName("contractStatus")
    private String contractStatus;
    /**
     * The Boolean fields can hold three states: true, false, or null when the key is missing.
     * Unboxing the result of a getter in an if statement throws NullPointerException on null, so
     * callers compare with Boolean.TRUE.equals(...). Their getters keep the "is" (getIsBin), so
     * Kotlin reads them as isBin. Gson reads the fields directly, so these method names have no effect on the
     * JSON keys.
     */
    @Expose
    @SerializedName("isRevisionRequired")
    private Boolean isRevisionRequired;
    @Expose
    @SerializedName("hasBuyersPremium")
    private Boolean hasBuyersPremium;
    @Expose
    @SerializedName("canBid")
    private Boolean canBid;
    @Expose
    @SerializedName("displayOnDashboards")
    private Boolean displayOnDashboards;
    @Expose
    @SerializedName("timerPrefix")
    private String timerPrefix;
    /**
     * Float keeps about seven significant digits, so a JSON value such as 1234567.89 is stored as
     * the nearest float, 1234567.875, and prints as 1234567.9; hasBuyersPremium is a separate key
     * and nothing here makes the two agree, so this can be non-null while that flag is false or
     * null.
     */
    @Expose
    @SerializedName("buyersPremium")
    private Float buyersPremium;
    /**
     * eventId is text, so comparisons are string comparisons and "07" differs from "7"; Gson's
     * String adapter also accepts a bare JSON number here and stores its text, so 7 arrives as
     * "7".
     */
    @Expose
    @SerializedName("eventId")
    private String eventId;
    @Expose
    @SerializedName("isLiveEvent")
    private Boolean isLiveEvent;
    @Expose
    @SerializedName("isPreAuctionOffer")
    private Boolean isPreAuctionOffer;
    @Expose
    @SerializedName("isHBCF")
    private Boolean isHBCF;
    @Expose
    @SerializedName("isBin")
    private Boolean isBin;
    @Expose
    @SerializedName("subjectTo")
    private Boolean subjectTo;
    @Expose
    @SerializedName("offerPriceDisplayStr")
    private String offerPriceDisplayStr;
    @Expose
    @SerializedName("propertyType")
    private String propertyType;
    @Expose
    @SerializedName("offerPostedDate")
    private String offerPostedDate;
    /**
     * startingBid arrives as a String, so any arithmetic on it needs parsing first, and the text
     * carries whatever formatting the server put on it.
     */
    @Expose
    @SerializedName("startingBid")
    private String startingBid;
    /**
     * The raw start date and its two formatted variants further down are each filled from their
     * own key; none is derived from another here, so they can disagree or be null independently.
     */
    @Expose
    @SerializedName("auctionStartDate")
    private String auctionStartDate;
    /**
     * The download and contract link flags from here down are separate keys, so each may be true,
     * false or null regardless of the others.
     */
    @Expose
    @SerializedName("isDownloadLinkVisible")
    private Boolean isDownloadLinkVisible;
    @Expose
    @SerializedName("canShowContractLink")
    private Boolean canShowContractLink;
    @Expose
    @SerializedName("isContractLinkEnabled")
    private Boolean isContractLinkEnabled;
    @Expose
    @SerializedName("isContractInfoDisplayed")
    private Boolean isContractInfoDisplayed;
    @Expose
    @SerializedName("isContractLinkDisplayed")
    private Boolean isContractLinkDisplayed;
    @Expose
    @SerializedName("auctionEndDate")
    private String auctionEndDate;
    @Expose
    @SerializedName("formattedAuctionEndDate")
    private String formattedAuctionEndDate;
    /**
     * Captured once when the entry is parsed and never refreshed by this class, so the longer the
     * object is held, the further this server time falls behind the real clock.
     */
    @Expose
    @SerializedName("formattedCurrentServerTimestamp")
    private String formattedCurrentServerTimestamp;
    @Expose
    @SerializedName("formattedAuctionEndDateWithFullMonth")
    private String formattedAuctionEndDateWithFullMonth;
    @Expose
    @SerializedName("isAuctionCancelled")
    private Boolean isAuctionCancelled;
    @Expose
    @SerializedName("formattedOfferAmount")
    private String formattedOfferAmount;
    @Expose
    @SerializedName("revisionUrl")
    private String revisionUrl;
    @Expose
    @SerializedName("contractLinkText")
    private String contractLinkText;
    @Expose
    @SerializedName("isBINOrOfferSubmitted")
    private Boolean isBINOrOfferSubmitted;
    @Expose
    @SerializedName("formattedAuctionStartDate")
    private String formattedAuctionStartDate;
    @Expose
    @SerializedName("formattedAuctionStartDateWithFullMonth")
    private String formattedAuctionStartDateWithFullMonth;
    /**
     * Like the other Integer fields, null when absent, so unboxing it into an int, as in int y =
     * getYearBuilt(), throws NullPointerException.
     */
    @Expose
    @SerializedName("yearBuilt")
    private Integer yearBuilt;
    /**
     * Held as Float with the same seven-digit precision as buyersPremium; an area of 43560.5 fits
     * exactly, but larger values with decimals get rounded to the nearest float.
     */
    @Expose
    @SerializedName("lotAreaHigh")
    private Float lotAreaHigh;
    @Expose
    @SerializedName("listingAgentInfo")
    private String listingAgentInfo;
    @Expose
    @SerializedName("listingAgentLicenseNumber")
    private String listingAgentLicenseNumber;
    @Expose
    @SerializedName("isCommercial")
    private Boolean isCommercial;
    @Expose
    @SerializedName("checkoutFormCompletionDate")
    private String checkoutFormCompletionDate;
    @Expose
    @SerializedName("checkoutFormDueStatus")
    private String checkoutFormDueStatus;
    @Expose
    @SerializedName("postAuctionStep")
    private Integer postAuctionStep;
    /**
     * Gson builds the nested AssetInfo from the JSON object under this key; a missing key or JSON
     * null leaves it null, so callers reading through getAssetInfo() need a null check first.
     */
    @Expose
    @SerializedName("assetInfo")
    private AssetInfo assetInfo;
    @Expose
    @SerializedName("county")
    private String county;
    /**
     * hasAuctionStarted and hasAuctionEnded come from separate keys, and nothing here checks them
     * against each other or against the date fields.
     */
    @Expose
    @SerializedName("hasAuctionStarted")
    private Boolean hasAuctionStarted;
    @Expose
    @SerializedName("hasAuctionEnded")
    private Boolean hasAuctionEnded;
    @Expose
    @SerializedName("showReserveMet")
    private Boolean showReserveMet;
    /**
     * formattedDateForCountDown comes from the server with the rest of the entry, whereas
     * countDownTime further down is never parsed and stays null until setCountDownTime is called.
     */
    @Expose
    @SerializedName("formattedDateForCountDown")
    private String formattedDateForCountDown;
    @Expose
    @SerializedName("eventName")
    private String eventName;


    /**
     * Returns the boxed value as stored, so null is a legal result.
     */
    public Integer getBiddingStatus() {
        return biddingStatus;
    }

    /**
     * Stores the argument without checks; passing null clears the field, which then reads back the
     * same as a key absent from the JSON.
     */
    public void setBiddingStatus(Integer biddingStatus) {
        this.biddingStatus = biddingStatus;
    }

    public Integer getBidId() {
        return bidId;
    }

    public void setBidId(Integer bidId) {
        this.bidId = bidId;
    }

    public String getPostAuctionStatus() {
        return postAuctionStatus;
    }

    public void setPostAuctionStatus(String postAuctionStatus) {
        this.postAuctionStatus = postAuctionStatus;
    }

    public String getDisplayStatus() {
        return displayStatus;
    }

    public void setDisplayStatus(String displayStatus) {
        this.displayStatus = displayStatus;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    /**
     * Under JavaBeans naming this getter defines a property isRevisionRequired while
     * setRevisionRequired defines revisionRequired, so bean-based tools treat the pair as two
     * one-way properties rather than one.
     */
    public Boolean getIsRevisionRequired() {
        return isRevisionRequired;
    }

    public void setRevisionRequired(Boolean isRevisionRequired) {
        this.isRevisionRequired = isRevisionRequired;
    }

    public Boolean getHasBuyersPremium() {
        return hasBuyersPremium;
    }

    public void setHasBuyersPremium(Boolean hasBuyersPremium) {
        this.hasBuyersPremium = hasBuyersPremium;
    }

    public Boolean getCanBid() {
        return canBid;
    }

    public void setCanBid(Boolean canBid) {
        this.canBid = canBid;
    }

    public Boolean getDisplayOnDashboards() {
        return displayOnDashboards;
    }

    public void setDisplayOnDashboards(Boolean displayOnDashboards) {
        this.displayOnDashboards = displayOnDashboards;
    }

    public String getTimerPrefix() {
        return timerPrefix;
    }

    public void setTimerPrefix(String timerPrefix) {
        this.timerPrefix = timerPrefix;
    }

    public Float getBuyersPremium() {
        return buyersPremium;
    }

    public void setBuyersPremium(Float buyersPremium) {
        this.buyersPremium = buyersPremium;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Boolean getIsLiveEvent() {
        return isLiveEvent;
    }

    /**
     * Same naming split as the other isX fields: getIsLiveEvent and setLiveEvent do not share a
     * bean property name.
     */
    public void setLiveEvent(Boolean isLiveEvent) {
        this.isLiveEvent = isLiveEvent;
    }

    public Boolean getIsPreAuctionOffer() {
        return isPreAuctionOffer;
    }

    public void setPreAuctionOffer(Boolean isPreAuctionOffer) {
        this.isPreAuctionOffer = isPreAuctionOffer;
    }

    public Boolean getIsHBCF() {
        return isHBCF;
    }

    public void setHBCF(Boolean isHBCF) {
        this.isHBCF = isHBCF;
    }

    public Boolean getIsBin() {
        return isBin;
    }

    public void setBin(Boolean isBin) {
        this.isBin = isBin;
    }

    public Boolean getSubjectTo() {
        return subjectTo;
    }

    public void setSubjectTo(Boolean subjectTo) {
        this.subjectTo = subjectTo;
    }

    /**
     * offerPriceDisplayStr and formattedOfferAmount are separate keys holding text; neither is
     * computed from the other here.
     */
    public String getOfferPriceDisplayStr() {
        return offerPriceDisplayStr;
    }

    public void setOfferPriceDisplayStr(String offerPriceDisplayStr) {
        this.offerPriceDisplayStr = offerPriceDisplayStr;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getOfferPostedDate() {
        return offerPostedDate;
    }

    public void setOfferPostedDate(String offerPostedDate) {
        this.offerPostedDate = offerPostedDate;
    }

    public String getStartingBid() {
        return startingBid;
    }

    public void setStartingBid(String startingBid) {
        this.startingBid = startingBid;
    }

    public String getAuctionStartDate() {
        return auctionStartDate;
    }

    public void setAuctionStartDate(String auctionStartDate) {
        this.auctionStartDate = auctionStartDate;
    }

    public Boolean getIsDownloadLinkVisible() {
        return isDownloadLinkVisible;
    }

    public void setDownloadLinkVisible(Boolean isDownloadLinkVisible) {
        this.isDownloadLinkVisible = isDownloadLinkVisible;
    }

    public Boolean getCanShowContractLink() {
        return canShowContractLink;
    }

    public void setCanShowContractLink(Boolean canShowContractLink) {
        this.canShowContractLink = canShowContractLink;
    }

    public Boolean getIsContractLinkEnabled() {
        return isContractLinkEnabled;
    }

    public void setContractLinkEnabled(Boolean isContractLinkEnabled) {
        this.isContractLinkEnabled = isContractLinkEnabled;
    }

    public Boolean getIsContractInfoDisplayed() {
        return isContractInfoDisplayed;
    }

    public void setContractInfoDisplayed(Boolean isContractInfoDisplayed) {
        this.isContractInfoDisplayed = isContractInfoDisplayed;
    }

    public Boolean getIsContractLinkDisplayed() {
        return isContractLinkDisplayed;
    }

    public void setContractLinkDisplayed(Boolean isContractLinkDisplayed) {
        this.isContractLinkDisplayed = isContractLinkDisplayed;
    }

    public String getAuctionEndDate() {
        return auctionEndDate;
    }

    public void setAuctionEndDate(String auctionEndDate) {
        this.auctionEndDate = auctionEndDate;
    }

    public String getFormattedAuctionEndDate() {
        return formattedAuctionEndDate;
    }

    public void setFormattedAuctionEndDate(String formattedAuctionEndDate) {
        this.formattedAuctionEndDate = formattedAuctionEndDate;
    }

    public String getFormattedCurrentServerTimestamp() {
        return formattedCurrentServerTimestamp;
    }

    public void setFormattedCurrentServerTimestamp(String formattedCurrentServerTimestamp) {
        this.formattedCurrentServerTimestamp = formattedCurrentServerTimestamp;
    }

    public String getFormattedAuctionEndDateWithFullMonth() {
        return formattedAuctionEndDateWithFullMonth;
    }

    public void setFormattedAuctionEndDateWithFullMonth(String formattedAuctionEndDateWithFullMonth) {
        this.formattedAuctionEndDateWithFullMonth = formattedAuctionEndDateWithFullMonth;
    }

    /**
     * Returns null when the key was absent, which is distinct from an explicit false sent in the
     * JSON.
     */
    public Boolean getIsAuctionCancelled() {
        return isAuctionCancelled;
    }

    public void setAuctionCancelled(Boolean isAuctionCancelled) {
        this.isAuctionCancelled = isAuctionCancelled;
    }

    public String getFormattedOfferAmount() {
        return formattedOfferAmount;
    }

    public void setFormattedOfferAmount(String formattedOfferAmount) {
        this.formattedOfferAmount = formattedOfferAmount;
    }

    /**
     * Plain text, not checked or parsed as a URL here; it may be null or empty.
     */
    public String getRevisionUrl() {
        return revisionUrl;
    }

    public void setRevisionUrl(String revisionUrl) {
        this.revisionUrl = revisionUrl;
    }

    public String getContractLinkText() {
        return contractLinkText;
    }

    public void setContractLinkText(String contractLinkText) {
        this.contractLinkText = contractLinkText;
    }

    public Boolean getIsBINOrOfferSubmitted() {
        return isBINOrOfferSubmitted;
    }

    public void setBINOrOfferSubmitted(Boolean isBINOrOfferSubmitted) {
        this.isBINOrOfferSubmitted = isBINOrOfferSubmitted;
    }

    public String getFormattedAuctionStartDate() {
        return formattedAuctionStartDate;
    }

    public void setFormattedAuctionStartDate(String formattedAuctionStartDate) {
        this.formattedAuctionStartDate = formattedAuctionStartDate;
    }

    public String getFormattedAuctionStartDateWithFullMonth() {
        return formattedAuctionStartDateWithFullMonth;
    }

    public void setFormattedAuctionStartDateWithFullMonth(String formattedAuctionStartDateWithFullMonth) {
        this.formattedAuctionStartDateWithFullMonth = formattedAuctionStartDateWithFullMonth;
    }

    public Integer getYearBuilt() {
        return yearBuilt;
    }

    public void setYearBuilt(Integer yearBuilt) {
        this.yearBuilt = yearBuilt;
    }

    public Float getLotAreaHigh() {
        return lotAreaHigh;
    }

    public void setLotAreaHigh(Float lotAreaHigh) {
        this.lotAreaHigh = lotAreaHigh;
    }

    public String getListingAgentInfo() {
        return listingAgentInfo;
    }

    public void setListingAgentInfo(String listingAgentInfo) {
        this.listingAgentInfo = listingAgentInfo;
    }

    public String getListingAgentLicenseNumber() {
        return listingAgentLicenseNumber;
    }

    public void setListingAgentLicenseNumber(String listingAgentLicenseNumber) {
        this.listingAgentLicenseNumber = listingAgentLicenseNumber;
    }

    public Boolean getIsCommercial() {
        return isCommercial;
    }

    public void setCommercial(Boolean isCommercial) {
        this.isCommercial = isCommercial;
    }

    public String getCheckoutFormCompletionDate() {
        return checkoutFormCompletionDate;
    }

    public void setCheckoutFormCompletionDate(String checkoutFormCompletionDate) {
        this.checkoutFormCompletionDate = checkoutFormCompletionDate;
    }

    public String getCheckoutFormDueStatus() {
        return checkoutFormDueStatus;
    }

    public void setCheckoutFormDueStatus(String checkoutFormDueStatus) {
        this.checkoutFormDueStatus = checkoutFormDueStatus;
    }

    /**
     * No range check here, so any int the server sends, including 0 or a negative step, is kept as
     * is.
     */
    public Integer getPostAuctionStep() {
        return postAuctionStep;
    }

    public void setPostAuctionStep(Integer postAuctionStep) {
        this.postAuctionStep = postAuctionStep;
    }

    /**
     * Returns the held AssetInfo reference itself, not a copy, so changes made through it show up
     * in this entry as well.
     */
    public AssetInfo getAssetInfo() {
        return assetInfo;
    }

    /**
     * Keeps the caller's reference, so the caller and this entry share the same AssetInfo
     * afterward.
     */
    public void setAssetInfo(AssetInfo assetInfo) {
        this.assetInfo = assetInfo;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public Boolean getHasAuctionStarted() {
        return hasAuctionStarted;
    }

    public void setHasAuctionStarted(Boolean hasAuctionStarted) {
        this.hasAuctionStarted = hasAuctionStarted;
    }

    public Boolean getHasAuctionEnded() {
        return hasAuctionEnded;
    }

    public void setHasAuctionEnded(Boolean hasAuctionEnded) {
        this.hasAuctionEnded = hasAuctionEnded;
    }

    public Boolean getShowReserveMet() {
        return showReserveMet;
    }

    public void setShowReserveMet(Boolean showReserveMet) {
        this.showReserveMet = showReserveMet;
    }

    public String getFormattedDateForCountDown() {
        return formattedDateForCountDown;
    }

    public void setFormattedDateForCountDown(String formattedDateForCountDown) {
        this.formattedDateForCountDown = formattedDateForCountDown;
    }

    /**
     * Milliseconds left on the contract's countdown, worked out on the device (AuctionUtils), as
     * Listing keeps it; not part of the server's answer.
     */
    private transient String countDownTime;

    /**
     * Null until setCountDownTime runs; since Gson skips transient fields by default, serializing
     * this entry drops it and deserializing that JSON leaves it null again.
     */
    public String getCountDownTime() {
        return countDownTime;
    }

    /**
     * Stores any string, including null, without checks; readers that need a number must parse it.
     */
    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    // Post-auction progress dates, documents and the parties of the contract.
    @Expose
    @SerializedName("checkoutCompletionDate")
    private String checkoutCompletionDate;
    @Expose
    @SerializedName("allPartiesSigndDate")
    private String allPartiesSigndDate;
    @Expose
    @SerializedName("sellerReviewCompletionDate")
    private String sellerReviewCompletionDate;
    @Expose
    @SerializedName("estimatedClosingDate")
    private String estimatedClosingDate;
    /**
     * The receipt fields here are plain strings alongside their date fields; nothing here requires
     * a receipt to have a date or the reverse.
     */
    @Expose
    @SerializedName("checkoutFormReceipt")
    private String checkoutFormReceipt;
    @Expose
    @SerializedName("entityDocumentsReceipt")
    private String entityDocumentsReceipt;
    @Expose
    @SerializedName("entityDocumentsDate")
    private String entityDocumentsDate;
    @Expose
    @SerializedName("proofOfFundsReceipt")
    private String proofOfFundsReceipt;
    @Expose
    @SerializedName("proofOfFundsDate")
    private String proofOfFundsDate;
    /**
     * downloadLink is filled independently of isDownloadLinkVisible, so a link can be present
     * while that flag is false or null.
     */
    @Expose
    @SerializedName("downloadLink")
    private String downloadLink;
    @Expose
    @SerializedName("emdReceivedDate")
    private String emdReceivedDate;
    @Expose
    @SerializedName("emdReceipt")
    private String emdReceipt;
    @Expose
    @SerializedName("deedSentToSellerDate")
    private String deedSentToSellerDate;
    @Expose
    @SerializedName("deedFullyExecutedDate")
    private String deedFullyExecutedDate;
    @Expose
    @SerializedName("closingDocsSentToServicerDate")
    private String closingDocsSentToServicerDate;
    @Expose
    @SerializedName("closingDocsApprovedDate")
    private String closingDocsApprovedDate;
    /**
     * Gson matches keys case-sensitively, so only this exact mixed-case spelling of
     * isDeedorClosingDocDateVisible fills the field.
     */
    @Expose
    @SerializedName("isDeedorClosingDocDateVisible")
    private Boolean isDeedorClosingDocDateVisible;
    @Expose
    @SerializedName("contactURL")
    private String contactURL;
    @Expose
    @SerializedName("formattedOfferAcceptedDateWithFullMonth")
    private String formattedOfferAcceptedDateWithFullMonth;
    /**
     * submitEarnestMoneyDeposit and showEmdInFullProgress are separate flags; neither is derived
     * from the EMD dates above.
     */
    @Expose
    @SerializedName("submitEarnestMoneyDeposit")
    private Boolean submitEarnestMoneyDeposit;
    @Expose
    @SerializedName("showEmdInFullProgress")
    private Boolean showEmdInFullProgress;
    @Expose
    @SerializedName("isBkhubAsset")
    private Boolean isBkhubAsset;
    @Expose
    @SerializedName("isOhioFCLT")
    private Boolean isOhioFCLT;
    /**
     * The three party objects are nested JSON objects that Gson builds into their own types; each
     * is null when its key is absent.
     */
    @Expose
    @SerializedName("titleCompanyInfo")
    private TitleCompanyInfo titleCompanyInfo;
    @Expose
    @SerializedName("closingCompanyInfo")
    private ClosingCompanyInfo closingCompanyInfo;
    @Expose
    @SerializedName("assetManagerInfo")
    private AssetManagerInfo assetManagerInfo;

    /**
     * checkoutCompletionDate comes from a different key than checkoutFormCompletionDate earlier,
     * and the two are stored separately.
     */
    public String getCheckoutCompletionDate() {
        return checkoutCompletionDate;
    }

    public String getAllPartiesSigndDate() {
        return allPartiesSigndDate;
    }

    public String getSellerReviewCompletionDate() {
        return sellerReviewCompletionDate;
    }

    public String getEstimatedClosingDate() {
        return estimatedClosingDate;
    }

    public String getCheckoutFormReceipt() {
        return checkoutFormReceipt;
    }

    public String getEntityDocumentsReceipt() {
        return entityDocumentsReceipt;
    }

    public String getEntityDocumentsDate() {
        return entityDocumentsDate;
    }

    public String getProofOfFundsReceipt() {
        return proofOfFundsReceipt;
    }

    public String getProofOfFundsDate() {
        return proofOfFundsDate;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getEmdReceivedDate() {
        return emdReceivedDate;
    }

    public String getEmdReceipt() {
        return emdReceipt;
    }

    public String getDeedSentToSellerDate() {
        return deedSentToSellerDate;
    }

    public String getDeedFullyExecutedDate() {
        return deedFullyExecutedDate;
    }

    public String getClosingDocsSentToServicerDate() {
        return closingDocsSentToServicerDate;
    }

    public String getClosingDocsApprovedDate() {
        return closingDocsApprovedDate;
    }

    public Boolean getIsDeedorClosingDocDateVisible() {
        return isDeedorClosingDocDateVisible;
    }

    public String getContactURL() {
        return contactURL;
    }

    public String getFormattedOfferAcceptedDateWithFullMonth() {
        return formattedOfferAcceptedDateWithFullMonth;
    }

    public Boolean getSubmitEarnestMoneyDeposit() {
        return submitEarnestMoneyDeposit;
    }

    public Boolean getShowEmdInFullProgress() {
        return showEmdInFullProgress;
    }

    public Boolean getIsBkhubAsset() {
        return isBkhubAsset;
    }

    public Boolean getIsOhioFCLT() {
        return isOhioFCLT;
    }

    /**
     * Hands back the held TitleCompanyInfo reference, not a copy, or null when the key was absent.
     */
    public TitleCompanyInfo getTitleCompanyInfo() {
        return titleCompanyInfo;
    }

    public ClosingCompanyInfo getClosingCompanyInfo() {
        return closingCompanyInfo;
    }

    /**
     * Like the other party getters, returns null when assetManagerInfo was absent, so a chained
     * call such as getAssetManagerInfo().toString() throws NullPointerException in that case.
     */
    public AssetManagerInfo getAssetManagerInfo() {
        return assetManagerInfo;
    }
}
