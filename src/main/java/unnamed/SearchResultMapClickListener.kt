/*
 * Handles clicks on the search-result map's controls, picking the action by the constructor's
 * integer. It keeps no state of its own. Every branch reads or changes the fragment's fields, its
 * binding or its GoogleMap. The calls on the map are skipped when the map is null.
 */
package unnamed

import android.view.View
import android.widget.Toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.rentalia.R
import com.rentalia.ui.map.LayersFragmentDlg
import com.rentalia.ui.searchresult.ui.fragment.AuthConditionCallback
import com.rentalia.ui.searchresult.ui.fragment.LayersSelectionListener
import com.rentalia.ui.searchresult.ui.fragment.SearchResultMapFragment
import com.ixmemex.xomeservices.auth.AuthCondition
import com.ixmemex.xomeservices.metrics.MetricEventLogger

// type selects which map control was clicked
class SearchResultMapClickListener(
        val fragment: SearchResultMapFragment,
        val type: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when (type) {
            0 -> fragment.mapClusterRequestCall()

            1 -> AuthCondition.create(AuthConditionCallback(fragment))

            2 -> {
                // Restores the highlighted marker's default icon and forgets it, then hides the
                // card carousel and shows the search-this-area button.
                fragment.selectedMarker?.let {
                    it.setIcon(fragment.markerUtil.bitmapFromVector(R.drawable.icon_map_listing_marker))
                    fragment.selectedMarker = null
                }
                fragment.binding?.mapCardRecyclerview?.visibility = View.GONE
                fragment.binding?.mapCarouselLayout?.visibility = View.GONE
                fragment.binding?.mapSearchThisAreaButton?.visibility = View.VISIBLE
            }

            3 -> fragment.requestLocationAndCheckGps()

            4 -> {
                // Only raises the fragment's pending flag and shows a hint; nothing here moves the
                // camera.
                fragment.isCameraPendingMove = true
                Toast.makeText(fragment.requireContext(), "Click a point on the map to see the street view",
                        Toast.LENGTH_SHORT).show()
            }

            // Selections in the dialog come back to the fragment through LayersSelectionListener;
            // the metric is logged after show is called.
            5 -> LayersFragmentDlg.newInstance(fragment.getCurrentMapOptions(),
                        LayersSelectionListener(fragment)).apply {
                        show(fragment.requireFragmentManager(), "layersDialog")
                    }.also { MetricEventLogger.googleEvent("layers_clicked") }

            6 -> {
                // The active map type's button gets the price text style and the other button the
                // plain style; branch 7 mirrors this for satellite.
                fragment.googleMap?.apply { mapType = GoogleMap.MAP_TYPE_NORMAL }
                fragment.binding?.mapSearchMapButton?.setTextAppearance(R.style.SearchMapCardPriceTextStyle)
                fragment.binding?.mapSearchSatelliteButton?.apply {
                    setTextAppearance(R.style.SearchMapViewTextStyle)
                }
            }

            7 -> {
                fragment.googleMap?.apply { mapType = GoogleMap.MAP_TYPE_SATELLITE }
                fragment.binding?.mapSearchSatelliteButton?.setTextAppearance(R.style.SearchMapCardPriceTextStyle)
                fragment.binding?.mapSearchMapButton?.setTextAppearance(R.style.SearchMapViewTextStyle)
            }

            8 -> {
                // For example, zoom 12 animates to 13 here and to 11 in branch 9.
                val zoom = fragment.googleMap?.cameraPosition?.zoom
                if (fragment.googleMap != null) {
                    fragment.googleMap?.animateCamera(CameraUpdateFactory.zoomTo(zoom!! + 1f))
                }
            }

            9 -> {
                val zoom = fragment.googleMap?.cameraPosition?.zoom
                if (fragment.googleMap != null) {
                    fragment.googleMap?.animateCamera(CameraUpdateFactory.zoomTo(zoom!! - 1f))
                }
            }

            else -> {
                // Each toggle, on or off, clears the drawn points and everything on the map; the
                // button shows a close icon while drawing is on.
                fragment.apply { drawnPointsList.clear() }.googleMap?.clear()
                fragment.isDrawingMode = !fragment.isDrawingMode
                fragment.binding?.mapDrawButton?.setImageResource(if (fragment.isDrawingMode) {
                    R.drawable.ic_close_grey600_24dp
                } else { R.drawable.icon_map_draw })
            }
        }
    }
}
