/*
 * Receives the Street View panorama once it is ready, stores it on the activity and registers the
 * activity for panorama change events.
 */
package unnamed

import android.os.Bundle
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.model.LatLng
import com.rentalia.ui.searchresult.ui.activity.StreetViewActivity

class StreetViewReadyCallback(val activity: StreetViewActivity, val savedState: Bundle?) : OnStreetViewPanoramaReadyCallback {
    override fun onStreetViewPanoramaReady(panorama: StreetViewPanorama) {
        // Must be stored first, since the positioning below reads the panorama back from the
        // activity.
        activity.streetViewPanorama = panorama
        panorama.setOnStreetViewPanoramaChangeListener(activity)
        // Only move to the current position on a fresh start.
        if (savedState == null) {
            activity.streetViewPanorama.setPosition(LatLng(activity.currentLatLng.latitude, activity.currentLatLng.longitude))
        }
    }
}
