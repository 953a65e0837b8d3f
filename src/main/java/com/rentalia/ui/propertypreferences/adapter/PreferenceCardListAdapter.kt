/*
 * Binds a list of recently viewed property listings to auction cards in a RecyclerView, choosing
 * each card's image, address, auction status line, price text, badges and bed, bath and area
 * details from the listing's flags. setCardListData swaps in a new list, stamps each listing's
 * auction local time and restarts a one-second Timer that is handed the adapter. onBindViewHolder
 * records every bound holder in holderList, and updateRemainingTimeRunnable walks that list to
 * refresh the countdown text. Both binding and the refresh lock holderList so they never
 * interleave. Attaching and detaching the adapter stops and restarts the timer and drops pending
 * posts of the runnable from the handler.
 */
package com.rentalia.ui.propertypreferences.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rentalia.R
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.XomeLog
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel.RecentViewedPropertiesResponseModel
import java.util.Date
import java.util.Timer
import unnamed.PreferenceCardClickListener
import unnamed.UtilityHelpers
import unnamed.ViewClickDispatcher

/**
 * All constructor properties are vars, so the list, the listener and isFrom can be reassigned
 * after construction; setCardListData and setListener do so.
 */
class PreferenceCardListAdapter(
    var context: Context,
    var cardListPropertyPreference: List<RecentViewedPropertiesResponseModel>,
    var cardActionListener: CardActionListener,
    var isFrom: String
) : RecyclerView.Adapter<PreferenceCardListAdapter.PreferenceViewHolder>() {
    /**
     * Overwritten at the start of every bind, so it always points at the holder bound most
     * recently, not at any particular row.
     */
    lateinit var viewHolder: PreferenceViewHolder
    /**
     * Stays null until infoBalloonDetails runs, and each later call replaces it with a freshly
     * built Balloon.
     */
    var infoBalloon: Balloon? = null
    /**
     * Holds each holder that has been bound at least once, kept unique by the contains check in
     * onBindViewHolder; nothing in this class removes entries, so a recycled holder stays here
     * with whatever listing it was last bound to.
     */
    private val holderList: ArrayList<PreferenceViewHolder> = arrayListOf()
    /**
     * Stays null until startTimer first runs; onAttachedToRecyclerView relies on this and restarts
     * only a timer that has existed before.
     */
    private var timer: Timer? = null

    /**
     * The no-argument Handler constructor ties it to the Looper of the thread that creates the
     * adapter, which is where posted work runs.
     */
    internal val handler: Handler = Handler()

    // Refreshes the countdown text of running online auctions on the bound cards.
    internal val updateRemainingTimeRunnable = Runnable {
        // Takes the same lock as onBindViewHolder so holderList is not changed while this loop
        // walks it.
        synchronized(holderList) {
            holderList.forEach { holder ->
                if (!holder.listing.auctionInfo.hasAuctionEnded && holder.listing.auctionInfo.biddingStatus == 2 && !holder.listing.auctionInfo.isLiveEvent) {
                    try {
                        // AuctionUtils receives the holder's listing, its timer TextView and clock
                        // image, with null and false for the other arguments, and returns a
                        // listing that is stored back on the holder. The !! throws if that result
                        // is null; the catch logs it and leaves holder.listing as it was.
                        val updatedListing =
                            AuctionUtils.setListingCardTimerPreference(
                                holder.listing,
                                holder.timerText,
                                null,
                                holder.clockImageView,
                                false
                            )
                        holder.listing = updatedListing!!

                        // Marks every row as changed, so RecyclerView rebinds the visible rows on
                        // its next layout pass.
                        notifyDataSetChanged()
                    } catch (ex: Exception) {
                        // The exception message may be null; it is passed to the logger as is.
                        XomeLog.e("PreferenceCardListAdapter", ex.message)
                    }
                } else {
                    holder.timerText.text = ""
                }
            }
        }
    }

    /**
     * Follows the current list, so after setCardListData the count is the size of the new list.
     */
    override fun getItemCount(): Int {
        return cardListPropertyPreference.size
    }

    /**
     * Builds a tooltip balloon with a 15-unit arrow on its top edge, aligned to its anchor,
     * showing textData as HTML in the museo_300 font on a white background. It only stores the
     * result in infoBalloon and does not show it. getFont is forced with !!, so an unresolvable
     * font throws here.
     */
    fun infoBalloonDetails(textData: String) {
        val balloon = Balloon.Builder(context)
            .setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.TOP)
        infoBalloon = UtilityHelpers.configureBalloonBuilder(
            balloon, ArrowPositionRules.ALIGN_ANCHOR,
            Int.MIN_VALUE, Int.MIN_VALUE, 5
        )
            .setArrowElevation(5)
            .setElevation(8)
            .setTextGravity(Gravity.START)
            .setPadding(5)
            .setTextIsHtml(true)
            .setTextSize(14f)
            .setCornerRadius(2f)
            .setText(textData)
            .setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, R.font.museo_300)!!)
            .setTextColor(context.resources.getColor(R.color.post_auction_checkout_label))
            .setTextColor(ContextCompat.getColor(context, R.color.post_auction_checkout_label))
            .setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            .build()
    }

    /**
     * Inflates the card row layout with attach set to false, because RecyclerView attaches the
     * returned view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreferenceViewHolder {
        val view = UtilityHelpers.inflateLayout(
            parent, "parent",
            R.layout.preference_page_card_view_row_item, parent, false
        )
        return PreferenceViewHolder(view)
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes the caller makes to that
     * list show through getItemCount and binding.
     */
    fun setCardListData(items: List<RecentViewedPropertiesResponseModel>) {
        cardListPropertyPreference = items
        items.forEach {
            // Each listing gets the epoch milliseconds at the moment it is visited, so the
            // timestamps can differ by the loop's run time.
            it.auctionInfo.localTime = Date().time
        }

        startTimer()
        notifyDataSetChanged()
    }

    /**
     * A cancelled java.util.Timer cannot be reused, so the old one is cancelled and a new one
     * created. This keeps at most one timer per adapter. The task first runs after 1000 ms and
     * then every 1000 ms on the Timer's own background thread.
     */
    private fun startTimer() {
        timer?.cancel()
        timer = Timer()
        timer?.schedule(ShowTimerTask(this), 1000, 1000)
    }

    // A new adapter replaces this one on each list, so the timer stops when it is detached and
    // starts again if it is attached again.
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only restarts when setCardListData has run before; an adapter attached before any data
        // is set starts no timer here.
        if (timer != null) startTimer()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // After cancel the field stays non-null, which is what lets a later attach start a new
        // timer.
        timer?.cancel()
        // Drops any pending posts of the refresh runnable so none run after detaching.
        handler.removeCallbacks(updateRemainingTimeRunnable)
    }

    fun setListener(cardActionListener: CardActionListener) {
        this.cardActionListener = cardActionListener
    }

    /**
     * The lint suppression covers the text built by concatenation and templates in setText calls
     * below.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: PreferenceViewHolder, position: Int) {
        // Shares the holderList lock with updateRemainingTimeRunnable so a refresh never sees a
        // half-bound holder.
        synchronized(holderList) {
            viewHolder = holder
            // Glide loads the remote image only when a path is present; otherwise a bundled
            // placeholder drawable is shown directly.
            if (!cardListPropertyPreference[position].imageFilePath.isNullOrEmpty()) {
                Glide.with(holder.houseImageView.context)
                    .load(cardListPropertyPreference[position].imageFilePath)
                    .into(holder.houseImageView)
            } else {
                holder.houseImageView.setImageResource(R.drawable.photo_coming_soon)
            }
            holder.disclaimerText.text = cardListPropertyPreference[position].listingCourtesyOfMessage
            // Starts from auctionInfo.bidType and visible; branches below may hide it or replace
            // the text with the listing-level bidType.
            holder.bidStatusText.text = cardListPropertyPreference[position].auctionInfo.bidType
            holder.bidStatusText.visibility = View.VISIBLE

            // Parts are joined by commas with no spaces, for example "12 Oak St", "Dayton", "OH",
            // "45402" gives "12 Oak St,Dayton,OH,45402". A null part prints as the word null
            // through the string template.
            holder.propertyAddressText
                .text = "${cardListPropertyPreference[position].streetAddress},${cardListPropertyPreference[position].city},${cardListPropertyPreference[position].stateOrProvinceCode},${cardListPropertyPreference[position].postalCode}"
            // The bell shows if either of the two one-more-bid flags is true.
            if (cardListPropertyPreference[position].auctionInfo.isOneMoreBidSignalR ||
                cardListPropertyPreference[position].auctionInfo.isOneMoreBid
            ) {
                holder.rlBell.visibility = View.VISIBLE
            } else {
                holder.rlBell.visibility = View.GONE
            }

            // The info icon click goes to ViewClickDispatcher with the number 26, the adapter and
            // this holder.
            holder.ivInfo.setOnClickListener(ViewClickDispatcher(26, this, holder))
            // Within a valid auction the flags are tested in the order coming soon, active,
            // inactive, finished, and only the first true one sets the status line.
            if (!cardListPropertyPreference[position].isInvalidAuction) {
                if (cardListPropertyPreference[position].isComingSoon) {
                    holder.auctionTimerText.text = "Auction Event : Coming Soon"
                    holder.bidStatusText.visibility = View.GONE
                } else if (cardListPropertyPreference[position].isActiveAuction) {
                    if (cardListPropertyPreference[position].isLiveEvent) {
                        holder.auctionTimerText
                            .text =
                            "Auction Event :" + cardListPropertyPreference[position].auctionInfo.liveEventStatus
                    } else {
                        // For active online auctions only the label is set here; the countdown
                        // itself goes into timerText through updateRemainingTimeRunnable.
                        if (cardListPropertyPreference[position].auctionInfo.isAuctionRunning) {
                            holder.auctionTimerText.text = "Auction Ends In "
                        } else if (!cardListPropertyPreference[position].auctionInfo.hasAuctionStarted) {
                            holder.auctionTimerText.text = "Auction Starts In "
                        }
                    }
                } else if (cardListPropertyPreference[position].isInactiveAuction) {
                    if (cardListPropertyPreference[position].isLiveEvent) {
                        holder.auctionTimerText
                            .text = "Auction Event : " + cardListPropertyPreference[position].auctionInfo.liveEventStatus
                    } else {
                        holder.auctionTimerText.text = "Auction Event"
                    }
                    holder.bidStatusText.visibility = View.GONE
                } else if (cardListPropertyPreference[position].isFinishedAuction) {
                    // For a finished live event the text is Ended, extended by the live status
                    // when showLiveEventStatus is set. A non-empty assetStatus then overrides
                    // both, for example "Sold" gives "Auction Event : Ended-\nSold".
                    if (cardListPropertyPreference[position].auctionInfo.isLiveEvent) {
                        var eventText = "Auction Event : Ended"
                        if (cardListPropertyPreference[position].auctionInfo.showLiveEventStatus)
                            eventText = "Auction Event : Ended-\n" + cardListPropertyPreference[position].auctionInfo.liveEventStatus

                        holder.auctionTimerText.text = eventText

                        if (!cardListPropertyPreference[position].auctionInfo.assetStatus.isNullOrEmpty()) {
                            holder.auctionTimerText
                                .text = "Auction Event : Ended-\n" + cardListPropertyPreference[position].auctionInfo.assetStatus
                        }
                    } else if (!cardListPropertyPreference[position].auctionInfo.assetStatus.isNullOrEmpty()) {
                        // For non-live finished auctions, showOnlyEndDate picks the Cancelled
                        // wording and otherwise Ended is used, with assetStatus appended on a new
                        // line when present.
                        if (cardListPropertyPreference[position].showOnlyEndDate) {
                            holder.auctionTimerText
                                .text = "Auction Event : Cancelled-\n" + cardListPropertyPreference[position].auctionInfo.assetStatus
                        } else {
                            holder.auctionTimerText
                                .text = "Auction Event : Ended-\n" + cardListPropertyPreference[position].auctionInfo.assetStatus
                        }
                    } else {
                        if (cardListPropertyPreference[position].showOnlyEndDate) {
                            holder.auctionTimerText.text = "Auction Event : Cancelled"
                        } else {
                            holder.auctionTimerText.text = "Auction Event : Ended"
                        }
                    }
                }
            }
            // Each badge is shown or hidden on every bind, so a recycled card never keeps a badge
            // from its previous listing.
            holder.moneyBagIcon
                .visibility = if (cardListPropertyPreference[position].incentiveText != null) View.VISIBLE else View.GONE
            holder.expressCheckoutIcon
                .visibility = if (cardListPropertyPreference[position].expressClosingGuaranteed) View.VISIBLE else View.GONE
            holder.newIcon
                .visibility = if (cardListPropertyPreference[position].isNewListing) View.VISIBLE else View.GONE
            holder.diamondIcon.visibility =
                if (cardListPropertyPreference[position].auctionInfo.isLuxury) View.VISIBLE else View.GONE

            // When the listing-level bid amount or buy-it-now flag is set, the status text
            // switches to the listing's own bidType, relabeling "High Bid Received" as "Highest
            // Bid".
            if (cardListPropertyPreference[position].showBidAmount || cardListPropertyPreference[position].showBuyItNow) {
                if (cardListPropertyPreference[position].bidType == "High Bid Received") {
                    holder.bidStatusText.text = "Highest Bid"
                } else {
                    holder.bidStatusText.text = cardListPropertyPreference[position].bidType
                }
            }
            // Commercial listings fall back to "Commercial" when no display string exists;
            // non-commercial listings may leave this null, which the template below prints as
            // null.
            val listingAuctionTransactionType: String? =
                if (cardListPropertyPreference[position].isCommercial) {
                    if (cardListPropertyPreference[position].auctionSaleTransactionTypeDisplayString != null) {
                        cardListPropertyPreference[position].auctionSaleTransactionTypeDisplayString
                    } else {
                        "Commercial"
                    }
                } else
                    cardListPropertyPreference[position].auctionSaleTransactionTypeDisplayString

            // The event type display string wins when non-empty; otherwise isActiveLiveAuction
            // true gives "In Person Auction" and false gives "Online Auction".
            var liveOnlineStr: String?
            if (!cardListPropertyPreference[position].eventTypeDisplayString.isNullOrEmpty()) {
                liveOnlineStr = cardListPropertyPreference[position].eventTypeDisplayString
            } else {
                val isOnline = cardListPropertyPreference[position].isActiveLiveAuction
                liveOnlineStr = if (isOnline) "In Person Auction" else "Online Auction"
            }
            // Ohio FCLT listings show the transaction type alone; others show both parts, for
            // example "Commercial - Online Auction".
            if (cardListPropertyPreference[position].isOhioFCLT)
                holder.auctionSaleTransactionTypeText.text = listingAuctionTransactionType
            else {
                holder.auctionSaleTransactionTypeText
                    .text = "$listingAuctionTransactionType - $liveOnlineStr"
            }
            // The date line is filled only for listings in an event: live events show start date
            // and live start time, showOnlyEndDate shows the end date alone, and the rest show
            // "start - end". Other listings get an empty line.
            if (cardListPropertyPreference[position].isPartofEvent) {
                if (cardListPropertyPreference[position].auctionInfo.isLiveEvent) {
                    holder.auctionStartDateText
                        .text =
                        cardListPropertyPreference[position].auctionInfo.formattedAuctionStartDate + ", " +
                                cardListPropertyPreference[position].auctionInfo.liveAuctionStartTime
                } else if (cardListPropertyPreference[position].showOnlyEndDate) {
                    holder.auctionStartDateText
                        .text = cardListPropertyPreference[position].auctionInfo.formattedAuctionEndDate
                } else {
                    holder.auctionStartDateText.text =
                        cardListPropertyPreference[position].auctionInfo.formattedAuctionStartDate + " - " +
                                cardListPropertyPreference[position].auctionInfo.formattedAuctionEndDate
                }
            } else {
                holder.auctionStartDateText.text = ""
            }
            // viewHolder equals holder at this point, because it was assigned at the top of this
            // bind. The listener captures the position as of this bind together with 0, while the
            // card root below gets 1.
            viewHolder.heartnotClickedImg.setOnClickListener(
                PreferenceCardClickListener(
                    this, position,
                    0
                )
            )
            // Sets the heart icon and its tag from this listing's saved state.
            updateFavoriteIcon(viewHolder.heartnotClickedImg, position)
            // Beds, baths and area each show their icon and text only when the value is non-empty,
            // for example numberBedrooms "3" shows "3 Beds".
            holder.noBedBathSqftLayout.visibility = View.VISIBLE
            if (!cardListPropertyPreference[position].numberBedrooms.isNullOrEmpty()) {
                holder.totalNumofBedsText.visibility = View.VISIBLE
                holder.bedsImage.visibility = View.VISIBLE
                holder.totalNumofBedsText
                    .text = "${cardListPropertyPreference[position].numberBedrooms} Beds"
            } else {
                holder.totalNumofBedsText.visibility = View.GONE
                holder.bedsImage.visibility = View.GONE
            }
            if (!cardListPropertyPreference[position].numberBaths.isNullOrEmpty()) {
                holder.totalNumofBathsText.visibility = View.VISIBLE
                holder.bathsImage.visibility = View.VISIBLE
                holder.totalNumofBathsText
                    .text = "${cardListPropertyPreference[position].numberBaths} Baths"
            } else {
                holder.totalNumofBathsText.visibility = View.GONE
                holder.bathsImage.visibility = View.GONE
            }
            if (!cardListPropertyPreference[position].totalAreaHigh.isNullOrEmpty()) {
                holder.totalSqftAreaText.visibility = View.VISIBLE
                holder.sqftImage.visibility = View.VISIBLE
                holder.totalSqftAreaText
                    .text = "${cardListPropertyPreference[position].totalAreaHigh} Sq. Ft"
            } else {
                holder.totalSqftAreaText.visibility = View.GONE
                holder.sqftImage.visibility = View.GONE
            }

            // An FCLT zero opening bid shows the tbd string ahead of every other case. Otherwise
            // the first true case wins among invalid, coming soon, bid amount, buy-it-now price
            // and inactive, and if none applies the price stays empty.
            var bidAmount = ""
            if (cardListPropertyPreference[position].auctionInfo.isFCLTOpeningBidZero) {
                bidAmount = context.getString(R.string.tbd)
            } else {
                if (cardListPropertyPreference[position].isInvalidAuction) {
                    bidAmount = "Invalid Auction"
                } else if (cardListPropertyPreference[position].isComingSoon) {
                    bidAmount = "Coming Soon..."
                } else if (cardListPropertyPreference[position].auctionInfo.showBidAmount) {
                    bidAmount = cardListPropertyPreference[position].auctionInfo.bidAmount
                } else if (cardListPropertyPreference[position].auctionInfo.showBuyItNow) {
                    bidAmount = cardListPropertyPreference[position].auctionInfo.binPrice
                } else if (cardListPropertyPreference[position].isInactiveAuction) {
                    bidAmount = "Inactive Auction Event"
                }
            }
            holder.priceText.text = bidAmount
            holder.cardRootView.setOnClickListener(
                PreferenceCardClickListener(
                    this,
                    position,
                    1
                )
            )
            // listing is set before the holder is added to holderList, so the lateinit property is
            // always initialized when the refresh runnable reads it.
            holder.listing = cardListPropertyPreference[position]
            if (!holderList.contains(holder)) holderList.add(holder)
        }
    }

    /**
     * A non-zero customerListingID counts as saved and gets the white heart with tag "1"; zero
     * gets the empty heart with tag "0", so the tag carries the current state on the view itself.
     */
    fun updateFavoriteIcon(iv: ImageView, position: Int) {
        val customerListingId = cardListPropertyPreference[position].customerListingID
        if (cardListPropertyPreference[position].customerListingID != 0) {
            iv.setImageResource(R.drawable.icon_white_heart)
            iv.tag = "1"
        } else {
            iv.setImageResource(R.drawable.icon_empty_heart)
            iv.tag = "0"
        }
    }

    /**
     * Callbacks for saving and unsaving a card's property. Saving passes a String listing key;
     * unsaving passes an Int listing key and a Long saved-property key. Both pass the position and
     * a Boolean.
     */
    interface CardActionListener {
        fun onPropertySaved(listingKey: String?, position: Int, isFrom: Boolean)

        fun onPropertyUnsaved(
            listingKey: Int?, savedPropertyKey: Long?,
            position: Int, isFrom: Boolean
        )
    }


    /**
     * Looks up every view once, when the holder is created, with hard casts, so a missing id or a
     * different view type throws at that point. Several properties resolve the same id and
     * therefore name the same view, for example heartNotClickedIcon and heartnotClickedImg, or
     * auctionTimerText and auctionStatusSectionText.
     */
    class PreferenceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Assigned at the end of each bind and replaced by the refresh runnable with the listing
         * AuctionUtils returns.
         */
        lateinit var listing: RecentViewedPropertiesResponseModel
        var cardRootView: LinearLayout = itemView.findViewById<View>(R.id.cardRootView) as LinearLayout
        var houseImageView: ImageView = itemView.findViewById<View>(R.id.house_property_card_image) as ImageView
        var priceText: TextView =
            itemView.findViewById<View>(R.id.tv_bid_amount_preference_page) as TextView
        var heartNotClickedIcon = itemView.findViewById<View>(R.id.iv_heart_icon) as ImageView
        var moneyBagIcon: ImageView = itemView.findViewById<View>(R.id.iv_beg_icon) as ImageView
        var expressCheckoutIcon: ImageView = itemView.findViewById<View>(R.id.iv_house_icon) as ImageView
        var newIcon: ImageView = itemView.findViewById<View>(R.id.iv_new_icon) as ImageView
        var diamondIcon: ImageView =
            itemView.findViewById<View>(R.id.iv_diamond_luxry_icon) as ImageView
        var bidStatusText: TextView =
            itemView.findViewById<View>(R.id.tv_bid_status_type_preference_page) as TextView
        var auctionSaleTransactionTypeText: TextView =
            itemView.findViewById<View>(R.id.tv_auctionSale_transaction_preference_page) as TextView
        var propertyAddressText: TextView =
            itemView.findViewById<View>(R.id.tv_property_address_prefrence_page) as TextView
        var auctionTimerText: TextView =
            itemView.findViewById<View>(R.id.tv_is_Auction_timing_preference_page) as TextView
        var timerText: TextView =
            itemView.findViewById<View>(R.id.tv_timer_text_preference_page) as TextView
        var auctionStartDateText: TextView =
            itemView.findViewById<View>(R.id.tv_auction_start_date) as TextView
        var hypenText: TextView =
            itemView.findViewById<View>(R.id.tv_hypen) as TextView
        var auctionEndDateText: TextView =
            itemView.findViewById<View>(R.id.tv_auction_end_date) as TextView
        var disclaimerText: TextView =
            itemView.findViewById<View>(R.id.tv_image_bottom_disclaimer_text) as TextView
        var totalNumofBedsText: TextView =
            itemView.findViewById<View>(R.id.tv_total_no_of_bed_preference_page) as TextView
        var totalNumofBathsText: TextView =
            itemView.findViewById<View>(R.id.tv_no_of_bath_preference_page) as TextView
        var totalSqftAreaText: TextView =
            itemView.findViewById<View>(R.id.tv_house_in_sqft_preference_page) as TextView
        var auctionStatusSectionText: TextView =
            itemView.findViewById<View>(R.id.tv_is_Auction_timing_preference_page) as TextView
        var heartnotClickedImg: ImageView = itemView.findViewById<View>(R.id.iv_heart_icon) as ImageView
        var begIconImage: ImageView = itemView.findViewById<View>(R.id.iv_beg_icon) as ImageView
        var houseIconImage: ImageView = itemView.findViewById<View>(R.id.iv_house_icon) as ImageView
        var newIconImage: ImageView = itemView.findViewById<View>(R.id.iv_new_icon) as ImageView
        var diamondIconImage: ImageView =
            itemView.findViewById<View>(R.id.iv_diamond_luxry_icon) as ImageView
        var noBedBathSqftLayout: RelativeLayout =
            itemView.findViewById<View>(R.id.tv_no_bed_bath_sqft_layout) as RelativeLayout
        var bedsImage: ImageView = itemView.findViewById<View>(R.id.iv_bed) as ImageView
        var bathsImage: ImageView = itemView.findViewById<View>(R.id.iv_bath) as ImageView
        var sqftImage: ImageView = itemView.findViewById<View>(R.id.iv_small_house) as ImageView
        /**
         * Resolves the same id as sqftImage, so the clock image the refresh runnable passes to
         * AuctionUtils is the same view as the area icon.
         */
        var clockImageView: ImageView = itemView.findViewById<View>(R.id.iv_small_house) as ImageView
        var rlBell: RelativeLayout = itemView.findViewById<View>(R.id.rlBell) as RelativeLayout
        var ivInfo: ImageView = itemView.findViewById<View>(R.id.ivinfo) as ImageView
    }
}
