package com.rentalia.ui.pdp.activities

import android.os.Bundle
import android.view.View
import com.rentalia.databinding.PdpListingAgentInfoLayoutBinding
import com.rentalia.ui.SuperActivity
import com.ixmemex.xomeservices.models.red.Listing

/**
 * The listing agent's card (extra LISTING), opened from the estimated-cost screen for listings
 * whose buyer fees come from the agent.
 */
class ListingAgentInfo : SuperActivity() {
    var binding: PdpListingAgentInfoLayoutBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PdpListingAgentInfoLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        val listing = intent.getSerializableExtra(NewListingDetailFragment.LISTING) as Listing? ?: return
        val attributes = listing.biddingWidgetInfo?.asset?.attributes ?: return
        binding!!.listingDetailsLayout.visibility = View.VISIBLE
        binding!!.txtAgentName.text = attributes.listingAgentFullName
        binding!!.txtPhoneNo.text = attributes.listingAgentPhone
        binding!!.txtEmail.text = attributes.listingAgentEmail
        binding!!.txtLicense.text = attributes.listingAgentLicense
    }
}
