/*
 * Handles a preference-wizard button by the action code given at construction. Code 0 serializes
 * the activity's preference model to JSON and opens the launcher activity with it. Every other
 * code sets the model to status 0, stepsCompleted 1 and skipCount 2, saves it through
 * updatePropertyData, and closes the wizard.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.rentalia.ui.propertypreferences.ui.activity.PreferenceWizardLauncherActivity
import com.rentalia.ui.propertypreferences.ui.activity.WizardActivity
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel

class WizardButtonListener(val activity: WizardActivity, val action:Int)
    :View.OnClickListener{

    override fun onClick(view: View?) {
    when(action){
        1->{
         // Each assignment is null-safe, so with no model this branch only finishes the activity.
         activity.propertyPreferenceResponseModel?.status = 0
         activity.propertyPreferenceResponseModel?.stepsCompleted = 1
         activity.propertyPreferenceResponseModel?.skipCount = 2
            activity.propertyPreferenceResponseModel?.let { activity.updatePropertyData(it) }
         activity.finish()
        }
        0-> {
            val gson = Gson()
            val myIntent = Intent(activity, PreferenceWizardLauncherActivity::class.java)
            // The model is serialized with Gson as a PropertyPreferenceResponseModel. When there
            // is no model, an empty string is used, so the "prefData" extra is always set.
            val prefreshStr =
                activity.propertyPreferenceResponseModel?.let {
                    gson.toJson(
                        it,
                        PropertyPreferenceResponseModel::class.java
                    )
                } ?: ""
            myIntent.putExtra("prefData", prefreshStr)
            // REORDER_TO_FRONT brings an existing launcher instance forward instead of stacking a
            // new one. The wizard then finishes itself.
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            activity.startActivity(myIntent)
            activity.finish()
        }

        else->{
            activity.propertyPreferenceResponseModel?.status = 0
            activity.propertyPreferenceResponseModel?.stepsCompleted = 1
            activity.propertyPreferenceResponseModel?.skipCount = 2
            activity.propertyPreferenceResponseModel?.let { activity.updatePropertyData(it) }
            activity.finish()
        }
    }
    }
}
