/*
 * Keeps one map marker per listing of the latest search result and tracks which listing is
 * selected. onResponse stores the result and adds markers, recording each marker's listing key in
 * a two-way map so a marker can be found by key and a key by marker. Selecting, from a marker
 * click or from a key, redraws that marker with the selected icon and opens its info window;
 * deselecting redraws it plain. When the camera settles at a new zoom, marker icons are rebuilt
 * for that zoom, always through MapMarker.Builder with the context, listing, zoom and selected
 * flag.
 */
package com.rentalia.ui.map2.controllers;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.common.collect.HashBiMap;
import com.rentalia.R;
import com.rentalia.ui.map.MapMarker;
import com.ixmemex.xomeservices.managers.ListingSearchManager;
import com.ixmemex.xomeservices.managers.ListingSearchSession;
import com.ixmemex.xomeservices.models.red.Listing;
import com.ixmemex.xomeservices.models.red.SearchResult;

public class MapMarkerController extends MapController2 implements ListingSearchManager.SearchListener<SearchResult>{

    public Context context;

    /**
     * Zoom seen at the previous camera-idle; starting at 0 means the first idle with markers
     * present rebuilds their icons unless the camera is at exactly zoom 0.
     */
    public float lastZoom = 0;

    /**
     * Bidirectional, so a listing key can belong to only one marker; HashBiMap.put throws for a
     * value already bound to another key, which is why onResponse skips keys that already have a
     * marker.
     */
    public HashBiMap<Marker, String> listingKeyByMarker = HashBiMap.create();
    public SearchResult searchResult;
    public Marker selectedMarker;
    public String selectedListingKey;

    public MapMarkerController(Context context) {
        this.context = context;
    }

    public final void clearSelection(){
        deselectMarker();
    }

    /**
     * This does neither clear the {@link #searchResult} nor the {@link #selectedListingKey}
     */
    public void clearMarkers() {
        // Deselecting first resets the selected marker's icon while that marker still exists on
        // the map.
        deselectMarker();
        for(Marker marker : listingKeyByMarker.keySet()) {
            marker.remove();
        }
        clearSelection();
        // Emptying the map lets the next onResponse add every listing again, since its
        // duplicate-key check would otherwise skip them.
        listingKeyByMarker.clear();
    }

    public synchronized void deselectMarker() {
        // Acts only when both a marker and a key are set; if the key no longer resolves in
        // searchResult, the method returns early and the selection and icon stay as they were.
        if(null!= selectedMarker && null!= selectedListingKey){

            Listing listing = searchResult.getListing(selectedListingKey);
            if(null == listing) return;

            // The plain icon is built for the current zoom so it matches the icons of the other
            // markers.
            BitmapDescriptor deselectedBitmapDescriptor = new MapMarker.Builder(context, listing, map.getCameraPosition().zoom, false)
                    .getBitmapDescriptor();
            selectedMarker.hideInfoWindow();
            selectedMarker.setIcon(deselectedBitmapDescriptor);
            selectedMarker = null;
            selectedListingKey = null;
        }
    }

    /**
     * @param marker
     * @return The listing, or NULL if no listing belongs to the given marker
     */
    public Listing getListingFromMarker(Marker marker){
        if(listingKeyByMarker.containsKey(marker)){
            String listingKey = listingKeyByMarker.get(marker);
            // Also returns null when the marker is known but its key is not in the current
            // searchResult.
            return searchResult.getListing(listingKey);
        }
        return null;
    }

    /**
     * @param marker
     * @return The index of the listing of the given marker from the whole search result list.
     * <b> 0 </b> if no listing belongs to the given marker
     */
    public int getListingIndex(Marker marker){
        if(listingKeyByMarker.containsKey(marker) && null != getListingFromMarker(marker) ){
            // The index comes from searchResult by the marker's key; an unknown marker gives 0,
            // which is also the index of the first listing.
            return searchResult.get(getListingKeyFromMarker(marker));
        }
        return 0;
    }

    public String getListingKeyFromMarker(Marker marker){
        if(listingKeyByMarker.containsKey(marker)){
            return listingKeyByMarker.get(marker);
        }
        return null;
    }

    @Override
    public void onCameraIdle() {
        super.onCameraIdle();

        if(listingKeyByMarker.size() > 0){

            // Icons are rebuilt only when the zoom changed, e.g. lastZoom 12.0 and camera now 13.5
            // rebuilds every marker for 13.5, while a pan at 13.5 leaves them alone.
            if(lastZoom != map.getCameraPosition().zoom){

                float newZoom = map.getCameraPosition().zoom;

                for(Marker marker : listingKeyByMarker.keySet()) {
                    Listing listing = searchResult.getListing(listingKeyByMarker.get(marker));
                    // Markers whose listing is missing from the current result keep their old
                    // icon.
                    if(null == listing) continue;

                    boolean isSelected = selectedListingKey != null && selectedListingKey.equals(listing.getListingKey());

                    MapMarker.Builder builder = new MapMarker.Builder(context, listing, newZoom, isSelected);
                    marker.setIcon(builder.getBitmapDescriptor());

                    // The info window of the selected marker is reopened after its icon is
                    // replaced.
                    if(isSelected) marker.showInfoWindow();
                }
            }
        }

        // Updated on every idle, even with no markers, so markers added later compare against the
        // latest zoom.
        lastZoom = map.getCameraPosition().zoom;
    }

    @Override
    public void onLoading(ListingSearchSession session) {
        // Only the session the manager reports as desired touches the markers; they are removed as
        // soon as loading starts unless that session's clear-map flag is set.
        if (ListingSearchManager.isDesiredSearchSession(session.getId())) {
            if (!session.isClearMap()) {
                clearMarkers();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning true consumes the click, so the map skips its default marker behaviour; clicks
        // on markers not in the map fall through with false.
        if(listingKeyByMarker.containsKey(marker)){
            selectMarker(listingKeyByMarker.get(marker));
            return true;
        }
        return false;
    }

    public void selectMarker(String listingKey) {

        // No-op without a key or before any search result has arrived.
        if(null == listingKey || null == searchResult){
            return;
        }

        // The old selection is reset first, so a key without a listing or marker leaves nothing
        // selected.
        deselectMarker();

        // The inverse view of the bimap looks the marker up by its listing key.
        Marker marker = listingKeyByMarker.inverse().get(listingKey);
        Listing listing = searchResult.getListing(listingKey);

        if(null == listing){
            return;
        }

        BitmapDescriptor selectedBitmapDescriptor = new MapMarker.Builder(context, listing, map.getCameraPosition().zoom, true)
                .getBitmapDescriptor();

        if(null == marker){
            return;
        }

        marker.showInfoWindow();

        marker.setIcon(selectedBitmapDescriptor);

        // The selection fields are set only after a marker for the key was found.
        selectedListingKey = listingKey;
        selectedMarker = marker;

        // Once the map has loaded, the camera animates over 300 ms to centre on the selected
        // listing.
        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                LatLng latLng = new LatLng(listing.getLatitude(), listing.getLongitude());
                CameraUpdate moveMapToListing = CameraUpdateFactory.newLatLng(latLng);

                map.animateCamera(moveMapToListing, 300, null);
            }
        });
    }

    @Override
    public void onResponse(@Nullable SearchResult result, ListingSearchSession session, boolean hasMerged, boolean loadMore) {

        // No-op before the map is ready or without a context; the session's clear-map flag is then
        // left unchanged.
        if(null == context || null == map) return;

        if(!session.isClearMap()) {
            clearMarkers();
        }
        // Reset before the null check, so even an empty response unlocks the flag.
        session.setClearMap(false); //Unlock so next request can choose to clear

        if (null == result){
            return;
        }

        // When markers were kept because the clear-map flag was set, their keys are now looked up
        // in this new result and may resolve to null, which the lookups elsewhere check for.
        searchResult = result;

        for (Listing listing : result.getListings()) {

            // Skips null listings, listings with a latitude or longitude of exactly 0.0, and keys
            // that already have a marker, such as those kept from an earlier response.
            if(null == listing
                    || listing.getLatitude() == 0.0
                    || listing.getLongitude() == 0.0
                    || listingKeyByMarker.containsValue(listing.getListingKey())) continue;


            LatLng latLng = new LatLng(listing.getLatitude(), listing.getLongitude());
            boolean isSelected = selectedListingKey != null && selectedListingKey.equals(listing.getListingKey());

            BitmapDescriptor drawable = new MapMarker.Builder(context, listing, map.getCameraPosition().zoom, isSelected)
                    .getBitmapDescriptor();

            // The info window is anchored at the top centre of the icon; the snippet fills the
            // string resource with bedroom and bathroom counts, using "N/A" for either when it is
            // null.
            Marker marker = map.addMarker(
                    new MarkerOptions()
                            .position(latLng)
                            .infoWindowAnchor(0.5f, 0.0f)
                            .title(listing.getUnstructuredAddress())
                            .snippet(context.getString(
                                    R.string.listing_map_snippet,
                                    listing.getBedroomsTotal() != null ?  listing.getBedroomsTotal() : "N/A",
                                    listing.getTotalBathRooms() != null ? listing.getTotalBathRooms() : "N/A"
                            ))
                            .icon(drawable)
            );
            listingKeyByMarker.put(marker, listing.getListingKey());

            // A listing whose key is still selected gets its info window opened again on the new
            // marker.
            if(isSelected) marker.showInfoWindow();
        }
    }
}
