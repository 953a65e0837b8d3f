package com.rentalia.ui.pdp.activities

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.ui.pdp.model.PdpViewListResponse
import com.rentalia.utils.ofEmptyable
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.FieldDataList
import com.ixmemex.xomeservices.models.red.Listing
import com.ixmemex.xomeservices.models.red.XomeValueEstimateResponse
import com.ixmemex.xomeservices.models.red.pdp.PdpWalkScoreResponse
import retrofit2.Callback
import unnamed.InfoBalloonClickListener
import unnamed.SearchResultsObserver
import unnamed.ViewClickDispatcher
import java.util.Locale

class NewListingDetailFragment : SuperFragment(),
    PdpKeyFeaturesListAdapter.keyFeatureOnClickListener, Callback<Bitmap>,
    AccountStatusManager.AccountStatusListener, ErrorAlertDialog.AccountSuspendedCancelClickedListener,
    OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlaybackEventListener {

    lateinit var newListDetailViewModel: NewListDetailViewModel
    var valueEstimate: XomeValueEstimateResponse? = null
    var walkScoreResponse: PdpWalkScoreResponse? = null
    var response: PdpViewListResponse? = null
    var binding: ActivityNewListingDetails2Binding? = null
    val fieldDataList = ArrayList<FieldDataList>()
    var listing = Listing()
    var keyFeatureList = ArrayList<PdpViewListResponse>()
    val lendingPartnerList = ArrayList<PdpViewListResponse>()

    val featureFilter = SearchResultsObserver(2)

    // Builds the property details section of the listing page and fills its key features and partners.
    private fun addPropertyDetails() {
        // Because it is inflated with no parent, the root's layout params are dropped until
        // addView attaches it.
        val view = layoutInflater.inflate(R.layout.item_detail_prop_list, null)
        val propertyDetailParentLay = view.findViewById<View>(R.id.detailPropContainer) as RelativeLayout
        val propertyDetailList = view.findViewById<View>(R.id.list) as ViewGroup

        // Without fieldDataList, the inflated layout is still added below, but with none of its
        // fields filled.
        if (listing.fieldDataList.isPresent) {
            val viewMore =
                view.findViewById<View>(R.id.view_more_button) as Button
            val tvServiceTitle = view.findViewById<View>(R.id.txt_header) as TextView
            val eyeCount = view.findViewById<View>(R.id.eyeCountTxt) as TextView
            val heartCount = view.findViewById<View>(R.id.heartCountTxt) as TextView
            val tvServiceDesc = view.findViewById<View>(R.id.txt_desc) as TextView
            val imgDropDown = view.findViewById<View>(R.id.propertyDetailsStatusImg) as ImageView
            val listParent = view.findViewById<View>(R.id.list_parent) as ViewGroup
            val keyFeatures = view.findViewById<View>(R.id.txt_keyfeatures) as TextView
            val lendingPartners = view.findViewById<View>(R.id.txt_lending_partners) as TextView
            val evictionPartner = view.findViewById<View>(R.id.txt_eviction_partner) as TextView
            val evictionPartnerLay = view.findViewById<View>(R.id.layout_eviction_partner) as LinearLayout


            val list = listing.fieldDataList.get().items
            for (i1 in list.indices) {

                propertyDetailParentLay.setOnClickListener(ViewClickDispatcher(21, listParent, imgDropDown))


                eyeCount.text =listing.viewsCount.toString()
                heartCount.text = listing.savedCount.toString()

                // orNull gives null when there are no remarks, which leaves the description empty.
                tvServiceDesc.text = listing.publicRemarks.orNull()


                // The "Room Information" section is never rendered here. The shared steps below
                // still run for it.
                if ("Room Information" != list[i1].name) {
                    var subList: List<FieldDataList> = ArrayList<FieldDataList>()
                    val parent = LayoutInflater.from(requireContext())
                    // This section fills the existing header text instead of adding a header row.
                    if (list[i1].name == "Listing Information") {
                        tvServiceTitle.text = "Property Details"
                    } else if (!listing.isCommercial) {  //field-data-header layout
                        val child =
                            parent.inflate(R.layout.item_detail, propertyDetailList, false)
                                as ViewGroup


                        val tvDetailTitle =
                            child.findViewById<View>(R.id.row_label) as TextView
                        tvDetailTitle.text = list[i1].name
                        propertyDetailList.addView(child)
                    }
                    if (list[i1].name == "Listing Information") {
                        // Only items whose names also appear in the fieldDataList property are
                        // shown for this section. Every other item is dropped.
                        subList = list[i1].items.filter { element ->
                            fieldDataList.map { it.name }.contains(element.name)
                        }.toMutableList()
                        // Rows are ordered by each name's position in fieldDataList. For example,
                        // with fieldDataList names [A, B, C] and section items [C, X, A], the
                        // filter keeps [C, A] and the sort gives [A, C]. If a name appears twice
                        // in fieldDataList, toMap keeps its last index.
                        val nameList = fieldDataList.mapIndexed { index, i -> i.name to index }.toMap()
                        subList = subList.sortedBy { nameList[it.name] }.toMutableList()

                        // This tracks the last row whose name contains "Occupancy Status". If
                        // there is no such row, the index stays 0, so the added row goes after the
                        // first row.
                        var index  = 0
                        subList.forEachIndexed { _index, fieldDataList ->
                            if (fieldDataList.name.contains("Occupancy Status")) {
                                index = _index
                            }
                        }
                        if (newListDetailViewModel.canShowInteriorAccess()) {
                            val fieldData = FieldDataList()
                            fieldData.setName(ofEmptyable("Interior Access:"))
                            fieldData.setValue(ofEmptyable("No Interior Access"))
                            (subList as MutableList<FieldDataList>).add(index + 1, fieldData)
                        }
                    } else if (!listing.isCommercial) {
                        subList = (list[i1].items)
                    }
                    // For a commercial listing, sections other than "Listing Information" leave
                    // subList empty, so they add no rows and no header.
                    if (!subList.isEmpty()) {
                        val subListSize: Int = subList.size
                        for (i in 0 until subListSize) {
                            val detailItemValue = subList[i]
                            val propertyFeatureView = parent.inflate(
                                R.layout.item_detail_prop_key_value,
                                propertyDetailList,
                                false
                            )
                                    as ViewGroup
                            // Colons are stripped, so "Interior Access:" added above becomes
                            // "Interior Access". That is the form the checks against "Interior
                            // Access" and "Title" below expect.
                            val keyText = detailItemValue.name.replace(":", "")
                            val valueText = detailItemValue.value

                            val tvDetailKey =
                                propertyFeatureView.findViewById<View>(R.id.row_label) as TextView
                            tvDetailKey.text = keyText

                            val tvDetailValue =
                                propertyFeatureView.findViewById<View>(R.id.row_value) as TextView
                            tvDetailValue.text = valueText

                            // The orange colour applies only while the view model allows interior
                            // access, the same condition that added the row.
                            if (newListDetailViewModel.canShowInteriorAccess() && keyText.contains(
                                    "Interior Access"
                                )
                            ) {
                                tvDetailValue.setTextColor(resources.getColor(R.color.xome_orange))
                            }

                            val ivQuestionMarkIcon = propertyFeatureView.findViewById<View>(R.id.titleInfoImg) as ImageView
                            if (keyText == "Title") {
                                ivQuestionMarkIcon.visibility = View.VISIBLE
                                // A line break is forced inside these two deed values. Any other
                                // Title value is shown as it is.
                                if (valueText.equals("Special Warranty Deed")) {
                                    tvDetailValue.text =
                                        "Special Warranty \nDeed"
                                } else if (valueText.equals("General Warranty Deed")) {
                                    tvDetailValue.text =
                                        "General Warranty \nDeed"
                                }
                            } else {
                                ivQuestionMarkIcon.visibility = View.GONE
                                tvDetailValue.text = valueText
                            }

                            // The listener is attached even when the icon is GONE. It only fires
                            // for the Title row.
                            ivQuestionMarkIcon.setOnClickListener(
                                InfoBalloonClickListener(this, ivQuestionMarkIcon, 1)
                            )
                            propertyDetailList.addView(propertyFeatureView)
                        }
                    }
                }

                // This filter replaces keyFeatureList itself, so the two removed features stay
                // gone for later uses of the field.
                if (listing.isOhioFCLT) {
                    val filteredKeyFeatureList = ArrayList<PdpViewListResponse>()
                    for (pdpViewListResponse in keyFeatureList) {
                        if (pdpViewListResponse.keyName == "Cash Only" ||
                            pdpViewListResponse.keyName == "No Buyer's Premium"
                        )
                            continue
                        filteredKeyFeatureList.add(pdpViewListResponse)
                    }
                    keyFeatureList = filteredKeyFeatureList
                }
                //  KEY FEATURES
                val recyclerView = view.findViewById<View>(R.id.keyFeaturesRecyclerView) as RecyclerView
               // The Key Features header is hidden when there are no features, so an empty list
               // shows no title.
               when {
                    keyFeatureList.size > 0 -> {
                        keyFeatures.visibility = View.VISIBLE
                        val myAdapter = PdpKeyFeaturesListAdapter(
                            requireActivity().applicationContext, keyFeatureList, this@NewListingDetailFragment
                        )
                        recyclerView.setLayoutManager(
                            LinearLayoutManager(requireActivity().applicationContext)
                        )
                        recyclerView.setItemAnimator(DefaultItemAnimator())
                        recyclerView.setAdapter(myAdapter)
                    }
                    else -> {
                        keyFeatures.visibility = View.GONE
                    }
                }
                /* LENDING PARTNER */
                val lendingPartnersRecyclerView = view.findViewById<View>(R.id.lendingPartnersRecyclerView) as RecyclerView
               // The Lending Partners header is hidden when there are no partners.
               when {
                    lendingPartnerList.size > 0 -> {
                        lendingPartners.visibility = View.VISIBLE
                        val myAdapter = PdpKeyFeaturesListAdapter(
                            requireActivity().applicationContext, lendingPartnerList, this@NewListingDetailFragment
                        )
                        lendingPartnersRecyclerView.setLayoutManager(
                            LinearLayoutManager(requireActivity().applicationContext)
                        )
                        lendingPartnersRecyclerView.setItemAnimator(DefaultItemAnimator())
                        lendingPartnersRecyclerView.setAdapter(myAdapter)
                    }
                    else -> {
                        lendingPartners.visibility = View.GONE
                    }
                }

                /* EVICTION PARTNER */
                if (listing.biddingWidgetInfo?.asset?.attributes?.occupancyStatus?.uppercase(Locale.getDefault()).equals("OCCUPIED")) {
                    evictionPartner.visibility = View.VISIBLE
                    evictionPartnerLay.visibility = View.VISIBLE
                    val propertyFeatureView = layoutInflater.inflate(
                        R.layout.pdp_prperty_details_key_features_list, null
                    )
                    val keyTxt = propertyFeatureView.findViewById<View>(R.id.keyTxt) as TextView
                    val viewPropertyTxt =
                        propertyFeatureView.findViewById<View>(R.id.viewPropertyTxt) as TextView

                    val imgLendingPartner =
                        propertyFeatureView.findViewById<View>(R.id.lendingPartnerImage) as ImageView
                    val infoIcon = propertyFeatureView.findViewById<View>(R.id.infoIc) as ImageView
                    val relativeLayout =
                        propertyFeatureView.findViewById<View>(R.id.viewPropertyLouy) as RelativeLayout

                    // The key text is hidden, so this row shows only the image and the "learn
                    // more" link.
                    keyTxt.visibility = View.GONE
                    viewPropertyTxt.setText(getString(R.string.learn_more))
                    imgLendingPartner.setImageResource(R.drawable.ic_endtoend)
                    evictionPartnerLay.addView(propertyFeatureView)

                    relativeLayout.setOnClickListener(ListingDetailClickListener(this, 9))

                    infoIcon.setOnClickListener(InfoBalloonClickListener(this, infoIcon, 0))
                }
            }
        }

        // binding must be set before this runs; the !! throws otherwise.
        binding!!.recyclerViewFields.addView(view)
    }

}
