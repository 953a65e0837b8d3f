/*
 * Click listener that drives an EventRegistrationActivity. An i of 0 acts as back navigation, and
 * any other i advances the flow according to the screen on top of currentScreenDetails. Each
 * handled screen maps to one step: form validation, posting legal consent, payment through the
 * billing fragment, or finishing with RESULT_OK. Other screens ignore the click.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.rentalia.R
import com.rentalia.ui.eventregistration.EventRegistrationActivity
import com.ixmemex.xomeservices.metrics.MetricEventLogger

class EventRegistrationClickListener(private val eventRegistrationActivity: EventRegistrationActivity, private val i: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        eventRegistrationActivity.apply {
            when (i) {
                0 -> {
                    onBackPressed()
                }
                else -> {
                    // Only the last entry of currentScreenDetails decides the step, and last()
                    // throws NoSuchElementException when the list is empty.
                    when (currentScreenDetails.last().currentScreen) {
                        EventRegistrationActivity.CurrentScreen.INFORMATION_VALIDATION -> {
                            eventRegistrationViewModel.validateForm()
                        }
                        EventRegistrationActivity.CurrentScreen.LEGAL_CONSENT -> {
                            // Consent is posted only when every document is accepted; otherwise a
                            // message is shown and the loading indicator is not turned on.
                            if (eventRegistrationViewModel.isAllDocumentAccepted()) {
                                MetricEventLogger.googleEvent("ner_user_clicked_continue_onLegalDis")
                                showLoading(true)
                                eventRegistrationViewModel.postLegalDisclosureConsent(legalDisclosureConsent)
                            } else {
                                showMessage(getString(R.string.accept_consent_message))
                            }
                        }
                        EventRegistrationActivity.CurrentScreen.PAYMENT -> {
                            // When billingFragment is null, this click does nothing.
                            billingFragment?.makePayment()
                        }
                        EventRegistrationActivity.CurrentScreen.CONFIRMATION -> {
                            MetricEventLogger.googleEvent("ner_user_clicked_done")
                            setResult(Activity.RESULT_OK)
                            finishRegistration()
                        }
                        else -> {}
                    }
                }
            }

        }
    }
}
