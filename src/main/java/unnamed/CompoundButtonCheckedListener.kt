/*
 * Passes each checked-state change of a CompoundButton to the supplied action, with the button and
 * its new state; every kind value takes the same path.
 */
package unnamed

import android.view.View
import android.widget.CompoundButton

class CompoundButtonCheckedListener(
    private val kind: Int,
    private val action: (View, Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                action.invoke(view, isChecked)
            }
            else -> {
                action.invoke(view, isChecked)
            }
        }
    }
}
