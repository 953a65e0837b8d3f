/*
 * Binds one Listing to an inflated favourite-card layout and keeps the card's views in step with
 * that listing's auction, offer and contract state. updateUI is the entry point: it stores the
 * listing, rewires the bid field's money watcher, resets the optional views, then fills each
 * section through updateBiddingStatusLabels, updateBidControls, updatePreAuctionOfferViews,
 * updateContractControls and updatePostAuctionStatus, which all read this.listing and so need
 * updateUI to run first. Whether the card is expanded comes from the "listKey" entry in
 * SharedPreferences; the show more/less click rewrites that entry and replays the last bind
 * through redraw. setTimer is called on its own and posts updateTimerVisibility to the main
 * looper.
 */
package com.rentalia.ui.favorites.view

import android.content.Context
import android.content.SharedPreferences
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.rentalia.R
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.DateUtil
import com.rentalia.utils.append
import com.rentalia.utils.loadCustomSizeImage
import com.rentalia.views.listener.MoneyTextWatcher
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.models.red.AccountStatusResponse
import com.ixmemex.xomeservices.models.red.Listing
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.UtilityHelpers

@Suppress("DEPRECATION")
class FavoriteListingView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0

) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * COMING_SOON, ACTIVE and the two PENDING_SOLD codes are the values compared against
     * biddingWidgetInfo.biddingStatus in this class, and the same numbers pick the branch in
     * updateBiddingStatusLabels.
     */
    companion object {

        const val BID_STATUS_SUCCESS = "SUBMITTED"
        const val BID_STATUS_REJECTED = "REJECTED"
        val attrsArray = intArrayOf(
            R.attr.layout, R.attr.background
        )
        /**
         * Status 1: updateUI keeps the bid status line, the bid type label and the reserve line
         * hidden for it, and updateBiddingStatusLabels shows a coming-soon date.
         */
        const val COMING_SOON = 1
        /**
         * Status 2 is the only status for which updateBidControls and updatePreAuctionOfferViews
         * show the bid field; updateBiddingStatusLabels handles it together with
         * PENDING_SOLD_WITH_EVENT.
         */
        const val ACTIVE = 2
        const val PRE_AUCTION_OFFER_VALUE = "pre_auction_offer_value"
        const val PRE_AUCTION_REDIRECT_VALUE = "pre_auction_redirect_value"
        const val CHECKOUT_FORM_OFFER_LISTING = "checkout_form_listing"
        const val IS_OWN_IT_NOW = "is_own_it_now"
        /**
         * Status 3 gets the same labels as ACTIVE, including the live-event date and location,
         * while status 4 gets the plain coming-soon labels with the address line hidden.
         */
        const val PENDING_SOLD_WITH_EVENT = 3
        const val PENDING_SOLD_WITH_OUT_EVENT = 4
        /**
         * Live-event statuses that updateUI never shows in the bid status line. The listing's
         * value is lower-cased with the default locale before the lookup, so "Marketing" and
         * "MARKETING" both match, while any other text, for example a status reading "Sold", is
         * shown as sent.
         */
        private val hiddenLiveEventStatuses = arrayListOf("live event", "marketing", "rescinded")

    }

    // region Global Instance Variable

    private var listing: Listing? = null
    /**
     * Read and written only through getInfoTxt and setInfoTxt; the info balloon built in this
     * class takes its text from listing.shortCopy, not from this field.
     */
    var infoText: String? = null
    private var propertyKey: String? = null
    /**
     * Source of the "listKey" entry that names the expanded card. These are the default
     * preferences of the view's context, so every card in the app that keeps them reads and writes
     * the same entry, and only the card whose listingKey equals the stored value draws itself
     * expanded.
     */
    private var sharedPreferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(this.context)
    /**
     * Created once from the initial preferences. Reads of "listKey" go through sharedPreferences
     * and writes go through this editor, so replacing one of them with its setter leaves the other
     * pointing where it did.
     */
    @JvmField var editor: SharedPreferences.Editor? = sharedPreferences?.edit()
    /**
     * Replaced by a freshly built Balloon each time the info icon is tapped; this class builds and
     * stores it and exposes it through getInfoBallon and setInfoBallon.
     */
    var infoBalloon: Balloon? = null
    /** Draws this card again as it was last bound (the show more/less toggle needs it). */
    private var redraw: (() -> Unit)? = null
    /** The watcher made by the latest bind for the bid field. */
    private var bidWatcher: MoneyTextWatcher? = null

    // endregion

    // region Global View Variable
    private val rootView: View? = LayoutInflater.from(context).inflate(R.layout.favorite_card_view, this, true)
    /**
     * Every view field below is looked up once, straight after inflation, so each bind works on
     * direct references. A lookup that finds nothing leaves its field null: the ?. calls then skip
     * that view, while the !! calls, mostly in the post-auction tracker, throw.
     */
    private val cardView =
        rootView?.findViewById<CardView>(R.id.cardViewParent)
    /**
     * Gets a MoneyTextWatcher only while it has focus, and every place in this class that writes
     * its text first checks that it is not focused, so an amount being typed survives a refresh.
     */
    val bidNowEditText =
        rootView?.findViewById<EditText>(R.id.bid_now_edit_text)
    private val listingImageView =
        rootView?.findViewById<ImageView>(R.id.listing_image_view)
    private val eventClockImageView =
        rootView?.findViewById<ImageView>(R.id.event_clock_image_view)
    private val luxuryImageView =
        rootView?.findViewById<ImageView>(R.id.luxury_image_view)
    private val expressClosingImageView =
        rootView?.findViewById<ImageView>(R.id.express_closing_image_view)
    private val moneyBagImageView =
        rootView?.findViewById<ImageView>(R.id.money_bag_image_view)
    val showMoreOrLessTextView =
        rootView?.findViewById<TextView>(R.id.show_more_or_less_text_view)
    /**
     * Part of the expanded section: updateUI sets these buttons to GONE at the start of each bind,
     * and only the block that runs for the expanded card turns any of them back on.
     */
    val previousOffersButton =
        rootView?.findViewById<Button>(R.id.listing_previous_offers_button)
    val previousBidsButton =
        rootView?.findViewById<Button>(R.id.listing_previous_bids_button)
    val notesButton =
        rootView?.findViewById<Button>(R.id.listing_notes_button)
    val contactInfoButton =
        rootView?.findViewById<Button>(R.id.listing_contact_info)
    val viewOnMapButton =
        rootView?.findViewById<Button>(R.id.listing_view_on_map_button)
    val viewSimilarPropertiesButton =
        rootView?.findViewById<Button>(R.id.listing_view_similar_properties_button)
    val downloadContractButton =
        rootView?.findViewById<Button>(R.id.listing_download_contract)
    val seeProgressButton =
        rootView?.findViewById<Button>(R.id.listing_see_progress)
    /**
     * One button with several roles. Within updateUI its label is written in turn by the
     * registration checks, updateBidControls, updatePreAuctionOfferViews or
     * updateContractControls, and the last writer decides what it shows: Register, the bid label,
     * the pre-auction offer label on dark blue, the contract link text, the edit-contract label or
     * the earnest money label.
     */
    private val registerOrBidNowButton =
        rootView?.findViewById<Button>(R.id.register_or_bid_now_button)
    private val ownItNowButton =
        rootView?.findViewById<Button>(R.id.own_it_now_button)
    /**
     * Along with eventTimeTextView and eventClockImageView, handed to AuctionUtils.setTimer;
     * updateTimerVisibility later decides from eventTimeTextView's text whether this view and the
     * clock stay shown.
     */
    private val eventDurationTextView =
        rootView?.findViewById<TextView>(R.id.event_ends_or_starts_in_duration_text_view)
    private val bidStatusTextView =
        rootView?.findViewById<TextView>(R.id.bid_status_text_view)
    private val bidIncrementLabelTextView =
        rootView?.findViewById<TextView>(R.id.bid_increment_label_text_view)
    private val bidIncrementValueTextView =
        rootView?.findViewById<TextView>(R.id.bid_increment_value_text_view)
    private val reserveMetTextView =
        rootView?.findViewById<TextView>(R.id.reserve_met_text_view)
    private val onSiteRegistrationTextView =
        rootView?.findViewById<TextView>(R.id.on_site_registration_text_view)
    private val postAuctionStatusTextView =
        rootView?.findViewById<TextView>(R.id.post_auction_status_text)
    private val postAuctionCheckoutFormStatusTextView =
        rootView?.findViewById<TextView>(R.id.post_auction_checkout_form_status_text)
    /**
     * Also written by updateBiddingStatusLabels, where it holds the coming-soon, auction-ended or
     * auction-cancelled text or the live-event date and time, so setTimer and a bind can both
     * write its text.
     */
    private val eventTimeTextView =
        rootView?.findViewById<TextView>(R.id.event_ends_or_starts_in_time_text_view)
    /**
     * Holds the event date range or the joined live-auction location lines, or the end date when
     * the auction counts as cancelled.
     */
    private val eventDateRangeTextView =
        rootView?.findViewById<TextView>(R.id.event_date_range_text_view)
    private val listingAddressTextView =
        rootView?.findViewById<TextView>(R.id.listing_address_text_view)
    private val listingCityOccupancyTextView =
        rootView?.findViewById<TextView>(R.id.listing_city_occupancy_text_view)
    private val bidTypeLabelTextView =
        rootView?.findViewById<TextView>(R.id.bid_type_label_text_view)
    private val listingTypeTextView =
        rootView?.findViewById<TextView>(R.id.listing_type_text_view)
    private val subjectToSellerApprovalTextView =
        rootView?.findViewById<TextView>(R.id.subject_to_seller_approval_text_view)
    private val bidTypeValueTextView =
        rootView?.findViewById<TextView>(R.id.bid_type_value_text_view)
    private val buyersPremiumTextView =
        rootView?.findViewById<TextView>(R.id.buyers_premium_text_view)
    private val propertyPriceLabelTextView =
        rootView?.findViewById<TextView>(R.id.property_price_label_text_view)
    private val propertyPriceValueTextView =
        rootView?.findViewById<TextView>(R.id.property_price_value_text_view)
    private val eventTextView =
        rootView?.findViewById<TextView>(R.id.event_text_view)
    private val verticalDividerView =
        rootView?.findViewById<View>(R.id.vertical_divider)
    private val horizontalDividerView =
        rootView?.findViewById<View>(R.id.horizontal_divider)
    /**
     * The post-auction step tracker driven by updatePostAuctionStatus. Its steps are the mirror,
     * contract, optional earnest money, hand and home icons joined by step lines; the current step
     * is tinted with the primary colour, finished steps are black with their tick shown, and later
     * steps are grey.
     */
    val postAuctionPizzaTracker =
        rootView?.findViewById<ConstraintLayout>(R.id.post_auction_pizza_tracker)
    private val listingNotificationsSwitch =
        rootView?.findViewById<SwitchCompat>(R.id.listing_notifications_switch)
    private val heartIconImageView =
        rootView?.findViewById<ImageView>(R.id.heart_icon_image_view)
    private val mirrorStepImageView =
        rootView?.findViewById<ImageView>(R.id.iv_mirrorstep)
    private val contractImageView =
        rootView?.findViewById<ImageView>(R.id.iv_contract)
    private val handImageView =
        rootView?.findViewById<ImageView>(R.id.iv_hand)
    private val homeImageView =
        rootView?.findViewById<ImageView>(R.id.iv_home)
    private val stepLine1View =
        rootView?.findViewById<View>(R.id.step_line1)
    private val stepLine2View =
        rootView?.findViewById<View>(R.id.step_line2)
    private val stepLine3View =
        rootView?.findViewById<View>(R.id.step_line3)
    private val bankruptcyTextView =
        rootView?.findViewById<TextView>(R.id.bankrupcyText)
    /**
     * The earnest money step and its connecting line appear only when
     * contractInfo.showEmdInFullProgress is true; steps 1 and 2 always hide them.
     */
    private val emdLayout =
        rootView?.findViewById<RelativeLayout>(R.id.rlEmd)
    private val emdTickImageView =
        rootView?.findViewById<ImageView>(R.id.ivEmdTick)
    private val stepLineEmdView =
        rootView?.findViewById<View>(R.id.step_lineEMD)
    private val emdImageView =
        rootView?.findViewById<ImageView>(R.id.iv_emd)
    private val mirrorTickImageView =
        rootView?.findViewById<ImageView>(R.id.ivMirrorTick)
    private val contractTickImageView =
        rootView?.findViewById<ImageView>(R.id.ivContractTick)
    private val handTickImageView =
        rootView?.findViewById<ImageView>(R.id.ivHandTick)
    private val homeTickImageView =
        rootView?.findViewById<ImageView>(R.id.ivHomeTick)
    val infoImageView =
        rootView?.findViewById<ImageView>(R.id.ivinfo)
    /**
     * Unlike the other lookups this cast is not null-safe, so the layout must hold rlBell as a
     * RelativeLayout for the constructor to finish. updateUI shows it when isOneMoreSignalR or
     * isOneMoreBid is set.
     */
    private var rlBell: RelativeLayout? =
        rootView?.findViewById<View>(R.id.rlBell) as RelativeLayout

    // endregion

    protected fun tintImage(view: ImageView, color: Int) {
        // The colour argument is a resource id, not a colour value, and is resolved through the
        // context; SRC_IN keeps the icon's shape and replaces all its colours with that one.
        view.setColorFilter(
            ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN
        )
    }

    /**
     * Writes the post-auction status through the shared append helper in red, then, when a
     * checkout-form due status exists, appends ": " and that status in a colour chosen by its
     * text. It reads this.listing with !!, so it may run only after updateUI has stored a listing;
     * updatePostAuctionStatus clears the text before calling it.
     */
    private fun TextView.applyPostAuctionStatusStyle() {
        append(
            listing!!.biddingWidgetInfo?.contractInfo?.postAuctionStatus,
            R.color.post_auction_status_red
        )
        // Compared before any due status is appended, so only the post-auction status decides: an
        // exact match with the sold string hides the view and any other text shows it.
        if (text.toString().equals(this@FavoriteListingView.context.getString(R.string.sold))) {
            visibility = GONE
        } else {
            visibility = VISIBLE
        }

        // A null or empty due status stops here, leaving just the status and the visibility chosen
        // above.
        if (listing!!.biddingWidgetInfo?.contractInfo?.checkoutFormDueStatus.isNullOrEmpty()) return

        append(
            ": " + listing!!.biddingWidgetInfo?.contractInfo?.checkoutFormDueStatus,
            when (listing!!.biddingWidgetInfo?.contractInfo?.checkoutFormDueStatus) {
                // The due status is matched against the localised strings and must equal one of
                // them exactly: due gives green, over due gives red, and expiring or any other
                // text gives black.
                this@FavoriteListingView.context.getString(R.string.str_due) -> R.color.post_auction_status_green
                this@FavoriteListingView.context.getString(R.string.str_over_due) -> R.color.post_auction_status_red
                this@FavoriteListingView.context.getString(R.string.str_expiring) -> R.color.z_black
                else -> R.color.z_black
            }
        )
    }

    /**
     * Besides colouring the text it forces the whole tracker visible, so calling it shows the
     * tracker even after a step hid it.
     */
    private fun setStatusTextColor(statusTextView: TextView, color: Int) {
        postAuctionPizzaTracker?.visibility = VISIBLE
        statusTextView.setTextColor(resources.getColor(color))

    }

    /**
     * Draws the post-auction state for postAuctionStep. Steps 1 to 5 move the tracker forward
     * through checkout forms under seller review, contracts, earnest money, closing and sold; step
     * 3 draws only when showEmdInFullProgress is true. Steps 6 and 7 hide the tracker, both status
     * lines and the contact button; step 8 hides the same but keeps the status line for the
     * support text. Any other value runs only the shared prelude. Each step sets its views
     * explicitly because tints and ticks from an earlier bind of this view stay until overwritten.
     */
    fun updatePostAuctionStatus(status: Int) {
        postAuctionPizzaTracker?.visibility = VISIBLE

        postAuctionCheckoutFormStatusTextView?.setTextColor(resources.getColor(R.color.post_auction_label))
        // Cleared first so the status appended by applyPostAuctionStatusStyle starts from empty
        // text on every bind rather than following the previous bind's text.
        postAuctionStatusTextView?.text = ""
        postAuctionStatusTextView!!.applyPostAuctionStatusStyle()

        val statusView = postAuctionStatusTextView
        val checkoutFormStatusView = postAuctionCheckoutFormStatusTextView
        when (status) {
            // Step 1: the mirror step is current and every later step is grey with no ticks.
            1 -> {
                checkoutFormStatusView?.visibility = VISIBLE
                checkoutFormStatusView?.text =
                    context.getString(R.string.str_checkout_forms_seller_review)
                setStatusTextColor(checkoutFormStatusView!!, R.color.post_auction_label)
                tintImage(mirrorStepImageView!!, R.color.primary_color)
                setBackgroundDrawable(R.color.primary_color, stepLine1View!!)
                tintImage(contractImageView!!, R.color.grey_text_color)
                setBackgroundDrawable(R.color.grey_text_color, stepLine2View!!)
                tintImage(handImageView!!, R.color.grey_text_color)
                setBackgroundDrawable(R.color.grey_text_color, stepLine3View!!)
                tintImage(homeImageView!!, R.color.grey_text_color)
                mirrorTickImageView?.visibility = GONE
                contractTickImageView?.visibility = GONE
                handTickImageView?.visibility = GONE
                homeTickImageView?.visibility = GONE
                stepLineEmdView?.visibility = GONE
                emdLayout?.visibility = GONE
            }
            // Step 2: the mirror step is done with its tick, the contract step is current, and
            // hand and home stay grey.
            2 -> {
                checkoutFormStatusView?.visibility = VISIBLE
                checkoutFormStatusView?.text = context.getString(R.string.contracts)
                setStatusTextColor(checkoutFormStatusView!!, R.color.post_auction_label)
                tintImage(mirrorStepImageView!!, R.color.z_black)
                setBackgroundDrawable(R.color.z_black, stepLine1View!!)
                mirrorTickImageView?.visibility = VISIBLE
                tintImage(contractImageView!!, R.color.primary_color)
                setBackgroundDrawable(R.color.primary_color, stepLine2View!!)
                tintImage(handImageView!!, R.color.grey_text_color)
                setBackgroundDrawable(R.color.grey_text_color, stepLine3View!!)
                tintImage(homeImageView!!, R.color.grey_text_color)
                contractTickImageView?.visibility = GONE
                handTickImageView?.visibility = GONE
                homeTickImageView?.visibility = GONE
                stepLineEmdView?.visibility = GONE
                emdLayout?.visibility = GONE
            }
            3 -> {

                // Step 3: mirror and contract done, the earnest money step current and shown with
                // its line. Without showEmdInFullProgress this step draws nothing and the tracker
                // keeps whatever it showed before.
                if (listing?.biddingWidgetInfo?.contractInfo?.showEmdInFullProgress!!) {

                    checkoutFormStatusView?.visibility = VISIBLE
                    checkoutFormStatusView?.text = context.getString(R.string.group_status_header_earnest_money)
                    setStatusTextColor(checkoutFormStatusView!!, R.color.post_auction_label)
                    tintImage(mirrorStepImageView!!, R.color.z_black)
                    setBackgroundDrawable(R.color.z_black, stepLine1View!!)
                    tintImage(contractImageView!!, R.color.z_black)
                    setBackgroundDrawable(R.color.z_black, stepLine2View!!)
                    tintImage(emdImageView!!, R.color.primary_color)
                    setBackgroundDrawable(R.color.primary_color, stepLineEmdView!!)
                    emdTickImageView?.visibility = GONE
                    tintImage(handImageView!!, R.color.grey_text_color)
                    setBackgroundDrawable(R.color.grey_text_color, stepLine3View!!)
                    tintImage(homeImageView!!, R.color.grey_text_color)
                    homeTickImageView?.visibility = GONE
                    handTickImageView?.visibility = GONE
                    emdLayout?.visibility = VISIBLE
                    stepLineEmdView?.visibility = VISIBLE
                    mirrorTickImageView?.visibility = VISIBLE
                    contractTickImageView?.visibility = VISIBLE

                }
            }
            // Step 4, closing: mirror and contract done, the hand step current, and the line to
            // home uses the submitted-offer colour; the earnest money step is shown as done only
            // when showEmdInFullProgress is true.
            4 -> {
                checkoutFormStatusView?.visibility = VISIBLE
                checkoutFormStatusView?.text = context.getString(R.string.str_closing)
                setStatusTextColor(checkoutFormStatusView!!, R.color.post_auction_label)
                tintImage(mirrorStepImageView!!, R.color.z_black)
                setBackgroundDrawable(R.color.z_black, stepLine1View!!)
                mirrorTickImageView?.visibility = VISIBLE
                tintImage(contractImageView!!, R.color.z_black)
                setBackgroundDrawable(R.color.z_black, stepLine2View!!)
                contractTickImageView?.visibility = VISIBLE
                tintImage(handImageView!!, R.color.primary_color)

                if (listing?.biddingWidgetInfo?.contractInfo?.showEmdInFullProgress!!) {

                    tintImage(emdImageView!!, R.color.z_black)
                    setBackgroundDrawable(R.color.z_black, stepLineEmdView!!)
                    emdTickImageView?.visibility = VISIBLE
                    emdLayout?.visibility = VISIBLE
                    stepLineEmdView?.visibility = VISIBLE
                }

                setBackgroundDrawable(R.color.clr_post_offer_submitted, stepLine3View!!)
                tintImage(homeImageView!!, R.color.grey_text_color)
                homeTickImageView?.visibility = GONE
                handTickImageView?.visibility = GONE
            }
            // Step 5: every step black with its tick. The primary colour and the congratulation
            // text go to the post-auction status line, while the checkout line shows the sold
            // string in the label colour set at the top.
            5 -> {
                checkoutFormStatusView?.visibility = VISIBLE
                checkoutFormStatusView?.text = context.getString(R.string.sold)
                setStatusTextColor(statusView!!, R.color.primary_color)
                statusView.text =
                    context.getString(R.string.str_congrats_purchase)
                setBackgroundDrawable(R.color.z_black, stepLine1View!!)
                setBackgroundDrawable(R.color.z_black, stepLine2View!!)
                setBackgroundDrawable(R.color.z_black, stepLine3View!!)
                tintImage(mirrorStepImageView!!, R.color.z_black)
                tintImage(contractImageView!!, R.color.z_black)
                tintImage(handImageView!!, R.color.z_black)
                tintImage(homeImageView!!, R.color.z_black)

                if (listing?.biddingWidgetInfo?.contractInfo?.showEmdInFullProgress!!) {

                    setBackgroundDrawable(R.color.z_black, stepLineEmdView!!)
                    tintImage(emdImageView!!, R.color.z_black)
                    emdTickImageView?.visibility = VISIBLE
                    emdLayout?.visibility = VISIBLE
                    stepLineEmdView?.visibility = VISIBLE
                }

                mirrorTickImageView?.visibility = VISIBLE
                contractTickImageView?.visibility = VISIBLE
                homeTickImageView?.visibility = VISIBLE
                handTickImageView?.visibility = VISIBLE

            }
            // Steps 6 and 7 have the same effect; only the order of the four hides differs.
            6 -> {
                statusView?.visibility = GONE
                postAuctionPizzaTracker?.visibility = GONE
                contactInfoButton?.visibility = GONE
                checkoutFormStatusView?.visibility = GONE
            }
            7 -> {
                statusView?.visibility = GONE
                checkoutFormStatusView?.visibility = GONE
                postAuctionPizzaTracker?.visibility = GONE
                contactInfoButton?.visibility = GONE
            }
            // Step 8: only the status line stays, showing the support string.
            8 -> {
                postAuctionPizzaTracker?.visibility = GONE
                contactInfoButton?.visibility = GONE
                checkoutFormStatusView?.visibility = GONE
                statusView?.visibility = VISIBLE
                statusView?.text = context?.getString(R.string.str_support)
            }
        }
    }

    /**
     * Takes a colour resource id despite its name; getDrawable on a colour resource yields a solid
     * colour drawable, which replaces the view's background. The tracker uses it on the step lines
     * so each segment takes the colour of its step.
     */
    fun setBackgroundDrawable(color: Int, view: View) {
        view.background = resources.getDrawable(color)
    }

    /**
     * Sets up the bid field and button for an open, non-live auction, then the bid increment row.
     * The field and button appear only when at least one of bid now, event registration, login to
     * bid or event association is set, the event is not live, the status is ACTIVE and the auction
     * is running; otherwise both are hidden. updateUI calls it only when no contract exists and
     * the registration checks left the button hidden.
     */
    private fun updateBidControls() {
        val biddingWidgetInfo = listing?.biddingWidgetInfo
        if ((biddingWidgetInfo!!.isShowBidNow || biddingWidgetInfo.isShowEventRegistration || biddingWidgetInfo.isShowLoginToBid || biddingWidgetInfo.isHasEventAssociation) && !biddingWidgetInfo.isLiveEvent && biddingWidgetInfo.biddingStatus == ACTIVE) {
            // Both are hidden first and shown again just below when the auction is running; a
            // focused field is skipped so typing is not cut off.
            if (bidNowEditText?.hasFocus() != true) bidNowEditText?.visibility = GONE
            registerOrBidNowButton?.visibility = GONE
            if (biddingWidgetInfo.isAuctionRunning) {
                bidNowEditText?.visibility = VISIBLE
                registerOrBidNowButton?.visibility = VISIBLE
                registerOrBidNowButton?.setBackgroundColor(resources.getColor(R.color.primary_color))
                registerOrBidNowButton?.text = resources.getString(R.string.bid_now)
                // The next bid amount is copied in only while the field is unfocused, and the
                // cursor moves to the end; for example, a nextBidAmount of 10 characters puts the
                // selection at index 10.
                if (biddingWidgetInfo.nextBidAmount != null) {
                    if (!bidNowEditText?.hasFocus()!!) {
                        bidNowEditText?.setText(biddingWidgetInfo.nextBidAmount)
                        if (bidNowEditText != null) bidNowEditText?.setSelection(bidNowEditText?.text?.length!!)
                    }

                }
            }
        } else {
            bidNowEditText?.visibility = GONE
            registerOrBidNowButton?.visibility = GONE
        }

        // The increment row shows only when AuctionUtils.showBidIncrement agrees and no contract
        // exists, with a fixed label and the formatted increment; updatePreAuctionOfferViews may
        // then reuse the same row for the last offer.
        if (AuctionUtils.showBidIncrement(biddingWidgetInfo) && biddingWidgetInfo.contractInfo == null) {
            bidIncrementLabelTextView?.visibility = VISIBLE
            bidIncrementLabelTextView?.text = "Bid Increment"
            bidIncrementValueTextView?.visibility = VISIBLE
            bidIncrementValueTextView?.text = biddingWidgetInfo.formattedBidIncrement

        } else {
            bidIncrementLabelTextView?.visibility = GONE
            bidIncrementValueTextView?.visibility = GONE
        }
    }

    /**
     * Drives the action button once a contract exists; updateUI calls it instead of the bid and
     * offer helpers. Three checks run in order and the last that applies wins: an enabled contract
     * link shows its own text, a required revision shows edit contract, and a due earnest money
     * deposit shows the earnest money label. Each of them hides the bid field. It throws when
     * contractInfo is null, so it must only be reached with a contract present.
     */
    private fun updateContractControls() {
        val contractInfo = listing?.biddingWidgetInfo?.contractInfo!!

        if (contractInfo.isCanShowContractLink) {
            if (contractInfo.isContractLinkEnabled) {
                bidNowEditText?.visibility = GONE
                registerOrBidNowButton?.visibility = VISIBLE
                registerOrBidNowButton?.setBackgroundColor(resources.getColor(R.color.primary_color))
                registerOrBidNowButton?.text = contractInfo.contractLinkText
            }
        }
        if (contractInfo.isRevisionRequired) {
            bidNowEditText?.visibility = GONE
            registerOrBidNowButton?.visibility = VISIBLE
            registerOrBidNowButton?.setBackgroundColor(resources.getColor(R.color.primary_color))
            registerOrBidNowButton?.text = resources.getString(R.string.edit_contract)
        }

        if (contractInfo.submitEarnestMoneyDeposit) {

            bidNowEditText?.visibility = GONE
            // The WRAP_CONTENT width stays on the button's layout params after this bind; no other
            // code in this class sets the width again.
            val layoutParams = registerOrBidNowButton?.layoutParams
            layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            registerOrBidNowButton?.layoutParams = layoutParams
            registerOrBidNowButton?.visibility = VISIBLE
            registerOrBidNowButton?.setBackgroundColor(resources.getColor(R.color.primary_color))
            registerOrBidNowButton?.text = resources.getString(R.string.group_status_header_earnest_money)

        }
    }

    /**
     * Fills the event label, divider, date line (eventTimeTextView) and address line
     * (eventDateRangeTextView) for the given bidding status, then, for listings with a contract,
     * may replace the date and address with a cancelled notice. The local names are aliases of the
     * fields and write to the same views.
     */
    fun updateBiddingStatusLabels(auctionStatus: Int) {
        var biddingWidgetInfo = listing?.biddingWidgetInfo
        var verticalDivider = verticalDividerView
        var addressText = eventDateRangeTextView
        var date = eventTimeTextView
        var eventLabelTextView = eventTextView
        when (auctionStatus) {
            COMING_SOON -> // Coming Soon
            {
                // Coming soon for a timed auction: the live auction label and the coming-soon
                // date, with no address line.
                if (!biddingWidgetInfo!!.isLiveEvent) {
                    eventLabelTextView?.visibility = VISIBLE
                    eventLabelTextView?.text = resources.getString(R.string.live_auction_event)
                    verticalDivider?.visibility = VISIBLE
                    date?.visibility = VISIBLE
                    date?.text = resources.getString(R.string.coming_soon)
                    addressText?.visibility = GONE
                } else {
                    // Live events get a fixed in-person label, hidden when isOhioFCLT is true, and
                    // the address line lists the joined location lines.
                    eventLabelTextView?.text = "LIVE EVENT - In Person"
                    if (listing?.isOhioFCLT == true) {
                        eventLabelTextView?.visibility = GONE
                    } else {
                        eventLabelTextView?.visibility = VISIBLE
                    }

                    verticalDivider?.visibility = VISIBLE
                    date?.visibility = VISIBLE
                    date?.text = resources.getString(R.string.coming_soon)
                    addressText?.visibility = VISIBLE
                    addressText?.text = joinLocationLines(
                        biddingWidgetInfo.liveAuctionLocation,
                        biddingWidgetInfo.liveAuctionLocation1,
                        biddingWidgetInfo.liveAuctionLocation2
                    )
                }
            }
            ACTIVE, PENDING_SOLD_WITH_EVENT -> // Active/PENDING_SOLD
            {
                // Timed auction: the event label, "Auction Ended" once it has ended (otherwise no
                // date line), and the start and end date range.
                if (!biddingWidgetInfo!!.isLiveEvent) {
                    eventLabelTextView?.visibility = VISIBLE
                    eventLabelTextView?.text = resources.getString(R.string.event_label)
                    verticalDivider?.visibility = VISIBLE
                    if (biddingWidgetInfo.isHasAuctionEnded) {
                        date?.visibility = VISIBLE
                        date?.text = "Auction Ended"
                    } else {
                        date?.visibility = GONE
                    }
                    addressText?.visibility = VISIBLE
                    // The range takes the listing's own start and end dates and falls back to
                    // biddingWidgetInfo's when the listing's value is null; both go through
                    // DateUtil.getDateTime and into the event_date template in that order.
                    addressText?.text = String.format(
                        resources.getString(R.string.event_date),
                        DateUtil.getDateTime(listing?.auctionStartDate
                            ?: listing?.biddingWidgetInfo?.auctionStartDate),
                        DateUtil.getDateTime(listing?.auctionEndDate
                            ?: listing?.biddingWidgetInfo?.auctionEndDate)
                    )
                } else {
                    eventLabelTextView?.text = "LIVE EVENT - In Person"
                    if (listing?.isOhioFCLT == true) {
                        eventLabelTextView?.visibility = GONE
                    } else {
                        eventLabelTextView?.visibility = VISIBLE
                    }
                    verticalDivider?.visibility = VISIBLE
                    date?.visibility = VISIBLE
                    // Live event: the date line joins the formatted start date and the live start
                    // time with one space, and the address line lists the locations.
                    date?.text = DateUtil.getFormattedDateForFavoriteCard(
                        listing!!.biddingWidgetInfo.auctionStartDate
                    ) +
                            " " + listing!!.biddingWidgetInfo.liveAuctionStartTime
                    addressText?.visibility = VISIBLE
                    addressText?.text = joinLocationLines(
                        biddingWidgetInfo.liveAuctionLocation,
                        biddingWidgetInfo.liveAuctionLocation1,
                        biddingWidgetInfo.liveAuctionLocation2
                    )
                }
            }
            // Status 4 draws the same labels as a timed coming-soon auction, whatever isLiveEvent
            // says.
            PENDING_SOLD_WITH_OUT_EVENT -> // PENDING_SOLD without event
            {
                eventLabelTextView?.visibility = VISIBLE
                eventLabelTextView?.text = resources.getString(R.string.live_auction_event)
                verticalDivider?.visibility = VISIBLE
                date?.visibility = VISIBLE
                date?.text = resources.getString(R.string.coming_soon)
                addressText?.visibility = GONE
            }
            else -> {
                eventLabelTextView?.visibility = VISIBLE
                eventLabelTextView?.text = resources.getString(R.string.coming_soon)
                verticalDivider?.visibility = GONE
                date?.visibility = GONE
                addressText?.visibility = GONE
            }

        }

        val contractInfo = listing?.biddingWidgetInfo?.contractInfo
        // Parsing uses MM/dd/yyyy in the default locale on the strings DateUtil.getSearchDate
        // returns, so two dates on the same day compare equal and do not count as cancelled. A
        // string that does not start with such a date makes parse throw ParseException out of this
        // method.
        val dateFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy")
        // An end date before the start date marks a cancelled auction
        var auctionCancelled = false
        if (biddingWidgetInfo?.auctionStartDate != null && biddingWidgetInfo!!.auctionEndDate != null) {
            val auctionEndDate =
                dateFormat.parse(DateUtil.getSearchDate(biddingWidgetInfo.auctionEndDate))
            val auctionStartDate =
                dateFormat.parse(DateUtil.getSearchDate(biddingWidgetInfo.auctionStartDate))
            // Example: an end date one day before the start date parses to an earlier midnight,
            // before returns true, and the auction counts as cancelled.
            auctionCancelled = auctionEndDate.before(auctionStartDate)
        }
        // Only listings with a contract can show the cancelled notice. The return keeps the
        // earlier labels when either date is missing or the auction is not cancelled, unless a
        // buy-it-now or offer has been submitted; so a submitted offer shows the notice even when
        // both dates are in order.
        contractInfo?.let {
            if ((biddingWidgetInfo?.auctionStartDate == null ||
                        biddingWidgetInfo?.auctionEndDate == null ||
                        !auctionCancelled) && !biddingWidgetInfo!!.isBINOrOfferSubmitted
            ) {
                // let is inline, so this return leaves updateBiddingStatusLabels itself, not just
                // the lambda.
                return
            }
            date?.visibility = VISIBLE
            // The fixed notice goes on the date line, and the end date, formatted by
            // DateUtil.getDateTime, on the address line.
            date?.text = "Auction Cancelled"
            addressText?.visibility = VISIBLE
            addressText?.text = DateUtil.getDateTime(biddingWidgetInfo?.auctionEndDate)
        }
    }

    /**
     * Builds a new balloon for the given text and keeps it in infoBalloon, replacing any earlier
     * one; nothing here shows it. The info icon's click handler calls it with the current
     * listing's shortCopy.
     */
    fun infoLayoutBalloonDetails(text: String) {

        infoBalloon = text.let { configureBalloon(context, it) }
    }

    /**
     * Passes a builder with a size-15 top arrow, together with ALIGN_ANCHOR, two Int.MIN_VALUE
     * arguments and 5, to UtilityHelpers.configureBalloonBuilder, then adds elevation, padding,
     * corner radius and HTML text at size 14 in museo_300, in the checkout label colour on white.
     * The font lookup uses !!, so a missing museo_300 font throws while building.
     */
    private fun configureBalloon(context: Context, text: String): Balloon {

        return UtilityHelpers.configureBalloonBuilder(
            Balloon.Builder(context).setArrowSize(15).setArrowOrientation(ArrowOrientation.TOP),
            ArrowPositionRules.ALIGN_ANCHOR, Int.MIN_VALUE,
            Int.MIN_VALUE, 5
        ).setArrowElevation(5)
            .setElevation(8).setTextGravity(Gravity.START).setPadding(5).setTextIsHtml(true)
            .setTextSize(14f).setCornerRadius(2f).setText(text)
            .setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(context, R.font.museo_300)!!)
            .setTextColor(resources.getColor(R.color.post_auction_checkout_label))
            .setTextColor(ContextCompat.getColor(context, R.color.post_auction_checkout_label))
            .setBackgroundColor(ContextCompat.getColor(context, R.color.white)).build()
    }

    /**
     * Shows the pre-auction offer controls when isShowMakeOffer is set and the status is ACTIVE.
     * It reads preAuctionOffers when that list is non-null and bids otherwise; either way it
     * prefills the unfocused field with the first entry's amount, or bidAmount when the list is
     * empty, shows the dark blue offer button, and when an entry exists turns the increment row
     * into a "Last Offer" row with its amount and status. Any exception, including a null flag
     * reaching !!, is printed and ends the method, keeping what it had already set.
     */
    fun updatePreAuctionOfferViews() {
        try {
            if (listing?.biddingWidgetInfo?.isShowMakeOffer!!) {
                if (listing?.biddingWidgetInfo?.biddingStatus == FavoriteListingView.ACTIVE) {
                    bidNowEditText?.visibility = View.VISIBLE
                    val preAuctionOffers = listing?.biddingWidgetInfo?.preAuctionOffers
                    if (preAuctionOffers != null) {
                        // The same list as preAuctionOffers read again; index 0 is the entry shown
                        // as the last offer.
                        val currentOffers = listing?.biddingWidgetInfo?.preAuctionOffers
                        if (currentOffers != null && currentOffers.isNotEmpty()) {

                            if (!bidNowEditText!!.hasFocus()) {
                                bidNowEditText!!.setText(currentOffers[0].formattedAmount)
                            }
                        } else {
                            if (!bidNowEditText!!.hasFocus()) {
                                bidNowEditText!!.setText(listing?.biddingWidgetInfo?.bidAmount)
                            }
                        }
                        registerOrBidNowButton?.visibility = View.VISIBLE
                        registerOrBidNowButton?.text =
                            resources.getString(R.string.pre_auction_offer)
                        registerOrBidNowButton?.setBackgroundColor(resources.getColor(R.color.dark_blue))
                        if (currentOffers != null && currentOffers.isNotEmpty()) {

                            bidIncrementLabelTextView?.visibility = View.VISIBLE
                            bidIncrementLabelTextView?.text = "Last Offer"
                            bidIncrementValueTextView?.visibility = View.VISIBLE
                            bidIncrementValueTextView?.text = currentOffers[0].formattedAmount
                            bidStatusTextView?.visibility = View.VISIBLE
                            // The status is shown with underscores turned into spaces and
                            // upper-cased in the default locale; a null or empty status gives
                            // empty text. Example: OFFER_REJECTED becomes OFFER REJECTED.
                            if (currentOffers[0].status != null && currentOffers[0].status != "") {
                                bidStatusTextView?.text =
                                    currentOffers[0].status!!.replace("_", " ")
                                        .uppercase(Locale.getDefault())
                            } else {
                                bidStatusTextView?.text = (currentOffers[0].status ?: "").replace(
                                    "_",
                                    " "
                                ).uppercase(Locale.getDefault())
                            }
                            // The colour is picked from the text just written, lower-cased: "offer
                            // accepted" gets the highest bidder colour, "offer rejected" the error
                            // border colour, and "offer submitted" or anything else, empty text
                            // included, the offer_rejected colour.
                            bidStatusTextView?.setTextColor(
                                when (bidStatusTextView?.text.toString()
                                    .lowercase(Locale.getDefault())) {
                                    "offer accepted" -> ContextCompat.getColor(
                                        context,
                                        R.color.highest_bidder_color
                                    )
                                    "offer submitted" -> ContextCompat.getColor(context, R.color.offer_rejected)
                                    "offer rejected" -> ContextCompat.getColor(
                                        context,
                                        R.color.bid_error_border_color
                                    )
                                    else -> ContextCompat.getColor(context, R.color.offer_rejected)
                                }
                            )
                        } else {
                            bidIncrementLabelTextView?.visibility = View.GONE
                            bidIncrementValueTextView?.visibility = View.GONE
                        }
                    } else {
                        // The same steps as above, with biddingWidgetInfo.bids in place of the
                        // offers list.
                        val bids = listing?.biddingWidgetInfo?.bids
                        if (bids != null && bids.isNotEmpty()) {
                            if (!bidNowEditText!!.hasFocus()) {
                                bidNowEditText!!.setText(bids[0].formattedAmount)
                            }
                        } else {
                            if (!bidNowEditText!!.hasFocus()) {
                                bidNowEditText!!.setText(listing?.biddingWidgetInfo?.bidAmount)
                            }
                        }
                        registerOrBidNowButton?.visibility = View.VISIBLE
                        registerOrBidNowButton?.text =
                            resources.getString(R.string.pre_auction_offer)
                        registerOrBidNowButton?.setBackgroundColor(resources.getColor(R.color.dark_blue))
                        if (bids != null && bids.isNotEmpty()) {
                            bidIncrementLabelTextView?.visibility = View.VISIBLE
                            bidIncrementLabelTextView?.text = "Last Offer"
                            bidIncrementValueTextView?.visibility = View.VISIBLE
                            bidIncrementValueTextView?.text = bids[0].formattedAmount
                            bidStatusTextView?.visibility = View.VISIBLE
                            if (bids[0].status != null && bids[0].status != "") {
                                bidStatusTextView?.text =
                                    bids[0].status!!.replace("_", " ").uppercase(Locale.getDefault())
                            } else {
                                bidStatusTextView?.text =
                                    (bids[0].status ?: "").replace("_", " ").uppercase(Locale.getDefault())
                            }
                            bidStatusTextView?.setTextColor(
                                when (bidStatusTextView?.text.toString()
                                    .lowercase(Locale.getDefault())) {
                                    "offer accepted" -> ContextCompat.getColor(
                                        context,
                                        R.color.highest_bidder_color
                                    )
                                    "offer submitted" -> ContextCompat.getColor(context, R.color.offer_rejected)
                                    "offer rejected" -> ContextCompat.getColor(
                                        context,
                                        R.color.bid_error_border_color
                                    )
                                    else -> ContextCompat.getColor(context, R.color.offer_rejected)
                                }
                            )
                        } else {
                            bidIncrementLabelTextView?.visibility = View.GONE
                            bidIncrementValueTextView?.visibility = View.GONE
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    @Throws(ParseException::class)
    fun setTimer(
        listing: Listing?, auctionStatusListener: NewListingDetailFragment.AuctionStatusListener?
    ): Boolean? {
        val isEventEnded = AuctionUtils.setTimer(
            listing,
            eventTimeTextView,
            eventDurationTextView,
            eventClockImageView, true,
            auctionStatusListener
        )
        Handler(Looper.getMainLooper()).post(Runnable { updateTimerVisibility() })
        return isEventEnded
    }

    /**
     * Keeps the time line visible and shows the duration and clock only while the time text
     * contains the starts-in or ends-in string; any other text, such as the coming-soon or
     * cancelled labels from updateBiddingStatusLabels, hides both. For example, text containing
     * card_view_auction_ends_in_string keeps them shown.
     */
    fun updateTimerVisibility() {
        eventTimeTextView?.visibility = View.VISIBLE
        if (eventTimeTextView?.text?.contains(
                resources.getString(R.string.card_view_auction_starts_in_string)
            )!!
        ) {
            eventDurationTextView?.visibility = View.VISIBLE
            eventClockImageView?.visibility = View.VISIBLE

        } else if (eventTimeTextView?.text?.contains(
                resources.getString(
                    R.string.card_view_auction_ends_in_string
                )
            )!!
        ) {
            eventDurationTextView?.visibility = View.VISIBLE
            eventClockImageView?.visibility = View.VISIBLE

        } else {
            eventDurationTextView?.visibility = View.GONE
            eventClockImageView?.visibility = View.GONE
        }
    }

    /**
     * Forces the switch visible whatever updateUI decided, then sets its state; setting isChecked
     * on a CompoundButton also calls its change listener if one is set.
     */
    fun updateEmailNotificationSwitch(isEmailNotificationEnabled: Boolean) {
        listingNotificationsSwitch?.visibility = View.VISIBLE
        listingNotificationsSwitch?.isChecked = isEmailNotificationEnabled
    }

    /**
     * Binds a listing to the card, and the order of its steps matters: the bid field is rewired
     * first, the optional views are reset, then each section writes its views, and later sections
     * overwrite shared views set earlier. The bid status line is written by the bidder check, then
     * the contract checks, then the live-event status; the action button by the registration
     * checks, then updateBidControls, updatePreAuctionOfferViews or updateContractControls.
     * isFromFav only hides the outbid line when the listing has no bids.
     */
    fun updateUI(
        listing: Listing?, accountStatusResponse: AccountStatusResponse?,
        isEmailNotificationEnabled: Boolean,
        isFromFav: Boolean
    ) {

        // Stored first because the helpers called below read this.listing instead of taking it as
        // an argument.
        this.listing = listing
        // Captures all four arguments so the show more/less toggle can replay this exact bind
        // after changing the stored key.
        redraw = { updateUI(listing, accountStatusResponse, isEmailNotificationEnabled, isFromFav) }
        // The previous bind's watcher is removed before a new one is made; otherwise a field that
        // stays focused across binds would collect one watcher per bind.
        bidWatcher?.let { bidNowEditText?.removeTextChangedListener(it) }
        val watcher = MoneyTextWatcher(bidNowEditText, null)
        bidWatcher = watcher
        // A field that already has focus gets no new focus event, so the watcher is attached here
        // directly; the listener below then adds or removes it as focus changes.
        if (bidNowEditText?.hasFocus() == true) bidNowEditText?.addTextChangedListener(watcher)
        bidNowEditText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    bidNowEditText?.addTextChangedListener(watcher)
                } else {
                    bidNowEditText?.removeTextChangedListener(watcher)
                }
            }

        // A null listing stops after the field is rewired, so every other view keeps what the
        // previous bind drew.
        if (listing == null) return

        // Shows the bell when one more signal R or one more bid is on
        if (listing.biddingWidgetInfo.isOneMoreSignalR || listing.biddingWidgetInfo?.isOneMoreBid!!) {
            rlBell?.visibility = View.VISIBLE
        } else {
            rlBell?.visibility = View.GONE
        }

        // The handler reads this.listing when tapped, so it uses the listing of the latest bind.
        infoImageView?.setOnClickListener {
            infoLayoutBalloonDetails(this.listing?.shortCopy.toString())
        }
        listingImageView?.let {
            it.loadCustomSizeImage(listing.imageFilePath)
        }
        // Every bind starts collapsed; the expanded block near the end switches the text and arrow
        // when this card's key is stored.
        showMoreOrLessTextView?.visibility = View.VISIBLE
        showMoreOrLessTextView?.text = "SHOW MORE"

        showMoreOrLessTextView?.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_expand_more, 0
        )

        // Resets the optional views so nothing from the previous listing stays visible; each
        // section below shows only what applies to this one.
        contactInfoButton?.visibility = GONE
        previousOffersButton?.visibility = View.GONE
        previousBidsButton?.visibility = View.GONE
        notesButton?.visibility = GONE
        viewOnMapButton?.visibility = GONE
        viewSimilarPropertiesButton?.visibility = View.GONE
        downloadContractButton?.visibility = GONE
        seeProgressButton?.visibility = GONE

        eventDurationTextView?.visibility = GONE
        eventClockImageView?.visibility = GONE
        bidStatusTextView?.visibility = GONE
        bidIncrementLabelTextView?.visibility = GONE
        bidIncrementValueTextView?.visibility = GONE
        // A field being typed in stays shown: hiding it would take its focus, and the bind would
        // then write the next bid amount over the typed one.
        if (bidNowEditText?.hasFocus() != true) bidNowEditText?.visibility = GONE
        registerOrBidNowButton?.visibility = GONE
        reserveMetTextView?.visibility = GONE
        onSiteRegistrationTextView?.visibility = GONE
        postAuctionPizzaTracker?.visibility = GONE
        contactInfoButton?.visibility = GONE
        postAuctionStatusTextView?.visibility = GONE
        postAuctionCheckoutFormStatusTextView?.visibility = GONE
        eventTimeTextView?.setTextColor(
            ContextCompat.getColor(
                context, R.color.favorite_card_text_color
            )
        )

        // Visibility follows the argument, while the checked state is set only for auction
        // listings with a non-null emailNotification.
        if (isEmailNotificationEnabled) listingNotificationsSwitch?.visibility =
            View.VISIBLE else listingNotificationsSwitch?.visibility = GONE

        // Listings that are not auctions skip every section below and get only the reset above and
        // the expanded block.
        if (listing.isAuction) {
            listing.emailNotification?.let {
                listingNotificationsSwitch?.isChecked = it

            }

            listingAddressTextView?.text = listing.addressLine1.trim()
            // The second address line and the occupancy status are joined with " - "; asset and
            // attributes must be non-null here.
            listingCityOccupancyTextView?.text = listing.addressLine2.trim() + " - " +
                    listing.biddingWidgetInfo.asset.attributes.occupancyStatus

            //SET OUTBID/HIGH BIDDER FIRST OTHERWISE SET LIVE_EVENT_STATUS
            val highestBidder = listing.biddingWidgetInfo.isHighestBidder
            val biddingWidgetInfo = listing.biddingWidgetInfo!!
            // The bidder line needs a bid amount, a timed event, a bid type other than "Starting
            // Bid " (compared exactly, trailing space included), a status other than coming soon
            // and no make-offer option. Registered users then see highest bidder or outbid;
            // unregistered users see nothing.
            if (biddingWidgetInfo.bidAmount != null && !biddingWidgetInfo.isLiveEvent && biddingWidgetInfo.bidType != "Starting Bid " && biddingWidgetInfo.biddingStatus != FavoriteListingView.COMING_SOON && !biddingWidgetInfo.isShowMakeOffer) {
                if (biddingWidgetInfo.isRegistered) {
                    if (highestBidder) {
                        bidStatusTextView?.visibility = VISIBLE
                        bidStatusTextView?.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.highest_bidder_color
                            )
                        )
                        bidStatusTextView?.text = resources.getString(R.string.bid_status_highest_bidder)
                    } else {
                        bidStatusTextView?.visibility = VISIBLE
                        bidStatusTextView?.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.offer_rejected
                            )
                        )
                        bidStatusTextView?.text = resources.getString(R.string.bid_status_outbid)
                        // From the favourites list, the outbid line is hidden when the listing has
                        // no bids at all.
                        if (isFromFav) {
                            if (biddingWidgetInfo.bids.isNullOrEmpty()) {
                                bidStatusTextView?.visibility = GONE
                            }
                        }

                    }
                } else {
                    bidStatusTextView?.visibility = GONE
                }
            } else {
                bidStatusTextView?.visibility = GONE
            }
            val contractInfo = listing.biddingWidgetInfo?.contractInfo

            // With a contract, the offer state replaces the bidder line. Branches run in order:
            // buy-it-now or pre-auction offer with step 2 to 4 shows offer accepted, with step 1
            // offer submitted; otherwise, when at least one of those two flags is false and the
            // step is below 5, highest bidder; step 5 or more shows postAuctionStatus. Example:
            // isBin true, isPreAuctionOffer false, step 5 fails the first four branches and shows
            // postAuctionStatus.
            if (contractInfo != null) {
                val offerContractInfo = listing.biddingWidgetInfo?.contractInfo
                if ((offerContractInfo?.isBin!! || offerContractInfo?.isPreAuctionOffer!!) && offerContractInfo?.postAuctionStep!! > 1 && offerContractInfo?.postAuctionStep!! < 5) {
                    bidStatusTextView?.visibility = VISIBLE
                    bidStatusTextView?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.highest_bidder_color
                        )
                    )
                    bidStatusTextView?.text =
                        resources.getString(R.string.bid_status_offer_accepted)
                } else if ((offerContractInfo?.isBin!! || offerContractInfo?.isPreAuctionOffer!!) && offerContractInfo?.postAuctionStep == 1) {
                    bidStatusTextView?.visibility = VISIBLE
                    bidStatusTextView?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.offer_rejected
                        )
                    )
                    bidStatusTextView?.text = resources.getString(R.string.bid_status_offer_submitted)
                } else if ((offerContractInfo?.isBin!! || offerContractInfo?.isPreAuctionOffer!!) && listing.biddingWidgetInfo?.contractInfo?.postAuctionStep in 2..4) {
                    bidStatusTextView?.text = "Offer Accepted"

                    bidStatusTextView?.setTextColor(ContextCompat.getColor(postAuctionCheckoutFormStatusTextView?.context!!, R.color.clr_post_offer))
                } else if ((!offerContractInfo!!.isBin || !offerContractInfo.isPreAuctionOffer) && offerContractInfo.postAuctionStep!! < 5) {
                    bidStatusTextView?.visibility = VISIBLE
                    bidStatusTextView?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.highest_bidder_color
                        )
                    )
                    bidStatusTextView?.text =
                        resources.getString(R.string.bid_status_highest_bidder)
                } else if (offerContractInfo.postAuctionStep!! >= 5) {
                    bidStatusTextView?.visibility = VISIBLE
                    bidStatusTextView?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.offer_rejected
                        )
                    )
                    bidStatusTextView?.text =
                        listing.biddingWidgetInfo?.contractInfo?.postAuctionStatus
                }
            }

            // Live events override the bidder and offer lines: the live status is shown as sent
            // unless it is null or in hiddenLiveEventStatuses, in which case the line is hidden.
            if (listing.biddingWidgetInfo.isLiveEvent) {
                val liveEventStatus = listing.biddingWidgetInfo.liveEventStatus
                if (liveEventStatus != null && !hiddenLiveEventStatuses.contains(liveEventStatus.lowercase(Locale.getDefault()))) {
                    bidStatusTextView?.visibility = View.VISIBLE
                    bidStatusTextView?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.offer_rejected
                        )
                    )
                    bidStatusTextView?.text = liveEventStatus
                } else {
                    bidStatusTextView?.visibility = View.GONE
                }
            }

            val contractInforObject =
                listing.biddingWidgetInfo.contractInfo
            // Without a contract the bid type is the label, except for coming-soon listings; with
            // one, offerPriceDisplayStr is used, and any such text containing "Bid Price" is shown
            // as "Final Bid".
            if (contractInforObject == null) {
                if (listing.biddingWidgetInfo.bidType != null && (listing.biddingWidgetInfo.biddingStatus != FavoriteListingView.COMING_SOON)) {
                    bidTypeLabelTextView?.visibility = View.VISIBLE
                    bidTypeLabelTextView?.text = listing.biddingWidgetInfo.bidType
                } else {
                    bidTypeLabelTextView?.visibility = View.GONE
                }
            } else {
                if (listing.biddingWidgetInfo.contractInfo.offerPriceDisplayStr != null) {
                    bidTypeLabelTextView?.visibility = View.VISIBLE
                    if (listing.biddingWidgetInfo.contractInfo.offerPriceDisplayStr.contains("Bid Price")) {
                        bidTypeLabelTextView?.text = "Final Bid"
                    } else {
                        bidTypeLabelTextView?.text =
                            listing.biddingWidgetInfo.contractInfo.offerPriceDisplayStr
                    }
                } else {
                    bidTypeLabelTextView?.visibility = View.GONE
                }
            }

            // Each badge follows one flag and is set both ways, so a rebind cannot keep the
            // previous listing's badge.
            if (listing.biddingWidgetInfo.isLuxury) {
                luxuryImageView?.visibility = View.VISIBLE
            } else {
                this.luxuryImageView?.visibility = View.GONE
            }
            if (listing.isBkhubAsset) {
                bankruptcyTextView?.visibility = View.VISIBLE
            } else {
                bankruptcyTextView?.visibility = View.GONE
            }

            if (listing.isExpressClosingGuaranteed) {
                expressClosingImageView?.visibility = View.VISIBLE
            } else {
                expressClosingImageView?.visibility = View.GONE
            }

            // The money bag shows whenever fullIncentiveText is non-null, even when it is empty.
            if (listing.biddingWidgetInfo.fullIncentiveText != null) {
                moneyBagImageView?.visibility = View.VISIBLE
            } else {
                moneyBagImageView?.visibility = View.GONE

            }
            // The type line joins the label with either the commercial string or the transaction
            // type, followed by the reported-vacant string when the asset's attributes say so.
            if (listing.isCommercial) {
                listingTypeTextView?.text =
                    resources.getString(R.string.property_type_label) + resources.getString(R.string.commercial_auction_type_label)
            } else {
                val listingTypeToShow: String = listing.auctionSaleTransactionTypeDisplayString
                if (listing.biddingWidgetInfo.asset != null && listing.biddingWidgetInfo.asset.attributes != null && listing.biddingWidgetInfo.asset.attributes.isReportedVacant) {
                    listingTypeTextView?.text =
                        resources.getString(R.string.property_type_label) + listingTypeToShow + resources.getString(
                            R.string.reported_vacant
                        )
                } else {
                    listingTypeTextView?.text =
                        resources.getString(R.string.property_type_label) + listingTypeToShow
                }
            }

            // The no-buyer's-premium note shows only when the listing has no buyer's premium.
            if (!listing.isHasBuyersPremium) {
                this.buyersPremiumTextView?.visibility = View.VISIBLE
                this.buyersPremiumTextView?.text =
                    resources.getString(R.string.card_view_no_bp)
            } else {
                this.buyersPremiumTextView?.visibility = View.GONE
            }

            //Check for if show subject to is true or not
            if (listing.biddingWidgetInfo.isShowSubjectTo) {
                subjectToSellerApprovalTextView?.visibility = View.VISIBLE
                subjectToSellerApprovalTextView?.setTextColor(
                    ContextCompat.getColor(
                        context, R.color.primary_color
                    )
                )
                subjectToSellerApprovalTextView?.text =
                    resources.getString(R.string.subject_to_seller_approval)
            } else {
                subjectToSellerApprovalTextView?.visibility = View.GONE
            }

            if (!listing.isCommercial) {
                listing.biddingWidgetInfo.isFinanceable
            }

            // Reserve met or reserve not met
            val isShowReserveMet = listing.biddingWidgetInfo.isShowReserveMet
            val sellerApprovedBid = listing.biddingWidgetInfo.isSellerApprovedBid
            val reserveBiddingWidgetInfo = listing.biddingWidgetInfo

            // The reserve line, hidden by the reset, shows only when no buy-it-now or offer was
            // submitted and the status is not coming soon. A seller-approved bid or
            // isShowReserveMet gives reserve met in the highest bidder colour; otherwise reserve
            // not met in the offer_rejected colour.
            if (!reserveBiddingWidgetInfo!!.isBINOrOfferSubmitted && reserveBiddingWidgetInfo.biddingStatus != FavoriteListingView.COMING_SOON) {
                reserveMetTextView?.visibility = View.VISIBLE
                if (sellerApprovedBid) {
                    reserveMetTextView?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.highest_bidder_color
                        )
                    )
                    reserveMetTextView?.text = resources.getString(R.string.reserve_met)
                } else if (isShowReserveMet) {
                    reserveMetTextView?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.highest_bidder_color
                        )
                    )
                    reserveMetTextView?.text = resources.getString(R.string.reserve_met)
                } else {
                    reserveMetTextView?.setTextColor(
                        ContextCompat.getColor(
                            context, R.color.offer_rejected
                        )
                    )
                    reserveMetTextView?.text = resources.getString(R.string.reserve_not_met)
                }
            }

            // Without a contract the amount is bidAmount, or the tbd string when
            // isFCLTOpeningBidZero; with one it is formattedOfferAmount. A null value hides the
            // line.
            if (listing.biddingWidgetInfo.contractInfo == null) {
                if (listing.biddingWidgetInfo.bidAmount != null) {
                    bidTypeValueTextView?.visibility = View.VISIBLE
                    if (listing.biddingWidgetInfo.isFCLTOpeningBidZero) {
                        bidTypeValueTextView?.text = context.getString(R.string.tbd)
                    } else bidTypeValueTextView?.text =
                        listing.biddingWidgetInfo.bidAmount
                } else {
                    bidTypeValueTextView?.visibility = View.GONE
                }
            } else {
                if (listing.biddingWidgetInfo.contractInfo.formattedOfferAmount != null) {
                    bidTypeValueTextView?.visibility = View.VISIBLE
                    bidTypeValueTextView?.text =
                        listing.biddingWidgetInfo.contractInfo.formattedOfferAmount
                } else {
                    bidTypeValueTextView?.visibility = View.GONE
                }
            }

            // Event labels are drawn only now, after the bidder and offer lines, and the cancelled
            // notice inside may overwrite the date and address lines.
            updateBiddingStatusLabels(listing.biddingWidgetInfo.biddingStatus)

            /*Set Heart icon*/
            if (listing.biddingWidgetInfo?.isDiscoverable!!) heartIconImageView?.visibility =
                View.VISIBLE
            else heartIconImageView?.visibility = View.GONE

            // A non-zero savedPropertyKey marks the listing as saved; the tag records that state
            // on the view as "1" or "0".
            if (listing.savedPropertyKey != 0L) {
                heartIconImageView?.setImageResource(R.drawable.icon_white_heart)
                heartIconImageView?.tag = "1"
            } else {
                heartIconImageView?.setImageResource(R.drawable.icon_empty_heart)
                heartIconImageView?.tag = "0"
            }
            // Without a contract the action button starts hidden and the registration checks may
            // show Register. Example: registration offered, timed event, auction started and no
            // make-offer option matches neither branch, so the button stays hidden and
            // updateBidControls fills it.
            if (listing.biddingWidgetInfo.contractInfo == null) {
                val biddingWidgetInfo = listing.biddingWidgetInfo
                registerOrBidNowButton?.visibility = GONE
                onSiteRegistrationTextView?.visibility = GONE
                if (biddingWidgetInfo!!.isShowEventRegistration) {
                    // Timed events offer registration before the auction starts or while a
                    // make-offer option exists; live events always offer it, along with the
                    // on-site registration note.
                    if (!biddingWidgetInfo.isLiveEvent && (!biddingWidgetInfo.isHasAuctionStarted || biddingWidgetInfo.isShowMakeOffer)) {
                        registerOrBidNowButton?.visibility = VISIBLE
                        registerOrBidNowButton?.setBackgroundColor(resources.getColor(R.color.primary_color))
                        registerOrBidNowButton?.text = resources.getString(R.string.register)
                    } else if (biddingWidgetInfo.isLiveEvent) {
                        registerOrBidNowButton?.visibility = VISIBLE
                        registerOrBidNowButton?.setBackgroundColor(resources.getColor(R.color.primary_color))
                        registerOrBidNowButton?.text = resources.getString(R.string.register)
                        onSiteRegistrationTextView?.visibility =
                            View.VISIBLE
                        onSiteRegistrationTextView?.setTextColor(
                            ContextCompat.getColor(context, R.color.offer_rejected)
                        )
                        onSiteRegistrationTextView?.text =
                            resources.getString(R.string.live_event_onsite_registration)
                    }
                } else {
                    // A live event that has ended and no longer offers registration shows
                    // "Registration Closed" instead of a button.
                    if (biddingWidgetInfo.isLiveEvent && biddingWidgetInfo.isHasAuctionEnded) {
                        registerOrBidNowButton?.visibility = GONE
                        onSiteRegistrationTextView?.visibility = VISIBLE
                        onSiteRegistrationTextView?.setTextColor(
                            ContextCompat.getColor(
                                context, R.color.offer_rejected
                            )
                        )
                        onSiteRegistrationTextView?.text = "Registration Closed"
                    }
                }

                // updateBidControls runs only when no Register button was shown, so it cannot
                // replace that label; updatePreAuctionOfferViews runs either way and can.
                if (registerOrBidNowButton?.visibility == GONE) {
                    updateBidControls()
                }

                updatePreAuctionOfferViews()
            } else {
                updateContractControls()
            }
            // Buy-it-now adds the own it now button, the divider and the price row with binAmount;
            // each of them is hidden otherwise.
            if (listing.biddingWidgetInfo!!.isShowBuyItNow) {
                ownItNowButton?.visibility = VISIBLE
                ownItNowButton?.text = resources.getString(R.string.own_it_now)
                horizontalDividerView?.visibility = VISIBLE
                propertyPriceLabelTextView?.visibility = VISIBLE
                propertyPriceLabelTextView?.text = resources.getString(R.string.property_price)
                propertyPriceValueTextView?.visibility = VISIBLE
                propertyPriceValueTextView?.text = listing.biddingWidgetInfo.binAmount
            } else {
                ownItNowButton?.visibility = GONE
                horizontalDividerView?.visibility = GONE
                propertyPriceLabelTextView?.visibility = GONE
                propertyPriceValueTextView?.visibility = GONE
            }
            // postAuctionStep drives the tracker and status lines through updatePostAuctionStatus,
            // which runs after every other section of the auction block.
            if (listing.biddingWidgetInfo.contractInfo != null) {
                val postAuctionStatus: Int =
                    listing.biddingWidgetInfo.contractInfo.postAuctionStep
                updatePostAuctionStatus(postAuctionStatus)
            }
        }
        // The card is expanded when the stored key equals this listing's key; the check also runs
        // for listings that are not auctions.
        if (listing.listingKey.equals(sharedPreferences?.getString("listKey", ""))) {

            showMoreOrLessTextView?.text = "SHOW LESS"
            showMoreOrLessTextView?.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_expand_less, 0
            )
            // Previous offers and bids appear only for timed events without a contract, the map
            // only without a contract, the contract download when its link is visible and the step
            // is 2 to 4, and see progress for steps 1 to 4. Notes and similar properties always
            // appear, and the contact button stays hidden.
            if (!listing.biddingWidgetInfo.isLiveEvent && listing.biddingWidgetInfo.contractInfo == null) {
                previousOffersButton?.visibility = View.VISIBLE
                previousBidsButton?.visibility = View.VISIBLE
            } else {
                previousOffersButton?.visibility = View.GONE
                previousBidsButton?.visibility = View.GONE
            }
            notesButton?.visibility = View.VISIBLE
            contactInfoButton?.visibility = GONE
            if (listing.biddingWidgetInfo.contractInfo == null) {
                viewOnMapButton?.visibility = View.VISIBLE
            } else {
                viewOnMapButton?.visibility = View.GONE
            }
            viewSimilarPropertiesButton?.visibility = View.VISIBLE
            if (listing.biddingWidgetInfo.contractInfo != null && listing.biddingWidgetInfo.contractInfo.isDownloadLinkVisible
                && listing.biddingWidgetInfo.contractInfo.postAuctionStep in 2..4
            ) {
                downloadContractButton?.visibility = VISIBLE
            } else {
                downloadContractButton?.visibility = GONE
            }
            if (listing.biddingWidgetInfo.contractInfo != null
                && listing.biddingWidgetInfo.contractInfo.postAuctionStep in 1..4
            ) {
                seeProgressButton?.visibility = VISIBLE
            } else {
                seeProgressButton?.visibility = GONE
            }

        }
        // The listener writes the preference and draws this card again in its new state. The
        // lambda captures the listing passed to this call, not this.listing.
        showMoreOrLessTextView?.setOnClickListener {
            // Stores the key of the expanded card, or clears it when the card collapses
            if (listing.listingKey == sharedPreferences?.getString("listKey", "")) {
                editor?.putString("listKey", "")?.apply()
            } else {
                editor?.putString("listKey", listing.listingKey)?.apply()
            }
            // Replays the last bind of this card only; a card whose key was stored before keeps
            // drawing expanded until it is bound again.
            redraw?.invoke()
        }

    }

    fun getInfoBallon(): Balloon? {
        return infoBalloon
    }

    fun setInfoBallon(infoBallon: Balloon?) {
        this.infoBalloon = infoBallon
    }

    fun getInfoTxt(): String? {
        return infoText
    }

    fun setInfoTxt(infoTxt: String?) {
        this.infoText = infoTxt
    }

    fun getPropertyKey(): String? {
        return propertyKey
    }

    fun setPropertyKey(propertyKey: String?) {
        this.propertyKey = propertyKey
    }

    fun getSharedPreferences(): SharedPreferences? {
        return sharedPreferences
    }

    fun setSharedPreferences(sharedPreferences: SharedPreferences?) {
        this.sharedPreferences = sharedPreferences
    }

    fun getEditor(): SharedPreferences.Editor? {
        return editor
    }

    fun setEditor(editor: SharedPreferences.Editor?) {
        this.editor = editor
    }

    fun getRlBell(): RelativeLayout? {
        return rlBell
    }

    fun setRlBell(rlBell: RelativeLayout?) {
        this.rlBell = rlBell
    }

    /**
     * Joins up to three location parts, one per line: the builder starts from location0 through
     * UtilityHelpers.newBuilderWith, and each later non-null part adds a newline and its text.
     * Example: location1 null and location2 "Room 2" add only one newline and "Room 2"; an empty
     * but non-null part still adds a newline.
     */
    private fun joinLocationLines(
        location0: String?,
        location1: String?,
        location2: String?
    ): String {
        var sum = UtilityHelpers.newBuilderWith(location0)
        if (location1 != null) {
            sum.append("\n")
            sum.append(location1)
        }
        if (location2 != null) {
            sum.append("\n")
            sum.append(location2)
        }
        return sum.toString()
    }

    interface ITextChangedListener {
        fun onTextChanged()
    }

    interface IBidClickedListener {
        fun onNewBidPlaced(amount: String?, listing: Listing?)
    }

}
