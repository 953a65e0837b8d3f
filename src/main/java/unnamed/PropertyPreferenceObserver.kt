/*
 * Observes emitted property preference responses for WizardActivity. Mode 0 closes the activity on
 * any emission. Other modes store a non-null response on the activity, or show a short "Please
 * Wait.." toast when the value is null.
 */
package unnamed

import android.widget.Toast
import androidx.lifecycle.Observer
import com.rentalia.ui.propertypreferences.ui.activity.WizardActivity
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel

class PropertyPreferenceObserver(val activity: WizardActivity, val mode: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (mode) {
            0 -> {
                // the value is only type-checked here
                value as PropertyPreferenceResponseModel?
                activity.finish()
            }

            else -> {
                // A value of another type throws a ClassCastException, while null passes the cast
                // and reaches the toast branch.
                val model = value as PropertyPreferenceResponseModel?
                if (model != null) activity.propertyPreferenceResponseModel = model else Toast.makeText(
                    activity.applicationContext,
                    "Please Wait..",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
