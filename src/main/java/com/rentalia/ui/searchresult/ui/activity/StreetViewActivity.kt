/*
 * Shows a Street View panorama for a location passed in the launching intent, then turns the
 * camera to face that location once the panorama first reports a position. onCreate reads the
 * target LatLng, sets up the toolbar, shows a progress bar and requests the panorama
 * asynchronously, passing a StreetViewReadyCallback built from this activity and the saved state.
 * On its first call only, the change listener computes the bearing from the panorama's position to
 * the target and animates the camera to it. streetViewPanorama is lateinit, so it must be assigned
 * before that first change event or reading it throws.
 */
package com.rentalia.ui.searchresult.ui.activity

import android.os.Bundle
import android.os.PersistableBundle
import android.view.LayoutInflater
import android.view.View

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback
import com.google.android.gms.maps.StreetViewPanorama
import com.google.android.gms.maps.SupportStreetViewPanoramaFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.StreetViewPanoramaLocation
import com.rentalia.R
import com.rentalia.annotations.ToolbarMixin
import com.rentalia.databinding.ActivityStreetViewBinding
import com.rentalia.ui.SuperActivity

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

import unnamed.StreetViewReadyCallback

@ToolbarMixin(
    NavIcon = R.drawable.ic_close_white_24dp,
    TitleId = R.string.street_view
)
class StreetViewActivity : SuperActivity(), StreetViewPanorama.OnStreetViewPanoramaChangeListener, OnStreetViewPanoramaReadyCallback {
    var binding: ActivityStreetViewBinding? = null
    lateinit var streetViewPanorama: StreetViewPanorama
    lateinit var currentLatLng: LatLng
    /**
     * Guards the camera re-aim so it runs only on the first panorama change; later moves keep
     * whatever heading the camera has.
     */
    var initialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = LayoutInflater.from(this)
        binding = ActivityStreetViewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Needs an intent extra "bundle" holding a parcelable under "LatLng"; if either is absent
        // the !! throws during creation.
        currentLatLng = intent.getParcelableExtra<Bundle>("bundle")!!.getParcelable("LatLng")!!
        binding?.toolbar?.toolbar?.setTitle(R.string.street_view)
        val toolbar = binding?.toolbar?.toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding?.streetviewProgressbar?.visibility = View.VISIBLE
        val streetViewPanoramaFragment = supportFragmentManager.findFragmentById(R.id.streetviewpanorama) as SupportStreetViewPanoramaFragment
        streetViewPanoramaFragment.getStreetViewPanoramaAsync(StreetViewReadyCallback(this, savedInstanceState))
    }

    override fun onDestroy() {
        super.onDestroy()
    }
    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onStreetViewPanoramaChange(streetViewPanoramaLocation: StreetViewPanoramaLocation) {
        binding?.streetviewProgressbar?.visibility = View.GONE

        if (!initialized) {
            initialized = true
            streetViewPanorama.isStreetNamesEnabled = true

            val panoramaLocation = streetViewPanorama.location
            val lat0 = Math.toRadians(panoramaLocation.position.latitude)
            val lng0 = Math.toRadians(panoramaLocation.position.longitude)
            val lat = Math.toRadians(currentLatLng.latitude)
            val lng = Math.toRadians(currentLatLng.longitude)

            // Initial bearing from the panorama position towards the requested location
            val y = sin(lng - lng0) * cos(lat)
            // Initial great-circle bearing, with atan2 giving radians in -π..π clockwise from
            // north. Example: both points on the equator with the target east gives y = sin(Δlng)
            // and x = 0, so bearing = π/2, which is 90 degrees (east).
            val x = cos(lat0) * sin(lat) - sin(lat0) * cos(lat) * cos(lng - lng0)
            val bearing = atan2(y, x)

            val newCamera = StreetViewPanoramaCamera.Builder(streetViewPanorama.panoramaCamera)
                .zoom(streetViewPanorama.panoramaCamera.zoom)
                .tilt(streetViewPanorama.panoramaCamera.tilt+1)
                .bearing(Math.toDegrees(bearing).toFloat())
                .build()
            // With DEFAULT_VALUE as the duration, the animation lasts 0 ms, so the camera jumps
            // straight to the new heading.
            streetViewPanorama.animateTo(newCamera, DEFAULT_VALUE.toLong())
        }
    }

    override fun onStreetViewPanoramaReady(streetViewPanorama: StreetViewPanorama) {
        // The progress bar is hidden here and in the change listener, so whichever callback runs
        // first removes it.
        binding?.streetviewProgressbar?.visibility = View.GONE
    }

    companion object {
        /**
         * Used as the camera animation duration in milliseconds.
         */
        const val DEFAULT_VALUE = 0
    }
}
