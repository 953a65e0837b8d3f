/*
 * Mirrors an auctions response as a list of per-asset auction states. Each state holds raw and
 * formatted bid amounts, dates, buy-it-now settings and a nested high bid. The high bid in turn
 * carries the bidder and the offer details. Most yes/no values are kept as strings rather than
 * booleans, so callers compare text or parse it. The nested classes are inner, not static, so
 * creating one directly needs an enclosing GetAuctionsResponse instance.
 */
package com.ixmemex.xomeservices.models.red;

import java.util.ArrayList;

public class GetAuctionsResponse {
	private ArrayList<Auctions> auctions;

	public ArrayList<Auctions> getAuctions() {
		// Returns null both when the list is absent and when it is empty, never an empty list. A
		// single null check therefore covers "no auctions", and callers must not iterate the
		// result without one.
		if(auctions != null && auctions.size() != 0) {
			return auctions;
		} else {
			return null;
		}
	}

	/**
	 * One asset's auction state. Each money value appears twice: a raw string such as currentBid
	 * and a display string such as formattedCurrentBid. Nothing here keeps the two in step.
	 */
	public class Auctions {
		private String assetId;
		private String currentBid;
		private String bidIncrement;
		private String startingBid;
		private String nextBidAmount;
		private String formattedBidIncrement;
		private String formattedCurrentBid;
		private String formattedNextBid;
		private String formattedStartingBid;
		private String status;
		private String bidCount;
		/**
		 * isHighestBidder, reserveMet, allowBin, isStartingBid and sellerAcceptsBid are primitive
		 * booleans, so they read false when never set. The string flags such as canBid or hasBin
		 * stay null instead.
		 */
		private boolean isHighestBidder;
		private String eventId;
		private String isActive;
		private String state;
		private String formattedStartDate;
		private String startDate;
		private String formattedEndDate;
		private String endDate;
		/**
		 * id is separate from assetId and eventId; the getters return each as given, with no check
		 * linking them.
		 */
		private String id;
		private boolean reserveMet;
		private String formattedReserve;
		private boolean allowBin;
		private String binAmount;
		private String formattedBinPrice;
		private boolean isStartingBid;
		/**
		 * Kept as text; nothing in this class parses it or compares it with startDate or endDate.
		 */
		private String currentServerTimestamp;
		private String canBid;
		private String isLiveEvent;
		private String hasBin;
		private String preAuctionOfferCount;
		private String hasBid;
		private String allowBinBeforeAuction;
		private String allowBinDuringAuction;
		/**
		 * A plain id string held beside the highBid object below; neither is derived from the
		 * other.
		 */
		private String highBidid;
		private boolean sellerAcceptsBid;
		private HighBid highBid;

		/**
		 * Returns a boolean, while getAllowBinBeforeAuction and getAllowBinDuringAuction return
		 * strings, so combining them needs parsing.
		 */
		public boolean getAllowBin() {
			return allowBin;
		}

		public String getAllowBinBeforeAuction() {
			return allowBinBeforeAuction;
		}

		public String getAllowBinDuringAuction() {
			return allowBinDuringAuction;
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

		/**
		 * May be null when the response carries no highBid object; callers should check before
		 * reading the bidder or the offer.
		 */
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

		public boolean getIsStartingBid() {
			return isStartingBid;
		}

		public String getNextBidAmount() {
			return nextBidAmount;
		}

		public String getPreAuctionOfferCount() {
			return preAuctionOfferCount;
		}

		public boolean getReserveMet() {
			return reserveMet;
		}

		/**
		 * The only boolean getter here with an is prefix; the other booleans use get, such as
		 * getReserveMet.
		 */
		public boolean isSellerAcceptsBid() {
			return sellerAcceptsBid;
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
	}

	/**
	 * The current leading bid. Amount and buyersPremium are raw strings, and formattedAmount is
	 * display text. User and offerDetails are further nested objects that may be null when absent.
	 */
	public class HighBid {
		private String id;
		private String auctionId;
		private String isAuctioneerBid;
		private String amount;
		private String buyersPremium;
		private String posted;
		private String status;
		private String type;
		private User user;
		private OfferDetails offerDetails;
		private String formattedAmount;
		private String refId;
		/**
		 * userId is a plain string kept beside the nested user object; nothing copies it from
		 * user.
		 */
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
	 * Terms attached to a bid offer. Every field, amounts and flags alike, is a string, so any
	 * arithmetic or true/false test needs parsing first.
	 */
	public class OfferDetails {
		private String id;
		private String hasAgent;
		private String hasCompany;
		private String amount;
		private String buyerPremium;
		private String hasCobuyer;
		private String earnestMoney;
		private String hasTitleCompany;
		private String isEmpty;
		private String overrideBuyersPremium;
		private String isRevisionRequired;
		private String offlineSigning;
		private String overrideEMD;
		private String totalPurchase;
		private String minAmount;
		private String allowClosingCompanyInfo;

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
	 * Identifies the bidder behind a HighBid. Both id and rwUserId are kept, and the admin and
	 * partner flags are strings, not booleans.
	 */
	public class User {
		private String id;
		private String rwUserId;
		private String type;
		private String firstName;
		private String lastName;
		private String isAdminUser;
		private String isPartnerUser;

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
}
