/*
 * Gives a ViewModelProvider a BillingViewModel built from the stored context and
 * EventRegistrationManager, whatever class it asks for, so the manager reaches the view model
 * through its constructor.
 */
package com.rentalia.ui.eventregistration

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BillingViewModelFactory(
    val context: Context?,
    private val eventRegistrationManager: EventRegistrationManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BillingViewModel(context, eventRegistrationManager) as T
    }
}
