/*
 * Routes clicks in the share dialog by mode: 0 closes it, 1 starts the mail share, and any other
 * mode passes the click to externalShareViaPDP, doing nothing when that is null.
 */
package unnamed

import android.view.View
import com.rentalia.ui.pdp.activities.SharePropertyDetailDialogFragment

class SharePropertyClickListener(
    val fragment: SharePropertyDetailDialogFragment,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> fragment.dismiss()

            1 -> {
                // The send button is disabled before the call starts, so further taps can't start
                // another one; with a null binding the UI steps are skipped but the call still
                // runs.
                fragment.shareProperyDialogFragmentBinding?.sendBtn?.setEnabled(false)
                fragment.shareProperyDialogFragmentBinding?.sharePropertyProgressBar?.visibility =
                    View.VISIBLE
                fragment.makeApiCallForShareMail()
            }

            else -> fragment.externalShareViaPDP?.externalShareViaClicked()
        }
    }
}
