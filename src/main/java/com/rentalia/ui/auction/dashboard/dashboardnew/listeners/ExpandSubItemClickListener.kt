/*
 * Callback for expanding a sub-list, passing the asset list and a position.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.listeners

import com.ixmemex.xomeservices.models.red.dashoverviewmodels.Assets

interface ExpandSubItemClickListener {
    fun OnExpandSublistItemListener(assetList: List<Assets>, position: Int)
}
