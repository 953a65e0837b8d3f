/*
 * Fills the given LinearLayout with one bullet row per auction disclaimer item once the response
 * arrives. Each item's text is rendered as HTML with tappable links, and a failure leaves the
 * layout unchanged.
 */
package com.rentalia.ui.pdp.activities

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.rentalia.R
import com.ixmemex.xomeservices.models.red.AuctionDisclaimer
import com.ixmemex.xomeservices.network.callbacks.BaseCallback

class AuctionDisclaimerCallback(private val layout: LinearLayout?, private val fragment: NewListingDetailFragment) : BaseCallback<AuctionDisclaimer?>() {
    override fun onResponse(auctionDisclaimerModel: AuctionDisclaimer?) {
        // Nothing is added when the model is null or has no items, when there is no layout, or
        // when the fragment is no longer added.
        if (auctionDisclaimerModel != null && auctionDisclaimerModel.items.size > 0 && layout != null &&  fragment.isAdded) {
            for (i in auctionDisclaimerModel.items.indices) {
                // attachToRoot is false, so the row is only parented for layout params and is
                // added explicitly by addView below.
                val row = fragment.layoutInflater.inflate(R.layout.bullet_textview, layout, false)
                val bullet = row.findViewById<View>(R.id.auctionDisclaimerText) as TextView
                // LinkMovementMethod lets links inside the HTML text respond to taps.
                bullet.movementMethod = LinkMovementMethod.getInstance()
                bullet.text = Html.fromHtml(
                    auctionDisclaimerModel.items[i].disclaimersText
                )
                layout.addView(row)
            }
        }
    }

    override fun onFailure(t: Throwable) {}
}
