/*
 * Observes a property-preference response for a resume popup; modes 0 and 1 just close the
 * activity on any update, while other modes route the user onward based on the response.
 */
package unnamed

import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.rentalia.ui.propertypreferences.ui.activity.PreferenceWizardLauncherActivity
import com.rentalia.ui.propertypreferences.ui.activity.ResumePopupActivity
import com.rentalia.ui.propertypreferences.ui.activity.WizardActivity
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel

class ResumePopupObserver(val activity: ResumePopupActivity, val mode: Int) : Observer<PropertyPreferenceResponseModel?> {
    override fun onChanged(it: PropertyPreferenceResponseModel?) {
        when (mode) {
            0 -> activity.finish()
            1 -> activity.finish()
            else -> {
                // The response is stored on the activity and the loading UI is reset before
                // routing; a null value stops here and leaves the activity open.
                activity.preferenceResponse = it
                activity.linearLayoutProgressBar.visibility = View.GONE
                activity.progressBar.progress = 0
                if (activity.preferenceResponse != null) {
                    // A response with exactly one completed step opens WizardActivity; any other
                    // count sends the whole response as JSON in the "prefData" extra to
                    // PreferenceWizardLauncherActivity. Both paths then finish this activity.
                    if (activity.preferenceResponse!!.stepsCompleted == 1) {
                        activity.startActivity(Intent(activity, WizardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
                        activity.finish()
                    } else {
                        val gsonPref = Gson()
                        val prefIntent = Intent(activity, PreferenceWizardLauncherActivity::class.java)
                        val jsonPref = gsonPref.toJson(activity.preferenceResponse, PropertyPreferenceResponseModel::class.java)
                        prefIntent.putExtra("prefData", jsonPref)
                        prefIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                        activity.startActivity(prefIntent)
                        activity.finish()
                    }}}}
    }
}
