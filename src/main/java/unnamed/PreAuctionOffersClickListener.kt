/*
 * Handles clicks for views of the pre-auction offers list fragment, choosing the behaviour from
 * the integer action given at construction: 0 closes the status dialog, 1 opens the all-auctions
 * search, 2 builds a bottom sheet of status checkboxes, 3 starts a contract export, and 4 or any
 * other value moves the similar-items carousel back or forward by one item. The status list read
 * from the view model is handed to every row's checkbox listener and to the sheet's cancel/done
 * listener, so they all act on that one list.
 */
package unnamed

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.rentalia.utils.PreAuctionFilterEnums
import com.ixmemex.xomeservices.metrics.MetricEventLogger

/**
 * View clicks of [PreAuctionOffersListFragment]
 * */
class PreAuctionOffersClickListener(
    val fragment: PreAuctionOffersListFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                fragment.statusDialog?.let {
                    if (it.isShowing) it.dismiss()
                }
            }
            1 -> fragment.biddingListViewModel.goToAllAuctionsSearch()
            2 -> {
                val selectedStatusArray = fragment.biddingListViewModel.preAuctionStatusArray
                // A selection holding index 0 has every status index removed, so the sheet opens
                // with nothing checked; for example [0, 2] becomes empty.
                if (selectedStatusArray.contains(0)) {
                    selectedStatusArray.removeAll(PreAuctionFilterEnums.PreAuctionOffersStatusEnum.values().indices)
                } else if (selectedStatusArray.size == 0) selectedStatusArray.clear()

                val dialogView =
                    LayoutInflater.from(fragment.context).inflate(R.layout.bottom_sheet_dialog_generic, null)
                val checkList = dialogView.findViewById<LinearLayout>(R.id.check_list_layout)!!
                // One row is built per status enum index.
                for (i in PreAuctionFilterEnums.PreAuctionOffersStatusEnum.values().indices) {
                    // Index 4 is left out only when offerType is "pre_auction_offer_active"; every
                    // other type shows all rows.
                    if (fragment.offerType != "pre_auction_offer_active" || i != 4) {
                        val row = LayoutInflater.from(fragment.context)
                            .inflate(R.layout.bottom_sheet_dialog_row_view, null)
                        val rowText = row.findViewById<TextView>(R.id.checkTextView)!!
                        val checkBox = row.findViewById<CheckBox>(R.id.checkBox)!!
                        val srpInfoImg = row.findViewById<ImageView>(R.id.srpInfoImg)!!
                        srpInfoImg.visibility = View.GONE
                        rowText.text = PreAuctionFilterEnums.PreAuctionOffersStatusEnum.getValue(i)
                        // The checkbox starts checked exactly when its index is already in the
                        // selection.
                        checkBox.isChecked = selectedStatusArray.contains(i)
                        checkBox.setOnClickListener(PreAuctionStatusCheckListener(i, fragment, selectedStatusArray, checkList))
                        checkList.addView(row)
                    }
                }

                // With no context the dialog stays null, and the calls on it below do nothing, so
                // no sheet is shown.
                val dialog: BottomSheetDialog? =
                    fragment.context?.let { context -> BottomSheetDialog(context, R.style.SheetDialog) }

                // A single listener serves both the Cancel and Done buttons and receives the
                // dialog so it can close it.
                val sheetClicks = PreAuctionStatusSheetListener(fragment, selectedStatusArray, dialog)
                dialog?.setCancelable(true)
                val cancel = dialogView.findViewById<TextView>(R.id.bottomSheetCancel)!!
                val done = dialogView.findViewById<TextView>(R.id.bottomSheetDone)!!
                cancel.setOnClickListener(sheetClicks)
                done.setOnClickListener(sheetClicks)
                dialog?.setContentView(dialogView)
                dialog?.show()
            }
            3 -> {
                // A visible progress view means an export is already running, so a repeated tap
                // does not start a second download.
                if (fragment.binding?.progress?.visibility == View.VISIBLE) return
                fragment.setProgressVisible(true)
                // The metric event is logged before the export request is sent.
                MetricEventLogger.googleEvent("pre_auction_download_Contract")
                Toast.makeText(fragment.mContext, "Downloading file...", Toast.LENGTH_SHORT).show()
                fragment.biddingListViewModel.onExportPropertiesClicked("Pre-Auction")
            }
            4 -> {
                // The carousel must use a LinearLayoutManager, and the cast does not accept a null
                // layout manager.
                val evaluateLayoutManager: LinearLayoutManager =
                    fragment.binding?.similarRecyclerView?.layoutManager as LinearLayoutManager
                val firstVisibleItemPos: Int = evaluateLayoutManager.findFirstVisibleItemPosition()
                // Only moves back when an earlier item exists; a first visible position of 3
                // scrolls to 2, and 0 does nothing.
                if (firstVisibleItemPos > 0) {
                    fragment.binding?.similarRecyclerView?.smoothScrollToPosition(firstVisibleItemPos - 1)
                }
            }
            else -> {
                // next slide
                val evaluateLayoutManager: LinearLayoutManager =
                    fragment.binding?.similarRecyclerView?.layoutManager as LinearLayoutManager
                val firstVisibleItemPos: Int = evaluateLayoutManager.findFirstVisibleItemPosition()
                if (fragment.binding?.similarRecyclerView?.adapter != null) {
                    // Moves forward only while a later item exists; with 5 items, position 3
                    // scrolls to 4, and 4 stays put.
                    if (firstVisibleItemPos < fragment.binding?.similarRecyclerView?.adapter!!.itemCount - 1) {
                        fragment.binding?.similarRecyclerView?.smoothScrollToPosition(firstVisibleItemPos + 1)
                    }
                }
            }
        }
    }
}
