/*
 * A callback for a tap on the bankruptcy link; FilterFragment implements it.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

interface  OnBankruptcyLinkClickListener {
    public fun onLinkClick()
}
