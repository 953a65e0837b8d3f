/*
 * Pairs each choice with a sort field name and a direction for event lists; both choices sort
 * ascending.
 */
package com.ixmemex.xomeservices.models.red;

/**
 * Enum class to define event list sorting parameters.
 */
public enum EventSortType {
	ENDING_SOON("auctionEnd", "asc"),
	STARTING_SOON("marketingStart", "asc");

	private final String mSortBy;
	private final String mSortType;

	EventSortType(String sortBy, String sortType) {
		mSortBy = sortBy;
		mSortType = sortType;
	}

	/**
	 * Positions follow declaration order, so 0 gives ENDING_SOON; an index outside 0..1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static EventSortType getEventSortType(int index) {
		return values()[index];
	}

	public String getSortBy() {
		return mSortBy;
	}

	public String getSortType() {
		return mSortType;
	}
}
