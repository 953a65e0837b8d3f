package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.rentalia.ui.dialog.FirstLookRegistrationDialogFragment

class ProgramDetailsClickListener(
    val programDetailsLayout: LinearLayout,
    val dialog: FirstLookRegistrationDialogFragment,
    val firstHeader: TextView,
    val secondHeader: TextView,
    val secondLayout: LinearLayout,
    val thirdHeader: TextView,
    val thirdLayout: LinearLayout,
    val kind: Int
) : View.OnClickListener {
    /**
     * Every kind takes the same path.
     */
    override fun onClick(view: View) {
        val fragment = dialog
        val header = firstHeader
        val detailsLayout = programDetailsLayout
        val secondTitle = secondHeader
        val secondDetails = secondLayout
        val thirdTitle = thirdHeader
        val thirdDetails = thirdLayout
        when (kind) {
            else -> { // Opens the tapped section and closes the other two, or closes it if already open
                // A collapsed section opens and the other two collapse. Any other visibility,
                // INVISIBLE included, counts as open, so only this section closes.
                if (detailsLayout.visibility == View.GONE) {
                    fragment.showProgramDetailsLayout(header, detailsLayout)
                    fragment.hideProgramDetailsLayout(secondTitle, secondDetails)
                    fragment.hideProgramDetailsLayout(thirdTitle, thirdDetails)
                    return
                }
                fragment.hideProgramDetailsLayout(header, detailsLayout)
            }
        }
    }
}
