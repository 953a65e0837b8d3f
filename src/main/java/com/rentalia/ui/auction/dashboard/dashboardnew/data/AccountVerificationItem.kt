/*
 * Holds one verification step's label and whether that step is complete.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.data

class AccountVerificationItem(var accountVerificationItem: String,
        var status: Boolean)
