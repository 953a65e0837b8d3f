/*
 * Holds the map display choices: a list of POI marker types, a list of ground overlays and a map
 * type, with methods to add, remove, replace or reset them. toAnalyticsValue turns the POI values
 * and map type into a JSON string, and MapType converts between its constants and their integers.
 */
package com.rentalia.ui.map;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MapOptions implements Serializable {
	public final ArrayList<PoiMarkerType> pois = new ArrayList<>();
	public ArrayList<GroundOverlay> selectedLayers = new ArrayList<>();
	public MapType mapType = MapType.STANDARD;

	public void addPoi(PoiMarkerType poi) {
		pois.add(poi);
	}

	public void clearAll() {
		mapType = MapType.STANDARD;
		pois.clear();
		selectedLayers.clear();
	}

	@Nullable
	public ArrayList<GroundOverlay> getSelectedGroundOverlay(){
		// selectedLayers is public and reassignable, so it may be null; callers then receive a new
		// empty list instead of null.
		if( selectedLayers != null)
			return selectedLayers;
		return new ArrayList<>();
	}

	public void removePoi(PoiMarkerType poi) {
		pois.remove(poi);
	}

	public void setGroundLayer(ArrayList<GroundOverlay> groundLayer){
		// Shallow copy, so later changes to the caller's list do not alter the stored selection.
		ArrayList<GroundOverlay> copy = (ArrayList<GroundOverlay>)groundLayer.clone();
		selectedLayers.clear();
		selectedLayers = copy;
	}

	public String toAnalyticsValue() {
		JSONObject json = new JSONObject();

		try {
			if (!pois.isEmpty()) {
				ArrayList<Integer> values = new ArrayList<>();
				for (int i = 0; i < pois.size(); i++) {
					values.add(pois.get(i).getValue());
				}
				json.put("pois", values);
			}
			// The key is left out when mapType was set to null; HYBRID, for example, puts map_type
			// 2.
			if (mapType != null) {
				json.put("map_type", mapType.getValue());
			}
		}
		catch (JSONException e) {
			return e.getStackTrace().toString();
		}

		return json.toString();
	}

	public List<GroundOverlay> getSelectedLayers(){
		return selectedLayers;
	}

	public MapType getSelectedMapType() {
		return mapType;
	}

	public List<PoiMarkerType> getSelectedPois() {
		return pois;
	}

	public void setMapType(MapType mapType) {
		this.mapType = mapType;
	}

	public enum MapType {
		STANDARD(0),
		SATELLITE(1),
		HYBRID(2);

		public final int value;

		MapType(int value) {
			this.value = value;
		}

		public static MapType valueOf(int value) {
			for (MapType type : values()) {
				if (type.getValue() == value) {
					return type;
				}
			}
			// Unknown integers, such as 7, fall back to STANDARD instead of failing.
			return STANDARD;
		}

		public int getValue() {
			return value;
		}
	}
}
