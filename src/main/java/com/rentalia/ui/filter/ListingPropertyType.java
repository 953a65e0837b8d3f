/*
 * Value object pairing a PType category with two integer lists, selections and types. It can be
 * compared, hashed, serialized and cloned. equals and hashCode both use the category and both
 * lists, so separate instances with equal contents match. OnPropertyTypeChanged callbacks receive
 * only the PType.
 */
package com.rentalia.ui.filter;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;

public class ListingPropertyType implements Serializable, Cloneable {
	private static final long serialVersionUID = -8893276066171067594L;

	public PType propertyType;
	public ArrayList<Integer> selections;
	public ArrayList<Integer> types;

	public ListingPropertyType(PType type) {
		this.propertyType = type;
		// Both lists start empty rather than null, but the setters can later replace them with
		// null or with lists shared elsewhere.
		selections = Lists.newArrayList();
		types = Lists.newArrayList();
	}

	@SuppressWarnings("RedundantIfStatement") @Override public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ListingPropertyType)) return false;

		ListingPropertyType that = (ListingPropertyType) o;

		// Identity comparison is enough here because each enum constant is a single instance.
		if (getType() != that.getType()) return false;
		// Two null lists match, and one null with one non-null does not; non-null lists must hold
		// equal elements in the same order.
		if (getSelections() != null ? !getSelections().equals(that.getSelections()) : that.getSelections() != null)
			return false;
		if (getTypes() != null ? !getTypes().equals(that.getTypes()) : that.getTypes() != null) return false;

		return true;

	}

	public ArrayList<Integer> getSelections() {
		return selections;
	}

	public PType getType() {
		return propertyType;
	}

	public ArrayList<Integer> getTypes() {
		return types;
	}

	@Override public int hashCode() {
		// Standard 31-multiplier hash over the same three fields that equals uses, with null
		// counted as 0, so equal objects hash alike.
		int result = getType() != null ? getType().hashCode() : 0;
		result = 31 * result + (getSelections() != null ? getSelections().hashCode() : 0);
		result = 31 * result + (getTypes() != null ? getTypes().hashCode() : 0);
		return result;
	}

	public void setSelections(ArrayList<Integer> selections) {
		this.selections = selections;
	}

	public void setTypes(ArrayList<Integer> types) {
		this.types = types;
	}

	/**
	 * super.clone copies field references, so the clone shares its selections and types lists with
	 * the original, and edits to list contents show in both.
	 */
	@Override public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}

	public enum PType {
		AUCTION, AUCTION_UNSIGNED, RETAIL_UNSIGNED, RETAIL_SIGNED
	}

	public interface OnPropertyTypeChanged {
		void onListingPropertyType(PType pType);
	}

}
