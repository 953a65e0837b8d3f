package unnamed

import android.view.View
import com.rentalia.ui.favorites.view.FavoritesFilterStatusDialogFragment

/**
 * One listener serves every control of the status dialog. Mode 0 is the "all" box, 1–5 are the
 * single status boxes, 6 applies the filter, and any other mode just dismisses.
 */
class FavoritesStatusFilterClickListener(
    val fragment: FavoritesFilterStatusDialogFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // A checkbox has already flipped by the time onClick runs, so this reads its new
            // state. The `!!` throws if the binding is null.
            0 -> if (fragment.binding?.allStatusFilterCheckbox?.isChecked!!) {
                fragment.selectedStatusFilterHashSet.clear()
                fragment.binding?.activeStatusFilterCheckbox?.isChecked = true
                fragment.binding?.comingSoonStatusFilterCheckbox?.isChecked = true
                fragment.binding?.pendingSaleStatusFilterCheckbox?.isChecked = true
                fragment.binding?.endedStatusFilterCheckbox?.isChecked = true
                fragment.binding?.soldStatusFilterCheckbox?.isChecked = true
                // The set is replaced with a new one. Here 0 stands for "all", next to statuses
                // 1–5.
                fragment.selectedStatusFilterHashSet = hashSetOf(0, 1, 2, 3, 4, 5)
            } else {
                // Unchecking "all" leaves the selection empty, so no status is selected.
                fragment.selectedStatusFilterHashSet.clear()
                fragment.binding?.activeStatusFilterCheckbox?.isChecked = false
                fragment.binding?.comingSoonStatusFilterCheckbox?.isChecked = false
                fragment.binding?.pendingSaleStatusFilterCheckbox?.isChecked = false
                fragment.binding?.endedStatusFilterCheckbox?.isChecked = false
                fragment.binding?.soldStatusFilterCheckbox?.isChecked = false
            }

            1 -> {
                // This runs when "all" was on and this box has just been unchecked. It unchecks
                // "all" and calls toggleStatus for 0 before handling this box's own status.
                if (fragment.binding?.allStatusFilterCheckbox?.isChecked!! && !fragment.binding?.activeStatusFilterCheckbox?.isChecked!!) {
                    fragment.binding?.allStatusFilterCheckbox?.isChecked = false
                    FavoritesFilterStatusDialogFragment.toggleStatusFilter(
                        fragment.selectedStatusFilterHashSet,
                        0
                    )
                }
                FavoritesFilterStatusDialogFragment.toggleStatusFilter(
                    fragment.selectedStatusFilterHashSet,
                    1
                )
                // This runs after the toggle, so it sees the updated set.
                fragment.checkAllIfAllSelected()
            }

            2 -> {
                if (fragment.binding?.allStatusFilterCheckbox?.isChecked!! && !fragment.binding?.comingSoonStatusFilterCheckbox?.isChecked!!) {
                    fragment.binding?.allStatusFilterCheckbox?.isChecked = false
                    FavoritesFilterStatusDialogFragment.toggleStatusFilter(
                        fragment.selectedStatusFilterHashSet,
                        0
                    )
                }
                FavoritesFilterStatusDialogFragment.toggleStatusFilter(
                    fragment.selectedStatusFilterHashSet,
                    2
                )
                fragment.checkAllIfAllSelected()
            }

            3 -> {
                if (fragment.binding?.allStatusFilterCheckbox?.isChecked!! && !fragment.binding?.pendingSaleStatusFilterCheckbox?.isChecked!!) {
                    fragment.binding?.allStatusFilterCheckbox?.isChecked = false
                    FavoritesFilterStatusDialogFragment.toggleStatusFilter(
                        fragment.selectedStatusFilterHashSet,
                        0
                    )
                }
                FavoritesFilterStatusDialogFragment.toggleStatusFilter(
                    fragment.selectedStatusFilterHashSet,
                    3
                )
                fragment.checkAllIfAllSelected()
            }

            4 -> {
                if (fragment.binding?.allStatusFilterCheckbox?.isChecked!! && !fragment.binding?.endedStatusFilterCheckbox?.isChecked!!) {
                    fragment.binding?.allStatusFilterCheckbox?.isChecked = false
                    FavoritesFilterStatusDialogFragment.toggleStatusFilter(
                        fragment.selectedStatusFilterHashSet,
                        0
                    )
                }
                FavoritesFilterStatusDialogFragment.toggleStatusFilter(
                    fragment.selectedStatusFilterHashSet,
                    4
                )
                fragment.checkAllIfAllSelected()
            }

            5 -> {
                if (fragment.binding?.allStatusFilterCheckbox?.isChecked!! && !fragment.binding?.soldStatusFilterCheckbox?.isChecked!!) {
                    fragment.binding?.allStatusFilterCheckbox?.isChecked = false
                    FavoritesFilterStatusDialogFragment.toggleStatusFilter(
                        fragment.selectedStatusFilterHashSet,
                        0
                    )
                }
                FavoritesFilterStatusDialogFragment.toggleStatusFilter(
                    fragment.selectedStatusFilterHashSet,
                    5
                )
                fragment.checkAllIfAllSelected()
            }

            6 -> {
                // The listener receives the dialog's own set object, and then the dialog closes.
                fragment.statusListener.onApplyStatusFilterSelected(fragment.selectedStatusFilterHashSet)
                fragment.dismiss()
            }

            else -> fragment.dismiss()
        }
    }
}
