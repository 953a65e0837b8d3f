/*
 * Handles a post-auction result for the overview fragment. It keeps the full status group list,
 * rebuilds the list of action groups and totals their counts, then binds a fixed choice of groups
 * to the post-auction adapter. All of this state is held on the fragment, and the action count
 * banner is refreshed whether or not data arrived.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import com.ixmemex.xomeservices.models.red.dashoverviewmodels.Postauction

/**
 * From [OverViewFragment.onCreateView].
 */
internal class FetchOverViewPostAuctionCardDataCallback(private val fragment: OverViewFragment) :
    (Postauction?) -> Unit {
    override fun invoke(it: Postauction?) {
        if (it != null) {
            fragment.allItemsList = it.groupsByStatus
            // The list is cleared first, so each result replaces the previous groups instead of
            // adding to them.
            fragment.listOfGroupsByStatus.clear()

            // With self-service on, groups 0, 1 and 6, plus any of 8 to 14 that exist, are kept
            // only when their count is above zero.
            if (fragment.sellerSelfServiceEnabled) {
                if (it.groupsByStatus[0].count > 0) fragment.listOfGroupsByStatus.add(it.groupsByStatus[0])
                if (it.groupsByStatus[1].count > 0) fragment.listOfGroupsByStatus.add(it.groupsByStatus[1])
                if (it.groupsByStatus[6].count > 0) fragment.listOfGroupsByStatus.add(it.groupsByStatus[6])
                // The size checks let a shorter list skip indexes 8 through 14 without an index
                // error.
                if (it.groupsByStatus.size > 8 && it.groupsByStatus[8].count > 0) fragment.listOfGroupsByStatus.add(
                    it.groupsByStatus[8],
                )
                if (it.groupsByStatus.size > 9 && it.groupsByStatus[9].count > 0) fragment.listOfGroupsByStatus.add(
                    it.groupsByStatus[9],
                )
                if (it.groupsByStatus.size > 10 && it.groupsByStatus[10].count > 0) fragment.listOfGroupsByStatus.add(
                    it.groupsByStatus[10],
                )
                if (it.groupsByStatus.size > 11 && it.groupsByStatus[11].count > 0) fragment.listOfGroupsByStatus.add(
                    it.groupsByStatus[11],
                )
                if (it.groupsByStatus.size > 12 && it.groupsByStatus[12].count > 0) fragment.listOfGroupsByStatus.add(
                    it.groupsByStatus[12],
                )
                if (it.groupsByStatus.size > 13 && it.groupsByStatus[13].count > 0) fragment.listOfGroupsByStatus.add(
                    it.groupsByStatus[13],
                )
                if (it.groupsByStatus.size > 14 && it.groupsByStatus[14].count > 0) fragment.listOfGroupsByStatus.add(
                    it.groupsByStatus[14],
                )
            } else {
                // With self-service off, groups 0, 1 and 6 are always added, even when their count
                // is zero.
                fragment.listOfGroupsByStatus.add(it.groupsByStatus[0])
                fragment.listOfGroupsByStatus.add(it.groupsByStatus[1])
                fragment.listOfGroupsByStatus.add(it.groupsByStatus[6])
            }

            // Reset so that a repeated result does not add onto an old total.
            fragment.pendingActionCount = 0
            for (i in 0 until fragment.listOfGroupsByStatus.size) {
                fragment.prepareDataForExpandableAdapter(it)
                // Example: kept groups with counts 2 and 3 and other labels give 5, while a kept
                // group labelled "Complete Account Verification" adds nothing.
                if (fragment.listOfGroupsByStatus[i].displayStatus != "Complete Account Verification") {
                    fragment.pendingActionCount = fragment.pendingActionCount + fragment.listOfGroupsByStatus[i].count
                }
            }

            fragment.groupsByStatusList.clear()
            // The cards use indexes 2, 3, 6, 4 and 5 of the full list, in that order, whatever the
            // self-service flag is.
            fragment.groupsByStatusList.add(fragment.allItemsList[2])
            fragment.groupsByStatusList.add(fragment.allItemsList[3])
            fragment.groupsByStatusList.add(fragment.allItemsList[6])
            fragment.groupsByStatusList.add(fragment.allItemsList[4])
            fragment.groupsByStatusList.add(fragment.allItemsList[5])
            fragment.setUpDataOverViewPostAuctionAdapter(fragment.groupsByStatusList)
        }
        // This also runs for a null result, so the banner keeps the count left by the last result.
        fragment.updateActionCountBanner()
    }
}
