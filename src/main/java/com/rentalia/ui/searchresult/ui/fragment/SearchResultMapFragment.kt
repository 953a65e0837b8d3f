/*
 * Shows search results on a Google Map and lets the user narrow them by map area, a drawn shape,
 * filters and their own location. The SupportMapFragment added in onViewCreated calls onMapReady
 * when it is ready. onMapReady positions the camera, sends either a cluster request or a card-list
 * request through the activity-scoped GenericViewModel, and sets the touch, marker, camera-idle
 * and tap listeners. A listing marker tap fills a horizontal card carousel and keeps the
 * response's listings, so that FavoriteManager change events can update the matching card. Map
 * type, ground overlays and POIs are read and applied through MapOptions, GroundOverlayManager and
 * PoiMarkerManager. The location path runs from the permission check, to the GPS provider check,
 * to the last known fix.
 */
package com.rentalia.ui.searchresult.ui.fragment

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Point
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixrelia.app.common.utility.AppPreference
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.snackbar.Snackbar
import com.rentalia.R
import com.rentalia.databinding.FragmentSearchResultMapBinding
import com.rentalia.ui.NavigationCallbacks
import com.rentalia.ui.location.RecentLocationSearchesManager
import com.rentalia.ui.map.GroundOverlayManager
import com.rentalia.ui.map.MapOptions
import com.rentalia.ui.map.PoiMarkerManager
import com.rentalia.ui.searchresult.adapter.SearchCardMapCustomAdapter
import com.rentalia.ui.searchresult.viewmodel.GenericViewModel
import com.rentalia.utils.FilterCriteriaMapper
import com.rentalia.utils.MapMarkerUtil
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.AuthCondition
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel

import unnamed.MapFragmentObserver
import unnamed.SearchResultMapCameraIdleListener
import unnamed.SearchResultMapClickListener
import unnamed.UiUpdateRunnable

/**
 * Acts as the map-ready callback and the carousel's card action listener. Most fields are public
 * and are handed, with this fragment, to the listener and observer objects it creates.
 */
class SearchResultMapFragment : Fragment(),  OnMapReadyCallback, SearchCardMapCustomAdapter.MapCardActionListener {
    companion object {
        /**
         * Sent with the fine-location permission request. onRequestPermissionsResult acts only on
         * results that carry this value.
         */
        const val REQUEST_CODE = 100
        /**
         * Camera target, used at zoom 1 in onMapReady before a restored area or a search result
         * moves the camera.
         */
        private val DEFAULT_CAMERA_CENTER = LatLng(41.850033, -87.6500523)
    }

    /**
     * Obtained from the host activity's ViewModelProvider in onViewCreated, so it outlives this
     * fragment's views and carries request models and responses across them.
     */
    lateinit var viewModel: GenericViewModel
    lateinit var markerUtil: MapMarkerUtil

    // Street View is armed: the next map tap opens it (MapTapListener).
    var isCameraPendingMove = false

    // A camera-idle search is on its way: its listing-less answer draws no clusters.
    var isSearchRequestPending = false
    /**
     * Rebuilt on every listing marker tap. Until the first such tap it is uninitialized, and
     * findIndicesAndUpdate reaches it only after that.
     */
    lateinit var searchCardMapAdapter: SearchCardMapCustomAdapter
    private lateinit var parentLayout: View
    /**
     * Null until onMapReady. Calls made with ?. do nothing before then, while the !! uses throw.
     */
    var googleMap: GoogleMap? = null
    lateinit var recentLocationSearchesManager: RecentLocationSearchesManager
    var mapOptions: MapOptions? = null
    var groundOverlayManager: GroundOverlayManager? = null
    private var poiMarkerManager: PoiMarkerManager? = null
    /**
     * Touch points, converted to map coordinates while drawing mode is on. They form the polygon
     * outline and the set averaged for the camera centre on ACTION_UP.
     */
    val drawnPointsList = ArrayList<LatLng>()
    /**
     * Together with previousDrawPoint, this lets each ACTION_MOVE draw exactly one segment, from
     * the prior point to the new one.
     */
    private var currentDrawPoint: LatLng? = null
    private var previousDrawPoint: LatLng? = null
    var isDrawingMode: Boolean = false
    var isPinClusterZoomed: Boolean = false
    private lateinit var appPreference: AppPreference
    private lateinit var filterCriteriaMapper: FilterCriteriaMapper
    /**
     * The marker now showing the selected icon. It is reset to the plain icon when another listing
     * is tapped or in onPause.
     */
    var selectedMarker: Marker? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Set to true on the first successful fix and never cleared here. hasLocationFix, by contrast,
     * goes back to false when the last known location is null.
     */
    var hasUserLocation: Boolean = false
    var hasLocationFix: Boolean = false
    /**
     * Response data captured on a listing marker tap. findIndicesAndUpdate edits its listings in
     * place, and reading it before the first tap throws UninitializedPropertyAccessException.
     */
    private lateinit var searchResult: SearchResultPropertyModel.Data

    private lateinit var favoriteManager: FavoriteManager
    /**
     * Nullable, so view access goes through ?. and does nothing when the binding is absent. It is
     * inflated in onCreateView.
     */
    var binding: FragmentSearchResultMapBinding? = null

    // Opens Street View when it is available for the chosen location.
    private val streetViewAvailabilityObserver = MapFragmentObserver(this, 3)

    // Progress observers for cluster, list and saved-search requests.
    private val clusterProgressObserver = MapFragmentObserver(this, 0)
    private val listProgressObserver = MapFragmentObserver(this, 1)
    private val savedSearchProgressObserver = MapFragmentObserver(this, 2)

    // Holds GroundOverlays for layered display.
    var bitmapObserver: GroundOverlayManager.BitMapResponseObserver = object : GroundOverlayManager.BitMapResponseObserver {
        // Clears earlier layers, then adds the boundary image stretched over the given bounds.
        // Transparency 0.25 draws the image at 75% opacity. The !! throws a NullPointerException
        // if the map is not ready yet.
        override fun onBoundaryBitMapFetched(boundaryBitMap: Bitmap, latLngBounds: LatLngBounds) {
            // Clears any existing overlays each time so layers don't pile up.
            groundOverlayManager?.clearLayers()
            val groundOverlay = googleMap?.addGroundOverlay(GroundOverlayOptions()
                    .image(BitmapDescriptorFactory.fromBitmap(boundaryBitMap))
                    .positionFromBounds(latLngBounds)
                    .transparency(0.25f))!!
            groundOverlayManager?.addOverlays(groundOverlay)
        }

        // Adds the label image without clearing, so it sits together with the boundary image
        // already on the map. It uses the same 0.25 transparency and the same !! requirement on
        // the map.
        override fun onLabelBitMapFetched(labelBitMap: Bitmap, latLngBounds: LatLngBounds) {
            val groundOverlay = googleMap?.addGroundOverlay(GroundOverlayOptions()
                    .image(BitmapDescriptorFactory.fromBitmap(labelBitMap))
                    .positionFromBounds(latLngBounds)
                    .transparency(0.25f))!!
            groundOverlayManager?.addOverlays(groundOverlay)
        }
    }

    // Responds to SRP Card interactions - eg., saved, clicked.
    private val searchResultsPageRouterObserver = MapFragmentObserver(this, 5)

    // Updates the saved state of the matching card when a favorite changes.
    private val SearchMapResultChangeListener = object : FavoriteManager.FavoriteChangeSearchListener {
        // savedPropertyKey must be non-null here. toInt keeps only the low 32 bits of the Long, so
        // keys above Int.MAX_VALUE wrap to other values.
        override fun onChanged(listingKey: String?, savedPropertyKey: Long?, isSaved: Boolean, position: Int) {
            findIndicesAndUpdate(listingKey, savedPropertyKey!!.toInt(), isSaved, position)
        }
    }

    /**
     * Matches the card by position, not by key, and returns null on every path. A save stores both
     * keys on the listing and shows a Snackbar on the activity content view; an unsave sets
     * customerListingID to 0. An empty list, or a position outside 0 until size, changes nothing.
     * When saving, listingKey must parse as an Int, or toInt throws NumberFormatException; null
     * listings throw at the first !!.
     */
    private fun findIndicesAndUpdate(listingKey: String?, savedPropertyKey: Int?, isSaved: Boolean, position: Int): List<Int>? {
        if (searchResult.listings!!.size > 0) {
            for (i in 0 until searchResult.listings!!.size) {
                val listing = searchResult.listings!![i]
                if (position == i) {
                    if (isSaved) {
                        listing.customerListingID = savedPropertyKey!!
                        listing.listingID = listingKey!!.toInt()
                        Snackbar.make(parentLayout, "Saved", Snackbar.LENGTH_LONG).show()
                    } else {
                        listing.customerListingID = 0
                    }
                    // Refreshes only the edited card instead of rebinding the whole carousel.
                    searchCardMapAdapter.notifyItemChanged(i)
                    return null
                }
            }
            return null
        }
        return null
    }

    // Requests the listings for the current search with the selected filters applied.
    fun cardListRequestCall() {
        // The badge is refreshed even when no request ends up being sent.
        updateFilterCountBadge()
        var postBodyData: PostCardListRequestModel?

        if (viewModel.isSavedSearchOpened) {
            // In saved-search mode, a missing saved-search model means no request at all. The
            // stored filter state is merged only into a non-null model.
            postBodyData = viewModel.postCardListRequestModelForSavedSearch
            if (postBodyData != null) {
                // Update this so the API call reflects selected Filters.
                postBodyData = filterCriteriaMapper.addFilterStateToSearchCriteria(appPreference.getSRPFilterStateFromPreferences(), postBodyData)
            }
        } else {
            // Outside saved-search mode, the model always goes through the filter mapper. The
            // mapper's result then decides, below, whether a request is sent.
            postBodyData = viewModel.postCardListRequestModel
            // Update this so the API call reflects selected Filters.
            postBodyData = filterCriteriaMapper.addFilterStateToSearchCriteria(appPreference.getSRPFilterStateFromPreferences(), postBodyData)
        }
        if (postBodyData != null) {
            viewModel.mapRequestPostData(postBodyData)
            // LiveData ignores a second registration of the same observer with the same owner, so
            // repeated calls do not stack progress observers.
            viewModel.progessSatusLiveData.observe(viewLifecycleOwner, listProgressObserver)
        }
    }

    fun cardListRequestCallFromSavedSearch(postCardListRequestModel: PostCardListRequestModel) {
        // Records the saved search's locations in the view model, then sends the given model
        // as-is, without merging the stored filter state. Progress is followed by the saved-search
        // observer.
        viewModel.updateSavedSearchLocations(postCardListRequestModel)
        viewModel.mapRequestPostData(postCardListRequestModel)
        viewModel.progessSatusLiveData.observe(viewLifecycleOwner, savedSearchProgressObserver)
    }

    // Moves to the last known location if GPS is enabled and permission is granted, otherwise opens the location settings.
    fun checkGpsStatus() {
        val gpsManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // If the GPS provider is off, the settings screen opens whatever the permission state. If
        // GPS is on but neither location permission is granted, nothing happens.
        val gpsIsEnabled = gpsManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if(gpsIsEnabled){
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) == PackageManager.PERMISSION_GRANTED) {
                // lastLocation gives a cached fix and can be null when the device has none. In
                // that case the camera stays put and hasLocationFix is cleared. With a fix, only
                // the target moves and the zoom is kept.
                fusedLocationClient?.lastLocation?.addOnSuccessListener { location: Location? ->
                    if (location != null) {
                        hasUserLocation = true
                        hasLocationFix = true
                        val newLatLng = LatLng(location.latitude, location.longitude)
                        googleMap?.apply{
                            moveCamera(CameraUpdateFactory.newLatLng(newLatLng))
                        }
                    } else{
                        hasLocationFix = false
                    }
                }
            }
        } else {
            // Intent to turn on the GPS provider.
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    /**
     * Builds a fresh MapOptions snapshot from the live map. A null map, and any type other than
     * satellite or hybrid, both map to STANDARD; for example, terrain gives STANDARD. No shown
     * layer gives an empty list, and POIs are copied only when the POI manager exists.
     */
    fun getCurrentMapOptions(): MapOptions? {
        val options = MapOptions()
        when (googleMap?.mapType) {
            GoogleMap.MAP_TYPE_SATELLITE -> options.setMapType(MapOptions.MapType.SATELLITE)
            GoogleMap.MAP_TYPE_HYBRID -> options.setMapType(MapOptions.MapType.HYBRID)
            GoogleMap.MAP_TYPE_NORMAL -> options.setMapType(MapOptions.MapType.STANDARD)
            else -> options.setMapType(MapOptions.MapType.STANDARD)
        }
        if (groundOverlayManager?.shownLayer != null) {
            options.setGroundLayer(groundOverlayManager?.shownLayer)
        } else {
            options.setGroundLayer(ArrayList())
        }
        val shownPois = poiMarkerManager?.shownPois
        if (shownPois != null) {
            options.selectedPois.addAll(shownPois)
        }
        return options
    }

    // Requests clusters for the visible map area at the current zoom.
    fun mapClusterRequestCall() {
        // Both values are null when the map is not ready. The zoom is truncated, so 11.8 becomes
        // 11.
        val latLngBounds = googleMap?.projection?.visibleRegion?.latLngBounds
        val zoomLevel = googleMap?.cameraPosition?.zoom?.toInt()
        viewModel.updateCurrentLatLngBoundsAndZoom(latLngBounds, zoomLevel)
        // The cluster model is built from the bounds and zoom stored on the line above, so that
        // update must happen first.
        val postCardListRequestModelForClusters = viewModel.getPostCardListRequestModelForClusters("Map")
        viewModel.mapRequestPostData(postCardListRequestModelForClusters)
        viewModel.progessSatusLiveData.observe(viewLifecycleOwner, clusterProgressObserver)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent. The binding is kept for all later view access.
        binding = FragmentSearchResultMapBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * onViewCreated asks for the map before it assigns viewModel. The callback is delivered later
     * on the main thread, so viewModel is set by the time this reads it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val zoomLevel = 1f
        // The default view is always applied first. The restored-area branch below then replaces
        // it.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_CAMERA_CENTER, zoomLevel))
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isRotateGesturesEnabled = false
        googleMap.uiSettings.isTiltGesturesEnabled = false
        setupGroundOverlayManager()
        // Restores the area last searched: the camera goes to the stored bounds' centre at the
        // stored zoom, then clusters are requested for that area. Otherwise a full card-list
        // request runs.
        if (viewModel.isSearchThisAreaClicked) {
            val latLngBounds = viewModel.currentLatLngBounds
            val zoom = viewModel.currentZoomLevelValue()
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngBounds.center, zoom.toFloat()))
            mapClusterRequestCall()
        } else {
            cardListRequestCall()
        }
        // A new observer object is made each time onMapReady runs. It is tied to the view
        // lifecycle, so it is removed together with the view.
        viewModel.mapListResponseLiveData?.observe(viewLifecycleOwner, MapFragmentObserver(this, 7))
        viewModel.searchResultsPageRouter.observe(this, searchResultsPageRouterObserver)
        binding?.mapDrawButton?.setOnClickListener(SearchResultMapClickListener(this, 10))
        if (binding?.mapDrawFrame != null) {
            // Sits over the map. While drawing mode is on, each touch is projected to a LatLng and
            // handled by action: DOWN starts a stroke, MOVE extends it, and UP closes it and
            // searches.
            binding?.mapDrawFrame?.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
                    // Checks whether map drawing is currently enabled.
                    val drawStatus = isDrawingMode
                    if (isDrawingMode) {
                        // Coordinates are rounded to the nearest pixel before projection; for
                        // example, x 120.6 becomes 121.
                        val point = Point(Math.round(motionEvent!!.x), Math.round(motionEvent.y))
                        val latLng = googleMap.projection?.fromScreenLocation(point)
                        when (motionEvent?.action) {
                            MotionEvent.ACTION_DOWN -> {
                                // No segment is drawn on DOWN, because there is no earlier point
                                // yet.
                                drawnPointsList.add(latLng!!)
                                currentDrawPoint = latLng
                            }
                            MotionEvent.ACTION_MOVE -> {
                                drawnPointsList.add(latLng!!)
                                // Shifts the current point into previous and draws the segment
                                // between them, so the trace appears as a chain of short
                                // polylines.
                                previousDrawPoint = currentDrawPoint
                                currentDrawPoint = latLng
                                drawPolyLine(previousDrawPoint, currentDrawPoint)
                            }
                            // When ACTION_UP occurs, then draw the Polygon.
                            MotionEvent.ACTION_UP -> {
                                // Closes all collected points into a filled geodesic polygon with
                                // an 8-pixel accent stroke. The polylines drawn during the stroke
                                // are not removed here.
                                val polygonOptions = PolygonOptions()
                                polygonOptions.addAll(drawnPointsList)
                                polygonOptions.strokeColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                                polygonOptions.fillColor(ContextCompat.getColor(requireContext(), R.color.search_page_map_polygon_color))
                                polygonOptions.geodesic(true)
                                polygonOptions.strokeWidth(8.0f)
                                googleMap.addPolygon(polygonOptions)

                                // Moves the camera to the centre of the drawn points.
                                val totalLat = drawnPointsList.sumOf { it.latitude }
                                val totalLon = drawnPointsList.sumOf { it.longitude }
                                // This is a plain mean of the sampled points, not the area
                                // centroid, so slow parts of a drag add more points and pull the
                                // centre toward them. For example, (0,0), (0,3) and (3,3) give
                                // (1,2).
                                val avgLat = totalLat / drawnPointsList.size
                                val avgLon = totalLon / drawnPointsList.size
                                val drawnPolygonCenter = LatLng(avgLat, avgLon)
                                googleMap?.moveCamera(CameraUpdateFactory.newLatLng(drawnPolygonCenter))

                                // Toggles the map drawing mode.
                                isDrawingMode = !isDrawingMode
                                // After the toggle, drawing is off, so the button goes back to its
                                // draw icon.
                                if (!isDrawingMode) {
                                    binding?.mapDrawButton?.setImageResource(R.drawable.icon_map_draw)
                                }
                                // Updates the viewModel with the visible bounds, zoom and drawn polygon points.
                                val latLngBounds = googleMap.projection?.visibleRegion?.latLngBounds
                                // moveCamera applies at once, so these bounds and this zoom
                                // describe the recentred view.
                                val zoomLevel = googleMap.cameraPosition.zoom.toInt()
                                viewModel.updateCurrentLatLngBoundsAndZoom(latLngBounds, zoomLevel)
                                viewModel.updateDrawnPointsOnMap(drawnPointsList)

                                // Clears the selected location and rebuilds the search bar chips.
                                recentLocationSearchesManager.clearUserSelectedLocation()
                                ((activity as SearchResultActivity)).setupSearchBarChipGroup()
                                // Requests the listings inside the drawn polygon.
                                val postCardListRequestModel = viewModel.getPostCardListRequestModelForDrawnPolygon("List")
                                // Requests listings for the polygon, built from the bounds, zoom
                                // and points just stored in the view model.
                                viewModel.mapRequestPostData(postCardListRequestModel)
                            }
                        }
                    }
                    // Returns the mode from before the toggle, so the UP that ends a drawing is
                    // still consumed. With drawing off, it returns false and leaves the event
                    // unconsumed.
                    return drawStatus
                }
            })
        }
        googleMap.setOnCameraIdleListener(SearchResultMapCameraIdleListener(this, googleMap))
        googleMap.setOnMapClickListener(MapTapListener(this))
        googleMap.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
            // Returns true on every path, which tells the map to skip its default marker behaviour
            // (centring and the info window). The camera then moves only as this code directs.
            override fun onMarkerClick(marker: Marker): Boolean {
                val mapAdapterResponse = viewModel.mapListResponseData
                // Marker tags decide the branch: MapFragmentObserver tags single listings with their
                // Listing and clusters with their PinCluster. Markers with any other tag are ignored
                // but still consumed.
                val isPropertyCard = marker?.tag is SearchResultPropertyModel.Listing
                // Determines whether the chosen marker is a property or a cluster.
                if (isPropertyCard) {
                    if (mapAdapterResponse != null) {
                        // searchResult keeps a reference to all listings data for saving and unsaving properties.
                        searchResult = mapAdapterResponse.data
                        val emptyList = mapAdapterResponse.data.listings
                        // A null or empty listings list makes the tap do nothing beyond being
                        // consumed.
                        if (emptyList != null) {
                            val isEmpty = (emptyList != null) && emptyList.isEmpty()
                            if (!isEmpty) {
                                val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                                binding?.mapCardRecyclerview?.layoutManager = layoutManager
                                binding?.mapCarouselLayout?.visibility = View.VISIBLE
                                binding?.mapCardRecyclerview?.visibility = View.VISIBLE
                                binding?.mapSearchThisAreaButton?.visibility = View.GONE
                                // A fresh adapter holding every listing in the response is made on
                                // each tap, with this fragment as its action listener.
                                searchCardMapAdapter = SearchCardMapCustomAdapter()
                                searchCardMapAdapter.setCardListData(mapAdapterResponse.data.listings!!)
                                searchCardMapAdapter.setListener(this@SearchResultMapFragment)
                                binding?.mapCardRecyclerview?.adapter = searchCardMapAdapter
                                // indexOf relies on equality of Listing and gives -1 when the tag
                                // is not among the current listings.
                                val currentPosition = mapAdapterResponse.data.listings!!.indexOf(marker.tag)
                                searchCardMapAdapter.notifyDataSetChanged()
                                val lisitngCard = marker.tag as SearchResultPropertyModel.Listing
                                // Raises the tapped marker above markers that overlap it.
                                marker.zIndex = 50.0F
                                val currentZoom = googleMap?.cameraPosition!!.zoom.toInt()

                                // Moves the camera target south of the listing, so the marker sits
                                // above screen centre. The offset in degrees shrinks as zoom
                                // grows: zoom 8 gives 2, zoom 10 gives 0.02, zoom 14 gives 0.01,
                                // and zoom 0 or 15 and above gives 0.0001.
                                val latitudeAdjustment = if (1 <= currentZoom && currentZoom < 4)
                                { 10F }
                                else if (4 <= currentZoom && currentZoom < 7)
                                { 4F }
                                else if (7 <= currentZoom && currentZoom < 9)
                                { 2F }
                                else if (9 <= currentZoom && currentZoom < 13)
                                { .02F }
                                else if (13 <= currentZoom && currentZoom < 15)
                                { .01F }
                                else
                                { .0001F }

                                // Only the latitude changes. LatLng clamps latitude to the range
                                // -90 to 90, so a listing near the south pole cannot move past it.
                                val moveTower: LatLng = LatLng(lisitngCard.latitude - latitudeAdjustment, lisitngCard.longitude)
                                googleMap?.animateCamera(CameraUpdateFactory.newLatLng(moveTower))

                                // Restores the plain icon on the previous selection before the new
                                // one is marked, so at most one marker shows the selected icon.
                                if(selectedMarker != null){
                                    selectedMarker!!.setIcon(markerUtil.bitmapFromVector(R.drawable.icon_map_listing_marker))
                                }
                                marker.setIcon(markerUtil.bitmapFromVector(R.drawable.icon_map_listing_marker_selected))
                                selectedMarker = marker
                                // Posted so that it runs after the RecyclerView has taken the new
                                // layout manager and adapter. It receives the card index found
                                // above.
                                binding?.mapCardRecyclerview?.post(UiUpdateRunnable(layoutManager,   currentPosition, 6))
                            }
                        }
                    }
                } else if (marker?.tag is SearchResultPropertyModel.PinCluster) {
                    // The cluster's tag carries its min and max corners, which become the camera
                    // target.
                    val clusterItem = marker.tag as SearchResultPropertyModel.PinCluster
                    marker.zIndex = 50.0F
                    // Calculate screen width and height in pixels
                    val screenWidth = resources.displayMetrics.widthPixels
                    val screenHeight = resources.displayMetrics.heightPixels
                    val zoomLevel = Math.round(screenWidth * .30)
                    // LatLngBounds throws when the southwest latitude is greater than the
                    // northeast latitude, so minLat must not exceed maxLat.
                    val latLngBound =  LatLngBounds(
                            LatLng(clusterItem.minLat, clusterItem.minLon),
                            LatLng(clusterItem.maxLat, clusterItem.maxLon))
                    // With padding 0, the cluster's box is fitted edge to edge on the map view.
                    googleMap?.animateCamera( CameraUpdateFactory.newLatLngBounds(latLngBound, 0 ))
                    // Set here and not reset in this file.
                    isPinClusterZoomed = true
                }
                return true
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // grantResults is empty when the request is cancelled, and only the first (fine location)
        // result is checked.
        if ((requestCode == REQUEST_CODE) && grantResults.isNotEmpty() && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            // After a grant, checkGpsStatus runs. Then requestLocationAndCheckGps finds the
            // permission granted and calls checkGpsStatus once more.
            checkGpsStatus()
            requestLocationAndCheckGps()
        }
    }

    override fun onResume() {
        super.onResume()
        updateFilterCountBadge()
        // Registered only while resumed and removed in onPause, so favorite changes made while
        // paused do not reach findIndicesAndUpdate.
        favoriteManager.addFavoriteChangeSearchListener(SearchMapResultChangeListener)
    }

    override fun onPause() {
        // Clears the selection on pause, so the map shows no selected marker when the user comes
        // back.
        if(selectedMarker != null){
            selectedMarker!!.setIcon(markerUtil.bitmapFromVector(R.drawable.icon_map_listing_marker))
            selectedMarker = null
        }
        favoriteManager.removeFavoriteChangeSearchListener(SearchMapResultChangeListener)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Builds the fragment for making the Map view calls
        if ((binding?.mapViewFrame) != null && binding?.mapViewFrame?.childCount == 0) {
            val fm = this.childFragmentManager
            val ft = fm.beginTransaction()
            val mapFragmentId =  binding?.mapViewFrame?.id!!
            val mapFragment = SupportMapFragment()
            mapFragment.getMapAsync(this)
            ft.replace(mapFragmentId, mapFragment)
            ft.commit()
        }
        // The services and helpers set here are used by onResume, onMapReady and the request
        // methods, which all run after this method.
        recentLocationSearchesManager = XomeServiceRegistry.getService(RecentLocationSearchesManager::class.java)
        appPreference = AppPreference(requireContext())
        filterCriteriaMapper = FilterCriteriaMapper(requireContext())
        val gpsManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        viewModel = ViewModelProvider(requireActivity()).get(GenericViewModel::class.java)
        favoriteManager = XomeServiceRegistry.getService(FavoriteManager::class.java)
        markerUtil = MapMarkerUtil(requireContext())
        // Listens for the Street View availability status.
        viewModel.streetViewAvailabilityStatus.observe(viewLifecycleOwner, streetViewAvailabilityObserver)
        // checkGpsStatus later replaces this client with one built from the context.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity as SearchResultActivity)
        // The activity's content root, used as the Snackbar anchor in findIndicesAndUpdate. The !!
        // throws if the fragment has no activity.
        parentLayout = activity?.findViewById(android.R.id.content)!!
        // Button actions.
        binding?.mapSearchThisAreaButton?.setOnClickListener(SearchResultMapClickListener(this, 0))
        binding?.mapSaveSearchButton?.setOnClickListener(SearchResultMapClickListener(this, 1))
        binding?.mapCarouselCloseBar?.setOnClickListener(SearchResultMapClickListener(this, 2))
        binding?.mapNearMeButton?.setOnClickListener(SearchResultMapClickListener(this, 3))
        binding?.mapStreetViewButton?.setOnClickListener(SearchResultMapClickListener(this, 4))
        binding?.mapLayersButton?.setOnClickListener(SearchResultMapClickListener(this, 5))
        binding?.mapSearchMapButton?.setOnClickListener(SearchResultMapClickListener(this, 6))
        binding?.mapSearchSatelliteButton?.setOnClickListener(SearchResultMapClickListener(this, 7))
        binding?.mapZoomIncreaseButton?.setOnClickListener(SearchResultMapClickListener(this, 8))
        binding?.mapZoomDecreaseButton?.setOnClickListener(SearchResultMapClickListener(this, 9))
    }

    override fun onPropertyCardClicked(listingKey: String) {
        // Passes the tapped listing's key to the view model.
        viewModel.onSRPCardClicked(listingKey)
    }

    override fun onPropertySaved(listingKey: String?, position: Int) {
        // AuthCondition calls back one of two paths. onLoggedIn saves through FavoriteManager with
        // the card position; onRequestLogin opens login, and nothing is saved. A null listingKey
        // becomes the string "null".
        val authListener = object : AuthCondition.Listener {
            override fun onLoggedIn() {
                favoriteManager.handleSearchSavedPropertyKey(listingKey.toString(), null, position)
            }

            override fun onRequestLogin() {
                NavigationCallbacks(activity as SearchResultActivity).showLogin(null, null, null);
            }
        }
        AuthCondition.create(authListener)
    }

    override fun onPropertyUnsaved(listingKey: Int?, savedPropertyKey: Long?, position: Int) {
        // Same flow as saving, but unsaves using the saved-property key. A null Int key also
        // becomes the string "null".
        val authListener = object : AuthCondition.Listener {
            override fun onLoggedIn() {
                favoriteManager.handleUnsaveSearch(listingKey.toString(), savedPropertyKey, position)
            }

            override fun onRequestLogin() {
                NavigationCallbacks(activity as SearchResultActivity).showLogin(null, null, null);
            }
        }
        AuthCondition.create(authListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each manager writes its own state into the same bundle, after the fragment's state.
        poiMarkerManager?.onSaveInstanceState(outState)
        groundOverlayManager?.onSaveInstanceState(outState)
    }

    /**
     * Stores the options, then applies map type, overlays and POIs. Unknown types fall back to the
     * normal map. selectedGroundOverlay must be non-null, and groundOverlayManager must already
     * exist (created in onMapReady), or the !! throws. An empty overlay list clears all layers.
     */
    fun setCurrentMapOptions(options: MapOptions) {
        this.mapOptions = options
        var mapType: Int
        when (options.selectedMapType) {
            MapOptions.MapType.HYBRID -> mapType = GoogleMap.MAP_TYPE_HYBRID
            MapOptions.MapType.SATELLITE -> mapType = GoogleMap.MAP_TYPE_SATELLITE
            MapOptions.MapType.STANDARD -> mapType = GoogleMap.MAP_TYPE_NORMAL
            else -> {
                mapType = GoogleMap.MAP_TYPE_NORMAL
            }
        }
        googleMap?.setMapType(mapType)
        if (options.selectedGroundOverlay!!.size == 0) {
            groundOverlayManager!!.clearLayers()
        } else {
            groundOverlayManager!!.showLayer(options.selectedGroundOverlay)
        }
        poiMarkerManager?.setShownPoiTypes(options.selectedPois)
    }

    fun setupGroundOverlayManager() {
        // Each manager is created only once, so repeated calls reuse it. The map is handed over
        // only when it exists, and the bitmap listener is set on every call. context is null if
        // the fragment is detached.
        if (groundOverlayManager == null) {
            val ctx = context
            groundOverlayManager = GroundOverlayManager(ctx, null)
        }
        if (googleMap != null) {
            groundOverlayManager?.onMapReady(googleMap!!)
        }
        groundOverlayManager?.setListener(bitmapObserver)
        if (poiMarkerManager == null) {
            val ctx = context
            poiMarkerManager = PoiMarkerManager(ctx, null)
        }
        if (googleMap != null) {
            poiMarkerManager?.onMapReady(googleMap!!)
        }
    }

    /**
     * Counts the filters in the stored filter state. Zero or below hides the badge; for example, 3
     * shows the badge with "3". The host must be a SearchResultActivity, or the cast throws.
     */
    private fun updateFilterCountBadge() {
        var filtersAppliedCount = 0
        var filtersAppliedRequest = appPreference.getSRPFilterStateFromPreferences()
        // Checks whether any filter selections have been made.
        filtersAppliedCount = filterCriteriaMapper.getFiltersAppliedCount(filtersAppliedRequest)
        if (filtersAppliedCount <= 0) {
            (activity as SearchResultActivity).activitySearchResultBinding?.searchFilterCount?.visibility = View.GONE
        } else {
            (activity as SearchResultActivity).activitySearchResultBinding?.searchFilterCount?.visibility = View.VISIBLE
            // Updates the count on the filter button notification badge.
            (activity as SearchResultActivity).activitySearchResultBinding?.searchFilterCount?.text = filtersAppliedCount.toString()
        }
    }

    fun requestLocationAndCheckGps() {
        // Either fine or coarse permission is enough to go on. When neither is granted, only fine
        // location is requested, tagged with REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED ) {
            checkGpsStatus()
        } else {
            ActivityCompat.requestPermissions(activity as SearchResultActivity, arrayOf<String>(android.Manifest.permission.ACCESS_FINE_LOCATION),REQUEST_CODE)
        }
    }

    // Draws a line segment between the previous and the current drawn points.
    private fun drawPolyLine(previousDrawLatLng: LatLng?, currentDrawLatLng: LatLng?) {
        // If either end is null, no segment is drawn.
        if (previousDrawLatLng != null && currentDrawLatLng != null) {
            val polylineOptions = PolylineOptions()
            polylineOptions.add(previousDrawLatLng, currentDrawLatLng)
            polylineOptions.color(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            polylineOptions.geodesic(true)
            polylineOptions.width(8.0f)
            googleMap!!.addPolyline(polylineOptions)
        }
    }
}
