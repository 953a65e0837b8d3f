/*
 * Holds one page of a property search response as plain public fields with no logic of its own.
 * The outer class carries status and paging values, data holds counts, map pin clusters and
 * listing cards, and a listing may carry an auction block. The nested classes are inner rather
 * than static, so each Data, Listing, AuctionInfo or PinCluster instance is tied to an enclosing
 * SearchResultPropertyModel instance and can't be created without one.
 */
package com.ixmemex.xomeservices.models.red.searchresultcardlistmodel;

import java.util.ArrayList;
import java.util.Date;

public class SearchResultPropertyModel {

    /**
     * Left untyped as Object, so callers must check its runtime type before using it.
     */
    public Object error;
    public int statusCode;
    /**
     * Paging values are stored as received and never recomputed, so totalPages, hasNextPage and
     * hasPreviousPage are only as consistent with pageNumber and pageSize as the source makes
     * them.
     */
    public int pageNumber;
    public int pageSize;
    public int totalRecords;
    public String pageDescription;
    public int totalPages;
    public boolean hasNextPage;
    public boolean hasPreviousPage;

    public Data data;

    public class Data {

        /**
         * Counts are kept apart from the lists, so listingsCount need not equal listings.size()
         * and should not drive iteration.
         */
        public int clusterSum;
        public int listingPins;
        public int listingsCount;
        public String searchId = null;
        public int radiusSearchResultCount;
        public int radiusDistance;
        public int auctionLocationCount;

        /**
         * Both lists, like data itself, are null until assigned rather than empty.
         */
        public ArrayList<PinCluster> pinClusters;
        public ArrayList<Listing> listings;

    }

    public class AuctionInfo {


        /**
         * Set from the device clock, in milliseconds since the epoch, when the object is
         * constructed. The server times below are strings, so comparing them with this value needs
         * parsing first.
         */
        public long localTime = new Date().getTime();

        public boolean isActive;
        public boolean hasAuctionStarted;
        public boolean isLiveEvent;
        public boolean isRegistered;

        public boolean isAuctionRunning;
        public boolean isUserLoggedIn;
        public String eventName;
        public String dateForCountDown;
        public String eventId;
        public String formattedDateForCountDown;
        public String eventTypeDisplayString;
        public String currentServerTimestamp;
        public String formattedCurrentServerTimestamp;
        public String eventRegistrationUrl;
        public String timerDays;
        public String timerHours;
        public String timerMinutes;
        public String timerSeconds;
        public String auctionStartDate;
        public String auctionEndDate;
        public String formattedAuctionStartDate;
        public String formattedAuctionEndDate;
        public String assetStatus;
        public String liveAuctionStartTime;
        public int biddingStatus;
        public boolean hasAuctionEnded;
        public boolean isAuctionEndedByPreAuctionOffer;
        /**
         * Money values such as reserve, startingBid and binPrice are strings, so any arithmetic
         * needs parsing and a check for null or empty text.
         */
        public String reserve;
        public String startingBid;
        public String binPrice;
        public boolean isBINOrOfferSubmitted;
        public boolean isInteriorAccessAvailable;
        public String userId;
        public boolean isOneMoreBid;
        public boolean isCashFlowAsset;
        public boolean isFirstLookEvent;
        public boolean isFCLTOpeningBidZero;
        public boolean reportedVacant;
        public boolean isBrokerCoOP;
        public String liveEventStatus;
        public boolean showLiveEventStatus;
        public String bidType;
        public String bidAmount;
        public boolean isLuxury;
        public boolean showBuyItNow;
        public boolean showBidAmount;
        public String countDownTime;
        public boolean hasBuyersPremium;
        public boolean isOneMoreSignalR;


    }

    public class Listing {

        public int rECoID;

        public boolean isNewListing;
        public boolean isComingSoon;
        public boolean isSignalRConnected;
        public boolean isActiveAuction;

        public boolean displayAddress;
        public boolean expressClosingGuaranteed;
        public boolean isPartofEvent;
        public boolean isOhioFCLT;
        public boolean isLendingPartnersAvailable;
        public boolean isBkHub;
        public boolean isFinanceable;
        public boolean isCommercial;
        public boolean isFinishedAuction;
        public boolean isInvalidAuction;
        public boolean isInactiveAuction;
        public boolean isAuction;
        public boolean isListingImageAvailable;
        public boolean isFirstLookPeriod;
        public boolean showOnlyTotalAreaHigh;
        public boolean isActiveEndedAuction;
        public boolean isActiveLiveAuction;
        /**
         * Area is kept both as text here and as the int fields totalAreaLow and totalAreaHigh,
         * with flags beside them; nothing in this class reconciles these.
         */
        public String grossSquareFeet;

        public long savedPropertyKey;
        public int customerListingID;
        public int listingID;
        public int listingSourceID;
        public String propertyType;
        public int numberBedrooms;
        public double numberBaths;
        public String city;
        public String stateOrProvinceCode;
        public String imageFilePath;
        public String postalCode;
        public String streetAddress;
        public String displayAddressMessage;
        public String listingCourtesyOfMessage;
        public String mlsStatusDisplayString;
        public String listingNumber;

        public int totalAreaHigh;
        public String auctionSaleTransactionTypeDisplayString;
        public String commercialPropertyTypeDisplayString;
        public int yearBuilt;
        /**
         * These three fields are untyped Object, so their runtime type must be checked before use.
         */
        public Object matchPercentage;
        public Object subDivisionName;
        public Object schoolDistrict;
        public String incentiveText;
        /**
         * These are primitive doubles, so a listing without coordinates reads as 0.0, 0.0 rather
         * than null.
         */
        public double longitude;
        public double latitude;

        /**
         * Null until assigned. Callers must allow for that even when isAuction is true, because
         * nothing here ties the two together.
         */
        public AuctionInfo auctionInfo;
        public boolean hideTotalArea;
        public int totalAreaLow;
        public boolean showOnlyEndDate;

        public String detailLinkHref;
    }

    public class PinCluster {

        public int cnt;
        /**
         * The min and max pairs bound a box around the point lat, lon; no check is made that each
         * min is below its max.
         */
        public double lon;
        public double lat;
        public double maxLat;
        public double minLat;
        public double maxLon;
        public double minLon;


    }

}
