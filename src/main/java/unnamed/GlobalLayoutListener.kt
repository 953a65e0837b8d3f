/*
 * On every global layout pass, asks the hosting EventRegistrationActivity to show its step button.
 * Kind 0 treats the fragment as BillingFragment and asks only when needShowStepButton() returns
 * false; any other kind treats it as LegalDisclosuresFragment and asks every time.
 */
package unnamed

import android.view.ViewTreeObserver

import androidx.fragment.app.Fragment

import com.rentalia.ui.eventregistration.BillingFragment
import com.rentalia.ui.eventregistration.EventRegistrationActivity
import com.ixmemex.xmdynamicform.ui.LegalDisclosuresFragment

class GlobalLayoutListener(val kind: Int, val fragment: Fragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout()  {
        when(kind) {
            0 -> {
                // This cast is unchecked, so kind 0 with any other fragment type throws
                // ClassCastException.
                val billingFragment = fragment as BillingFragment
                // The safe cast gives null when the fragment has no activity or a different one,
                // and the branch then does nothing.
                val eventRegistrationActivity = billingFragment.activity as? EventRegistrationActivity
                if (eventRegistrationActivity != null) {
                    if (!eventRegistrationActivity.needShowStepButton()) {
                        (billingFragment.activity as? EventRegistrationActivity)?.needShowStepButton(true)
                    }
                }
            }
            else -> {
                ((fragment as LegalDisclosuresFragment).activity as? EventRegistrationActivity)?.needShowStepButton(true)
            }
        }

    }
}
