/*
 * Read-only model of a bid reply. A root object holds the auction, the submitted bid and a server
 * timestamp. The auction nests its asset (with that asset's attributes), its event and its current
 * high bid, and both bids nest offer details. Every nested type is a non-static inner class, so
 * each instance needs an enclosing BidResponse and carries a hidden reference to it, and
 * serializing one writes that enclosing object too. No constructors or setters exist, so fields
 * stay null or false unless reflection or Java deserialization fills them. Amounts, counts, dates
 * and flags are nearly all Strings that callers must parse.
 */
package com.ixmemex.xomeservices.models.red;

import java.io.Serializable;

/**
 * Root of the tree. Its three getters are the only way into the nested data, and each returns null
 * when that part was never filled.
 */
public class BidResponse implements Serializable {

    /**
     * Carries the server's current time as an unparsed string; this class does not check its
     * format.
     */
    public class Timestamp implements Serializable {

        private String current;

        public String getCurrent() {
            return current;
        }
    }

    /**
     * Snapshot of the bid currently leading the auction, reached through Auction.getHighBid(). It
     * matches Bid field for field, except that it also nests the bidder's User and has no
     * rejection reason.
     */
    public class HighBid implements Serializable {

        /**
         * amount and formattedAmount are separate strings and nothing here keeps them in
         * agreement, so arithmetic must parse amount while display uses formattedAmount.
         */
        private String amount;
        /**
         * auctionId links this bid to an Auction only by value; nothing here checks that it equals
         * the enclosing auction's id.
         */
        private String auctionId;
        private String buyersPremium;
        private String formattedAmount;
        private String id;
        /**
         * The flag is held as text, so a test must compare strings rather than read a boolean.
         */
        private String isAuctioneerBid;
        /**
         * Same OfferDetails type that Bid uses; it is null when the reply carried no offer data.
         */
        private OfferDetails offerDetails;
        private String posted;
        private String refId;
        private String status;
        private String type;
        /**
         * user and userId are stored independently, and nothing ties user.getId() to userId.
         */
        private User user;
        private String userId;

        public String getAmount() {
            return amount;
        }

        public String getAuctionId() {
            return auctionId;
        }

        public String getBuyersPremium() {
            return buyersPremium;
        }

        public String getFormattedAmount() {
            return formattedAmount;
        }

        public String getId() {
            return id;
        }

        public String getIsAuctioneerBid() {
            return isAuctioneerBid;
        }

        public OfferDetails getOfferDetails() {
            return offerDetails;
        }

        public String getPosted() {
            return posted;
        }

        public String getRefId() {
            return refId;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public User getUser() {
            return user;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Terms attached to a bid or offer, shared by HighBid and Bid. All sixteen fields are strings,
     * including the money values and the has, is and allow flags.
     */
    public class OfferDetails implements Serializable {

        private String allowClosingCompanyInfo;
        private String amount;
        private String buyerPremium;
        private String earnestMoney;
        private String hasAgent;
        private String hasCobuyer;
        private String hasCompany;
        private String hasTitleCompany;
        private String id;
        /**
         * isEmpty is an ordinary text value taken from the reply, not a check computed from the
         * other fields.
         */
        private String isEmpty;
        private String isRevisionRequired;
        private String minAmount;
        private String offlineSigning;
        /**
         * overrideBuyersPremium and overrideEMD sit beside buyerPremium and earnestMoney. This
         * class does not decide which of each pair applies; the reading code does.
         */
        private String overrideBuyersPremium;
        private String overrideEMD;
        /**
         * totalPurchase arrives as its own string and is not summed here from amount and the
         * premium.
         */
        private String totalPurchase;

        public String getAllowClosingCompanyInfo() {
            return allowClosingCompanyInfo;
        }

        public String getAmount() {
            return amount;
        }

        public String getBuyerPremium() {
            return buyerPremium;
        }

        public String getEarnestMoney() {
            return earnestMoney;
        }

        public String getHasAgent() {
            return hasAgent;
        }

        public String getHasCobuyer() {
            return hasCobuyer;
        }

        public String getHasCompany() {
            return hasCompany;
        }

        public String getHasTitleCompany() {
            return hasTitleCompany;
        }

        public String getId() {
            return id;
        }

        public String getIsEmpty() {
            return isEmpty;
        }

        public String getIsRevisionRequired() {
            return isRevisionRequired;
        }

        public String getMinAmount() {
            return minAmount;
        }

        public String getOfflineSigning() {
            return offlineSigning;
        }

        public String getOverrideBuyersPremium() {
            return overrideBuyersPremium;
        }

        public String getOverrideEMD() {
            return overrideEMD;
        }

        public String getTotalPurchase() {
            return totalPurchase;
        }
    }

    /**
     * Person attached to the high bid. Its names are whatever the reply carried and are not linked
     * to any Contact.
     */
    public class User implements Serializable {

        private String firstName;
        private String id;
        private String isAdminUser;
        private String isPartnerUser;
        private String lastName;
        /**
         * Held apart from id; the two identifiers are never compared here.
         */
        private String rwUserId;
        private String type;

        public String getFirstName() {
            return firstName;
        }

        public String getId() {
            return id;
        }

        public String getIsAdminUser() {
            return isAdminUser;
        }

        public String getIsPartnerUser() {
            return isPartnerUser;
        }

        public String getLastName() {
            return lastName;
        }

        public String getRwUserId() {
            return rwUserId;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Sale event the auction belongs to, reached through Auction.getEvent(); Auction also stores
     * eventId separately.
     */
    public class Event implements Serializable {

        /**
         * End time and stagger time are strings, so any date or duration arithmetic has to parse
         * them first.
         */
        private String auctionEnd;
        private String auctionEndStaggerTime;
        private String auctionType;
        private String featured;
        private String id;
        private String isRegistered;
        private String luxury;
        private String marketingStart;
        private String name;
        private String refId;
        private String status;

        public String getAuctionEnd() {
            return auctionEnd;
        }

        public String getAuctionEndStaggerTime() {
            return auctionEndStaggerTime;
        }

        public String getAuctionType() {
            return auctionType;
        }

        public String getFeatured() {
            return featured;
        }

        public String getId() {
            return id;
        }

        public String getIsRegistered() {
            return isRegistered;
        }

        public String getLuxury() {
            return luxury;
        }

        public String getMarketingStart() {
            return marketingStart;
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
    }

    /**
     * Descriptive and pricing details of the property, reached through Asset.getAttributes().
     * Money figures, percentages, years and flags are all kept as strings.
     */
    public class Attributes implements Serializable {

        private String acceptPreAuctionOffer;
        private String address1;
        private String allowClosingCompanyInfo;
        private String allowPreAuctionOffers;
        private String auctionCoordinatorEmail;
        private String auctionCoordinatorFirstName;
        private String auctionCoordinatorLastName;
        private String binAmount;
        /**
         * The premium minimum and percentage come as two separate strings, and combining them into
         * a charge is left to callers.
         */
        private String buyersPremiumMinimum;
        private String buyersPremiumPercentage;
        private String city;
        private String conveyanceType;
        private String county;
        /**
         * Current and prior valuations are kept side by side; comparing them is up to callers.
         */
        private String currentValuation;
        private String earnestMoneyDepositMinimum;
        private String earnestMoneyDepositPercentage;
        private String expressClosingGuarantee;
        private String financingAvailable;
        private String listingAgentAddress;
        private String listingAgentCompanyName;
        private String listingAgentEmail;
        private String listingAgentFirstName;
        private String listingAgentLastName;
        private String listingAgentLicense;
        private String listingAgentPhone;
        private String luxury;
        private String occupancyStatus;
        private String postalCode;
        private String preAuctionDuration;
        private String priorValuation;
        private String propertyType;
        private String sellerCode;
        private String sellerEmail;
        private String sellerFirstName;
        private String sellerLastName;
        private String state;
        /**
         * This approval flag is text, so callers compare its string value rather than a boolean.
         */
        private String subjectToSellerApproval;
        private String transactionType;
        private String yearBuilt;

        public String getAcceptPreAuctionOffer() {
            return acceptPreAuctionOffer;
        }

        public String getAddress1() {
            return address1;
        }

        public String getAllowClosingCompanyInfo() {
            return allowClosingCompanyInfo;
        }

        public String getAllowPreAuctionOffers() {
            return allowPreAuctionOffers;
        }

        public String getAuctionCoordinatorEmail() {
            return auctionCoordinatorEmail;
        }

        public String getAuctionCoordinatorFirstName() {
            return auctionCoordinatorFirstName;
        }

        public String getAuctionCoordinatorLastName() {
            return auctionCoordinatorLastName;
        }

        public String getBuyersPremiumMinimum() {
            return buyersPremiumMinimum;
        }

        public String getBuyersPremiumPercentage() {
            return buyersPremiumPercentage;
        }

        public String getCity() {
            return city;
        }

        public String getConveyanceType() {
            return conveyanceType;
        }

        public String getCounty() {
            return county;
        }

        public String getCurrentValuation() {
            return currentValuation;
        }

        public String getEarnestMoneyDepositMinimum() {
            return earnestMoneyDepositMinimum;
        }

        public String getEarnestMoneyDepositPercentage() {
            return earnestMoneyDepositPercentage;
        }

        public String getExpressClosingGuarantee() {
            return expressClosingGuarantee;
        }

        public String getFinancingAvailable() {
            return financingAvailable;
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

        public String getListingAgentFirstName() {
            return listingAgentFirstName;
        }

        public String getListingAgentLastName() {
            return listingAgentLastName;
        }

        public String getListingAgentLicense() {
            return listingAgentLicense;
        }

        public String getListingAgentPhone() {
            return listingAgentPhone;
        }

        public String getLuxury() {
            return luxury;
        }

        public String getOccupancyStatus() {
            return occupancyStatus;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public String getPriorValuation() {
            return priorValuation;
        }

        public String getPropertyType() {
            return propertyType;
        }

        public String getSellerCode() {
            return sellerCode;
        }

        public String getSellerEmail() {
            return sellerEmail;
        }

        public String getSellerFirstName() {
            return sellerFirstName;
        }

        public String getSellerLastName() {
            return sellerLastName;
        }

        public String getSubjectToSellerApproval() {
            return subjectToSellerApproval;
        }

        public String getTransactionType() {
            return transactionType;
        }

        public String getYearBuilt() {
            return yearBuilt;
        }
    }

    /**
     * Core auction state: prices, dates, flags, and the nested asset, event and high bid. Three
     * fields (isHighestBidder, reserveMet, sellerAcceptsBid) are primitive booleans that read
     * false when absent; the rest are strings or nested objects that read null when absent.
     */
    public class Auction implements Serializable {

        private String allowBin;
        private String allowBinBeforeAuction;
        private String allowBinDuringAuction;
        /**
         * The asset, the event and the high bid each come as a nested object plus a separate id
         * string, and either side may be filled without the other.
         */
        private Asset asset;
        private String assetId;
        /**
         * bidCount is text, so parse it before doing any arithmetic on it.
         */
        private String bidCount;
        /**
         * nextBidAmount arrives ready-made; it is not computed here from currentBid plus
         * bidIncrement.
         */
        private String bidIncrement;
        private String binAmount;
        private String canBid;
        /**
         * Raw values such as currentBid have matching formatted strings further down, and nothing
         * here derives one from the other.
         */
        private String currentBid;
        /**
         * Server time as carried inside the auction, separate from the top-level Timestamp.
         */
        private String currentServerTimestamp;
        private String endDate;
        private Event event;
        private String eventId;
        private String formattedBidIncrement;
        private String formattedBinPrice;
        private String formattedCurrentBid;
        private String formattedEndDate;
        private String formattedNextBid;
        private String formattedReserve;
        private String formattedStartDate;
        private String formattedStartingBid;
        private String hasBid;
        private String hasBin;
        private HighBid highBid;
        private String highBidid;
        private String id;
        private String isActive;
        /**
         * Primitive, so a reply without this value gives false instead of null and cannot be told
         * apart from an explicit false.
         */
        private boolean isHighestBidder;
        private String isLiveEvent;
        private String isStartingBid;
        private String nextBidAmount;
        /**
         * The count is held as text; parse it before comparing, because string order puts "10"
         * before "9".
         */
        private String preAuctionOfferCount;
        private boolean reserveMet;
        private boolean sellerAcceptsBid;
        private String startDate;
        private String startingBid;
        private String state;
        private String status;

        public String getAllowBin() {
            return allowBin;
        }

        public String getAllowBinBeforeAuction() {
            return allowBinBeforeAuction;
        }

        public String getAllowBinDuringAuction() {
            return allowBinDuringAuction;
        }

        public Asset getAsset() {
            return asset;
        }

        public String getAssetId() {
            return assetId;
        }

        public String getBidCount() {
            return bidCount;
        }

        public String getBidIncrement() {
            return bidIncrement;
        }

        public String getBinAmount() {
            return binAmount;
        }

        public String getCanBid() {
            return canBid;
        }

        public String getCurrentBid() {
            return currentBid;
        }

        public String getCurrentServerTimestamp() {
            return currentServerTimestamp;
        }

        public String getEndDate() {
            return endDate;
        }

        public Event getEvent() {
            return event;
        }

        public String getEventId() {
            return eventId;
        }

        public String getFormattedBidIncrement() {
            return formattedBidIncrement;
        }

        public String getFormattedBinPrice() {
            return formattedBinPrice;
        }

        public String getFormattedCurrentBid() {
            return formattedCurrentBid;
        }

        public String getFormattedEndDate() {
            return formattedEndDate;
        }

        public String getFormattedNextBid() {
            return formattedNextBid;
        }

        public String getFormattedReserve() {
            return formattedReserve;
        }

        public String getFormattedStartDate() {
            return formattedStartDate;
        }

        public String getFormattedStartingBid() {
            return formattedStartingBid;
        }

        public String getHasBid() {
            return hasBid;
        }

        public String getHasBin() {
            return hasBin;
        }

        public HighBid getHighBid() {
            return highBid;
        }

        public String getHighBidid() {
            return highBidid;
        }

        public String getId() {
            return id;
        }

        public String getIsActive() {
            return isActive;
        }

        public boolean getIsHighestBidder() {
            return isHighestBidder;
        }

        public String getIsLiveEvent() {
            return isLiveEvent;
        }

        public String getIsStartingBid() {
            return isStartingBid;
        }

        public String getNextBidAmount() {
            return nextBidAmount;
        }

        public String getPreAuctionOfferCount() {
            return preAuctionOfferCount;
        }

        /**
         * Returns false both when the reserve is not met and when the reply left the value out.
         */
        public boolean getReserveMet() {
            return reserveMet;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getStartingBid() {
            return startingBid;
        }

        public String getState() {
            return state;
        }

        public String getStatus() {
            return status;
        }

        public boolean isSellerAcceptsBid() {
            return sellerAcceptsBid;
        }
    }

    /**
     * The bid this reply concerns, as opposed to the auction's leading HighBid. It adds
     * rejectionReason and has no nested User, so only userId identifies the bidder.
     */
    public class Bid implements Serializable {

        private String amount;
        private String auctionId;
        private String buyersPremium;
        private String formattedAmount;
        private String id;
        private String isAuctioneerBid;
        private OfferDetails offerDetails;
        private String posted;
        private String refId;
        private String rejectionReason;
        private String status;
        private String type;
        private String userId;

        public String getAmount() {
            return amount;
        }

        public String getAuctionId() {
            return auctionId;
        }

        public String getBuyersPremium() {
            return buyersPremium;
        }

        public String getFormattedAmount() {
            return formattedAmount;
        }

        public String getId() {
            return id;
        }

        public String getIsAuctioneerBid() {
            return isAuctioneerBid;
        }

        public OfferDetails getOfferDetails() {
            return offerDetails;
        }

        public String getPosted() {
            return posted;
        }

        public String getRefId() {
            return refId;
        }

        public String getRejectionReason() {
            return rejectionReason;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }

        public String getUserId() {
            return userId;
        }
    }

    /**
     * Property being auctioned; its details live in the nested Attributes, which may be null.
     */
    public class Asset implements Serializable {

        private Attributes attributes;
        private String auctionRuns;
        private String displayId;
        private String id;
        private String status;

        public Attributes getAttributes() {
            return attributes;
        }

        public String getAuctionRuns() {
            return auctionRuns;
        }

        public String getDisplayId() {
            return displayId;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }
    /**
     * Top-level parts of the reply; each one is null if the reply left it out.
     */
    private Auction auction;
    private Bid bid;
    private Timestamp timestamp;

    public Auction getAuction() {
        return auction;
    }

    public Bid getBid() {
        return bid;
    }

    public Timestamp getTimestamp() {
        return timestamp;
    }
}
