/*
 * Binds auction listing cards for a map's card list and updates their countdown text once a
 * second. setCardListData stamps each listing with the current time, replaces the list, restarts
 * the timer and rebinds every card. onBindViewHolder fills a card and adds its holder to
 * boundHolders. A java.util.Timer fires every second on its own thread and posts
 * updateRemainingTimeRunnable to the Handler, which walks boundHolders under the same lock that
 * binding uses. Attaching to a RecyclerView restarts the timer, detaching stops it, and card, save
 * and unsave taps are forwarded to MapCardActionListener.
 */
package com.rentalia.ui.searchresult.adapter

import android.graphics.Typeface
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rentalia.R
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.XomeLog
import com.rentalia.utils.loadCustomSizeImage
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel

import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * getItemCount reads the lateinit mapPropertyCardsList, so setCardListData must run before the
 * RecyclerView first asks for items, or Kotlin throws UninitializedPropertyAccessException.
 */
class SearchCardMapCustomAdapter :
    RecyclerView.Adapter<SearchCardMapCustomAdapter.SearchCardMapViewHolder>() {
    /**
     * Every callback goes through ?., so taps are silently dropped until a listener is assigned
     * here or through setListener.
     */
    var mapCardActionListener: MapCardActionListener? = null
    lateinit var mapPropertyCardsList: MutableList<SearchResultPropertyModel.Listing>
    /**
     * Holds the holders that have been bound, which are the only cards the per-second tick
     * touches; it is shared by onBindViewHolder and the runnable, and both lock on this list.
     */
    private val boundHolders = mutableListOf<SearchCardMapViewHolder>()
    /**
     * A no-argument Handler uses the Looper of the thread that builds the adapter, so the runnable
     * runs there; building the adapter on the main thread is what lets the tick touch views.
     */
    private val handler = Handler()
    /**
     * Null before the first start and after detaching; startTimer cancels any previous value
     * before replacing it.
     */
    private var timer: Timer? = null
    override fun getItemCount(): Int {
        return mapPropertyCardsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCardMapViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.map_card_list_row_item, parent, false)
        return SearchCardMapViewHolder(view)
    }
    /**
     * Copies the input into a new mutable list, so later changes to the caller's list don't reach
     * the adapter. Each listing's auctionInfo.localTime is set to the epoch milliseconds read as
     * the loop reaches it.
     */
    fun setCardListData(items: List<SearchResultPropertyModel.Listing>) {
        mapPropertyCardsList = items.toMutableList()
        mapPropertyCardsList.forEach { listing ->
            listing.auctionInfo.localTime = Date().time
        }
        startTimer()
        notifyDataSetChanged()
    }

    /**
     * Cancelling first keeps repeated calls from stacking several timers. The task runs on the
     * Timer's background thread, so it only posts the runnable to the Handler, first after 1000 ms
     * and then every 1000 ms.
     */
    private fun startTimer() {
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    handler.post(updateRemainingTimeRunnable)
                }
            }, 1000, 1000)
        }
    }

    /**
     * Restarts ticking when the adapter is attached again, but only once data exists, because the
     * runnable reads each holder's listing.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (::mapPropertyCardsList.isInitialized) startTimer()
    }

    /**
     * Stops the timer and also removes a runnable that has already been posted, so no tick runs
     * after detaching.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        timer?.cancel()
        timer = null
        handler.removeCallbacks(updateRemainingTimeRunnable)
    }



    /**
     * Chooses the icon from customerListingID: 0 shows the empty heart with tag "0", and any other
     * value shows the white heart with tag "1". The heart's click handler reads this tag to decide
     * between save and unsave.
     */
    fun updateFavoriteIcon(iv: ImageView, position: Int) {
        val favoriteId = mapPropertyCardsList[position].customerListingID
        if (mapPropertyCardsList[position].customerListingID == 0) {
            iv.setImageResource(R.drawable.icon_empty_heart)
            iv.tag = "0"
        } else {
            iv.setImageResource(R.drawable.icon_white_heart)
            iv.tag = "1"
        }
    }

    override fun onBindViewHolder(holder: SearchCardMapViewHolder, position: Int) {
        // Locking boundHolders keeps the tick from iterating the list while this bind adds to it.
        // The click listeners below capture the position as it was at bind time.
        synchronized(boundHolders) {
            var listingResult = mapPropertyCardsList[position]
            holder.listing = listingResult
            holder.itemView.setOnClickListener {
                mapCardActionListener?.onPropertyCardClicked(
                    mapPropertyCardsList[position].listingID.toString()
                )
            }
            if (listingResult.imageFilePath.isNotEmpty()) {
                if (listingResult.imageFilePath != null) {
                    holder.houseImageView.loadCustomSizeImage(listingResult.imageFilePath)
                }
            }
            // The first true condition wins. For example, a listing with isFCLTOpeningBidZero
            // shows "TBD" even when showBidAmount is also true, and a listing that matches no
            // condition shows an empty price.
            val bidAmount =
                if (listingResult.auctionInfo.isFCLTOpeningBidZero)
                    "TBD"
                else if (listingResult.isInvalidAuction)
                    "Invalid Auction"
                else if (listingResult.isComingSoon)
                    "Coming Soon..."
                else if (listingResult.auctionInfo.showBidAmount)
                    listingResult.auctionInfo.bidAmount
                else if (listingResult.auctionInfo.showBuyItNow)
                    listingResult.auctionInfo.binPrice
                else if (listingResult.isInactiveAuction)
                    "Inactive Auction Event"
                else
                    "".toString()
            holder.priceText.text = bidAmount
            // A tag that is neither null nor "0" counts as saved and sends onPropertyUnsaved with
            // customerListingID and savedPropertyKey; otherwise onPropertySaved gets the listingID
            // string. Either way the icon is then redrawn from the list entry's customerListingID
            // as it stands right after the listener call.
            holder.heartNotClickedIcon.setOnClickListener {
                val icFavoriteIcon = holder.heartNotClickedIcon
                val listingId = mapPropertyCardsList[position].listingID.toString()
                val customerListingID = mapPropertyCardsList[position].customerListingID
                if (icFavoriteIcon.tag != null && icFavoriteIcon.tag != "0") {
                    mapCardActionListener?.onPropertyUnsaved(
                        customerListingID, mapPropertyCardsList[position].savedPropertyKey
                        , position
                    )
                    updateFavoriteIcon(icFavoriteIcon, position)
                } else {
                    mapCardActionListener?.onPropertySaved(
                        listingId, position
                    )
                    updateFavoriteIcon(icFavoriteIcon, position)
                }
            }

            updateFavoriteIcon(holder.heartNotClickedIcon, position)
            val fullTimeActiveAuction = "Auction Ends In "
            val fullTimeUpcomingAuction = "Auction Starts In "
            // Holders are reused, so the bid status line is made visible again here; the
            // coming-soon and inactive branches below hide it.
            holder.bidStatusText.visibility = View.VISIBLE
            // Only the first of coming soon, active, inactive and finished that holds sets the
            // auction text.
            if (!listingResult.isInvalidAuction) {
                if (listingResult.isComingSoon) {
                    holder.auctionTimerText.text = "Auction Event : Coming Soon"
                    holder.bidStatusText.visibility = View.GONE
                } else if (listingResult.isActiveAuction) {
                    if (listingResult.auctionInfo.isLiveEvent)
                        holder.auctionTimerText.text =
                            "Auction Event :${listingResult.auctionInfo.liveEventStatus}"
                    else if (listingResult.auctionInfo.isAuctionRunning)
                        holder.auctionTimerText.text = fullTimeActiveAuction
                    else if (listingResult.auctionInfo.hasAuctionStarted.not())
                        holder.auctionTimerText.text = fullTimeUpcomingAuction
                } else if (listingResult.isInactiveAuction) {
                    if (listingResult.auctionInfo.isLiveEvent)
                        holder.auctionTimerText.text =
                            "Auction Event : ${listingResult.auctionInfo.liveEventStatus}"
                    else
                        holder.auctionTimerText.text = "Auction Event"
                    holder.bidStatusText.visibility = View.GONE
                } else if (listingResult.isFinishedAuction) {
                    // For a finished live event, a non-empty assetStatus replaces the
                    // liveEventStatus text. For example, an assetStatus of "Sold" gives "Auction
                    // Event : Ended-\nSold".
                    if (listingResult.auctionInfo.isLiveEvent) {
                        if (listingResult.auctionInfo.showLiveEventStatus)
                            holder.auctionTimerText.text =
                                "Auction Event : Ended-\n${listingResult.auctionInfo.liveEventStatus}"
                        else
                            holder.auctionTimerText.text = "Auction Event : Ended"
                        if (listingResult.auctionInfo.assetStatus.isNullOrEmpty()
                                .not()
                        ) holder.auctionTimerText.text =
                            "Auction Event : Ended-\n${listingResult.auctionInfo.assetStatus}"
                    } else if (listingResult.auctionInfo.assetStatus.isNullOrEmpty().not()) {
                        // When assetStatus is set on a finished non-live auction, showOnlyEndDate
                        // turns "Ended" into "Cancelled"; the same flag chooses between them when
                        // there is no status.
                        if (listingResult.showOnlyEndDate)
                            holder.auctionTimerText.text =
                                "Auction Event : Cancelled-\n${listingResult.auctionInfo.assetStatus}"
                        else
                            holder.auctionTimerText.text =
                                "Auction Event : Ended-\n${listingResult.auctionInfo.assetStatus}"
                    } else {
                        if (listingResult.showOnlyEndDate)
                            holder.auctionTimerText.text = "Auction Event : Cancelled"
                        else
                            holder.auctionTimerText.text = "Auction Event : Ended"
                    }
                }
            }
            // The money bag checks only for null, so an empty incentiveText still shows the icon.
            holder.moneyBagIcon.visibility = if (listingResult.incentiveText != null) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.expressCheckoutIcon.visibility =
                if (listingResult.expressClosingGuaranteed) View.VISIBLE else View.GONE
            holder.newIcon.visibility = if (listingResult.isNewListing) View.VISIBLE else View.GONE
            holder.diamondIcon.visibility =
                if (listingResult.auctionInfo.isLuxury) View.VISIBLE else View.GONE

            // The label changes only when a bid amount or Buy It Now price is shown, and the
            // bidType "High Bid Received" is displayed as "Highest Bid".
            if (listingResult.auctionInfo.showBidAmount || listingResult.auctionInfo.showBuyItNow) {
                if (listingResult.auctionInfo.bidType == "High Bid Received") {
                    holder.bidStatusText.text = "Highest Bid"
                } else {
                    holder.bidStatusText.text = listingResult.auctionInfo.bidType
                }
            }
            // A commercial listing whose display string equals "Commercial" shows that word. Other
            // commercial listings use the transaction type, or "" when it is null.
            var auctionSpecificInfo: String = ""
            if (listingResult.isCommercial) {
                if (listingResult.commercialPropertyTypeDisplayString.equals("Commercial")) {
                    auctionSpecificInfo = "Commercial"
                } else {
                    auctionSpecificInfo = listingResult.auctionSaleTransactionTypeDisplayString ?: ""
                }
            }
            else
            {   auctionSpecificInfo = listingResult.auctionSaleTransactionTypeDisplayString
            }
            // An empty event type falls back to "In Person Auction" for live events and to "Online
            // Auction" for all others.
            var eventTypeDisplay =  listingResult.auctionInfo.eventTypeDisplayString
            if (eventTypeDisplay.length == 0) {
                if (listingResult.auctionInfo.isLiveEvent)
                    eventTypeDisplay = "In Person Auction"
                else
                    eventTypeDisplay = "Online Auction"

            }
            // Ohio FCLT listings show only the transaction type. Other listings get the event type
            // as a suffix: a transaction type "Auction" with an empty event type on a non-live
            // listing becomes "Auction - Online Auction".
            if (listingResult.isOhioFCLT)
            {
                holder.auctionSaleTransactionTypeText.text = auctionSpecificInfo
            }
            else
            {
                auctionSpecificInfo = auctionSpecificInfo + " - " + eventTypeDisplay
                holder.auctionSaleTransactionTypeText.text = auctionSpecificInfo
            }
            // The postal code is appended only when it is non-empty, giving "1 Main St,
            // Springfield, IL" without it and "1 Main St, Springfield, IL, 62701" with it.
            val completeAddress = if (listingResult.postalCode.isNullOrEmpty()) {
                "${listingResult.streetAddress}, ${listingResult.city}, ${listingResult.stateOrProvinceCode}"
            } else {
                "${listingResult.streetAddress}, ${listingResult.city}, ${listingResult.stateOrProvinceCode}, ${listingResult.postalCode}"
            }
            holder.propertyAddressText.text = completeAddress
            holder.propertyAddressText.setTypeface(
                holder.propertyAddressText.typeface,
                Typeface.BOLD
            )

            // For event listings, live events show "end date, live start time", showOnlyEndDate
            // shows just the end date, and every other case shows "start - end". Non-event
            // listings clear the text so a reused holder shows no old date.
            if (listingResult.isPartofEvent) {
                if (listingResult.auctionInfo.isLiveEvent) {
                    val liveAuctionDateyTime  = "${listingResult.auctionInfo.formattedAuctionEndDate}, ${listingResult.auctionInfo.liveAuctionStartTime}"
                    holder.auctionStartDateText.text = liveAuctionDateyTime
                }
                else
                    if (listingResult.showOnlyEndDate) {
                        holder.auctionStartDateText.text = listingResult.auctionInfo.formattedAuctionEndDate
                    }
                    else
                        holder.auctionStartDateText.text = "${listingResult.auctionInfo.formattedAuctionStartDate} - ${listingResult.auctionInfo.formattedAuctionEndDate}"
            } else
            holder.auctionStartDateText.text = ""

            // The disclaimer is shown only for a non-null, non-empty courtesy message and is
            // hidden otherwise.
            if (listingResult.listingCourtesyOfMessage?.isNotEmpty() == true) {
                holder.disclaimerText.visibility = View.VISIBLE
                holder.disclaimerText.text = listingResult.listingCourtesyOfMessage
            } else {
                holder.disclaimerText.visibility = View.GONE
            }
            // Registers the holder so the per-second runnable can refresh its timerText and
            // clockImageView.
            boundHolders.add(holder)
        }
    }

    // Refreshes the countdown of every bound card whose online auction is still running.
    private val updateRemainingTimeRunnable = object : Runnable {
        // A card is refreshed only while its auction has not ended, biddingStatus equals 2 and it
        // is not a live event. AuctionUtils.setListingCardTimer writes the timer text and clock
        // icon and returns the listing stored back on the holder. A null result fails the !!, and
        // the catch logs the exception message. Cards that fail the check get their timer text
        // cleared.
        override fun run() {
            synchronized(boundHolders) {
                for (holder in boundHolders) {
                    if (!holder.listing.auctionInfo.hasAuctionEnded && holder.listing.auctionInfo.biddingStatus == 2 && !holder.listing.auctionInfo.isLiveEvent) {
                        try {
                            holder.listing = AuctionUtils.setListingCardTimer(
                                holder.listing,
                                holder.timerText,
                                null,
                                holder.clockImageView,
                                false
                            )!!
                            notifyDataSetChanged()
                        } catch (e: Exception) {
                            XomeLog.e("FavoriteListAdapter", e.message)
                        }
                    } else {
                        holder.timerText.text = ""
                    }
                }
            }
        }
    }
    /**
     * Same effect as assigning mapCardActionListener directly.
     */
    fun setListener(mapCardActionListener: MapCardActionListener) {
        this.mapCardActionListener = mapCardActionListener
    }

    /**
     * Positions passed to these callbacks are adapter positions captured when the card was bound.
     */
    interface MapCardActionListener {
        fun onPropertyCardClicked(listingID: String)
        fun onPropertySaved(listingID: String?, position: Int)
        fun onPropertyUnsaved(listingID: Int?, savedPropertyKey: Long?, position: Int)
    }

    /**
     * Looks up every child view once when the holder is created. listing is assigned in
     * onBindViewHolder before the holder is added to boundHolders, so the tick only reads holders
     * whose listing is set.
     */
    class SearchCardMapViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        lateinit var listing: SearchResultPropertyModel.Listing
        var houseImageView : ImageView = itemView.findViewById(R.id.house_property_card_image)!!
        var priceText: TextView = itemView.findViewById(R.id.tv_bid_amount)!!
        var heartNotClickedIcon : ImageView = itemView.findViewById(R.id.iv_heart_icon)!!
        var moneyBagIcon: ImageView = itemView.findViewById(R.id.iv_beg_icon)!!
        var expressCheckoutIcon : ImageView = itemView.findViewById(R.id.iv_house_icon)!!
        var newIcon: ImageView = itemView.findViewById(R.id.iv_new_icon)!!
        var diamondIcon: ImageView = itemView.findViewById(R.id.iv_diamond_luxry_icon)!!
        var bidStatusText : TextView = itemView.findViewById(R.id.bid_status_type)!!
        var auctionSaleTransactionTypeText: TextView = itemView.findViewById(R.id.tv_auctionSale_Transaction_TypeDisplay)!!
        var propertyAddressText : TextView = itemView.findViewById(R.id.tv_property_address)!!
        var auctionTimerText : TextView = itemView.findViewById(R.id.tv_is_Auction_timing)!!
        var timerText : TextView = itemView.findViewById(R.id.timer_text)!!
        var auctionStartDateText : TextView = itemView.findViewById(R.id.tv_auction_start_date)!!
        var auctionEndDateText: TextView = itemView.findViewById(R.id.tv_auction_end_date)!!
        var disclaimerText: TextView = itemView.findViewById(R.id.tv_image_bottom_disclaimer_text)!!
        var clockImageView: ImageView = itemView.findViewById(R.id.iv_clock)!!


    }
}
