/*
 * Holds a registered-event count together with its status text.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.data

class OverviewRegisteredEvent(val count: Int, val status: String)
