/*
 * When a dialog is dismissed, removes the ViewHeightAdjuster as a global layout listener from the
 * container's view tree; a null container skips this.
 */
package unnamed

import android.content.DialogInterface
import android.view.ViewGroup

class LayoutListenerRemover(
    private val container: ViewGroup?,
    private val listener: ViewHeightAdjuster
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        container?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }
}
