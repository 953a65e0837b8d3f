/*
 * When the map is ready, it becomes a fixed preview of comparable homes around a main property.
 * Each comparable gets a numbered marker, drawn from a sold or live drawable, and the main
 * property gets a default marker drawn above them. Every point goes into one bounds builder, the
 * camera is fitted to those bounds, and a map style is then chosen by the dark-mode flag.
 */
package unnamed

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.rentalia.R
import com.rentalia.ui.pdp.areaanalytics.customviews.ComparableHomesSectionView
import com.ixmemex.xomeservices.models.red.ComparableProperty

class ComparableHomesMapReadyCallback(val sectionView: ComparableHomesSectionView, val items: List<ComparableProperty>, val mainProperty: ComparableProperty, val darkMode: Boolean):
   OnMapReadyCallback {

    override fun onMapReady(googleMap: GoogleMap) {
        // The map is stored on the section view first, because every later marker, camera and
        // style call goes through sectionView.googleMap.
        sectionView.googleMap = googleMap
        var currentIndex = 0

        // With gestures off, the user cannot pan or zoom away from the fitted region.
        googleMap.uiSettings?.setAllGesturesEnabled(false)

        val builder = LatLngBounds.Builder()
        val includes: MutableList<LatLng> = ArrayList()

        // For each comparable, the !! on latitude and longitude throws if either is null, so the
        // listing must carry coordinates.
        for (item in items) {
            //create the LatLng from the property lat/long
            val latlng = LatLng(item.latitude!!, item.longitude!!)

            sectionView.googleMap?.let {
                val marker = MarkerOptions()

                // The comparison ignores case, and a null or any value other than "sold" falls
                // back to the live marker.
                val drawable = if (item.soldOrListed?.equals("sold", ignoreCase = true) == true)
                    R.drawable.icon_comparable_homes_number_marker_sold
                else
                    R.drawable.icon_comparable_homes_number_marker_live

                // The label is the row's number, so the first comparable shows "1" as in the table.
                marker.icon(BitmapDescriptorFactory.fromBitmap(sectionView.writeOnDrawable(sectionView.context, drawable, (currentIndex + 1).toString()).bitmap))
                marker.position(latlng)
                it.addMarker(marker)
            }

            //build the region to display in the maps camera
            builder.include(latlng)
            includes.add(latlng)
            // The counter rises once per item, so three comparables are labelled 1, 2 and 3 in
            // list order.
            currentIndex++
        }

        //create the LatLng from the main property
        val mainLatLng = LatLng(mainProperty.latitude!!, mainProperty.longitude!!)

        sectionView.googleMap?.let {
            val marker = MarkerOptions()
            marker.position(mainLatLng)
            // A z-index of 11 keeps the main property's pin above the numbered markers, which set
            // none.
            marker.zIndex(11f)
            it.addMarker(marker)
        }

        // The main property is always included, so build() below always has at least one point,
        // even when items is empty.
        builder.include(mainLatLng)
        includes.add(mainLatLng)

        //build the region to display in the maps camera
        val bounds = builder.build()
        // The fit uses the full screen width and the dimension resource as height, not the map
        // view's measured size. Padding is 5% of the width, so a 1080 px screen gives 54 px.
        val width = sectionView.resources.displayMetrics.widthPixels
        val height = sectionView.resources.getDimension(R.dimen._220sdp)
        val padding = (width * 0.05).toInt()

        //display all of the markers in the configured camera region
        sectionView.googleMap?.moveCamera(
            CameraUpdateFactory.newLatLngBounds(bounds, width,height.toInt(), padding)
        )

        // Both raw style resources are applied the same way; only the resource differs between
        // dark and light mode.
        if(darkMode){
            sectionView.googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(sectionView.context, R.raw.map_poi_off_dark))
        } else {
            sectionView.googleMap?.setMapStyle(MapStyleOptions.loadRawResourceStyle(sectionView.context, R.raw.map_poi_off))
        }
    }
}
