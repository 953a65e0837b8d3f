package com.rentalia.ui.searchresult.ui.fragment

import android.content.Intent
import android.os.Bundle

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.Source
import com.google.maps.android.Status
import com.google.maps.android.StreetViewUtils
import com.rentalia.R
import com.rentalia.ui.searchresult.ui.activity.StreetViewActivity

import kotlinx.coroutines.delay

/**
 * Suspends while the street view data is fetched. The availability check uses position, but the
 * activity is opened for listing.
 */
suspend fun SearchResultMapFragment.checkStreetViewAvailability(position: LatLng, listing: LatLng) {
    val status = StreetViewUtils.fetchStreetViewData(position, getString(R.string.map), Source.DEFAULT)

    delay(3000)


    // Any status other than OK leaves the screen unchanged.
    if (status == Status.OK) {
        // Opens Street View for the listing.
        val intent = Intent(activity, StreetViewActivity::class.java)
        // The keys "LatLng" and "bundle" must match what StreetViewActivity reads.
        val bundle = Bundle().apply {
            putParcelable("LatLng", listing)
        }
        intent.putExtra("bundle", bundle)
        startActivity(intent)
    }
}

/**
 * A tap on the map while Street View is armed: checks the tapped point and opens Street View there.
 */
suspend fun handleMapClickLocation(coordinate: LatLng, latLng: LatLng, fragment: SearchResultMapFragment) {
    fragment.checkStreetViewAvailability(coordinate, latLng)
}
