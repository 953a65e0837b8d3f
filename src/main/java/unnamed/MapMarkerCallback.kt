/*
 * Centres a Google Map on one coordinate at zoom 15.5 and places a single marker there. It then
 * sets the gestures so the user can pan and zoom, including with the zoom buttons and map toolbar,
 * but cannot tilt or rotate the camera.
 */
package unnamed

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class MapMarkerCallback(private val latitude: Double?, private val longitude: Double?): OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        // Both coordinates must be non-null by the time the map is ready; either `!!` throws
        // NullPointerException otherwise.
        val latLng = LatLng(latitude!!,longitude!!)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.5f))
        val markerOptions = MarkerOptions().position(latLng)
        googleMap.addMarker(markerOptions)

        // The map's-location button is turned off.
        val mapSettings = googleMap.uiSettings
        mapSettings.isZoomControlsEnabled = true
        mapSettings.isTiltGesturesEnabled = false
        mapSettings.isMyLocationButtonEnabled = false
        mapSettings.isRotateGesturesEnabled = false
        mapSettings.isScrollGesturesEnabled = true
        mapSettings.isMapToolbarEnabled = true
    }
}
