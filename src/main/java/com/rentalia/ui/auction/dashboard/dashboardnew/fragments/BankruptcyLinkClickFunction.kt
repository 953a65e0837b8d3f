/*
 * Forwards any view click to the adapter's bankruptcy listener, if one is set.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import android.view.View

internal class BankruptcyLinkClickFunction(val adapter: FilterAdapter) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.bankruptcyListener?.onLinkClick()
    }

}
