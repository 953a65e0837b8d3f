/*
 * Observes a property preference response and ends the wizard by calling finish on the activity.
 * Kinds 0, 1, 3 and 4 finish on any value, null included. Kinds 2 and 5, and any kind not listed,
 * finish only on a non-null response.
 */
package unnamed

import androidx.lifecycle.Observer
import com.rentalia.ui.propertypreferences.ui.activity.PreferenceWizardLauncherActivity
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel

/**
 * Finishes the activity when a preference response is observed.
 * Kinds 2, 5 and above finish only for a non-null response.
 */
class PreferenceWizardFinisher(
    val activity: PreferenceWizardLauncherActivity,
    val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // The cast accepts null, but a non-null value of another type throws
            // ClassCastException before finish runs.
            0 -> { val model = value as PropertyPreferenceResponseModel?
                activity.finish() }
            1 -> { val model = value as PropertyPreferenceResponseModel?
                activity.finish() }
            // A null value is ignored here, so the activity stays open until a response arrives.
            2 -> { val model = value as PropertyPreferenceResponseModel?
                if (model != null) activity.finish() }
            3 -> { val model = value as PropertyPreferenceResponseModel?
                activity.finish() }
            4 -> { val model = value as PropertyPreferenceResponseModel?
                activity.finish() }
            5 -> { val model = value as PropertyPreferenceResponseModel?
                if (model != null) activity.finish() }
            else -> { val model = value as PropertyPreferenceResponseModel?
                if (model != null) activity.finish() }
        }
    }
}
