/*
 * Closes the given Dialog on any click. The kind branches all call dismiss, so every value,
 * including ones outside 0 to 5, closes it.
 */
package unnamed

import android.app.Dialog
import android.view.View

class DialogDismissClickListener(
    private val dialog: Dialog,
    private val kind: Int
) : View.OnClickListener {

    /**
     * The clicked view is not read, so a null view still dismisses.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            2 -> {
                dialog.dismiss()
            }
            3 -> {
                dialog.dismiss()
            }
            4 -> {
                dialog.dismiss()
            }
            5 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
