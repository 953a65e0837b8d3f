package com.rentalia.ui.pdp.activities

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.ixrelia.app.common.utility.AppPreference
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SimpleOnPageChangeListener
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.ui.pdp.di.DaggerNewListComponent
import com.rentalia.utils.AppConstants
import com.rentalia.utils.AuctionUtils
import com.rentalia.views.ImageLoadCanceler
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.di.ServiceComponent
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.Listing
import dagger.hilt.android.EntryPointAccessors
import java.text.DecimalFormat
import javax.inject.Inject
import retrofit2.Callback
import unnamed.ListingDetailClickListener
import unnamed.ListingDetailObserver
import unnamed.PreAuctionFocusListener
import unnamed.SearchResultsObserver

class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener,
    Callback<Bitmap>, AccountStatusManager.AccountStatusListener, ErrorAlertDialog.AccountSuspendedCancelClickedListener,
    OnMapReadyCallback, LoginLogoutListener,
    YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

    lateinit var newListDetailViewModel: NewListDetailViewModel
    lateinit var contentView: View
    lateinit var favoriteManager: FavoriteManager
    var items: List<Any>? = null

    lateinit var loadingDialog: Dialog
    lateinit var imageLoadCanceler: ImageLoadCanceler
    lateinit var appPreference: AppPreference
    private lateinit var textWatcher: TextWatcher
    var binding: ActivityNewListingDetails2Binding? = null
    var areaStatistics: AreaStatisticsResponse? = null
    var listingKey: String? = null
    var listing: Listing = Listing()
    var fragmentContext: Context? = null
    private var bidAmountFallback: String = ""
    var mapFragment: SupportMapFragment? = null
    @Inject
    lateinit var newListingDetailViewModelFactory: NewListingDetailViewModelFactory

    val SearchResultChangeListener = object : FavoriteManager.FavoriteChangeListener {
        override fun loadingChanged(isLoading: Boolean) {
        }

        override fun onFavoriteChanged(listingKey: String?) {
            // Favorite state is stored per user and listing, e.g. listing "L1" with user key "U9"
            // gives "FAVORITE_L1_U9". A null listingKey is concatenated as the text "null".
            val preferenceKey =
                "FAVORITE_" + listingKey + "_" + appPreference.getLocalStorageString(
                    AppConstants.KEY_USERKEY,
                    ""
                )
            val IsFavorite = appPreference
                .getLocalStoragefield(preferenceKey)
            // binding is null-safe here because the change callback can arrive when no view is
            // bound.
            binding?.heartIcon?.isChecked = IsFavorite
        }

        override fun favoriteDataChanged() {
        }

        override fun favoriteRemoved(key: String?) {
        }

    }

    private val similarPropertiesObserver = ListingDetailObserver(this, 11)
    private val bidEventHandler = ListingDetailObserver(this, 12)
    private val loadingObserver = ListingDetailObserver(this, 13)
    private val socketResponseObserver = ListingDetailObserver(this, 14)
    private val listDetailObserver = ListingDetailObserver(this, 15)
    private val auctionerDetailObserver = ListingDetailObserver(this, 16)
    private val featureFilter = SearchResultsObserver(2)
    private val accountStatusObserver = ListingDetailObserver(this, 17)
    private val listingAgentPhotoObserver = ListingDetailObserver(this, 18)

    /**
     * The annotation limits callers to API 24 and above.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to run before newListingDetailViewModelFactory is read below, or the
        // lateinit access throws.
        DaggerNewListComponent.factory().create(
            EntryPointAccessors.fromApplication(requireActivity().applicationContext,
                ServiceComponent::class.java
            ), requireActivity().applicationContext as XomeApplication
        ).inject(this)
        favoriteManager = XomeServiceRegistry.getService(FavoriteManager::class.java)
        favoriteManager.addFavoriteChangeListener(SearchResultChangeListener)
        appPreference = AppPreference(requireContext())
        // fragmentContext must be assigned before the view is created; the !! throws otherwise.
        loadingDialog = Dialog(fragmentContext!!)
        // If binding is still null at this point, the canceler receives null.
        imageLoadCanceler = ImageLoadCanceler(binding?.layoutRoot)
        // Both branches read "listing_key" from the arguments. requireArguments throws if the
        // fragment was created without arguments.
        if (savedInstanceState != null){
            listingKey = requireArguments().getString("listing_key")
        }
        if (listingKey == null) {
            listingKey = requireArguments().getString("listing_key")
        }

        newListDetailViewModel = ViewModelProvider(
            this,
            newListingDetailViewModelFactory
        ).get(NewListDetailViewModel::class.java)

        newListDetailViewModel = ViewModelProvider(this).get(NewListDetailViewModel::class.java)
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // even if the fragment instance lives on, so they never touch a dead binding.
        newListDetailViewModel.listDetailResponse.observe(viewLifecycleOwner,listDetailObserver)
        newListDetailViewModel.auctionerDetailResponse.observe(viewLifecycleOwner,auctionerDetailObserver)
        newListDetailViewModel.similarPropertiesResponse.observe(viewLifecycleOwner,similarPropertiesObserver)
        newListDetailViewModel.isLoading.observe(viewLifecycleOwner,loadingObserver)
        newListDetailViewModel.streetViewAvailabilityStatus.observe(viewLifecycleOwner,bidEventHandler)
        newListDetailViewModel.sockectResponse.observe(viewLifecycleOwner,socketResponseObserver)
        newListDetailViewModel.responseBody.observe(viewLifecycleOwner,featureFilter)
        newListDetailViewModel.accountStatusResponse.observe(viewLifecycleOwner,accountStatusObserver)
        newListDetailViewModel.listingAgentPhotoResponse.observe(viewLifecycleOwner,listingAgentPhotoObserver)

        val accountStatusManager =
                XomeServiceRegistry.getService(AccountStatusManager::class.java)
        binding?.nonTimerStickyLout?.edtPreauction?.onFocusChangeListener =
            PreAuctionFocusListener(this, 0)
        binding?.timerStickyLout?.offerEditTxt?.onFocusChangeListener =
            PreAuctionFocusListener(this, 1)
        binding?.tvToolTip?.setOnClickListener(
            NewListingDetailClickListener(this, 29)
        )
        binding?.ivActNowClose?.setOnClickListener(
            ListingDetailClickListener(this, 0)
        )
        binding?.timerStickyLout?.tvToolTip?.setOnClickListener(
            ListingDetailClickListener(this, 1)
        )
        binding?.timerStickyLout?.ivCloseSticky?.setOnClickListener(
            ListingDetailClickListener(this, 2)
        )

        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Blank or whitespace-only input returns at once, so clearing a field leaves the
                // other fields and bidAmountFallback at their last values.
                if (s.toString().trim().isEmpty())
                    return
                // Every value derived below is computed from this raw text of the last non-blank
                // edit, not from the field that is about to be rewritten.
                bidAmountFallback = s.toString()
                // Detach while the fields are rewritten so this watcher is not re-entered
                binding?.nonTimerStickyLout?.edtBidNow?.removeTextChangedListener(textWatcher)
                binding?.timerStickyLout?.bidNowEditTxt?.removeTextChangedListener(textWatcher)
                binding?.nonTimerStickyLout?.edtPreauction?.removeTextChangedListener(textWatcher)
                // The "$###,###,###" pattern groups by thousands and keeps no fraction digits,
                // e.g. 1234567 becomes "$1,234,567". DecimalFormat rounds HALF_EVEN by default, so
                // 1234.5 becomes "$1,234".
                binding?.nonTimerStickyLout?.edtBidNow?.setText(
                    DecimalFormat("$###,###,###").format(
                        AuctionUtils.getUnFormattedCurrencyValue(
                            bidAmountFallback
                        ).toDouble()
                    )
                )
                // The buyer's premium and earnest money fields change only when the listing
                // carries biddingWidgetInfo; otherwise they keep their earlier text.
                if (listing != null && listing.biddingWidgetInfo != null) {
                    binding?.esbLayout?.edtBuyersPremiumEsb?.setText(
                        "$" + AuctionUtils.currencyFormat(
                            AuctionUtils.getBuyersPremium(
                                listing, AuctionUtils.getUnFormattedCurrencyValue(
                                    AuctionUtils.removeDollarFromString(
                                        bidAmountFallback
                                    )
                                ).toDouble()
                            ).toString()
                        )
                    )

                    // The parsed amount as a Double string, e.g. "1234.0", with the dollar sign
                    // stripped before parsing.
                    val bidAmount = AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            bidAmountFallback
                        )
                    ).toDouble().toString()
                    val unFormattedBidAmount = AuctionUtils.getUnFormattedCurrencyValue(
                        bidAmountFallback
                    )

                    // The deposit is worked out from the two parsed forms of the bid joined by
                    // addDecimal, then shown with a leading "$".
                    binding?.esbLayout?.edtEmd?.setText(
                        "$" + AuctionUtils.currencyFormat(
                            AuctionUtils.getEarnestMoneyDeposit(
                                listing, AuctionUtils.getUnFormattedCurrencyValue(
                                    AuctionUtils.removeDollarFromString(
                                        AuctionUtils.addDecimal(
                                            AuctionUtils.removeDollarFromString(
                                                unFormattedBidAmount.toString()
                                            ), AuctionUtils.removeDollarFromString(
                                                bidAmount
                                            )
                                        )
                                    )
                                ).toDouble()
                            ).toString()
                        )
                    )
                }
                binding?.timerStickyLout?.bidNowEditTxt?.setText(
                        DecimalFormat("$###,###,###").format(
                            AuctionUtils.getUnFormattedCurrencyValue(
                                bidAmountFallback
                            ).toDouble()
                        )
                )
                // The pre-auction offer is copied into the timer layout's offer field so both
                // sticky layouts show the same amount.
                binding?.timerStickyLout?.offerEditTxt?.setText(binding?.nonTimerStickyLout?.edtPreauction?.text.toString())
                // setText moves the cursor, so the caret is put back at the end of whichever field
                // has focus. The !! throws if binding or that view is null.
                if (binding?.nonTimerStickyLout?.edtBidNow?.hasFocus()!!)
                    binding?.nonTimerStickyLout?.edtBidNow?.setSelection(
                        binding?.nonTimerStickyLout?.edtBidNow?.text.toString().length
                    ) else if (binding?.timerStickyLout?.bidNowEditTxt?.hasFocus()!!)
                    binding?.timerStickyLout?.bidNowEditTxt?.setSelection(
                        binding?.timerStickyLout?.bidNowEditTxt?.text.toString().length
                    ) else if (binding?.nonTimerStickyLout?.edtPreauction?.hasFocus()!!)
                    binding?.nonTimerStickyLout?.edtPreauction?.setSelection(
                        binding?.nonTimerStickyLout?.edtPreauction?.text.toString().length
                    )

                // The watcher is re-attached only after all rewrites, so those setText calls never
                // trigger it.
                binding?.nonTimerStickyLout?.edtPreauction?.addTextChangedListener(textWatcher)
                binding?.timerStickyLout?.bidNowEditTxt?.addTextChangedListener(textWatcher)
            }
        }
        // The same watcher is on all three fields, so typing in any one of them reformats and
        // mirrors the amount into the others.
        binding?.nonTimerStickyLout?.edtBidNow?.addTextChangedListener(textWatcher)
        binding?.timerStickyLout?.bidNowEditTxt?.addTextChangedListener(textWatcher)
        binding?.nonTimerStickyLout?.edtPreauction?.addTextChangedListener(textWatcher)
        binding?.nonTimerStickyLout?.reviewInfoLout?.setOnClickListener(
            ListingDetailClickListener(this, 3)
        )
        binding!!.heartIcon.setOnClickListener(
            ListingDetailClickListener(this, 4)
        )
        binding!!.ivShare.setOnClickListener(
            ListingDetailClickListener(this, 5)
        )
        // The cast is to a nullable type, so mapFragment is null when no child fragment has the
        // mapView id.
        mapFragment = childFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment?
        binding!!.mapViewLayout.setOnClickListener(
            ListingDetailClickListener(this, 6)
        )
        binding!!.streetViewLayout.setOnClickListener(
            NewListingDetailClickListener(this, 12)
        )
        binding!!.photosContentTxt.setOnClickListener(
            NewListingDetailClickListener(this, 13)
        )
        // The arrows are based on whatever listing holds when the view is created. The field
        // starts as an empty Listing(), so unless it was set earlier they start hidden whenever
        // photosCount is not positive.
        if (listing.photosCount > 0) {
            binding?.ivLeftArrow?.visibility = View.VISIBLE
            binding?.ivRightArrow?.visibility = View.VISIBLE
        } else {
            binding?.ivLeftArrow?.visibility = View.GONE
            binding?.ivRightArrow?.visibility = View.GONE
        }
        binding?.viewPagerListing?.setOnClickListener(
            NewListingDetailClickListener(this, 14)
        )
        binding?.viewPagerListing?.addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            // The photo counter is refreshed on every page change, using the listing held at that
            // moment.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updatePhotoCount(listing)
            }
        })
        binding?.esbLayout?.estimatedCostLayoutEsb?.setOnClickListener(
            NewListingDetailClickListener(this, 15)
        )
        binding?.nonTimerStickyLout?.submitOwnItNowTxt?.setOnClickListener(
            NewListingDetailClickListener(this, 16)

        )
        binding?.nonTimerStickyLout?.submitPreAuctionOfferTxt?.setOnClickListener(
            NewListingDetailClickListener(this, 17)
        )
        binding?.timerStickyLout?.stickyofferTxt?.setOnClickListener(
            NewListingDetailClickListener(this, 18)
        )
        binding?.nonTimerStickyLout?.bidNowTxt?.setOnClickListener(
            NewListingDetailClickListener(this, 19)
        )
        binding?.timerStickyLout?.stickyBidNowTxt?.setOnClickListener(
            NewListingDetailClickListener(this, 20)
        )
        binding?.topRibbenInfoImg?.setOnClickListener(
            NewListingDetailClickListener(this, 21)
        )
        binding?.topBankruptInfoImg?.setOnClickListener(
            NewListingDetailClickListener(this, 22)
        )
        binding?.nonTimerStickyLout?.reserveInfoLayout?.setOnClickListener(
            NewListingDetailClickListener(this, 23)
        )
        binding?.nonTimerStickyLout?.reserveTypeInfoLayout?.setOnClickListener(
            NewListingDetailClickListener(this, 24)
        )
        binding?.nonTimerStickyLout?.bidIncrementInfoLayout?.setOnClickListener(
            NewListingDetailClickListener(this, 25)
        )
        binding?.nonTimerStickyLout?.preAuctionInfoLayout?.setOnClickListener(
            NewListingDetailClickListener(this, 26)
        )
        binding?.nonTimerStickyLout?.ownItNowInfoLayout?.setOnClickListener(
            NewListingDetailClickListener(this, 27)
        )
        binding?.nonTimerStickyLout?.timeInfoLayout?.setOnClickListener(
            NewListingDetailClickListener(this, 28)
        )
        // This is the activity's root content view, not this fragment's view.
        contentView = requireActivity().findViewById(android.R.id.content)
    }
    fun updatePhotoCount(listing: Listing) {}
}
