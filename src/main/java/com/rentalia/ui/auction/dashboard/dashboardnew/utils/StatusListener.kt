/*
 * Callback pair reporting that a status was applied or cancelled.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.utils

interface StatusListener {
        fun onStatusApplied()
        fun onStatusCancelled()
}
