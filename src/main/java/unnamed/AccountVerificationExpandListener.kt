package unnamed

import android.widget.ExpandableListView
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.OverViewFragment

/**
 * Sets the verification list's height each time a group expands, choosing the height from the
 * fragment's three show flags; it holds the fragment and reads its current state on every
 * expansion, so the height follows whatever flags are set then.
 */
class AccountVerificationExpandListener(val fragment: OverViewFragment) : ExpandableListView.OnGroupExpandListener {

    /**
     * accountVerificationResponseStatus and binding must be non-null or the !! throws. A null flag
     * counts as not shown, because only == true matches.
     */
    override fun onGroupExpand(groupPosition: Int) {
        // Branches are tried in order and only the first match runs, so the all-three case must
        // come before the pairs and the pairs before the single flags; for example, phone and
        // identity true with email false skips this branch and the next one, then lands on the 450
        // branch.
        if (fragment.accountVerificationResponseStatus!!.isPhoneVerificationShow == true && fragment.accountVerificationResponseStatus!!.isEmailVerificationShow == true && fragment.accountVerificationResponseStatus!!.isIdentityVerificationShow == true) {
            val listView = fragment.binding!!.accountVerificationExpendableList
            var totalHeight = 0
            // The loop counts the child views currently attached to the list view, which can
            // differ from the number of groups in its adapter.
            for (i in 0 until listView.childCount) {
                totalHeight += listView.getChildAt(i).measuredHeight + listView.dividerHeight
                // The height is set in pixels: 550 for three rows, 450 for any two and 300 for
                // one. It is written inside the loop, so a list with no children keeps its
                // current height.
                listView.layoutParams.height = 550
            }
        } else if (fragment.accountVerificationResponseStatus!!.isPhoneVerificationShow == true && fragment.accountVerificationResponseStatus!!.isEmailVerificationShow == true) {
            // Reached only when phone and email are both shown and identity is not, because the
            // all-three case was taken above.
            val listView = fragment.binding!!.accountVerificationExpendableList
            var totalHeight = 0
            for (i in 0 until listView.childCount) {
                totalHeight += listView.getChildAt(i).measuredHeight + listView.dividerHeight
                listView.layoutParams.height = 450
            }
        } else if (fragment.accountVerificationResponseStatus!!.isPhoneVerificationShow == true && fragment.accountVerificationResponseStatus!!.isIdentityVerificationShow == true) {
            val listView = fragment.binding!!.accountVerificationExpendableList
            var totalHeight = 0
            for (i in 0 until listView.childCount) {
                totalHeight += listView.getChildAt(i).measuredHeight + listView.dividerHeight
                listView.layoutParams.height = 450
            }
        } else if (fragment.accountVerificationResponseStatus!!.isEmailVerificationShow == true && fragment.accountVerificationResponseStatus!!.isIdentityVerificationShow == true) {
            // Email and identity without phone, since both pairs that contain phone were ruled out
            // earlier.
            val listView = fragment.binding!!.accountVerificationExpendableList
            var totalHeight = 0
            for (i in 0 until listView.childCount) {
                totalHeight += listView.getChildAt(i).measuredHeight + listView.dividerHeight
                listView.layoutParams.height = 450
            }
        } else if (fragment.accountVerificationResponseStatus!!.isEmailVerificationShow == true) {
            // Reached with email shown and neither phone nor identity, because every pair
            // containing email matched earlier.
            val listView = fragment.binding!!.accountVerificationExpendableList
            var totalHeight = 0
            for (i in 0 until listView.childCount) {
                totalHeight += listView.getChildAt(i).measuredHeight + listView.dividerHeight
                listView.layoutParams.height = 300
            }
        } else if (fragment.accountVerificationResponseStatus!!.isPhoneVerificationShow == true) {
            val listView = fragment.binding!!.accountVerificationExpendableList
            var totalHeight = 0
            for (i in 0 until listView.childCount) {
                totalHeight += listView.getChildAt(i).measuredHeight + listView.dividerHeight
                listView.layoutParams.height = 300
            }
        } else if (fragment.accountVerificationResponseStatus!!.isIdentityVerificationShow == true) {
            // Only identity is shown here; if no flag is true, no branch runs and the list keeps
            // its height.
            val listView = fragment.binding!!.accountVerificationExpendableList
            var totalHeight = 0
            for (i in 0 until listView.childCount) {
                totalHeight += listView.getChildAt(i).measuredHeight + listView.dividerHeight
                listView.layoutParams.height = 300
            }
        }
    }
}
