/*
 * Runs each time the map camera stops moving: after a cluster zoom or a location fix it stores the
 * visible bounds and zoom in the fragment's view model and requests post data, then reshows the
 * selected ground overlay. Each one-shot flag is cleared first, so each request runs once per time
 * the fragment sets it.
 */
package unnamed

import com.google.android.gms.maps.GoogleMap
import com.rentalia.ui.searchresult.ui.fragment.SearchResultMapFragment

class SearchResultMapCameraIdleListener(val fragment: SearchResultMapFragment, val googleMap: GoogleMap) : GoogleMap.OnCameraIdleListener {
    /**
     * Kept so a later location fix can remove the previous observer before adding a new one.
     */
    private var progressObserver: MapFragmentObserver? = null

    override fun onCameraIdle() {

        if (fragment.isPinClusterZoomed) {
            fragment.isPinClusterZoomed = false
            val currentLatLngBounds = googleMap.projection?.visibleRegion?.latLngBounds
            // The zoom is truncated, so 14.8 becomes 14.
            val zoomLevel = googleMap.cameraPosition?.zoom?.toInt()
            fragment.viewModel.apply {
                updateCurrentLatLngBoundsAndZoom(currentLatLngBounds, zoomLevel)
                mapRequestPostData(fragment.viewModel.getPostCardListRequestModelForClusters("Map"))
            }
        }

        if (fragment.hasLocationFix) {
            fragment.hasLocationFix = false
            fragment.isSearchRequestPending = true
            val currentLatLngBounds = googleMap.projection?.visibleRegion?.latLngBounds
            val zoomLevel = googleMap.cameraPosition?.zoom?.toInt()
            fragment.viewModel.apply {
                updateCurrentLatLngBoundsAndZoom(currentLatLngBounds, zoomLevel)
                mapRequestPostData(fragment.viewModel.getPostCardListRequestModelForClusters("List"))
            }
            progressObserver?.let { fragment.viewModel.progessSatusLiveData.removeObserver(it) }
            progressObserver = MapFragmentObserver(fragment, 9).also {
                fragment.viewModel.progessSatusLiveData.observe(fragment.viewLifecycleOwner, it)
            }
        }

        // This runs on every idle, not only after the flagged cases.
        fragment.mapOptions?.let { mapOptions ->
            fragment.groundOverlayManager!!.showLayer(mapOptions.selectedGroundOverlay)
        }

    }
}
