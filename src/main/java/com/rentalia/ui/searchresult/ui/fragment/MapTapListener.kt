package com.rentalia.ui.searchresult.ui.fragment

import androidx.lifecycle.lifecycleScope

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

import kotlinx.coroutines.launch

/**
 * Map-click listener of the search map: the Street View arm.
 */
class MapTapListener(
    private val delegate: Any
) : GoogleMap.OnMapClickListener {
    override fun onMapClick(lng: LatLng) {
        (delegate as SearchResultMapFragment).apply {
            // Acts only while a camera move is pending; the flag is cleared first, so later clicks
            // are ignored until it is set again.
            if (isCameraPendingMove) {
                isCameraPendingMove = (false)
                viewModel.updateResetLocationAndFilter(false)
                val coordinate = LatLng(lng.latitude, lng.longitude)
                lifecycleScope.launch {
                    handleMapClickLocation(coordinate, lng, fragment = this@apply)
                }
            }
        }
    }
}
