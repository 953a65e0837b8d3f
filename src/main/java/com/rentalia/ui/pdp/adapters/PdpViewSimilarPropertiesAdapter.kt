/*
 * Binds a list of NearByListingInfo auction listings to property cards in a RecyclerView and
 * refreshes a countdown on each card once a second. setCardListData stores the list, stamps each
 * item's localTime, starts a java.util.Timer and redraws. Each tick, the timer thread posts
 * updateRemainingTimeRunnable to the Handler, which walks the holders collected in cardHolders and
 * passes running auctions to AuctionUtils.setSimilarPropertiesCardTimer. onBindViewHolder and that
 * runnable both lock cardHolders. Taps on a card and its heart go to
 * SimilarPropertiesCardActionListener, and taps on the info icon go to infoBalloon; the list and
 * the listener are lateinit, so both must be set before the first layout pass and the first tap.
 */
package com.rentalia.ui.pdp.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rentalia.R
import com.rentalia.ui.pdp.model.NearByListingInfo
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.XomeLog
import com.rentalia.utils.loadCustomSizeImage
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * context may be null, but infoBalloonDetails dereferences it with !!, so it must be non-null
 * before that method runs.
 */
class PdpViewSimilarPropertiesAdapter(var context: Context?) :
    RecyclerView.Adapter<PdpViewSimilarPropertiesAdapter.SimilarPropertiesCardViewHolder>() {

    /**
     * Assigned only by setCardListData; getItemCount reads it directly, so an adapter attached
     * before data is set throws UninitializedPropertyAccessException on its first layout.
     */
    lateinit var similarPropertiesList: List<NearByListingInfo>
    /**
     * Renames the generated JVM setter so that it does not clash with
     * setListener(SimilarPropertiesCardActionListener), which has the same JVM signature.
     */
    @set:JvmName("assignListener")
    lateinit var listener: SimilarPropertiesCardActionListener
    /**
     * One balloon shared by all cards; each ivInfo tap anchors this same instance below the icon
     * that was tapped.
     */
    var infoBalloon: Balloon? = null

    override fun getItemCount(): Int {
        return similarPropertiesList.size
    }

    /**
     * The HTML text comes from textData. Calling this again replaces the balloon, and because the
     * ivInfo click lambdas read infoBalloon at tap time, cards that are already bound show the new
     * one.
     */
    fun infoBalloonDetails(textData: String) {
        // context must be non-null here, or !! throws. Until this method is called, infoBalloon
        // stays null and tapping ivInfo does nothing.
        this.infoBalloon = Balloon.Builder(context!!)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setWidth(Int.MIN_VALUE)
            .setHeight(Int.MIN_VALUE)
            .setMargin(5)
            .setArrowElevation(5)
            .setElevation(8)
            .setTextGravity(Gravity.START)
            .setPadding(5)
            .setTextIsHtml(true)
            .setTextSize(14f)
            .setCornerRadius(2f)
            .setText(textData)
            .setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(context!!, R.font.museo_300)!!)
            .setTextColor(context?.resources?.getColor(R.color.post_auction_checkout_label)!!)
            .setTextColor(ContextCompat.getColor(context!!, R.color.post_auction_checkout_label))
            .setBackgroundColor(ContextCompat.getColor(context!!, R.color.white))
            .build()
    }


    /**
     * Looks up every child view once, when the row is inflated from map_card_list_row_item.
     * listing is assigned in onBindViewHolder and replaced by the timer runnable, and only bound
     * holders ever reach cardHolders, so the runnable never reads it unset.
     */
    inner class SimilarPropertiesCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var cardLayout: LinearLayout = itemView.findViewById(R.id.map_card_parent_layout)
        var propertyCardView: CardView = itemView.findViewById(R.id.cv_card_row_view)
        var houseImageView: ImageView = itemView.findViewById(R.id.house_property_card_image)
        var priceText: TextView = itemView.findViewById(R.id.tv_bid_amount)
        var heartNotClickedIcon: ImageView = itemView.findViewById(R.id.iv_heart_icon)
        var moneyBagIcon: ImageView = itemView.findViewById(R.id.iv_beg_icon)
        var expressCheckoutIcon: ImageView = itemView.findViewById(R.id.iv_house_icon)
        var newIcon: ImageView = itemView.findViewById(R.id.iv_new_icon)
        var diamondIcon: ImageView = itemView.findViewById(R.id.iv_diamond_luxry_icon)
        var bidStatusText: TextView = itemView.findViewById(R.id.bid_status_type)
        var auctionSaleTransactionTypeText: TextView =
            itemView.findViewById(R.id.tv_auctionSale_Transaction_TypeDisplay)
        var propertyAddressText: TextView = itemView.findViewById(R.id.tv_property_address)
        var auctionTimerText: TextView = itemView.findViewById(R.id.tv_is_Auction_timing)
        var timerText: TextView = itemView.findViewById(R.id.timer_text)
        var auctionStartDateText: TextView = itemView.findViewById(R.id.tv_auction_start_date)
        var auctionEndDateText: TextView = itemView.findViewById(R.id.tv_auction_end_date)
        var disclaimerText: TextView = itemView.findViewById(R.id.tv_image_bottom_disclaimer_text)
        var noBedBathSqftLayout: RelativeLayout =
            itemView.findViewById(R.id.tv_no_bed_bath_sqft_layout)
        var totalNumofBedsText: TextView = itemView.findViewById(R.id.tv_total_no_of_bed)
        var bedsImage: ImageView = itemView.findViewById(R.id.iv_bed)
        var totalNumofBathsText: TextView = itemView.findViewById(R.id.tv_no_of_bath)
        var bathsImage: ImageView = itemView.findViewById(R.id.iv_bath)
        var totalSqftAreaText: TextView = itemView.findViewById(R.id.tv_house_in_sqft)
        var sqftImage: ImageView = itemView.findViewById(R.id.iv_small_house)
        var clockImageView: ImageView = itemView.findViewById(R.id.iv_clock)
        var rlBell: RelativeLayout = itemView.findViewById(R.id.rlBell)
        var ivInfo: ImageView = itemView.findViewById(R.id.ivinfo)
        lateinit var listing: NearByListingInfo


    }

    /**
     * Holders that the timer runnable refreshes; onBindViewHolder adds to it, and both writers and
     * readers synchronize on this list object.
     */
    private val cardHolders = ArrayList<SimilarPropertiesCardViewHolder>()
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the adapter, so
     * the runnable runs on that thread rather than on the Timer thread.
     */
    private val handler = Handler()
    /**
     * Null when no countdown is scheduled. startRemainingTimeTimer cancels any previous timer
     * before replacing it, and onDetachedFromRecyclerView nulls it so that
     * onAttachedToRecyclerView can start it again.
     */
    private var remainingTimeTimer: Timer? = null

    // Refreshes the countdown text of every bound card whose auction is still running.
    @SuppressLint("ClickableViewAccessibility", "LogNotTimber", "SetTextI18n")
    private val updateRemainingTimeRunnable = Runnable {
        // Holds the same lock as onBindViewHolder, so a tick never walks cardHolders while a bind
        // is adding to it.
        synchronized(cardHolders) {
            for (cardHolder in cardHolders) {
                // Only listings that have not ended, have biddingStatus 2 and are not live events
                // get a countdown; every other card has its timer text blanked on each tick.
                if (!cardHolder.listing.hasAuctionEnded && cardHolder.listing.biddingStatus == 2 && !cardHolder.listing.isLiveEvent) {
                    try {

                        // The listing returned by AuctionUtils replaces the holder's copy. If the
                        // call returns null, !! throws into the catch below and the previous
                        // listing stays in place.
                        cardHolder.listing = AuctionUtils.setSimilarPropertiesCardTimer(
                            cardHolder.listing, cardHolder.timerText, null,
                            cardHolder.clockImageView, false
                        )!!
                        Log.e("Response Listing000: ", cardHolder.listing.toString())
                        Log.e("Response000: ", cardHolder.timerText.toString())
                        // Triggers a rebind of every item, so onBindViewHolder runs again and
                        // reassigns each holder's listing from similarPropertiesList.
                        notifyDataSetChanged()

                    } catch (e: Exception) {
                        // A failure for one card is logged, and the loop continues with the
                        // remaining holders.
                        XomeLog.e("FavoriteListAdapter", e.message)
                        Log.e("Response Error111: ", "Error....")
                    }
                } else {
                    cardHolder.timerText.text = ""
                    Log.e("Response Error222: ", "Error....")
                }
            }
        }
    }

    /**
     * attachToRoot is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimilarPropertiesCardViewHolder {
        return SimilarPropertiesCardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.map_card_list_row_item, parent, false)
        )
    }

    @SuppressLint("LogNotTimber")
    fun setCardListData(
        items: List<NearByListingInfo>
    ) {
        // The new list replaces the old one entirely. An empty list shows no cards but still
        // starts the timer.
        this.similarPropertiesList = items
        for (nearByList in similarPropertiesList) {
            // Each item gets its own reading of the current epoch milliseconds, taken when the
            // data arrives.
            nearByList.localTime = Date().time
        }
        startRemainingTimeTimer()
        notifyDataSetChanged()
    }

    /**
     * The first tick fires after 1000 ms and then every 1000 ms on the Timer's background thread.
     * run only posts the runnable, so views are touched on the Handler's thread. Cancelling first
     * keeps this adapter from driving two live timers at once.
     */
    private fun startRemainingTimeTimer() {
        remainingTimeTimer?.cancel()
        remainingTimeTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    handler.post(updateRemainingTimeRunnable)
                }
            }, 1000, 1000)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Restarts only after a detach has cleared the timer, and only once data has been set. A
        // first attach that comes before setCardListData leaves the start to setCardListData.
        if (remainingTimeTimer == null && ::similarPropertiesList.isInitialized) {
            startRemainingTimeTimer()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Stops further ticks; removeCallbacks then drops any tick that was already posted but has
        // not run yet.
        remainingTimeTimer?.cancel()
        remainingTimeTimer = null
        handler.removeCallbacks(updateRemainingTimeRunnable)
    }

    fun setListener(similarPropertiesCardActionListener: SimilarPropertiesCardActionListener) {
        this.listener = similarPropertiesCardActionListener
    }

    /**
     * Changes only the data, not the view. The heart changes on the next bind, when
     * updateFavoriteIcon reads customerListingID. position must be inside the list, or the access
     * throws.
     */
    fun updateCustomerListingId(customerListingId: Int, position: Int) {
        similarPropertiesList[position].customerListingID = customerListingId
    }

    /**
     * A nonzero customerListingID counts as saved and gets the white heart with tag "1"; 0 gets
     * the empty heart with tag "0". For example, customerListingID 4521 gives tag "1", so the next
     * heart tap calls onPropertyUnsaved(4521, null, position).
     */
    fun updateFavoriteIcon(iv: ImageView, position: Int) {
        var customerListingId: Int? = -1
        customerListingId = similarPropertiesList[position].customerListingID
        if (similarPropertiesList[position].customerListingID != 0) {
            iv.setImageResource(R.drawable.icon_white_heart)
            iv.setTag("1")
        } else {
            iv.setImageResource(R.drawable.icon_empty_heart)
            iv.setTag("0")
        }

    }


    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: SimilarPropertiesCardViewHolder, position: Int) {
        // Holders are recycled between listings, so each bind resets every view whose state
        // depends on the item, and it does so under the cardHolders lock.
        synchronized(cardHolders) {

            val item = similarPropertiesList[position]
            holder.listing = item

            holder.cardLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // position is captured at bind time, and the click reads the list entry at that index
            // when tapped.
            holder.itemView.setOnClickListener {
                listener.onPropertyCardClicked(similarPropertiesList[position].listingId.toString())
            }
            holder.propertyCardView.radius = 0.0F
            // A fixed 450 pixels. FrameLayout.LayoutParams takes raw pixels, so this height is not
            // scaled by screen density.
            val maxHeight = 450
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                maxHeight
            )
            holder.houseImageView.layoutParams = params
            holder.houseImageView.loadCustomSizeImage(item.listingImgSrc)


            // The first flag that matches wins. For example, a listing that is both coming soon
            // and showBidAmount shows "Coming Soon..."; with no flag set the price is blank.
            val priceString = when {
                item.isFCLTOpeningBidZero -> "TBD"
                item.isInvalidAuction -> "Invalid Auction"
                item.isComingSoon -> "Coming Soon..."
                item.showBidAmount -> item.bidAmount
                item.showBuyItNow -> item.binPrice
                item.isInactiveAuction -> "Inactive Auction Event"
                else -> ""
            }
            if (item.isOneMoreBidSignalR || item.isOneMoreBid) {
                holder.rlBell.visibility = View.VISIBLE
            } else {
                holder.rlBell.visibility = View.GONE
            }
            holder.ivInfo.setOnClickListener {
                infoBalloon?.showAlignBottom(holder.ivInfo)
            }
            holder.priceText.text = priceString

            holder.heartNotClickedIcon.setOnClickListener {
                val listing = similarPropertiesList[position]
                // Reads the tag that updateFavoriteIcon set during the last bind to choose between
                // unsaving and saving.
                if (holder.heartNotClickedIcon.tag == "1") {
                    listener.onPropertyUnsaved(listing.customerListingID, null, position)
                } else {
                    listener.onPropertySaved(listing.listingId.toString(), position)
                }
            }

            updateFavoriteIcon(holder.heartNotClickedIcon, position)

            // Cleared first so that a recycled card keeps none of the previous listing's text when
            // no branch below sets one, such as an active auction that has started but is not
            // running.
            holder.auctionTimerText.text = ""
            holder.bidStatusText.text = ""
            holder.bidStatusText.visibility = View.VISIBLE

            // Invalid auctions leave both texts empty; their price line already reads "Invalid
            // Auction".
            if (!item.isInvalidAuction) {
                if (item.isComingSoon) {
                    holder.auctionTimerText.text = "Auction Event : Coming Soon"
                    holder.bidStatusText.visibility = View.GONE
                } else if (item.isActiveAuction) {
                    if (item.isLiveEvent) {
                        holder.auctionTimerText.text = "Auction Event :" + item.liveEventStatus
                    } else if (item.isAuctionRunning) {
                        // Running and not-yet-started auctions get only this prefix here; the
                        // countdown itself is written into timerText by the timer runnable.
                        holder.auctionTimerText.text = "Auction Ends In "

                    } else if (!item.hasAuctionStarted) {
                        holder.auctionTimerText.text = "Auction Starts In "

                    }
                } else if (item.isInactiveAuction) {
                    if (item.isLiveEvent) {
                        holder.auctionTimerText.text = "Auction Event : " + item.liveEventStatus
                    } else {
                        holder.auctionTimerText.text = "Auction Event"

                    }
                    holder.bidStatusText.visibility = View.GONE
                } else if (item.isFinishedAuction) {
                    // For live events, a non-empty assetStatus overrides the liveEventStatus
                    // wording. For other events, showOnlyEndDate switches the wording to
                    // Cancelled. For example, a non-live listing with assetStatus "Sold" and
                    // showOnlyEndDate false reads "Auction Event : Ended-" with "Sold" on the next
                    // line.
                    if (item.isLiveEvent) {
                        holder.auctionTimerText.text = if (item.showLiveEventStatus) "Auction Event : Ended-\n" + item.liveEventStatus else "Auction Event : Ended"
                        if (!item.assetStatus.isNullOrEmpty())
                            holder.auctionTimerText.text = "Auction Event : Ended-\n" + item.assetStatus

                    } else if (!item.assetStatus.isNullOrEmpty()) {
                        if (item.showOnlyEndDate) {
                            holder.auctionTimerText.text =
                                "Auction Event : Cancelled-\n" + item.assetStatus
                        } else {
                            holder.auctionTimerText.text =
                                "Auction Event : Ended-\n" + item.assetStatus
                        }
                    } else if (item.showOnlyEndDate) {
                        holder.auctionTimerText.text = "Auction Event : Cancelled"
                    } else {
                        holder.auctionTimerText.text = "Auction Event : Ended"
                    }
                }
            }

            // Each badge is shown or hidden on every bind, so a recycled card never keeps a badge
            // from its previous listing.
            holder.moneyBagIcon.isVisible = item.incentiveText != null
            holder.expressCheckoutIcon.isVisible = item.expressClosingGuaranteed
            holder.newIcon.isVisible = item.isNew
            holder.diamondIcon.isVisible = item.isLuxuryProperty

            if (item.showBidAmount || item.showBuyItNow) {
                // Only "High Bid Received" is reworded; any other bidType is shown as it is. When
                // neither flag is set, the text stays blank from the reset above.
                if (item.bidType == "High Bid Received") {
                    holder.bidStatusText.text = "Highest Bid"
                } else {
                    holder.bidStatusText.text = item.bidType
                }
            }

            // Commercial listings fall back to "Commercial" when they have no display string;
            // other listings use whatever the item holds.
            val saleTransactionTypeDisplay = when {
                item.isCommercialProperty -> item.saleTransactionTypeDisplayString
                    ?: "Commercial"
                else -> item.saleTransactionTypeDisplayString
            }

            // IsOhioFCLT suppresses the auction type, and the branch below then drops the " - "
            // separator. Otherwise the item's own auctionType wins, and the default depends on
            // isLiveEvent. For example, a live commercial listing with no display string and no
            // auctionType reads "Commercial - In Person Auction".
            val auctionType = when {
                item.IsOhioFCLT -> ""
                !item.auctionType.isNullOrEmpty() -> item.auctionType
                item.isLiveEvent -> "In Person Auction"
                else -> "Online Auction"
            }
            if (item.IsOhioFCLT) {
                holder.auctionSaleTransactionTypeText.text = saleTransactionTypeDisplay
            } else {
                holder.auctionSaleTransactionTypeText.text = "$saleTransactionTypeDisplay - $auctionType"
            }

            holder.propertyAddressText.text =
                "${item.unstructuredAddress} ${item.city} ${item.stateOrProvinceCode} ${item.postalCode}"
            // Passing the current typeface keeps its font family and only applies bold.
            holder.propertyAddressText.setTypeface(
                holder.propertyAddressText.typeface, Typeface.BOLD
            )
            // Live events show the end date followed by the live start time. For other events,
            // showOnlyEndDate chooses the end date alone over a start-to-end range. Cards that are
            // not part of an event show no date.
            if (item.isPartOfEvent) {
                if (item.isLiveEvent) {
                    holder.auctionStartDateText.text =
                        "${item.formattedAuctionEndDateWithFullMonth}, ${item.liveAuctionStartTime}"
                } else {
                    if (item.showOnlyEndDate) {
                        holder.auctionStartDateText.text = item.formattedAuctionEndDateWithFullMonth
                    } else {
                        holder.auctionStartDateText.text =
                            "${item.formattedAuctionStartDateWithFullMonth} - ${item.formattedAuctionEndDateWithFullMonth}"
                    }
                }
            } else {
                holder.auctionStartDateText.text = ""
            }

            // The disclaimer is hidden only when the message is null; an empty message still shows
            // an empty, visible view.
            if (item.listingCourtesyMessage != null) {
                holder.disclaimerText.visibility = View.VISIBLE
                holder.disclaimerText.text = item.listingCourtesyMessage
            } else {
                holder.disclaimerText.visibility = View.GONE
            }

            // The row is always visible. Beds, baths and area each hide their text and icon
            // together when their value is null or empty.
            holder.noBedBathSqftLayout.visibility = View.VISIBLE

            if (!item.numberBedrooms.isNullOrEmpty()) {
                holder.totalNumofBedsText.visibility = View.VISIBLE
                holder.bedsImage.visibility = View.VISIBLE
                holder.totalNumofBedsText.text = "${item.numberBedrooms} Beds"
            } else {
                holder.totalNumofBedsText.visibility = View.GONE
                holder.bedsImage.visibility = View.GONE
            }

            if (!item.numberBaths.isNullOrEmpty()) {
                holder.totalNumofBathsText.visibility = View.VISIBLE
                holder.bathsImage.visibility = View.VISIBLE
                holder.totalNumofBathsText.text = "${item.numberBaths} Baths"
            } else {
                holder.totalNumofBathsText.visibility = View.GONE
                holder.bathsImage.visibility = View.GONE
            }

            if (!item.totalArea.isNullOrEmpty()) {
                holder.totalSqftAreaText.visibility = View.VISIBLE
                holder.sqftImage.visibility = View.VISIBLE
                holder.totalSqftAreaText.text = "${item.totalArea} Sq. Ft"
            } else {
                holder.totalSqftAreaText.visibility = View.GONE
                holder.sqftImage.visibility = View.GONE
            }

            // Registers the holder with the set that the timer runnable walks, so its countdown
            // text is refreshed on each tick.
            cardHolders.add(holder)
        }

    }

    /**
     * onPropertyUnsaved receives customerListingID as listingKey, and the adapter passes null for
     * savedPropertyKey. Every position argument is the one captured at bind, which callers can
     * pass back to updateCustomerListingId.
     */
    interface SimilarPropertiesCardActionListener {
        fun onPropertySaved(listingKey: String?, position: Int)
        fun onPropertyUnsaved(listingKey: Int?, savedPropertyKey: Long?, position: Int)
        fun onPropertyCardClicked(listingKey: String)
    }


}
