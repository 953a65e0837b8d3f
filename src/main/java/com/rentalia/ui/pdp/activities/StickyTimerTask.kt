package com.rentalia.ui.pdp.activities

import android.os.Handler
import android.os.Looper
import com.ixmemex.xomeservices.models.red.Listing
import java.util.TimerTask

/**
 * Ticks the listing screen's countdown: each run posts one UpdateTimerRunnable to the main thread.
 */
class StickyTimerTask(private val fragment: NewListingDetailFragment, private val listing: Listing?) : TimerTask() {
    override fun run() {
        Handler(Looper.getMainLooper()).post(UpdateTimerRunnable(fragment))
    }
}
