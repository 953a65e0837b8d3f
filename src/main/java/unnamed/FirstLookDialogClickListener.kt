/*
 * Dismisses the registration fragment's dialog, if it has one. ActionId 0 stops there, and any
 * other id then asks registrationListener, when set, to navigate to the registration event.
 */
package unnamed

import android.view.View

import com.rentalia.ui.dialog.FirstLookRegistrationDialogFragment

class FirstLookDialogClickListener(
    private val fragment: FirstLookRegistrationDialogFragment,
    private val actionId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(actionId){
            0 ->{
                fragment.dialog?.dismiss()
            }
            else ->{
                fragment.dialog?.dismiss()
                fragment.registrationListener?.navigateToRegistrationEvent()
            }
        }
    }
}
