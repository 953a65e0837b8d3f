/*
 * Groups overview key items with their text sub-items.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.data

data class OverViewItemModel(
        var keyList: List<OverViewKeyItem>,
        var subItemList: List<OverViewISubItemList>
)
