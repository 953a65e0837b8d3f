/*
 * POI categories, each with an integer code from 0 to 15, a marker drawable and a label string.
 * UNKNOWN and NUM_POIS are sentinels with no resources (0). NUM_POIS's value sizes
 * PoiMarkerManager's icon array and bounds its checks, and the server codes are these values plus
 * 5.
 */
package com.rentalia.ui.map;

import com.rentalia.R;

public enum PoiMarkerType {
	/**
	 * Returned by valueOf for codes that match no constant.
	 */
	UNKNOWN(-1, 0, 0),
	CHILD_CARE(0, R.drawable.layers_poi_child_care, R.string.map_child_care),
	SCHOOLS(1, R.drawable.layers_poi_schools, R.string.map_schools),
	RESTAURANT(2, R.drawable.layers_poi_restaurant, R.string.map_restaurant),
	SHOPPING(3, R.drawable.layers_poi_shopping, R.string.map_shopping),
	GROCERY(4, R.drawable.layers_poi_groccery, R.string.map_grocery),
	BANK(5, R.drawable.layers_poi_bank, R.string.map_bank),
	ENTERTAINMENT(6, R.drawable.layers_poi_entertainment, R.string.map_entertainment),
	MEDICAL(7, R.drawable.layers_poi_medical, R.string.map_medical),
	TRANSPORTATION(8, R.drawable.layers_poi_transportation, R.string.map_transportation),
	HOTEL(9, R.drawable.layers_poi_hotel, R.string.map_hotel),
	WORSHIP(10, R.drawable.layers_poi_worship, R.string.map_Worship),
	POLICE(11, R.drawable.layers_poi_police_department, R.string.map_police),
	FIRE(12, R.drawable.layers_poi_fire_department, R.string.map_fire_department),
	LIBRARY(13, R.drawable.layers_poi_library, R.string.map_library),
	POST_OFFICE(14, R.drawable.layers_poi_post_office, R.string.map_mailing),
	CULTURAL(15, R.drawable.layers_poi_cultural, R.string.map_cultural),
	/**
	 * Must stay one above the highest real code; a new type added at 16 would need this to move to
	 * 17, or its icon slot and server results would be rejected.
	 */
	NUM_POIS(16, 0, 0);

	public final int value;
	public final int iconResource;
	public final int stringResource;

	PoiMarkerType(int value, int iconResource, int stringResource) {
		this.value = value;
		this.iconResource = iconResource;
		this.stringResource = stringResource;
	}

	/**
	 * Linear search on the code: 3 gives SHOPPING, 16 gives NUM_POIS itself, and 99 gives UNKNOWN.
	 */
	public static PoiMarkerType valueOf(int value) {
		for (PoiMarkerType type : values()) {
			if (type.getValue() == value) {
				return type;
			}
		}
		return UNKNOWN;
	}

	public int getIconResource() {
		return iconResource;
	}

	public int getStringResource() {
		return stringResource;
	}

	public int getValue() {
		return value;
	}
}
