/*
 * Makes two radio groups act as one exclusive choice and reports the pick. Checking a button in
 * one group clears the other group. The checked id and that button's text then go into the
 * adapter's srpFilterState, which is passed to onSelection. The ObjectRef supplies the listener
 * that is reattached after clearing.
 */
package unnamed

import android.widget.RadioButton
import android.widget.RadioGroup

import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterAdapter

import kotlin.jvm.internal.Ref

class FilterRadioGroupListener(
    private val holder: FilterAdapter.ViewHolder,
    private val listener: Ref.ObjectRef<*>,
    private val adapter: FilterAdapter
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (group) {
            holder.radioGroup1 -> {
                // The listener is detached first because clearCheck would otherwise call this
                // handler again with id -1 and overwrite the selection.
                holder.radioGroup2.setOnCheckedChangeListener(null)
                holder.radioGroup2.clearCheck()
                holder.radioGroup2.setOnCheckedChangeListener(listener.element as RadioGroup.OnCheckedChangeListener)
            }
            holder.radioGroup2 -> {
                holder.radioGroup1.setOnCheckedChangeListener(null)
                holder.radioGroup1.clearCheck()
                holder.radioGroup1.setOnCheckedChangeListener(listener.element as RadioGroup.OnCheckedChangeListener)
            }
        }
        adapter.srpFilterState.reserveReductionID = checkedId
        adapter.srpFilterState.reserveReduction = group!!.findViewById<RadioButton>(
            checkedId
        )?.text.toString()
        adapter.onSelection.invoke(adapter.srpFilterState)
    }
}
