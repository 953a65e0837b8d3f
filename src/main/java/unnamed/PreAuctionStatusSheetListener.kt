package unnamed

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment

/**
 * Cancel and Done of the pre-auction status sheet: both close it, and Done applies the selection,
 * falling back to "All" (0) when nothing is checked.
 */
class PreAuctionStatusSheetListener(
    private val fragment: PreAuctionOffersListFragment,
    private val selectedStatusArray: HashSet<Int>,
    private val dialog: BottomSheetDialog?
) : View.OnClickListener {
    override fun onClick(button: View) {
        dialog?.dismiss()
        if (button.id == R.id.bottomSheetDone) {
            if (selectedStatusArray.isEmpty()) {
                selectedStatusArray.add(0)
            }
            fragment.biddingListViewModel.isFilterEdited = true
            fragment.updateStatusText()
            fragment.refreshData()
        }
    }
}
