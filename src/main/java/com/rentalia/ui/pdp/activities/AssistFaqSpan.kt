/*
 * A tappable FAQ link span: a tap logs a metric event and then opens the "assistFAQPDP" feature
 * through the fragment's navigation callbacks.
 */
package com.rentalia.ui.pdp.activities

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.rentalia.R
import com.ixmemex.xomeservices.metrics.MetricEventLogger

class AssistFaqSpan(private val fragment: NewListingDetailFragment, private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        // The analytics event is recorded before navigation is requested, so each click is logged.
        MetricEventLogger.googleEvent("frequently_asked_questions_link_clicked")
        fragment.navigationCallbacks.navigateToFeature("assistFAQPDP")
    }

    /**
     * Same styling as the contact span: super sets the default link look, then underline and color
     * are set.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(context, R.color.luxury_text_color)
    }
}
