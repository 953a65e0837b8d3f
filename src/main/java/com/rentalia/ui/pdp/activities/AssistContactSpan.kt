/*
 * A tappable span that opens the "assistContactPDP" feature through the listing detail fragment's
 * navigation callbacks and draws its text underlined in the luxury text color.
 */
package com.rentalia.ui.pdp.activities

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.rentalia.R

class AssistContactSpan(private val fragment: NewListingDetailFragment, private val context: Context) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.navigationCallbacks.navigateToFeature("assistContactPDP")
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link color and underline first, so the two lines after it
        // decide the final look.
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = ContextCompat.getColor(context, R.color.luxury_text_color)
    }
}
