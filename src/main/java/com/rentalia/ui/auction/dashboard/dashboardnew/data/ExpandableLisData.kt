/*
 * Builds checklist data for an expandable list: one group, "Complete Verification", with identity,
 * email and phone steps as its children, each starting incomplete.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.data

import java.util.ArrayList
import java.util.HashMap

object ExpandableLisData {
    fun getData(): HashMap<String, List<AccountVerificationItem>> {
        val expandableListDetail = HashMap<String, List<AccountVerificationItem>>()
        val name = ArrayList<AccountVerificationItem>().apply {
            add(AccountVerificationItem("Complete Identity Verification", false))
            add(AccountVerificationItem("Complete Email Address Verification", false))
            add(AccountVerificationItem("Complete Mobile Phone Verification", false))
        }

        // Each call makes a new map and list, so callers can change the result without affecting
        // later calls.
        expandableListDetail["Complete Verification"] = name
        return expandableListDetail
    }
}
