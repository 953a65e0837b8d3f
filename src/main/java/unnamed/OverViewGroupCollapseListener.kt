/*
 * When any group collapses, sets the verification list's layout height to a fixed 150 pixels. The
 * fragment's binding must be non-null, or the !! throws.
 */
package unnamed

import android.widget.ExpandableListView
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.OverViewFragment

class OverViewGroupCollapseListener(private val fragment: OverViewFragment) :
    ExpandableListView.OnGroupCollapseListener {
    override fun onGroupCollapse(groupPosition: Int) {
        fragment.binding!!.accountVerificationExpendableList.layoutParams.height = 150
    }
}
