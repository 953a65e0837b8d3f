/*
 * Server codes for listing categories; each code equals the constant's declaration position.
 */
package com.ixmemex.xomeservices.models.red;

/**
 * ListingType as defined by the server.
 */
public enum ListingType {

	ANY(0),
	RESIDENTIAL(1),
	COMMERCIAL(2),
	LAND(3),
	MULTI_FAMILY(4),
	RENTAL(5);


	private static final String TAG = ListingType.class.getSimpleName();
	private final int value;


	ListingType(int value) {
		this.value = value;
	}

	/**
	 * Out-of-range input falls back to ANY; for example, -1 or 6 gives ANY.
	 */
	public static ListingType getListingType(int index) {
		if(index < 0 || index >= values().length) {
			return ANY;
		}
		return values()[index];
	}

	public int getValue() {
		return value;
	}


}
