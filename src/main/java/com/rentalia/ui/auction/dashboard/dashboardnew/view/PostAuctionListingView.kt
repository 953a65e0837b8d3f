/*
 * Renders one post-auction listing as a card. The init block inflates postauctions_card_view into
 * this LinearLayout and caches its child views in nullable fields; updateUI later fills them from
 * an LstContracts and shows or hides parts by its flags. updateUI stores the listing in the
 * listing field first, because checkAuctionDatesOrder and changeTrackerStatus read that field with
 * !! instead of taking a parameter, so both must only run after updateUI has set it. The numeric
 * postAuctionStep drives a step tracker of icons, ticks and connector lines through
 * changeTrackerStatus. auctionDatesInvalid carries the date-order result from
 * checkAuctionDatesOrder into updateUI's cancelled and date-range branches, and setTimer is a
 * separate entry point that fills the countdown text.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.os.Build
import android.preference.PreferenceManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.rentalia.R
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.DateUtil
import com.rentalia.utils.append
import com.rentalia.utils.loadCustomSizeImage
import com.rentalia.views.listener.MoneyTextWatcher
import com.ixmemex.xomeservices.models.red.postAuctions.LstContracts
import com.ixmemex.xomeservices.models.red.postAuctions.PostAuctionResponse

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

import unnamed.FocusChangeListener
import unnamed.ViewClickDispatcher

class PostAuctionListingView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {
    /**
     * Because the layout is inflated with this view as root and attachToRoot true, inflate returns
     * this view itself, so the lookups below search the card's own children.
     */
    private var rootView: View? = null
    private var listingType: TextView? = null
    private var subjectToSellerApproval: TextView? = null
    private var buyersPremium: TextView? = null
    private var offerSubmitted: TextView? = null
    private var offerCheckout: TextView? = null
    private var offerPrice: TextView? = null
    /**
     * Public so code outside the class can reach it; updateUI resets its text to "Show More" and
     * replaces its click listener on every call.
     */
    var showMoreOrLess: TextView? = null
    private var address: TextView? = null
    private var cityOccupancy: TextView? = null
    private var reserveMet: TextView? = null
    private var bidTypeLabel: TextView? = null
    private var offerStatus: TextView? = null
    private var event: TextView? = null
    private var contact: TextView? = null
    private var eventTimer: TextView? = null
    private var eventDuration: TextView? = null
    private var eventDateRange: TextView? = null
    private var verticalDivider: View? = null
    private var listingImage: ImageView? = null
    private var luxuryImage: ImageView? = null
    private var moneyBagImage: ImageView? = null
    private var eventClockImage: ImageView? = null
    private var heartIcon: ImageView? = null
    /**
     * updateUI gives this field a focus listener built around a MoneyTextWatcher on each call.
     */
    var bidNowEditText: EditText? = null
    private var bidNowButton: Button? = null
    /**
     * This button and the four public buttons below are set to GONE on every updateUI call, so any
     * code that shows them must run after updateUI.
     */
    var downloadContractButton: Button? = null
    var seeProgressButton: Button? = null
    var notesButton: Button? = null
    var similarPropertiesButton: Button? = null
    var contactInfoButton: Button? = null
    /**
     * Set by updateUI before anything else. changeTrackerStatus and checkAuctionDatesOrder
     * dereference it with !!, so calling either before updateUI throws a NullPointerException.
     */
    private var listing: LstContracts? = null
    /**
     * Container for the step icons, ticks and lines. Each of the three set* helpers makes it
     * visible as a side effect; statuses 6 to 8 and updateUI's non-tracker branch hide it.
     */
    private var pizzaTracker: ConstraintLayout? = null
    private var mirrorStep: ImageView? = null
    private var mirrorTick: ImageView? = null
    private var contractIcon: ImageView? = null
    private var contractTick: ImageView? = null
    private var handIcon: ImageView? = null
    private var handTick: ImageView? = null
    private var homeIcon: ImageView? = null
    private var homeTick: ImageView? = null
    private var stepLine1: View? = null
    private var stepLine2: View? = null
    private var stepLine3: View? = null
    /**
     * Connector line of the extra step, shown only in steps 3 to 5 when showEmdInFullProgress is
     * true.
     */
    private var stepLineEmd: View? = null
    private var offerPriceLabel: TextView? = null
    private var notificationsSwitch: SwitchCompat? = null
    /**
     * True when the listing's end date parses to a day before its start date.
     * checkAuctionDatesOrder writes it only when both dates are non-null, so it can hold a
     * previous listing's value. updateUI reads it only after checking that both dates are
     * non-null, which means it was just refreshed.
     */
    private var auctionDatesInvalid = false
    private var bankTrusteeText: TextView? = null
    /**
     * Read once in init from the default shared preferences, defaulting to false, so later changes
     * to the preference do not reach an existing view.
     */
    var dashboardV2Enabled: Boolean? = false
    private var emdLayout: RelativeLayout? = null
    private var emdIcon: ImageView? = null
    private var emdTick: ImageView? = null



    companion object {
        val attrsArray: IntArray =
            intArrayOf(R.attr.layout, R.attr.background)

        /**
         * updateUI lowercases postAuctionStatus with the default locale before checking this list.
         * A match sends the card down the branch that shows the tracker, even when postAuctionStep
         * is above 5.
         */
        private val hiddenStatuses : ArrayList<String> = arrayListOf("live event", "marketing", "rescinded")
    }

    /**
     * Runs once per instance, after the constructor, so the fields below are filled before any
     * public method can be called.
     */
    init {

        val inflater = LayoutInflater.from(context)
        // attachToRoot true adds the inflated layout as a child of this LinearLayout rather than
        // returning a detached view.
        rootView = inflater.inflate(R.layout.postauctions_card_view, this, true)

        offerPriceLabel = rootView?.findViewById(R.id.txt_offer_price_label)
        listingType = rootView?.findViewById(R.id.listing_type_text_view)
        subjectToSellerApproval = rootView?.findViewById(R.id.subject_to_seller_approval_text_view)
        buyersPremium = rootView?.findViewById(R.id.buyers_premium_text_view)
        offerSubmitted = rootView?.findViewById(R.id.txt_offer_submitted)
        offerCheckout = rootView?.findViewById(R.id.txt_offer_checkout)
        offerPrice = rootView?.findViewById(R.id.txt_offer_price)
        showMoreOrLess = rootView?.findViewById(R.id.show_more_or_less_tracker)
        address = rootView?.findViewById(R.id.listing_address_text_view)
        cityOccupancy = rootView?.findViewById(R.id.listing_city_occupancy_text_view)
        reserveMet = rootView?.findViewById(R.id.post_reserve_met_text_view)
        bidTypeLabel = rootView?.findViewById(R.id.bid_type_label_text_view)
        offerStatus = rootView?.findViewById(R.id.txt_offer_status)
        event = rootView?.findViewById(R.id.event_text_view)
        contact = rootView?.findViewById(R.id.txt_contact)
        eventTimer = rootView?.findViewById(R.id.event_ends_or_starts_in_time_text_view)
        eventDuration = rootView?.findViewById(R.id.event_ends_or_starts_in_duration_text_view)
        eventDateRange = rootView?.findViewById(R.id.event_date_range_text_view)
        verticalDivider = rootView?.findViewById(R.id.vertical_divider)
        listingImage = rootView?.findViewById(R.id.listing_image_view)
        luxuryImage = rootView?.findViewById(R.id.luxury_image_view)
        moneyBagImage = rootView?.findViewById(R.id.post_auction_money_bag_image_view)
        eventClockImage = rootView?.findViewById(R.id.event_clock_image_view)
        heartIcon = rootView?.findViewById(R.id.heart_icon_image_view)
        mirrorStep=rootView?.findViewById(R.id.iv_mirrorstep)
        mirrorTick=rootView?.findViewById(R.id.ivMirrorTick)
        contractIcon=rootView?.findViewById(R.id.iv_contract)
        handTick=rootView?.findViewById(R.id.ivHandTick)
        homeTick=rootView?.findViewById(R.id.ivHomeTick)
        contractTick=rootView?.findViewById(R.id.ivContractTick)
        handIcon=rootView?.findViewById(R.id.iv_hand)
        homeIcon=rootView?.findViewById(R.id.iv_home)
        bidNowEditText = rootView?.findViewById(R.id.bid_now_edit_text)
        bidNowButton = rootView?.findViewById(R.id.post_register_or_bid_now_button)
        downloadContractButton = rootView?.findViewById(R.id.post_listing_download_contract)
        seeProgressButton = rootView?.findViewById(R.id.post_listing_see_progress)
        notesButton = rootView?.findViewById(R.id.post_listing_notes_button)
        similarPropertiesButton =
                rootView?.findViewById(R.id.post_listing_view_similar_properties_button)
        contactInfoButton = rootView?.findViewById(R.id.listing_contact_info)
        pizzaTracker = rootView?.findViewById(R.id.layout_pizza_tracker)
        stepLine1 = rootView?.findViewById(R.id.step_line1)
        stepLine2 = rootView?.findViewById(R.id.step_line2)
        stepLine3 = rootView?.findViewById(R.id.step_line3)
        notificationsSwitch = rootView?.findViewById(R.id.listing_notifications_switch)

        bankTrusteeText = rootView?.findViewById(R.id.tvBankTrustee)

        // Key "isDashboardV2Enabled" with false as the fallback when the preference is absent.
        dashboardV2Enabled = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isDashboardV2Enabled", false)

        emdIcon = rootView?.findViewById(R.id.iv_emd)
        emdTick = rootView?.findViewById(R.id.ivEmdTick)
        stepLineEmd = rootView?.findViewById(R.id.step_lineEMD)
        emdLayout = rootView?.findViewById(R.id.rlEmd)

    }


    /**
     * Tints the icon with the given colour resource using SRC_ATOP, which keeps the icon's alpha
     * shape and replaces its colour. API 29 and above use BlendModeColorFilter; older versions use
     * the PorterDuff overload. As with the other two helpers, the tracker is made visible first,
     * so any call re-shows a hidden tracker.
     */
    private fun setImageTint(img: ImageView, colorCode: Int) {
        pizzaTracker?.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            img.colorFilter =
                BlendModeColorFilter(resources.getColor(colorCode), BlendMode.SRC_ATOP)
        } else {
            img.setColorFilter(resources.getColor(colorCode), PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Sets a text colour from a colour resource. It also makes the tracker visible, even when
     * called for offerStatus in step 5.
     */
    private fun setTextColorRes(txtView: TextView, colorCode: Int) {
        pizzaTracker?.visibility = View.VISIBLE
        txtView.setTextColor(resources.getColor(colorCode))
    }

    /**
     * Takes the colour resource before the view, the reverse of setImageTint's order. It applies
     * the resource as the view's background and makes the tracker visible.
     */
    private fun setBackgroundRes(colorCode: Int, view: View) {
        pizzaTracker?.visibility = View.VISIBLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.setBackgroundResource(colorCode)
        } else {
            view.setBackgroundResource(colorCode)
        }
    }

    //change status here
    @SuppressLint("SetTextI18n")
    fun changeTrackerStatus(status: Int) {
        // Rebuilds the status line, then paints the tracker for status. Steps 1 to 5 move the
        // primary_color highlight along mirror, contract, the optional extra step, hand and home:
        // finished steps turn z_black with their tick shown, and later steps stay grey. Statuses 6
        // and 7 hide the tracker, status and checkout text, and 8 shows the support contact. No
        // case here sets offerCheckout back to VISIBLE after 6 to 8 hid it; updateUI's tracker
        // branch does that. Any other value only changes the status line.
        pizzaTracker?.visibility = View.VISIBLE
        offerCheckout?.setTextColor(
            resources.getColor(R.color.post_auction_label)
        )
        // Clearing before appending keeps repeated calls from stacking status text.
        // postAuctionStatus is passed to the append helper with the red colour id, and the !!
        // throws if the listing field is still null.
        offerStatus?.text = ""
        offerStatus?.append(
            listing!!.postAuctionStatus,
            R.color.post_auction_status_red
        )
        contact?.visibility = View.GONE
        // Compares the whole status text with the sold string. The trailing !! throws if
        // offerStatus is null.
        if (offerStatus?.text?.equals(context.getString(R.string.sold))!!) {
            offerStatus?.visibility = View.GONE
        } else {
            offerStatus?.visibility = View.VISIBLE
        }
        // A non-empty checkoutFormDueStatus is added after the status as ": " plus its value. It
        // is green when it equals str_due, red for str_over_due, and z_black for str_expiring or
        // any other value.
        if (listing!!.checkoutFormDueStatus != null
            && listing!!.checkoutFormDueStatus!!.isNotEmpty()
        ) {
            val dueStatus =
                ": " + listing!!.checkoutFormDueStatus
            if (listing!!.checkoutFormDueStatus ==
                context.getString(R.string.str_due)
            ) {
                offerStatus?.append(
                    dueStatus,
                    R.color.post_auction_status_green
                )
            } else if (listing!!.checkoutFormDueStatus == context.getString(
                    R.string.str_over_due
                )
            ) {
                offerStatus?.append(
                    dueStatus,
                    R.color.post_auction_status_red
                )
            } else if (listing!!.checkoutFormDueStatus == context.getString(
                    R.string.str_expiring
                )
            ) {
                offerStatus?.append(
                    dueStatus,
                    R.color.z_black
                )
            } else {
                offerStatus?.append(
                    dueStatus, R.color.z_black
                )
            }
        }
        // Values outside 1 to 8 match no branch, so the tracker keeps whatever colours and ticks
        // it had before.
        when (status) {
            // Checkout forms step: only the first icon and first line are highlighted, the rest
            // are grey, every tick is hidden, and the extra step with its line is removed from the
            // layout.
            1 -> {
                offerCheckout?.text = context.getString(R.string.str_checkout_forms_seller_review)
                setTextColorRes(offerCheckout!!, R.color.post_auction_label)
                setBackgroundRes(R.color.primary_color, stepLine1!!)
                setBackgroundRes(
                    R.color.grey_text_color,
                    stepLine2!!
                )
                setBackgroundRes(
                    R.color.grey_text_color,
                    stepLine3!!
                )
                setImageTint(mirrorStep!!, R.color.primary_color)
                setImageTint(contractIcon!!, R.color.grey_text_color)
                setImageTint(handIcon!!, R.color.grey_text_color)
                setImageTint(homeIcon!!, R.color.grey_text_color)
                emdLayout?.visibility=View.GONE
                stepLineEmd?.visibility=View.GONE
                mirrorTick?.visibility=View.GONE
                contractTick?.visibility=View.GONE
                emdTick?.visibility=View.GONE
                homeTick?.visibility=View.GONE
                handTick?.visibility=View.GONE
            }

            // Contracts step: the first step is done (black with its tick), the contract icon and
            // second line are highlighted, and the last two steps stay grey with no ticks.
            2 -> {
                offerCheckout?.text = context.getString(R.string.contracts)
                setTextColorRes(offerCheckout!!, R.color.post_auction_label)
                setBackgroundRes(R.color.primary_color, stepLine2!!)
                setBackgroundRes(R.color.grey_text_color, stepLine3!!)
                setBackgroundRes(R.color.z_black, stepLine1!!)
                setImageTint(mirrorStep!!, R.color.z_black)
                setImageTint(contractIcon!!, R.color.primary_color)
                mirrorTick?.visibility=View.VISIBLE
                emdLayout?.visibility=View.GONE
                stepLineEmd?.visibility=View.GONE
                contractTick?.visibility=View.GONE
                emdTick?.visibility=View.GONE
                homeTick?.visibility=View.GONE
                handTick?.visibility=View.GONE
                setImageTint(handIcon!!, R.color.grey_text_color)
                setImageTint(homeIcon!!, R.color.grey_text_color)
            }

            // Applies only when showEmdInFullProgress is true. Otherwise step 3 changes nothing in
            // the tracker, and the icons, ticks and checkout text keep their earlier state. The !!
            // throws if listing or the flag is null.
            3 -> {
                // Earnest-money step: the mirror and contract steps are done with ticks, the extra
                // step is shown and highlighted, and hand and home stay grey.
                if (listing?.showEmdInFullProgress!!){
                    offerCheckout?.text = context.getString(R.string.group_status_header_earnest_money)
                    setTextColorRes(offerCheckout!!, R.color.post_auction_label)
                    setBackgroundRes(R.color.z_black, stepLine2!!)
                    setBackgroundRes(R.color.grey_text_color, stepLine3!!)
                    setBackgroundRes(R.color.z_black, stepLine1!!)
                    setBackgroundRes(R.color.primary_color, stepLineEmd!!)
                    mirrorTick?.visibility=View.VISIBLE
                    contractTick?.visibility=View.VISIBLE
                    emdLayout?.visibility=View.VISIBLE
                    stepLineEmd?.visibility=View.VISIBLE
                    emdTick?.visibility=View.GONE
                    homeTick?.visibility=View.GONE
                    handTick?.visibility=View.GONE
                    setImageTint(mirrorStep!!, R.color.z_black)
                    setImageTint(emdIcon!!, R.color.primary_color)
                    setImageTint(contractIcon!!, R.color.z_black)
                    setImageTint(handIcon!!, R.color.grey_text_color)
                    setImageTint(homeIcon!!, R.color.grey_text_color)
                }
            }

            // Closing step: mirror and contract are done with ticks, the hand icon and third line
            // are highlighted, and home stays grey. The extra step is drawn as done only when
            // showEmdInFullProgress is true.
            4 -> {
                setTextColorRes(offerCheckout!!, R.color.post_auction_label)
                offerCheckout?.text = context.getString(R.string.str_closing)
                setBackgroundRes(R.color.z_black, stepLine1!!)
                setBackgroundRes(R.color.z_black, stepLine2!!)
                setImageTint(mirrorStep!!, R.color.z_black)
                setImageTint(contractIcon!!, R.color.z_black)
                setImageTint(handIcon!!, R.color.primary_color)
                setBackgroundRes(R.color.primary_color, stepLine3!!)
                setImageTint(homeIcon!!, R.color.grey_text_color)
                if (listing?.showEmdInFullProgress!!) {
                    setImageTint(emdIcon!!, R.color.z_black)
                    setBackgroundRes(R.color.z_black, stepLineEmd!!)
                    emdTick?.visibility = View.VISIBLE
                    emdLayout?.visibility=View.VISIBLE
                    stepLineEmd?.visibility=View.VISIBLE
                }
                mirrorTick?.visibility = View.VISIBLE
                contractTick?.visibility = View.VISIBLE
                homeTick?.visibility=View.GONE
                handTick?.visibility = View.GONE
            }

            // Sold step: every icon and line turns z_black with all four ticks shown, plus the
            // extra step when the flag is set. offerStatus is overwritten with the congratulation
            // text in primary_color, replacing the status and due text built above.
            5 -> {
                offerCheckout?.text = context.getString(R.string.sold)
                setTextColorRes(offerStatus!!, R.color.primary_color)
                offerStatus?.text = context.getString(R.string.str_congrats_purchase)
                setBackgroundRes(R.color.z_black, stepLine1!!)
                setBackgroundRes(R.color.z_black, stepLine2!!)
                setBackgroundRes(R.color.z_black, stepLine3!!)
                setImageTint(mirrorStep!!, R.color.z_black)
                setImageTint(contractIcon!!, R.color.z_black)
                setImageTint(handIcon!!, R.color.z_black)
                setImageTint(homeIcon!!, R.color.z_black)
                if (listing?.showEmdInFullProgress!!) {
                    setBackgroundRes(R.color.z_black, stepLineEmd!!)
                    setImageTint(emdIcon!!, R.color.z_black)
                    emdTick?.visibility = View.VISIBLE
                    emdLayout?.visibility=View.VISIBLE
                    stepLineEmd?.visibility=View.VISIBLE
                }
                mirrorTick?.visibility = View.VISIBLE
                contractTick?.visibility = View.VISIBLE
                homeTick?.visibility = View.VISIBLE
                handTick?.visibility=View.VISIBLE
            }

            // Statuses 6 and 7 get identical handling: the status, tracker and checkout text are
            // all removed from the layout.
            6 -> {
                offerStatus?.visibility = View.GONE
                pizzaTracker?.visibility = View.GONE
                offerCheckout?.visibility = View.GONE
            }

            7 -> {
                offerStatus?.visibility = View.GONE
                pizzaTracker?.visibility = View.GONE
                offerCheckout?.visibility = View.GONE
            }

            // INVISIBLE instead of GONE for the status and checkout text keeps their space in the
            // layout while the support contact is shown.
            8 -> {
                contact?.visibility = View.VISIBLE
                offerStatus?.visibility = View.INVISIBLE
                contact?.text = context.getString(R.string.str_support)
                pizzaTracker?.visibility = View.GONE
                offerCheckout?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Converts both dates with DateUtil.getSearchDate and parses them with the MM/dd/yyyy pattern
     * in the default locale. Date.before is strict, so an end date one day before the start sets
     * the flag to true, and equal days give false. If either date is null, the flag is left
     * unchanged. parse throws ParseException when the converted text does not match the pattern.
     */
    private fun checkAuctionDatesOrder() {
        val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy")
        if (listing!!.auctionStartDate != null) {
            if (listing!!.auctionEndDate != null) {
                auctionDatesInvalid = dateFormat.parse(
                    DateUtil.getSearchDate(
                        listing!!.auctionEndDate
                    )
                ).before(
                    dateFormat
                        .parse(
                            DateUtil
                                .getSearchDate(listing!!.auctionStartDate)
                        )
                )
            }
        }
    }


    /**
     * Adds nothing to the base class's behaviour; the views are already looked up in init.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Unlike updateUI, this method works from its parameter rather than the listing field.
     * AuctionUtils.setPostAuctionTimer fills the timer and duration views (passed true). The
     * duration and clock icon are then shown only if the timer text contains the starts-in or
     * ends-in string. The !! throws if eventTimer is null. updateUI hides the clock icon, so
     * calling this after updateUI is what brings it back.
     */
    @Throws(ParseException::class)
    fun setTimer(listing: LstContracts?) {

        eventTimer?.visibility = View.VISIBLE
        AuctionUtils.setPostAuctionTimer(listing, eventTimer, eventDuration, true)

        if ((eventTimer?.text?.contains(
                resources
                    .getString(R.string.card_view_auction_starts_in_string)
            ))!!
            || (eventTimer?.text?.contains(
                resources
                    .getString(R.string.card_view_auction_ends_in_string)
            ))!!
        ) {
            eventDuration?.visibility = View.VISIBLE
            eventClockImage?.visibility = View.VISIBLE
        } else {
            eventDuration?.visibility = View.GONE
            eventClockImage?.visibility = View.GONE
        }

    }
    /**
     * Always hides the switch and only records the checked state. updateUI passes false, so after
     * each updateUI call the switch is hidden and unchecked.
     */
    fun updateEmailNotificationSwitch(isEmailNotificationEnabled: Boolean) {
        notificationsSwitch?.visibility = View.GONE
        notificationsSwitch?.isChecked = isEmailNotificationEnabled
    }

    /**
     * Fills the whole card in a fixed order: price, heart, event block, cancelled override, action
     * button, tracker, image and hidden buttons, offer label, address, badges, listing type, then
     * reserve text. Later steps overwrite earlier ones; for example, the cancelled block replaces
     * the timer text set by the event block.
     */
    fun updateUI(listing: LstContracts?, postAuctionResponse: PostAuctionResponse) {
        // Must come first, because checkAuctionDatesOrder and changeTrackerStatus read this field
        // rather than the parameter.
        this@PostAuctionListingView.listing = listing
        updateEmailNotificationSwitch(false)
        // The parameter is nullable, but this !! throws a NullPointerException when listing is
        // null.
        offerPriceLabel?.text = listing!!.offerPriceDisplayStr
        offerPrice?.text = listing!!.formattedOfferAmount
        event?.visibility = View.VISIBLE
        verticalDivider?.visibility = View.VISIBLE
        eventTimer?.visibility = View.VISIBLE
        eventClockImage?.visibility = View.VISIBLE
        eventDuration?.visibility = View.VISIBLE
        eventDateRange?.visibility = View.VISIBLE

        // The safe call yields null when assetInfo is null, and the !! then throws, so a listing
        // without assetInfo fails here.
        if (listing!!.assetInfo?.discoverable!!) {
            heartIcon?.visibility = View.VISIBLE
        } else {
            heartIcon?.visibility = View.GONE
        }
        // The tag records the saved state as "1" or "0" alongside the icon.
        if (listing.assetInfo.savedPropertykey != null) {
            heartIcon?.setImageResource(R.drawable.icon_white_heart)
            heartIcon?.tag = "1"
        } else {
            heartIcon?.setImageResource(R.drawable.icon_empty_heart)
            heartIcon?.tag = "0"
        }

        // Non-live listing: the timer shows "Auction Ended" only after the auction has ended and
        // is hidden otherwise. The date range is built from the event_date format with the
        // formatted start and end dates.
        if (!listing.isLiveEvent) {
            event?.visibility = View.VISIBLE
            event?.text = resources.getString(R.string.event_label)
            verticalDivider?.visibility = View.VISIBLE
            if (listing.hasAuctionEnded) {
                eventTimer?.visibility = View.VISIBLE
                eventTimer?.text = "Auction Ended"
            } else {
                eventTimer?.setVisibility(View.GONE)
            }
            eventDateRange?.visibility = View.VISIBLE

            if (eventDateRange != null) {
                eventDateRange!!.setText(
                    String.format(
                        resources.getString(R.string.event_date),
                        DateUtil.getFormattedAuctionDate(listing.auctionStartDate),
                        DateUtil.getFormattedAuctionDate(listing.auctionEndDate)
                    )
                )
            }
        } else {
            // Live listing: the event label is hidden for isOhioFCLT listings, and the timer shows
            // formattedAuctionStartDate followed by a comma and the raw auctionStartDate.
            event?.text = "LIVE EVENT - In Person"
            if ((this@PostAuctionListingView.listing != null) && (this@PostAuctionListingView.listing!!.isOhioFCLT)) {
                event?.visibility = View.GONE
            } else {
                event?.visibility = View.VISIBLE
            }
            verticalDivider?.visibility = View.VISIBLE
            eventTimer?.visibility = View.VISIBLE
            eventTimer?.text =
                listing.formattedAuctionStartDate + ", " + listing.auctionStartDate
            eventDateRange?.visibility = View.VISIBLE
        }
        val assetInfo = listing.assetInfo
        // Refreshes auctionDatesInvalid before the check below reads it.
        checkAuctionDatesOrder()
        // Requires assetInfo plus either both dates present with the end before the start, or
        // isBINOrOfferSubmitted. It then overrides the event block with "Auction Cancelled" and
        // shows only the end date.
        if ((assetInfo != null) && (((listing.auctionStartDate != null) && (listing.auctionEndDate != null) && auctionDatesInvalid) || listing.isBINOrOfferSubmitted)) {
            eventTimer?.setVisibility(View.VISIBLE)
            eventTimer?.text = "Auction Cancelled"
            eventDateRange?.setVisibility(View.VISIBLE)
            eventDateRange?.text =
                DateUtil
                    .getFormattedAuctionDate(listing.auctionEndDate)
        }
        // The button is shown if any one of the three conditions holds. The checks run in order
        // and each one sets the text, so the last matching one wins. For example, a listing
        // needing revision that also has submitEarnestMoneyDeposit ends with the earnest-money
        // text.
        if (listing.canShowContractLink && listing.isContractLinkEnabled || listing.isRevisionRequired || listing.submitEarnestMoneyDeposit) {
            if (listing.canShowContractLink) {
                if (listing.isContractLinkEnabled) {
                    bidNowButton?.visibility = View.VISIBLE
                    bidNowButton?.setBackgroundColor(
                        resources.getColor(R.color.primary_color)
                    )
                    bidNowButton?.text = listing.contractLinkText
                }
            }
            if (listing.isRevisionRequired) {
                bidNowButton?.visibility = View.VISIBLE
                bidNowButton?.setBackgroundColor(
                    resources.getColor(R.color.primary_color)
                )
                bidNowButton?.text = resources.getString(R.string.edit_contract)
            }
            if (listing.submitEarnestMoneyDeposit){
                bidNowButton?.visibility = View.VISIBLE
                bidNowButton?.setBackgroundColor(
                    resources.getColor(R.color.primary_color)
                )
                bidNowButton?.text = resources.getString(R.string.group_status_header_earnest_money)
            }

        } else {
            bidNowButton?.visibility = View.GONE
        }
        // changeTrackerStatus's helpers make the tracker visible, and the branch at the status
        // check below runs afterwards to decide whether it stays visible.
        changeTrackerStatus(listing.postAuctionStep)
        // The watcher and this view are passed to FocusChangeListener together with 0.
        val moneyTextWatcher = MoneyTextWatcher(bidNowEditText, null)
        bidNowEditText?.onFocusChangeListener =
            FocusChangeListener(
                0,
                this,
                moneyTextWatcher
            )
        listingImage?.loadCustomSizeImage(listing.assetInfo.imageFilePath)
        // The text is reset on every call, so the case-insensitive "show more" check further down
        // always matches and the expand arrow is always set.
        showMoreOrLess?.visibility = View.VISIBLE
        showMoreOrLess?.text = "Show More"
        downloadContractButton?.visibility = View.GONE
        seeProgressButton?.visibility = View.GONE
        notesButton?.visibility = View.GONE
        similarPropertiesButton?.visibility = View.GONE
        // Hides the clock that the event block showed, so only setTimer brings it back.
        eventClockImage?.visibility = View.GONE
        contactInfoButton?.visibility = View.GONE
        // Holds postAuctionStatus, a string or null, which the next check lowercases.
        val trkIntStatus = listing.postAuctionStatus
        val pressedCheckout = listing.postAuctionStep

        // The tracker branch is taken for a null status, a status in hiddenStatuses, or a step of
        // 5 or less. For example, step 6 with a status outside the list takes the else branch,
        // which hides the tracker and shows the raw status.
        if (trkIntStatus == null || hiddenStatuses.contains(trkIntStatus.lowercase(Locale.getDefault())) || pressedCheckout <= 5) {
            pizzaTracker?.visibility = View.VISIBLE
            offerSubmitted?.visibility = View.VISIBLE
            offerCheckout?.visibility = View.VISIBLE
            // Step 5 keeps the offerStatus visibility that changeTrackerStatus left, where the
            // sold text hides it.
            if (pressedCheckout != 5) {
                offerStatus?.visibility = View.VISIBLE
            }
            // Both dates are unchanged since the earlier call, so this gives the same result.
            checkAuctionDatesOrder()
            // (!isBin || !isPreAuctionOffer) is false only when both flags are true. With a
            // non-empty accepted date and a step from 2 to 4, the label reads "Offer Accepted" and
            // the date range shows the accepted date.
            if ((!listing.isBin || !listing.isPreAuctionOffer)
                && listing.formattedOfferAcceptedDateWithFullMonth != null && listing.formattedOfferAcceptedDateWithFullMonth != ""
            ) {
                if (listing.postAuctionStep > 1
                    && listing.postAuctionStep < 5
                ) {
                    offerSubmitted?.text = "Offer Accepted"
                    offerSubmitted?.setTextColor(
                        ContextCompat
                            .getColor(
                                offerCheckout
                                    ?.context!!,
                                R.color.clr_post_offer
                            )
                    )
                    eventDateRange?.text = listing.formattedOfferAcceptedDateWithFullMonth
                }
            } else if ((listing.auctionStartDate == null ||
                        listing.auctionEndDate == null || !auctionDatesInvalid) &&
                !listing.isBINOrOfferSubmitted
            ) {
                eventDateRange?.text =
                    listing.formattedAuctionStartDate + " - " + listing.formattedAuctionEndDate
            } else {
                eventDateRange?.text =
                    DateUtil
                        .getFormattedAuctionDate(listing.auctionEndDate)
            }
            // This chain runs after the block above and can replace its label. For example, with
            // both flags false, a non-empty accepted date and step 3, the block above writes
            // "Offer Accepted", then the third branch here rewrites it to "Highest Bidder" while
            // the accepted date stays. With both flags true and a step below 1, no branch matches
            // and the label keeps its earlier text.
            if ((listing.isBin || listing.isPreAuctionOffer) && listing.postAuctionStep == 1) {
                offerSubmitted?.text = "Offer Submitted"
                offerSubmitted?.setTextColor(
                    ContextCompat
                        .getColor(
                            offerCheckout
                                ?.context!!,
                            R.color.clr_post_offer_submitted
                        )
                )
            } else if ((listing.isBin || listing.isPreAuctionOffer)
                && (listing.postAuctionStep in 2..4)
            ) {
                offerSubmitted?.text = "Offer Accepted"
                offerSubmitted?.setTextColor(
                    ContextCompat
                        .getColor(
                            offerCheckout
                                ?.context!!,
                            R.color.clr_post_offer
                        )
                )
            } else if ((!listing.isBin || !listing.isPreAuctionOffer) && listing.postAuctionStep < 5) {
                offerSubmitted?.text = "Highest Bidder"
                offerSubmitted?.setTextColor(
                    ContextCompat
                        .getColor(
                            offerCheckout
                                ?.context!!,
                            R.color.clr_post_offer
                        )
                )
            } else if (listing.postAuctionStep >= 5) {
                // The status is upper-cased with Locale.ROOT so the result does not depend on the
                // device language.
                offerSubmitted?.text = listing.postAuctionStatus
                    ?.uppercase(Locale.ROOT)
                offerSubmitted?.setTextColor(
                    ContextCompat
                        .getColor(
                            offerCheckout
                                ?.context!!,
                            R.color.offer_rejected
                        )
                )
            }
        } else {
            // Non-tracker branch: the tracker and the status line are hidden, and the label shows
            // the raw postAuctionStatus in the submitted colour.
            pizzaTracker?.visibility = View.GONE
            offerSubmitted?.visibility = View.VISIBLE
            offerSubmitted?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.clr_post_offer_submitted
                )
            )
            offerSubmitted?.text = trkIntStatus
            offerStatus?.visibility = View.GONE
        }

        // Leading and trailing whitespace is trimmed from both address lines.
        address?.text =
            listing.assetInfo.addressLine1.trim()
        cityOccupancy?.text = listing.assetInfo.addressLine2.trim() + " - " +
                listing.assetInfo.occupancyStatus

        // When a sale type exists, the label gets its text but is set to GONE either way. When the
        // type is null, the label keeps its earlier state.
        if (listing.assetInfo.saleTransactionType != null) {
            bidTypeLabel?.visibility = View.GONE
            bidTypeLabel?.text = listing.assetInfo.saleTransactionType
        }

        if (listing.assetInfo.isLuxury) {
            luxuryImage?.visibility = View.VISIBLE
        } else {
            luxuryImage?.visibility = View.GONE
        }
        if (listing.assetInfo.hasIncentive) {
            moneyBagImage?.visibility = View.VISIBLE
        } else {
            moneyBagImage?.visibility = View.GONE
        }

        // String concatenation writes a null saleTransactionType as the text "null". Commercial
        // listings ignore the sale type and use the commercial label.
        if (!listing.isCommercial) {
            val saleTransactionType = listing.assetInfo.saleTransactionType

            if (listing.assetInfo.reportedVacant) {
                listingType?.text = resources.getString(R.string.property_type_label) + saleTransactionType +
                        resources.getString(R.string.reported_vacant)
            } else {
                listingType?.text = resources.getString(R.string.property_type_label) + saleTransactionType
            }
        } else {
            listingType?.text = resources.getString(R.string.property_type_label) +
                    resources.getString(R.string.commercial_auction_type_label)
        }

        if (listing.isBkhubAsset) {
            bankTrusteeText?.visibility = View.VISIBLE
        } else {
            bankTrusteeText?.visibility = View.GONE
        }

        // Only the no-premium case is handled: the view is never hidden here, so a reused card
        // keeps the previous listing's visibility when the new listing has a premium.
        if (!listing.hasBuyersPremium) {
            buyersPremium?.visibility = View.VISIBLE
            buyersPremium?.text = resources
                .getString(R.string.card_view_no_bp)
        }
        if (listing.subjectTo) {
            subjectToSellerApproval?.visibility = View.VISIBLE
            subjectToSellerApproval?.setTextColor(
                ContextCompat
                    .getColor(
                        context,
                        R.color.primary_color
                    )
            )
            subjectToSellerApproval?.text = resources
                .getString(R.string.subject_to_seller_approval)
        } else {
            subjectToSellerApproval?.visibility = View.GONE
        }
        if (showMoreOrLess?.text.toString().equals("show more", ignoreCase = true)) {
            showMoreOrLess?.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_expand_more, 0
            )
        }
        // The click dispatcher receives 15, the current listing and this view, and replaces any
        // earlier listener.
        showMoreOrLess?.setOnClickListener(ViewClickDispatcher(15, listing, this))

        val isListingTypeReserve = listing.showReserveMet
        // Read through the field with !!, which throws if isAuctionCancelled is null.
        val isRevenueCancelled = this@PostAuctionListingView.listing?.isAuctionCancelled!!

        // The reserve text is cleared for cancelled auctions and submitted BIN or offers.
        // Otherwise it shows reserve met in the highest-bidder colour, or reserve not met in the
        // rejected colour.
        if(isRevenueCancelled || this@PostAuctionListingView.listing?.isBINOrOfferSubmitted!!){
            reserveMet?.text = ""
        }else {
            if (isListingTypeReserve) {
                reserveMet?.setTextColor(ContextCompat.getColor(context, R.color.highest_bidder_color))
                reserveMet?.text = resources.getString(R.string.reserve_met)
            } else {
                reserveMet?.setTextColor(ContextCompat.getColor(context, R.color.offer_rejected))
                reserveMet?.text = resources.getString(R.string.reserve_not_met)
            }
        }

    }

}
