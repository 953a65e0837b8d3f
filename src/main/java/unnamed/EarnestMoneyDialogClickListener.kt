/*
 * Handles the two buttons of the earnest money deposit dialog: action 0 places a phone call
 * through the fragment, asking for CALL_PHONE first if it is not yet granted, and any other action
 * closes the dialog.
 */
package unnamed

import android.Manifest
import android.content.pm.PackageManager
import android.view.View

import androidx.core.content.ContextCompat

import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.EarnestMoneyDepositInfoDialogFragment

class EarnestMoneyDialogClickListener(val fragment:EarnestMoneyDepositInfoDialogFragment,val action:Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(action){
            0->{
                // Without the permission, this tap only asks for it; the answer reaches the
                // fragment's permission callback under request code 111.
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(),
                        Manifest.permission.CALL_PHONE
                    )
                    != PackageManager.PERMISSION_GRANTED) {
                    // Ask for permission
                    fragment.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 111)
                } else {
                    // Permission has already been granted
                    fragment. dialMobileNumber()
                }
            }
            else->{
                fragment.dismiss()
            }
        }
    }
}
