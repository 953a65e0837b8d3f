/*
 * Holds one saved property: contact key, listing key, URL and saved-property key. Two favorites
 * are equal when all four fields match. The nested wrapper holds one page of such items with
 * paging counts, and exposes the items as an immutable copy.
 */
package com.ixmemex.xomeservices.models.red;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public class Favorite {

	private String contactKey;
	private String listingKey;
	private String propertyUrl;
	private Long savedPropertyKey;

	/**
	 * Nothing in this class sets the fields, so instances only get values through reflection.
	 */
	private Favorite() {}

	@Override public boolean equals(Object o) {
		if(this == o) {
			return true;
		}
		if(o == null || getClass() != o.getClass()) {
			return false;
		}
		final Favorite fav = (Favorite) o;
		// Objects.equal treats two nulls as equal, so favorites whose keys are null on both sides
		// still compare equal.
		return Objects.equal(savedPropertyKey, fav.savedPropertyKey) && Objects.equal(contactKey,
				fav.contactKey) && Objects.equal(listingKey, fav.listingKey) && Objects.equal(
				propertyUrl, fav.propertyUrl);
	}

	@Override public int hashCode() {
		return Objects.hashCode(savedPropertyKey, contactKey, listingKey, propertyUrl);
	}

	public String getContactKey() {
		return contactKey;
	}

	public String getListingKey() {
		return listingKey;
	}

	public String getPropertyUrl() {
		return propertyUrl;
	}

	public Long getSavedPropertyKey() {
		return savedPropertyKey;
	}

	// this is a wrapper class for server response
	public static class FavoritesList {
		private ArrayList<Favorite> items;
		private int count;
		private int pageCount;
		private int page;
		private int totalCount;
		private int pageSize;

		public ImmutableList<Favorite> getList() {
			// copyOf throws NullPointerException if items is null or contains a null element.
			return ImmutableList.copyOf(items);
		}
	}

}
