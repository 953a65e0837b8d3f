/*
 * Maps each deeplink query key to the parameter name that the search code stores in
 * SearchCriteria. Lookups match the deeplink key without regard to case, scanning the constants in
 * order; the search-side name is then read from the matched constant.
 */
package com.rentalia.ui.auction.search;

public enum DeeplinkCriteria {

	MIN_PRICE("Criteria/MinPrice", "minPrice"),
	MAX_PRICE("Criteria/MaxPrice", "maxPrice"),
	MIN_BED("Criteria/MinBedrooms", "minBedrooms"),
	MAX_BED("Criteria/MaxBedrooms", "maxBedrooms"),
	MIN_BATH("Criteria/MinBathrooms", "minBaths"),
	MAX_BATH("Criteria/MaxBathrooms", "MaxBaths"),
	OCCUPANCY_STATUS("Criteria/OccupancyStatus", "occupancyStatus"),
	STATUS("Criteria/Status", "status"),
	AUCTION_TYPE("Criteria/AuctionType", "AuctionType"),
	MIN_YEAR_BUILD("Criteria/MinYearBuilt", "minYearBuilt"),
	MAX_YEAR_BUILD("Criteria/MaxYearBuilt", "maxYearBuilt"),
	MIN_SQ_FOOT("Criteria/SquareFootage", "minSquareFootage"),
	MAX_SQ_FOOT("Criteria/MaxSquareFootage", "maxSquareFootage"),
	MIN_ACR("Criteria/MinAcreage", "minAcreage"),
	MAX_ACR("Criteria/MaxAcreage", "maxAcreage"),
	PRICE_CHANGE_DAYS("Criteria/PriceChangeDays", "priceChangeDays"),
	SHOW_BIN("Criteria/ShowBINListings", "showBINListings"),
	EXPRESS_CLOSING("Criteria/ExpressClosingGuaranteed", "expressClosingGuaranteed"),
	FORECLOSURE_ID("Criteria/ForeClosureNumber", "foreClosureNumber"),
	RESERVE_REDUCTION("Criteria/ShowReserveReductions", "showReserveReductions"),
	RESERVE_REDUCTION_DURATION("Criteria/ReserveChangeDays", "reserveChangeDays");

	/**
	 * Query key as it appears in the deeplink URL, matched without regard to case.
	 */
	public final String deeplinkParam;
	/**
	 * Name passed to SearchCriteria.set, and tested by the handler to choose how a value is
	 * converted.
	 */
	public final String searchParam;

	DeeplinkCriteria(final String text, final String searchParam) {
		this.deeplinkParam = text;
		this.searchParam = searchParam;
	}

	/**
	 * True when some constant's deeplink key equals value ignoring case, e.g. "criteria/minprice"
	 * matches MIN_PRICE; a null value matches nothing.
	 */
	public static boolean containsCriteria(String value) {

		for (DeeplinkCriteria criteria : DeeplinkCriteria.values()) {
			if (criteria.getDeeplinkSearchCriteriaParams().equalsIgnoreCase(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Same scan as containsCriteria but returns the first matching constant, or null when none
	 * matches, so callers check containsCriteria first.
	 */
	public static DeeplinkCriteria getSearchCriteriaParam(String value) {

		for (DeeplinkCriteria criteria : DeeplinkCriteria.values()) {
			if (criteria.getDeeplinkSearchCriteriaParams().equalsIgnoreCase(value)) {
				return criteria;
			}
		}
		return null;
	}

	public String getDeeplinkSearchCriteriaParams() {
		return deeplinkParam;
	}

	public String getSearchCriteriaParams() {
		return searchParam;
	}
}
