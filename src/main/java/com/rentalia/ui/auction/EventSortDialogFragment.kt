/*
 * Shows a bottom sheet that lets the user pick one sort option from a string-array resource and
 * reports a changed choice to a listener. newInstance puts the current option index and the array
 * resource id into the arguments; setupDialog reads them, builds one radio button per array entry
 * tagged with its index, and preselects the current one. The check handlers track the chosen index
 * in selectedSort and highlight the checked button. Pressing done calls the listener registered
 * through setListener only when the choice differs from the starting one.
 */
package com.rentalia.ui.auction

import android.app.Dialog
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rentalia.R

class EventSortDialogFragment : BottomSheetDialogFragment() {

    private var sortListener: OnSortChangedListener? = null
    /**
     * Both hold option indices; -1 means not yet set from the arguments or by a check.
     */
    private var initialSort = -1
    private var selectedSort = -1

    /**
     * Records the button's tag, which setupDialog sets to the option's array index, as the current
     * choice.
     */
    fun RadioButton.onCheck() {
        selectedSort = tag as Int
        setBackgroundColor(context.getColor(R.color.calendar_sort_select_option))
    }

    fun RadioButton.onUnCheck() {
        setBackgroundColor(Color.WHITE)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog ?: return
        bottomSheetDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
    }

    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun setupDialog(dialog: Dialog, style: Int) {
        val contentView = View.inflate(context, R.layout.sort_layout, null)
        val thisActivity = activity
        // If either key is missing, the array id stays -1, the resource lookup below throws, and
        // the dialog dismisses itself without building any content.
        val sortingArrayId = if (arguments != null && requireArguments().containsKey(SORT_KEY)
                && requireArguments().containsKey(SORT_OPTIONS_ARRAY_KEY)) {
            initialSort = requireArguments().getInt(SORT_KEY, -1)
            requireArguments().getInt(SORT_OPTIONS_ARRAY_KEY, -1)
        } else { -1 }
        val sortOptionsArray = try { resources.getStringArray(sortingArrayId) } catch (e: Resources.NotFoundException) { null } ?: run { dismiss(); return }
        contentView.findViewById<TextView>(R.id.sort_title).setTypeface(Typeface.DEFAULT_BOLD)
        val radioLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val sortOptionsLayout: LinearLayout = contentView.findViewById(R.id.sort_options_layout)
        val sortRadioGroup = RadioGroup(thisActivity)
        sortRadioGroup.orientation = RadioGroup.VERTICAL
        sortOptionsArray.indices.forEach {
            val newRadioButton = RadioButton(thisActivity).apply {
                text = sortOptionsArray[it]
                tag = it
                layoutParams = radioLayoutParams
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                textSize = 15f
                setButtonDrawable(android.R.color.transparent)
                setPadding(20, 20, 20, 20)
            }
            sortRadioGroup.addView(newRadioButton)
        }
        sortOptionsLayout.addView(sortRadioGroup)
        // Every button is reset to white before the newly checked one is highlighted, so only the
        // checked button stays colored.
        sortRadioGroup.setOnCheckedChangeListener { group, checkedId ->
            for (index in 0 until group.childCount) {
                (group.getChildAt(index) as? RadioButton)?.onUnCheck()
            }
            group.findViewById<RadioButton>(checkedId)?.onCheck()
        }
        contentView.findViewById<View>(R.id.sort_cancel).setOnClickListener {
            dismiss()
        }
        // Preselecting the initial button runs onCheck, so selectedSort starts equal to
        // initialSort. For example, with three options and initial index 1, checking the third
        // button sets selectedSort to 2, so done calls onSortTypeChanged(2); leaving the
        // preselected button reports nothing.
        contentView.findViewById<View>(R.id.sort_done).setOnClickListener {
            if (selectedSort != initialSort) {
                sortListener?.onSortTypeChanged(selectedSort)
            }
            dismiss()
        }
        (sortRadioGroup.getChildAt(initialSort) as RadioButton).setChecked(true)
        dialog.setContentView(contentView)
    }

    fun setListener(eventSortChangedListener: OnSortChangedListener) {
        sortListener = eventSortChangedListener
    }

    interface OnSortChangedListener {
        fun onSortTypeChanged(eventSortPosition: Int)
    }

    companion object {
        const val SORT_KEY = "sort"
        const val SORT_OPTIONS_ARRAY_KEY = "sort_options_array_id"

        @JvmOverloads
        fun newInstance(sort: Int, sortOptionsArrayId: Int): EventSortDialogFragment {
            val eventSortDialogFragment = EventSortDialogFragment()

            val bundle = Bundle()
            bundle.putInt(SORT_KEY, sort)
            bundle.putInt(SORT_OPTIONS_ARRAY_KEY, sortOptionsArrayId)

            eventSortDialogFragment.arguments = bundle

            return eventSortDialogFragment
        }
    }
}
