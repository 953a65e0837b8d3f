/*
 * Turns search-result listings into cards in a RecyclerView, with a progress row at the end while
 * another page loads. Listings arrive through setCardListData, which replaces the list and
 * restarts a one-second Timer, or through addItems, which appends to it. onBindViewHolder maps
 * each listing's flags to price, sale type, status, dates, icons and a rebuilt row of label chips.
 * Each bound card holder is recorded in a shared list, and the Timer's runnable walks that list on
 * the handler's thread to refresh countdown text; binding and the tick both lock the list.
 * addLoading and removeLoading add and drop the trailing progress entry, and setListener must
 * supply the callback objects before anything reads them.
 */
package com.rentalia.ui.searchresult.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.chip.ChipGroup
import com.rentalia.R
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.XomeLog
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.SearchResultPropertyModel

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.TimerTask

import unnamed.SearchCardClickListener
import unnamed.UtilityHelpers

/**
 * Two view types share one list: listing cards, and a single progress footer that takes the last
 * slot only while the loading flag is set. The context passed in supplies strings, fonts, colors
 * and preferences, and it is used to build the label chips.
 */
class SearchCardListCustomAdapter(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True between addLoading and removeLoading; getItemViewType reads it to decide whether the
     * last slot is the footer.
     */
    private var loading: Boolean = false
    /**
     * Written directly or through isSuspendedUser.
     */
    var isSuspended: Boolean = false
    /**
     * Holds the tooltip most recently built by infoBalloonDetails; it stays null until that method
     * is first called.
     */
    var infoBallon: Balloon? = null
    /**
     * Declared lateinit, so reading it before setListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listingCardActionListener: ListingCardActionListener
    /**
     * Stored by setListener alongside the card action listener, and the same lateinit rule
     * applies.
     */
    private lateinit var auctionStatusListener: NewListingDetailFragment.AuctionStatusListener
    /**
     * Reassigned to each listing holder as it is bound, so it always refers to the most recent
     * ITEM bind. The no-argument updateFavoriteIcon acts on this holder, and reading it before the
     * first bind throws.
     */
    lateinit var viewHolder: SearchCardListViewHolder


    /**
     * ITEM and LOADING are the two values getItemViewType returns and onCreateViewHolder switches
     * on.
     */
    companion object {
        private const val ITEM = 0
        private const val LOADING = 1
        /**
         * Shared by every adapter instance, not held per card. addLoading and the no-argument
         * updateFavoriteIcon read it, while methods with their own position parameter shadow it.
         */
        var position = 0
    }

    /**
     * Backing list for every position; while loading is true it holds one extra trailing entry.
     */
    var itemList: MutableList<SearchResultPropertyModel.Listing> = ArrayList()
    /**
     * Appends a page and redraws everything. Unlike setCardListData, it neither restamps localTime
     * nor restarts the timer.
     */
    fun addItems(items: List<SearchResultPropertyModel.Listing>) {
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The flag is set first so that, when RecyclerView asks about the new last slot after
     * notifyItemInserted, getItemViewType reports LOADING.
     */
    fun addLoading() {
        loading = true
        // The footer needs an entry in the list, so this adds the listing at the shared companion
        // position again as a second reference. For example, with 20 listings and position 0 the
        // list grows to 21 and index 20 repeats index 0. An empty list makes this index throw.
        itemList.add(this.itemList[position])
        notifyItemInserted(itemList.size - 1)
    }

    /**
     * Leaves the loading flag and the running timer as they are.
     */
    fun clear() {
        itemList.clear()
        notifyDataSetChanged()
    }

    /**
     * Indexes the list directly, so an out-of-range position throws instead of returning null;
     * removeLoading relies on catching that exception.
     */
    fun getItem(position: Int): SearchResultPropertyModel.Listing? {
        return itemList[position]
    }

    /**
     * While loading is true, the count includes the footer entry.
     */
    override fun getItemCount(): Int {
        return if (itemList == null) 0 else itemList.size
    }

    /**
     * Only the last index can be the footer. For example, 10 listings plus the footer give 11
     * entries: position 10 returns LOADING and positions 0 to 9 return ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if (loading && position == itemList.size - 1 && loading) LOADING else ITEM
    }

    /**
     * Every holder bound as ITEM is appended here, and both binding and the timer tick lock on
     * this list. Only listing holders are ever added, which is what lets updateRunnable cast it.
     */
    private val holders: ArrayList<RecyclerView.ViewHolder> = ArrayList()

    /**
     * Builds a top-arrow tooltip from HTML text in the museo_300 font and stores it in infoBallon,
     * replacing any earlier one; showing it is left to the caller. The !! on the font lookup
     * throws if that font cannot be loaded.
     */
    fun infoBalloonDetails(textData: String) {
        infoBallon = UtilityHelpers.configureBalloonBuilder(Balloon.Builder(context.applicationContext).setArrowSize(15)
            .setArrowOrientation(ArrowOrientation.TOP), ArrowPositionRules.ALIGN_ANCHOR,
            Int.MIN_VALUE,
            Int.MIN_VALUE,
            5)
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
            .setTextColor(ContextCompat.getColor(context.applicationContext,
                R.color.post_auction_checkout_label))
            .setBackgroundColor(ContextCompat.getColor(context.applicationContext,
                R.color.white)).build()
    }

    /**
     * Fills one row. RecyclerView reuses holders, so most views that depend on the listing are
     * written on each bind, including resets to GONE, and the chip group is cleared before chips
     * are added.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ITEM -> {
                // Binding holds the same lock as updateRunnable, so the tick never walks holders
                // while a card is half bound or while the list is being appended to.
                synchronized(holders) {
                    viewHolder = holder as SearchCardListViewHolder
                    // The holder keeps its own reference to the listing, so the timer tick can
                    // read auction state without knowing a position.
                    viewHolder.listing = itemList[position]

                    // The bell row is shown when either flag is set on the auction info.
                    if (itemList[position].auctionInfo.isOneMoreSignalR ||
                        itemList[position].auctionInfo.isOneMoreBid
                    ) {
                        holder.rlBell.visibility = View.VISIBLE
                    } else {
                        holder.rlBell.visibility = View.GONE
                    }

                    // Hidden first so that a recycled card does not keep a previous listing's
                    // percentage. A non-null value then shows it; for example, 85 becomes "85%
                    // Match".
                    holder.matchPercentageTextView.visibility = View.GONE
                    itemList[position].matchPercentage?.let {
                        holder.matchPercentageTextView.visibility = View.VISIBLE
                        holder.matchPercentageTextView.text =
                            "${it}% Match"
                    }

                    // A null or empty path shows the static placeholder. Otherwise Glide loads the
                    // path, showing the same placeholder while it loads and not_found_image if the
                    // load fails.
                    if (itemList[position].imageFilePath == null || itemList[position].imageFilePath.isEmpty()) {
                        holder.houseImageView.setImageResource(R.drawable.photo_coming_soon)
                    } else {
                        Glide.with(holder.houseImageView.context)
                            .load(itemList[position].imageFilePath)
                            .placeholder(R.drawable.photo_coming_soon)
                            .error(R.drawable.not_found_image)
                            .into(holder.houseImageView)
                    }

                    // Sets the heart from customerListingID at this position; see the two-argument
                    // updateFavoriteIcon.
                    updateFavoriteIcon(
                        viewHolder.heartNotClickedImg, position)

                    // Bold is applied on each bind, on top of the current typeface.
                    holder.priceText.setTypeface(holder.priceText.typeface, Typeface.BOLD)
                    // Visible by default; only the invalid, coming-soon and inactive branches
                    // below hide it.
                    holder.bidStatusText.visibility = View.VISIBLE
                    // The branches are tried in this order: invalid, coming soon, bid amount,
                    // buy-it-now price, inactive, then a fallback showing the tbd or _0 string. A
                    // listing that is both invalid and has a bid amount therefore shows "Invalid
                    // Auction".
                    if (itemList[position].isInvalidAuction) {
                        holder.priceText.setText("Invalid Auction")
                        holder.bidStatusText.visibility = View.GONE
                    } else if (itemList[position].isComingSoon) {
                        holder.priceText.setText("Coming Soon...")
                        holder.bidStatusText.visibility = View.GONE
                    } else if (itemList[position].auctionInfo.showBidAmount) {
                        // An empty amount or the exact string "$0" counts as no amount. The
                        // comparison is on exact text, so "$0.00" is shown as it stands. With no
                        // amount, isFCLTOpeningBidZero chooses between the tbd and _0 strings.
                        if (itemList[position].auctionInfo.bidAmount.isEmpty() || itemList[position].auctionInfo.bidAmount.compareTo(
                                "\$0") == 0
                        ) {
                            if (itemList[position].auctionInfo.isFCLTOpeningBidZero) {
                                holder.priceText.text = context.getString(R.string.tbd)
                            } else {
                                holder.priceText.text = context.getString(R.string._0)
                            }
                        } else {
                            holder.priceText.text =
                                itemList[position].auctionInfo.bidAmount
                        }
                    } else if (itemList[position].auctionInfo.showBuyItNow) {
                        // Applies the same rule as the bid amount to the buy-it-now price.
                        if (itemList[position].auctionInfo.binPrice.isEmpty() || itemList[position].auctionInfo.binPrice.compareTo(
                                "\$0") == 0
                        ) {
                            if (itemList[position].auctionInfo.isFCLTOpeningBidZero) {
                                holder.priceText.text = context.getString(R.string.tbd)
                            } else {
                                holder.priceText.text = context.getString(R.string._0)
                            }
                        } else {
                            holder.priceText.text =
                                itemList[position].auctionInfo.binPrice
                        }
                    } else if (itemList[position].isInactiveAuction) {
                        holder.priceText.text = "Inactive Auction Event"
                        holder.bidStatusText.visibility = View.GONE
                    } else {
                        if (itemList[position].auctionInfo.isFCLTOpeningBidZero) {
                            holder.priceText.text = context.getString(R.string.tbd)
                        } else {
                            holder.priceText.text = context.getString(R.string._0)
                        }
                    }

                    // Bid status text is written only when the bid or buy-it-now flag is set. The
                    // phrase "High Bid Received" is shortened to "Highest Bid", and any other
                    // value is shown as it stands.
                    if (itemList[position].auctionInfo.showBidAmount || itemList[position].auctionInfo.showBuyItNow) {
                        try {
                            if (itemList[position].auctionInfo.bidType.equals("High Bid Received"))
                                holder.bidStatusText.text = "Highest Bid"
                            else
                                holder.bidStatusText.text =
                                    itemList[position].auctionInfo.bidType

                        } catch (e: java.lang.Exception) {
                            Log.e("Exception", e.message!!)
                        }
                    }

                    // Any exception in the string handling below is printed and ends the rest of
                    // this block, so the bankruptcy label and the sale-type text keep whatever
                    // they held before.
                    try {
                        var saleType: String = ""
                        // Non-commercial listings use their transaction type string. Commercial
                        // listings whose property type string equals "Commercial" use that word.
                        // Other commercial listings fall back to the transaction type, or to an
                        // empty string when it is null.
                        saleType = if (!itemList[position].isCommercial) {
                            itemList[position].auctionSaleTransactionTypeDisplayString
                        } else if (itemList[position].commercialPropertyTypeDisplayString != null
                            && itemList[position].commercialPropertyTypeDisplayString.equals(
                                "Commercial")) {
                            "Commercial"
                        } else {
                            if (itemList[position].auctionSaleTransactionTypeDisplayString != null) {
                                itemList[position].auctionSaleTransactionTypeDisplayString
                            } else
                                ""
                        }

                        // The bankruptcy-trustee label is shown only for listings with isBkHub
                        // set.
                        if (!itemList[position].isBkHub)
                            holder.tvBankrupcy.visibility = View.GONE else
                            holder.tvBankrupcy.visibility = View.VISIBLE

                        var eventType: String = ""
                        // The event type is empty for isOhioFCLT listings. Otherwise it is the
                        // explicit display string when that is present and non-empty, and else it
                        // is derived from isLiveEvent.
                        eventType = if (itemList[position].isOhioFCLT) {
                            ""
                        } else if (itemList[position].auctionInfo.eventTypeDisplayString != null
                            && itemList[position].auctionInfo.eventTypeDisplayString.isNotEmpty()
                        ) {
                            itemList[position].auctionInfo.eventTypeDisplayString
                        } else {
                            if (itemList[position].auctionInfo.isLiveEvent) {
                                "In Person Auction"
                            } else {
                                "Online Auction"
                            }
                        }

                        // Commercial listings (matched ignoring case) and isOhioFCLT listings show
                        // the sale type alone. The rest show both parts; for example, sale type
                        // "Auction" with an online event gives "Auction - Online Auction".
                        if (saleType.equals("Commercial", false)) {
                            holder.auctionSaleTransactionTypeDisplay.text = saleType
                        } else if (itemList[position].isOhioFCLT) {
                            holder.auctionSaleTransactionTypeDisplay.text = saleType
                        } else {
                            holder.auctionSaleTransactionTypeDisplay.text = "$saleType - $eventType"
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The postal code is appended only when it is non-null and non-empty, giving
                    // "street, city, state, postal" or "street, city, state".
                    if (itemList[position].postalCode != null && itemList[position].postalCode.isNotEmpty())
                        holder.propertyAddessText.text =
                            itemList[position].streetAddress + ", " + itemList[position].city + ", " + itemList[position].stateOrProvinceCode + ", " + itemList[position].postalCode
                    else
                        holder.propertyAddessText.text =
                            itemList[position].streetAddress + ", " + itemList[position].city + ", " + itemList[position].stateOrProvinceCode

                    holder.propertyAddessText.setTypeface(holder.propertyAddessText.getTypeface(), Typeface.BOLD)

                    // Cleared first because chips are added on every bind, and without this a
                    // recycled card would pile up earlier listings' labels. The chips then appear
                    // in the order of the checks below.
                    holder.marketingLabelsGroup.removeAllViews()
                    // Most labels below are shown in two ways: a fixed TextView in the row is
                    // toggled, and a new TextView chip with its own background, style, color and
                    // 10-pixel padding is added to the group.
                    if (itemList[position].isFirstLookPeriod) {
                        holder.firstLookText.visibility = View.VISIBLE

                        val firstLook = TextView(context)
                        firstLook.setBackgroundResource(R.drawable.rectangle_shape_with_blice_blue)
                        firstLook.text = "First Look"
                        firstLook.setTextAppearance(R.style.MarkertingLabelChipText)

                        firstLook.setTextColor(Color.parseColor("#2978b5"))
                        firstLook.setPadding(10, 10, 10, 10)
                        holder.marketingLabelsGroup.addView(firstLook)

                    } else {
                        holder.firstLookText.visibility = View.GONE
                    }

                    // A non-empty reserve shows "Reserve " followed by the value, both in the
                    // fixed label and as a chip.
                    if (itemList[position].auctionInfo.reserve != null && itemList[position].auctionInfo.reserve.isNotEmpty()) {
                        holder.reservePriceText.visibility = View.VISIBLE
                        holder.reservePriceText.text =
                            "Reserve " + itemList[position].auctionInfo.reserve

                        val reserveAmount = TextView(context)
                        reserveAmount.setBackgroundResource(R.drawable.reactangle_reserve_amount_brown_boader)
                        reserveAmount.text =
                            "Reserve " + itemList[position].auctionInfo.reserve
                        reserveAmount.setTextAppearance(R.style.MarkertingLabelChipText)

                        reserveAmount.setTextColor(Color.parseColor("#a35709"))
                        reserveAmount.setPadding(10, 10, 10, 10)
                        holder.marketingLabelsGroup.addView(reserveAmount)

                    } else {
                        // With no reserve, cashOnlyText is set here, but the financeable check
                        // below writes it again on every path.
                        holder.reservePriceText.visibility = View.GONE
                        if (itemList[position].isOhioFCLT)
                            holder.cashOnlyText.visibility = View.GONE else
                            holder.cashOnlyText.visibility = View.VISIBLE
                    }

                    // This check decides cashOnlyText's final visibility: hidden for financeable
                    // or isOhioFCLT listings, and shown otherwise. Only the shown case adds a
                    // cash-only chip.
                    if (itemList[position].isFinanceable) {
                        holder.financiableText.visibility = View.VISIBLE
                        holder.cashOnlyText.visibility = View.GONE

                        val finance = TextView(context)
                        finance.setBackgroundResource(R.drawable.reactangle_shape_with_orange_stroke)
                        finance.text = context.getString(R.string.financing_available)
                        finance.setTextAppearance(R.style.MarkertingLabelChipText)
                        finance.setTextColor(Color.parseColor("#D84727"))
                        finance.setPadding(10, 10, 10, 10)
                        holder.marketingLabelsGroup.addView(finance)

                    } else {
                        holder.financiableText.visibility = View.GONE
                        if (itemList[position].isOhioFCLT)
                            holder.cashOnlyText.visibility = View.GONE else {

                            holder.cashOnlyText.visibility = View.VISIBLE

                            val cash = TextView(context)
                            cash.setBackgroundResource(R.drawable.reactangle_orage_shape)
                            cash.text = context.getString(R.string.cash_only)
                            cash.setTextAppearance(R.style.MarkertingLabelChipText)
                            cash.setTextColor(Color.parseColor("#ffff8800"))
                            cash.setPadding(10, 10, 10, 10)
                            holder.marketingLabelsGroup.addView(cash)
                        }
                    }

                    // The specialty-financing chip needs both the "isLendingPartnersEnabled"
                    // preference and the listing flag. The preference defaults to false when
                    // absent and is read from the default SharedPreferences on every bind.
                    if (((PreferenceManager.getDefaultSharedPreferences(
                            context.applicationContext)).getBoolean("isLendingPartnersEnabled",
                            false))) {
                        if (itemList[position].isLendingPartnersAvailable) {
                            val identifier = TextView(context)
                            identifier.setBackgroundResource(R.drawable.rectangle_speciality_financing_green_shape)
                            identifier.text =
                                context.resources.getString(R.string.specialty_financing)
                            identifier.setTextAppearance(R.style.MarkertingLabelChipText)
                            identifier.setTextColor(Color.parseColor("#00AA55"))
                            identifier.setPadding(10, 10, 10, 10)
                            holder.marketingLabelsGroup.addView(identifier)
                        }
                    }

                    // The reported-vacant label and chip follow the auction info flag directly.
                    if (itemList[position].auctionInfo.reportedVacant) {
                        holder.reportedVacantText.visibility = View.VISIBLE

                        val reportedVacant = TextView(context)
                        reportedVacant.setBackgroundResource(R.drawable.reactangle_shape_with_dark_black)
                        reportedVacant.text = context.getString(R.string.reported_vacant)
                        reportedVacant.setTextAppearance(R.style.MarkertingLabelChipText)
                        reportedVacant.setTextColor(Color.parseColor("#042A2B"))
                        reportedVacant.setPadding(10, 10, 10, 10)
                        holder.marketingLabelsGroup.addView(reportedVacant)

                    } else {
                        holder.reportedVacantText.visibility = View.GONE
                    }

                    // The no-buyer's-premium label and chip appear only when the listing has no
                    // buyer's premium and is not isOhioFCLT.
                    if (!itemList[position].auctionInfo.hasBuyersPremium) {
                        if (itemList[position].isOhioFCLT)
                            holder.noBuyerPremiumText.visibility = View.GONE else {
                            holder.noBuyerPremiumText.visibility = View.VISIBLE

                            val buyerPremium = TextView(context)
                            buyerPremium.setBackgroundResource(R.drawable.reactangle_shape_with_green)
                            buyerPremium.text = context.getString(R.string.no_buyers_premium)
                            buyerPremium.setTextAppearance(R.style.MarkertingLabelChipText)
                            buyerPremium.setTextColor(Color.parseColor("#5eb1bf"))
                            buyerPremium.setPadding(10, 10, 10, 10)
                            holder.marketingLabelsGroup.addView(buyerPremium)
                        }
                    } else {
                        holder.noBuyerPremiumText.visibility = View.GONE
                    }

                    // Interior access, cash-flow asset and broker co-op each show a label and a
                    // chip when their auction info flag is set.
                    if (itemList[position].auctionInfo.isInteriorAccessAvailable) {
                        holder.interiorAccessAvailable.visibility = View.VISIBLE

                        val interiorAccessAvailable = TextView(context)
                        interiorAccessAvailable.setBackgroundResource(R.drawable.reactangle_shape_with_light_orange_border)
                        interiorAccessAvailable.text = "Interior Access Available"
                        interiorAccessAvailable.setTextAppearance(R.style.MarkertingLabelChipText)
                        interiorAccessAvailable.setTextColor(Color.parseColor("#FFD580"))
                        interiorAccessAvailable.setPadding(10, 10, 10, 10)
                        holder.marketingLabelsGroup.addView(interiorAccessAvailable)
                    } else {
                        holder.interiorAccessAvailable.visibility = View.GONE
                    }

                    if (itemList[position].auctionInfo.isCashFlowAsset) {
                        holder.cashAssets.visibility = View.VISIBLE

                        val cashFlowAsset = TextView(context)
                        cashFlowAsset.setBackgroundResource(R.drawable.reactangle_shape_with_deep_sky_blue)
                        cashFlowAsset.text = "CashFlow Assest"
                        cashFlowAsset.setTextAppearance(R.style.MarkertingLabelChipText)
                        cashFlowAsset.setTextColor(Color.parseColor("#00BFFF"))
                        cashFlowAsset.setPadding(10, 10, 10, 10)
                        holder.marketingLabelsGroup.addView(cashFlowAsset)
                    } else {
                        holder.cashAssets.visibility = View.GONE
                    }

                    if (itemList[position].auctionInfo.isBrokerCoOP) {
                        holder.brokerCoOp.visibility = View.VISIBLE

                        val brokercoop = TextView(context)
                        brokercoop.setBackgroundResource(R.drawable.reactangle_shape_with_deep_brown)
                        brokercoop.text = "Broker Co-Op"
                        brokercoop.setTextAppearance(R.style.MarkertingLabelChipText)
                        brokercoop.setTextColor(Color.parseColor("#85522F"))
                        brokercoop.setPadding(10, 10, 10, 10)
                        holder.marketingLabelsGroup.addView(brokercoop)
                    } else {
                        holder.brokerCoOp.visibility = View.GONE
                    }

                    // The bed, bath and area row is shown only when all three values are non-zero,
                    // so a listing with beds and baths but an area of 0 hides the whole row. The
                    // texts below are written either way.
                    if (itemList[position].numberBedrooms != 0 && itemList[position].numberBaths != 0.0 && itemList[position].totalAreaHigh != 0) {
                        holder.noBedBathSqftLayout.visibility = View.VISIBLE
                    } else {
                        holder.noBedBathSqftLayout.visibility = View.GONE
                    }
                    holder.totalNumofBedsText.text =
                        itemList[position].numberBedrooms.toString() + " Beds"
                    val numberOfBaths = itemList[position].numberBaths
                    // Keeps at most one decimal place and drops a trailing zero, so 2.0 baths
                    // shows "2 Baths" and 2.5 shows "2.5 Baths".
                    val df: NumberFormat = DecimalFormat("0.#")
                    val formattedNumber = df.format(numberOfBaths)
                    holder.totalNumofBathsText.text = "$formattedNumber Baths"
                    holder.totalSqftAreaText.text =
                        itemList[position].totalAreaHigh.toString() + " Sq.Ft"

                    holder.auctionStatusSectionText.setTypeface(
                        holder.auctionStatusSectionText.typeface,
                        Typeface.BOLD)

                    // Nothing is written to the status line for invalid auctions. Coming soon is
                    // checked first, then active, inactive and finished; each is split by whether
                    // the auction is a live event, and the live text includes liveEventStatus.
                    if (!itemList[position].isInvalidAuction) {
                        if (itemList[position].isComingSoon) {
                            holder.auctionStatusSectionText.text = "Auction Event : Coming Soon"
                        } else if (itemList[position].isActiveAuction) {
                            if (itemList[position].auctionInfo.isLiveEvent) {
                                holder.auctionStatusSectionText.text =
                                    "Auction Event : " + itemList[position].auctionInfo.liveEventStatus
                            } else {
                                // Online active auctions show "Auction Ends In " while running and
                                // "Auction Starts In " before they start.
                                if (itemList[position].auctionInfo.isAuctionRunning) {
                                    holder.auctionStatusSectionText.text = "Auction Ends In "
                                } else if (!itemList[position].auctionInfo.hasAuctionStarted) {
                                    holder.auctionStatusSectionText.text = "Auction Starts In "
                                }
                            }
                        } else if (itemList[position].isInactiveAuction) {
                            if (itemList[position].auctionInfo.isLiveEvent) {
                                holder.auctionStatusSectionText.text =
                                    "Auction Event : " + itemList[position].auctionInfo.liveEventStatus
                            } else {
                                holder.auctionStatusSectionText.text = "Auction Event"
                            }
                        } else if (itemList[position].isFinishedAuction) {
                            // For a finished live event, showLiveEventStatus adds liveEventStatus
                            // on a new line after "Ended-". A non-empty assetStatus then replaces
                            // that suffix.
                            if (itemList[position].auctionInfo.isLiveEvent) {
                                var status: String = ""
                                status = if (itemList[position].auctionInfo.showLiveEventStatus) {
                                    "Auction Event : Ended-\n" + itemList[position].auctionInfo.liveEventStatus
                                } else {
                                    "Auction Event : Ended"
                                }

                                holder.auctionStatusSectionText.text = status

                                if (itemList[position].auctionInfo.assetStatus != null && itemList[position].auctionInfo.assetStatus.isNotEmpty()) {
                                    holder.auctionStatusSectionText.text =
                                        "Auction Event : Ended-\n" + itemList[position].auctionInfo.assetStatus
                                }

                            } else {
                                if (itemList[position].auctionInfo.assetStatus != null && itemList[position].auctionInfo.assetStatus.isNotEmpty()) {

                                    // For finished online auctions, showOnlyEndDate labels the
                                    // event "Cancelled" instead of "Ended". A non-empty
                                    // assetStatus is added after a line break in either case.
                                    if (itemList[position].showOnlyEndDate) {
                                        holder.auctionStatusSectionText.text =
                                            "Auction Event : Cancelled-\n" + itemList[position].auctionInfo.assetStatus
                                    } else {
                                        holder.auctionStatusSectionText.text =
                                            "Auction Event : Ended-\n" + itemList[position].auctionInfo.assetStatus
                                    }
                                } else if (itemList[position].showOnlyEndDate) {
                                    holder.auctionStatusSectionText.text = "Auction Event : Cancelled"
                                } else {
                                    holder.auctionStatusSectionText.text = "Auction Event : Ended"
                                }
                            }
                        }
                    }

                    // Dates are shown only for listings that are part of an event. Others get an
                    // empty string, so a recycled card loses its old dates.
                    if (itemList[position].isPartofEvent) {
                        if (itemList[position].auctionInfo.isLiveEvent) {
                            val startDate = itemList[position].auctionInfo.formattedAuctionStartDate
                            val endDate = itemList[position].auctionInfo.formattedAuctionEndDate

                            // compareTo runs on the formatted strings, so the order is by
                            // character, not by calendar. When start sorts after end, the start
                            // date is shown; otherwise the end date if present, else the start
                            // date. Each is followed by liveAuctionStartTime.
                            if (endDate != null && startDate != null && startDate.compareTo(endDate) > 0) {
                                holder.auctionStartDateText.text = itemList[position].auctionInfo.formattedAuctionStartDate + ", " + itemList[position].auctionInfo.liveAuctionStartTime
                            } else if (itemList[position].auctionInfo.formattedAuctionEndDate != null) {
                                holder.auctionStartDateText.text = itemList[position].auctionInfo.formattedAuctionEndDate + ", " + itemList[position].auctionInfo.liveAuctionStartTime
                            } else if (itemList[position].auctionInfo.formattedAuctionStartDate != null) {
                                holder.auctionStartDateText.text = itemList[position].auctionInfo.formattedAuctionStartDate + ", " + itemList[position].auctionInfo.liveAuctionStartTime
                            }
                        } else {
                            // Online events show only the end date when showOnlyEndDate is set,
                            // and "start - end" otherwise.
                            if (itemList[position].showOnlyEndDate) {
                                holder.auctionStartDateText.text = itemList[position].auctionInfo.formattedAuctionEndDate
                            } else {
                                holder.auctionStartDateText.text = itemList[position].auctionInfo.formattedAuctionStartDate + " - " + itemList[position].auctionInfo.formattedAuctionEndDate
                            }
                        }
                    } else {
                        holder.auctionStartDateText.text = ""
                    }

                    // Registered listings show the registered label. Otherwise the register label
                    // appears only when a non-empty event registration URL is present, and both
                    // stay hidden without one.
                    if (itemList[position].auctionInfo.isRegistered) {
                        holder.registeredTextView.visibility = View.VISIBLE
                        holder.registerTextView.visibility = View.GONE
                    } else {
                        if (itemList[position].auctionInfo.eventRegistrationUrl != null && itemList[position].auctionInfo.eventRegistrationUrl.isNotEmpty()) {
                            holder.registerTextView.visibility = View.VISIBLE
                            holder.registeredTextView.visibility = View.GONE
                        } else {
                            holder.registerTextView.visibility = View.GONE
                            holder.registeredTextView.visibility = View.GONE
                        }
                    }

                    // These four icons use INVISIBLE rather than GONE, so each keeps its space in
                    // the layout when hidden. The bag icon depends only on whether incentiveText
                    // is non-null.
                    if (itemList[position].incentiveText == null) {
                        holder.begIconImage.visibility = View.INVISIBLE
                    } else {
                        holder.begIconImage.visibility = View.VISIBLE
                    }

                    if (itemList[position].expressClosingGuaranteed) {
                        holder.houseIconImage.visibility = View.VISIBLE
                    } else {
                        holder.houseIconImage.visibility = View.INVISIBLE
                    }

                    if (itemList[position].isNewListing) {
                        holder.newIconImage.visibility = View.VISIBLE
                    } else {
                        holder.newIconImage.visibility = View.INVISIBLE
                    }

                    if (itemList[position].auctionInfo.isLuxury) {
                        holder.diamondIconImage.visibility = View.VISIBLE
                    } else {
                        holder.diamondIconImage.visibility = View.INVISIBLE
                    }

                    // The courtesy line appears only for a non-null, non-empty message.
                    if (itemList[position].listingCourtesyOfMessage != null && itemList[position].listingCourtesyOfMessage.length > 0) {
                        holder.imagebottomDisclaimerText.visibility = View.VISIBLE
                        holder.imagebottomDisclaimerText.text =
                            itemList[position].listingCourtesyOfMessage
                    } else {
                        holder.imagebottomDisclaimerText.visibility = View.GONE
                    }

                    // Records the holder for the timer tick; the same holder is appended again on
                    // each later bind it receives.
                    holders.add(holder)
                }
            }

            // The footer only needs its progress bar made visible; the ?. skips the call if the
            // layout has no progressBar id.
            LOADING -> {
                val loadingVH: LoadingVH = holder as LoadingVH
                loadingVH.progressBar?.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Creates a card holder or a footer holder for the two view types getItemViewType can return.
     * Any other type would leave the holder null, and the final !! would throw.
     */
    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val customViewHolder: RecyclerView.ViewHolder?
        when (viewType) {
            ITEM -> {
                val billViewList: View =
                    layoutInflater.inflate(R.layout.search_result_card_list_row_item, parent, false)
                customViewHolder = SearchCardListViewHolder(billViewList)
            }
            LOADING -> {
                val loadingBillViewList: View =
                    layoutInflater.inflate(R.layout.item_progress, parent, false)
                customViewHolder = LoadingVH(loadingBillViewList)
            }
            else -> customViewHolder = null
        }
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.search_result_card_list_row_item,
                parent,
                false)
        return customViewHolder!!
    }

    /**
     * Clears the flag and removes whatever entry is last, so it assumes addLoading ran first. On
     * an empty list getItem throws, and the catch logs it.
     */
    fun removeLoading() {
        loading = false
        try {
            // This local shadows the companion position.
            val position: Int = itemList.size - 1
            if (getItem(position) != null) {
                itemList.removeAt(position)
                notifyItemRemoved(position)
            }
        } catch (e: Exception) {
            Log.e("ErrorLoading", e.message.toString())
        }
    }

    /**
     * Replaces the whole list, stamps each listing with the current time, restarts the one-second
     * timer and redraws.
     */
    fun setCardListData(
        items: List<SearchResultPropertyModel.Listing>

    ) {

        // toMutableList makes a new list, so later changes to the caller's list do not reach the
        // adapter; the listing objects themselves are shared.
        this.itemList = items.toMutableList()

        this.itemList.forEach {
            // Writes the current time in epoch milliseconds to every listing at the moment the
            // data arrives.
            it.auctionInfo.localTime = Date().time
        }

        val timerDelay = 1000L

        // Ticks every second to refresh the countdown timers on the UI thread
        this.timer?.cancel()
        // The previous Timer is cancelled first, so only one tick runs per adapter; each Timer
        // runs its tasks on its own background thread.
        val timer = Timer()
        this.timer = timer
        // The task runs on the Timer's thread, so it only posts updateRunnable to the handler and
        // does not touch views itself.
        val updateTask = object : TimerTask() {
            override fun run() {
                handler.post(updateRunnable)
            }
        }

        // The first tick fires after one second, and then one fires every second.
        timer.schedule(updateTask, timerDelay, timerDelay)
        notifyDataSetChanged()
    }

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the adapter, and updateRunnable runs on that thread.
     */
    private val handler: Handler = Handler()

    private var timer: Timer? = null

    /**
     * Each tick walks every recorded holder under the holders lock. A holder gets its countdown
     * redrawn by AuctionUtils.setListingCardTimer when its auction has not ended, its
     * biddingStatus is 2 and it is not a live event; the returned listing is stored back on the
     * holder. All other holders have their timer text cleared.
     */
    private val updateRunnable = Runnable {
        synchronized(holders) {
            (holders as ArrayList<SearchCardListViewHolder>).forEach {
                if (!it.listing.auctionInfo.hasAuctionEnded && it.listing.auctionInfo.biddingStatus == 2 &&
                    !it.listing.auctionInfo.isLiveEvent) {
                    try {
                        // The !! turns a null result into an exception, which the catch below logs
                        // so the remaining holders are still processed.
                        it.listing = AuctionUtils.setListingCardTimer(
                            it.listing,
                            it.timerText,
                            null,
                            it.clockImageView,
                            false
                        )!!
                    } catch (e: Exception) {
                        XomeLog.e("FavoriteListAdapter", e.message)
                    }
                } else {
                    it.timerText.text = ""
                }
            }
        }
    }


    /**
     * An inner class, so its click listeners can be given the enclosing adapter. Each view is
     * looked up once when the holder is created, and the !! throws at that point if the row layout
     * lacks one of these ids.
     */
    inner class SearchCardListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var heartNotClickedImg: ImageView = itemView.findViewById(R.id.iv_heart_icon)!!
        var begIconImage: ImageView = itemView.findViewById(R.id.iv_beg_icon)!!
        var houseIconImage: ImageView = itemView.findViewById(R.id.iv_house_icon)!!
        var newIconImage: ImageView = itemView.findViewById(R.id.iv_new_icon)!!
        var diamondIconImage: ImageView = itemView.findViewById(R.id.iv_diamond_luxry_icon)!!
        var houseImageView: ImageView = itemView.findViewById(R.id.iv_house)!!
        var priceText: TextView = itemView.findViewById(R.id.tv_price_dollar)!!
        var bidStatusText: TextView = itemView.findViewById(R.id.bid_status)!!
        var auctionSaleTransactionTypeDisplay: TextView = itemView.findViewById(R.id.tv_type_of_auction)!!
        var eventTypeDisplayText: TextView = itemView.findViewById(R.id.tv_event_type_display_string)!!
        var propertyAddessText: TextView = itemView.findViewById(R.id.tv_property_address)!!
        var financiableText: TextView = itemView.findViewById(R.id.tv_is_financiable)!!
        var cashOnlyText: TextView = itemView.findViewById(R.id.tv_is_cash_only)!!
        var interiorAccessAvailable: TextView = itemView.findViewById(R.id.tv_interior_acess_available)!!
        var cashAssets: TextView = itemView.findViewById(R.id.tv_cash_flow_Assests)!!
        var brokerCoOp: TextView = itemView.findViewById(R.id.tv_broker_Co_Op)!!
        var firstLookText: TextView = itemView.findViewById(R.id.tv_first_look)!!
        var reportedVacantText: TextView = itemView.findViewById(R.id.tv_reported_vacant)!!
        var noBuyerPremiumText: TextView = itemView.findViewById(R.id.tv_No_Buyer_Premium)!!
        var noBedBathSqftLayout: RelativeLayout =
            itemView.findViewById(R.id.tv_no_bed_bath_sqft_layout)!!
        var totalNumofBedsText: TextView = itemView.findViewById(R.id.tv_total_no_of_bed)!!
        var totalNumofBathsText: TextView = itemView.findViewById(R.id.tv_no_of_bath)!!
        var totalSqftAreaText: TextView = itemView.findViewById(R.id.tv_house_in_sqft)!!
        var auctionStartDateText: TextView = itemView.findViewById(R.id.tv_auction_start_date)!!
        var auctionStatusSectionText: TextView = itemView.findViewById(R.id.tv_is_Auction_status)!!
        var auctionEndDateText: TextView = itemView.findViewById(R.id.tv_auction_end_date)!!
        var timerText: TextView = itemView.findViewById(R.id.timer_text)!!
        var registerTextView: TextView = itemView.findViewById(R.id.tv_register)!!
        var registeredTextView: TextView = itemView.findViewById(R.id.tv_registered)!!
        var hypenTextView: TextView = itemView.findViewById(R.id.tv_hypen)!!
        var reservePriceText: TextView = itemView.findViewById(R.id.tv_reserve_amount)!!
        var imagebottomDisclaimerText: TextView =
            itemView.findViewById(R.id.tv_image_bottom_disclaimer_text)!!
        var marketingLabelsGroup: ChipGroup = itemView.findViewById(R.id.marketing_labels_group)!!
        var matchPercentageTextView: TextView = itemView.findViewById(R.id.match_percentage_text)!!
        var clockImageView: ImageView = itemView.findViewById(R.id.iv_clock)!!
        var ivInfo: ImageView = itemView.findViewById(R.id.ivinfo)!!
        var tvBankrupcy: TextView = itemView.findViewById(R.id.tvBankrupcyTrustee)!!
        var rlBell: RelativeLayout = itemView.findViewById(R.id.rlBell)!!
        /**
         * Set on each bind before the holder is recorded, so the timer tick only reads it on
         * holders that have been bound.
         */
        lateinit var listing: SearchResultPropertyModel.Listing
        init {
            // Each clickable view gets its own listener carrying the adapter, this holder and a
            // code: 0 for the card, 1 for the heart, 2 for the register label and 3 for the info
            // icon.
            itemView.setOnClickListener(SearchCardClickListener(this@SearchCardListCustomAdapter,
                this,
                0))

            heartNotClickedImg.setOnClickListener(SearchCardClickListener(
                this@SearchCardListCustomAdapter,
                this,
                1))
            registerTextView.setOnClickListener(SearchCardClickListener(
                this@SearchCardListCustomAdapter,
                this,
                2))
           ivInfo.setOnClickListener(SearchCardClickListener(this@SearchCardListCustomAdapter,
               this,
               3))

        }

    }

    /**
     * Callbacks that the hosting screen implements and hands to setListener.
     */
    interface ListingCardActionListener {
        fun onPropertySaved(listingKey: String, position: Int)
        fun onPropertyUnsaved(listingKey: Int, savedPropertyKey: Long?, position: Int)
        fun isSuspended(isSuspended: Boolean)
        fun onPropertyCardClicked(listingKey: String)
        fun onRegisterEventClicked(eventId: String, eventName: String?)
        fun openFirstLookpopup(eventId: String, eventName: String)
    }

    /**
     * Resets the heart on the most recently bound holder to the empty icon with tag "0", and reads
     * the listing at the shared companion position.
     */
    fun updateFavoriteIcon() {
        val savedPropertyKey = itemList[position].savedPropertyKey
        viewHolder.heartNotClickedImg.setImageResource(R.drawable.icon_empty_heart)
        viewHolder.heartNotClickedImg.tag = "0"
    }

    /**
     * Stores the new customerListingID and rebinds that row. There the two-argument
     * updateFavoriteIcon turns a non-zero id into a filled heart and 0 into an empty one.
     */
    fun updateOfflineFavoriteIcon(
        customerListingId: Int, position: Int) {
        itemList[position].customerListingID = customerListingId
        notifyItemChanged(position)
    }

    /**
     * Stores the registration state and rebinds the row, so the register and registered labels are
     * worked out again.
     */
    fun updateRegisterButton(isRegister: Boolean, position: Int) {
        itemList[position].auctionInfo.isRegistered = isRegister
        notifyItemChanged(position)
    }

    /**
     * A customerListingID other than 0 marks the listing as saved. The tag mirrors the icon, "1"
     * for the filled heart and "0" for the empty one, so code holding the ImageView can read the
     * state without the list.
     */
    fun updateFavoriteIcon(iv: ImageView, position: Int) {
        if (itemList[position].customerListingID != 0) {
            iv.setImageResource(R.drawable.icon_white_heart)
            iv.tag = "1"
        } else {
            iv.setImageResource(R.drawable.icon_empty_heart)
            iv.tag = "0"
        }

    }

    /**
     * Only stores the flag in isSuspended.
     */
    fun isSuspendedUser(isSuspended: Boolean) {
        this.isSuspended = isSuspended
    }

    /**
     * Holder for the footer row; it holds only the progress bar.
     */
    class LoadingVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var progressBar: ProgressBar? = null

        init {
            progressBar = itemView.findViewById(R.id.progressBar)
        }
    }

    /**
     * Must be called before either listener is read, since both properties are lateinit.
     */
    fun setListener(listingCardActionListener: ListingCardActionListener,
                    auctionStatusListener: NewListingDetailFragment.AuctionStatusListener) {
        this.listingCardActionListener = listingCardActionListener
        this.auctionStatusListener = auctionStatusListener
    }

}
