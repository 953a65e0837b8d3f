/*
 * Observes either a payment token result or a registration submission state for the billing
 * screen, picking which by kind, and drives the fragment's progress UI and the host activity's
 * navigation. The token failure path and every submission state clear the window's not-touchable
 * flag and hide the progress bar. A submission state always steps the activity to the summary,
 * then success and both failure states navigate to the acknowledgement screen, passing either the
 * server response or a locally built error response.
 */
package unnamed

import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.rentalia.R
import com.rentalia.ui.eventregistration.BillingFragment
import com.rentalia.ui.eventregistration.EventRegistrationActivity
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.RegistrationSubmissionResponse
import com.ixmemex.xomeservices.utils.LoadableState

// kind 0 handles the payment token flag, any other kind the registration submission state
class BillingObserver(val fragment: BillingFragment, val kind: Int) : Observer<Any> {
    override fun onChanged(t: Any) {
        when (kind) {
            0 -> {
                // The value is cast by kind without a check, so a non-Boolean emitted for kind 0
                // throws ClassCastException.
                val success = t as Boolean
                if (success) {
                    // On true only the progress is shown, and the window flags are left as they
                    // are.
                    fragment.showProgress()
                } else if (!success) {
                    fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                    fragment.binding.billingProgressbar.visibility = View.GONE
                    fragment.showError(fragment.getString(R.string.payment_tokan_failed))
                }
            }
            else -> {
                val state = t as LoadableState<*>
                // This runs for every emitted state, including any not matched below, and the
                // following activity cast throws unless the fragment is attached to an
                // EventRegistrationActivity.
                fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                fragment.binding.billingProgressbar.visibility = View.GONE
                (fragment.activity as EventRegistrationActivity).stepToSummary()
                if (state is LoadableState.LoadSuccess) {
                    MetricEventLogger.googleEvent("auction_complete_register")
                    (fragment.activity as EventRegistrationActivity).navigateToEventRegistrationAcknowledgement(
                        state.data as RegistrationSubmissionResponse
                    )
                } else if (state is LoadableState.LoadFailure) {
                    // LoadFailure still carries a response, which is passed on as on success but
                    // logged as a failure.
                    MetricEventLogger.googleEvent("ner_failure")
                    (fragment.activity as EventRegistrationActivity).navigateToEventRegistrationAcknowledgement(
                        state.data as RegistrationSubmissionResponse
                    )
                } else if (state is LoadableState.LoadFailed) {
                    MetricEventLogger.googleEvent("ner_failure")
                    // LoadFailed has no response, so an unsuccessful one is built here with the
                    // generic error summary and a null redirect and title.
                    val response = RegistrationSubmissionResponse(
                        isSuccessful = false,
                        message = "",
                        summary = fragment.getString(R.string.event_registration_generic_error),
                        url_redirect = null,
                        title = null
                    )
                    (fragment.activity as EventRegistrationActivity).navigateToEventRegistrationAcknowledgement(
                        response
                    )
                }
            }
        }
    }
}
