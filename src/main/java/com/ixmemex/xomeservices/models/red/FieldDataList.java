/*
 * Holds one node of a listing-section tree: a section type, an optional name and value, an int
 * type and child nodes. The nested adapter builds a node from a JSON object. It wraps name and
 * value in Optional, requires "type", and hands "id" and "items" back to the Gson context, so
 * child nodes go through whatever deserializer that context has for FieldDataList. The getters
 * trim strings and return an empty list when there are no items.
 */
package com.ixmemex.xomeservices.models.red;

import com.google.common.base.Optional;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Reusable object to store listing section data.<br>
 * The items attribute of this object can store nested {@link FieldDataList} objects.<br>
 * The {@link ListingSectionType} sent in the "id" field is stored in this class object.
 */
public class FieldDataList implements Serializable {

	@SerializedName("id")
	ListingSectionType sectionType = ListingSectionType.UNKNOWN;
	/**
	 * Name starts absent so getName works on instances built with new; value starts null, so
	 * getValue needs setValue or the adapter to run first.
	 */
	Optional<String> name = Optional.absent();
	List<FieldDataList> items;
	int type;
	Optional<String> value;

	public List<FieldDataList> getItems() {
		// When items is null this returns a fresh list each call, so anything added to it is not
		// kept on the node.
		return items == null ? new ArrayList<FieldDataList>() : items;
	}

	public String getName() {
		return name.or("").trim();
	}

	public String getValue() {
		return value.or("").trim();
	}

	public ListingSectionType getSectionType() {
		return sectionType;
	}

	public int getType() {
		return type;
	}

	public void setItems(List<FieldDataList> items) {
		this.items = items;
	}

	public void setName(final Optional<String> name) {
		this.name = name;
	}

	public void setValue(final Optional<String> value) {
		this.value = value;
	}

	public static class FieldDataListGsonTypeAdapter implements JsonDeserializer<FieldDataList> {

		/**
		 * The TypeToken keeps the generic element type, so the context builds FieldDataList
		 * elements rather than untyped maps.
		 */
		private Type itemsListType = new TypeToken<ArrayList<FieldDataList>>() {}.getType();

		@Override
		public FieldDataList deserialize(final JsonElement json, final Type typeOfT,
				final JsonDeserializationContext context) throws JsonParseException {
			FieldDataList dataList = new FieldDataList();
			final JsonObject object = json.getAsJsonObject();
			// A missing key and an explicit JSON null both become an absent Optional, which
			// getName and getValue turn into "".
			dataList.name = Optional.fromNullable(object.has("name")
					&& !object.get("name").isJsonNull() ? object.get("name").getAsString() : null);
			dataList.value = Optional.fromNullable(object.has("value")
					&& !object.get("value").isJsonNull() ? object.get("value").getAsString() : null);
			// "type" is required: get returns null for a missing key, so getAsInt then throws a
			// NullPointerException.
			dataList.type = object.get("type").getAsInt();
			// Without an "id" key the field keeps its UNKNOWN default from the field initializer.
			if(object.has("id")) {
				dataList.sectionType = context.deserialize(object.get("id"),
						ListingSectionType.class);
			}
			if(object.has("items")) {
				dataList.items = context.deserialize(object.get("items"), itemsListType);
			}
			return dataList;
		}

	}
}
