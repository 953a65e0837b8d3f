/*
 * Timer tick that hands the countdown refresh to the adapter's Handler, keeping view writes off
 * the Timer thread.
 */
package com.rentalia.ui.propertypreferences.adapter

import java.util.TimerTask

class ShowTimerTask(private val outerAdapter: PreferenceCardListAdapter) : TimerTask() {

    override fun run() {
        outerAdapter.handler.post(outerAdapter.updateRemainingTimeRunnable)
    }
}
