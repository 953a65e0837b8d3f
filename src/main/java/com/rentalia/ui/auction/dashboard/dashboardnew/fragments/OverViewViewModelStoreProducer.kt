/*
 * Returns the view-model store of the lazily resolved owner. The first call resolves the lazy, and
 * later calls reuse that same owner.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * From `viewModels()`.
 */
internal class OverViewViewModelStoreProducer(private val lazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
