package com.rentalia.ui.pdp.activities

import android.content.Intent
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.favorites.view.ViewOnMapActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.NewListingDetailTask
import unnamed.UiUpdateRunnable

/**
 * One object serves the fragment's YouTube, map, SignalR and tab callbacks. The fragment must also
 * implement YoutubeActivityListener, or onFullscreen throws ClassCastException. sectionType 1
 * applies SignalR updates to the nearby listings; any other value applies them to the main
 * listing.
 */
class ListingDetailCallbacks(
    val fragment: NewListingDetailFragment,
    private val sectionType: Int
) :
    YouTubePlayer.OnFullscreenListener,
    GoogleMap.OnMapClickListener,
    SignalRClient.onSignalRClientListner,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * This function provides a callback for youtube video on full screen
     *
     * @param fullScreen whether the video is currently in fullscreen mode.
     */
    override fun onFullscreen(fullScreen: Boolean) {
        (fragment as NewListingDetailFragment.YoutubeActivityListener).setFullScreen(fullScreen)
        fragment.isFullScreen = fullScreen
    }

    /**
     * This function navigate to ViewOnMapActivity screen WithLongitude and Latitude values
     *
     * @param latLng clicked position on the map
     */
    override fun onMapClick(latLng: LatLng) {
        // requireActivity throws IllegalStateException if the fragment is no longer attached.
        val intent = Intent(fragment.requireActivity(), ViewOnMapActivity::class.java)
        // These extra keys must match the names the map screen reads.
        intent.putExtra("latitude", fragment.latitude)
        intent.putExtra("longitude", fragment.longitude)
        fragment.startActivity(intent)
    }

    /**
     * This function update the signal r value
     *
     * @param listingNumber listingNumber
     * @param isOneMoreBid isOneMoreBid
     */
    override fun updateAsset(listingNumber: String, isOneMoreBid: Boolean) {
        when (sectionType) {
            1 -> {
                val nearByListingInfoList = fragment.nearByListingInfoList
                for (i in 0 until nearByListingInfoList.size) {
                    // A matching listing with isOneMoreBid true sets only oneMoreBidSignalR; with
                    // false it clears both flags. Non-matching entries are left as they are.
                    if (listingNumber == nearByListingInfoList[i].listingNumber && isOneMoreBid) {
                        nearByListingInfoList[i].isOneMoreBidSignalR = true
                    } else if (listingNumber == nearByListingInfoList[i].listingNumber && !isOneMoreBid) {
                        nearByListingInfoList[i].isOneMoreBidSignalR = false
                        nearByListingInfoList[i].isOneMoreBid = false
                    }

                    // Posted for every index, matching or not, so a list of 5 items queues 5
                    // refreshes per update.
                    fragment.requireActivity().runOnUiThread(UiUpdateRunnable(fragment, i, 3))
                }
            }
            else -> {
                // An update for a different listing leaves this listing's state as it is.
                if (listingNumber == fragment.listing.listingId && isOneMoreBid) {
                    fragment.isOneMoreBidPending = true
                    GlobalScope.launch(Dispatchers.Main) {
                        fragment.showRlActNowCl()
                    }
                    // activity?. skips the task when the fragment is detached, whereas the
                    // nearby-list branch calls requireActivity and throws.
                    fragment.activity?.runOnUiThread(NewListingDetailTask(fragment, 12))

                } else if (listingNumber == fragment.listing.listingId) {
                    fragment.isOneMoreBidPending = false
                    GlobalScope.launch(Dispatchers.Main) {
                        fragment.hideRlActNowCl()
                    }
                    fragment.activity?.runOnUiThread(NewListingDetailTask(fragment, 13))
                }
            }
        }
    }

    /**
     * This function provide the custom view of tab layout
     *
     * @param tab top layout tabs
     * @param position position of tab
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Needs the adapter to hold a title and a drawable at this position.
        tab.customView = fragment.areaAnalyticsAdapter.getTabView(position)
    }

}
