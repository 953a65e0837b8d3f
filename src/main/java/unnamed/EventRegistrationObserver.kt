/*
 * Reacts to observed values for the event registration screen by sending each one to a branch
 * picked by the constructor's kind, so one class serves many observed streams. Every branch first
 * casts the untyped value to the type it expects, then drives the activity: it switches loading on
 * or off, blocks touches with FLAG_NOT_TOUCHABLE, swaps fragments, logs metric events or calls
 * back into eventRegistrationViewModel. State is shared through static fields on
 * XMDynamicFormBaseFragment. Branches 5 and 8 write those fields, and the submit paths read them.
 * Each submission sets the touch block before the request, and branches 6, 7 and 9 clear it again,
 * so these must work in pairs.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Observer
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.ui.eventregistration.EventFAQFragment
import com.rentalia.ui.eventregistration.EventRegistrationActionType
import com.rentalia.ui.eventregistration.EventRegistrationActivity
import com.rentalia.ui.eventregistration.EventRegistrationFragment
import com.ixmemex.xmdynamicform.model.DynamicFormResponse
import com.ixmemex.xmdynamicform.ui.DynamicFormFragment
import com.ixmemex.xmdynamicform.ui.XMDynamicFormBaseFragment
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.RegistrationSubmissionResponse
import com.ixmemex.xomeservices.models.red.LegalDisclosureDocumentList
import com.ixmemex.xomeservices.models.red.ZipCodeResult
import com.ixmemex.xomeservices.utils.LoadableState

/**
 * Holds the activity it drives and an integer kind fixed at construction. Because kind never
 * changes, each instance runs the same branch and the same cast for its whole lifetime, and a
 * value of the wrong type throws ClassCastException on the first emission.
 */
class EventRegistrationObserver(
    val activity: EventRegistrationActivity,
    val kind: Int
) : Observer<Any?> {
    /**
     * Dispatches the observed value to the handler selected by [kind].
     */
    override fun onChanged(t: Any?) {
        // Kinds 0 through 10 have their own branches. Any other kind falls to the else branch,
        // which treats the value as a nullable Boolean.
        when (kind) {
            0 -> {
                // The cast only checks that a Pair arrived. Its contents are never read, so the
                // emission acts purely as a trigger.
                t as Pair<*, *>
                activity.setLoading(false)
                // Payment comes first only when a payment step exists and identity info is present
                // but not verified. The !! on dynamicFormResponse needs branch 5 to have stored a
                // response already, and a null isIdentityVerified inside present info throws here.
                if (activity.eventRegistrationViewModel.isPaymentStepAvailable() && XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo != null && !XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo?.isIdentityVerified!!) {
                    activity.showPaymentStep()
                } else {
                    // Without an event id nothing is submitted, and loading stays off because
                    // setLoading(false) already ran above.
                    if (activity.eventId != null) {
                        activity.setLoading(true)
                        // Blocking touches while the request runs stops repeated taps from sending
                        // more registrations. The flag is cleared again in branches 6, 7 and 9.
                        activity.window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        // The payload is the requestPayloadValue at the selected tab index, made
                        // into a string by the template, so a null value is sent as the text null.
                        // For example, selectedTabPosition 2 sends values[2].requestPayloadValue,
                        // and an index outside values throws.
                        activity.eventRegistrationViewModel.submitEventRegistration(
                            XMDynamicFormBaseFragment.selectedTabPosition,
                            "${XMDynamicFormBaseFragment.dynamicFormResponse!!.values!![XMDynamicFormBaseFragment.selectedTabPosition].requestPayloadValue}",
                            null,
                            activity.eventId!!,
                            activity.sourceId,
                            null,
                            null,
                            actionType = EventRegistrationActionType.REGISTER,
                            isIdentityVerified = XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo!!.isIdentityVerified
                        )
                    }
                }
            }
            1 -> {
                val proceedToNext = t as Boolean
                if (proceedToNext) {
                    // stepIndex is only ever raised here: 0 or 1 becomes 2, while 3 stays 3, so
                    // going back and forth never moves the tracker backwards.
                    if (activity.stepIndex < 2)
                        activity.stepIndex = 2
                    activity.showPaymentStep()
                } else if (!proceedToNext) {
                    // This is the same direct submission as branch 0, used when the emitted flag
                    // says payment is not the next step.
                    if (activity.eventId != null) {
                        activity.setLoading(true)
                        activity.window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        activity.eventRegistrationViewModel.submitEventRegistration(
                            XMDynamicFormBaseFragment.selectedTabPosition,
                            "${XMDynamicFormBaseFragment.dynamicFormResponse!!.values!![XMDynamicFormBaseFragment.selectedTabPosition].requestPayloadValue}",
                            null,
                            activity.eventId!!,
                            activity.sourceId,
                            null,
                            null,
                            actionType = EventRegistrationActionType.REGISTER,
                            isIdentityVerified = XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo!!.isIdentityVerified
                        )
                    }
                }
            }
            2 -> {
                val proceedToNext = t as Boolean
                if (proceedToNext) {
                    // This sets a floor of 1 for the legal disclosure step, in the same way that
                    // branch 1 sets a floor of 2 before payment.
                    if (activity.stepIndex < 1)
                        activity.stepIndex = 1
                    // The click metric is logged before the disclosure is shown, and only on the
                    // true path.
                    MetricEventLogger.googleEvent("ner_user_clicked_continue_onLegalDis")
                    activity.showLegalDisclosure()
                } else if (!proceedToNext) {
                    // On false, only the view model's isPaymentAvailable is called, and its return
                    // value is discarded here.
                    activity.eventRegistrationViewModel.isPaymentAvailable()
                }
            }
            3 -> {
                val showFAQs = t as Boolean
                if (showFAQs) {
                    // A dialog already registered under the tag is reused, so a second true does
                    // not build another one. Otherwise a new one is built from the view model's
                    // FAQ fields, which may be null.
                    val fragment =
                        activity.supportFragmentManager.findFragmentByTag("EventFAQFragment")
                            as EventFAQFragment? ?: EventFAQFragment(
                            activity.eventRegistrationViewModel.faqFields?.formFields,
                            activity
                        )

                    // A reused instance may already be attached, so show runs only when it is not
                    // added. This keeps the same tag from being added twice.
                    if (!fragment.isAdded) {
                        fragment.show(activity.supportFragmentManager, "EventFAQFragment")
                    }
                }
            }
            4 -> {
                val legalDocumentList = t as LegalDisclosureDocumentList
                // Only stores the list on the activity. No view changes happen in this branch.
                activity.legalDocumentList = legalDocumentList
            }
            5 -> {
                // Generic types are erased at runtime, so only the LoadableState part is checked.
                // Each subclass below reads its own data field.
                val result = t as LoadableState<DynamicFormResponse>
                // States are tested in order, and any state not listed here is ignored without any
                // change to the screen.
                if (result is LoadableState.RegistrationCompleted) {
                    activity.finish()
                } else if (result is LoadableState.LoadSuccess) {
                    val fragment = EventRegistrationFragment()
                    activity.beginFragmentTransaction().apply {
                        // The container id comes through a !! at the end of a nullable binding
                        // chain, so a missing binding throws before the replace.
                        replace(
                            activity.binding?.eventCompleteStatusStepFragment?.id!!,
                            fragment,
                            "EventRegistrationFragment"
                        )
                        commit()
                        // These statics are assigned after commit() inside the same apply block.
                        // Commit schedules the transaction instead of running it at once, so the
                        // assignments happen before the transaction executes on the main thread.
                        XMDynamicFormBaseFragment.baseWebURL = XomeApplication.getEnv().getWebsiteUrl()
                        XMDynamicFormBaseFragment.dynamicFormResponse = result.data
                        activity.formResponse = result.data
                        // The document fetch uses formResponse, so it has to come after the
                        // assignment on the line above.
                        activity.eventRegistrationViewModel.fetchLegalDisclosureDocuments(activity.formResponse)
                    }
                } else if (result is LoadableState.LoadSuccessFCLT) {
                    MetricEventLogger.googleEvent("auction_complete_register")
                    // The FCLT success data is repacked with an empty string as the fourth
                    // argument, keeping the success flag, title, message and event info.
                    activity.navigateToEventRegistrationAcknowledgement(
                        RegistrationSubmissionResponse(
                            result.data.isSuccess,
                            result.data.title,
                            result.data.message,
                            "",
                            result.data.eventInfo
                        )
                    )
                    activity.binding?.eventRegistrationProgressBar?.visibility = View.GONE
                } else if (result is LoadableState.LoadRegistrationFailureFCLT) {
                    // On this failure the step card is hidden before either outcome below, so it
                    // stays hidden whether or not a verification URL follows.
                    activity.binding?.stepCardView?.visibility = View.GONE
                    MetricEventLogger.googleEvent("ner_failure")
                    val response = result.data
                    val verificationUrl = response.verificationUrl
                    // With a verification URL the user goes to a web view instead of the
                    // acknowledgement screen, and the activity closes after navigating.
                    if (verificationUrl != null) {
                        var verificationUrlToOpen = verificationUrl
                        val uri = Uri.parse(verificationUrlToOpen)
                        val urlBuilder = UtilityHelpers.newBuilderWith(verificationUrlToOpen)
                        if (uri.host!!
                                .contains("homesite.example") && !verificationUrlToOpen.contains("embed=1")
                        ) if (!verificationUrlToOpen.contains("?")) urlBuilder.append("?embed=1") else urlBuilder.append(
                            "&embed=1"
                        )
                        verificationUrlToOpen = urlBuilder.toString()
                        // The url, title and screenName values are handed to navigateToFeature
                        // under the feature key openWebViewWithAuth.
                        val bundle = Bundle()
                        bundle.putString("url", verificationUrlToOpen)
                        bundle.putString("title", "ACCOUNT VERIFICATION")
                        bundle.putString("screenName", "account_verification")
                        activity.navigationCallbacks.navigateToFeature(
                            "openWebViewWithAuth",
                            bundle
                        )
                        activity.finish()
                    } else {
                        // Without a URL the three-argument response form is used, and the result
                        // goes to the acknowledgement screen as a success would.
                        activity.navigateToEventRegistrationAcknowledgement(
                            RegistrationSubmissionResponse(
                                result.data.isSuccess,
                                result.data.title,
                                result.data.message
                            )
                        )
                        activity.binding?.eventRegistrationProgressBar?.visibility = View.GONE
                    }
                } else if (result is LoadableState.LoadFailed) {
                    // Two long toasts are queued: first the generic error, then the failure's own
                    // message or the literal Message null. The activity finishes right after they
                    // are shown.
                    activity.binding?.eventRegistrationProgressBar?.visibility = View.GONE
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.event_registration_generic_error),
                        Toast.LENGTH_LONG
                    ).show()
                    Toast.makeText(
                        activity,
                        result.failure?.message ?: "Message null",
                        Toast.LENGTH_LONG
                    ).show()
                    activity.finish()
                }
            }
            6 -> {
                val result = t as LoadableState<RegistrationSubmissionResponse>
                // Both submission-result branches undo the loading state, the progress bar and the
                // touch block before looking at the outcome. This way the screen becomes usable
                // again even on failure.
                activity.setLoading(false)
                activity.binding?.eventRegistrationProgressBar?.visibility = View.GONE
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                if (result is LoadableState.LoadSuccess) {
                    // Legal disclosure takes priority when documents are unaccepted and the data
                    // has no eventInfo. A response that carries eventInfo skips disclosure and
                    // goes on to the payment check.
                    if (!activity.eventRegistrationViewModel.isAllDocumentAccepted() && result.data != null && result.data.eventInfo == null) {
                        activity.showLegalDisclosure()
                    } else if (activity.eventRegistrationViewModel.isPaymentStepAvailable() && XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo != null && !XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo?.isIdentityVerified!!) {
                        activity.showPaymentStep()
                    } else {
                        MetricEventLogger.googleEvent("auction_complete_register")
                        // This is reached when disclosure is skipped and payment is not pending,
                        // and it counts as a completed registration in the metrics.
                        activity.navigateToEventRegistrationAcknowledgement(result.data)
                    }

                } else if (result is LoadableState.LoadFailure) {
                    MetricEventLogger.googleEvent("ner_failure")
                    // LoadFailure carries a server response, which is shown as it is. LoadFailed
                    // carries none, so the branch below builds a failed response from the generic
                    // error string.
                    activity.navigateToEventRegistrationAcknowledgement(result.data)
                } else if (result is LoadableState.LoadFailed) {
                    MetricEventLogger.googleEvent("ner_failure")
                    activity.navigateToEventRegistrationAcknowledgement(
                        RegistrationSubmissionResponse(
                            false,
                            "",
                            activity.getString(R.string.event_registration_generic_error)
                        )
                    )
                }
            }
            7 -> {
                val result = t as LoadableState<RegistrationSubmissionResponse>
                activity.setLoading(false)
                activity.binding?.eventRegistrationProgressBar?.visibility = View.GONE
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                if (result is LoadableState.LoadSuccess) {

                    // When mobileNo is false, the document types are read from the text after
                    // doctypes= in legalDocuments and fetched. For example, x?doctypes=a,b gives
                    // [a, b], while text without doctypes= gives an empty string, which split
                    // turns into one empty entry.
                    if (!activity.eventRegistrationManager.mobileNo) {
                        // Loading is switched back on because the document fetch continues the
                        // flow after the reset above.
                        activity.setLoading(true)
                        activity.formResponse.legalDocuments?.substringAfter("doctypes=", "")?.split(",")?.let {
                            activity.eventRegistrationViewModel.fetchLegalDisclosureDocumentsIfNeeded(
                                it
                            )
                        }
                    } else {
                        // When mobileNo is true, the choice matches branch 9: disclosure if any
                        // documents are unaccepted, otherwise payment or a direct submission.
                        if (activity.eventRegistrationViewModel.isAllDocumentAccepted()) {
                            if (activity.eventRegistrationViewModel.isPaymentStepAvailable() && XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo != null && !XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo?.isIdentityVerified!!)
                                activity.showPaymentStep()
                            else {
                                if (activity.eventId != null) {
                                    activity.setLoading(true)
                                    activity.window.setFlags(
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                    )
                                    activity.eventRegistrationViewModel.submitEventRegistration(
                                        XMDynamicFormBaseFragment.selectedTabPosition,
                                        "${XMDynamicFormBaseFragment.dynamicFormResponse!!.values!![XMDynamicFormBaseFragment.selectedTabPosition].requestPayloadValue}",
                                        null,
                                        activity.eventId!!,
                                        activity.sourceId,
                                        null,
                                        null,
                                        actionType = EventRegistrationActionType.REGISTER,
                                        isIdentityVerified = XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo!!.isIdentityVerified
                                    )
                                }

                            }
                        } else {
                            activity.showLegalDisclosure()
                        }
                    }
                } else if (result is LoadableState.LoadFailure) {
                    MetricEventLogger.googleEvent("ner_failure")
                    activity.navigateToEventRegistrationAcknowledgement(result.data)
                } else if (result is LoadableState.LoadFailed) {
                    MetricEventLogger.googleEvent("ner_failure")
                    activity.navigateToEventRegistrationAcknowledgement(
                        RegistrationSubmissionResponse(
                            false,
                            "",
                            activity.getString(R.string.event_registration_generic_error)
                        )
                    )
                }
            }
            8 -> {
                // True means the data load succeeded. The form is prepared first, then the static
                // field lists are set, and only then is the base fragment created.
                val isApeyDataLoaded = t as Boolean
                if (isApeyDataLoaded) {
                    activity.prepareDynamicForm()
                    XMDynamicFormBaseFragment.formFields =
                        activity.formResponse.formFields?.toMutableList()
                    // switchFields takes the first group of formFields and keeps only the entries
                    // with a non-null id. A null formFields gives null, but an empty one makes
                    // get(0) throw.
                    XMDynamicFormBaseFragment.switchFields =
                        activity.formResponse.formFields?.get(0)
                            ?.filterTo(ArrayList()) { it.id != null }
                    val xmDynamic = XMDynamicFormBaseFragment(activity.formResponse, activity)
                    activity.beginFragmentTransaction().apply {
                        replace(
                            activity.binding?.baseFragment?.id!!,
                            xmDynamic,
                            "XMDynamicFormBaseFragment"
                        )
                        commit()
                    }

                } else {
                    activity.showErrorMessage(activity.getString(R.string.legal_disclosure_apeye_failed))
                }
                // The progress bar is hidden on both success and failure, after the error message
                // on the failure path.
                activity.binding?.eventRegistrationProgressBar?.visibility = View.GONE

            }

            9 -> {
                val apeyaData = t as Boolean
                if (apeyaData) {

                    // This resets the loading state and touch block from an earlier step before
                    // deciding where to go next.
                    activity.setLoading(false)

                    activity.binding?.eventRegistrationProgressBar?.visibility = View.GONE

                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

                    if (activity.eventRegistrationViewModel.isAllDocumentAccepted()) {
                        if (activity.eventRegistrationViewModel.isPaymentStepAvailable() && XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo != null && !XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo?.isIdentityVerified!!) {
                            activity.showPaymentStep()
                        } else {
                            if (activity.eventId != null) {
                                activity.setLoading(true)
                                activity.window.setFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                )
                                activity.eventRegistrationViewModel.submitEventRegistration(
                                    XMDynamicFormBaseFragment.selectedTabPosition,
                                    "${XMDynamicFormBaseFragment.dynamicFormResponse!!.values!![XMDynamicFormBaseFragment.selectedTabPosition].requestPayloadValue}",
                                    null,
                                    activity.eventId!!,
                                    activity.sourceId,
                                    null,
                                    null,
                                    actionType = EventRegistrationActionType.REGISTER,
                                    isIdentityVerified = XMDynamicFormBaseFragment.dynamicFormResponse!!.identityVerificationInfo!!.isIdentityVerified
                                )
                            }
                        }
                    } else {
                        // Shows the disclosure step divider, image and text before moving to that
                        // step, so the step indicator shows it.
                        if (!activity.eventRegistrationViewModel.isAllDocumentAccepted()) {
                            activity.binding?.personInfoToLegalDisclosureDivider?.visibility =
                                View.VISIBLE
                            activity.binding?.legalDisclosureStepImageView?.visibility =
                                View.VISIBLE
                            activity.binding?.legalDisclosureStepTextView?.visibility =
                                View.VISIBLE
                        }
                        // The dynamic form is prepared before the disclosure step is shown,
                        // matching the order used in branch 8.
                        activity.prepareDynamicForm()
                        activity.showLegalDisclosure()
                    }
                } else {
                    activity.showErrorMessage(activity.getString(R.string.legal_disclosure_apeye_failed))
                }
                activity.binding?.eventRegistrationProgressBar?.visibility = View.GONE
            }
            10 ->{
                val result = t as LoadableState<List<ZipCodeResult>>
                // The form is looked up by tag and may be null. The !! on the success and failure
                // paths needs it to be attached.
                val form = activity.supportFragmentManager.findFragmentByTag("formListFragment") as DynamicFormFragment?
                if(result is LoadableState.LoadSuccess)
                {
                  // Only the first zip result is used, and an empty list makes first() throw
                  // NoSuchElementException. For example, a list of two matches fills state and
                  // city from the first one only.
                  val zipLoc = result.data.first()
                    form!!.updateState(zipLoc.state)
                    form.updateCity(zipLoc.city)

                }
                else if(result is LoadableState.LoadFailure)
                {
                    // Failure blanks out state and city, so values from an earlier zip lookup do
                    // not stay in the form.
                    form!!.updateState("")
                    form.updateCity("")
                }
                else if(result is LoadableState.LoadFailed)
                {

                }
                // The progress bar is hidden after every outcome, including LoadFailed, whose
                // branch makes no form change.
                activity.binding?.eventRegistrationProgressBar?.visibility = View.GONE
            }
            else -> {
                // A null value does nothing. True submits an update, and false shows the view
                // model's message title as an error.
                val proceedToNext = t as Boolean?
                proceedToNext?.let {
                    if (it) {
                        val tabPosition =
                            XMDynamicFormBaseFragment.selectedTabPosition
                        // The tab index picks the metric name. Indices 0 to 3 each have their own
                        // name, and any other index logs the same name as 0; for example, tab 3
                        // logs ner_as_homeBuyer_notFirstTime.
                        MetricEventLogger.googleEvent(
                            when (tabPosition) {
                                0 -> "ner_as_agent"
                                1 -> "ner_as_investor"
                                2 -> "ner_as_homeBuyer_first"
                                3 -> "ner_as_homeBuyer_notFirstTime"
                                else -> "ner_as_agent"
                            }
                        )
                        activity.setLoading(true)
                        activity.window.setFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        )
                        // This calls the update variant with an empty string as the third argument
                        // and no identity flag. It does not check eventId first, so a null id
                        // throws at the !!.
                        activity.eventRegistrationViewModel.submitEventRegistrationUpdate(
                            XMDynamicFormBaseFragment.selectedTabPosition,
                            "${XMDynamicFormBaseFragment.dynamicFormResponse!!.values!![XMDynamicFormBaseFragment.selectedTabPosition].requestPayloadValue}",
                            "",
                            null,
                            activity.eventId!!,
                            activity.sourceId,
                            null,
                            null,
                            actionType = EventRegistrationActionType.REGISTER
                        )
                    } else if (!it) {
                        activity.showErrorMessage(activity.eventRegistrationViewModel.messageTitle)
                    }
                }
            }
        }


    }
}
