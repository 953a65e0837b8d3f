/*
 * Creates a LegalDisclosuresViewModel from the manager and lists given here, for use with
 * ViewModelProvider.
 */
package com.rentalia.ui.eventregistration

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xomeservices.managers.LegalDisclosureManager
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocument

class LegalDisclosuresViewModelFactory(
    val legalDisclosureManager: LegalDisclosureManager,
    val legalDisclosureDocuments: List<LegalDisclosureDocument>?,
    val legalDisclosures: List<FormField>?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever modelClass is requested, a LegalDisclosuresViewModel is returned through an
        // unchecked cast.
        return LegalDisclosuresViewModel(legalDisclosureManager, legalDisclosureDocuments, legalDisclosures) as T
    }
}
