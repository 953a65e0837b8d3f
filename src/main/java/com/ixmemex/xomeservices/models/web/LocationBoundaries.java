/*
 * Holds a list of map boundaries, each a Boundary of LatLng vertices, and converts it to and from
 * JSON through the nested Serialization adapter. deserialize reads an array of objects whose
 * Points arrays hold [longitude, latitude] pairs and builds LatLng values in latitude-first order.
 * serialize walks a copy taken from get() and writes the same layout back.
 */
package com.ixmemex.xomeservices.models.web;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.ixmemex.xomeservices.models.serializers.ModelSerializable;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class LocationBoundaries {
	private final ArrayList<Boundary> _boundaries = new ArrayList<Boundary>();

	public void add(Boundary boundary) {
		// Adds are serialized on the list itself; get and size read it without taking this lock.
		synchronized(_boundaries) {
			_boundaries.add(boundary);
		}
	}
	public ArrayList<Boundary> get() {
		// Returns a new list, so callers can change it without touching the stored boundaries.
		return new ArrayList<Boundary>(_boundaries);
	}
	public int size() {
		return _boundaries.size();
	}

	public static class Serialization implements ModelSerializable<LocationBoundaries> {

		@Override
		public Gson getGson() {
			// Registers this adapter only for LocationBoundaries; other types use Gson's defaults.
			return new GsonBuilder().registerTypeAdapter(LocationBoundaries.class, this).create();
		}

		@Override
		public LocationBoundaries deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
				throws JsonParseException {
			final LocationBoundaries results = new LocationBoundaries();
			// The top-level JSON must be an array; anything else makes getAsJsonArray throw.
			final JsonArray collection = json.getAsJsonArray();
			for (int i = 0; i < collection.size(); i++) {
				final Boundary boundary = new Boundary();
				final JsonObject obj = collection.get(i).getAsJsonObject();
				// The key is case-sensitive. If Points is missing, get returns null and the
				// chained call fails.
				final JsonArray vertices = obj.get("Points").getAsJsonArray();
				for (int vIndex = 0; vIndex < vertices.size(); vIndex++) {
					final JsonArray coords = vertices.get(vIndex).getAsJsonArray();
					// Index 0 is longitude and index 1 latitude, so [-90.2, 38.6] becomes
					// LatLng(38.6, -90.2).
					final double lng = coords.get(0).getAsDouble();
					final double lat= coords.get(1).getAsDouble();
					boundary.add(new LatLng(lat, lng));
				}
				// A boundary with an empty Points array is still added, so size counts it.
				results.add(boundary);
			}
			return results;
		}

		@Override
		public JsonElement serialize(LocationBoundaries src,
				Type typeOfSrc, JsonSerializationContext context) {
			// Writes the layout deserialize reads: an array of objects, each with a "Points" array
			// of [lng, lat] pairs.
			final JsonArray collection = new JsonArray();
			for (Boundary boundary : src.get()) {
				final JsonArray vertices = new JsonArray();
				for (LatLng point : boundary) {
					final JsonArray coords = new JsonArray();
					// Longitude is written first to mirror the index order deserialize expects.
					coords.add(point.longitude);
					coords.add(point.latitude);
					vertices.add(coords);
				}
				final JsonObject obj = new JsonObject();
				obj.add("Points", vertices);
				collection.add(obj);
			}
			return collection;
		}
		
	}
}
