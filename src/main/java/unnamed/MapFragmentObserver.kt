/*
 * Drives the search-results map screen from LiveData: one observer class whose integer type
 * selects how each emitted value updates the fragment. Types 0 to 2 and any unlisted type toggle
 * the progress bar from a Boolean. Type 3 shows the street-view button for a Status, type 5 opens
 * the save-search dialog or the listing detail screen for router events, and type 7 redraws
 * markers and moves the camera for search results. The observer keeps no state of its own beyond a
 * lazily made second instance; all state it reads and changes lives on the fragment, its view
 * model and its map.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.Status
import com.rentalia.R
import com.rentalia.ui.listingdetail.ListingDetailActivity
import com.rentalia.ui.savedsearch.SaveSearchDialogFragment
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity
import com.rentalia.ui.searchresult.ui.fragment.SearchResultMapFragment
import com.rentalia.ui.searchresult.viewmodel.SearchResultsPageRouter
import com.rentalia.utils.MapMarkerUtil
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel
import kotlin.math.roundToInt

/**
 * The type is fixed per instance and picks the branch in onChanged; branches 3 and 7 cast the
 * value, so those instances must only observe data of that kind.
 */
class MapFragmentObserver(val fragment: SearchResultMapFragment, val type: Int) : Observer<Any?> {
    /**
     * Created on first use and then reused, so repeated cluster fallbacks register this same
     * instance; its type 8 matches no listed case and lands in the else branch, which toggles the
     * progress bar.
     */
    private val progressObserver by lazy { MapFragmentObserver(fragment, 8) }

    override fun onChanged(value: Any?) {
        when (type) {
            // Only a value equal to true shows the bar; false, null or any other value hides it.
            0, 1, 2 -> fragment.binding?.mapProgressBar?.visibility = if (value == true) View.VISIBLE else View.GONE
            3 -> {
                // A null or non-OK status hides the street-view button.
                val status = when (value as Status?) {
                    Status.OK -> View.VISIBLE
                    else -> View.GONE
                }
                // Requires the binding to be non-null when a status arrives.
                fragment.binding!!.mapStreetViewButton.visibility = status
            }
            // Router events of any other kind are ignored.
            5 -> when (value) {
                is SearchResultsPageRouter.OpenSaveSearchScreen -> {
                    // Both navigation paths clear the reset-location-and-filter flag before
                    // leaving the map.
                    fragment.viewModel.updateResetLocationAndFilter(false)
                    val bundle = Bundle()
                    bundle.putString("searchSessionId", value.savedSearchKey)
                    bundle.putString("searchId", value.searchId)
                    bundle.putString("searchName", value.searchName)
                    val saveSearchDialogFragment: SaveSearchDialogFragment =
                        SaveSearchDialogFragment.newInstance(bundle)
                    saveSearchDialogFragment.show(fragment.requireFragmentManager(), "SAVE_SEARCH_FRAGMENT");
                }
                is SearchResultsPageRouter.OpenPropertyDetailPage -> {
                    fragment.viewModel.updateResetLocationAndFilter(false)
                    val listingIds: ArrayList<String> = arrayListOf()
                    // Collects every listing id from the last map list response, so the detail
                    // screen receives the whole set alongside the tapped key; requires that
                    // response and its listings to be present.
                    fragment.viewModel.mapListResponseData?.data?.listings!!.forEach {
                        listingIds.add(it.listingID.toString())
                    }
                    var intent = Intent(fragment.activity, ListingDetailActivity::class.java)
                    intent.putExtra("listing_key", value.listingKey)
                    intent.putExtra("listingKeys", listingIds)
                    intent.putExtra("go_to_previous_activity", true)
                    // Requires the host activity to be a SearchResultActivity.
                    intent.putExtra("authNeeded", (fragment.activity as SearchResultActivity).authCheckFromActivity)
                    fragment.startActivity(intent)
                }
            }
            7 -> {
                // A null model leaves the screen unchanged.
                val searchResultPropertyModel = value as SearchResultPropertyModel?
                if (searchResultPropertyModel != null) {
                // For example, 12 records shows "Showing 12 Auction Properties"; zero hides the
                // text.
                if(searchResultPropertyModel.totalRecords!=0) {
                    fragment.binding?.auctionPropertiesCountText?.visibility=View.VISIBLE
                    fragment.binding?.auctionPropertiesCountText?.text = "Showing "+searchResultPropertyModel.totalRecords+" Auction Properties"
                }else{
                    fragment.binding?.auctionPropertiesCountText?.visibility=View.GONE
                }
                // Any new result resets the map UI: the card list and carousel are hidden,
                // search-this-area is shown, drawing mode is off and no marker is selected.
                fragment.binding?.mapCardRecyclerview?.visibility = View.GONE
                fragment.binding?.mapCarouselLayout?.visibility = View.GONE
                fragment.binding?.mapSearchThisAreaButton?.visibility = View.VISIBLE
                fragment.isDrawingMode = false
                fragment.selectedMarker = null
                if (fragment.viewModel.isSearchThisAreaClicked) {
                    (fragment.activity as SearchResultActivity).setupSearchBarChipGroup()
                }
                if (searchResultPropertyModel.totalRecords != 0) {
                    val data = searchResultPropertyModel.data
                    // With a polygon drawn the old map contents stay; otherwise the previous
                    // markers are cleared before new ones are added.
                    if (!fragment.viewModel.isPolygonDrawnOnMap) {
                        fragment.googleMap?.clear()
                    }
                    var bounds: LatLngBounds
                    val builder = LatLngBounds.builder()
                    val mapMarkerUtil = MapMarkerUtil(fragment.requireContext())
                    // This let yields Unit whenever listings is non-null, even on the early
                    // return, so the run block below runs only when listings is null.
                    data.listings?.let { listingList ->
                        listingList?.forEach { listing ->
                            builder.include(LatLng(listing.latitude, listing.longitude))
                            val markerOptions = MarkerOptions()
                                .position(LatLng(listing.latitude, listing.longitude))
                                .icon(mapMarkerUtil.bitmapFromVector(R.drawable.icon_map_listing_marker));
                            val marker = fragment.googleMap?.addMarker(markerOptions)
                            marker?.tag = listing
                        }
                        // LatLngBounds.Builder.build throws when no point was included, so an
                        // empty list stops before building bounds or moving the camera.
                        if (listingList.isEmpty()) return@let
                        bounds = builder.build()
                        val width = fragment.resources.displayMetrics.widthPixels
                        val height = fragment.resources.displayMetrics.heightPixels
                        // Padding is 30 percent of screen width; for example, 1080 px wide gives
                        // 324 px around the fitted bounds, with the screen size used as the map
                        // size.
                        val padding = (width * 0.30).roundToInt()
                        // With a polygon drawn, the camera is not moved to fit the markers.
                        if (!fragment.viewModel.isPolygonDrawnOnMap) {
                            val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
                            fragment.googleMap?.moveCamera(cu)
                        }
                    } ?: run {
                        // While a search request is pending, a result without listings only clears
                        // the pending flag and draws nothing.
                        if (fragment.isSearchRequestPending) {
                            fragment.isSearchRequestPending = false
                        } else {
                            // Clusters mark the view model as needing refresh and, unlike
                            // listings, always move the camera to fit, even with a polygon drawn.
                            data.pinClusters?.let { pinClusters ->
                                fragment.viewModel.updateNeedRefreshValue(true)
                                pinClusters?.forEach { pinCluster ->
                                    builder.include(LatLng(pinCluster.lat, pinCluster.lon))
                                    // Cluster markers show the pin count instead of the listing icon
                                    val markerOptions = MarkerOptions().position(LatLng(pinCluster.lat, pinCluster.lon)).icon(BitmapDescriptorFactory.fromBitmap(
                                        mapMarkerUtil.createCluster(
                                            pinCluster.cnt,
                                            R.layout.map_cluster_layout
                                        )
                                    ));
                                    val marker = fragment.googleMap?.addMarker(markerOptions)
                                    marker?.tag = pinCluster
                                }
                                // Same guard as for listings: no clusters means no bounds to
                                // build.
                                if (pinClusters.isEmpty()) return@let
                                bounds = builder.build()
                                val width = fragment.resources.displayMetrics.widthPixels
                                val height = fragment.resources.displayMetrics.heightPixels
                                val padding = (width * 0.30).roundToInt()
                                val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
                                fragment.googleMap?.moveCamera(cu)
                            }
                            // With neither listings nor clusters, this requests list data for the
                            // clusters and watches its progress through the shared type-8
                            // observer.
                            if (data.pinClusters == null) {
                                val postCardListRequestModel = fragment.viewModel.getPostCardListRequestModelForClusters("List")
                                fragment.viewModel.mapRequestPostData(postCardListRequestModel)
                                fragment.viewModel.progessSatusLiveData.observe(fragment.viewLifecycleOwner, progressObserver)
                            }
                        }
                    }
                } else {
                    // Zero results: a set user-location flag is consumed once. Otherwise, if
                    // recent locations exist and the search did not come from search-this-area,
                    // location and GPS are requested.
                    if (fragment.hasUserLocation) {
                        fragment.hasUserLocation = false
                    } else {
                        if (fragment.recentLocationSearchesManager.userSelectedLocations != null && !fragment.recentLocationSearchesManager.userSelectedLocations.isNullOrEmpty() && !fragment.viewModel.isSearchThisAreaClicked) {
                            fragment.requestLocationAndCheckGps()
                        }
                    }
                }
                }
            }
            else -> {
                // Handles type 8 from progressObserver and any unlisted type, with the same rule
                // as types 0 to 2.
                fragment.binding?.mapProgressBar?.visibility = if (value == true) View.VISIBLE else View.GONE
            }
        }
    }
}
