/*
 * Shows a cost breakdown for a listing: onCreate reads the offer, bid, own-it-now price and a
 * serialized Listing from the launching Intent, injects the view-model factory, and fills the
 * offer, buyer's premium, total and earnest-money rows through AuctionUtils. The fromActivity
 * extra picks the estimated-cost layout or the own-it-now confirmation layout. Both layouts write
 * the shared total field, which the earnest-money step reads afterwards. Taps open
 * PdpViewTermsActivity or ListingAgentInfo, toggle an info Balloon built by infoBalloonDetails, or
 * go to PdpEstimatedCostClickListener with a numeric code. contactListDetails builds an agent
 * dialog whose picture listingAgentPhotoObserver fills, and setSpanText restyles links with
 * URLSpanNoUnderline.
 */
package com.rentalia.ui.pdp.activities

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.Observer
import com.ixmemex.xomeservices.models.red.pdp.ListingAgentPhotoResponse
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.databinding.ActivityPdpSeeEstimatedCostBinding
import com.rentalia.ui.SuperActivity
import com.rentalia.ui.pdp.di.DaggerNewListComponent
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.FirstLookUtils
import com.rentalia.utils.underline
import com.rentalia.views.Pattern.PatternedTextWatcher
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.di.ServiceComponent
import com.ixmemex.xomeservices.models.red.ListedByAgentEnum
import com.ixmemex.xomeservices.models.red.Listing

import dagger.hilt.android.EntryPointAccessors

import javax.inject.Inject

import unnamed.HtmlSpanHelper
import unnamed.PdpEstimatedCostClickListener
import unnamed.UtilityHelpers

class PdpSeeEstimatedCostActivity : SuperActivity() {
    var ownItnow: String? = null
    var bidNow: String? = null
    /**
     * Read from the FROM_SCREEN extra; when OWN_IT_ECB is false it picks "Your Offer" over "Your
     * Bid" for the offer label.
     */
    var preAuction: Boolean = false
    /**
     * Never null once onCreate has run, since it comes from getBooleanExtra with a false default;
     * the !! in onCreate relies on that.
     */
    var OWN_IT_ECB: Boolean? = null
    /**
     * Non-null only between a tap that builds and shows the own-it-now info balloon and the next
     * tap, which dismisses it and clears this field.
     */
    var infoBallon: Balloon? = null
    var listing: Listing? = null
    /**
     * True for short-sale, non-bank-owned or commercial listings; the fees link then opens
     * ListingAgentInfo instead of the fee document.
     */
    var lsitingAgentInfo: Boolean = false
    var isFromFav: Boolean = false
    lateinit var newListDetailViewModel: NewListDetailViewModel
    /**
     * Assigned only when contactListDetails inflates its dialog, which is why the photo observer
     * checks isInitialized before touching it.
     */
    lateinit var personImg: ImageView
    lateinit var binding: ActivityPdpSeeEstimatedCostBinding

    @Inject
    lateinit var newListingDetailViewModelFactory: NewListingDetailViewModelFactory
    var fromActivity: String? = null
    var address: String? = null
    /**
     * Starts as the YOUR_OFFER extra (0 if absent) and is overwritten on the estimated-cost path
     * by the normalized bid.
     */
    var yourOffer: Long? = null
    var buyersPremium: Long? = null
    var buyersPremiumInfo: String? = null
    var earnestMoneyDeposit: String? = null
    var earnestMoneyDepositInfo: String? = null
    var paymentURL: String? = null
    /**
     * Empty until one of the two fromActivity branches in onCreate stores offer plus premium here;
     * the earnest-money step reads it afterwards.
     */
    var total: String = ""
    /**
     * Stays empty for listings that route to ListingAgentInfo, which still receives it as its url
     * extra.
     */
    var seeListUrl: String = ""
    // The agent photo comes as base64 image data and goes into the contact dialog's picture
    val listingAgentPhotoObserver = Observer<ListingAgentPhotoResponse?> { response ->
        if (response != null && this::personImg.isInitialized) {
            // Responses that arrive before contactListDetails has run are dropped. Bad base64
            // throws, and the exception is ignored. Bytes that do not decode as an image give a
            // null bitmap, which clears the picture.
            try {
                val imageBytes = Base64.decode(response.imageData, Base64.DEFAULT)
                personImg.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size))
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds and shows a dialog with the listing agent's name, phone, license and email, plus the
     * brokerage and managing-broker rows. It requires listing to be non-null, since most fields
     * are read with !!. Assigning personImg here is what lets listingAgentPhotoObserver place a
     * photo in this dialog.
     */
    @SuppressLint("SetTextI18n")
    fun contactListDetails() {
        val alertDialog = AlertDialog.Builder(this).create()
        val dialogLayout = layoutInflater.inflate(R.layout.pdp_contact_agent_list_popup, null)
        val closeImg = dialogLayout.findViewById<ImageView>(R.id.closeImg)
        val txtAgentName = dialogLayout.findViewById<TextView>(R.id.txt_agent_name)
        val txtEmail = dialogLayout.findViewById<TextView>(R.id.txt_email)
        val txtLicense = dialogLayout.findViewById<TextView>(R.id.txt_license)
        val txtPhoneNo = dialogLayout.findViewById<TextView>(R.id.txt_phone_no)
        val txtBrokerName = dialogLayout.findViewById<TextView>(R.id.txt_broker_name)
        val txtLabelBrokerage = dialogLayout.findViewById<TextView>(R.id.txt_label_brokerage)
        val layoutBrokerLicense = dialogLayout.findViewById<LinearLayout>(R.id.layout_broker_license)
        val layoutManagingBroker =
            dialogLayout.findViewById<LinearLayout>(R.id.layout_managing_broker)
        val txtLabelManagingBroker =
            dialogLayout.findViewById<TextView>(R.id.txt_label_managing_broker)
        val txtBrokerLicense = dialogLayout.findViewById<TextView>(R.id.txt_broker_license)
        val txtLabelLicense = dialogLayout.findViewById<TextView>(R.id.txt_label_license)
        val txtManagerBrokerName = dialogLayout.findViewById<TextView>(R.id.txt_manager_broker_name)
        val txtManagerBrokerLicense =
            dialogLayout.findViewById<TextView>(R.id.txt_manager_broker_license)
        personImg = dialogLayout.findViewById(R.id.personImg)
        alertDialog.setView(dialogLayout)
        // Each enum value fills its own field, and values outside these four fall through the
        // chain. The brokerage and managing-broker blocks below sit inside the loop body and
        // depend only on listing, so every pass sets them to the same state.
        for (listedByAgent in ListedByAgentEnum.values()) {
            if (listedByAgent == ListedByAgentEnum.NAME) {
                txtAgentName.text =
                    listing!!.biddingWidgetInfo.asset.attributes.listingAgentFullName
            } else if (listedByAgent == ListedByAgentEnum.PHONE) {
                // A null or blank phone hides the whole row (the TextView's parent layout), not
                // just the number.
                if (listing?.biddingWidgetInfo?.asset?.attributes?.listingAgentPhone.isNullOrBlank()) {
                    (txtPhoneNo.parent as LinearLayout).visibility = View.GONE
                } else {
                    // The watcher is added before the text is set so it sees that change; the dial
                    // Intent below uses the raw listing value, not the patterned text.
                    txtPhoneNo.addTextChangedListener(PatternedTextWatcher("+1 (###) ### ####"))
                    txtPhoneNo.text =
                        listing!!.biddingWidgetInfo.asset.attributes.listingAgentPhone
                    txtPhoneNo.setOnClickListener {
                        startActivity(
                            Intent(Intent.ACTION_DIAL, Uri.fromParts(
                                "tel", listing!!.biddingWidgetInfo.asset.attributes.listingAgentPhone, null
                            ))
                        )
                    }
                }
            } else if (listedByAgent == ListedByAgentEnum.LICENSE_NUMBER) {
                txtLicense.text =
                    listing!!.biddingWidgetInfo.asset.attributes.listingAgentLicense
            } else if (listedByAgent == ListedByAgentEnum.Listing_Agent_Email) {
                txtEmail.text =
                    listing!!.biddingWidgetInfo.asset.attributes.listingAgentEmail
                txtEmail.setOnClickListener {
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(
                            Intent.EXTRA_EMAIL, arrayOf(listing!!.biddingWidgetInfo.asset.attributes.listingAgentEmail)
                        )
                    }
                    // resolveActivity keeps startActivity from throwing when no app handles
                    // mailto:, in which case the tap does nothing.
                    if (emailIntent.resolveActivity(packageManager) != null) startActivity(
                        emailIntent
                    )
                }
            }
            // Brokerage rows appear only with a non-empty office name. Within them, the license
            // pair appears only with a non-empty brokerage license number.
            if (!listing!!.listOfficeName.isNullOrEmpty()){
                txtLabelBrokerage.visibility=View.VISIBLE
                txtBrokerName.visibility=View.VISIBLE
                layoutBrokerLicense.visibility=View.VISIBLE
                txtBrokerName.text = listing!!.listOfficeName;
                if (!listing!!.biddingWidgetInfo!!.asset!!.attributes!!.brokerageLicenseNumber.isNullOrEmpty()){
                    txtLabelLicense.visibility=View.VISIBLE
                    txtBrokerLicense.visibility=View.VISIBLE
                    txtBrokerLicense.text = listing!!.biddingWidgetInfo!!.asset!!.attributes!!.brokerageLicenseNumber;
                }else{
                    txtLabelLicense.visibility=View.GONE
                    txtBrokerLicense.visibility=View.GONE
                }
            }else{
                txtLabelBrokerage.visibility=View.GONE
                txtBrokerName.visibility=View.GONE
                layoutBrokerLicense.visibility=View.GONE
            }
            if (!listing!!.biddingWidgetInfo!!.asset!!.attributes!!.managingBrokerName.isNullOrEmpty()){
                txtManagerBrokerName.visibility=View.VISIBLE
                txtLabelManagingBroker.visibility=View.VISIBLE
                layoutManagingBroker.visibility=View.VISIBLE
                txtManagerBrokerName.text=listing!!.biddingWidgetInfo!!.asset!!.attributes!!.managingBrokerName
                // The managing-broker license is written without its own empty check; only the
                // name decides whether this block is visible.
                txtManagerBrokerLicense.text=listing!!.biddingWidgetInfo!!.asset!!.attributes!!.managingBrokerLicenseNumber

            }else{
                txtManagerBrokerName.visibility=View.GONE
                txtLabelManagingBroker.visibility=View.GONE
                layoutManagingBroker.visibility=View.GONE
            }
        }
        val alert = alertDialog
        closeImg.setOnClickListener { alert.dismiss() }
        // Outside touches do not dismiss the dialog, so the close image is the on-screen way out.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Builds, but does not show, a Balloon holding textData and stores it in infoBallon; the
     * caller shows it. The top-arrow builder goes through UtilityHelpers.configureBalloonBuilder
     * with these arguments, and the builder it returns gets elevation, padding, the museo_300
     * font, a white background and the checkout-label text color.
     */
    fun infoBalloonDetails(textData: String) {
        val builder = Balloon.Builder(applicationContext)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.TOP)
        infoBallon = UtilityHelpers.configureBalloonBuilder(
            builder,
            ArrowPositionRules.ALIGN_ANCHOR,
            Integer.MIN_VALUE,
            Integer.MIN_VALUE,
            5
        )
            .setArrowElevation(5)
            .setElevation(5)
            .setTextColor(
                resources.getColor(R.color.post_auction_checkout_label)
            )
            .setTextGravity(Gravity.START)
            .setPadding(5)
            .setTextSize(14f)
            .setCornerRadius(2f)
            .setText(textData)
            .setTextTypeface(ResourcesCompat.getFont(applicationContext, R.font.museo_300)!!)
            .setTextColor(
                ContextCompat.getColor(
                    applicationContext, R.color.post_auction_checkout_label
                )
            )
            .setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(this)
        binding = ActivityPdpSeeEstimatedCostBinding.inflate(inflater)
        val view: View = binding.root
        setContentView(view)
        // A null fromActivity is allowed here; then neither cost branch below runs.
        fromActivity = intent.getStringExtra("fromActivity")
        isFromFav = intent.getBooleanExtra("isFromFav", false)
        address = intent.getStringExtra(NewListingDetailFragment.PDP_ADDRESS)
        ownItnow = intent.getStringExtra(NewListingDetailFragment.OWNITNOW)
        yourOffer = intent.getLongExtra(NewListingDetailFragment.YOUR_OFFER, 0)
        bidNow = intent.getStringExtra(NewListingDetailFragment.YOURBID)
        OWN_IT_ECB = intent.getBooleanExtra(NewListingDetailFragment.OWN_IT_NOW_ECB!!, false)
        preAuction = intent.getBooleanExtra(NewListingDetailFragment.FROM_SCREEN, false)
        buyersPremium = intent.getLongExtra(NewListingDetailFragment.BUYERS_PREMIUM, 0)
        earnestMoneyDeposit = intent.getStringExtra(NewListingDetailFragment.MONEY_DEPOSIT)
        earnestMoneyDepositInfo =
            intent.getStringExtra(NewListingDetailFragment.EARNESTMONEY_DEPOSIT)
        buyersPremiumInfo = intent.getStringExtra(NewListingDetailFragment.BUYERS_PREMIUM_INFO)
        paymentURL = intent.getStringExtra(NewListingDetailFragment.PAYMENT_URL)
        // Requires an extras bundle holding a serialized Listing under LISTING; a missing bundle
        // or listing throws here.
        listing = intent.extras!!.getSerializable(NewListingDetailFragment.LISTING) as Listing
        intent.extras!!.getBoolean(NewListingDetailFragment.HAS_AUCTION_STARTED)
        intent.extras!!.getBoolean(NewListingDetailFragment.HAS_AUCTION_RUNNING)
        intent.extras!!.getBoolean(NewListingDetailFragment.IsLiveEvent)
        intent.extras!!.getBoolean(NewListingDetailFragment.showMakeOffer)
        intent.extras!!.getInt(NewListingDetailFragment.biddingStatus)
        intent.extras!!.getString(NewListingDetailFragment.nextBidAmt)
        intent.extras!!.getString(NewListingDetailFragment.BINPRICE)
        // Injection must come before the ViewModelProvider call, because
        // newListingDetailViewModelFactory is a lateinit @Inject field and reading it earlier
        // throws.
        DaggerNewListComponent
            .factory()
            .create(
                EntryPointAccessors.fromApplication(
                    applicationContext, ServiceComponent::class.java
                ), applicationContext as XomeApplication
            )
            .inject(this)
        newListDetailViewModel = ViewModelProvider(
            this,
            newListingDetailViewModelFactory
        )[NewListDetailViewModel::class.java]
        // Registers the photo observer with this activity as lifecycle owner, so a later photo
        // response can reach the contact dialog.
        newListDetailViewModel.getListingAgentPhotoResponse().observe(this, listingAgentPhotoObserver)
        // Stays 0.0 if fromActivity matches neither branch, and the premium row then formats
        // "0.0".
        var costingValue = 0.0
        // ignoreCase lets "EstimatedCost" or "ESTIMATEDCOST" match as well; a null fromActivity
        // matches neither string.
        if (fromActivity.equals("estimatedCost", ignoreCase = true)) {
            binding.headerTxt.text = "Your Estimated Cost Breakdown"
            // Label precedence: OWN_IT_ECB true gives the own-it-now label whatever preAuction is;
            // otherwise preAuction picks "Your Offer" over "Your Bid".
            if (OWN_IT_ECB!!) {
                binding.txtOffer.text = "Own It Now Price"
            } else {
                if (preAuction) {
                    binding.txtOffer.text = "Your Offer"
                } else {
                    binding.txtOffer.text = "Your Bid"
                }
            }
            // bidNow goes through removeDollarFromString and getUnFormattedCurrencyValue and is
            // replaced by the result. The displayed offer, the premium and yourOffer below all
            // start from that same value.
            val defaultBid = AuctionUtils.getUnFormattedCurrencyValue(
                AuctionUtils.removeDollarFromString(bidNow)
            )
            bidNow = defaultBid.toString()
            binding.txtYourOffer.text = "$" + AuctionUtils.currencyFormat(bidNow)
            // The premium is computed from the text just written to txtYourOffer, so that
            // assignment must come first. The formatted string is stripped back to a number before
            // getBuyersPremium sees it.
            costingValue = AuctionUtils.getBuyersPremium(
                listing, AuctionUtils.getUnFormattedCurrencyValue(
                    AuctionUtils.removeDollarFromString(
                        binding.txtYourOffer.text.toString()
                    )
                ).toDouble()
            ).toDouble()
            yourOffer = AuctionUtils.getUnFormattedCurrencyValue(
                AuctionUtils.removeDollarFromString(
                    bidNow
                )
            ).toDouble().toLong()
            // total is kept as a string because the earnest-money step reads it back through the
            // same dollar-stripping helpers.
            total = AuctionUtils.addDecimal(yourOffer.toString(), costingValue.toString())
            binding.submitOwnItNowTxt.visibility = View.GONE
            binding.txtTotalPrice.text = "$" + AuctionUtils.currencyFormat(total)
        } else if (fromActivity.equals("submitOwnItNow", ignoreCase = true)) {
            // The own-it-now price comes straight from the OWNITNOW extra; a null extra becomes
            // the text "null" through toString().
            binding.txtYourOffer.text = "$" + AuctionUtils.currencyFormat(ownItnow.toString())
            binding.headerTxt.text = "Confirm Own It Now Purchase"
            costingValue = AuctionUtils.getBuyersPremium(
                listing, AuctionUtils.getUnFormattedCurrencyValue(
                    AuctionUtils.removeDollarFromString(
                        binding.txtYourOffer.text.toString()
                    )
                ).toDouble()
            ).toDouble()
            binding.txtOffer.text = "Own it now Price"
            // Only this path shows the submit button and the own-it-now info icon; the
            // estimated-cost path hides the submit button.
            binding.submitOwnItNowTxt.visibility = View.VISIBLE
            total = AuctionUtils.addDecimal(ownItnow.toString(), costingValue.toString())
            binding.txtTotalPrice.text = "$" + AuctionUtils.currencyFormat(total)
            binding.ownItNowInfoImg.visibility = View.VISIBLE
        }
        // Every path hides flProgramSection. In the first-look phase, the estimation text also
        // gets a link movement method and, when the listing has first-look text, that text
        // rendered from HTML.
        if (listing != null) {
            if (listing!!.biddingWidgetInfo.isFirstLookPhase) run {
                binding.flProgramSection.visibility = View.GONE
                binding.flPdpSeeEstimation.movementMethod = LinkMovementMethod()
                if (!listing!!.getFirstLookText()
                        .isNullOrEmpty()
                ) binding.flPdpSeeEstimation.text =
                    Html.fromHtml(listing!!.getFirstLookText())
            } else binding.flProgramSection.visibility = View.GONE
        } else {
            binding.flProgramSection.visibility = View.GONE
        }
        if (listing != null && listing!!.biddingWidgetInfo != null && listing!!.biddingWidgetInfo.isFirstLookPhase) {
            // With a stored buyer type, the terms and attestation views are hidden. The
            // attestation still receives by_placing_own_it_now formatted with that type, with its
            // links restyled by setSpanText. From API 24 the HTML goes through HtmlSpanHelper;
            // below that it goes through the framework Html.fromHtml.
            if (!FirstLookUtils.getBuyerType(this)
                    .isNullOrEmpty()
            ) {
                binding.txtOfferTermsSeeEst.visibility = View.GONE
                binding.txtOfferAttestationSeeEst.visibility = View.GONE
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val firstLookExplorerText = String.format(
                        getString(R.string.by_placing_own_it_now),
                        FirstLookUtils.getBuyerType(this)
                    )
                    val modifiedFirstLookExplorerText =
                        HtmlSpanHelper.fromHtml(firstLookExplorerText) as Spannable
                    setSpanText(modifiedFirstLookExplorerText, binding.txtOfferAttestationSeeEst)
                } else {
                    val firstLookExplorerText = String.format(
                        getString(R.string.by_placing_own_it_now),
                        FirstLookUtils.getBuyerType(this)
                    )
                    val modifiedFirstLookExplorerText = Html
                        .fromHtml(firstLookExplorerText) as Spannable
                    setSpanText(modifiedFirstLookExplorerText, binding.txtOfferAttestationSeeEst)
                }
            }
        }
        // Opens the first-look terms page (websiteUrl plus FIRSTLOOKTERMS) in
        // PdpViewTermsActivity; on API 33 and up the link animates in as the shared element
        // "sharedTextNew".
        binding.txtOfferTermsSeeEst.setOnClickListener { view: View? ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                startActivity(
                    Intent(applicationContext, PdpViewTermsActivity::class.java)
                        .putExtra(
                            "url", XomeApplication.getAppConfig().environment
                                .websiteUrl + UrlConts.FIRSTLOOKTERMS
                        )
                        .putExtra("fromActivity", "listingdetails"), android.app.ActivityOptions.makeSceneTransitionAnimation(
                        this, binding.txtOfferTermsSeeEst, "sharedTextNew")
                        .toBundle()
                )
            } else {
                startActivity(
                    Intent(applicationContext, PdpViewTermsActivity::class.java)
                        .putExtra(
                            "url", XomeApplication.getAppConfig().environment
                                .websiteUrl + UrlConts.FIRSTLOOKTERMS
                        )
                        .putExtra("fromActivity", "listingdetails")
                )
            }
        }
        // Shows whichever premium the branch above computed, or the 0.0 start value.
        binding.txtBuyersPremium.text = "$" + AuctionUtils.currencyFormat(costingValue.toString())
        binding.txtAddress.text = AuctionUtils.getPDPAddressANDPIN(listing)
        // The $0.0 placeholder is set first so the row still has text if the computation below
        // throws.
        val emdValue = "$0.0"
        binding.txtEarnestMoneyDeposit.text = emdValue
        try {
            // The deposit is derived from total, so this must follow the branch that sets it; any
            // exception is printed and leaves the placeholder.
            val earnestMoneyDepositValue = AuctionUtils.getEarnestMoneyDeposit(
                listing, AuctionUtils.getUnFormattedCurrencyValue(
                    AuctionUtils.removeDollarFromString(
                        total
                    )
                ).toDouble()
            ).toDouble()
            binding.txtEarnestMoneyDeposit.text =
                "$" + AuctionUtils.currencyFormat(earnestMoneyDepositValue.toString())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The premium note is shown only when AuctionUtils supplies non-empty text for this
        // context; otherwise the row is removed from the layout.
        if (!AuctionUtils.getBuyersText(this)
                .isNullOrEmpty()
        ) {
            binding.txtBuyersPremiumInfo.visibility = View.VISIBLE
            binding.txtBuyersPremiumInfo.typeface =
                ResourcesCompat.getFont(this, R.font.museosans_500)
            binding.txtBuyersPremiumInfo.text = AuctionUtils.getBuyersText(this)
        } else {
            binding.txtBuyersPremiumInfo.visibility = View.GONE
        }
        if (!AuctionUtils.getEMDText(this)
                .isNullOrEmpty()
        ) {
            binding.totalPurchaseInfo.visibility = View.VISIBLE
            binding.totalPurchaseInfo.typeface =
                ResourcesCompat.getFont(this, R.font.museosans_500)
            binding.totalPurchaseInfo.text = AuctionUtils.getEMDText(this)
        } else {
            binding.totalPurchaseInfo.visibility = View.GONE
        }
        // Each tappable view gets its own numeric code, passed together with this activity to
        // PdpEstimatedCostClickListener.
        binding.closeImg.setOnClickListener(PdpEstimatedCostClickListener(this, 3))
        binding.submitOwnItNowTxt.setOnClickListener(PdpEstimatedCostClickListener(this, 4))
        binding.listItemTxt.underline()
        // Short-sale, non-bank-owned or commercial listings route the fees link to the listing
        // agent. The display strings are matched exactly and case-sensitively.
        if (listing!!.getAuctionSaleTransactionTypeDisplayString()
                .equals("Short Sale") || listing!!.getAuctionSaleTransactionTypeDisplayString()
                .equals("Non-Bank Owned") || listing!!.isCommercial
        ) {
            lsitingAgentInfo = true
            binding.listItemTxt.text = "Contact the listing agent for typical buyer fees"
        } else {
            lsitingAgentInfo = false
            binding.listItemTxt.text = "See a list of items buyer typically pays."
            // Example: saleTransType 1 builds websiteUrl plus the viewdownloadfile path with
            // name=reo; 2, 4 or any other value uses name=cwcot.
            seeListUrl = if (listing!!.biddingWidgetInfo.saleTransType == 1) {
                XomeApplication.getAppConfig()
                    .environment.websiteUrl + "/auctions/auction/viewdownloadfile.ashx?name=reo"
            } else {
                XomeApplication.getAppConfig()
                    .environment.websiteUrl + "/auctions/auction/viewdownloadfile.ashx?name=cwcot"
            }
        }
        // Only sale transaction types 1, 4 and 5 show the earnest money label
        if (listing!!.biddingWidgetInfo.saleTransType == 1 || listing!!.biddingWidgetInfo.saleTransType == 4 || listing!!.biddingWidgetInfo.saleTransType == 5) {
            binding.txtEarnestLabel.visibility = View.VISIBLE
        } else {
            binding.txtEarnestLabel.visibility = View.GONE
        }
        // Each destination gets the same extras on every API level; API 33 and up only adds the
        // shared-element transition. The agent route also passes the Listing, and its url extra is
        // the still-empty seeListUrl.
        binding.listItemTxt.setOnClickListener { view: View ->
            if (!lsitingAgentInfo) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent(applicationContext, PdpViewTermsActivity::class.java)
                    intent.putExtra("url", seeListUrl)
                    intent.putExtra("isPdfNeeded", true)
                    intent.putExtra("fromActivity", "Buyer Fee")
                    startActivity(
                        intent,
                        ActivityOptions.makeSceneTransitionAnimation(
                            this, binding.listItemTxt, "sharedTextNew"
                        ).toBundle()
                    )
                } else {
                    val intent = Intent(applicationContext, PdpViewTermsActivity::class.java)
                    intent.putExtra("url", seeListUrl)
                    intent.putExtra("isPdfNeeded", true)
                    intent.putExtra("fromActivity", "Buyer Fee")
                    startActivity(intent)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val intent = Intent(applicationContext, ListingAgentInfo::class.java)
                    intent.putExtra("url", seeListUrl)
                    intent.putExtra("fromActivity", "Buyer Fee")
                    intent.putExtra(NewListingDetailFragment.LISTING, listing)
                    startActivity(
                        intent,
                        ActivityOptions.makeSceneTransitionAnimation(
                            this, binding.listItemTxt, "sharedTextNew"
                        ).toBundle()
                    )
                } else {
                    val intent = Intent(applicationContext, ListingAgentInfo::class.java)
                    intent.putExtra(NewListingDetailFragment.LISTING, listing)
                    intent.putExtra("url", seeListUrl)
                    intent.putExtra("fromActivity", "Buyer Fee")
                    startActivity(intent)
                }
            }
        }
        // the premium and deposit rows explain themselves in a balloon, as on the offer confirmation
        binding.buyerPreLout.setOnClickListener(PdpEstimatedCostClickListener(this, 6))
        // Tapping toggles the balloon. With none, it builds one from own_it_now_info and shows it
        // below the icon with offsets of 10. With one showing, it dismisses it and clears the
        // field, so the next tap builds a fresh balloon. Exceptions are swallowed, leaving
        // infoBallon as it was at the failure.
        binding.ownItNowInfoImg.setOnClickListener { v: View? ->
            try {
                if (infoBallon == null) {
                    infoBalloonDetails(resources.getString(R.string.own_it_now_info))
                    infoBallon!!.showAlignBottom(binding.ownItNowInfoImg, 10, 10)
                } else {
                    infoBallon!!.dismiss()
                    infoBallon = null
                }
            } catch (e: java.lang.Exception) {
            }
        }
        binding.earnMnyDepLout.setOnClickListener(PdpEstimatedCostClickListener(this, 8))
    }

    /**
     * Replaces every URLSpan in spannedText with a URLSpanNoUnderline over the same start and end,
     * then shows the text. The link movement method is what makes those spans respond to taps.
     */
    fun setSpanText(spannedText: Spannable, textView: TextView) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        val urlspans = spannedText.getSpans(0, spannedText.length, URLSpan::class.java)
        for (urlSpan in urlspans) {
            val start = spannedText.getSpanStart(urlSpan)
            val end = spannedText.getSpanEnd(urlSpan)
            spannedText.removeSpan(urlSpan)
            val otherUrlSpan =
                URLSpanNoUnderline(urlSpan.url)
            // Set right after construction and before the text reaches the view, because
            // updateDrawState reads this lateinit field and would throw if it were unset.
            otherUrlSpan.context = this;
            spannedText.setSpan(otherUrlSpan, start, end, 0)
        }
        textView.text = spannedText
    }

    /**
     * ParcelCreator is suppressed because URLSpan is Parcelable and this subclass declares no
     * CREATOR.
     */
    @SuppressLint("ParcelCreator")
    class URLSpanNoUnderline(url: String?) : URLSpan(url) {
        lateinit var context: Context
        override fun updateDrawState(ds: TextPaint) {
            // super runs first because ClickableSpan's drawing turns underline on and applies the
            // link color. The lines after it override both, then set the museosans_500 font and a
            // text size in pixels taken from _10sdp.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(context, R.color.primary_color)
            ds.typeface = ResourcesCompat.getFont(context,R.font.museosans_500)
            ds.textSize = context.resources?.getDimension(R.dimen._10sdp)!!
        }
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

}
