/*
 * Draws point-of-interest markers on a Google map for the chosen POI types, fetching them from the
 * web API for the visible region whenever the camera stops. onMapReady must come first: it stores
 * the map, builds one icon per type and starts the first load, and onCameraIdle or
 * setShownPoiTypes trigger later loads. Each response replaces every marker, records a
 * marker-to-POI map for clicks and reopens the info window of the previously selected POI. The
 * chosen types persist through Storage as Gson JSON.
 */
package com.rentalia.ui.map;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rentalia.R;
import com.rentalia.ui.map2.controllers.IMapController;
import com.rentalia.utils.Storage;
import com.rentalia.utils.XomeLog;
import com.ixmemex.xomeservices.api.Web;
import com.ixmemex.xomeservices.models.web.PointOfInterest;
import com.ixmemex.xomeservices.models.web.PointOfInterests;
import com.ixmemex.xomeservices.network.callbacks.BaseCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PoiMarkerManager implements MapSubController, IMapController {
	public final Context context;
	public final Storage storage;
	public GoogleMap map;
	/**
	 * Indexed by PoiMarkerType value, one slot per type below NUM_POIS, and filled in onMapReady.
	 */
	public final BitmapDescriptor[] icons = new BitmapDescriptor[PoiMarkerType.NUM_POIS.getValue()];
	public final HashMap<PoiMarkerType, List<PointOfInterest>> poisByType = new HashMap<>();
	public final HashMap<Marker, PointOfInterest> markerPois = new HashMap<>();
	public Marker selectedMarker;
	public PointOfInterest selectedPoi;
	public volatile ArrayList<PoiMarkerType> shownPoiTypes = new ArrayList<>();
	/**
	 * Incremented by each load so responses to superseded requests can be recognized and dropped.
	 */
	private int poiRequestId;

	public PoiMarkerManager(Context context, Bundle savedInstanceState) {
		this.context = context;
		storage = Storage.forClass(context, this.getClass());
		// Defaults to the JSON text "[]", giving an empty type list when nothing was stored.
		String shownPoisString = storage.get("shownPois", new ArrayList<>().toString());
		Type listType = new TypeToken<ArrayList<PoiMarkerType>>() {
		}.getType();
		shownPoiTypes = new Gson().fromJson(shownPoisString, listType);
	}

	public final void loadPoisInBounds(LatLngBounds bounds) {
		final int requestId = ++poiRequestId;
		// With no types selected, markers are cleared locally and no request is sent; the
		// increment above still invalidates any request in flight.
		if (shownPoiTypes.isEmpty()) {
			poisByType.clear();
			for (Marker marker : markerPois.keySet()) {
				marker.remove();
			}
			markerPois.clear();
			selectedMarker = null;
			return;
		}

		StringBuilder pinTypes = new StringBuilder();
		for (PoiMarkerType type: shownPoiTypes) {
			if (pinTypes.length() != 0) {
				pinTypes.append(',');
			}
			// server pin types are the local values shifted by 5
			pinTypes.append(type.getValue() + 5);
		}

		Web.Api.getPois(bounds.northeast.latitude + "", bounds.northeast.longitude + "", bounds.southwest.latitude + "", bounds.southwest.longitude + "", pinTypes.toString()).enqueue(new BaseCallback<ArrayList<PointOfInterests>>() {
			@Override
			public void onResponse(ArrayList<PointOfInterests> pointOfInterests) {
				// A newer load has started since this request, so these results would overwrite
				// fresher markers.
				if (requestId != poiRequestId) {
					return;
				}
				poisByType.clear();
				for (Marker marker : markerPois.keySet()) {
					marker.remove();
				}
				markerPois.clear();
				selectedMarker = null;

				for (PointOfInterests pointOfInterest : pointOfInterests) {
					// Reverses the shift: a server pin type of 7 becomes local type 2, and types
					// outside 0 to NUM_POIS minus one are logged and skipped.
					int type = pointOfInterest.pinType - 5;
					if (type < 0 || type >= PoiMarkerType.NUM_POIS.getValue()) {
						XomeLog.e("PoiMarkerManager", "Unknown type " + type + ", skipping.");
						continue;
					}
					PoiMarkerType poiMarkerType = PoiMarkerType.valueOf(type);
					// If a type appears twice in one response, only its last list stays here,
					// though markers are added for both.
					poisByType.put(poiMarkerType, pointOfInterest.poi);
					BitmapDescriptor icon = icons[poiMarkerType.getValue()];
					for (PointOfInterest poi : pointOfInterest.poi) {
						Marker marker = map.addMarker(new MarkerOptions().position(new LatLng(poi.latitude, poi.longitude)).infoWindowAnchor(0.5f, 0).title(poi.name).snippet(context.getString(R.string.map_poi_snippet, new Object[]{poi.address, poi.phoneNumber})).icon(icon));
						markerPois.put(marker, poi);
						// The selection survives a reload by POI equality, because the old Marker
						// objects were removed above.
						if (selectedPoi != null && selectedPoi.equals(poi)) {
							selectedMarker = marker;
							marker.showInfoWindow();
						}
					}
				}

				// The selected POI is no longer among the results, so the selection is dropped.
				if (selectedMarker == null) {
					selectedPoi = null;
				}
			}

			@Override
			public void onFailure(Throwable t) {
				XomeLog.e("PoiMarkerManager", "getPois() Error: " + t.getMessage());
			}
		});
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void onCameraIdle() {
		loadPoisInBounds(map.getProjection().getVisibleRegion().latLngBounds);
	}

	@Override
	public void onCameraMoveStarted(int reason) {
	}

	@Override
	public void onMapClick(LatLng latLng) {
	}

	@Override
	public void onMapReady(GoogleMap map) {
		this.map = map;

		for (PoiMarkerType poiMarkerType : PoiMarkerType.values()) {
			if (poiMarkerType.getValue() >= 0 && poiMarkerType.getValue() < PoiMarkerType.NUM_POIS.getValue()) {
				icons[poiMarkerType.getValue()] = BitmapDescriptorFactory.fromResource(poiMarkerType.getIconResource());
			}
		}

		loadPoisInBounds(this.map.getProjection().getVisibleRegion().latLngBounds);
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		PointOfInterest poi = markerPois.get(marker);
		// Markers not created here return false so the map applies its default click handling,
		// after any POI selection is cleared.
		if (poi == null) {
			if (selectedMarker != null) {
				selectedMarker.hideInfoWindow();
				selectedMarker = null;
				selectedPoi = null;
			}
			return false;
		}

		if (selectedMarker != null && selectedMarker.equals(marker)) {
			marker.showInfoWindow();
			return true;
		}

		if (selectedMarker != null) {
			selectedMarker.hideInfoWindow();
		}

		selectedMarker = marker;
		selectedPoi = poi;
		marker.showInfoWindow();
		return true;
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		storage.store("shownPois", new Gson().toJson(shownPoiTypes));
	}

	public void setShownPoiTypes(List<PoiMarkerType> shownPoiTypes) {
		// Copied first because the argument may be this same list, as returned by getShownPois,
		// which clear would otherwise empty.
		List<PoiMarkerType> types = new ArrayList<>(shownPoiTypes);
		this.shownPoiTypes.clear();
		this.shownPoiTypes.addAll(types);

		// Before onMapReady there is no map; the new types are then loaded by onMapReady itself.
		if (map != null) {
			loadPoisInBounds(map.getProjection().getVisibleRegion().latLngBounds);
		}
	}

	public List<PoiMarkerType> getShownPois() {
		return shownPoiTypes;
	}
}
