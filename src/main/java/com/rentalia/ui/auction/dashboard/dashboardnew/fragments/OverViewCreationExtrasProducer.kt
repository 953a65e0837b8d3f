/*
 * Supplies view-model creation extras. Extras from the given function come first, then the owner's
 * default extras if the owner provides a default factory, and empty extras otherwise.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * From `viewModels()`.
 */
internal class OverViewCreationExtrasProducer(
    private val function: (() -> CreationExtras?)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner lazy is read only when the function is null or returns null.
        val extras = function?.invoke()
        return if (extras != null) {
            extras
        } else {
            (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
