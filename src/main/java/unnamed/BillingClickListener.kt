/*
 * Handles the billing screen's clicks, with one listener per button chosen by action. Each branch
 * works through the fragment's binding and its billingViewModel. Verification navigates through
 * the hosting EventRegistrationActivity's callbacks, and scanning sets that activity's scanCard
 * flag before launching the scanner. The fragment's activity must be an EventRegistrationActivity
 * or the cast throws.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import cards.pay.paycardsrecognizer.sdk.ScanCardIntent
import com.rentalia.R
import com.rentalia.XomeApplication
import com.rentalia.ui.eventregistration.BillingFragment
import com.rentalia.ui.eventregistration.EventRegistrationActivity

/**
 * [action] selects the handled click: 0 verify account, 1 saved cards, 2 toggle tender info,
 * anything else scan a card.
 */
class BillingClickListener(val fragment: BillingFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            2 -> {
                // Any state other than VISIBLE, including INVISIBLE, toggles to VISIBLE.
                if(fragment.binding.prefillBillingInfoView.visibility == View.VISIBLE) {
                    fragment.binding.prefillBillingInfoView.visibility = View.GONE
                }else {
                    fragment.binding.prefillBillingInfoView.visibility = View.VISIBLE
                }
            }
            1 -> {
                // Passes the saved cards, the saved-card number currently displayed and the
                // fragment itself.
                fragment.bottomSheetValue(fragment.billingViewModel.cardList, fragment.binding.txtSavedCardNo.text.toString(), fragment)
            }

            0 -> {
                val bundle = Bundle()
                // The double-bang calls throw if the dynamic form response or its verification
                // info has not loaded yet.
                bundle.putString(
                    "url",
                    fragment.billingViewModel.dynamicFormResponse!!.identityVerificationInfo!!.webViewUrl
                )
                bundle.putString("title", fragment.requireContext().getString(R.string.str_acc_verify))
                bundle.putString("Base_URL",XomeApplication.getAppConfig().environment.websiteUrl)
                (fragment.activity as EventRegistrationActivity).navigationCallbacks!!.navigateToFeature("payment_verification",bundle)
            }

            else -> {
                (fragment.activity as EventRegistrationActivity).scanCard = true
                val scanIntent: Intent = ScanCardIntent.Builder(fragment.activity).build()
                // The scan result comes back through the fragment's onActivityResult with request
                // code 1.
                fragment.startActivityForResult(scanIntent, 1)
            }

        }
    }

}
