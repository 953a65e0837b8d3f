package unnamed

import android.view.View
import com.rentalia.ui.propertypreferences.ui.activity.PreferenceWizardLauncherActivity

/**
 * Buttons of the preference wizard pager: 0 closes, 1 goes back a slide, 2 saves the slide and
 * goes on, 3 saves the progress and leaves to continue later, 4 (Exit on the last slide) closes.
 * Slide p of the pager stands for stepsCompleted p + 2, as the activity reads it on resume.
 */
class PreferenceWizardNavigationListener(
    private val activity: PreferenceWizardLauncherActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val pager = activity.preferenceWizardBinding?.viewPager ?: return
        val current = pager.currentItem
        when (action) {
            1 -> if (current > 0) pager.currentItem = current - 1
            2 -> {
                val last = pager.adapter?.count?.minus(1) ?: 0
                saveProgress(current + 3, if (current + 1 >= last) 1 else 3)
                if (current < last) pager.currentItem = current + 1
            }
            3 -> {
                saveProgress(current + 2, 3)
                activity.finish()
            }
            else -> activity.finish()
        }
    }

    private fun saveProgress(stepsCompleted: Int, status: Int) {
        activity.preferenceResponse?.let {
            it.stepsCompleted = stepsCompleted
            it.status = status
            activity.propertyPrefViewModel.wizardDataDetails(it)
        }
    }
}
