/*
 * Handles the buttons of a resume popup in a property preference flow. Kind 0 and any kind other
 * than 1 reset the activity's preferenceResponse to skipCount 2, status 0 and stepsCompleted 1.
 * They then send it through wizardDataDetails and observe the result with a ResumePopupObserver of
 * kind 0 or 1. Kind 1 shows the progress layout, zeroes the bar and observes the preference API
 * LiveData with observer kind 2.
 */
package unnamed

import android.view.View
import com.rentalia.ui.propertypreferences.ui.activity.ResumePopupActivity

class ResumePopupClickListener(
    private val activity: ResumePopupActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // Any exception while updating or submitting the response is printed and not
                // rethrown.
                try {
                    val preferenceResponse = activity.preferenceResponse
                    preferenceResponse?.skipCount = 2
                    preferenceResponse?.status = 0
                    preferenceResponse?.stepsCompleted = 1
                    // With a null preferenceResponse the setters and the request are all skipped,
                    // so nothing is observed.
                    preferenceResponse?.let { response ->
                        val wizardData = activity.propertyPrefViewModel.wizardDataDetails(response)
                        wizardData?.observe(activity, ResumePopupObserver(activity, 0))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                activity.linearLayoutProgressBar.visibility = View.VISIBLE
                activity.progressBar.progress = 0
                activity.propertyPrefViewModel.getPropertyPreferenceAPILiveData()
                    ?.observe(activity, ResumePopupObserver(activity, 2))
            }
            else -> {
                try {
                    val preferenceResponse = activity.preferenceResponse
                    preferenceResponse?.skipCount = 2
                    preferenceResponse?.status = 0
                    preferenceResponse?.stepsCompleted = 1
                    preferenceResponse?.let { response ->
                        val wizardData = activity.propertyPrefViewModel.wizardDataDetails(response)
                        wizardData?.observe(activity, ResumePopupObserver(activity, 1))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
