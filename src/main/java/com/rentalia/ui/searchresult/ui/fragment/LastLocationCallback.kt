/*
 * Location callback that runs only when the location is known and skipNextRefresh is set. It
 * centres the search bounds on that location and requests the list cards.
 */
package com.rentalia.ui.searchresult.ui.fragment

import android.location.Location

internal class LastLocationCallback(private val fragment: SearchResultCardListFragment): ((Location?) -> Unit)
{
    override fun invoke(location: Location?) {
        if(location!=null) {
            if (fragment.skipNextRefresh) {
                // The fragment builds bounds around these coordinates with 40000 as the extent
                // argument. Zoom 10 is stored with them.
                val bounds = fragment.setBounds(location.latitude, location.longitude, 40000)
                fragment.viewModel.updateCurrentLatLngBoundsAndZoom(bounds, 10)
                val postCardListRequestModelForClusters = fragment.viewModel.getPostCardListRequestModelForClusters("List")
                // The request carries the view model's current offset.
                postCardListRequestModelForClusters.offSet = fragment.viewModel.offset.value
                fragment.viewModel.cardRequestPostData(postCardListRequestModelForClusters)
            }
        }
    }
}
