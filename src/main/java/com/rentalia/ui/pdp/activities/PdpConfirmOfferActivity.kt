/*
 * Runs a screen where the user confirms a pre-auction offer on a listing passed in through the
 * launching intent. The offer is pre-filled from the intent, and buyer's premium, total price and
 * earnest money deposit are recalculated as the user types. Sections are shown or hidden by the
 * listing's sale type, first-look phase and sale-type display string. onCreate must run in its
 * written order: read the extras, inject the factory, build the view model, observe it, then wire
 * the views. Clicks go to PdpConfirmOfferClickListener instances told apart by integer codes, and
 * the listing-agent popup is built from listing fields.
 */
package com.rentalia.ui.pdp.activities

import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.rentalia.R
import com.ixmemex.xomeservices.models.red.pdp.ListingAgentPhotoResponse
import com.rentalia.XomeApplication
import com.rentalia.databinding.ActivityPdpConfirmOfferBinding
import com.rentalia.databinding.PdpContactAgentListPopupBinding
import com.rentalia.ui.SuperActivity
import com.rentalia.ui.pdp.di.DaggerNewListComponent
import com.rentalia.utils.AuctionUtils.addDecimal
import com.rentalia.utils.AuctionUtils.currencyFormat
import com.rentalia.utils.AuctionUtils.getBuyersPremium
import com.rentalia.utils.AuctionUtils.getBuyersText
import com.rentalia.utils.AuctionUtils.getEMDText
import com.rentalia.utils.AuctionUtils.getEarnestMoneyDeposit
import com.rentalia.utils.AuctionUtils.getPDPAddressANDPIN
import com.rentalia.utils.AuctionUtils.getUnFormattedCurrencyValue
import com.rentalia.utils.AuctionUtils.removeDollarFromString
import com.rentalia.utils.FirstLookUtils
import com.rentalia.views.Pattern.PatternedTextWatcher
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.di.ServiceComponent
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.red.ListedByAgentEnum
import com.ixmemex.xomeservices.models.red.Listing
import dagger.hilt.android.EntryPointAccessors
import java.text.DecimalFormat
import javax.inject.Inject
import unnamed.DialogDismissClickListener
import unnamed.PdpConfirmOfferClickListener
import unnamed.UtilityHelpers

class PdpConfirmOfferActivity : SuperActivity() {

    /**
     * Filled by the Dagger inject call in onCreate. Reading it before that call throws
     * UninitializedPropertyAccessException, which is why the ViewModelProvider call comes after
     * injection.
     */
    @Inject
    lateinit var newListingDetailViewModelFactory: NewListingDetailViewModelFactory
    /**
     * Stays null until infoBalloonDetails runs. That method only builds the balloon, so whoever
     * uses this field must show it.
     */
    var infoBallon: Balloon? = null
    /**
     * Set from the LISTING extra in onCreate. Most later code dereferences it with !!, so the
     * screen needs that extra to be present.
     */
    var listing: Listing? = null
    /**
     * Records which sale-type branch onCreate took: true for Short Sale, Non-Bank Owned or
     * commercial listings, false otherwise.
     */
    var lsitingAgentInfo = false
    var isFromFav = false
    lateinit var newListDetailViewModel: NewListDetailViewModel
    var binding: ActivityPdpConfirmOfferBinding? = null
    /**
     * Holds the current offer. It starts as the PREAUCTION_VALUE extra and is overwritten on every
     * updateData call.
     */
    var offerAmount = ""
    /**
     * Assigned only in the non-agent branch of onCreate. In the agent branch it keeps its initial
     * value.
     */
    var seeListUrl = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdpConfirmOfferBinding.inflate(LayoutInflater.from(this))
        setContentView(binding?.root)
        // Without extras, listing stays null and the later saleTransType check throws. The extras
        // block is effectively a precondition.
        if (intent != null && intent.extras != null) {
            val intentData = intent.extras
            intentData!!.getBoolean(NewListingDetailFragment.HAS_AUCTION_STARTED)
            intentData.getBoolean(NewListingDetailFragment.HAS_AUCTION_RUNNING)
            intentData.getBoolean(NewListingDetailFragment.IsLiveEvent)
            intentData.getBoolean(NewListingDetailFragment.showMakeOffer)
            intentData.getInt(NewListingDetailFragment.biddingStatus)
            intentData.getString(NewListingDetailFragment.nextBidAmt)
            intentData.getString(NewListingDetailFragment.BINPRICE)
            isFromFav = intentData.getBoolean("isFromFav")
            // The !! makes a missing PREAUCTION_VALUE extra throw here, so callers must always
            // supply it, even as an empty string.
            offerAmount = intentData.getString(NewListingDetailFragment.PREAUCTION_VALUE)!!
            // A plain cast, so a missing or wrongly typed LISTING extra fails here instead of
            // leaving listing null.
            listing = intentData.getSerializable(NewListingDetailFragment.LISTING) as Listing
        }
        // Fetches the Hilt-provided ServiceComponent so the Dagger component below can be built on
        // top of it. This must run before the view model is created.
        val serviceComponent: ServiceComponent =
            EntryPointAccessors.fromApplication(
                applicationContext,
                ServiceComponent::class.java
            )
        DaggerNewListComponent.factory()
            .create(serviceComponent, applicationContext as XomeApplication)
            .inject(this)
        // Scoped to this activity, so the same view model instance survives configuration changes.
        this.newListDetailViewModel = ViewModelProvider(
            this,
            newListingDetailViewModelFactory
        )[NewListDetailViewModel::class.java]
        // The observer is tied to this activity's lifecycle. Because LiveData hands its latest
        // value to a new observer, a recreated activity can receive an already-held response again
        // and build the popup once more.
        newListDetailViewModel.getListingAgentPhotoResponse().observe(
            this,
            listingAgentPhotoObserver
        )
        // Set before the TextWatcher below is attached, so this pre-fill is not reformatted by it.
        // updateData is called explicitly later instead.
        if (offerAmount.length > 0) {
            binding?.edtYourOffer?.setText("$" + currencyFormat(offerAmount))
        }
        binding?.txtAddressInfo?.setText(getPDPAddressANDPIN(listing))
        MetricEventLogger.googleEvent("checkout_initiate")
        binding?.closeImg?.setOnClickListener(PdpConfirmOfferClickListener(this, 2))
        // Only sale types 1, 4 and 5 show the total-purchase text. Any other value hides it.
        if (listing!!.biddingWidgetInfo.saleTransType == 1 || listing!!.biddingWidgetInfo.saleTransType == 4 || listing!!.biddingWidgetInfo.saleTransType == 5) {
            binding?.txtTotalPurchase?.visibility = View.VISIBLE
        } else {
            binding?.txtTotalPurchase?.visibility = View.GONE
        }

        // The first-look section appears only during the first-look phase. LinkMovementMethod
        // makes links in the HTML text tappable.
        if (listing != null && listing!!.biddingWidgetInfo.isFirstLookPhase) {
            binding?.firstLookProgramSection?.visibility = View.VISIBLE
            binding?.firstLookProgramInfo?.movementMethod = LinkMovementMethod()
            // The HTML text replaces the layout's text only when firstLookText is non-empty.
            // Otherwise whatever the layout holds stays.
            if (!listing!!.firstLookText.isNullOrEmpty()) binding?.firstLookProgramInfo?.text =
                Html.fromHtml(
                    listing!!.firstLookText
                )
        } else {
            binding?.firstLookProgramSection?.visibility = View.GONE
        }

        // Shows the attestation and terms only in the first-look phase when a buyer type is
        // stored. No else branch exists, so otherwise both keep their layout visibility. The buyer
        // type is fetched twice: once for the check and once for the text.
        listing.apply {
            if (listing?.biddingWidgetInfo?.isFirstLookPhase == true && !FirstLookUtils.getBuyerType(
                    this@PdpConfirmOfferActivity
                ).isNullOrEmpty()
            ) {
                binding?.txtOfferAttestation?.visibility = View.VISIBLE
                binding?.txtOfferTerms?.visibility = View.VISIBLE
                binding?.txtOfferAttestation?.text = "By placing a pre-auction offer, you are attesting that you qualify as \"${
                    FirstLookUtils.getBuyerType(
                        this@PdpConfirmOfferActivity
                    )
                }\""
            }
        }

        binding?.edtYourOffer?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val enteredvalue = s.toString()
                // An empty field skips everything, so premium, total and deposit keep the values
                // from the last non-empty entry.
                if (enteredvalue.length > 0) {
                    // Reformat the entered amount as currency without re-triggering this watcher
                    binding?.edtYourOffer?.removeTextChangedListener(this)
                    // The pattern puts a literal $ before a grouped whole number with no fraction
                    // digits. For example, 12345.0 becomes $12,345 and 1234567.0 becomes
                    // $1,234,567.
                    binding?.edtYourOffer?.setText(
                        DecimalFormat("$###,###,###").format(
                            getUnFormattedCurrencyValue(
                                enteredvalue
                            ).toDouble()
                        )
                    )
                    // setText moves the cursor to the start. Putting it back at the end lets the
                    // user keep typing digits.
                    if (binding?.edtYourOffer != null) binding?.edtYourOffer?.setSelection(
                        binding?.edtYourOffer?.text?.length!!
                    )
                    // Recomputes the dependent fields while the listener is still detached.
                    // updateData reads the field's text, not only the value passed in.
                    updateData(
                        getUnFormattedCurrencyValue(removeDollarFromString(s.toString())).toString()
                    )
                    // Re-attached last so the next keystroke is formatted again. Skipping this
                    // would stop all formatting after the first edit.
                    binding?.edtYourOffer?.addTextChangedListener(this)
                }
            }
        })
        binding?.txtOfferTerms?.setOnClickListener(PdpConfirmOfferClickListener(this, 3))
        // Fills premium, total and deposit for the pre-filled offer, since the watcher was not
        // attached when that text was set.
        updateData(offerAmount)
        // Each clickable view gets its own integer code for PdpConfirmOfferClickListener. Codes 0
        // to 8 are already taken in this class, counting the popup's phone and email.
        binding?.layoutConfOffr?.setOnClickListener(PdpConfirmOfferClickListener(this, 4))

        // The buyer text is shown with the museosans_500 font only when non-empty; otherwise the
        // view is hidden. The earnest money deposit text below follows the same rule.
        if (!getBuyersText(this@PdpConfirmOfferActivity).isNullOrEmpty()) {
            binding?.txtBuyersInfo?.visibility = View.VISIBLE
            binding?.txtBuyersInfo?.typeface =
                ResourcesCompat.getFont(this@PdpConfirmOfferActivity, R.font.museosans_500)
            binding?.txtBuyersInfo?.text = getBuyersText(this@PdpConfirmOfferActivity)
        } else {
            binding?.txtBuyersInfo?.visibility = View.GONE
        }
        if (!getEMDText(this@PdpConfirmOfferActivity).isNullOrEmpty()) {
            binding?.txtEarnestDeposit?.visibility = View.VISIBLE
            binding?.txtEarnestDeposit?.typeface =
                ResourcesCompat.getFont(this@PdpConfirmOfferActivity, R.font.museosans_500)
            binding?.txtEarnestDeposit?.text = getEMDText(this@PdpConfirmOfferActivity)
        } else {
            binding?.txtEarnestDeposit?.visibility = View.GONE
        }
        // equals is an exact, case-sensitive match against the display string, so any other
        // spelling falls through to the generic buyer-fees text.
        if (listing!!.auctionSaleTransactionTypeDisplayString.equals("Short Sale") || listing!!.auctionSaleTransactionTypeDisplayString.equals(
                "Non-Bank Owned"
            ) || listing!!.isCommercial
        ) {
            lsitingAgentInfo = true
            // Html.fromHtml turns the string resource into styled text. LinkMovementMethod makes
            // any links in it tappable.
            var sourceTextAgent: Spanned
            sourceTextAgent =
                Html.fromHtml(resources.getString(R.string.contact_the_listing_agent_for_typical_buyer_fees))
            var textAgent: CharSequence = SpannableStringBuilder(sourceTextAgent)
            binding?.listItemTxtOffer?.text = textAgent
            binding?.listItemTxtOffer?.setMovementMethod(LinkMovementMethod.getInstance())
        } else {
            lsitingAgentInfo = false
            var sourceText: Spanned
            sourceText =
                Html.fromHtml(resources.getString(R.string.see_a_list_of_items_buyer_typically_pays))
            var text = SpannableStringBuilder(sourceText)
            binding?.listItemTxtOffer?.text = text
            binding?.listItemTxtOffer?.setMovementMethod(LinkMovementMethod.getInstance())

            // Sale type 1 gets the reo download name. Every other sale type in this branch gets
            // cwcot.
            if (listing!!.biddingWidgetInfo.saleTransType == 1) {
                seeListUrl =
                    XomeApplication.getAppConfig().environment.websiteUrl + "/auctions/auction/viewdownloadfile.ashx?name=reo"
            } else {
                seeListUrl =
                    XomeApplication.getAppConfig().environment.websiteUrl + "/auctions/auction/viewdownloadfile.ashx?name=cwcot"
            }
        }

        // The same view always gets code 5, whichever text branch above was taken. The handler can
        // tell the branches apart through lsitingAgentInfo and seeListUrl.
        binding?.listItemTxtOffer?.setOnClickListener(PdpConfirmOfferClickListener(this, 5))
        binding?.txtSubmit?.setOnClickListener(PdpConfirmOfferClickListener(this, 6))
        binding?.buyerPreLout?.setOnClickListener(PdpConfirmOfferClickListener(this, 7))
        binding?.earnMnyDepLout?.setOnClickListener(PdpConfirmOfferClickListener(this, 8))
    }
    /**
     * Only whether the response is null matters. Every value shown in the dialog comes from
     * listing, not from the response.
     */
    val listingAgentPhotoObserver = Observer<ListingAgentPhotoResponse?> { url: ListingAgentPhotoResponse? ->
        if (url != null) {
            val listingAgentInfoDialog = AlertDialog.Builder(this@PdpConfirmOfferActivity).create()
            val pdpContactAgentListPopupBinding = PdpContactAgentListPopupBinding.inflate(layoutInflater)
            listingAgentInfoDialog.setView(pdpContactAgentListPopupBinding.root)

            // Each enum value fills its own field. The brokerage and managing-broker blocks sit
            // inside the loop, so they run on every pass and leave the same state each time.
            for (item in ListedByAgentEnum.values()) {
                if (item == ListedByAgentEnum.NAME) { //Agent Name
                    if (pdpContactAgentListPopupBinding.txtAgentName != null) pdpContactAgentListPopupBinding.txtAgentName.text =
                        listing!!.biddingWidgetInfo.asset.attributes.listingAgentFullName
                } else if (item == ListedByAgentEnum.PHONE) { //Agent Phone
                    if (listing?.biddingWidgetInfo?.asset?.attributes?.listingAgentPhone
                            .isNullOrBlank()
                    ) {
                        // Hides the whole row holding the phone number. This assumes the phone
                        // view's parent is a LinearLayout; any other parent type would throw
                        // ClassCastException.
                        pdpContactAgentListPopupBinding.txtPhoneNo.parent.let {
                            (it as LinearLayout).visibility = View.GONE
                        }
                    } else {
                        // The pattern watcher is attached before the text is set, so it sees the
                        // number's first change.
                        pdpContactAgentListPopupBinding.txtPhoneNo.addTextChangedListener(
                            PatternedTextWatcher("+1 (###) ### ####")
                        )
                        pdpContactAgentListPopupBinding.txtPhoneNo.text =
                            listing!!.biddingWidgetInfo.asset.attributes.listingAgentPhone
                        pdpContactAgentListPopupBinding.txtPhoneNo.setOnClickListener(
                            PdpConfirmOfferClickListener(
                                this@PdpConfirmOfferActivity,
                                0
                            )
                        )
                    }
                } else if (item == ListedByAgentEnum.LICENSE_NUMBER) { //Agent License
                    pdpContactAgentListPopupBinding.txtLicense.text =
                        listing!!.biddingWidgetInfo.asset.attributes.listingAgentLicense
                } else if (item == ListedByAgentEnum.Listing_Agent_Email) { //Agent Email ID
                    pdpContactAgentListPopupBinding.txtEmail.text =
                        listing!!.biddingWidgetInfo.asset.attributes.listingAgentEmail
                    pdpContactAgentListPopupBinding.txtEmail.setOnClickListener(
                        PdpConfirmOfferClickListener(
                            this@PdpConfirmOfferActivity,
                            1
                        )
                    )
                }
                // With no office name, the brokerage label, name and license row are all hidden.
                // The license number is checked only when an office name exists.
                if (listing!!.listOfficeName == null || listing!!.listOfficeName.length == 0) { //Brokerage
                    pdpContactAgentListPopupBinding.txtLabelBrokerage.visibility = View.GONE
                    pdpContactAgentListPopupBinding.txtBrokerName.visibility = View.GONE
                    pdpContactAgentListPopupBinding.layoutBrokerLicense.visibility = View.GONE
                } else {
                    pdpContactAgentListPopupBinding.txtLabelBrokerage.visibility = View.VISIBLE
                    pdpContactAgentListPopupBinding.txtBrokerName.visibility = View.VISIBLE
                    pdpContactAgentListPopupBinding.layoutBrokerLicense.visibility = View.VISIBLE
                    pdpContactAgentListPopupBinding.txtBrokerName.text = listing!!.listOfficeName
                    // Null or empty brokerage license hides just the license label and value,
                    // leaving the broker name visible.
                    if (listing!!.biddingWidgetInfo.asset.attributes.brokerageLicenseNumber == null || listing!!.biddingWidgetInfo.asset.attributes.brokerageLicenseNumber.length == 0) { //Broker License
                        pdpContactAgentListPopupBinding.txtLabelLicense.visibility = View.GONE
                        pdpContactAgentListPopupBinding.txtBrokerLicense.visibility = View.GONE
                    } else {
                        pdpContactAgentListPopupBinding.txtLabelLicense.visibility = View.VISIBLE
                        pdpContactAgentListPopupBinding.txtBrokerLicense.visibility = View.VISIBLE
                        pdpContactAgentListPopupBinding.txtBrokerLicense.text =
                            listing!!.biddingWidgetInfo.asset.attributes.brokerageLicenseNumber
                    }
                }
                // Only the managing broker's name is checked. When it is present, the license is
                // written even if null or empty.
                if (listing!!.biddingWidgetInfo.asset.attributes.managingBrokerName == null || listing!!.biddingWidgetInfo.asset.attributes.managingBrokerName.length == 0) { //Managing Broker
                    pdpContactAgentListPopupBinding.txtManagerBrokerName.visibility = View.GONE
                    pdpContactAgentListPopupBinding.txtLabelManagingBroker.visibility = View.GONE
                    pdpContactAgentListPopupBinding.layoutManagingBroker.visibility = View.GONE
                } else {
                    pdpContactAgentListPopupBinding.txtManagerBrokerName.visibility = View.VISIBLE
                    pdpContactAgentListPopupBinding.txtLabelManagingBroker.visibility =
                        View.VISIBLE
                    pdpContactAgentListPopupBinding.layoutManagingBroker.visibility = View.VISIBLE
                    pdpContactAgentListPopupBinding.txtManagerBrokerName.text =
                        listing!!.biddingWidgetInfo.asset.attributes.managingBrokerName
                    pdpContactAgentListPopupBinding.txtManagerBrokerLicense.text =
                        listing!!.biddingWidgetInfo.asset.attributes.managingBrokerLicenseNumber
                }
            }
            pdpContactAgentListPopupBinding.closeImg.setOnClickListener(
                DialogDismissClickListener(
                    listingAgentInfoDialog,
                    3
                )
            )
            // A touch outside the dialog does not dismiss it. The back key still can, since
            // cancelable is left unchanged.
            listingAgentInfoDialog.setCanceledOnTouchOutside(false)
            listingAgentInfoDialog.show()
        }
    }

    /**
     * Builds the same agent popup as listingAgentPhotoObserver, but immediately and without
     * waiting for a view model response. Changes to one copy need matching changes in the other.
     */
    fun contactListDetails() {
        val contactInfoDialog = AlertDialog.Builder(this@PdpConfirmOfferActivity).create()
        val pdpContactAgentListPopupBinding = PdpContactAgentListPopupBinding.inflate(layoutInflater)
        contactInfoDialog.setView(pdpContactAgentListPopupBinding.root)
        for (item in ListedByAgentEnum.values()) {
            if (item == ListedByAgentEnum.NAME) { //Agent Name
                if (pdpContactAgentListPopupBinding.txtAgentName != null) pdpContactAgentListPopupBinding.txtAgentName.text =
                    listing!!.biddingWidgetInfo.asset.attributes.listingAgentFullName
            } else if (item == ListedByAgentEnum.PHONE) { //Agent Phone
                if (listing?.biddingWidgetInfo?.asset?.attributes?.listingAgentPhone
                        .isNullOrBlank()
                ) {
                    pdpContactAgentListPopupBinding.txtPhoneNo.parent.let {
                        (it as LinearLayout).visibility = View.GONE
                    }
                } else {
                    pdpContactAgentListPopupBinding.txtPhoneNo.addTextChangedListener(
                        PatternedTextWatcher(
                            "+1 (###) ### ####"
                        )
                    )
                    pdpContactAgentListPopupBinding.txtPhoneNo.text =
                        listing!!.biddingWidgetInfo.asset.attributes.listingAgentPhone
                    pdpContactAgentListPopupBinding.txtPhoneNo.setOnClickListener(
                        PdpConfirmOfferClickListener(
                            this@PdpConfirmOfferActivity,
                            0
                        )
                    )
                }
            } else if (item == ListedByAgentEnum.LICENSE_NUMBER) { //Agent License
                pdpContactAgentListPopupBinding.txtLicense.text =
                    listing!!.biddingWidgetInfo.asset.attributes.listingAgentLicense
            } else if (item == ListedByAgentEnum.Listing_Agent_Email) { //Agent Email ID
                pdpContactAgentListPopupBinding.txtEmail.text =
                    listing!!.biddingWidgetInfo.asset.attributes.listingAgentEmail
                pdpContactAgentListPopupBinding.txtEmail.setOnClickListener(
                    PdpConfirmOfferClickListener(
                        this@PdpConfirmOfferActivity,
                        1
                    )
                )
            }
            if (listing!!.listOfficeName == null || listing!!.listOfficeName.length == 0) { //Brokerage
                pdpContactAgentListPopupBinding.txtLabelBrokerage.visibility = View.GONE
                pdpContactAgentListPopupBinding.txtBrokerName.visibility = View.GONE
                pdpContactAgentListPopupBinding.layoutBrokerLicense.visibility = View.GONE
            } else {
                pdpContactAgentListPopupBinding.txtLabelBrokerage.visibility = View.VISIBLE
                pdpContactAgentListPopupBinding.txtBrokerName.visibility = View.VISIBLE
                pdpContactAgentListPopupBinding.layoutBrokerLicense.visibility = View.VISIBLE
                pdpContactAgentListPopupBinding.txtBrokerName.text = listing!!.listOfficeName
                if (listing!!.biddingWidgetInfo.asset.attributes.brokerageLicenseNumber == null || listing!!.biddingWidgetInfo.asset.attributes.brokerageLicenseNumber.length == 0) { //Broker License
                    pdpContactAgentListPopupBinding.txtLabelLicense.visibility = View.GONE
                    pdpContactAgentListPopupBinding.txtBrokerLicense.visibility = View.GONE
                } else {
                    pdpContactAgentListPopupBinding.txtLabelLicense.visibility = View.VISIBLE
                    pdpContactAgentListPopupBinding.txtBrokerLicense.visibility = View.VISIBLE
                    pdpContactAgentListPopupBinding.txtBrokerLicense.text =
                        listing!!.biddingWidgetInfo.asset.attributes.brokerageLicenseNumber
                }
            }
            if (listing!!.biddingWidgetInfo.asset.attributes.managingBrokerName == null || listing!!.biddingWidgetInfo.asset.attributes.managingBrokerName.length == 0) { //Managing Broker
                pdpContactAgentListPopupBinding.txtManagerBrokerName.visibility = View.GONE
                pdpContactAgentListPopupBinding.txtLabelManagingBroker.visibility = View.GONE
                pdpContactAgentListPopupBinding.layoutManagingBroker.visibility = View.GONE
            } else {
                pdpContactAgentListPopupBinding.txtManagerBrokerName.visibility = View.VISIBLE
                pdpContactAgentListPopupBinding.txtLabelManagingBroker.visibility = View.VISIBLE
                pdpContactAgentListPopupBinding.layoutManagingBroker.visibility = View.VISIBLE
                pdpContactAgentListPopupBinding.txtManagerBrokerName.text =
                    listing!!.biddingWidgetInfo.asset.attributes.managingBrokerName
                pdpContactAgentListPopupBinding.txtManagerBrokerLicense.text =
                    listing!!.biddingWidgetInfo.asset.attributes.managingBrokerLicenseNumber
            }
        }
        pdpContactAgentListPopupBinding.closeImg.setOnClickListener(
            DialogDismissClickListener(
                contactInfoDialog,
                3
            )
        )
        contactInfoDialog.setCanceledOnTouchOutside(false)
        contactInfoDialog.show()
    }

    /**
     * Builds the tooltip balloon from the given text and stores it in infoBallon without showing
     * it. The arrow points up and aligns with the anchor, and the text uses museo_300 on white.
     */
    fun infoBalloonDetails(textData: String) {
        infoBallon = UtilityHelpers.configureBalloonBuilder(
            Balloon.Builder(
                applicationContext
            ).setArrowSize(15).setArrowOrientation(ArrowOrientation.TOP),
            ArrowPositionRules.ALIGN_ANCHOR,
            Int.MIN_VALUE,
            Int.MIN_VALUE,
            5
        )
            .setArrowElevation(5)
            .setElevation(5)
            .setTextGravity(GravityCompat.START)
            .setPadding(5)
            .setTextSize(14f)
            .setCornerRadius(2f)
            .setText(textData)
            .setTextTypeface(ResourcesCompat.getFont(applicationContext, R.font.museo_300)!!)
            .setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.post_auction_checkout_label
                )
            )
            .setTextColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.post_auction_checkout_label
                )
            )
            .setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            .build()
    }

    /**
     * Stores value as the offer, then derives premium, total and deposit. The premium comes from
     * the offer field's current text rather than from value, so the two must agree when this is
     * called.
     */
    fun updateData(value: String) {
        offerAmount = value
        val buyersPremium = getBuyersPremium(
            listing,
            getUnFormattedCurrencyValue(removeDollarFromString(binding?.edtYourOffer?.text.toString())).toDouble()
        ).toDouble()
        // The premium field is written even when the premium is NaN. The guard below only protects
        // total and deposit.
        binding?.edtBuyersPremium?.setText("$" + currencyFormat(buyersPremium.toString()))
        // An empty offer or NaN premium leaves total and deposit at their previous contents.
        if (offerAmount.length > 0 && !buyersPremium.isNaN()) {
            // The premium goes in as Double text, for example 12500.0 becomes "12500.0", so
            // addDecimal and currencyFormat receive a decimal point.
            val totalPrice = addDecimal(offerAmount, buyersPremium.toString())
            binding?.txtTotalPrice?.setText("$" + currencyFormat(totalPrice))
            // Reset first so that if the deposit calculation throws, the field shows $0.0 instead
            // of a stale deposit for an earlier offer.
            binding?.edtEarnestMoney?.setText("$0.0")
            try {
                var deposit = 0.0
                // The deposit is computed from the total after the dollar sign and formatting are
                // stripped, so it depends on the total price, not just the offer.
                run {
                    val totalDouble = getUnFormattedCurrencyValue(removeDollarFromString(totalPrice)).toDouble()
                    deposit = getEarnestMoneyDeposit(listing, totalDouble).toDouble()
                }
                binding?.edtEarnestMoney?.setText("$" + currencyFormat(deposit.toString()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * String keys available to other classes as compile-time constants without an instance.
     * onCreate itself reads its extras under NewListingDetailFragment's keys and the literal
     * isFromFav.
     */
    companion object {
        const val PROPERTY_ID = "propertyID"
        const val PRE_AUCTION_AMT = "preAuctionAmt"
        const val AUCTION_ID = "auctionID"
        const val TITLE = "title"
    }
}
