package com.ixmemex.xomeservices.models.red;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Listing Detail Sections. The respective data for each Listing Section
 * is contained in the {@link FieldDataList}
 */
public enum ListingSectionType {

	/**
	 * Declaration order does not follow the server values, so never rely on ordinals here.
	 */
	UNKNOWN(-1),
	DESCRIPTION(9),
	SCHOOL(11),
	INFORMATION(10),
	MAP(13),

	EXTERIOR(16),
	COMMUNITY(17),
	WALKSCORE(18),
	NEARBY(19),
	FINANCIAL(20),
	PRICE_HISTORY(21),
	MORTGAGE_CALCULATOR(22),
	BROKER_ATTRIBUTION(23),
	OPEN_HOUSE(24),
	FOR_AUCTION(25),
	CONTACT_US_FORM(26);

	private static final String TAG = ListingSectionType.class.getSimpleName();
	private final int serverValue;

	ListingSectionType(int value) {
		serverValue = value;
	}

	/**
	 * Overloads the built-in valueOf(String). It does a linear search by server value and returns
	 * UNKNOWN for any value not listed, such as 12.
	 */
	public static ListingSectionType valueOf(int serverValue) {
		for(ListingSectionType sectionType : ListingSectionType.values()) {
			if(sectionType.serverValue == serverValue) {
				return sectionType;
			}
		}
		return UNKNOWN;
	}

	public int getApiValue() {
		return serverValue;
	}

	/* Deserializes the server's integer value into the respective ListingSectionType,
	 * falling back to UNKNOWN.
	 */
	public static class GsonTypeAdapter implements JsonDeserializer<ListingSectionType> {
		/**
		 * Non-numeric JSON fails in getAsInt. Unlisted numbers map to UNKNOWN.
		 */
		@Override
		public ListingSectionType deserialize(final JsonElement json, final Type typeOfT,
				final JsonDeserializationContext context) throws JsonParseException {
			return ListingSectionType.valueOf(json.getAsInt());
		}
	}

}
