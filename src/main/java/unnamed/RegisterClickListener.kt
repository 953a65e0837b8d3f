/*
 * Handles clicks on a registration form, with mode choosing the action: 0 shows or hides the
 * password-rules panel, 1 hides the keyboard and hands over to the login listener, and any other
 * value validates the form and submits it through the fragment's registerViewModel.
 */
package unnamed

import android.view.View

import com.rentalia.login.XomeRegisterFragment
import com.ixmemex.xomeservices.models.RegisterRequest

class RegisterClickListener(val fragment: XomeRegisterFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(it: View?) {
        when (mode) {
            0 -> if ((fragment.mBinding.pdRulesLayout.visibility == View.GONE)) {
                fragment.mBinding.pdRulesLayout.visibility = View.VISIBLE
            } else {
                fragment.mBinding.pdRulesLayout.visibility = View.GONE
            }
            1 -> {
                this.fragment.hideKeyboard(it!!)
                // loginClickedListener must be set before mode 1 is clicked, since !! throws if it
                // is null.
                this.fragment.loginClickedListener!!.onLoginClicked()
            }
            else -> {
                // The progress bar shows while the fields are checked and stays on only when the
                // request is sent.
                fragment.mBinding.pbLogin.visibility = View.VISIBLE
                // These trims drop leading and trailing spaces and control characters; the two
                // password fields are read untrimmed.
                val fName = fragment.mBinding.etFirstName.text.toString().trim { it <= ' ' }
                val lName = fragment.mBinding.etLastName.text.toString().trim { it <= ' ' }
                val eMail = fragment.mBinding.etEmail.text.toString().trim { it <= ' ' }
                val pd = fragment.mBinding.etPd.text.toString()
                val fMobile = fragment.mBinding.etPhoneNumber.text.toString().trim { it <= ' ' }
                val fHome = fragment.mBinding.etHomeNumber.text.toString().trim { it <= ' ' }
                val conf = fragment.mBinding.etConfirmPd.text.toString()
                val regData: RegisterRequest
                // every check runs so that each field shows its own error
                var allValid = this.fragment.validateField(fName, fragment.mBinding.etFirstName)
                allValid = allValid and this.fragment.validateField(lName, fragment.mBinding.etLastName)
                allValid = allValid and this.fragment.validateField(eMail, fragment.mBinding.etEmail)
                allValid = allValid and this.fragment.validatePhoneNumber(fragment.mBinding.etPhoneNumber, fMobile, true)
                allValid = this.fragment.validatePhoneNumber(fragment.mBinding.etHomeNumber, fHome, true) and allValid
                val strongPassword = this.fragment.checkStrongPassword(pd)
                allValid = allValid and strongPassword
                // A weak password opens the rules panel so the user can see what is required.
                if (!strongPassword) fragment.mBinding.pdRulesLayout.visibility = View.VISIBLE
                allValid = this.fragment.comparePassword(conf) and allValid
                this.fragment.hideKeyboard(it!!)
                // On any failed check the progress bar hides and nothing is sent; otherwise the
                // trimmed values and the marketing checkbox go into the request, sent with the
                // application context.
                if (!allValid) fragment.mBinding.pbLogin.visibility = View.GONE else {
                    regData = RegisterRequest(fName, lName, eMail, pd, fMobile, fHome, fragment.mBinding.marketingCheckBox.isChecked())
                    this.fragment.registerViewModel.postRegister(this.fragment.requireContext().applicationContext, regData)
                }
            }
        }

    }


}
