package unnamed

import com.rentalia.ui.propertypreferences.ui.fragments.PropertyPreferenceFragment

/**
 * Redraws one row of the property-preferences card list; nothing happens before the list has an
 * adapter.
 */
class FragmentItemRunnable(
    private val fragment: PropertyPreferenceFragment,
    private val position: Int,
    private val kind: Int
) : Runnable {
    override fun run() {
        fragment.cardListAdapter?.notifyItemChanged(position)
    }
}
