package com.rentalia.ui.pdp.activities

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.drawer.NavContainer
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.views.Pattern.PatternedTextWatcher
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.models.red.ListedByAgentEnum
import com.ixmemex.xomeservices.models.red.Listing
import retrofit2.Callback
import unnamed.ExpandCollapseClickListener

class NewListingDetailFragment : SuperFragment(),
    PdpKeyFeaturesListAdapter.keyFeatureOnClickListener, Callback<Bitmap>,
    AccountStatusManager.AccountStatusListener,
    ErrorAlertDialog.AccountSuspendedCancelClickedListener,
    OnMapReadyCallback, LoginLogoutListener, YouTubePlayer.OnInitializedListener,
    YouTubePlayer.PlaybackEventListener {

    lateinit var newListDetailViewModel: NewListDetailViewModel
    var listing = Listing()
    var binding: ActivityNewListingDetails2Binding? = null

    // Builds the listing agent card and adds it to the fields container.
    fun addListingAgentInfo() {

        // Inflated with no parent, so layout params on the root are dropped and the container's
        // defaults apply when it is added.
        val agentInfoLayout = layoutInflater.inflate(R.layout.pdp_listing_agent_info_layout, null) as View

        val cardLayout: RelativeLayout = agentInfoLayout.findViewById(R.id.listingCardLout)
        val lblAgentName: TextView = agentInfoLayout.findViewById(R.id.txt_agent_name)
        val lblEmail: TextView = agentInfoLayout.findViewById(R.id.txt_email)
        val lblLicense: TextView = agentInfoLayout.findViewById(R.id.txt_license)
        val lblPhoneNo: TextView = agentInfoLayout.findViewById(R.id.txt_phone_no)
        val lblDetails: LinearLayout =
            agentInfoLayout.findViewById(R.id.listingDetailsLayout)
        val lblBrokerName: TextView = agentInfoLayout.findViewById(R.id.txt_broker_name)
        val lblBrokerageTitle: TextView =
            agentInfoLayout.findViewById(R.id.txt_label_brokerage)
        val brokerLicenseLableLout: LinearLayout =
            agentInfoLayout.findViewById(R.id.layout_broker_license)
        val managingLblout: LinearLayout =
            agentInfoLayout.findViewById(R.id.layout_managing_broker)
        val managingBrokerLbl: TextView =
            agentInfoLayout.findViewById(R.id.txt_label_managing_broker)
        val brokerLicenseNumber: TextView =
            agentInfoLayout.findViewById(R.id.txt_broker_license)
        val licenseNumberTitle: TextView =
            agentInfoLayout.findViewById(R.id.txt_label_license)
        val managingBrokerName: TextView =
            agentInfoLayout.findViewById(R.id.txt_manager_broker_name)
        val managingBrokerLicenseNumber: TextView =
            agentInfoLayout.findViewById(R.id.txt_manager_broker_license)
        val lblExpand: ImageView = agentInfoLayout.findViewById(R.id.listingStatusImg)
        val imgMessageAgent: ImageView = agentInfoLayout.findViewById(R.id.messageImg)
        // Assigned before the photo fetch is requested, so the field already points at this card's
        // image view.
        personImage = agentInfoLayout.findViewById(R.id.personImg)
        newListDetailViewModel.fetchListingAgentPhoto(listing.listingId)
        cardLayout.setOnClickListener(
            ExpandCollapseClickListener(
                lblDetails,
                lblExpand,
                0
            )
        )
        // The second argument tells the shared click listener which target was tapped: 0 for
        // message, 1 for phone, 2 for email.
        imgMessageAgent.setOnClickListener(
            NewListingDetailClickListener(
                this,
                0
            )
        )

        // The broker and managing-broker blocks below sit inside this loop, so they run once per
        // enum value; each pass writes the same visibility and text, so the card ends up as after
        // a single pass.
        for (lbae in ListedByAgentEnum.values()) {
            if (lbae == ListedByAgentEnum.NAME) {
                lblAgentName.text = listing.biddingWidgetInfo.asset.attributes.listingAgentFullName
            } else if (lbae == ListedByAgentEnum.PHONE) {
                val obj: String? =
                    listing.biddingWidgetInfo.asset.attributes.listingAgentPhone

                // A null or blank phone hides the whole parent row, not just the label; the cast
                // requires that parent to be a LinearLayout.
                if (obj.isNullOrBlank()) {
                    (lblPhoneNo.parent as LinearLayout).visibility = View.GONE
                } else {
                    // The watcher is attached before the text is set so that setting the phone
                    // number fires it and the pattern applies to the initial value.
                    lblPhoneNo.addTextChangedListener(PatternedTextWatcher("+1 (###) ### ####"))
                    lblPhoneNo.text = listing.biddingWidgetInfo.asset.attributes.listingAgentPhone
                    lblPhoneNo.setOnClickListener(
                        NewListingDetailClickListener(
                            this,
                            1
                        )
                    )
                }

            } else if (lbae == ListedByAgentEnum.LICENSE_NUMBER) {
                lblLicense.setText(listing.biddingWidgetInfo.asset.attributes.listingAgentLicense)
            } else if (lbae == ListedByAgentEnum.Listing_Agent_Email) {
                lblEmail.text = listing.biddingWidgetInfo.asset.attributes.listingAgentEmail
                lblEmail.setOnClickListener(
                    NewListingDetailClickListener(
                        this,
                        2
                    )
                )
            }
            // With no office name the broker license row is hidden too, even when a brokerage
            // license number exists.
            if (listing.listOfficeName.isNullOrEmpty()) {
                lblBrokerageTitle.visibility = View.GONE
                lblBrokerName.visibility = View.GONE
                brokerLicenseLableLout.visibility = View.GONE
            } else {
                lblBrokerageTitle.visibility = View.VISIBLE
                lblBrokerName.visibility = View.VISIBLE
                brokerLicenseLableLout.visibility = View.VISIBLE
                lblBrokerName.text = listing.listOfficeName
                // Each !! throws if biddingWidgetInfo, asset or attributes is null, so a listing
                // without them fails here rather than hiding the row.
                if (listing.biddingWidgetInfo!!.asset!!.attributes!!.brokerageLicenseNumber.isNullOrEmpty()) {
                    licenseNumberTitle.visibility = View.GONE
                    brokerLicenseNumber.visibility = View.GONE
                } else {
                    licenseNumberTitle.visibility = View.VISIBLE
                    brokerLicenseNumber.visibility = View.VISIBLE
                    brokerLicenseNumber.text =
                        listing.biddingWidgetInfo!!.asset!!.attributes!!.brokerageLicenseNumber
                }
            }
            // The managing broker license is shown whenever a name is present, even if the license
            // value itself is empty.
            if (listing.biddingWidgetInfo!!.asset!!.attributes!!.managingBrokerName.isNullOrEmpty()) {
                managingBrokerName.visibility = View.GONE
                managingBrokerLbl.visibility = View.GONE
                managingLblout.visibility = View.GONE
            } else {
                managingBrokerName.visibility = View.VISIBLE
                managingBrokerLbl.visibility = View.VISIBLE
                managingLblout.visibility = View.VISIBLE
                managingBrokerName.text =
                    listing.biddingWidgetInfo!!.asset!!.attributes!!.managingBrokerName
                managingBrokerLicenseNumber.text =
                    listing.biddingWidgetInfo!!.asset!!.attributes!!.managingBrokerLicenseNumber
            }
        }
        // Requires the binding to be set; calling this before the view exists or after it is
        // cleared throws.
        binding!!.recyclerViewFields.addView(agentInfoLayout)
    }

    // Adds a titled description row to the fields container.
    fun addPropertyDescription(title: String?, description: String?) {
        val additionalFields =
            layoutInflater.inflate(R.layout.item_detail_prop_desc, null) as View
        val lblTitle =
            additionalFields.findViewById(R.id.property_details) as NavContainer
        val lblDesc = additionalFields.findViewById(R.id.description) as TextView
        lblTitle.setTitle(title)
        lblDesc.text = description
        binding!!.recyclerViewFields.addView(additionalFields)
    }
    var personImage: ImageView? = null

}
