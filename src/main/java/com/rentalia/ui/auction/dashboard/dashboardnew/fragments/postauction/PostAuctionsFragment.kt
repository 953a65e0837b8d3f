/*
 * Lists post-auction contracts and handles each card's actions: contact details, documents, notes,
 * progress, earnest money and similar listings. onCreate reads the launch arguments, injects the
 * view-model factory and starts the data load. onViewCreated registers observers on the view
 * model's loading, response and routing data. updateUI then does one of two things. If there are
 * contracts, it fills the list and applies the initial status filter through updateData. If not,
 * it builds an empty state with saved-search and similar-listing carousels, and a SignalR client
 * feeds per-listing flags into map for them. The full response stays in postAuctionResponse;
 * status filtering writes its result into filteredPostAuctionResponse, which the adapter then
 * displays.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.databinding.FragmentPostAuctionsBinding
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.auction.dashboard.dashboardnew.adapters.DashBoardSavedSearchesAdapter
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.DashboardFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.di.DaggerPostAuctionComponent
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.rentalia.ui.favorites.view.FavPropertyNotesActivity
import com.rentalia.ui.listingdetail.ListingDetailActivity
import com.rentalia.ui.propertypreferences.adapter.PreferenceCardListAdapter
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.FileDownloadUtil
import com.rentalia.utils.PreAuctionFilterEnums.PostAuctionStatusEnum
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.auth.AuthCondition
import com.ixmemex.xomeservices.di.ServiceComponent
import com.ixmemex.xomeservices.managers.ListingSearchManager
import com.ixmemex.xomeservices.models.red.GroupCriteriaType
import com.ixmemex.xomeservices.models.red.SearchCriteria
import com.ixmemex.xomeservices.models.red.SearchFetchType
import com.ixmemex.xomeservices.models.red.StatusType
import com.ixmemex.xomeservices.models.red.postAuctions.LstContracts
import com.ixmemex.xomeservices.models.red.postAuctions.PostAuctionFullProgressDates
import com.ixmemex.xomeservices.models.red.postAuctions.PostAuctionResponse
import com.ixmemex.xomeservices.models.red.postAuctions.TitleCompanyInfo
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.FetchTypes
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.GroupCriteria
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PostCardListRequestModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.ResidentialPropertyType

import dagger.hilt.android.EntryPointAccessors

import java.io.IOException
import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import unnamed.CallbackDispatcher
import unnamed.NumericHelper
import unnamed.PostAuctionObserver
import unnamed.PostAuctionsClickListener
import unnamed.UtilityHelpers
import unnamed.ViewClickDispatcher

/**
 * Implements PostAuctionAdapter.Listener, so each card action from the list arrives in one of the
 * on... overrides below. updateUI creates the adapter with this fragment as its listener.
 */
class PostAuctionsFragment: SuperFragment(), PostAuctionAdapter.Listener{
    /**
     * Filled by the Dagger component in onCreate. It must be injected before the ViewModelProvider
     * call that uses it.
     */
    @Inject
    lateinit var postAuctionViewModelFactory: PostAuctionViewModelFactory
    /**
     * Created in onCreate and scoped to this fragment, so it outlives view recreation. tabSelect
     * checks isInitialized because it can be called before onCreate.
     */
    lateinit var postAuctionViewmodel: PostAuctionViewmodel

    /**
     * Set in onAttach. The toasts in writeToDisk use it.
     */
    lateinit var mContext: Context

    /**
     * Replaced with a new instance every time updateUI gets a non-empty response. updateData only
     * swaps the response the adapter shows and notifies it.
     */
    var adapter: PostAuctionAdapter ?= null

    /**
     * Records the key passed to onPropertySaved after it is forwarded to the view model.
     */
    var lastSavedListingKey: String ?= null

    /**
     * Inflated in onCreateView and never cleared, so code after the view is destroyed still
     * reaches the old views. Many uses below apply !! and will throw if a view is absent from the
     * layout.
     */
    var binding: FragmentPostAuctionsBinding?= null

    /**
     * Registered in onCreateView. Each result is handed to a CallbackDispatcher created with this
     * fragment and the number 20.
     */
    var activityResultLauncher : ActivityResultLauncher<Intent> ?= null

    /**
     * Target location passed to AuctionUtils.writeResponseBodyToDisk. It must be set before
     * writeToDisk runs.
     */
    var documentUri: Uri?= null
    var responseBody: ResponseBody ?= null
    /**
     * Recreated in each onCreateView after the previous client's connection is stopped. It is
     * stopped again in onDestroy.
     */
    private var signalRClient: SignalRClient?= null

    /**
     * Status name from the "overviewfilterStatus" argument. updateUI maps it to a filter position
     * when no "FilterStatus" argument was given.
     */
    private var overviewFilterStatus: String?= null
    /**
     * Listing to scroll to after load. For deep links, onCreate overwrites it with listingKey.
     */
    private var overviewListingId: String?= null
    /**
     * Stays null only when the fragment has no arguments. Otherwise Bundle.getBoolean gives false
     * for a missing key.
     */
    private var isFromDeeplink: Boolean?= null
    private var  listingKey: String?= null
    /**
     * Status name from the "FilterStatus" argument. When present, updateUI applies it instead of
     * overviewFilterStatus.
     */
    private var filterStatus: String?= null
    /**
     * Set by onPostAuctionContractClicked. Together with wasStopped, it decides whether onResume
     * reloads the data.
     */
    private var isEsignPending:Boolean? = false
    /**
     * Set in onStop and never reset. After the first stop, every resume with a pending e-sign
     * reloads the data.
     */
    private var wasStopped:Boolean? = false
    /**
     * Single dialog created in onCreate with the no-title feature. showSuccessAlertPopup replaces
     * its content on each call, and onDestroy dismisses it if it is still showing.
     */
    var dialog: Dialog?= null

    /**
     * Rebuilt by infoBalloonDetails before each showAtCenter in onContactInfo.
     */
    var infoBallon: Balloon?= null
    // live "one more bid" state of the similar listings, by listing number
    val map = HashMap<String, Boolean>()

    /**
     * Unfiltered response kept by updateUI. updateData always filters from this list, so changing
     * the status selection never narrows an already filtered result.
     */
    var postAuctionResponse= PostAuctionResponse()
    /**
     * One reused container: updateData overwrites its lstContracts and hands it to the adapter.
     */
    val filteredPostAuctionResponse = PostAuctionResponse()

    /**
     * The observers below are each built with this fragment and a distinct number. onViewCreated
     * registers them against postAuctionResponse, isLoading and biddingRouter respectively.
     */
    private val listingResponseObserver = PostAuctionObserver(this, 0)

    private val loadingObserver = PostAuctionObserver(this, 1)

    private val biddingRouterObserver = PostAuctionObserver(this, 2)

    override fun onAttach(context: Context) {
        // Keeps the context before any view exists, so writeToDisk can show a toast even when
        // context is read later.
        super.onAttach(context)
        mContext = context
    }

    /**
     * Opens the contact dialog only when the contract's postAuctionStep is above 2. Below that, it
     * shows the contract_info balloon anchored on the tapped view. A null lstContracts throws at
     * the step check, outside the try.
     */
    @SuppressLint("SetTextI18n")
    override fun onContactInfo(lstContracts: LstContracts?, view: View) {
        if (lstContracts?.postAuctionStep!! > 2) {
            try{
                // Any failure while building or filling the dialog is caught below and only
                // printed, so the tap then shows nothing.
                val dialog = Dialog(context!!)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // The dialog cannot be dismissed by back or an outside tap. Only the cancel image,
                // wired after show, closes it.
                dialog.setCancelable(false)
                dialog.setContentView(R.layout.contactinfo_dialog)
                val win = dialog.window
                // Full-screen dialog: the window layout is set to MATCH_PARENT in both directions
                // after the content view.
                win?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)

                val tvNameAns = dialog.findViewById<TextView>(R.id.tvNameAns)
                val tvAnsEmailQue = dialog.findViewById<TextView>(R.id.tvAnsEmailAddress)
                val tvOfficePhoneAns = dialog.findViewById<TextView>(R.id.tvPhoneNumberAns)
                val tvAssetNameAns = dialog.findViewById<TextView>(R.id.tvAssetNameAns)
                val tvAssetEmailAns = dialog.findViewById<TextView>(R.id.tvAssetEmailAddressAns)
                val tvAssetPhoneAns = dialog.findViewById<TextView>(R.id.tvAssetPhoneNumberAns)
                val cancel: ImageView = dialog.findViewById(R.id.cancel_image)
                val tvTitleNameAns = dialog.findViewById<TextView>(R.id.tvTitleNameAns)
                val tvTitleEmailAns = dialog.findViewById<TextView>(R.id.tvTitleEmailAddressAns)
                val tvTitlePhoneAns = dialog.findViewById<TextView>(R.id.tvTtilePhoneNumberAns)
                val rl_closingRep = dialog.findViewById<RelativeLayout>(R.id.rlClosingRep)
                val rl_titleRep = dialog.findViewById<RelativeLayout>(R.id.rlTitleRep)
                val rl_assetManagerRep = dialog.findViewById<RelativeLayout>(R.id.rlAssetManager)
                // Each of the three sections follows the same rule. If the info object is null,
                // the section keeps its layout default visibility. If the object exists but all
                // checked fields are null, the section is hidden. Otherwise it is shown, and only
                // the non-null fields overwrite their text views.
                lstContracts.closingCompanyInfo?.let { closingCompanyInfo->
                    if (closingCompanyInfo.name != null || closingCompanyInfo.emailAddress != null ||
                        closingCompanyInfo.mobileNumber != null){
                        rl_closingRep!!.visibility = View.VISIBLE
                        if (closingCompanyInfo.name != null){
                            tvNameAns.text = closingCompanyInfo.name
                        }
                        if (closingCompanyInfo.emailAddress != null){
                            tvAnsEmailQue.text = closingCompanyInfo.emailAddress
                        }
                        if (closingCompanyInfo.mobileNumber != null){
                            tvOfficePhoneAns.text = closingCompanyInfo.mobileNumber
                        }
                    }else{
                        rl_closingRep!!.visibility = View.GONE
                    }
                }
                lstContracts.assetManagerInfo?.let { assetManagerInfo->
                    if (assetManagerInfo.firstName != null || assetManagerInfo.lastName != null ||
                        assetManagerInfo.emailAddress != null || assetManagerInfo.mobileNumber != null){
                        rl_assetManagerRep!!.visibility = View.VISIBLE
                        if (assetManagerInfo.emailAddress != null){
                            tvAssetEmailAns.text = assetManagerInfo.emailAddress
                        }
                        if (assetManagerInfo.mobileNumber != null){
                            tvAssetPhoneAns.text = assetManagerInfo.mobileNumber
                        }
                        // The name is written only when both parts exist. For example, first "Ann"
                        // and last null leaves the layout's placeholder text, even though the
                        // section is visible.
                        if (assetManagerInfo.firstName != null && assetManagerInfo.lastName != null){
                            tvAssetNameAns.text = "${assetManagerInfo.firstName} ${assetManagerInfo.lastName}"
                        }

                    }else{
                        rl_assetManagerRep!!.visibility = View.GONE
                    }

                }
                lstContracts.titleCompanyInfo?.let { titleCompanyInfo->
                    if (titleCompanyInfo.name != null || titleCompanyInfo.mobileNumber != null ||
                        titleCompanyInfo.emailAddress != null){
                        rl_titleRep!!.visibility = View.VISIBLE
                        // The name row needs both name and contact, joined as "name ; contact". A
                        // name alone is not shown, although it is enough to make the section
                        // visible.
                        if (titleCompanyInfo.name != null && titleCompanyInfo.contact != null){
                            tvTitleNameAns?.text = "${titleCompanyInfo.name} ; ${titleCompanyInfo.contact}"
                        }
                        if (titleCompanyInfo.mobileNumber != null){
                            tvTitlePhoneAns?.text = titleCompanyInfo.mobileNumber
                        }
                        if (titleCompanyInfo.emailAddress != null){
                            tvTitleEmailAns?.text = titleCompanyInfo.emailAddress
                        }
                    }else{
                        rl_titleRep!!.visibility = View.GONE
                    }
                }

                dialog.show()
                cancel.setOnClickListener { dialog.dismiss() }

            }catch (e: Exception){
                e.printStackTrace()
            }
        }
        else {
            // Early steps get an explanation instead of contacts. The balloon is rebuilt with the
            // contract_info text and centred on the tapped card view.
            infoBalloonDetails(getString(R.string.contract_info))
            infoBallon?.showAtCenter(view)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Argument keys must match those written by newInstance in the companion object.
        val bundle = arguments
        if (bundle != null) {
            overviewFilterStatus = bundle.getString("overviewfilterStatus")
            overviewListingId =  bundle.getString("overviewListingid")
            isFromDeeplink = bundle.getBoolean("is_from_deeplink")
            listingKey = bundle.getString("listing_key")
            filterStatus = bundle.getString("FilterStatus")
        }
        // A deep-link launch uses the "listing_key" argument as the listing to scroll to,
        // replacing any "overviewListingid".
        if (isFromDeeplink!=null) {
            if(isFromDeeplink!!){
                overviewListingId = listingKey
            }
        }
        // Injection must come before the ViewModelProvider call, because it supplies
        // postAuctionViewModelFactory. The component gets the ServiceComponent entry point and the
        // application, which must be a XomeApplication or the cast throws.
        DaggerPostAuctionComponent.factory()
            .create(EntryPointAccessors.fromApplication(requireContext().applicationContext,ServiceComponent::class.java),
                requireContext().applicationContext as XomeApplication
            ).inject(this)

        // Passing the fragment as owner keeps the same view model across view recreation, so the
        // load started below is not repeated when only the view is rebuilt.
        postAuctionViewmodel =
            ViewModelProvider(
                this,
                postAuctionViewModelFactory)[PostAuctionViewmodel::class.java]

        // The load starts before any view exists. The LiveData keeps the latest value, which the
        // observers registered in onViewCreated then receive.
        postAuctionViewmodel.getPostAuctionData()
        // The no-title feature has to be requested before setContentView. Doing it once here lets
        // showSuccessAlertPopup set content repeatedly on the same dialog.
        dialog= Dialog(requireContext()).apply { requestWindowFeature(Window.FEATURE_NO_TITLE) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPostAuctionsBinding.inflate(inflater)
        // Stops the connection of a client left from an earlier view before replacing it. The
        // first time, the field is null and nothing happens.
        signalRClient?.stopConnection()
        signalRClient=SignalRClient()
        // The empty-state "start searching" button goes to a PostAuctionsClickListener with code
        // 5.
        binding?.noLayoutParent?.startSearchingHomeButton?.setOnClickListener(PostAuctionsClickListener(this,5))

        try {
            // registerForActivityResult must run before the fragment reaches STARTED, which
            // onCreateView satisfies. The try only prints an exception and leaves the launcher
            // null.
            activityResultLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()) { result -> CallbackDispatcher(this, 20).onActivityResult(result) }

        }catch (e: Exception){
            e.printStackTrace()
        }
        return binding?.root
    }

    /**
     * Builds a new balloon into infoBallon with the given HTML-enabled text. Callers must show it
     * themselves. The text colour is set twice, and the later ContextCompat call is the value that
     * is kept.
     */
    fun infoBalloonDetails(textData: String) {

        // The shared builder helper gets a top arrow of size 15, ALIGN_ANCHOR positioning, the two
        // Int.MIN_VALUE arguments and 5.
        infoBallon = UtilityHelpers.configureBalloonBuilder(Balloon.Builder(requireActivity().applicationContext)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.TOP),ArrowPositionRules.ALIGN_ANCHOR,Int.MIN_VALUE, Int.MIN_VALUE,5)
            .setArrowElevation(5)
            .setElevation(8)
            .setTextGravity(Gravity.START)
            .setPadding(5)
            .setTextIsHtml(true)
            .setTextSize(14F)
            .setCornerRadius(2f)
            .setText(textData)
            .setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.museo_300)!!)
            .setTextColor(resources.getColor(R.color.post_auction_checkout_label))
            .setTextColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext!!,
                    R.color.post_auction_checkout_label
                )
            )
            .setBackgroundColor(
                ContextCompat.getColor(
                    requireActivity().applicationContext!!,
                    R.color.white
                )
            )
            .build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps a still-open success dialog from outliving the fragment's window.
        if(dialog!=null && dialog!!.isShowing){
            dialog?.dismiss()
        }
        // Ends the live connection opened for the similar-listings carousel.
        signalRClient?.stopConnection()
    }

    override fun onDownloadClicked(savedProperty: LstContracts?) {
        // A null or empty downloadLink makes the tap do nothing. A null savedProperty throws at
        // the !!.
        if (savedProperty!!.downloadLink != null && savedProperty.downloadLink.isNotEmpty()) {
            // The file name comes from the shared formatting helper with the event name and
            // "Contract_list"; the download is requested as a zip.
            val filename=UtilityHelpers.formatArgs(arrayOf(savedProperty.eventName), 1, "Contract_list", "format(...)")
            FileDownloadUtil.downloadFile(requireContext(), savedProperty.downloadLink, "application/zip", filename)
        }
    }

    override fun onFullProgressClicked(lstContracts: LstContracts) {
        // showFullProgressUI reuses an already attached progress sheet if there is one.
        showFullProgressUI(lstContracts)
    }

    override fun onNotesClicked(lstContracts: LstContracts) {
        // The notes screen receives the property id, the listing id as text, and the address of
        // the contract's asset.
        startActivity(Intent(activity, FavPropertyNotesActivity::class.java).apply {
            putExtra("listingId",lstContracts.assetInfo.propertyId)
            putExtra("listingKey",lstContracts.assetInfo.listingId.toString())
            putExtra("address",lstContracts.assetInfo.address)
        })
    }

    override fun onPostAuctionContractClicked(contractsUrl: String?,needToResume: Boolean?) {
       // Remembered so onResume knows to reload once the user returns from the browser. When
       // needToResume is true the URL opens in a browser; otherwise it opens the in-app contracts
       // form under the "xomePostAuctionContractsForm" key.
       isEsignPending=needToResume
        if (needToResume!!) {
            navigationCallbacks.loadInBrowser(contractsUrl)
        } else {
            val bundle: Bundle = NumericHelper.createStringBundle("contractsUrl", contractsUrl)
            navigationCallbacks.navigateToFeature("xomePostAuctionContractsForm", bundle)
        }
    }
    override fun onPropertyItemClicked(lstContracts: LstContracts?, listingImageView: View?, position: Int) {
        // The detail screen is opened with the favorites search session and told to return to the
        // previous activity.
        val intent = Intent(activity,ListingDetailActivity::class.java)
        intent.putExtra("listing_key",lstContracts!!.assetInfo.listingId.toString())
        intent.putExtra("search_id",ListingSearchManager.FAVORITES_SESSION)
        intent.putExtra("go_to_previous_activity",true)
        // Requires the host activity to be XomeDashboardActivity; any other host throws
        // ClassCastException here.
        intent.putExtra("authNeeded",(activity as XomeDashboardActivity).getAuthCheckFromActivity())
        startActivity(intent)
    }

    override fun onPropertySaved(listingKey: String?) {
        // A null key throws before the view model is called. lastSavedListingKey is only updated
        // after the view model call returns.
        postAuctionViewmodel.onPropertySaved(listingKey!!)
        lastSavedListingKey = listingKey
    }

    override fun onPropertyUnsaved(listingKey: String?, savePropsKey: Long?) {
        postAuctionViewmodel.onPropertyUnsaved(listingKey,savePropsKey)
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after an e-sign flow was started and the fragment has been stopped at least
        // once. A resume right after the first start does not reload twice.
        if (isEsignPending!!){
            if (wasStopped!!) {
                postAuctionViewmodel.getPostAuctionData()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Marks that the user left the screen, for example to the browser opened by
        // onPostAuctionContractClicked.
        wasStopped = true
    }
    override fun onSubmitEMDClicked(titleCompanyInfo: TitleCompanyInfo?) {
        // Shown with a fixed tag from the companion object, so it can be found again by that tag.
        val emdDetails = EarnestMoneyDepositInfoDialogFragment.newInstance(titleCompanyInfo)
        emdDetails.show(requireFragmentManager(), EARNEST_MONEY_DEPOSIT_INFO_DIALOG_FRAGMENT)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are bound to the view lifecycle, so they are removed when this fragment's view
        // is gone and receive the latest value again when the view is recreated.
        postAuctionViewmodel.isLoading.observe(viewLifecycleOwner,loadingObserver)
        postAuctionViewmodel.postAuctionResponse.observe(viewLifecycleOwner,listingResponseObserver)
        postAuctionViewmodel.biddingRouter.observe(viewLifecycleOwner,biddingRouterObserver)
        // Status sort and export go to PostAuctionsClickListener with codes 1 and 2. A layout
        // without statusSortLayout throws here.
        binding?.statusSortLayout!!.setOnClickListener(PostAuctionsClickListener(this,1))
        binding?.llExport?.setOnClickListener(PostAuctionsClickListener(this,2))
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Builds two parallel searches for active auctions near this property: a SearchCriteria that
     * is filled in but not passed on here, and a PostCardListRequestModel that is serialised to
     * JSON and opened in SearchResultActivity.
     */
    override fun onViewSimilarPropertiesClicked(lstContracts: LstContracts) {
        val saveSearch=SearchCriteria()
        var myListPrice=lstContracts.assetInfo.listPrice
        // For an "Own It Now Price" offer, the parsed offer amount replaces the list price as the
        // centre of the price band.
        if (lstContracts.offerPriceDisplayStr == "Own It Now Price" && lstContracts.formattedOfferAmount != null){
            myListPrice= AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(lstContracts.formattedOfferAmount)).toInt()
        }
        // Integer arithmetic gives a band of plus or minus 25 percent. For a price of 200000:
        // 25*200000/100 = 50000, so the band is 150000 to 250000. The product 25*price is Int, so
        // it stays exact only up to a price of 85,899,345.
        val savedPriceRange25PercentLower:Int=25*myListPrice/100
        val minPrice=myListPrice-savedPriceRange25PercentLower
        val maxPrice=myListPrice+savedPriceRange25PercentLower
        val latitude=lstContracts.assetInfo.latitude
        val longitude=lstContracts.assetInfo.longitude
        val saleType=lstContracts.assetInfo.saleTransactionType
        val hasBuyerPrm=lstContracts.hasBuyersPremium
        val occType=lstContracts.assetInfo.occupancyStatus

            saveSearch.setFetchTypes(SearchFetchType.SearchType.AUCTION)
            saveSearch.set("minPrice",minPrice)
            saveSearch.set("maxPrice",maxPrice)
            // Location criteria: =[lat,long]~[rad]
            if (latitude.toDouble() == 0.0 && longitude.toDouble() == 0.0) {
                    saveSearch.clearLocations()
            } else {
                val locationValue: String = "[$latitude,$longitude]~[50.0]"
                saveSearch.addRadiusLocation("radius", locationValue)
            }
        // The group criteria value is the index of the sale type in SALE_TRANSACTION_TYPES. For
        // example, "Short Sale" gives [1]. A type not in the list sets no group criteria.
        for (groupCriteriaType in SALE_TRANSACTION_TYPES) {
            if (saleType == groupCriteriaType) {
                saveSearch.set("groupCriteria", GroupCriteriaType.create(
                                    ArrayList(
                                        listOf(
                                            SALE_TRANSACTION_TYPES.indexOf(
                                                groupCriteriaType
                                            )
                                        )
                                    )))
                break
            }
        }
        saveSearch.setStatus(StatusType.ACTIVE)
        saveSearch.set("listingTypeId",1)
        // Properties without a buyer's premium limit the search to listings that also have none.
        // Otherwise showNoBuyersPremium is false.
        saveSearch.set("showNoBuyersPremium",!hasBuyerPrm)
        // The match is case-insensitive: "Occupied" gives 1, and any other value, including empty,
        // gives 2.
        if (occType.equals("occupied",true)){
            saveSearch.set("occupancyStatus",1)
        }else{
            saveSearch.set("occupancyStatus",2)
        }

        // The request model uses the assetTypeValue of the matching GroupCriteria entry. If
        // nothing matches it stays empty.
        var groupCriteriaValue = ""
        for (group in GroupCriteria.values()) {
            if (saleType==group.assetType) {
                groupCriteriaValue=group.assetTypeValue.toString()
                break
            }
        }

        val cardListPostDataModel= PostCardListRequestModel()
        // One fetch type "Auction" with the arguments 0 and 50, plus status codes "1,6,10,11" and
        // every residential property type joined by commas.
        cardListPostDataModel.fetchTypes = arrayListOf(FetchTypes("Auction", 0,50))

        cardListPostDataModel.groupCriteria = groupCriteriaValue
        cardListPostDataModel.status = "1,6,10,11"
        val propertyTypeIdList = ArrayList<String>()
        ResidentialPropertyType.values().map { propertyTypeIdList.add(it.residentialTypeValue) }
        cardListPostDataModel.propertyTypeIds = propertyTypeIdList.joinToString(",")
        val listingTypeNumberList= arrayListOf(1)
        cardListPostDataModel.multipleListingTypeIds = listingTypeNumberList
        cardListPostDataModel.showNoBuyersPremium = !hasBuyerPrm

        if (occType.equals("occupied",true)){
            cardListPostDataModel.occupancyStatus = 1
        }else{
            cardListPostDataModel.occupancyStatus = 2
        }
        cardListPostDataModel.minPrice = minPrice
        cardListPostDataModel.maxPrice = maxPrice

        val intent=Intent(context,SearchResultActivity::class.java)
        // The request travels as a Gson JSON string under "savedSearchKey", so
        // SearchResultActivity must parse the same model.
        val cardListPostParam=Gson().toJson(cardListPostDataModel)
        intent.putExtra("savedSearchKey",cardListPostParam)
        startActivity(intent)
    }

    /**
     * Writes the status label from the view model's selected positions. If position 0 is among
     * them the label reads "All". An empty selection reads "None Selected". Otherwise each
     * position is turned into text by PostAuctionStatusEnum.getValue, and the results are joined
     * with commas in selection order.
     */
    fun updateStatusText(){
        val textView: TextView?
        val statusSelected = postAuctionViewmodel.postAuctionStatusArray
        val status:String
        if (statusSelected.contains(0)) {
            textView = binding?.statusIndicatorTV
            status = "All"
            textView?.text=resources.getString(R.string.status)+" : ${status}"
        } else {
            if(postAuctionViewmodel.postAuctionStatusArray.size==0){
                textView = binding?.statusIndicatorTV
                status = "None Selected"
                textView?.text=resources.getString(R.string.status)+" : ${status}"
            }else{
                val propertyStatus=ArrayList<String>()
                for (s in postAuctionViewmodel.postAuctionStatusArray) {
                    propertyStatus.add(PostAuctionStatusEnum.getValue(s))
                }
                textView = binding?.statusIndicatorTV
                status = propertyStatus.joinToString(",")
                textView?.text=resources.getString(R.string.status)+" : ${status}"
            }
        }
    }

    /**
     * Applies a fresh response. With contracts, it shows the list, keeps the response, creates a
     * new adapter and applies any launch filter. With none, it builds the empty state and the
     * carousels. It needs binding to be set, and any missing view in the shown branches throws.
     */
    fun updateUI(
        postAuctionResponse: PostAuctionResponse
    ){
        if (postAuctionResponse.lstContracts != null && postAuctionResponse.lstContracts!!.size!=0) {
            binding?.noLayoutParent?.emptyLayout!!.visibility = View.GONE
            binding?.noLayoutParent?.emptyStateText!!.visibility = View.GONE
            binding?.noLayoutParent?.startSearchingHomeButton!!.visibility = View.GONE
            binding?.recyclerView!!.visibility = View.VISIBLE
            binding?.statusAndCountLayout!!.visibility = View.VISIBLE
            // Stored before filtering, so the updateData calls below filter this new list.
            this.postAuctionResponse = postAuctionResponse
            // Without a context, the list keeps its previous adapter, and the count and status
            // label are not updated.
            if (context != null) {
                binding?.recyclerView!!.layoutManager = LinearLayoutManager(context)
                adapter = PostAuctionAdapter(requireContext(), this)
                adapter!!.setPostAuctionResponse(postAuctionResponse)
                updateStatusText()
                binding?.countText?.let {
                    it.text = String.format(
                        resources.getString(R.string.result_count),
                        postAuctionResponse.lstContracts!!.size
                    )
                }
                binding?.recyclerView!!.adapter = adapter
            }
            // The "FilterStatus" argument wins over the overview one. Its text is matched against
            // each status value, and any unknown text falls back to ALL's position. The view
            // model's list is cleared and refilled in place with that single position.
            if (this.filterStatus != null) {
                val statusSelected = postAuctionViewmodel.postAuctionStatusArray
                statusSelected.clear()
                val position = when (this.filterStatus) {
                    PostAuctionStatusEnum.ALL.value -> {
                        PostAuctionStatusEnum.ALL.position
                    }

                    PostAuctionStatusEnum.CHECKOUTFORMSANDSELLERSREVIEW.value -> {
                        PostAuctionStatusEnum.CHECKOUTFORMSANDSELLERSREVIEW.position
                    }

                    PostAuctionStatusEnum.CONTRACTS.value -> {
                        PostAuctionStatusEnum.CONTRACTS.position
                    }

                    PostAuctionStatusEnum.EMD.value -> {
                        PostAuctionStatusEnum.EMD.position
                    }

                    PostAuctionStatusEnum.CLOSING.value -> {
                        PostAuctionStatusEnum.CLOSING.position
                    }

                    PostAuctionStatusEnum.SOLD.value -> {
                        PostAuctionStatusEnum.SOLD.position
                    }

                    else -> {
                        PostAuctionStatusEnum.ALL.position
                    }
                }
                statusSelected.add(position)
                postAuctionViewmodel.postAuctionStatusArray = statusSelected

                // updateData observes with viewLifecycleOwner, so it is only called while the
                // fragment is added.
                if (statusSelected.isNotEmpty() && isAdded){
                   updateData()
                }
            }else{
                // Checked from arguments rather than the field, but the mapping uses
                // overviewFilterStatus. Both come from the same key in onCreate.
                if (arguments?.getString("overviewfilterStatus") != null){
                    val statusSelected = postAuctionViewmodel.postAuctionStatusArray
                    statusSelected.clear()
                    val position = when (this.overviewFilterStatus) {
                        PostAuctionStatusEnum.ALL.value -> {
                            PostAuctionStatusEnum.ALL.position
                        }

                        PostAuctionStatusEnum.CHECKOUTFORMSANDSELLERSREVIEW.value -> {
                            PostAuctionStatusEnum.CHECKOUTFORMSANDSELLERSREVIEW.position
                        }

                        PostAuctionStatusEnum.CONTRACTS.value -> {
                            PostAuctionStatusEnum.CONTRACTS.position
                        }

                        PostAuctionStatusEnum.EMD.value -> {
                            PostAuctionStatusEnum.EMD.position
                        }

                        PostAuctionStatusEnum.CLOSING.value -> {
                            PostAuctionStatusEnum.CLOSING.position
                        }

                        PostAuctionStatusEnum.SOLD.value -> {
                            PostAuctionStatusEnum.SOLD.position
                        }

                        else -> {
                            PostAuctionStatusEnum.ALL.position
                        }
                    }
                    statusSelected.add(position)
                    postAuctionViewmodel.postAuctionStatusArray = statusSelected

                    if (statusSelected.isNotEmpty() && isAdded){
                        updateData()
                    }
                }
            }
            // Scrolls to the first contract whose propertyId or listingId text equals the
            // "overviewListingid" argument. If none match, the index stays 0. For example, a match
            // in the third card gives position 2.
            if (overviewListingId!= null) {
                val listingId =arguments?.getString("overviewListingid")
                var listingIndex: Int = 0
                for (key in 0 until postAuctionResponse.lstContracts!!.size) {
                    if (postAuctionResponse.lstContracts!![key].assetInfo.propertyId == listingId || postAuctionResponse.lstContracts!![key].assetInfo.listingId.toString() == listingId) {
                        listingIndex = key
                        break
                    } else {
                        if (key == postAuctionResponse.lstContracts!!.size - 1) {
                            listingIndex = 0
                            break
                        }

                    }
                }
                binding?.recyclerView!!.scrollToPosition(listingIndex)
            }

        }
        else{
            // Empty state: the list, status bar and export icon are hidden, and the "none in
            // process" card is shown with its description.
            binding?.noLayoutParent?.emptyLayout!!.visibility = View.VISIBLE
            binding?.noLayoutParent?.emptyStateText!!.visibility = View.VISIBLE
            binding?.noLayoutParent?.startSearchingHomeButton!!.visibility = View.VISIBLE
            binding?.noLayoutParent?.emptyStateText!!.text=resources.getString(R.string.no_post_auctions)
            binding?.noLayoutParent?.startSearchingHomeButton!!.text=resources.getString(R.string.start_searching_properties)
            binding?.recyclerView!!.visibility=View.GONE
            binding?.statusAndCountLayout!!.visibility=View.GONE
            binding?.exportImage!!.visibility=View.GONE
            binding?.emptyCardView!!.visibility=View.VISIBLE
            binding?.postAuctionNoneInProcessText?.text=resources.getString(R.string.none_in_process)
            binding?.postAuctionNoDataDesc?.visibility = View.VISIBLE
            // The saved-search carousel is filled from DashboardFragment's shared response. If
            // that response or its groups are null, the !! on the size throws.
            if (DashboardFragment.savedSearchResponse?.listingSearchGroups?.size!! > 0) {
                binding?.savedSearchCardLout!!.visibility = View.VISIBLE
                val dashBoardSavedSearchAdapter = DashBoardSavedSearchesAdapter(
                    DashboardFragment.savedSearchResponse?.listingSearchGroups!!,
                    activity
                )
                val horizontalLayoutManagaer =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                binding?.saveSearchRecyclerView!!.layoutManager = horizontalLayoutManagaer
                binding?.saveSearchRecyclerView!!.itemAnimator = DefaultItemAnimator()
                binding?.saveSearchRecyclerView!!.adapter = dashBoardSavedSearchAdapter
                binding?.dotsIndicator?.attachToRecyclerView(binding?.saveSearchRecyclerView!!)
            }
            // Save and unsave from the similar cards are each wrapped in an AuthCondition with a
            // listener that holds this fragment and the keys.
            val cardActionListener=object :PreferenceCardListAdapter.CardActionListener{
                override fun onPropertySaved(listingKey: String?, position: Int, addedFromComparisionPage: Boolean) {
                    AuthCondition.create(PostAuctionsSaveLoginListener(this@PostAuctionsFragment, listingKey))
                }

                override fun onPropertyUnsaved(listingKey: Int?, savePropsKey: Long?, position: Int, addedFromComparisionPage: Boolean) {
                    AuthCondition.create(PostAuctionsUnsaveLoginListener(this@PostAuctionsFragment, listingKey, savePropsKey))
                }
            }


            // The similar-listings carousel is only shown when DashboardFragment has already
            // loaded results into its shared list.
            if (DashboardFragment.viewSimilarResponse.size>0) {
                binding?.recentViewCardLout!!.visibility = View.VISIBLE
                // Opens one SignalR connection per similar listing number on an IO thread.
                // GlobalScope ties this work to the process, not to this fragment.
                GlobalScope.launch(Dispatchers.IO) {
                    for(i in 0 until DashboardFragment.viewSimilarResponse.size){
                        signalRClient?.startConnection(DashboardFragment.viewSimilarResponse[i].listingNumber)
                    }
                }
                val preferenceCardListAdapter = PreferenceCardListAdapter(requireContext(),DashboardFragment.viewSimilarResponse, cardActionListener,"postAuction")
                val linearLayoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                binding?.similarRecyclerView!!.layoutManager = linearLayoutManager
                binding?.similarRecyclerView!!.itemAnimator = DefaultItemAnimator()
                binding?.similarRecyclerView!!.adapter = preferenceCardListAdapter
                preferenceCardListAdapter.setCardListData(DashboardFragment.viewSimilarResponse)
                binding?.similarDotsIndicator?.attachToRecyclerView(binding?.similarRecyclerView!!)

                // Each message stores the listing's flag in map and redraws the whole carousel. A
                // null flag throws at the !!.
                signalRClient?.setOnSignalRClientListner { listingNumber, data ->
                    map[listingNumber] = data!!
                    preferenceCardListAdapter.notifyDataSetChanged()
                }

                // Left and right arrows scroll the similar carousel through
                // PostAuctionsClickListener codes 3 and 4.
                binding?.similarLeftArrow?.setOnClickListener(PostAuctionsClickListener(this,3))
                binding?.similarRightArrow?.setOnClickListener(PostAuctionsClickListener(this,4))
            }
        }


    }

    /**
     * Selects every status position, one per PostAuctionStatusEnum entry, then refilters. It does
     * nothing before onCreate has created the view model.
     */
    fun tabSelect(){
        if (::postAuctionViewmodel.isInitialized) {
            val statusSelect = postAuctionViewmodel.postAuctionStatusArray
            statusSelect.clear()
            statusSelect.addAll(PostAuctionStatusEnum.values().indices)
            updateData()
        }
    }
    /**
     * Filters the full list by the view model's current status selection. Each call adds a new
     * observer to the LiveData returned for that call, bound to the view lifecycle, so it requires
     * a live view.
     */
    fun updateData(){
        // With no stored contracts, nothing is filtered and the screen is left as is.
        postAuctionResponse.lstContracts?.let {
            postAuctionViewmodel.filterListBasedOnStatus(it)
                .observe(viewLifecycleOwner) {
                    // The result is assumed to be an ArrayList; another list type would throw
                    // ClassCastException.
                    val contracts = it as ArrayList<LstContracts>
                    updateStatusText()
                    if(contracts.size > 0){
                        // This count text is built inline, while updateUI formats it from the
                        // result_count resource.
                        binding?.countText?.text = "${contracts.size} Results"
                        filteredPostAuctionResponse.lstContracts = contracts

                        // The adapter shows the reused filtered container. The unfiltered
                        // postAuctionResponse stays intact for the next filter.
                        adapter?.let {adapter->
                            adapter.postAuctionResponse = filteredPostAuctionResponse
                            adapter.notifyDataSetChanged()
                        }

                        binding?.noLayoutParent?.emptyLayout!!.visibility = View.GONE
                        binding?.noLayoutParent?.emptyStateText!!.visibility = View.GONE
                        binding?.noLayoutParent?.startSearchingHomeButton!!.visibility = View.GONE
                        binding?.recyclerView!!.visibility = View.VISIBLE
                        binding?.statusAndCountLayout!!.visibility = View.VISIBLE
                        binding?.exportImage!!.visibility=View.VISIBLE
                        binding?.emptyCardView!!.visibility=View.GONE

                    }else{
                        binding?.noLayoutParent?.emptyLayout!!.visibility = View.VISIBLE
                        binding?.noLayoutParent?.emptyStateText!!.visibility = View.VISIBLE
                        binding?.noLayoutParent?.startSearchingHomeButton!!.visibility = View.VISIBLE
                        binding?.statusAndCountLayout!!.visibility = View.VISIBLE
                        binding?.countText?.text = "${contracts.size} Results"
                        binding?.recyclerView!!.visibility = View.GONE
                        binding?.noLayoutParent?.emptyStateText!!.text=resources.getString(R.string.no_post_auctions)
                        binding?.noLayoutParent?.startSearchingHomeButton!!.text=resources.getString(R.string.start_searching_properties)
                        binding?.exportImage!!.visibility=View.GONE
                        binding?.emptyCardView!!.visibility=View.VISIBLE
                        binding?.postAuctionNoneInProcessText?.text=resources.getString(R.string.no_data_available)
                        binding?.postAuctionNoDataDesc?.visibility=View.GONE
                    }
                }
        }
    }
    /**
     * Finds an attached progress sheet by the FULL_PROGRESS tag. If there is none, it creates one
     * from the contract's dates, with the short-sale flag set when saleTransactionType starts with
     * "Short Sale" in any case.
     */
    fun showFullProgressUI(lstContracts:LstContracts){
        val fragmentManager = requireActivity().supportFragmentManager
        var fullProgForm = fragmentManager.findFragmentByTag(FULL_PROGRESS) as FullProgressPostAuctionFragment?
        if (fullProgForm==null){
            val fullProgressDatesObj = PostAuctionFullProgressDates()
            fullProgForm = FullProgressPostAuctionFragment.create(fullProgressDatesObj.createFrom(lstContracts), lstContracts.assetInfo?.saleTransactionType?.startsWith("Short Sale",true) ?: false)
        }
        // The isAdded check keeps a second tap from adding the same fragment twice under one tag.
        if (!fullProgForm!!.isAdded) {
            fullProgForm.show(requireActivity().supportFragmentManager, FULL_PROGRESS)
        }
    }

    /**
     * A null body does nothing. On success a toast confirms the save. A false return shows no
     * toast, and an IOException shows a failure toast.
     */
    fun writeToDisk(responseBody: ResponseBody?){
        responseBody?.let {
            try {
                if (AuctionUtils.writeResponseBodyToDisk(it, context, "PostAuction_", documentUri)) {
                    Toast.makeText(
                        mContext,
                        "The file was downloaded and saved in the document folder successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }catch (e: IOException) {
                Toast.makeText(mContext,"File download unsuccessful", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Reuses the dialog created in onCreate, so this must run after onCreate. Show and window
     * sizing are skipped when the fragment is detached or its activity is finishing or destroyed.
     * Other exceptions are only printed.
     */
    fun showSuccessAlertPopup(context: Context, isFavIconClicked: Boolean) {
        try {
            // The no-title feature is requested once in onCreate, before any content is set.
            dialog!!.setCancelable(false)
            dialog!!.setContentView(R.layout.show_success_pop_up_layout)
            val favoriteTitle = dialog!!.findViewById<TextView>(R.id.tv_favorites)
            val close_img = dialog!!.findViewById<ImageView>(R.id.close_image_view)
            if(isAdded && activity!=null &&!requireActivity().isFinishing() && activity!=null && !requireActivity().isDestroyed()){
                dialog!!.show()
            }
            if (isFavIconClicked) {
                // With the favourite icon, the title goes to a ViewClickDispatcher with code 14
                // and the given context, and the close image goes to PostAuctionsClickListener
                // code 0.
                favoriteTitle.setOnClickListener(
                    ViewClickDispatcher(
                        14,
                        context,
                        this
                    )
                )
                close_img.setOnClickListener(PostAuctionsClickListener(this,0))
                val win = dialog!!.window
                // Only size the window and schedule the auto-dismiss while the host activity is alive
                if (isAdded && activity!=null &&!requireActivity().isFinishing() && activity!=null && !requireActivity().isDestroyed()) {
                    win!!.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.WRAP_CONTENT
                    )
                    val timer = Timer()
                    // The task runs on the Timer's own thread 3000 ms later. It closes the dialog
                    // if still showing and cancels the timer so its thread ends.
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            if (dialog != null && dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                            timer.cancel()
                        }
                    }, 3000)
                }

            } else {
                // Without the favourite icon, the dialog shown above is dismissed again if it is
                // showing.
                if (dialog!=null && dialog!!.isShowing) {
                    dialog!!.dismiss()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    companion object {
        /**
         * Fragment tag used by showFullProgressUI to find and add the progress sheet.
         */
        val FULL_PROGRESS = "FULL_PROGRESS"
        const val CONTRACT_OBJECT = "CONTRACT_OBJECT"

        /**
         * Order matters: onViewSimilarPropertiesClicked sends a type's index in this list as its
         * group criteria value.
         */
        private val SALE_TRANSACTION_TYPES = arrayListOf(
            "Bank Owned",
            "Short Sale",
            "Foreclosure Trustee",
            "2nd Chance Foreclosure",
            "Non-Bank Owned"
        )

        const val CONTRACT_STATUS = "status"
        const val EARNEST_MONEY_DEPOSIT_INFO_DIALOG_FRAGMENT = "EARNEST_MONEY_DEPOSIT_INFO_DIALOG_FRAGMENT"


        /**
         * Builds the fragment with the argument keys that onCreate reads. is_from_deeplink is only
         * written when non-null, and onCreate then reads false through Bundle.getBoolean.
         */
        @JvmStatic
        fun newInstance(overviewfilterStatus: String?=null, overviewListingid: String?=null, isFromDeeplink:Boolean?, listingID:String?, filterStatus: String?=null) =
            PostAuctionsFragment().apply {
                arguments = Bundle().apply {
                    putString("overviewfilterStatus",overviewfilterStatus)
                    putString("overviewListingid",overviewListingid)
                    if (isFromDeeplink != null) {
                        putBoolean("is_from_deeplink",isFromDeeplink)
                    }
                    putString("listing_key",listingID)
                    putString("FilterStatus",filterStatus)
                }
            }

        /**
         * The first two casts are unchecked, so a view tree of another shape throws
         * ClassCastException. Only a third level that is not a CheckBox is ignored.
         */
        @JvmStatic
        fun setSecondChildChecked(view: LinearLayout, checked: Boolean) {
            // Get the root constraint view
            val constraintRoot = view.getChildAt(0) as ConstraintLayout

            // Get the first child inside the constraint root (assuming it's a LinearLayout)
            val firstChildLinear = constraintRoot.getChildAt(0) as LinearLayout

            // Get the second child inside the first LinearLayout (assuming it's a CheckBox)
            val checkBox = firstChildLinear.getChildAt(1) as? CheckBox

            // Set the second child's checked state if it's a CheckBox
            checkBox?.isChecked = checked
        }
    }
    /**
     * Reads an argument by key. It returns null when there are no arguments and defVal when the
     * key is missing or null. Because T is erased, the cast is not checked here; a value of
     * another type surfaces where the caller uses it, not in the catch below.
     */
    fun <T> autoWired(key: String, defVal: T? = null): T?
    {
        val args = arguments
        if (args != null)
        {
            var ret: T? = defVal
            if (args[key] != null)
            {
                try
                {
                    ret = args[key] as T
                }
                catch (ex: ClassCastException)
                {
                    ex.printStackTrace()
                    ret = null
                }
            }
            return ret
        }
        return null
    }
}
