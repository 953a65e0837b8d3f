/*
 * Sends legal disclosure consent through LegalDisclosureManager and publishes the outcome to
 * observers. postLegalDisclosureConsent starts the send and registers a listener whose consent
 * callback writes a pair into consentState. updateConsentState exposes that state read-only, and
 * the disclosure-response callback is ignored.
 */
package com.rentalia.ui.eventregistration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xomeservices.managers.LegalDisclosureManager
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocument

class LegalDisclosuresViewModel(
    private val legalDisclosureManager: LegalDisclosureManager,
    private val legalDisclosureDocuments: List<LegalDisclosureDocument>?,
    private val legalDisclosures: List<FormField>?
) : ViewModel() {

    /**
     * Holds the latest consent outcome and stays empty until the first consent callback arrives.
     */
    private val consentState = MutableLiveData<Pair<Boolean, Int>>()

    fun postLegalDisclosureConsent() {
        legalDisclosureManager.sendLegalDisclosureConsent(legalDisclosureDocuments)
        legalDisclosureManager.setListener(object :
                LegalDisclosureManager.LegalDisclosureResponseHandler {
                override fun onConsentResponse(isSuccess: Boolean?) {
                    // A null result is published as failure, so observers always receive a
                    // Boolean; assigning value requires this callback to run on the main thread.
                    if (isSuccess != null) {
                        consentState.value = Pair(isSuccess, 0)
                    } else {
                        consentState.value = Pair(false, 0)
                    }
                }

                override fun onLegalDisclosureResponseResponse(isSuccess: Boolean?) {
                    // no-op
                }
            })
    }

    val updateConsentState: LiveData<Pair<Boolean, Int>>
        get() = consentState
}
