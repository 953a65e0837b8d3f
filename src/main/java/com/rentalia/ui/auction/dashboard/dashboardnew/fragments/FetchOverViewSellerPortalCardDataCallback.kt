/*
 * Takes a seller portal result. Non-null data becomes the single entry of the fragment's seller
 * portal list and is bound to its adapter, while a null result hides the seller portal layout.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.view.View
import com.ixmemex.xomeservices.models.red.dashoverviewmodels.sellerportal.SellerPortalResponseData

/**
 * From [OverViewFragment.onCreateView].
 */
internal class FetchOverViewSellerPortalCardDataCallback(private val fragment: OverViewFragment) :
    (SellerPortalResponseData?) -> Unit {

    override fun invoke(it: SellerPortalResponseData?) {
        if (it != null) {
            fragment.sellerPortalData = it
            fragment.overviewSellerPortalList.clear()
            // Because the list is cleared just before this, it always holds exactly one item.
            fragment.overviewSellerPortalList.add(fragment.sellerPortalData)
            fragment.setUpDataOverViewSellerPortalAdapter(fragment.overviewSellerPortalList)
        } else {
            // If binding is null, nothing is hidden.
            fragment.binding?.parentLayoutSellerPortal?.visibility = View.GONE
        }
    }
}
