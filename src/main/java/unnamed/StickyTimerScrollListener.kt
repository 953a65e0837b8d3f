/*
 * Decides on every scroll change which of the sticky timer bar, the sticky and inline act-now
 * blocks, and the blocking view are shown. The choice depends on which parts of the fragment's
 * layout are on screen and on the listing's auction state. Each call works out all these
 * visibilities again from the fragment's binding, listing and flags, so nothing is carried between
 * scroll events. Text is shown or hidden through the fragment's static showText and hideText
 * helpers, and only the sticky-timer path asks the fragment to start updating the sticky timer.
 * The binding, the listing and its biddingWidgetInfo must be non-null whenever scrolling happens,
 * or the !! operators throw NullPointerException.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import com.rentalia.ui.pdp.activities.NewListingDetailFragment

/**
 * Keeps only the fragment whose views and auction state it reads and changes.
 */
class StickyTimerScrollListener(
    private val fragment: NewListingDetailFragment
) : View.OnScrollChangeListener {
    override fun onScrollChange(
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val fieldsRect = Rect()
        val nonTimerStickyRect: Rect

        fragment.binding!!.recyclerViewFields.getDrawingRect(fieldsRect)
        nonTimerStickyRect = Rect()
        fragment.binding?.nonTimerStickyLout?.root?.getDrawingRect(nonTimerStickyRect)
        val scrollBounds = Rect()
        // scrollBounds starts as the root layout's hit rect. Each getLocalVisibleRect call
        // overwrites it with the visible part of its own view, so the second call receives what
        // the first one wrote.
        fragment.binding!!.layoutRoot.getHitRect(scrollBounds)
        // The sticky path runs only while part of the fields list is on screen and none of the
        // non-timer sticky layout is, since getLocalVisibleRect returns false for a view fully off
        // screen.
        if (fragment.binding!!.recyclerViewFields.getLocalVisibleRect(scrollBounds) && !fragment.binding?.nonTimerStickyLout?.root?.getLocalVisibleRect(
                scrollBounds
            )!!
        ) {
            // && binds tighter than ||, so this reads as (offers present and non-empty) or
            // pre-auction period. For example, an empty offers list outside the pre-auction period
            // takes the else branch, which hides the sticky timer.
            if (fragment.listing!!.biddingWidgetInfo!!.preAuctionOffers != null && fragment.listing!!.biddingWidgetInfo!!.preAuctionOffers!!.size > 0 || fragment.isPreAuctionPeriod()) {
                if (!fragment.listing!!.biddingWidgetInfo!!.isHasAuctionEnded) {
                    fragment.binding?.timerStickyLout?.root?.setVisibility(View.VISIBLE)
                    fragment.binding?.timerStickyLout?.viewUp?.setVisibility(View.VISIBLE)
                    // Reads as live, or neither one-more-bid flag set. A live auction with one
                    // more bid pending hides both act-now blocks, while a non-live auction whose
                    // isOneMoreBid is true shows the sticky one and hides the inline one.
                    if ((fragment.isAuctionLive || !fragment.isOneMoreBidPending && !fragment.listing!!.biddingWidgetInfo?.isOneMoreBid!!)) {
                        fragment.binding?.timerStickyLout?.rlActSticky?.setVisibility(View.GONE)
                        fragment.binding?.rlActNowCl?.setVisibility(View.GONE)
                        NewListingDetailFragment.hideText(fragment.binding?.tvActNow!!)
                        NewListingDetailFragment.hideText(fragment.binding?.timerStickyLout?.tvActNowSticky!!)
                    } else {
                        fragment.binding?.timerStickyLout?.rlActSticky?.setVisibility(View.VISIBLE)
                        fragment.binding?.rlActNowCl?.setVisibility(View.GONE)
                        NewListingDetailFragment.showText(fragment.binding?.timerStickyLout?.tvActNowSticky!!)
                        NewListingDetailFragment.hideText(fragment.binding?.tvActNow!!)
                    }

                    // This is reached on every qualifying scroll event, so the fragment is asked
                    // to start the sticky timer repeatedly while the user scrolls.
                    fragment.startUpdateStickyTimer(fragment.listing)
                    fragment.binding?.viewBlock?.setVisibility(View.VISIBLE)
                }
                else {
                    // An ended auction drops the sticky bar, but the inline act-now block below
                    // may still appear.
                    fragment.binding?.timerStickyLout?.root?.setVisibility(View.GONE)
                    // For one-more-bid listings the inline act-now block is shown only when the
                    // auction is not live. A live auction hides both blocks.
                    if ((fragment.isOneMoreBidPending || fragment.listing!!.biddingWidgetInfo?.isOneMoreBid!!)) {
                        if (fragment.isAuctionLive) {
                            fragment.binding?.rlActNowCl?.setVisibility(View.GONE)
                            NewListingDetailFragment.hideText(fragment.binding?.tvActNow!!)
                            fragment.binding?.timerStickyLout?.rlActSticky?.setVisibility(View.GONE)
                            NewListingDetailFragment.hideText(fragment.binding?.timerStickyLout?.tvActNowSticky!!)
                        } else {
                            fragment.binding?.rlActNowCl?.setVisibility(View.VISIBLE)
                            NewListingDetailFragment.showText(fragment.binding?.tvActNow!!)
                            NewListingDetailFragment.hideText(fragment.binding?.timerStickyLout?.tvActNowSticky!!)
                        }
                    } else {
                        fragment.binding?.timerStickyLout?.rlActSticky?.setVisibility(View.GONE)
                        fragment.binding?.rlActNowCl?.setVisibility(View.GONE)
                        NewListingDetailFragment.hideText(fragment.binding?.tvActNow!!)
                        NewListingDetailFragment.hideText(fragment.binding?.timerStickyLout?.tvActNowSticky!!)
                    }
                    // viewBlock is visible only in the not-ended sticky-timer branch and is hidden
                    // in every other branch.
                    fragment.binding?.viewBlock?.setVisibility(View.GONE)
                }
            }
            else {
                // Without offers and outside the pre-auction period, the same rules apply as in
                // the ended-auction branch.
                fragment.binding?.timerStickyLout?.root?.setVisibility(View.GONE)
                if ((fragment.isOneMoreBidPending || fragment.listing!!.biddingWidgetInfo?.isOneMoreBid!!)) {
                    if(fragment.isAuctionLive){
                        fragment.binding?.rlActNowCl?.setVisibility(View.GONE)
                        NewListingDetailFragment.hideText(fragment.binding?.tvActNow!!)
                        fragment.binding?.timerStickyLout?.rlActSticky?.setVisibility(View.GONE)
                        NewListingDetailFragment.hideText(fragment.binding?.timerStickyLout?.tvActNowSticky!!)
                    }else{
                        fragment.binding?.rlActNowCl?.setVisibility(View.VISIBLE)
                        NewListingDetailFragment.showText(fragment.binding?.tvActNow!!)
                        NewListingDetailFragment.hideText(fragment.binding?.timerStickyLout?.tvActNowSticky!!)
                    }
                }else {
                    fragment.binding?.timerStickyLout?.rlActSticky?.setVisibility(View.GONE)
                    fragment.binding?.rlActNowCl?.setVisibility(View.GONE)
                    NewListingDetailFragment.hideText(fragment.binding?.tvActNow!!)
                    NewListingDetailFragment.hideText(fragment.binding?.timerStickyLout?.tvActNowSticky!!)
                }
                fragment.binding?.viewBlock?.setVisibility(View.GONE)
            }
        }
        else {
            // Runs when the fields list is out of view or the non-timer sticky layout is visible,
            // applying the same non-sticky rules. The sticky bar and blocking view are therefore
            // always hidden here.
            fragment.binding?.timerStickyLout?.root?.setVisibility(View.GONE)
            if ((fragment.isOneMoreBidPending || fragment.listing!!.biddingWidgetInfo?.isOneMoreBid!!)) {
                if(fragment.isAuctionLive){
                    fragment.binding?.rlActNowCl?.setVisibility(View.GONE)
                    NewListingDetailFragment.hideText(fragment.binding?.tvActNow!!)
                    fragment.binding?.timerStickyLout?.rlActSticky?.setVisibility(View.GONE)
                    NewListingDetailFragment.hideText(fragment.binding?.timerStickyLout?.tvActNowSticky!!)
                }else{
                    fragment.binding?.rlActNowCl?.setVisibility(View.VISIBLE)
                    NewListingDetailFragment.showText(fragment.binding?.tvActNow!!)
                    NewListingDetailFragment.hideText(fragment.binding?.timerStickyLout?.tvActNowSticky!!)
                }
            }else {
                fragment.binding?.timerStickyLout?.rlActSticky?.setVisibility(View.GONE)
                fragment.binding?.rlActNowCl?.setVisibility(View.GONE)
                NewListingDetailFragment.hideText(fragment.binding?.tvActNow!!)
                NewListingDetailFragment.hideText(fragment.binding?.timerStickyLout?.tvActNowSticky!!)
            }
            fragment.binding?.viewBlock?.setVisibility(View.GONE)
        }
    }
}
