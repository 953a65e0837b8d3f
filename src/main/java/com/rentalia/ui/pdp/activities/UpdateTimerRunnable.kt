/*
 * Runnable that refreshes the auction countdown in a listing detail fragment's sticky bar and
 * reacts to where the countdown stands. Each run returns at once unless the auction is ongoing and
 * not a live event. Otherwise it fills the timer views through AuctionUtils.setTimer and reads
 * back the state label that call wrote. From that label and the remaining time it toggles views,
 * picks the clock icon's colour and pulse, and switches between a socket and a polling service. It
 * reads and writes the fragment's auctionStarts and auctionIdsSent flags, so it works with the
 * fragment's other code.
 */
package com.rentalia.ui.pdp.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.rentalia.R
import com.rentalia.ui.pdp.model.PDPTimerModel
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.XomeLog
import unnamed.NewListingDetailTask

class UpdateTimerRunnable(private val fragment: NewListingDetailFragment) : Runnable {

    override fun run() {
        // Nothing runs once the auction has ended, for a live event, or when biddingStatus is
        // anything other than 2.
        if (fragment.listing.biddingWidgetInfo.isHasAuctionEnded || fragment.listing.biddingWidgetInfo.biddingStatus != 2 || fragment.listing.biddingWidgetInfo.isLiveEvent) {
            return
        }
        try {
            val timerModel: PDPTimerModel? =
                fragment.listing.let {
                    // Writes days, hours, minutes, seconds and the state label into the sticky
                    // views and returns the split-up remaining time. Everything below depends on
                    // that model and that label.
                    AuctionUtils.setTimer(
                        it,
                        fragment.binding?.nonTimerStickyLout?.txtDays1,
                        fragment.binding?.nonTimerStickyLout?.txtHrs1,
                        fragment.binding?.nonTimerStickyLout?.txtMins1,
                        fragment.binding?.nonTimerStickyLout?.txtSecs1,
                        fragment.binding?.nonTimerStickyLout?.txtAuctionState,
                        true
                    )
                }
            // A null model fails this test, so the days block stays visible. Only an explicit
            // zero-day count hides it.
            if (timerModel?.days == 0L) {
                fragment.binding?.nonTimerStickyLout?.timerDaysLayout?.visibility = View.GONE
                fragment.binding?.nonTimerStickyLout?.timerDaysSeparator?.visibility = View.GONE
            } else {
                fragment.binding?.nonTimerStickyLout?.timerDaysLayout?.visibility = View.VISIBLE
                fragment.binding?.nonTimerStickyLout?.timerDaysSeparator?.visibility = View.VISIBLE
            }
            // This must come after setTimer, because it reads back the label that call set; every
            // later branch compares it against string resources.
            val getAuctionStatus =
                fragment.binding?.nonTimerStickyLout?.txtAuctionState?.text.toString()
            if (getAuctionStatus == (fragment.resources.getString(R.string.auction_time_remaining))) {
                fragment.binding?.nonTimerStickyLout?.timeStartInfoImg?.visibility = View.VISIBLE
            } else {
                fragment.binding?.nonTimerStickyLout?.timeStartInfoImg?.visibility = View.GONE
            }

            // The countdown has hit 0:00:00. If the label said the auction was about to start, the
            // fragment is marked started, the icon turns green and pulses, and a task is posted
            // five seconds later. The listing is refetched in either case.
            if (timerModel?.days == 0L && timerModel.hours == 0L && timerModel.minutes == 0L && timerModel.seconds == 0L) {
                if (getAuctionStatus == (fragment.resources.getString(R.string.auction_starts_in))) {
                    fragment.auctionStarts = true
                    // The colour lookup and the animation load both need a context, so they run
                    // only while the fragment is attached.
                    if (fragment.isAdded && fragment.context != null) {
                        fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.setColorFilter(
                            ContextCompat.getColor(
                                fragment.context!!, R.color.area_analytics_green))
                        val blinkAnim: Animation =
                            AnimationUtils.loadAnimation(fragment.context!!, R.anim.pulseview)
                        fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.startAnimation(
                            blinkAnim)
                        Handler(Looper.getMainLooper()).postDelayed(NewListingDetailTask(fragment, 15), 5000)
                    }
                }
                // Reloads the listing details through the view model by listKey.
                fragment.newListDetailViewModel.getNewListDetail(fragment.listKey!!)

            }
            // Within two hours of the end the auction is tracked over the socket
            if (timerModel != null && (!fragment.listing.biddingWidgetInfo.isHasAuctionEnded && fragment.listing.biddingWidgetInfo.assetStatus == "" || !fragment.listing.biddingWidgetInfo.isHasAuctionEnded)) {
                // Under two hours with no days left, the socket is opened once for the auction id.
                // The auctionIdsSent flag stops it from reconnecting on later runs until the flag
                // is reset further down.
                if (timerModel?.days == 0L && timerModel.hours!! < 2 && !fragment.auctionIdsSent) {
                    fragment.auctionIdsSent = true
                    fragment.establishSocketConnection(arrayListOf(fragment.listing.biddingWidgetInfo.auctionId))
                } else if (timerModel?.days == 0L && timerModel.hours!! < 2L && fragment.socketHandler?.isSocketConnected!!) {
                    if (fragment.listing.biddingWidgetInfo.isHasAuctionStarted && fragment.auctionStarts) {
                        fragment.stopBiddingService()
                    }
                } else if (!fragment.auctionStarts) {
                    // Otherwise, while the timer has not marked a start, any socket is torn down
                    // and the flag is cleared so that a later run can reconnect.
                    if (fragment.socketHandler != null) {
                        fragment.socketHandler?.destroySocketConnection()
                        fragment.auctionIdsSent = false
                    }
                    // Polls by listing id; runs each tick, so it starts the polling only when none runs
                    if (fragment.listing.biddingWidgetInfo.isHasAuctionStarted && !fragment.isBiddingServiceBound) {
                        fragment.stopBiddingService()
                        fragment.startBiddingService(arrayListOf(fragment.listing.listingId))
                    }
                }
            }

            if (getAuctionStatus == (fragment.resources.getString(R.string.auction_time_remaining))) {
                fragment.binding?.nonTimerStickyLout?.timeStartInfoImg?.visibility = View.VISIBLE
            } else {
                fragment.binding?.nonTimerStickyLout?.timeStartInfoImg?.visibility = View.GONE
            }
            // Starts-in label at 0:00:00: the same green pulse as above, but the delayed task is
            // posted with 16 instead of 15.
            if (getAuctionStatus == (fragment.resources.getString(R.string.auction_starts_in)) &&
                timerModel!!.days!! == 0L && timerModel.hours!! == 0L && timerModel.minutes!! == 0L && timerModel.seconds!! == 0L
            ) {
                fragment.auctionStarts = true
                if (fragment.isAdded && fragment.context != null) {
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.setColorFilter(
                        ContextCompat.getColor(
                            fragment.context!!, R.color.area_analytics_green))
                    val blinkAnim: Animation =
                        AnimationUtils.loadAnimation(fragment.context!!, R.anim.pulseview)
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.startAnimation(blinkAnim)
                    Handler(Looper.getMainLooper()).postDelayed(NewListingDetailTask(fragment, 16), 5000)
                }
            }
            // At exactly 1:00:00 the icon takes the banner-border colour and pulses. At 0:59:55
            // the else branch clears the animation and the filter, so the highlight lasts five
            // seconds of countdown.
            if (getAuctionStatus == fragment.resources.getString(R.string.auction_time_remaining) &&
                timerModel!!.days!! == 0L && timerModel.hours!! == 1L && timerModel.minutes!! == 0L && timerModel.seconds!! == 0L
            ) {
                if (fragment.isAdded && fragment.context != null) {
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.setColorFilter(
                        ContextCompat.getColor(
                            fragment.context!!, R.color.account_banner_border))
                    val blinkAnim: Animation =
                        AnimationUtils.loadAnimation(fragment.context!!, R.anim.pulseview)
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.startAnimation(blinkAnim)
                }
            } else if (getAuctionStatus == fragment.resources.getString(R.string.auction_time_remaining) &&
                timerModel!!.days!! == 0L && timerModel.hours!! == 0L && timerModel.minutes!! == 59L && timerModel.seconds!! == 55L
            ) {
                fragment.binding?.nonTimerStickyLout?.auctionClockIcon.also {
                    it?.clearAnimation()
                    it?.setColorFilter(null)
                }
            }

            // Last two minutes: pulse the clock icon in red
            if (getAuctionStatus == fragment.resources.getString(R.string.auction_time_remaining) &&
                timerModel!!.days!! == 0L && timerModel.hours!! == 0L &&
                (timerModel.minutes!! == 2L && timerModel.seconds!! == 0L || timerModel.minutes!! < 2) &&
                !(timerModel.minutes!! == 0L && timerModel.seconds!! == 0L)
            ) {
                if (fragment.isAdded && fragment.context != null) {
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.setColorFilter(
                        ContextCompat.getColor(
                            fragment.context!!, R.color.dream_red))
                    val blinkAnim: Animation =
                        AnimationUtils.loadAnimation(fragment.context!!, R.anim.pulseview)
                    fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.startAnimation(blinkAnim)
                }
                return
            } else if (getAuctionStatus == fragment.resources.getString(R.string.auction_time_remaining) &&
                timerModel!!.days!! == 0L && timerModel.hours!! == 0L && timerModel.minutes!! < 7
            ) {
                fragment.binding?.nonTimerStickyLout?.auctionClockIcon.also {
                    it?.clearAnimation()
                    it?.setColorFilter(null)
                }
            }
            // At 0:00:00 the red branch is excluded, so the icon's filter is removed here.
            if (getAuctionStatus == fragment.resources.getString(R.string.auction_time_remaining) &&
                timerModel!!.days!! == 0L && timerModel.hours!! == 0L && timerModel.minutes!! == 0L && timerModel.seconds!! == 0L
            ) {
                fragment.binding?.nonTimerStickyLout?.auctionClockIcon?.setColorFilter(null)
            }
        } catch (e: Exception) {
            e.message?.let {
                XomeLog.e(
                    "NewListingDetailFragment",
                    it
                )
            }
        }
    }
}
