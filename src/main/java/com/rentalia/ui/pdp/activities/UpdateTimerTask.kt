/*
 * Drives the per-tick auction countdown on the bid confirmation screen. A Timer thread calls it,
 * and each tick is reposted to the activity's handler. For a listing with bidding status 2 that is
 * not a live event, AuctionUtils.setTimer fills the countdown views and returns the remaining
 * time. That time decides several things: hiding the days column, closing the screen at zero,
 * choosing between a socket connection and the bound bidding service, and tinting and pulsing the
 * clock icon. Flags such as isSocketActive, isServiceBound and hasPendingBidUpdate live on the
 * activity, so each tick acts on what earlier ticks set.
 */
package com.rentalia.ui.pdp.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AnimationUtils
import com.google.android.material.snackbar.Snackbar
import com.rentalia.R
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.XomeLog
import unnamed.PdpBidConfirmationResetRunnable
import java.util.TimerTask
import androidx.core.content.ContextCompat

/**
 * Represents timer task that updates the auction countdown
 */
internal class UpdateTimerTask constructor(private val activity: PdpBidConfirmationActivity) : TimerTask() {
    /**
     * TimerTask.run executes on the Timer's own thread, so every view and activity access below is
     * moved onto the activity's handler instead of being done here.
     */
    override fun run() {
        activity.handler.post(object : Runnable {
            override fun run() {
                // Once the listing reports its auction as ended, a tick does nothing at all.
                if (activity.listing?.biddingWidgetInfo?.isHasAuctionEnded!!)
                    return
                // Only bidding status 2 drives this countdown; listings in any other status, or
                // live events, are left untouched.
                if (activity.listing?.biddingWidgetInfo != null && activity.listing!!.biddingWidgetInfo.biddingStatus == 2) {
                    if (!activity.listing!!.biddingWidgetInfo.isLiveEvent) {
                        try {
                            // setTimer writes days, hours, minutes and seconds into the four text
                            // views and sets the state label; the returned model is what every
                            // threshold check below reads.
                            val timerModel = AuctionUtils.setTimer(activity.listing, activity.binding?.txtDays1, activity.binding?.txtHrs1, activity.binding?.txtMins1, activity.binding?.txtSecs1, activity.binding?.txtAuctionState, true)
                            // The days column is hidden once the day count reaches 0, and nothing
                            // in this task shows it again.
                            if (timerModel?.days != null && timerModel.days == 0L) {
                                activity.binding?.timerDaysLayout?.visibility = View.GONE
                                activity.binding?.timerDaysSeparator?.visibility = View.GONE
                            }
                            // The labelled block lets return@socketUpdate skip the rest of the
                            // socket and service handling while still running the label and
                            // clock-icon logic after it.
                            if (timerModel != null) run socketUpdate@{
                                // When the remaining-time countdown (not the "starts in" one)
                                // reaches 0:00:00:00, a snackbar is shown and the activity finishes.
                                if (timerModel.days == 0L && timerModel.hours == 0L && timerModel.minutes == 0L && timerModel.seconds == 0L && activity.binding?.txtAuctionState?.text.toString() != activity.resources.getString(R.string.auction_starts_in)) {
                                    val view = activity.findViewById<View>(android.R.id.content)
                                    val snackbar = Snackbar.make(view, "Auction has ended", Snackbar.LENGTH_LONG)
                                    snackbar.show()
                                    activity.finish()
                                }
                                // Only the ended flag leads to an early exit here; a non-empty
                                // assetStatus on its own changes nothing.
                                if (activity.listing!!.biddingWidgetInfo.isHasAuctionEnded || activity.listing!!.biddingWidgetInfo.assetStatus != "") {
                                    if (activity.listing!!.biddingWidgetInfo.isHasAuctionEnded) {
                                        return@socketUpdate
                                    }
                                }
                                // Inside the last two hours (for example 0d 1h 59m), the first
                                // tick opens a socket for this auction id. Setting isSocketActive
                                // first keeps later ticks from opening another one.
                                if (timerModel.days == 0L && timerModel.hours!! < 2 && !activity.isSocketActive) {
                                    activity.isSocketActive = true
                                    val auctionIds = ArrayList<String>()
                                    auctionIds.add(activity.listing!!.biddingWidgetInfo.auctionId)
                                    activity.establishSocketConnection(auctionIds)
                                    return@socketUpdate
                                } else if (timerModel.days == 0L && timerModel.hours!! < 2 && activity.socketHandler?.isSocketConnected!!) {
                                    if (activity.listing?.biddingWidgetInfo?.isHasAuctionStarted!!) {
                                        activity.stopBiddingService()
                                    }
                                    return@socketUpdate
                                }
                                // Otherwise, when no service is bound, any socket is torn down and
                                // the service is stopped and rebound for this listing id; the
                                // isServiceBound check keeps this from repeating every tick.
                                if (!activity.isServiceBound) {
                                    if (activity.socketHandler != null) {
                                        activity.socketHandler?.destroySocketConnection()
                                        activity.isSocketActive = false
                                    }
                                    activity.stopBiddingService()
                                    val listingIds = ArrayList<String>()
                                    listingIds.add(activity.listing!!.listingId)
                                    activity.doBindBiddingService(listingIds)
                                }
                            }
                            // The label text written by setTimer is compared with string resources
                            // to know whether the "starts in" or the "time remaining" countdown is
                            // showing.
                            val auctionState = activity.binding?.txtAuctionState?.text.toString()
                            if (auctionState == activity.resources.getString(R.string.auction_time_remaining)) {
                                activity.binding?.timeStartInfoImg?.visibility = View.VISIBLE
                            } else {
                                activity.binding?.timeStartInfoImg?.visibility = View.GONE
                            }

                            // Pulse the clock green once, right after the auction has started
                            if (!activity.hasPendingBidUpdate) {
                                if (auctionState == activity.resources.getString(R.string.auction_starts_in)) {
                                    if (timerModel.days!! == 0L && timerModel.hours!! == 0L && timerModel.minutes!! == 0L && timerModel.seconds!! == 0L) {
                                        activity.hasPendingBidUpdate = true
                                    }
                                }
                            } else if (activity.hasPendingBidUpdate && auctionState == activity.resources.getString(R.string.auction_time_remaining)) {
                                // This runs on the first tick that shows "time remaining" after
                                // the "starts in" countdown reached zero. It tints the icon green,
                                // pulses it, and hands the activity to
                                // PdpBidConfirmationResetRunnable five seconds later.
                                activity.binding?.clockIcon?.setColorFilter(ContextCompat.getColor(activity, R.color.area_analytics_green))
                                val anim = AnimationUtils.loadAnimation(activity, R.anim.pulseview)
                                activity.binding?.clockIcon?.startAnimation(anim)
                                Handler(Looper.getMainLooper()).postDelayed(PdpBidConfirmationResetRunnable(activity, 4), (5 * 1000).toLong())
                            }
                            // Exact equality means the one-hour pulse only fires if a tick lands
                            // on 1:00:00 itself.
                            if (auctionState == activity.resources.getString(R.string.auction_time_remaining) && timerModel.days!! == 0L && timerModel.hours!! == 1L && timerModel.minutes!! == 0L && timerModel.seconds!! == 0L) {
                                activity.binding?.clockIcon?.setColorFilter(ContextCompat.getColor(activity, R.color.account_banner_border))
                                val anim = AnimationUtils.loadAnimation(activity, R.anim.pulseview)
                                activity.binding?.clockIcon?.startAnimation(anim)
                            }
                            // Five seconds after the one-hour mark, at 0:59:55, the pulse and tint
                            // from the one-hour check are cleared.
                            if (auctionState == activity.resources.getString(R.string.auction_time_remaining) && timerModel.days!! == 0L && timerModel.hours!! == 0L && timerModel.minutes!! == 59L && timerModel.seconds!! == 55L) {
                                activity.binding?.clockIcon?.clearAnimation()
                                activity.binding?.clockIcon?.colorFilter = null
                            }
                            // From exactly 2:00 down (for example 0:01:30), every tick re-tints
                            // the icon red and restarts the pulse, then ends the tick here.
                            if (auctionState == activity.resources.getString(R.string.auction_time_remaining) && timerModel.days!! == 0L && timerModel.hours!! == 0L && ((timerModel.minutes!! == 2L && timerModel.seconds!! == 0L) || timerModel.minutes!! < 2)) {
                                activity.binding?.clockIcon?.setColorFilter(ContextCompat.getColor(activity, R.color.dream_red))
                                val anim = AnimationUtils.loadAnimation(activity, R.anim.pulseview)
                                activity.binding?.clockIcon?.startAnimation(anim)
                                return
                            }
                            if (auctionState == activity.resources.getString(R.string.auction_time_remaining) && timerModel.days!! == 0L && timerModel.hours!! == 0L && timerModel.minutes!! == 0L && timerModel.seconds!! == 0L) {
                                activity.binding?.clockIcon?.setColorFilter(null)
                            }
                        } catch (e: Exception) {
                            // A failure inside one tick is only logged; the next scheduled tick
                            // runs the whole update again.
                            XomeLog.e("NewListingDetailFragment", e.message)
                        }
                    }
                }
            }
        })
    }
}
