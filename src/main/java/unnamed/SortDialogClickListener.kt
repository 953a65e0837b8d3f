/*
 * Handles the sort dialog's buttons. Kind 0 dismisses the dialog, and any other kind reports the
 * selected sort type to the listener and then dismisses.
 */
package unnamed

import android.view.View
import com.rentalia.ui.auction.EventSortDialogFragment
import java.util.Objects

class SortDialogClickListener(val fragment: EventSortDialogFragment, val kind: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.dismiss()
            }

            else -> {
                val sortListener: EventSortDialogFragment.OnSortChangedListener? = fragment.mSortListener
                // This throws when no listener is set, before any call is made.
                Objects.requireNonNull(sortListener)
                sortListener!!.onSortTypeChanged(fragment.selectedSortType)
                fragment.dismiss()
            }
        }
    }
}
