package unnamed

import android.content.DialogInterface
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity
import com.ixmemex.xmdynamicform.ui.FormFragment
import com.ixmemex.xmdynamicform.ui.hideKeyboard

/**
 * Dialog click listener that either finishes a [PdpBidConfirmationActivity]
 * or restores the form fields of a [FormFragment] and moves on.
 */
class DialogClickHandler(val clickingClass: Any, val methodToDo: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, dialogClickEvent: Int) {
        // methodToDo 0 casts clickingClass to PdpBidConfirmationActivity; any other value casts to
        // FormFragment, so a mismatched pair throws ClassCastException.
        when (methodToDo) {
            0 -> {
                (clickingClass as PdpBidConfirmationActivity).finish()
            }
            else -> {
                (clickingClass as FormFragment).apply {
                    // Assigns per-entry copy() results; a null tempEntryFormFields sets formFields
                    // to null.
                    formFieldItem.formFields = tempEntryFormFields?.map{it.copy()}
                    hideKeyboard()
                    addFragment()
                }
            }
        }
    }
}
