/*
 * Handles clicks for the delete-account dialog: action 0 notifies the fragment's deactivate
 * listener, if one is set, and then dismisses; any other action only dismisses the dialog.
 */
package unnamed

import android.view.View

import com.rentalia.ui.more.DeleteAccountDialogFragment

class DeleteAccountButtonListener(private val fragment: DeleteAccountDialogFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val actionListener = fragment.deactivateAccountActionListener
                actionListener?.onYesClicked()
                fragment.dismiss()
            }
            else -> {
                fragment.dismiss()
            }
        }
    }
}
