/*
 * Builds EventRegistrationViewModel with its two managers. create ignores modelClass and casts the
 * result, so it only fits requests for that view model.
 */
package com.rentalia.ui.eventregistration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixmemex.xomeservices.managers.LegalDisclosureManager

class EventRegistrationViewModelFactory(
    private val legalDisclosureManager: LegalDisclosureManager,
    private val eventRegistrationManager: EventRegistrationManager,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventRegistrationViewModel(legalDisclosureManager, eventRegistrationManager) as T
    }
}
