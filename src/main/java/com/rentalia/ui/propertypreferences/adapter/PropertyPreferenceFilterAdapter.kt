/*
 * Backs a RecyclerView of checkbox rows, one per string in stringList. The checked state lives in
 * a set taken from SRPFilterState, chosen by matching the title against the property type or asset
 * type string. Tapping a row's checkbox toggles that string in the set, rebinds every row and
 * passes the same SRPFilterState to onSelection.
 */
package com.rentalia.ui.propertypreferences.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState
import unnamed.NoOpClickListener
import unnamed.UtilityHelpers

class PropertyPreferenceFilterAdapter(
    context: Context, title: String, val stringList: ArrayList<String>,private val srpFilterState : SRPFilterState,
    private val onSelection: (SRPFilterState) -> Unit
) :
    RecyclerView.Adapter<PropertyPreferenceFilterAdapter.ViewHolder>() {


    /**
     * Starts as a fresh empty set. The init block may swap it for one of srpFilterState's sets,
     * after which adds and removes write straight into the filter state.
     */
    var checkedItems: HashSet<String> = HashSet()

    /**
     * If the title matches neither resource string, checkedItems stays unshared, so toggles never
     * reach srpFilterState.
     */
    init {
        if(title==context.resources.getString(R.string.property_type)){
            checkedItems = srpFilterState.propertyTypeSet
        }else if(title==context.resources.getString(R.string.asset_type)){
            checkedItems = srpFilterState.assetTypeSet
        }

    }

    override fun getItemCount(): Int = stringList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = UtilityHelpers.inflateLayout(parent, "parent", R.layout.bottom_sheet_dialog_row_view, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.parentCheckBox.setOnClickListener() {

            if (!checkedItems.contains(stringList[position])) {

                checkedItems.add(stringList[position])
            } else {
                checkedItems.remove(stringList[position])
            }

            // Rebinding all rows keeps each checkbox in step with checkedItems and reapplies the
            // listeners set during binding.
            notifyDataSetChanged()
            // onSelection gets the very state object whose set was just changed.
            onSelection(srpFilterState)
        }
        holder.checkTextView.text=stringList[position]
        holder.parentCheckBox.isChecked = checkedItems.contains(stringList[position])
        // Disable click listeners for all views in the item layout
            if (holder.parentCheckBox.isChecked) {
                holder.itemView.setOnClickListener(NoOpClickListener())
            }


    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each lookup uses !!, so the row layout must contain all six ids or holder construction
         * throws.
         */
        val parentCheckBox: CheckBox = itemView.findViewById(R.id.checkBox)!!
        val checkTextView: TextView = itemView.findViewById(R.id.checkTextView)!!
        val childRecyclerview: RecyclerView = itemView.findViewById(R.id.childRecyclerview)!!
        val gridLinearLayout: LinearLayout = itemView.findViewById(R.id.gridLayout)!!
        val radioGroup1: RadioGroup = itemView.findViewById(R.id.radioGroup1)!!
        val radioGroup2: RadioGroup = itemView.findViewById(R.id.radioGroup2)!!
    }

    @SuppressLint("NotifyDataSetChanged")
    interface TypeSelection {
        fun onItemTypeSelect(selectType: MutableList<String>, selectTypePosition: MutableList<Int>)
    }
}
