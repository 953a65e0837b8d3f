/*
 * Turns a text range into a link: a tap logs a metric event and opens a feature through the
 * fragment's navigation callbacks, and drawing underlines it in a set color.
 */
package com.rentalia.ui.pdp.activities

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.rentalia.R
import com.ixmemex.xomeservices.metrics.MetricEventLogger

class AssistLinkSpan(private val fragment: NewListingDetailFragment , val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        MetricEventLogger.googleEvent("frequently_asked_questions_link_clicked")
        fragment.navigationCallbacks.navigateToFeature("assistFAQPDP")
    }

    override fun updateDrawState(ds: TextPaint) {
        // The parent's default link style is applied first, so the underline and color set below
        // override it.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
            ds.color = ContextCompat.getColor(context!!, R.color.luxury_text_color)

    }
}
