package com.rentalia.ui.pdp.activities

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.youtube.player.YouTubePlayer
import com.rentalia.R
import com.rentalia.databinding.ActivityNewListingDetails2Binding
import com.rentalia.login.ErrorAlertDialog
import com.rentalia.ui.SuperFragment
import com.rentalia.ui.auction.DocumentsAdapter
import com.rentalia.ui.auction.SignalRClient
import com.rentalia.ui.pdp.adapters.PdpKeyFeaturesListAdapter
import com.rentalia.ui.pdp.adapters.PdpViewSimilarPropertiesAdapter
import com.rentalia.ui.pdp.model.NearByListingInfo
import com.rentalia.utils.DateUtil
import com.rentalia.utils.PhoneNumberUtil
import com.rentalia.utils.Span
import com.rentalia.utils.XomeLog
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.Red
import com.ixmemex.xomeservices.auth.LoginLogoutListener
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.Listing
import me.saket.bettermovementmethod.BetterLinkMovementMethod
import retrofit2.Callback
import unnamed.CarouselArrowClickListener
import unnamed.ExpandCollapseClickListener
import unnamed.ListingDetailClickListener
import unnamed.NewListingDetailTask

class NewListingDetailFragment : SuperFragment(), PdpKeyFeaturesListAdapter.keyFeatureOnClickListener, Callback<Bitmap>,
    AccountStatusManager.AccountStatusListener, ErrorAlertDialog.AccountSuspendedCancelClickedListener,
    OnMapReadyCallback, LoginLogoutListener,
    YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

    companion object {
        @JvmField
        val TAG2: String = NewListingDetailFragment::class.java.simpleName
    }

    interface onDocumentDownload {
        fun onDocumentSectionClick(adapterPosition: Int)

        fun onDocumentViewClicked(adapterPosition: Int)
    }


    @JvmField
    var context: Context? = null
    /**
     * Holds the event card from section 1022 and is replaced on each render of it.
     */
    var eventDetailView: View? = null
    var listing: Listing = Listing()
    /**
     * Assigned when section 1029 renders.
     */
    lateinit var viewSimilarPropertiesAdapter: PdpViewSimilarPropertiesAdapter
    /**
     * Set from non-commercial documents when section 1021 renders.
     */
    var documents: ArrayList<*>? = null
    var binding: ActivityNewListingDetails2Binding? = null
    /**
     * Set in section 1029, holding at most four entries.
     */
    lateinit var nearByListingInfoList: List<NearByListingInfo>
    /**
     * Must be initialised before section 1029 renders.
     */
    lateinit var newListDetailViewModel: NewListDetailViewModel
    /**
     * Must be initialised before section 1029 renders.
     */
    lateinit var favoriteManager: FavoriteManager

    var secondarySignalRClient: SignalRClient? = null
    var areaStatistics: AreaStatisticsResponse? = null


    /**
     * Appends the views for one section to binding.recyclerViewFields, so sections appear in the
     * order this is called. binding must be non-null. The listing parameter shadows the field:
     * branches 1017, 1021, 1025 to 1027 and 1031 read the parameter, and all others read
     * this.listing. A `return` inside a branch ends the whole call, with nothing added for that
     * section.
     */
    fun renderSection(section: Section, listing: Listing?) {
        when (section.viewType) {
            1001 -> {
                val view: View =
                    layoutInflater.inflate(R.layout.pdp_mortgage_layout, null)
                val webView = view.findViewById<View>(R.id.mortgagreWebView) as WebView
                val img = view.findViewById<View>(R.id.mortgageStatusImg) as ImageView
                val layout =
                    view.findViewById<View>(R.id.mortgageDetailsLayout) as LinearLayout
                // The whole card toggles the details layout.
                view.setOnClickListener(ExpandCollapseClickListener(layout, img, 8))
                // JavaScript is enabled for the mortgage calculator page, which is loaded from
                // this.listing, not from the parameter.
                webView.settings.javaScriptEnabled = true
                webView.loadUrl(this.listing.mortgageCalculatorUrl)
                binding!!.recyclerViewFields.addView(view)
            }

            1002 -> {
                val propDescLang = layoutInflater.inflate(R.layout.item_detail_prop_desc, null)
                val descTv: TextView = propDescLang.findViewById(R.id.description)
                descTv.text = this.listing.publicRemarks.orNull()
                binding!!.recyclerViewFields.addView(propDescLang)
            }

            1004 -> {
                addPropertyDetails()
            }
            1014 -> {
                addListingAgentInfo()
            }

            1022 -> {
                val layoutView =
                    layoutInflater.inflate(R.layout.pdp_event_details_layout, null)
                // Keeps a reference to the most recently rendered event card.
                eventDetailView = layoutView

                val eventName = eventDetailView!!.findViewById<View>(R.id.txt_event_name) as TextView
                val eventDate = eventDetailView!!.findViewById<View>(R.id.txt_event_date) as TextView
                val inventoryIcon =
                    eventDetailView!!.findViewById<View>(R.id.event_inventory_icon) as ImageView
                val auctionStatus: TextView = eventDetailView!!.findViewById(R.id.statusTxt)
                val auctionStatusImg: ImageView = eventDetailView!!.findViewById(R.id.eventStatusImg)
                val calTxt: TextView = eventDetailView!!.findViewById(R.id.addCalTxt)
                val eventAddress =
                    eventDetailView!!.findViewById<View>(R.id.txt_event_address) as TextView
                val eventRegisterBtn =
                    eventDetailView!!.findViewById<View>(R.id.eventRegisterBtn) as Button
                val txt_event_closed =
                    eventDetailView!!.findViewById<View>(R.id.txt_event_closed) as TextView
                val calendarLoutFrame =
                    eventDetailView!!.findViewById<View>(R.id.calendarLout) as RelativeLayout
                val layoutRegisterFrame: RelativeLayout =
                    eventDetailView!!.findViewById(R.id.registerLout)
                val txt_event_name_value: TextView =
                    layoutView.findViewById(R.id.txt_event_name_value)
                val txt_disclaimer: TextView = layoutView.findViewById(R.id.txt_disclaimer)
                val evLoutFrame =
                    eventDetailView!!.findViewById<View>(R.id.eventCardLout) as RelativeLayout
                val layoutRegisterLout = eventDetailView!!.findViewById<View>(R.id.eventRegisterLout) as LinearLayout
                val layoutEventStatusLout = eventDetailView!!.findViewById<View>(R.id.layout_event_status) as LinearLayout
                val eventDetailsLayout = eventDetailView!!.findViewById<View>(R.id.eventDetailsLayout) as LinearLayout
                val layoutPdpRegisterEvent = eventDetailView!!.findViewById<View>(R.id.layout_event_detail) as LinearLayout
                //handle Calendar
                calTxt.setOnClickListener(
                    NewListingDetailClickListener(
                        this,
                        4
                    )
                )
                evLoutFrame.setOnClickListener(
                    ExpandCollapseClickListener(
                        eventDetailsLayout,
                        auctionStatusImg,
                        1
                    )
                )

                //handle inventory
                //show inventory icon only if logged in
                inventoryIcon.visibility =
                    if (XomeServiceRegistry.getAuthManager()
                            .isAuthenticated && this.listing.biddingWidgetInfo.isRegistered
                    ) View.VISIBLE else View.GONE
                inventoryIcon.setOnClickListener(
                    NewListingDetailClickListener(
                        this,
                        5
                    )
                )

                //handle register
                eventRegisterBtn.setOnClickListener(
                    NewListingDetailClickListener(
                        this,
                        6
                    )
                )
                // These are the defaults before the branches below. Each branch then sets its own
                // visibility.
                txt_event_closed.visibility = View.GONE
                eventAddress.visibility = View.GONE
                eventRegisterBtn.isEnabled = true

                // Null location fields become empty strings. The address is shown as
                // "address\ncity zipcode\nstate", where the variables are filled from
                // liveAuctionLocation, liveAuctionLocation1, liveAuctionLocation2 and
                // liveAuctionLocationDescription.
                var event_address = ""
                var city = ""
                var state = ""
                var zipcode = ""

                if (this.listing.biddingWidgetInfo.liveAuctionLocation != null) event_address =
                    this.listing.biddingWidgetInfo.liveAuctionLocation

                if (this.listing.biddingWidgetInfo.liveAuctionLocation1 != null) city =
                    this.listing.biddingWidgetInfo.liveAuctionLocation1

                if (this.listing.biddingWidgetInfo.liveAuctionLocation2 != null) zipcode =
                    this.listing.biddingWidgetInfo.liveAuctionLocation2

                if (this.listing.biddingWidgetInfo.liveAuctionLocationDescription != null) state =
                    this.listing.biddingWidgetInfo.liveAuctionLocationDescription
                // This condition reduces to "not a live event and the auction has not ended": the
                // last group is true exactly when isHasAuctionEnded is false, which also makes the
                // middle group true. So started=true, ended=false, live=false takes this branch,
                // and isShowMakeOffer never changes the outcome. The four branches cover open
                // non-live, open live, ended live, and ended non-live (the final else).
                if (!this.listing.biddingWidgetInfo.isLiveEvent && (this.listing.biddingWidgetInfo.isHasAuctionStarted || this.listing.biddingWidgetInfo.isShowMakeOffer || !this.listing.biddingWidgetInfo.isHasAuctionEnded) && (this.listing.biddingWidgetInfo.isHasAuctionStarted && !this.listing.biddingWidgetInfo.isHasAuctionEnded || !this.listing.biddingWidgetInfo.isHasAuctionStarted && !this.listing.biddingWidgetInfo.isHasAuctionEnded)) {
                    layoutPdpRegisterEvent.visibility = View.VISIBLE
                    layoutEventStatusLout.visibility = View.GONE
                    if (!this.listing.biddingWidgetInfo.isRegistered) {
                        eventRegisterBtn.visibility = View.VISIBLE
                        eventRegisterBtn.setBackgroundColor(resources.getColor(R.color.primary_color))
                        eventRegisterBtn.text = resources.getString(R.string.register)
                    } else eventRegisterBtn.visibility = View.GONE
                } else if (this.listing.biddingWidgetInfo.isLiveEvent && !this.listing.biddingWidgetInfo.isHasAuctionEnded) {
                    layoutPdpRegisterEvent.visibility = View.VISIBLE
                    layoutEventStatusLout.visibility = View.GONE
                    if (!this.listing.biddingWidgetInfo.isRegistered) {
                        eventRegisterBtn.visibility = View.VISIBLE
                        eventRegisterBtn.setBackgroundColor(resources.getColor(R.color.primary_color))
                        eventRegisterBtn.text = resources.getString(R.string.register)
                    } else eventRegisterBtn.visibility = View.GONE
                    eventAddress.visibility = View.VISIBLE
                    eventAddress.text = "$event_address\n$city $zipcode\n$state"
                } else if (this.listing.biddingWidgetInfo.isLiveEvent && this.listing.biddingWidgetInfo.isHasAuctionEnded) {
                    layoutPdpRegisterEvent.visibility = View.VISIBLE
                    layoutEventStatusLout.visibility = View.GONE
                    txt_event_closed.visibility = View.VISIBLE
                    binding?.nonTimerStickyLout?.highestBidTxt?.visibility = View.GONE
                    binding?.nonTimerStickyLout?.reviewInfoLout?.visibility = View.GONE
                    txt_event_closed.text = "Online Registration Closed"
                    // `!!` throws if the context field is null when this branch runs. The field is
                    // separate from requireContext().
                    txt_event_closed.setTextColor(context?.resources?.getColor(R.color.primary_color)!!)
                    eventAddress.visibility = View.VISIBLE
                    eventAddress.text = "$event_address\n$city $zipcode\n$state"
                } else {
                    eventAddress.visibility = View.VISIBLE
                    eventRegisterBtn.visibility = View.GONE
                    layoutPdpRegisterEvent.visibility = View.GONE
                    layoutEventStatusLout.visibility = View.VISIBLE
                    layoutRegisterLout.visibility = View.GONE
                    txt_event_closed.text = "Online Registration Closed"
                    txt_event_closed.setTextColor(context?.resources?.getColor(R.color.primary_color)!!)
                    auctionStatus.text = "Online Registration Closed"
                    eventAddress.visibility = View.VISIBLE
                    eventAddress.text = "$event_address\n$city $zipcode\n$state"
                }
                // This runs after the branch above and overrides it: once the auction has ended,
                // the calendar and register frames are hidden whatever the branch chose.
                if (this.listing.biddingWidgetInfo.isHasAuctionEnded) {
                    calendarLoutFrame.visibility = View.GONE
                    layoutRegisterFrame.visibility = View.GONE
                } else {
                    calendarLoutFrame.visibility = View.VISIBLE
                    layoutRegisterFrame.visibility = View.VISIBLE
                }
                eventName.text = this.listing.biddingWidgetInfo.eventName
                txt_event_name_value.text = this.listing.biddingWidgetInfo.eventName
                val status = this.listing.biddingWidgetInfo.biddingStatus
                // Status 1 replaces the register area with the status area and overwrites the
                // event name value set just above.
                if (status == 1) {
                    layoutRegisterLout.visibility = View.GONE
                    layoutEventStatusLout.visibility = View.VISIBLE
                    txt_event_name_value.text = "Auction Event"
                    if (this.listing.biddingWidgetInfo.liveEventStatus != null) {
                        auctionStatus.text = this.listing.biddingWidgetInfo.liveEventStatus
                    } else {
                        auctionStatus.text = getString(R.string.coming_soon)
                    }
                }

                // Non-live events show "<start> - <end>" only when both dates are present.
                if (!this.listing.biddingWidgetInfo.isLiveEvent && this.listing.biddingWidgetInfo.auctionStartDate != null && this.listing.biddingWidgetInfo.auctionEndDate != null) {
                    val auctionDownDate = String.format(
                        "%s - %s",
                        DateUtil.getDateTime(this.listing.biddingWidgetInfo.auctionStartDate),
                        DateUtil.getDateTime(this.listing.biddingWidgetInfo.auctionEndDate)
                    )
                    eventDate.text = auctionDownDate
                } else if (this.listing.biddingWidgetInfo.isLiveEvent && this.listing.biddingWidgetInfo.auctionStartDate != null && this.listing.biddingWidgetInfo.liveAuctionStartTime != null) {
                    // A missing end date, or an end that does not come after the start, is shown
                    // as a single day: "<start date> <start time>", with the disclaimer hidden.
                    // Otherwise the text is "<start>,<start time> - <end>,<end time>" and the
                    // disclaimer is shown. When the start date or start time is null, eventDate
                    // keeps its inflated text.
                    if ((this.listing.biddingWidgetInfo.auctionEndDate == null) || (this.listing.biddingWidgetInfo.auctionStartDate.compareTo(
                            this.listing.biddingWidgetInfo.auctionEndDate
                        )) >= 0
                    ) {
                        txt_disclaimer.visibility = View.GONE
                        val dateTimeLive = DateUtil.getDateTime(
                            this.listing.biddingWidgetInfo.auctionStartDate
                        ) + " " + this.listing.biddingWidgetInfo.liveAuctionStartTime
                        eventDate.text = dateTimeLive
                    } else {
                        txt_disclaimer.visibility = View.VISIBLE
                        val dateTimeLive =
                            DateUtil.getDateTime(this.listing.biddingWidgetInfo.auctionStartDate) + "," + this.listing.biddingWidgetInfo.liveAuctionStartTime + " - " + DateUtil.getDateTime(
                                this.listing.biddingWidgetInfo.auctionEndDate
                            ) + "," + this.listing.biddingWidgetInfo.liveAuctionEndTime
                        eventDate.text = dateTimeLive
                    }
                }
                // This block runs after the status-1 block above, so its text is the one shown.
                // For status 1 the status always ends as coming_soon, even when liveEventStatus is
                // set. For other statuses, a null liveEventStatus leaves the text from the earlier
                // branches.
                if (status != 1) {
                    if (this.listing.biddingWidgetInfo.liveEventStatus != null) {
                        auctionStatus.text = this.listing.biddingWidgetInfo.liveEventStatus
                    }
                } else {
                    auctionStatus.text = getString(R.string.coming_soon)
                }
                binding!!.recyclerViewFields.addView(eventDetailView)
            }

            1012 -> {
                val view: View =
                    layoutInflater.inflate(R.layout.pdp_auction_disclaimer_layout, null)
                val disclaimerTxt =
                    view.findViewById<View>(R.id.auctionDisclaimerTextLayout) as LinearLayout
                val layout_disclaimer =
                    view.findViewById<View>(R.id.layout_disclaimer) as LinearLayout
                val img = view.findViewById<View>(R.id.auctionDisStatusImg) as ImageView
                // The request is asynchronous. The callback fills disclaimerTxt after the card has
                // already been added below.
                Red.fetchAuctionDisclaimer(
                    this.listing.listingId, this.listing.listingSourceId, LoadAuctionDisclaimerCallback(
                        disclaimerTxt, this
                    )
                )

                //auction expand layout
                layout_disclaimer.setOnClickListener(
                    ExpandCollapseClickListener(
                        disclaimerTxt, img, 3
                    )
                )
                binding!!.recyclerViewFields.addView(view)
            }

            1016 -> addAuctioneerInfoView()

            1021 -> {
                val docView = layoutInflater.inflate(R.layout.pdp_documents_layout, null)
                val docLout:LinearLayout = docView.findViewById(R.id.documentCardLout)
                val docRecyclerView:RecyclerView = docView.findViewById(R.id.documentsRecyclerView)
                val downloadDoc:TextView = docView.findViewById(R.id.toDownloadDocument)
                val noSection:TextView = docView.findViewById(R.id.noDocumentSection)
                val docImgView:ImageView = docView.findViewById(R.id.documentsStatusImg)
                val docLayout: LinearLayout = docView.findViewById(R.id.auctionDocumentLayout)

                // A null parameter ends the call here. The inflated document card is then never
                // added.
                if (listing == null) return
                val documentAdapter: DocumentsAdapter
                when {
                    !listing.isCommercial -> {
                        if (listing.documents != null && listing.documents.size > 0) {
                            // Only non-commercial documents are kept in the documents field.
                            // Commercial ones stay local.
                            documents = listing.documents
                            // The download hint shows only to signed-out users. Documents are
                            // listed either way.
                            if (XomeServiceRegistry.getAuthManager().isAuthenticated)
                                downloadDoc.visibility = View.GONE
                            else downloadDoc.visibility = View.VISIBLE
                            documentAdapter = DocumentsAdapter(listing.documents, 0)
                            documentAdapter.setDocumentListener(OnDocumentDownloadListener)
                            docRecyclerView.layoutManager = LinearLayoutManager(docRecyclerView.context)
                            docRecyclerView.adapter = documentAdapter
                            docLout.setOnClickListener(
                                ExpandCollapseClickListener(
                                    docLayout,
                                    docImgView,
                                    5
                                )
                            )
                        } else {
                            // An empty or null list hides the document body, but the card header
                            // is still added.
                            docLayout.visibility = View.GONE
                        }

                    }
                    listing.isCommercial -> {
                        if (listing.commercialDocuments != null && listing.commercialDocuments.size > 0) {
                            val commercialDocuments = listing.commercialDocuments
                            docLayout.visibility = View.VISIBLE
                            if (XomeServiceRegistry.getAuthManager().isAuthenticated)
                                downloadDoc.visibility = View.GONE
                            else downloadDoc.visibility = View.VISIBLE
                            documentAdapter = DocumentsAdapter(commercialDocuments)
                            documentAdapter.setDocumentListener(OnDocumentDownloadListener)
                            docRecyclerView.layoutManager = LinearLayoutManager(docRecyclerView.context)
                            docRecyclerView.adapter = documentAdapter
                            docLout.setOnClickListener(
                                ExpandCollapseClickListener(
                                    docLayout,
                                    docImgView,
                                    6
                                )
                            )
                        } else {
                            docLayout.visibility = View.GONE
                        }
                    }
                }
                binding!!.recyclerViewFields.addView(docView)
            }

            1017 -> {
                // `!!` throws if the parameter is null. With no legal banners the call returns and
                // no banner views are added.
                val legalBanners = listing!!.legalBanners ?: return
                for (bannerPos in legalBanners.indices) {
                    val legalBannerView = layoutInflater.inflate(R.layout.legal_banner_view, null)
                    val legalBannerTitleTextView =
                        legalBannerView.findViewById<View>(R.id.legalBannerTitleTextView) as TextView
                    val legalBannerDescTextView =
                        legalBannerView.findViewById<View>(R.id.legalBannerDescTextView) as TextView
                    // LinkMovementMethod makes links in the HTML content clickable.
                    legalBannerDescTextView.movementMethod = LinkMovementMethod()
                    // The view is added before its text is set, so a banner with a null title or
                    // content still appears with its inflated text.
                    binding!!.recyclerViewFields.addView(legalBannerView)
                    if (legalBanners[bannerPos].title != null) {
                        legalBannerTitleTextView.text = legalBanners[bannerPos].title
                        // contains is case-sensitive, so only this exact uppercase phrase gets the
                        // larger bold title.
                        if (legalBanners[bannerPos].title.contains("NO TRESPASSING. DO NOT DISTURB ANY OCCUPANTS")) {
                            // Set the text size to 14 sp
                            legalBannerTitleTextView.textSize = 14f
                            // Set the style to bold
                            legalBannerTitleTextView.setTypeface(
                                legalBannerTitleTextView.typeface,
                                Typeface.BOLD
                            )
                        }
                    }
                    if (legalBanners[bannerPos].content != null) {
                        legalBannerDescTextView.text =
                            Html.fromHtml(legalBanners[bannerPos].content)
                    }
                    if (legalBanners[bannerPos].title != null && legalBanners[bannerPos].content != null) {
                        // The title match ignores case and requires both title and content. The
                        // content is copied onto this.listing, not onto the parameter.
                        if (legalBanners[bannerPos].title.equals(
                                "FIRST LOOK PROGRAM",
                                ignoreCase = true
                            )
                        ) {
                            this.listing.setFirstLookText(legalBanners[bannerPos].content)
                        }
                    }
                }
            }

            1028 -> setupTabLayout()
            1018 -> {
                val view: View =
                    layoutInflater.inflate(R.layout.pdp_may_we_assist_layout, null)
                val assistTxtView = view.findViewById<View>(R.id.assistDescriptionTxt) as TextView
                val context = requireContext()
                var ss: Span
                // Live events in a supported state, and bidding statuses 1 or 4, get the auction
                // help text. Every other listing gets the generic FAQ and customer-service text.
                if (isLiveEventInSupportedState || this.listing.biddingWidgetInfo
                        .biddingStatus == 1 ||
                    this.listing.biddingWidgetInfo
                        .biddingStatus == 4
                ) {
                    ss = Span(
                        "Need help? Check out our "
                    )
                    ss.append(
                        "Help Center", InflateAssistListener1(
                            this,
                            context
                        )
                    )

                    ss.append(" for answers to common questions.\n", null)
                    // CA listings get only the pre-auction contact sentence. The state match
                    // ignores case.
                    if (this.listing.biddingWidgetInfo != null && "CA".equals(this.listing.stateOrProvince, ignoreCase = true)) {
                        ss.append(
                            "If you have questions specific to this property, either pre-auction or during the live auction event, please contact (800) 555-0100.",
                            null
                        )
                    } else {
                        ss.append(
                            "If you have questions specific to this property, either pre-auction or during the live auction event, please contact (800) 555-0100. For post-auction questions, please contact (800) 555-0199.",
                            null
                        )
                    }
                } else {
                    ss = Span(
                        "Need some help with anything?  Check out our \n"
                    )
                    ss.append(
                        "Frequently Asked Questions", InflateAssistListener2(
                            this,
                            context
                        )
                    )
                    ss.append(" section for the answers to", null)
                    ss.append(" common questions Or ", null)
                    ss.append(
                        "contact ", InflateAssistListener3(
                            this,
                            context
                        )
                    )
                    ss.append("our Customer Service ", null)
                    ss.append("department", null)
                }
                assistTxtView.setLinkTextColor(
                    ContextCompat.getColor
                    (requireContext(), R.color.primary_color)
                )
                assistTxtView.text = ss.build()
                // This must run after the text is set, because linkify scans the text present when
                // it is called. It turns phone numbers in the help sentences into links.
                BetterLinkMovementMethod.linkify(Linkify.PHONE_NUMBERS, assistTxtView)
                binding!!.recyclerViewFields.addView(view)
            }

             1011 -> {
                // Inflate the compliance TextView
                val complianceTextView = layoutInflater.inflate(R.layout.pdp_compliance_date, null) as TextView

                // Get the formatted date
                val formattedDate = DateUtil.formatTodayWith("MM/dd/yy h:mm a")
                val complianceMessage = getString(R.string.compliance_update_notification)

                // Format the string, combining it with the dynamic date
                val fullComplianceMessage = String.format(complianceMessage, formattedDate)

                // Set the text of the TextView
                complianceTextView.text = fullComplianceMessage

                // Add the TextView to the main layout
                binding!!.recyclerViewFields.addView(complianceTextView)
            }
             1032 -> {
                // Inflate the redeemed TextView
                val redeemedTextView = layoutInflater.inflate(R.layout.pdp_compliance_date, null) as TextView

                val redeemed = getString(R.string.str_redeemed)

                // Format the string
                val fullRedeemedMessage = String.format(redeemed)

                // Set the text of the TextView
                redeemedTextView.text = fullRedeemedMessage

                // Add the TextView to the main layout
                binding!!.recyclerViewFields.addView(redeemedTextView)
            }

            1025 -> {
                // `!!` throws if the parameter is null.
                val marketingDescription = listing!!.commercialAssetAttributes.propertyMarketingDescription
                addPropertyDescription("Market Description", marketingDescription)
            }
            1026 -> {
                val keyFeatures = listing!!.commercialAssetAttributes.propertyKeyFeatures
                addPropertyDescription("Key Features", keyFeatures)
            }

            1027 -> {
                val legalDescription = listing!!.commercialAssetAttributes.propertyLegalDescription
                addPropertyDescription("Legal Description", legalDescription)
            }

            // Similar properties carousel
            1029 -> {
                val similPropertiesLanguage =
                    newListDetailViewModel.similarPropertiesResponse.value?.nearByListingInfo

                // With no similar properties, the whole carousel section is skipped.
                if (!similPropertiesLanguage.isNullOrEmpty()) {
                val mApartmentLayout =
                    layoutInflater.inflate(R.layout.pdp_view_other_similar_poperty_layout, null)
                val similarPropertiesArea =
                    mApartmentLayout.findViewById<View>(R.id.similar_properties_recyclerview) as RecyclerView
                val similaPropLayOutLeftImg =
                    mApartmentLayout.findViewById<View>(R.id.similar_properties_left_arrow) as ImageView
                val similaPropLayOutRightImg =
                    mApartmentLayout.findViewById<View>(R.id.similar_properties_right_arrow) as ImageView
                val similarPropIcon1 =
                    mApartmentLayout.findViewById<View>(R.id.carousel_image1) as ImageView
                val similarPropIcon2 =
                    mApartmentLayout.findViewById<View>(R.id.carousel_image2) as ImageView
                val similarPropIcon3 =
                    mApartmentLayout.findViewById<View>(R.id.carousel_image3) as ImageView
                val similarPropIcon4 =
                    mApartmentLayout.findViewById<View>(R.id.carousel_image4) as ImageView
                // The `!!` cannot fail here, because the same value was just checked as non-empty.
                nearByListingInfoList =
                    newListDetailViewModel.similarPropertiesResponse.value?.nearByListingInfo!!
                //Similar Properties favorite status
                favoriteManager.addFavoriteChangeSearchListener(
                    similarPropertiesFavoriteChangeListener
                )
                // This switch uses the list size before it is capped at four below. A list of 1,
                // or of more than 4, leaves all four indicators as inflated. Only sizes 2 to 4 set
                // them explicitly, with the first dot marked selected.
                when (nearByListingInfoList.size) {
                    2 -> {
                        similarPropIcon1.visibility = View.VISIBLE
                        similarPropIcon1.setImageResource(R.drawable.icon_carousel_oval_selected)
                        similarPropIcon2.visibility = View.VISIBLE
                        similarPropIcon3.visibility = View.GONE
                        similarPropIcon4.visibility = View.GONE
                    }
                    3 -> {
                        similarPropIcon1.visibility = View.VISIBLE
                        similarPropIcon1.setImageResource(R.drawable.icon_carousel_oval_selected)
                        similarPropIcon2.visibility = View.VISIBLE
                        similarPropIcon3.visibility = View.VISIBLE
                        similarPropIcon4.visibility = View.GONE
                    }
                    4 -> {
                        similarPropIcon1.visibility = View.VISIBLE
                        similarPropIcon1.setImageResource(R.drawable.icon_carousel_oval_selected)
                        similarPropIcon2.visibility = View.VISIBLE
                        similarPropIcon3.visibility = View.VISIBLE
                        similarPropIcon4.visibility = View.VISIBLE
                    }
                }
                val preAuctionCardActionListener = SimilarPropertiesCardActionListener(this)
                similarPropertiesArea.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

                // Receives the context field, not requireContext().
                viewSimilarPropertiesAdapter = PdpViewSimilarPropertiesAdapter(context)
                similarPropertiesArea.adapter = viewSimilarPropertiesAdapter
                // Caps the carousel at four cards, matching the four indicator dots. subList
                // returns a view over the original list, not a copy.
                if (nearByListingInfoList.size > 4){
                    nearByListingInfoList = nearByListingInfoList.subList(0,4)
                }
                viewSimilarPropertiesAdapter.setCardListData(nearByListingInfoList)
                viewSimilarPropertiesAdapter.setListener(preAuctionCardActionListener)
                // The adapter is given data after it is attached, so a full refresh is requested
                // here.
                viewSimilarPropertiesAdapter.notifyDataSetChanged()

                val similarPropertiesTask = NewListingDetailTask(this, 1)
                val similarPropertiesThread = Thread(similarPropertiesTask)
                similarPropertiesThread.start()
                // With no secondary SignalR client, no listener is set.
                secondarySignalRClient?.setOnSignalRClientListner(ListingDetailCallbacks(this, 1))


                similarPropertiesArea.addOnScrollListener(
                    SimilarPropertiesScrollListener(
                        similarPropIcon1,
                        similarPropIcon2,
                        similarPropIcon3,
                        similarPropIcon4
                    )
                )
                similaPropLayOutLeftImg.setOnClickListener(
                    CarouselArrowClickListener(
                        similarPropertiesArea,
                        0
                    )
                )

                similaPropLayOutRightImg.setOnClickListener(
                    CarouselArrowClickListener(
                        similarPropertiesArea,
                        1
                    )
                )

                binding!!.recyclerViewFields.addView(mApartmentLayout)
            }
            }


            1030 -> {
                val trusteeLayOut =
                    layoutInflater.inflate(R.layout.pdp_trustee_info_layout, null) as View
                val contactLayout =
                    trusteeLayOut.findViewById<View>(R.id.trustee_info_contact_layout) as LinearLayout
                val pleaseCallLayout =
                    trusteeLayOut.findViewById<View>(R.id.trustee_info_pl_call_layout) as LinearLayout
                val nameLayout =
                    trusteeLayOut.findViewById<View>(R.id.trustee_info_name_layout) as LinearLayout
                val addressLayout =
                    trusteeLayOut.findViewById<View>(R.id.trustee_info_address_layout) as LinearLayout
                val phoneLayout =
                    trusteeLayOut.findViewById<View>(R.id.trustee_info_phone_layout) as LinearLayout
                val label = trusteeLayOut.findViewById<View>(R.id.headerLabel) as TextView
                val trusteeName = trusteeLayOut.findViewById<View>(R.id.trustee_info_name) as TextView
                val address = trusteeLayOut.findViewById<View>(R.id.trustee_info_address) as TextView
                val trusteePhone = trusteeLayOut.findViewById<View>(R.id.trustee_info_phone) as TextView
                val contact = trusteeLayOut.findViewById<View>(R.id.trustee_info_contact) as TextView
                val call = trusteeLayOut.findViewById<View>(R.id.trustee_info_please_call) as TextView
                // Trustee details from the asset attributes win when the live event is in a
                // supported state. Otherwise the fCLRT name and phone on biddingWidgetInfo are
                // shown as a borrower/homeowner contact. If neither applies, no trustee card is
                // added.
                if (isLiveEventInSupportedState && this.listing.biddingWidgetInfo
                        .asset.attributes.iSAnyTrusteeInfo()
                ) {
                    contactLayout.visibility = View.GONE
                    pleaseCallLayout.visibility = View.GONE
                    label.text = resources.getString(R.string.trustee_attorney_information)
                    bindText(trusteeName, this.listing.biddingWidgetInfo
                        .asset.attributes.getfCLRTName())
                    bindText(address, this.listing.biddingWidgetInfo
                        .asset.attributes.getFCLRTCompleteAddress())
                    bindText(
                        trusteePhone, PhoneNumberUtil
                            .changeStringToDesiredFormat(
                                this.listing.biddingWidgetInfo
                                    .asset.attributes.getfCLRTPhone()
                            )
                    )
                    trusteePhone.setOnClickListener(
                        NewListingDetailClickListener(
                            this,
                            7
                        )
                    )
                    binding!!.recyclerViewFields.addView(trusteeLayOut)
                } else if (this.listing.biddingWidgetInfo != null && (this.listing.biddingWidgetInfo
                        .getfCLRTName() != null || this.listing.biddingWidgetInfo
                        .getfCLRTPhone() != null)
                ) {
                    nameLayout.visibility = View.GONE
                    addressLayout.visibility = View.GONE
                    phoneLayout.visibility = View.GONE
                    label.text = resources.getString(R.string.borrowers_homeowners)
                    bindText(contact, this.listing.biddingWidgetInfo.getfCLRTName())
                    bindText(
                        call, PhoneNumberUtil.changeStringToDesiredFormat(
                            this.listing.biddingWidgetInfo
                                .getfCLRTPhone()
                        )
                    )
                    call.setOnClickListener(
                        NewListingDetailClickListener(
                            this,
                            8
                        )
                    )
                    binding!!.recyclerViewFields.addView(trusteeLayOut)
                }
            }
            1031 ->{
                // A null list ends the call. A null entry still adds an empty banner view.
                val customLegalBanners = listing!!.customLegalBanners ?: return
                for (banners in customLegalBanners) {
                    val legalBannerView = layoutInflater.inflate(R.layout.legal_banner_view, null)
                    val legalBannerTitleTextView =
                        legalBannerView.findViewById<View>(R.id.legalBannerTitleTextView) as TextView
                    val legalBannerDescTextView =
                        legalBannerView.findViewById<View>(R.id.legalBannerDescTextView) as TextView

                    binding!!.recyclerViewFields.addView(legalBannerView)
                    if (banners != null && banners.title != null) {
                        legalBannerTitleTextView.text = banners.title
                    }
                    if (banners != null && banners.content != null) {
                        legalBannerDescTextView.text = Html.fromHtml(banners.content)
                    }
                }
            }
            1034 -> {
                val propertyReportView = layoutInflater.inflate(R.layout.pdp_property_report_section, null);
                val sampleReportText = propertyReportView.findViewById<View>(R.id.sampleReportTxt) as TextView
                val purchaseReportTxt = propertyReportView.findViewById<View>(R.id.purchaseReportTxt) as TextView
                val propertyStatusImg = propertyReportView.findViewById<View>(R.id.propertyStatusImg) as ImageView
                val propertyCardLoutVw= propertyReportView.findViewById<View>(R.id.propertyCardLout) as LinearLayout
                val auctionPropertyLayout = propertyReportView.findViewById<View>(R.id.auctionPropertyLayout) as LinearLayout


                sampleReportText.setOnClickListener(NewListingDetailClickListener(this, 10))
                purchaseReportTxt.setOnClickListener(NewListingDetailClickListener(this, 11))
                propertyCardLoutVw.setOnClickListener(ExpandCollapseClickListener(auctionPropertyLayout, propertyStatusImg, 4))
                binding!!.recyclerViewFields.addView(propertyReportView)
            }

            1035 -> {
                val contactPersonView = layoutInflater.inflate(R.layout.pdp_contact_person, null)
                val personImg = contactPersonView.findViewById<View>(R.id.person_show_more_less_image_view) as ImageView
                val contactPersonCv = contactPersonView.findViewById<View>(R.id.person_card_view)
                val contactPersonDetailSection = contactPersonView.findViewById<View>(R.id.person_detail_section) as LinearLayout
                val personNameText = contactPersonView.findViewById<View>(R.id.person_name_txt) as TextView
                val personPhoneTxt = contactPersonView.findViewById<View>(R.id.person_phone_txt) as TextView
                val personEmailTxt = contactPersonView.findViewById<View>(R.id.person_email_txt) as TextView
                contactPersonCv.setOnClickListener(ExpandCollapseClickListener(contactPersonDetailSection, personImg, 7))
                personNameText.text = this.listing.contactPersonName
                personEmailTxt.text = this.listing.contactPersonEmail
                personPhoneTxt.text = this.listing.contactPersonPhone
                personEmailTxt.setOnClickListener(ListingDetailClickListener(this, 7))
                personPhoneTxt.setOnClickListener(ListingDetailClickListener(this, 8))
                binding!!.recyclerViewFields.addView(contactPersonView)
            }
            else -> {
                // An unknown type is only logged, and nothing is added.
                XomeLog.e("UNKOWN_SECTION", "Unknown section type " + section.viewType)
            }
        }
    }

}
