package unnamed

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.rentalia.utils.PreAuctionFilterEnums

/**
 * A row of the pre-auction status sheet. Checking a row while "All" is held replaces the whole
 * selection with that row; unchecking removes only that row. The set is the view model's own, so
 * the change stays even when the sheet is cancelled.
 */
class PreAuctionStatusCheckListener(
    private val position: Int,
    private val fragment: PreAuctionOffersListFragment,
    private val selectedStatusArray: HashSet<Int>,
    private val checkList: LinearLayout
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.previousCheckBoxSelection(checkList, position, view)
        if ((view as CheckBox).isChecked) {
            if (selectedStatusArray.contains(PreAuctionFilterEnums.PreAuctionOffersStatusEnum.ALL.position)) {
                selectedStatusArray.clear()
            }
            selectedStatusArray.add(position)
        } else {
            selectedStatusArray.remove(position)
        }
    }
}
