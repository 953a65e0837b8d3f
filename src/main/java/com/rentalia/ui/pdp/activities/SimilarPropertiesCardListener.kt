/*
 * Handles actions from similar-property cards on the listing detail screen. A card tap stores the
 * chosen key on the fragment, requests that listing's details from the view model and opens a new
 * ListingDetailActivity for it. Save and unsave taps are wrapped in AuthCondition listeners that
 * act once the user is logged in.
 */
package com.rentalia.ui.pdp.activities

import android.content.Intent

import com.rentalia.ui.listingdetail.ListingDetailActivity
import com.rentalia.ui.pdp.adapters.PdpViewSimilarPropertiesAdapter
import com.ixmemex.xomeservices.auth.AuthCondition

class SimilarPropertiesCardListener(private val fragment: NewListingDetailFragment) : PdpViewSimilarPropertiesAdapter.SimilarPropertiesCardActionListener {
    override fun onPropertyCardClicked(listingKey: String) {
        // The key is stored first because the view model call on the next line reads it back from
        // the fragment.
        fragment.selectedListingKey = listingKey
        fragment.newListDetailViewModel.getNewListDetail(fragment.selectedListingKey!!)
        val newListingIntent = Intent(fragment.requireActivity(), ListingDetailActivity::class.java)
        newListingIntent.putExtra("listing_key", listingKey)
        newListingIntent.putExtra("go_to_previous_activity", true)
        fragment.startActivity(newListingIntent)
    }

    override fun onPropertySaved(listingKey: String?, position: Int) {
        AuthCondition.create(SavePropertyAuthListener(fragment, listingKey, position))
    }

    override fun onPropertyUnsaved(listingKey: Int?, savedPropertyKey: Long?, position: Int) {
        AuthCondition.create(UnsavePropertyAuthListener(fragment, listingKey, savedPropertyKey, position))
    }
}
