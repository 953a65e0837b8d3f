package com.rentalia.ui.pdp.activities

import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Build
import android.view.View
import android.widget.ImageView
import androidx.preference.PreferenceManager
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.auction.SocketHandler
import com.rentalia.ui.listingdetail.ListingImagePagerAdapter
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.ui.pdp.model.PdpViewListResponse
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.setSubstringTypeface
import com.rentalia.views.ImageLoadCanceler
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.AuctioneerInfoResponse
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.ListingSectionType
import com.ixmemex.xomeservices.models.red.PriceHistoryResponse
import com.ixmemex.xomeservices.models.red.XomeValueEstimateResponse
import java.text.DecimalFormat
import java.util.Locale
import retrofit2.Callback
import unnamed.SearchResultsObserver
import unnamed.ViewClickDispatcher

class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener,
    Callback<Bitmap>, AccountStatusManager.AccountStatusListener,
    ErrorAlertDialog.AccountSuspendedCancelClickedListener, OnMapReadyCallback, LoginLogoutListener,
    YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {
    private var valueEstimate: XomeValueEstimateResponse? = null
    private var priceHistory: PriceHistoryResponse? = null
    private var listingImageAdapter: ListingImagePagerAdapter? = null
    private var auctioneerInfo: AuctioneerInfoResponse? = null
    private var keyFeatureList: ArrayList<PdpViewListResponse> = ArrayList()
    lateinit var response: PdpViewListResponse
    /**
     * Rebuilt on every updateUI call; it holds the sections in render order.
     */
    private val sections = ArrayList<Section>()
    lateinit var imageLoadCanceler: ImageLoadCanceler
    private var listing: Listing = Listing()
    private var socketHandler: SocketHandler? = null
    private var binding: ActivityNewListingDetails2Binding? = null
    val featureFilter = SearchResultsObserver(2)
    private var items: List<String?>? = null
    /**
     * Whole numbers with grouping separators and no decimals.
     */
    private val priceFormat = DecimalFormat("###,###,###")
    private val lendingPartnerList = ArrayList<PdpViewListResponse>()

    /**
     * Refreshes the detail screen: key features, badges, labels, texts and the section list.
     */
    fun updateUI(listing: Listing) {
        // Leaves without touching views when the fragment is not attached, because
        // requireContext() below would throw.
        if (!isAdded) return

        refreshBiddingViews()

        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext().applicationContext)
        val isLendingEnabled = prefs.getBoolean("isLendingPartnersEnabled", false)
        // Both lists are refilled from scratch on every call, so repeated updates never duplicate
        // labels.
        keyFeatureList.clear()
        lendingPartnerList.clear()

        // Key features and lending partners are taken from the stored listing
        this.listing.biddingWidgetInfo?.let { info ->
            info.asset?.let { asset ->
                asset.attributes?.let { attrs ->
                    if (attrs.isFinancingAvailable && !this.listing.isCommercial) {
                        // A commercial listing with financing gets neither "Financing Available"
                        // nor "Cash Only".
                        response = PdpViewListResponse("Financing Available")
                        keyFeatureList.add(response)
                    } else if (!attrs.isFinancingAvailable) {
                        response = PdpViewListResponse("Cash Only")
                        keyFeatureList.add(response)
                    }

                    // Needs the preference flag, an eligibility of exactly true (null counts as
                    // not eligible) and at least one partner.
                    if (isLendingEnabled && asset.eligibleForLendingPartner == true && attrs.lendingPartners?.isNotEmpty() == true) {
                        attrs.lendingPartners.forEach { lp ->
                            response = PdpViewListResponse(lp.name)
                            val r = response
                            r.lendingPartnerUrl = lp.siteUrl
                            lendingPartnerList.add(response)
                        }
                    }

                    if (!this.listing.isHasBuyersPremium) {
                        response = PdpViewListResponse("No Buyer's Premium")
                        keyFeatureList.add(response)
                    }
                    // "Reported Vacant" takes precedence, so a vacant listing never also shows
                    // "Interior Access".
                    if (attrs.isReportedVacant) {
                        response = PdpViewListResponse("Reported Vacant")
                        keyFeatureList.add(response)
                    } else if (attrs.isInteriorAccessAvailable && attrs.isListedByAvailable) {
                        response = PdpViewListResponse("Interior Access")
                        keyFeatureList.add(response)
                    }
                    if (this.listing.biddingWidgetInfo!!.asset.attributes.isRental) {
                        response = PdpViewListResponse("Cash Flow Asset")
                        keyFeatureList.add(response)
                    }
                    if (this.listing.biddingWidgetInfo!!.asset.attributes.isReserveReduced) {
                        response = PdpViewListResponse("Reduced Reserve")
                        keyFeatureList.add(response)
                    }
                    if (!info.fullIncentiveText.isNullOrEmpty()) {
                        response = PdpViewListResponse("Buyer Incentive")
                        keyFeatureList.add(response)
                    }
                    if (this.listing.biddingWidgetInfo!!.asset.attributes.isBrokerCoOp) {
                        response = PdpViewListResponse("Broker Co-Op")
                        keyFeatureList.add(response)
                    }
                    if (this.listing.biddingWidgetInfo!!.asset.attributes.isExpressClosingGuaranteed) {
                        response = PdpViewListResponse("Express Closing")
                        keyFeatureList.add(response)
                    }

                    if (this.listing.biddingWidgetInfo!!.isFirstLookPhase) {
                        response = PdpViewListResponse("First Look")
                        keyFeatureList.add(response)
                    }
                }
            }
        }


        if (listing.biddingWidgetInfo!!.isLuxury) {
            binding!!.ivLuxury.visibility = View.VISIBLE
        } else {
            binding!!.ivLuxury.visibility = View.GONE
        }
        if (listing.biddingWidgetInfo!!.isDiscoverable) {
            binding?.heartIcon?.visibility = View.VISIBLE
        } else {
            binding?.heartIcon?.visibility = View.GONE
        }
        if (listing.isExpressClosingGuaranteed) {
            binding!!.expressClosingImageView.visibility = View.VISIBLE
        } else {
            binding!!.expressClosingImageView.visibility = View.GONE
        }
        // Shows the icon for an empty incentive text too, unlike the "Buyer Incentive" key
        // feature, which needs a non-empty text.
        if (listing.biddingWidgetInfo!!.fullIncentiveText != null) {
            binding!!.moneyBagImageView.visibility = View.VISIBLE
        } else {
            binding!!.moneyBagImageView.visibility = View.GONE
        }
        //NEW label value display
        if (listing.biddingWidgetInfo!!.asset != null && listing.biddingWidgetInfo!!.asset.attributes != null && listing.biddingWidgetInfo!!.asset.attributes.auctionCycle <= 3) {
            // Listings with an auctionCycle of 3 or less show the NEW label.
            binding!!.txtNewLabel.visibility = View.VISIBLE
        } else {
            binding!!.txtNewLabel.visibility = View.GONE
        }
        //Setting image adapters
        if (binding?.viewPagerListing != null) {
            // Clearing both the field and the pager's adapter means a fresh adapter is always
            // built for the listing passed in.
            listingImageAdapter = null
            binding?.viewPagerListing?.adapter = null

            if (listingImageAdapter == null) {
                // Images are sized 230dp high, converted to pixels, and the full screen width
                // wide.
                listingImageAdapter = ListingImagePagerAdapter(
                    listing,
                    ImageView.ScaleType.FIT_XY,
                    AuctionUtils.convertDpToPixels(requireContext(), 230),
                    AuctionUtils.getScreenWidth(requireContext()), imageLoadCanceler
                )
                binding?.viewPagerListing?.adapter = listingImageAdapter
            } else {
                listingImageAdapter?.updateListing(listing)
            }
            updatePhotoCount(listing)
        }

        binding!!.txtBankOwned.text = listing.auctionSaleTransactionTypeDisplayString
        // For example, a viewsCount of 12 shows "12 Views".
        binding?.eyeCountTxt?.text = "${listing.viewsCount} Views"
        binding?.heartCountTxt?.text = "${listing.savedCount} Saved"
        if (listing.isBkhubAsset) {
            binding!!.llBankrupyTrustee.visibility = View.VISIBLE
        } else {
            binding!!.llBankrupyTrustee.visibility = View.GONE
        }

        // A non-empty eventTypeForSummary wins; otherwise the text falls back on whether the event
        // is live.
        binding!!.txtOnlineAuction.text =
            if (this.listing.biddingWidgetInfo!!.event != null && this.listing.biddingWidgetInfo!!.event.eventTypeForSummary != null && this.listing.biddingWidgetInfo!!.event.eventTypeForSummary.isNotEmpty()) {
                this.listing.biddingWidgetInfo!!.event.eventTypeForSummary
            } else {
                if (this.listing.biddingWidgetInfo!!.isLiveEvent) {
                    "In Person Auction"
                } else {
                    "Online Auction"
                }
            }

        // The auction type label is hidden for Ohio FCLT listings.
        if (listing.isOhioFCLT) {
            binding!!.txtOnlineAuction.visibility = View.GONE
        } else {
            binding!!.txtOnlineAuction.visibility = View.VISIBLE
        }
        binding!!.txtBidAmt.text = startingBid

        if (listing?.biddingWidgetInfo?.bidType != null) {
            // For example, a bidType of "Starting Bid" shows "Starting Bid:".
            binding!!.txtStartingBid.text =
                "" + listing?.biddingWidgetInfo?.bidType.toString() + ":"
        } else {
            // Cleared, so a label from an earlier listing does not stay on screen.
            binding!!.txtStartingBid.text = ""
        }

        // Every comma in the address line is removed, not just a trailing one.
        binding!!.address1.text = AuctionUtils.getPDPAddress(listing).replace(",", "")
        binding!!.address1.setTypeface(binding!!.address1.typeface, Typeface.BOLD)
        binding!!.address2.text = AuctionUtils.getPDPStatePIN(listing)
        if (listing.bedroomsTotal != null) {
            binding!!.txtBed.text =
                listing.bedroomsTotal.toString() + " Beds"
            // Only the number is bold, for example "3" in "3 Beds".
            binding!!.txtBed.setSubstringTypeface(Pair(listing.bedroomsTotal.toString(), Typeface.BOLD))
        } else {
            binding!!.txtBed.visibility = View.GONE
            binding?.viewBed?.visibility = View.GONE
        }
        if (listing.bathroomsTotal != null) {
            binding!!.txtBath.text =
                listing.bathroomsTotal.toString() + " Baths"
            binding!!.txtBath.setSubstringTypeface(Pair(listing.bathroomsTotal.toString(), Typeface.BOLD))
        } else {
            binding!!.txtBath.visibility = View.GONE
            binding?.viewBath?.visibility = View.GONE
        }
        if (listing.buildingAreaTotal != null) {
            // The area is truncated to a whole number before grouping, so 1234.7 becomes "1,234
            // Sq.Ft" where the default locale groups with commas.
            binding!!.txtSquareFt.text = priceFormat.format(
                Math.round(listing.buildingAreaTotal.toInt().toFloat())
            ) + " Sq.Ft"
            binding!!.txtSquareFt.setSubstringTypeface(
                Pair(
                    priceFormat.format(
                        Math.round(listing.buildingAreaTotal.toInt().toFloat())
                    ),
                    Typeface.BOLD
                )
            )
        } else {
            binding!!.txtSquareFt.visibility = View.GONE
        }

        // The section list is only rebuilt on API 24 (Android N) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (isAdded) {
                // Removes the previously rendered section views so they are not stacked under the
                // new ones.
                if (binding!!.recyclerViewFields.childCount > 0) {
                    binding!!.recyclerViewFields.removeAllViews()
                }
                // The order in which sections are added below is the order in which they are
                // rendered.
                sections.clear()

                val isPropertyReportEnabled = prefs.getBoolean("isPropertyReportEnabled", false)
                val legalBanners = listing.legalBanners
                // Legal banners, when present, always come first.
                if (!legalBanners.isNullOrEmpty()) sections.add(Section(1017))
                val type = ListingSectionType.INFORMATION
                if (listing.fieldDataList.isPresent) {
                    // Add any fieldList sections with sectionType as INFORMATION
                    for (f in listing.fieldDataList.get().items) {
                        // One INFORMATION section is added per matching field item, so several
                        // items give several sections.
                        if (f.sectionType == type) {
                            sections.add(Section(1004, type))
                        }
                    }
                }

                if (listing.isCommercial && listing.commercialAssetAttributes != null) {
                    listing.commercialAssetAttributes?.propertyKeyFeatures
                }

                if (listing.biddingWidgetInfo!!.isLiveEvent) {
                    listing.biddingWidgetInfo?.biddingStatus
                }

                sections.add(Section(1022))
                // A null contactPersonAvailable is treated as false.
                if (listing.contactPersonAvailable != null && listing.contactPersonAvailable!!)
                    sections.add(Section(1035))
                // The agent section is skipped for foreclosures, for a missing transaction type,
                // and for occupied FHLM listings.
                if (listing.biddingWidgetInfo == null || listing.biddingWidgetInfo!!.asset == null || listing.biddingWidgetInfo!!.asset.attributes == null || listing.biddingWidgetInfo!!.asset.attributes.transactionType == null || listing.biddingWidgetInfo!!.asset.attributes.transactionType == "FORECLOSURE") {
                    // for FORECLOSURE OR UNKNOWN TRANSACTION TYPES
                } else {
                    if (listing.biddingWidgetInfo!!.asset.attributes.sellerCode == "FHLM" && listing.biddingWidgetInfo!!.asset.attributes.occupancyStatus.lowercase(
                            Locale.US
                        ) == "occupied"
                    ) {
                        // for FHLM occupied properties
                    } else {
                        val agentName = listing.biddingWidgetInfo!!.asset.attributes.listingAgentFullName
                        // Names made only of whitespace or control characters (code point up to '
                        // ') count as empty.
                        if (agentName.trim { it <= ' ' } != "")
                            sections.add(Section(1014))
                    }
                }
                sections.add(Section(1028))
                if (listing.documents != null && listing.documents.size > 0) {
                    sections.add(Section(1021))
                }

                // For CARR.
                if (listing.biddingWidgetInfo != null && listing.biddingWidgetInfo!!.asset != null && isPropertyReportEnabled) {
                    val attrs = listing.biddingWidgetInfo!!.asset.attributes
                    if (attrs != null && attrs.sellerCode.equals("CARR")) {
                        sections.add(Section(1034))
                    }
                }

                // Any exception while reading the attributes just means no financing section is
                // added.
                try {
                    if (listing.biddingWidgetInfo!!.asset.attributes.isFinancingAvailable) {
                        sections.add(Section(1001))
                    }
                } catch (e: Exception) {
                    // Listings without asset attributes get no financing section
                }

                sections.add(Section(1029))
                // The auctioneer section appears only if auctioneerInfo was already loaded when
                // this runs.
                if (auctioneerInfo != null) {
                    sections.add(Section(1016))
                }
                if (listing.isAuction) {
                    sections.add(Section(1018))
                }

                sections.add(Section(1030))
                sections.add(Section(1012))
                sections.add(Section(1032))
                sections.add(Section(1011))

                // The virtual tour entry needs both the luxury flag and a marketing video URL.
                if (listing.biddingWidgetInfo!!.isLuxury &&
                    listing.biddingWidgetInfo!!.asset?.attributes?.marketingVideoURL != null
                ) {
                    binding?.layoutVirtual?.visibility = View.VISIBLE
                    binding?.layoutVirtual?.setOnClickListener(
                        ViewClickDispatcher(
                            20,
                            listing, this
                        )
                    )
                } else {
                    binding?.layoutVirtual?.visibility = View.GONE
                }

                // Sections are chosen from the listing passed in but rendered with the stored
                // listing.
                if (isAdded) {
                    for (s in sections) {
                        renderSection(s, this.listing)
                    }
                }
            }
        }
    }
}
