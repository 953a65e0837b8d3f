/*
 * Holds every search filter setting as a public field, with defaults set in the constructor, and
 * supports copying and comparing whole states. clone gives the copy its own MinMax ranges but
 * keeps the original's lists and status objects. equals hands off to sameAs, which compares a
 * chosen set of fields. It leaves out residentTypes, auctionStatus, auctionUnSignedStatus,
 * buyersPremiumMin and buyersPremiumMax, keyWordSearch, foreClosureNumber and authChanged, and it
 * compares status only through currentStatus.
 */
package com.rentalia.ui.filter.state;

import com.rentalia.ui.filter.ListingPropertyType;
import com.ixmemex.xomeservices.models.ReserveReductionType;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterState implements Serializable, Cloneable {

	private static final long serialVersionUID = -7338408025269380685L;

	public MinMax sqrFeet;
	public MinMax lotSize;
	public MinMax price;
	public MinMax pricePos;
	public MinMax yearPos;
	public MinMax yearBuilt;
	public int minBath;
	public int minBed;
	public int occupancyStatus;

	public boolean ownItNow;
	public boolean expressClosing;
	public boolean buyersPremiumCheck;
	public boolean preAuctionOffers;

	public ArrayList<Integer> propertyTypes;
	public ArrayList<Integer> residentTypes;
	public ArrayList<Integer> multiTypes;
	public ArrayList<Integer> auctionTypes;
	public ListingPropertyType auctionStatus;
	public ListingPropertyType currentStatus;
	public ListingPropertyType auctionUnSignedStatus;
	public Integer buyersPremiumMin;
	public Integer buyersPremiumMax;
	public int sqFtPriceMin;
	public int sqFtPriceMax;
	public int capRateMin;
	public int capRateMax;
	public int openingBidMin;
	public int openingBidMax;
	public boolean eligibleForFinancing;
	public boolean reserveDisclosed;
	public int reserveReductionValues;
	public String keyWordSearch;
	public String foreClosureNumber;
	public boolean reserveReductions;

	public boolean authChanged;

	public FilterState() {
		authChanged = false;
		minBath = 0;
		minBed = 0;
		occupancyStatus = 0;

		// Price amounts default to 0 through 5,000,000, and pricePos defaults to the full 0 to 100
		// range.
		price = new MinMax(0, 5000000);
		pricePos = new MinMax(0, 100);
		// These ranges start at zero on both sides, which MinMax.isValid accepts.
		sqrFeet = new MinMax(0, 0);
		lotSize = new MinMax(0, 0);
		yearPos = new MinMax(0, 0);
		yearBuilt = new MinMax(0, 0);

		propertyTypes = new ArrayList<>();
		residentTypes = new ArrayList<>();
		multiTypes = new ArrayList<>();
		auctionTypes = new ArrayList<>();
		auctionStatus = new ListingPropertyType(ListingPropertyType.PType.AUCTION);
		auctionUnSignedStatus = new ListingPropertyType(ListingPropertyType.PType.AUCTION_UNSIGNED);
		// currentStatus starts as the same object as auctionUnSignedStatus, not a copy, so edits
		// through either show in both until currentStatus is reassigned.
		currentStatus = auctionUnSignedStatus;

		sqFtPriceMin = 0;
		sqFtPriceMax = 0;
		capRateMin = 0;
		capRateMax = 0;
		openingBidMin = 0;
		openingBidMax = 0;

		// The anonymous subclass fills the list with [0, 3, 4] in its initializer. Being an inner
		// class, it also keeps a reference to this FilterState.
		ArrayList<Integer> selectedItems = new ArrayList<Integer>() {
			{
				add(0);
				add(3);
				add(4);
			}
		};

		// All four setter calls below receive the same list object, so changing the contents of
		// one status's selections changes its types and the other status's lists too.
		auctionUnSignedStatus.setSelections(selectedItems);
		auctionUnSignedStatus.setTypes(selectedItems);

		auctionStatus.setSelections(selectedItems);
		auctionStatus.setTypes(selectedItems);
		// Reserve reduction defaults to the day count that ReserveReductionType.ANY reports.
		reserveReductionValues = ReserveReductionType.ANY.getDays();

	}

	@Override public Object clone() throws CloneNotSupportedException {
		// super.clone copies every field by reference, and only the six MinMax fields are then
		// swapped for copies.
		FilterState clonedState = (FilterState) super.clone();
		clonedState.pricePos = (MinMax) pricePos.clone();
		clonedState.price = (MinMax) price.clone();
		clonedState.sqrFeet = (MinMax) sqrFeet.clone();
		clonedState.yearPos = (MinMax) yearPos.clone();
		clonedState.lotSize = (MinMax) lotSize.clone();
		clonedState.yearBuilt = (MinMax) yearBuilt.clone();

		return clonedState;
	}

	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof FilterState)) return false;

		FilterState state = (FilterState) o;

		return sameAs(state);

	}

	/**
	 * Each object field compared here must be non-null on this side, and MinMax.equals also reads
	 * the other side's bounds directly.
	 */
	public final boolean sameAs(FilterState o) {

		return propertyTypes.equals(o.propertyTypes) &&
				multiTypes.equals(o.multiTypes) &&
				auctionTypes.equals(o.auctionTypes) &&
				minBath == o.minBath &&
				minBed == o.minBed &&
				occupancyStatus == o.occupancyStatus &&
				ownItNow == o.ownItNow &&
				expressClosing == o.expressClosing &&
				price.equals(o.price) &&
				pricePos.equals(o.pricePos) &&
				sqrFeet.equals(o.sqrFeet) &&
				lotSize.equals(o.lotSize) &&
				yearPos.equals(o.yearPos) &&
				yearBuilt.equals(o.yearBuilt) &&
				currentStatus.equals(o.currentStatus) &&
				buyersPremiumCheck == o.buyersPremiumCheck &&
				preAuctionOffers == o.preAuctionOffers &&
				eligibleForFinancing == o.eligibleForFinancing &&
				reserveDisclosed == o.reserveDisclosed &&
				sqFtPriceMin == o.sqFtPriceMin &&
				sqFtPriceMax == o.sqFtPriceMax &&
				capRateMin == o.capRateMin &&
				capRateMax == o.capRateMax &&
				openingBidMin == o.openingBidMin &&
				openingBidMax == o.openingBidMax &&
				reserveReductionValues == o.reserveReductionValues &&
				reserveReductions == o.reserveReductions;
	}

	/**
	 * Integer range with public bounds. Its shallow clone is a full copy because both fields are
	 * primitives.
	 */
	public static class MinMax implements Serializable, Cloneable {
		public int min;
		public int max;

		public MinMax(int min, int max) {
			this.min = min;
			this.max = max;
		}

		@Override public Object clone() throws CloneNotSupportedException {
			return super.clone();
		}

		@SuppressWarnings("SimplifiableIfStatement") @Override public boolean equals(Object o) {
			// Casts without a type or null check, so the argument must be a MinMax; bounds are
			// compared exactly.
			MinMax minMax = (MinMax) o;
			return min == minMax.min && max == minMax.max;
		}

		public boolean isValid() {
			// A zero on either side skips the order check. For example, (0, 50) and (10, 50) pass,
			// while (60, 50) fails.
			if (min == 0 || max == 0) return true;
			return min <= max;
		}
	}

}
