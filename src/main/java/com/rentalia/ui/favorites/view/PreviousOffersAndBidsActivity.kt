/*
 * Shows a screen with a user's earlier offers or bids for one listing. onCreate reads the mode
 * flag, the listing and two amount strings from the launching intent. It sets the header texts for
 * that mode, then hosts a PreviousOfferAndBidsFragment built from the same values in frameLayout.
 */
package com.rentalia.ui.favorites.view

import android.os.Bundle
import android.view.LayoutInflater
import com.rentalia.R
import com.rentalia.databinding.ActivityPreviousOfferBinding
import com.rentalia.ui.favorites.model.FavoritesViewModelFactory
import com.rentalia.ui.SuperActivity
import com.ixmemex.xomeservices.models.red.Listing

class PreviousOffersAndBidsActivity : SuperActivity() {

    var isOffers = false
    private var listing = Listing()
    private var preAuctionValue: String? = null
    private var bidAmount: String? = null
    private var binding: ActivityPreviousOfferBinding? = null
    lateinit var favoritesViewModelFactory: FavoritesViewModelFactory // set by PreviousOffersAndBidsActivity_MembersInjector

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviousOfferBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)

        isOffers = intent.getBooleanExtra("isOffers", false)
        // listingData must hold a Listing: if it is absent, the cast to the non-null Listing type
        // throws.
        listing = intent?.getSerializableExtra("listingData") as Listing
        preAuctionValue = intent?.getStringExtra("preAuctionValue")
        bidAmount = intent?.getStringExtra("bidAmount")
        if (isOffers) {
            binding?.headerTxt?.text = "Previous Offers"
            binding?.subHeaderTxt?.text = "YOUR HIGHEST OFFERS PER DAY"
            // The description replaces the layout's own text only when the listing reports both a
            // repeat offer and a reduced amount. Otherwise the layout text stays unchanged.
            if (listing?.isOfferAgain() == true && listing?.isOfferAmountReduced() == true){
                binding?.headerDescTxt?.text = resources.getString(R.string.previous_offers_info_desc)
            }
        } else {
            binding?.headerTxt?.text = "Previous Bids"
            binding?.subHeaderTxt?.text = "YOUR HIGHEST BIDS PER DAY"
            if (listing?.isBidAgain() == true && listing?.isBidAmountReduced() == true){
                binding?.headerDescTxt?.text = resources.getString(R.string.previous_bids_info_desc)
            }
        }

        binding?.closeImg?.setOnClickListener {
            finish()
        }

        val xomeFragment = PreviousOfferAndBidsFragment(isOffers, listing, preAuctionValue, bidAmount)

        // replace removes any fragment already in frameLayout, and commit applies the change
        // asynchronously.
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, xomeFragment).commit()
    }

}
