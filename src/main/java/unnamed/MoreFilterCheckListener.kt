/*
 * Keeps three more-filter checkboxes in step with fragment.srpFilterState.moreFilter and refreshes
 * the more-filters label after each change. Each kind writes exactly one flag on that shared state
 * object. The label is then rebuilt from the more_filters string and the count that
 * checkForMoreFilterCount derives from the whole filter state, so it reflects every flag, not just
 * the one toggled.
 */
package unnamed

import android.widget.CompoundButton
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment

// kind selects the flag toggled: 0 occupied, 1 vacant, otherwise report vacant.
class MoreFilterCheckListener(
    val fragment: com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment,
    val kind: Int,
) : CompoundButton.OnCheckedChangeListener {
    /**
     * The shared filter state is changed in place, so any other code holding the same
     * srpFilterState sees the new flag at once.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                if (isChecked) {
                    // A check event for a flag that is already true is ignored, so the label is
                    // rebuilt only when the flag actually turns on.
                    if (!fragment.srpFilterState.moreFilter.isOccupied) {
                        fragment.srpFilterState.moreFilter.isOccupied = true
                        fragment.binding.moreFiltersTV.text =
                            fragment.spannableString(fragment.getString(R.string.more_filters), fragment.checkForMoreFilterCount(fragment.srpFilterState))
                    }
                } else {
                    // Unchecking clears the flag and rebuilds the label every time, even if the
                    // flag was already false.
                    fragment.srpFilterState.moreFilter.isOccupied = false
                    fragment.binding.moreFiltersTV.text =
                        fragment.spannableString(fragment.getString(R.string.more_filters), fragment.checkForMoreFilterCount(fragment.srpFilterState))
                }
            }
            // Same check and uncheck handling as kind 0, applied to isVacant.
            1 -> {
                if (isChecked) {
                    if (!fragment.srpFilterState.moreFilter.isVacant) {
                        fragment.srpFilterState.moreFilter.isVacant = true
                        fragment.binding.moreFiltersTV.text =
                            fragment.spannableString(fragment.getString(R.string.more_filters), fragment.checkForMoreFilterCount(fragment.srpFilterState))
                    }
                } else {
                    fragment.srpFilterState.moreFilter.isVacant = false
                    fragment.binding.moreFiltersTV.text =
                        fragment.spannableString(fragment.getString(R.string.more_filters), fragment.checkForMoreFilterCount(fragment.srpFilterState))
                }
            }
            else -> {
                // Every kind besides 0 and 1 ends up here and toggles isReportVacant.
                if (isChecked) {
                    if (!fragment.srpFilterState.moreFilter.isReportVacant) {
                        fragment.srpFilterState.moreFilter.isReportVacant = true
                        fragment.binding.moreFiltersTV.text =
                            fragment.spannableString(fragment.getString(R.string.more_filters), fragment.checkForMoreFilterCount(fragment.srpFilterState))
                    }
                } else {
                    fragment.srpFilterState.moreFilter.isReportVacant = false
                    fragment.binding.moreFiltersTV.text =
                        fragment.spannableString(fragment.getString(R.string.more_filters), fragment.checkForMoreFilterCount(fragment.srpFilterState))
                }
            }
        }
    }
}
