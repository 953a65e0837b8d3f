/*
 * Handles the clicks of the bidding list screen, and the action number given to the constructor
 * picks the behaviour: 0 and 1 step the similar-listings carousel back or forward by one item, 2
 * dismisses the success dialog, 3 opens the all-auctions search, 4 builds a status filter bottom
 * sheet, and any other number starts the contract export. The filter sheet's checkbox listeners
 * edit the view model's biddingStatusArray set in place. The sheet's done button then turns that
 * same set into string IDs for getBiddingList. All state lives in the fragment and its view model,
 * and this listener holds none of its own.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.BiddingListFragment
import com.rentalia.utils.PreAuctionFilterEnums.BiddingStatusEnum
import com.ixmemex.xomeservices.metrics.MetricEventLogger

/**
 * One instance is made per button, and action must match the wanted branch, since every unmatched
 * number falls through to the download branch.
 */
class BiddingListClickListener(val fragment: BiddingListFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val manager = fragment.binding?.similarRecyclerView?.layoutManager as LinearLayoutManager
                // Steps back from the first visible position, so with item 3 first visible the
                // list scrolls to 2, and at 0 nothing happens.
                val pos = manager.findFirstVisibleItemPosition()
                if (pos > 0)
                    fragment.binding?.let {
                        it.similarRecyclerView?.smoothScrollToPosition(pos - 1)
                    }
            }
            1 -> {
                val manager = fragment.binding?.similarRecyclerView?.layoutManager as LinearLayoutManager
                val pos = manager.findFirstVisibleItemPosition()
                fragment.binding?.similarRecyclerView?.adapter?.let {
                    // Steps forward only while pos is below the last index: with 5 items, pos 3
                    // scrolls to 4 and pos 4 does nothing.
                    if (pos < it.itemCount - 1)
                        fragment.binding?.let {
                            it.similarRecyclerView?.smoothScrollToPosition(pos + 1)
                        }
                }
            }
            2 -> {
                if (fragment.successDialog != null && fragment.successDialog!!.isShowing) fragment.successDialog?.dismiss()
            }
            3 -> {
                fragment.viewModel?.goToAllAuctionsSearch()
            }
            4 -> {//Filter
                // Works on the view model's set itself, so every change below, including those the
                // checkboxes make, stays in the set even when the sheet is cancelled.
                fragment.viewModel?.biddingStatusArray!!.let {
                    // When the set contains 0, every enum index is removed first, so the sheet
                    // opens with no row checked and a new pick replaces the 0 entry.
                    if(it.contains(0)){
                        it.minusAssign(BiddingStatusEnum.values().indices)
                        if(fragment.biddingType == "bidding_active"){
                            it.remove(BiddingStatusEnum.BID_AGAIN.position)
                        }else{
                            it.remove(BiddingStatusEnum.WINNING.position)
                            it.remove(BiddingStatusEnum.OUTBID.position)
                        }
                    }
                    else if (it.size == 0) {
                        it.clear()
                    }
                    val bottomSheet =
                        LayoutInflater.from(fragment.context)
                            .inflate(R.layout.bottom_sheet_dialog_generic, null)

                    val listLayout = bottomSheet.findViewById<LinearLayout>(R.id.check_list_layout)!!
                    for (item in BiddingStatusEnum.values().indices) {
                        // the active tab hides row 3, the completed tab shows only rows 0 and 3
                        if(fragment.biddingType == "bidding_active" && item == 3){
                            continue
                        }else if(fragment.biddingType == "bidding_completed" && item != 0 && item != 3){
                            continue
                        }
                        val view =
                            LayoutInflater.from(fragment.context)
                                .inflate(R.layout.bottom_sheet_dialog_row_view, null)
                        val checkTextView = view.findViewById<TextView>(R.id.checkTextView)!!
                        val checkBox = view.findViewById<CheckBox>(R.id.checkBox)!!
                        val srpImageview = view.findViewById<ImageView>(R.id.srpInfoImg)!!
                        srpImageview.setVisibility(View.GONE)
                        checkTextView.setText(BiddingStatusEnum.getValue(item))
                        // A row starts checked only if its index is in the shared set.
                        checkBox.isChecked = it.contains(item)

                        // previousCheckBoxSelection runs first with the row layout, the index and
                        // the clicked view, and then the set is updated from this box's new
                        // checked state.
                        checkBox.setOnClickListener { clicked ->
                            fragment.previousCheckBoxSelection(listLayout, item, clicked)

                            val checkedItems: HashSet<Int> = it
                            if (checkBox.isChecked) {
                                // Checking a row while ALL is in the set replaces ALL, so {ALL}
                                // with row 2 checked becomes {2}; otherwise the row is added
                                // alongside the others.
                                if (!checkedItems.contains(BiddingStatusEnum.ALL.position))
                                    checkedItems.add(item)
                                else {
                                    checkedItems.clear()
                                    checkedItems.add(item)
                                }
                            } else if (!checkBox.isChecked && checkedItems.contains(item)) {
                                checkedItems.remove(item)
                            }
                        }
                        listLayout.addView(view)
                    }

                    val dialog = fragment.context?.let { context -> BottomSheetDialog(context, R.style.SheetDialog) }
                    // shared by the cancel and done buttons
                    val sheetButtonListener = View.OnClickListener { button ->
                        dialog?.dismiss()
                        // Both buttons dismiss the sheet, but only Done marks the filter as edited
                        // and reloads the list, while Cancel sends no request and leaves the set's
                        // edits in place.
                        if (button.id == R.id.bottomSheetDone) {
                            val model = fragment.viewModel
                            // An empty selection is sent as status 0, so the request always
                            // carries at least one ID.
                            if(it.isEmpty()){
                                it.add(0)
                            }
                            model?.isFilterEdited = true
                            var statusArray = arrayOf<String>()
                            // Each selected index is sent as its status ID. For example, {1, 2}
                            // becomes "1", "2" in set iteration order.
                            it.forEach { value ->  statusArray += value.toString()}
                            model?.getBiddingList(statusArray, fragment.activity)
                        }
                    }
                    dialog?.setCancelable(true)
                    bottomSheet.findViewById<TextView>(R.id.bottomSheetCancel)!!.setOnClickListener(sheetButtonListener)
                    bottomSheet.findViewById<TextView>(R.id.bottomSheetDone)!!.setOnClickListener(sheetButtonListener)
                    dialog?.setContentView(bottomSheet)
                    dialog?.show()

                }
            }
            else -> {//download Contract
                // While the progress view is visible the click is ignored, so repeated taps do not
                // start a second export.
                if (fragment?.binding?.progress != null && fragment?.binding?.progress?.visibility == View.VISIBLE)
                    return
                fragment?.showProgress(true)
                MetricEventLogger.googleEvent("bidding_download_Contract")
                Toast.makeText(fragment?.mContext, "Downloading file...", Toast.LENGTH_SHORT).show()
                fragment?.viewModel?.onExportPropertiesClicked("Bidding")
            }
        }
    }
}
