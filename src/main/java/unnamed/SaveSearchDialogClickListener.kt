/*
 * Click listener for a SaveSearchDialogFragment. Mode 0 only dismisses the dialog; any other mode
 * navigates to the favorites feature and then dismisses it.
 */
package unnamed

import android.view.View
import com.rentalia.ui.savedsearch.SaveSearchDialogFragment

class SaveSearchDialogClickListener(
    val dialogFragment: SaveSearchDialogFragment,
    val methodToDo: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (methodToDo) {
            0 -> dialogFragment.dismiss()
            else -> {
                dialogFragment.navigationCallbacks.navigateToFeature("favorites")
                dialogFragment.dismiss()
            }
        }
    }
}
