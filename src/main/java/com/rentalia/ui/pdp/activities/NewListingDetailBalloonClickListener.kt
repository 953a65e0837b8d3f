package com.rentalia.ui.pdp.activities

import android.view.View
import com.skydoves.balloon.OnBalloonClickListener

/**
 * A tap on the listing screen's info balloon closes it.
 */
class NewListingDetailBalloonClickListener(private val fragment: NewListingDetailFragment) : OnBalloonClickListener {
    override fun onBalloonClick(view: View) {
        fragment.infoBalloon?.dismiss()
    }
}
