/*
 * Dispatches clicks on a listing detail screen to the matching action, chosen by the integer
 * passed at construction rather than by the clicked view. Each branch reads listing data, view
 * bindings or preferences straight from the owning NewListingDetailFragment and writes results
 * back into its fields (bid, offer and own-it-now amounts, info text). Most branches then hand off
 * to a fragment method, start another activity, or show an info balloon. The bid and offer
 * branches share one pattern: strip the dollar sign, unformat the currency text, validate it as
 * positive, then either continue directly when the auth manager reports a signed-in user or save a
 * pending-navigation flag in preferences and route to the login feature.
 */
package com.rentalia.ui.pdp.activities

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.ui.listingdetail.ImagePagerFullScreenActivity
import com.rentalia.ui.searchresult.ui.activity.AuctionCalenderSearchEventDetailsActivity
import com.rentalia.ui.searchresult.ui.activity.StreetViewActivity
import com.rentalia.utils.AuctionUtils
import com.rentalia.utils.DateUtil
import com.rentalia.utils.FileDownloadUtil
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import unnamed.FeatureConfigLookup

/**
 * Click handler shared by the listing detail views; [action] selects which view was clicked.
 */
class NewListingDetailClickListener(val fragment: NewListingDetailFragment, val action: Int) :
    View.OnClickListener {

    /**
     * The clicked view v is never read; the action value alone picks the branch, so one listener
     * instance serves only one purpose and any unknown value falls through to the tooltip branch
     * at the end.
     */
    override fun onClick(v: View) {

        // Values 0 to 28 each map to one branch; any other value, negative or above 28, shows the
        // one-bid-away tooltip.
        when (action) {
            // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps; the agent
            // address goes in EXTRA_EMAIL as a one-element array, as that extra expects.
            0 -> {
                try {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(fragment.listing.biddingWidgetInfo.asset.attributes.listingAgentEmail))
                    // If no app can handle the intent, ActivityNotFoundException is caught and
                    // ignored, so the click does nothing and shows no message.
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            }
            // Reads the listing agent phone and leaves dialing to the fragment; no null or empty
            // check is made here.
            1 -> {
                val phoneNumber = fragment.listing.biddingWidgetInfo.asset.attributes.listingAgentPhone
                fragment.dialPhoneNumber(phoneNumber)
            }
            2 -> fragment.sendEmail(fragment.listing.biddingWidgetInfo.asset.attributes.listingAgentEmail)
            3 -> fragment.loadingDialog?.dismiss()
            4 -> fragment.addCalendarEvent()
            // Opens the auction event details screen with the event id, name and a date range
            // text.
            5 -> {
                val i = Intent(fragment.requireActivity(), AuctionCalenderSearchEventDetailsActivity::class.java)
                i.putExtra("EventID", fragment.listing.biddingWidgetInfo.eventId)
                i.putExtra("EventName", fragment.listing.biddingWidgetInfo.eventName)
                // The event_date string resource is filled with two formatted dates, auction start
                // first and auction end second, so its placeholders must appear in that order.
                i.putExtra("EventDate", fragment.getString(R.string.event_date).format(DateUtil.getFormattedAuctionDateInInventory(fragment.listing.biddingWidgetInfo.auctionStartDate, false), DateUtil.getFormattedAuctionDateInInventory(fragment.listing.biddingWidgetInfo.auctionEndDate, false)))
                fragment.startActivity(i)
            }
            6 -> fragment.onRegisterClick()
            // Dials the phone returned by the asset attributes without a null check, unlike branch
            // 8, which reads the same-named getter on the bidding widget info.
            7 -> {
                val phoneNumber = fragment.listing.biddingWidgetInfo.asset.attributes.getfCLRTPhone()
                fragment.dialPhone(phoneNumber)
            }
            // The phone is fetched twice; dialing happens only when the first read is non-null, so
            // a missing number makes the click a no-op.
            8 -> {
                if (fragment.listing.biddingWidgetInfo.getfCLRTPhone() != null) {
                    val phoneNumber = fragment.listing.biddingWidgetInfo.getfCLRTPhone()
                    fragment.dialPhone(phoneNumber)
                }
            }
            // Builds the eviction partner page address from the configured website URL and opens
            // it in whatever app handles ACTION_VIEW.
            9 -> {
                val evictionStr = FeatureConfigLookup.concat(
                    com.rentalia.XomeApplication.getAppConfig().environment.websiteUrl,
                    "/auctions/leaving-xome?option=EvictionPartner"
                )
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(evictionStr)))
            }
            // Nothing happens when the fragment is detached, because requireContext below would
            // throw.
            10 -> {
                if (fragment.isAdded) {
                    // Below Q, a denied write permission (-1) makes this click request read
                    // and write access with code 1000, and nothing is downloaded. On Q and above the
                    // permission is not checked here.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                            fragment.requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == -1
                    ) {
                        fragment.requestPermissions(
                            arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ), 1000
                        )
                    } else {
                        // The progress view is shown before the download is queued; this branch
                        // never hides it again.
                        fragment.binding!!.newlistprogress2.visibility = View.VISIBLE
                        val baseURL = FeatureConfigLookup.concat(
                            com.rentalia.XomeApplication.getAppConfig().environment.websiteUrl,
                            "/auctions/auction/viewdownloadfile.ashx?name=title&filepath="
                        )
                        // The receiver is registered before downloadFile is called so it is
                        // already listening when DownloadManager broadcasts
                        // ACTION_DOWNLOAD_COMPLETE; it is registered on every click that reaches
                        // here.
                        fragment.activity?.registerReceiver(
                            fragment.downloadCompleteReceiver,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        )
                        // The sample title report path is appended to the viewer URL, saved as
                        // tempFile.pdf with the PDF MIME type, and the final true flag is passed
                        // through to FileDownloadUtil.
                        FileDownloadUtil.downloadFile(
                            fragment.requireContext(),
                            "$baseURL/CASTestShare/QA/DocsDownload/Sample_Title_Report.pdf",
                            "application/pdf",
                            "tempFile.pdf",
                            true
                        )
                    }
                }
            }
            // Opens the payment partner page with the listing address passed as query parameters,
            // in ACTION_VIEW.
            11 -> {
                val VyllaPayBaseUrl = FeatureConfigLookup.concat(
                    com.rentalia.XomeApplication.getAppConfig().environment.websiteUrl,
                    "/auctions/leaving-xome?option=vyllaPay&address="
                )
                // The street line, city, state and zip are each percent-encoded before being
                // appended. For example "12 Oak St" becomes "12%20Oak%20St".
                val address = Uri.encode(fragment.listing.addressLine1)
                // The encoded street line becomes the address parameter value directly, since the
                // base URL already ends with address=.
                val addressAndState =  address +
                        "&city=" + Uri.encode(fragment.listing.city) +
                        "&state=" + Uri.encode(fragment.listing.stateOrProvince) + "&zip=" + Uri.encode(fragment.listing.postalCode)
                fragment.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(VyllaPayBaseUrl + addressAndState)
                    )
                )
            }
            // The LatLng is nested inside a Bundle under the key bundle, so StreetViewActivity
            // must read that bundle extra first and then the parcelable LatLng inside it.
            12 -> {
                val i = Intent(fragment.requireActivity(), StreetViewActivity::class.java)
                val bundleExtra = Bundle()
                bundleExtra.putParcelable(
                    "LatLng",
                    LatLng(fragment.listing.latitude, fragment.listing.longitude)
                )
                i.putExtra("bundle", bundleExtra)
                fragment.startActivity(i)
            }
            // Hides the map card and shows the photos card.
            13 -> {
                fragment.binding?.mapCardLout?.visibility = View.GONE
                fragment.binding?.photosCardLout?.visibility = View.VISIBLE
            }
            14 -> {
                // Only opens the gallery when the listing has at least one photo; zero photos
                // makes the click a no-op.
                if (fragment.listing != null && fragment.listing.photosCount > 0) {
                    val bundle = Bundle()
                    bundle.putSerializable("listing", fragment.listing)
                    // The pager's current position is passed so the full-screen gallery opens on
                    // the same photo; the !! throws if binding or the pager is null.
                    bundle.putInt("page_number", fragment.binding?.viewPagerListing?.currentItem!!)
                    if (fragment.isAdded) {
                        val intent = Intent(fragment.requireActivity(), ImagePagerFullScreenActivity::class.java)
                        intent.putExtras(bundle)
                        fragment.startActivity(intent)
                    }
                    // The metric is logged whenever photos exist, even if the fragment was
                    // detached and no activity started.
                    MetricEventLogger.googleEvent("photos_segment_clicked")
                }
            }
            15 -> {
                // The bid on screen (typed, or the next bid the field shows) is the one broken down;
                // bidAmount may hold the own-it-now price the page stored there.
                fragment.bidAmount = fragment.binding?.nonTimerStickyLout?.edtBidNow?.text.toString()
                // A null or empty next bid amount is replaced by the text 0.0 so the extra sent
                // below is never null or empty.
                if (fragment.listing.biddingWidgetInfo?.nextBidAmount == null || fragment.listing.biddingWidgetInfo?.nextBidAmount?.isEmpty() == true) {
                    fragment.nextBidAmount = "0.0"
                } else {
                    fragment.nextBidAmount = fragment.listing.biddingWidgetInfo.nextBidAmount
                }
                val intent = Intent(fragment.requireActivity(), PdpSeeEstimatedCostActivity::class.java)
                intent.putExtra("fromActivity", "estimatedCost")
                intent.putExtra(NewListingDetailFragment.KEY_ESTIMATED_COST_INFO, fragment.estimatedCostInfo)
                intent.putExtra(NewListingDetailFragment.KEY_BID_REFRESH_NEEDED, fragment.isBidRefreshNeeded)
                intent.putExtra(NewListingDetailFragment.PDP_ADDRESS, fragment.listing.unstructuredAddress!!)
                intent.putExtra(NewListingDetailFragment.nextBidAmt, fragment.nextBidAmount)
                // KEY_BID_AMOUNT is captured before the refresh below, so it can differ from
                // YOURBID.
                intent.putExtra(NewListingDetailFragment.KEY_BID_AMOUNT, fragment.bidAmount)
                // Net effect of this nesting: getBidAmt runs when the bid text is null, empty or
                // unformats to zero or less, and is skipped only when it is above zero; for
                // example 0.75 truncates to 0 through toInt and triggers it, while 5,000 keeps the
                // typed value.
                if (fragment.bidAmount != null && fragment.bidAmount?.isEmpty() == false){
                    if (AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(fragment.bidAmount)).toDouble()
                            .toInt() > 0 || fragment.isBidRefreshNeeded) {
                        if (fragment.bidAmount == null || fragment.bidAmount?.isEmpty() == true || AuctionUtils.getUnFormattedCurrencyValue(
                                AuctionUtils.removeDollarFromString(fragment.bidAmount)
                            ).toDouble().toInt() <= 0 && fragment.isBidRefreshNeeded) fragment.getBidAmt()
                    }else {
                        fragment.getBidAmt()
                    }
                }else {
                    fragment.getBidAmt()
                }

                // YOURBID reads fragment.bidAmount again after getBidAmt may have run above.
                intent.putExtra(NewListingDetailFragment.YOURBID, fragment.bidAmount)
                intent.putExtra(
                    NewListingDetailFragment.BUYERS_PREMIUM,
                    fragment.listing.biddingWidgetInfo.buyersPremium
                )
                intent.putExtra(
                    NewListingDetailFragment.BUYERS_PREMIUM_INFO,
                    fragment.listing.biddingWidgetInfo!!.buyersPremiumText
                )
                intent.putExtra(NewListingDetailFragment.LISTING, fragment.listing)
                intent.putExtra(
                    NewListingDetailFragment.MONEY_DEPOSIT,
                    fragment.listing.biddingWidgetInfo!!.earnestMoneyDeposit
                )
                fragment.startActivity(intent)
            }
            // Reads the own-it-now text from the sticky layout; an empty text is kept as an empty
            // string, anything else is unformatted after removing the dollar sign.
            16 -> {
                if (fragment.binding?.nonTimerStickyLout?.txtOwnItNow?.text.toString()
                        .equals("", ignoreCase = true)
                ) {
                    fragment.ownItNowAmount =
                        fragment.binding?.nonTimerStickyLout?.txtOwnItNow?.text.toString()
                } else {
                    fragment.ownItNowAmount = AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            fragment.binding?.nonTimerStickyLout?.txtOwnItNow?.text.toString()
                        )
                    ).toString()
                }
                // Only a positive amount continues; zero or negative amounts leave the click
                // without any message.
                if (AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            fragment.ownItNowAmount
                        )
                    ).toDouble() > 0
                ) {
                    if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
                        fragment.ownItNowIntent()
                    }else {
                        // The pending flag is written before routing to login, so it is in
                        // preferences before the login screen opens.
                        fragment.preferences?.edit()?.putBoolean("isEstimatedCostNavigationPending", true)
                            ?.apply()
                        fragment.navigationCallbacks.navigateToFeature("login")
                    }
                }
            }
            // Pre-auction offer from the non-timer sticky layout: a non-empty text is unformatted
            // and stored, and must format to a value above zero.
            17 -> {
                if (!fragment.binding?.nonTimerStickyLout?.edtPreauction?.text.toString()
                        .equals("", ignoreCase = true)
                ) {
                    fragment.preAuctionAmount = AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            fragment.binding?.nonTimerStickyLout?.edtPreauction?.text.toString()
                        )
                    ).toString()
                    // The value is passed through setFormat before the positive check; for example
                    // 250,000 unformats, formats and compares as above zero.
                    if (AuctionUtils.setFormat(fragment.preAuctionAmount).toDouble() > 0) {
                        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
                            fragment.confirmOfferIntent()
                        } else {
                            fragment.preferences?.edit()
                                ?.putBoolean("isConfirmOfferNavigationPending", true)?.apply()
                            fragment.navigationCallbacks.navigateToFeature("login")
                        }
                        // The return skips the error below, so the error text appears only when
                        // the field is empty or the amount is zero or less.
                        return
                    }
                }
                // Reached for empty input or a non-positive amount; the message text is hard coded
                // rather than taken from a resource.
                fragment.binding?.nonTimerStickyLout?.txtError?.text = ("Please enter valid PreAuction amount")
                fragment.binding?.nonTimerStickyLout?.txtError?.visibility = View.VISIBLE
            }
            // Mirrors branch 17 for the offer field in the timer sticky layout, storing
            // stickyOfferAmount and using its own pending flag key.
            18 -> {
                if (!fragment.binding?.timerStickyLout?.offerEditTxt?.text.toString()
                        .equals("", ignoreCase = true)
                ) {
                    fragment.stickyOfferAmount = AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            fragment.binding?.timerStickyLout?.offerEditTxt?.text.toString()
                        )
                    ).toString()
                    if (AuctionUtils.setFormat(fragment.stickyOfferAmount).toDouble() > 0) {
                        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
                            fragment.navigateToConfirmOffer()
                        } else {
                            fragment.preferences?.edit()
                                ?.putBoolean("isConfirmOfferStickyNavigationPending", true)?.apply()
                            fragment.navigationCallbacks.navigateToFeature("login")
                        }
                        // Returns before the error lines so a valid offer never shows the sticky
                        // error.
                        return
                    }
                }
                fragment.binding?.timerStickyLout?.stickyError?.text = ("Please enter valid PreAuction amount")
                fragment.binding?.timerStickyLout?.stickyError?.visibility = View.VISIBLE
            }
            // Bid from the non-timer sticky layout: empty text becomes an empty bid, otherwise the
            // dollar sign is removed and the currency unformatted.
            19 -> {
                if (fragment.binding?.nonTimerStickyLout?.edtBidNow?.text.toString().length == 0) {
                    fragment.bidAmount = ""
                } else {
                    fragment.bidAmount = AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            fragment.binding?.nonTimerStickyLout?.edtBidNow?.text.toString()
                        )
                    ).toString()
                }
                // Validation order is empty first, then below the next bid, then the success path;
                // only one message is shown per click.
                if (fragment.bidAmount.equals("", ignoreCase = true)) {
                    fragment.binding?.nonTimerStickyLout?.bidErrorMessage?.visibility = View.VISIBLE
                    fragment.binding?.nonTimerStickyLout?.bidErrorMessage?.text = ("Bid amount cannot be empty.")
                } else if (fragment.bidAmount.toDouble() < AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            fragment.listing.biddingWidgetInfo.nextBidAmount
                        )
                    ).toDouble()
                ) {
                    fragment.binding?.nonTimerStickyLout?.bidErrorMessage?.visibility = View.VISIBLE
                    fragment.binding?.nonTimerStickyLout?.bidErrorMessage?.text = java.lang.String.format(
                        fragment.getString(R.string.bid_error_msg),
                        fragment.listing.biddingWidgetInfo.nextBidAmount.toString()
                    )
                } else {
                    // Clears any earlier error before continuing, so a corrected bid hides the old
                    // message.
                    fragment.binding?.nonTimerStickyLout?.bidErrorMessage?.visibility = View.GONE
                    if (AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(fragment.bidAmount)).toDouble() > 0) {
                        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
                            fragment.confirmBid()
                        } else {
                            // Two separate edits are applied: the pending flag, then the raw field
                            // text (dollar sign and separators included) under bidAmount rather
                            // than the unformatted value.
                            fragment.preferences?.edit()
                                ?.putBoolean("isBidConfirmationNavigationPending", true)?.apply()
                            fragment.preferences?.edit()
                                ?.putString("bidAmount", fragment.binding?.nonTimerStickyLout?.edtBidNow?.text.toString())
                                ?.apply()
                            fragment.navigationCallbacks.navigateToFeature("login")
                        }
                    }
                }
            }
            // Same flow as branch 19 for the timer sticky layout, using stickyBidAmount,
            // stickyError and confirmBidSticky.
            20 -> {
                if (fragment.binding?.timerStickyLout?.bidNowEditTxt?.text.toString().length == 0) {
                    fragment.stickyBidAmount = ""
                } else {
                    fragment.stickyBidAmount = AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            fragment.binding?.timerStickyLout?.bidNowEditTxt?.text.toString()
                        )
                    ).toString()
                }
                if (fragment.stickyBidAmount.equals("", ignoreCase = true)) {
                    fragment.binding?.timerStickyLout?.stickyError?.visibility = View.VISIBLE
                    fragment.binding?.timerStickyLout?.stickyError?.text = ("Bid amount cannot be empty.")
                } else if (fragment.stickyBidAmount.toDouble() < AuctionUtils.getUnFormattedCurrencyValue(
                        AuctionUtils.removeDollarFromString(
                            fragment.listing.biddingWidgetInfo.nextBidAmount
                        )
                    ).toDouble()
                ) {
                    fragment.binding?.timerStickyLout?.stickyError?.visibility = View.VISIBLE
                    fragment.binding?.timerStickyLout?.stickyError?.text = java.lang.String.format(
                        fragment.getString(R.string.bid_error_msg),
                        fragment.listing.biddingWidgetInfo.nextBidAmount.toString()
                    )
                } else {
                    fragment.binding?.timerStickyLout?.stickyError?.visibility = View.GONE
                    if (AuctionUtils.getUnFormattedCurrencyValue(AuctionUtils.removeDollarFromString(fragment.stickyBidAmount)).toDouble() > 0) {
                        if (XomeServiceRegistry.getAuthManager().isAuthenticated) {
                            fragment.confirmBidSticky()
                        } else {
                            fragment.preferences?.edit()
                                ?.putBoolean("isBidConfirmationStickyNavigationPending", true)
                                ?.apply()
                            // Stores the raw timer field text under the same bidAmount key used by
                            // branch 19, so either branch overwrites the other's saved value.
                            fragment.preferences?.edit()
                                ?.putString("bidAmount", fragment.binding?.timerStickyLout?.bidNowEditTxt?.text.toString())
                                ?.apply()
                            fragment.navigationCallbacks.navigateToFeature("login")
                        }
                    }
                }
            }
            // Info balloon branches set infoText, then infoBalloonDetails builds the balloon from
            // it, then showAtCenter anchors it on an icon; that order matters because showAtCenter
            // uses infoBalloon after it is built.
            21 -> {
                fragment.infoText = fragment.resources.getString(R.string.top_ribben_info_txt)
                fragment.infoBalloonDetails(fragment.infoText!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.topRibbenInfoImg!!)
            }
            // The info text is HTML-style markup with a link, handed to the balloon as a string;
            // the click listener set after showing handles taps on the balloon.
            22 -> {
                fragment.infoText = "<a href=\"http://www.auction-site.example/pages/bankruptcy\"\">Bankruptcy trustee</a> assets are in active bankruptcy and have a court order for a sale of the property. The sale may be subject to final approval of the bankruptcy court"
                fragment.infoBalloonDetails(fragment.infoText!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.topBankruptInfoImg!!)
                fragment.infoBalloon?.setOnBalloonClickListener(XomeBankruptcyLinkAction(fragment))
            }
            23 -> {
                // Shows the reserve balloon only when the reserve icon is visible, so a hidden
                // icon makes the click a no-op.
                if (fragment.binding != null && fragment.binding?.nonTimerStickyLout != null && fragment.binding?.nonTimerStickyLout?.reserveInfoImg?.visibility == View.VISIBLE) {
                    fragment.infoText = fragment.resources.getString(R.string.reserve_info_txt)
                    fragment.infoBalloonDetails(fragment.infoText!!)
                    fragment.infoBalloon?.showAtCenter(fragment.binding?.nonTimerStickyLout?.reserveInfoImg!!)
                }
            }
            // Uses the same reserve icon as an anchor as branch 23 but without a visibility guard,
            // and throws if that icon or binding is null.
            24 -> {
                fragment.infoText = fragment.resources.getString(R.string.reserve_type_info_txt)
                fragment.infoBalloonDetails(fragment.infoText!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.nonTimerStickyLout?.reserveInfoImg!!)
            }
            // Anchors the bid increment explanation on its icon; the !! throws if the binding is
            // gone.
            25 -> {
                fragment.infoText = fragment.resources.getString(R.string.bid_increment_info_txt)
                fragment.infoBalloonDetails(fragment.infoText!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.nonTimerStickyLout?.bidIncrementInfoImg!!)
            }
            // Anchors the pre-auction explanation on its icon.
            26 -> {
                fragment.infoText = fragment.resources.getString(R.string.pre_auction_info_txt)
                fragment.infoBalloonDetails(fragment.infoText!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.nonTimerStickyLout?.preAuctionInfoImg!!)
            }
            // Anchors the own-it-now explanation on its icon.
            27 -> {
                fragment.infoText = fragment.resources.getString(R.string.own_it_now_info_txt)
                fragment.infoBalloonDetails(fragment.infoText!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.nonTimerStickyLout?.ownItNowInfoImg!!)
            }
            // Inflates a custom tooltip layout with no parent, so its root layout parameters are
            // not applied, and builds the balloon from that view instead of from infoText.
            28 -> {
                var customLayout = LayoutInflater.from(fragment.requireContext())
                    .inflate(R.layout.custom_tooltip_layout, null)
                fragment.infoLayoutBalloonDetails(customLayout!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.nonTimerStickyLout?.timeStartInfoImg!!)
            }
            else -> {
                fragment.infoText = fragment.resources.getString(R.string.this_property_is_just_one_bid_away_from_offer_review_placing_this_bid_won_t_stop_the_auction_but_the_next_minimum_bid_amount_is_high_enough_to_ensure_offer_submission_to_the_seller)
                fragment.infoBalloonDetails(fragment.infoText!!)
                fragment.infoBalloon?.showAtCenter(fragment.binding?.tvToolTip!!)
            }
        }
    }
}
