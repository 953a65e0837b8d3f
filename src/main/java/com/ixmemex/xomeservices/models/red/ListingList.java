/*
 * A list of listings with lookups by listing key and in-place ascending sorts by price, bedrooms
 * or bathrooms.
 */
package com.ixmemex.xomeservices.models.red;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ListingList extends ArrayList<Listing> {

	/**
	 * Returns the first position whose key matches ignoring case, or -1. indexOfKey below compares
	 * case-sensitively instead. A listing with a null key throws NullPointerException.
	 */
	public int contains(String key) {
		int position = 0;
		for(Listing listing : this) {
			if(listing.getListingKey()
					.equalsIgnoreCase(key))
				return position;

			position++;
		}
		return -1;
	}

	public int indexOfKey(String listingKey) {
		for(int i = 0; i < this.size(); i++) {
			if(get(i).getListingKey()
					.equals(listingKey)) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Sorts this list in place, ascending. A SortType not handled here leaves the order unchanged,
	 * and a null value in the compared field throws NullPointerException.
	 */
	public void sort(SortType sortType) {
		switch(sortType) {
			case PRICE:
				Collections.sort(this, new Comparator<Listing>() {
					public int compare(Listing a, Listing b) {
						// Ascending order
						return a.getListPrice()
								.intValue() - b.getListPrice()
								.intValue();
					}
				});
				break;
			case BEDS:
				Collections.sort(this, new Comparator<Listing>() {
					public int compare(Listing a, Listing b) {
						// Ascending order
						return a.getBedroomsTotal()
								.intValue() - b.getBedroomsTotal()
								.intValue();
					}
				});
				break;
			case BATHS:
				Collections.sort(this, new Comparator<Listing>() {
					public int compare(Listing a, Listing b) {
						// Ascending order
						return Integer.valueOf(a.getTotalBathRooms())
								.intValue() - Integer.valueOf(b.getTotalBathRooms())
								.intValue();
					}
				});
				break;
		}

	}
}
