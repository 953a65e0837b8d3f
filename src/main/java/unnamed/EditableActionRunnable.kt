/*
 * Defers an action on a given Editable until run() is called. Both type branches make the same
 * call.
 */
package unnamed

import android.text.Editable

class EditableActionRunnable(val action: ((Editable?) -> Unit), val editable: Editable?, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                action.invoke(editable)
            }
            else -> {
                action.invoke(editable)
            }
        }
    }
}
