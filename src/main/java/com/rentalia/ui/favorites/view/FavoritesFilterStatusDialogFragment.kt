/*
 * Shows a bottom sheet of status checkboxes for filtering favorites and hands back the chosen
 * statuses as a set of integer codes. In setupDialog, the caller's set decides which checkboxes
 * start checked. The same method creates the binding and gives every checkbox, plus the done and
 * cancel views, a FavoritesStatusFilterClickListener tagged with a code.
 * selectedStatusFilterHashSet is the very object the caller passed in, so toggleStatus calls on it
 * change that set in place. checkAllIfAllSelected and every binding access depend on setupDialog
 * having run first.
 */
package com.rentalia.ui.favorites.view

import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rentalia.R
import com.rentalia.databinding.FavoritesStatusBottomSheetLayoutBinding
import unnamed.FavoritesStatusFilterClickListener

class FavoritesFilterStatusDialogFragment(
    var statusListener: StatusFilterApplyListener,
    val inputStatusFilterHashSet: HashSet<Int>) : BottomSheetDialogFragment() {

    companion object {

        /**
         * Status filter value of the "all" checkbox.
         */
        const val DEFAULT_STATUS_FILTER = 0

        /**
         * Removes the status from the set if it is there, otherwise adds it.
         */
        @JvmStatic
        fun toggleStatus(statusFilterHashSet: HashSet<Int>, status: Int) {
            // Example: toggling 3 in {1, 3} leaves {1}, and toggling 2 in {1} gives {1, 2}. A set
            // holds each code at most once, so toggling the same code twice restores the starting
            // set.
            if (statusFilterHashSet.contains(status)) {
                statusFilterHashSet.remove(status)
                return
            }
            statusFilterHashSet.add(status)
        }

    }

    /**
     * Stays null until setupDialog inflates the layout.
     */
    var binding: FavoritesStatusBottomSheetLayoutBinding? = null
    var selectedStatusFilterHashSet: HashSet<Int> = HashSet<Int>()

    interface StatusFilterApplyListener {
        fun onApplyStatusFilterSelected (statusFilterHashSet: HashSet<Int>)
    }


    /**
     * Only ever checks the all box, and only when all five status boxes are checked; it never
     * unchecks it. The !! calls throw if binding is still null.
     */
    fun checkAllIfAllSelected (){
        if(binding?.activeStatusFilterCheckbox?.isChecked!! &&
            binding?.comingSoonStatusFilterCheckbox?.isChecked!! &&
            binding?.pendingSaleStatusFilterCheckbox?.isChecked!! &&
            binding?.endedStatusFilterCheckbox?.isChecked!! &&
            binding?.soldStatusFilterCheckbox?.isChecked!!) {
            binding?.allStatusFilterCheckbox?.isChecked = true
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // Stretches the sheet to full width while its height follows the content.
            dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.setCanceledOnTouchOutside(true)
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        val inflater = LayoutInflater.from(context)
        binding = FavoritesStatusBottomSheetLayoutBinding.inflate(inflater)
        // Copies the reference, not the set, so later edits through either name change the same
        // object the caller holds.
        selectedStatusFilterHashSet = inputStatusFilterHashSet


        // Codes 0 to 5 map to all, active, coming soon, pending sale, ended and sold, and the same
        // codes tag the click listeners below. The done view gets 6 and the cancel view gets 7.
        binding?.allStatusFilterCheckbox?.isChecked = inputStatusFilterHashSet.contains(DEFAULT_STATUS_FILTER)
        binding?.activeStatusFilterCheckbox?.isChecked = inputStatusFilterHashSet.contains(1)
        binding?.comingSoonStatusFilterCheckbox?.isChecked = inputStatusFilterHashSet.contains(2)
        binding?.pendingSaleStatusFilterCheckbox?.isChecked = inputStatusFilterHashSet.contains(3)
        binding?.endedStatusFilterCheckbox?.isChecked = inputStatusFilterHashSet.contains(4)
        binding?.soldStatusFilterCheckbox?.isChecked = inputStatusFilterHashSet.contains(5)
        binding?.allStatusFilterCheckbox?.setOnClickListener(FavoritesStatusFilterClickListener(this, DEFAULT_STATUS_FILTER))
        binding?.activeStatusFilterCheckbox?.setOnClickListener(FavoritesStatusFilterClickListener(this, 1))
        binding?.comingSoonStatusFilterCheckbox?.setOnClickListener(FavoritesStatusFilterClickListener(this, 2))
        binding?.pendingSaleStatusFilterCheckbox?.setOnClickListener(FavoritesStatusFilterClickListener(this, 3))
        binding?.endedStatusFilterCheckbox?.setOnClickListener(FavoritesStatusFilterClickListener(this, 4))
        binding?.soldStatusFilterCheckbox?.setOnClickListener(FavoritesStatusFilterClickListener(this, 5))
        binding?.filterStatusDone?.setOnClickListener(FavoritesStatusFilterClickListener(this, 6))
        binding?.filterStatusCancel?.setOnClickListener(FavoritesStatusFilterClickListener(this, 7))
        dialog.setContentView(binding?.root!!)
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

}
