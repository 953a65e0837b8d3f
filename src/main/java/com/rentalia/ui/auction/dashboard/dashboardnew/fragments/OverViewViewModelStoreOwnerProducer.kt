/*
 * Calls the given function and casts its result to a view-model store owner. A result of any other
 * type throws a ClassCastException.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import androidx.lifecycle.ViewModelStoreOwner

/**
 * From `viewModels()`.
 */
internal class OverViewViewModelStoreOwnerProducer(private val function: () -> Any) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return function() as ViewModelStoreOwner
    }
}
