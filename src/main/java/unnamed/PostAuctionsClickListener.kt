/*
 * Handles the clicks of a post-auction screen, with mode choosing the action: closing the
 * fragment's dialog, a bottom sheet for picking post-auction statuses, exporting, stepping a
 * carousel back or forward, or opening the all-auctions search. The status sheet reads and writes
 * the view model's postAuctionStatusArray directly, one enum index per ticked row, and only its
 * Done button calls fragment.updateData() to apply the choice. The carousel modes read the first
 * visible item from the recycler's LinearLayoutManager and scroll one item away from it.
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
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment
import com.rentalia.utils.PreAuctionFilterEnums

class PostAuctionsClickListener(val fragment: PostAuctionsFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Mode 0 dismisses the fragment's dialog only when it exists and is showing; otherwise
            // the click does nothing.
            0 -> if (fragment.dialog != null) {
                if (fragment.dialog!!.isShowing) fragment.dialog?.dismiss()
            }
            1 -> {
                // If index 0 is selected, every enum index is removed, so the sheet opens with
                // nothing ticked; an empty list is cleared and any other selection is kept as it
                // is.
                if (fragment.postAuctionViewmodel.postAuctionStatusArray.contains(0)) {
                    fragment.postAuctionViewmodel.postAuctionStatusArray.removeAll(PreAuctionFilterEnums.PostAuctionStatusEnum.values().indices)
                } else if (fragment.postAuctionViewmodel.postAuctionStatusArray.isEmpty()) {
                    fragment.postAuctionViewmodel.postAuctionStatusArray.clear()
                }
                val bottomSheetView = LayoutInflater.from(fragment.context).inflate(R.layout.bottom_sheet_dialog_generic, null)
                val checkListLayout = bottomSheetView.findViewById<LinearLayout>(R.id.check_list_layout)!!
                // Builds one row per enum value, labelled with that value's text, with the row's
                // info icon hidden.
                for (i in PreAuctionFilterEnums.PostAuctionStatusEnum.values().indices) {
                    val checkRowView = LayoutInflater.from(fragment.context).inflate(R.layout.bottom_sheet_dialog_row_view, null)
                    val checkBoxName = checkRowView.findViewById<TextView>(R.id.checkTextView)!!
                    val checkBox = checkRowView.findViewById<CheckBox>(R.id.checkBox)!!
                    val infoIMG = checkRowView.findViewById<ImageView>(R.id.srpInfoImg)!!
                    infoIMG.visibility = View.GONE
                    checkBoxName.text = PreAuctionFilterEnums.PostAuctionStatusEnum.getValue(i)
                    // Rows start ticked from the view model's list, so reopening the sheet shows
                    // the last selection.
                    checkBox.isChecked = this@PostAuctionsClickListener.fragment.postAuctionViewmodel.postAuctionStatusArray.contains(i)
                    // Ticking adds index i and unticks every row whose label contains "Select
                    // All", while unticking removes i. These changes land in the list at once, so
                    // they stay even if the sheet is then cancelled.
                    checkBox.setOnClickListener { view: View? ->
                        if (checkBox.isChecked) {
                            this@PostAuctionsClickListener.fragment.postAuctionViewmodel.postAuctionStatusArray.add(i)
                            for (x in 0 until checkListLayout.childCount) {
                                val row = checkListLayout.getChildAt(x)
                                val statusNames = row.findViewById<TextView>(R.id.checkTextView)!!
                                if (statusNames.text.contains("Select All")) {
                                    val checkingAll = row.findViewById<CheckBox>(R.id.checkBox)!!
                                    checkingAll.isChecked = false
                                }
                            }
                        } else {
                            this@PostAuctionsClickListener.fragment.postAuctionViewmodel.postAuctionStatusArray.remove(i)
                        }
                    }
                    checkListLayout.addView(checkRowView)
                }
                // Without a context no dialog is made, and the null checks below then skip its
                // setup and show.
                val uDialog = if (fragment.context != null) BottomSheetDialog(fragment.context!!, R.style.SheetDialog) else null
                val bottomSheetClickListener = View.OnClickListener { button: View ->
                    when (button.id) {
                        R.id.bottomSheetDone -> {
                            // Done filters the contracts again by the statuses now checked; Cancel
                            // only closes the sheet.
                            this@PostAuctionsClickListener.fragment.updateData()
                            uDialog?.dismiss()
                        }
                        R.id.bottomSheetCancel -> {
                            uDialog?.dismiss()
                        }
                    }
                }
                if (uDialog != null) {
                    uDialog.setCancelable(true)
                }
                bottomSheetView.findViewById<TextView>(R.id.bottomSheetCancel)!!.setOnClickListener(bottomSheetClickListener)
                bottomSheetView.findViewById<TextView>(R.id.bottomSheetDone)!!.setOnClickListener(bottomSheetClickListener)
                if (uDialog != null) {
                    uDialog.setContentView(bottomSheetView)
                }
                uDialog?.show()
            }
            2 -> {
                // Mode 2 only shows a notice here; the export itself runs in the view model.
                Toast.makeText(fragment.mContext, "Downloading file...", Toast.LENGTH_SHORT).show()
                fragment.postAuctionViewmodel.onExportPropertiesClicked()
            }
            3 -> {
                // Mode 3 steps back one item: with item 3 first visible it scrolls to 2, and at 0,
                // or -1 when nothing is laid out, it stays put.
                val first = (fragment.binding?.similarRecyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (first > 0) {
                    fragment.binding?.similarRecyclerView?.smoothScrollToPosition(first - 1)
                }
            }
            4 -> {
                // Mode 4 steps forward while the first visible item is not the last: with 5 items,
                // a first visible item of 3 scrolls to 4, and 4 does nothing.
                val firstPos = (fragment.binding?.similarRecyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (fragment.binding?.similarRecyclerView?.adapter != null) {
                    if (firstPos < fragment.binding?.similarRecyclerView?.adapter!!.itemCount - 1) {
                        fragment.binding?.similarRecyclerView?.smoothScrollToPosition(firstPos + 1)
                    }
                }
            }
            else -> {
                // Any mode other than 0 to 4 opens the all-auctions search.
                fragment.postAuctionViewmodel.goToAllAuctionsSearch()
            }
        }
    }
}
