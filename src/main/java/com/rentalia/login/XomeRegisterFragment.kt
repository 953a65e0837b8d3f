/*
 * Runs a sign-up form that checks each field as the user types or leaves it and turns the register
 * button on or off as it goes. Each ClearableTextInputEditText gets its required flag, pattern,
 * error text and layout in initView. validateField and checkValidation read them back later, so
 * initView must run before any check. The LoginInTextWatcher instances and the shared focus
 * listener call the checks on this fragment. The outcome of a registration comes through the view
 * model's LiveData: an error brings the button back and shows a dialog, and a success closes the
 * host activity.
 */
package com.rentalia.login

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.google.android.material.textfield.TextInputLayout
import com.rentalia.R
import com.rentalia.api.NetworkResult
import com.rentalia.databinding.FragmentRegisterBinding
import com.rentalia.ui.NavigationCallbacks
import com.rentalia.utils.EncryptedSharedPrefs
import com.rentalia.utils.PhoneNumberUtil
import com.rentalia.utils.observe
import com.rentalia.views.ClearableTextInputEditText
import com.rentalia.views.listener.LoginInTextWatcher
import com.ixmemex.xomeservices.models.red.XomeLoginResponse
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import unnamed.FocusChangeHandler
import unnamed.RegisterClickListener
import javax.inject.Inject

/**
 * Acts as the host screen and also as the validation target that every LoginInTextWatcher calls
 * back into.
 */
@AndroidEntryPoint
class XomeRegisterFragment : Hilt_XomeRegisterFragment<FragmentRegisterBinding>(),
    LoginInTextWatcher.RegisterFormValidationInterface {

    /**
     * Only its registerResponseLiveData is read here, by observeViewModel.
     */
    @Inject
    lateinit var registerViewModel: XomeRegisterViewModel

    /**
     * Assigned in onAttach from the host context, which must implement this interface.
     */
    var loginClickedListener: RegisterFragment.OnLoginClickedListener? = null
    /**
     * Each watcher is bound to one field in initView. The phone watchers are also passed to
     * checkPhoneNumber, so that code can detach them while it rewrites the text.
     */
    var firstNameWatcher: LoginInTextWatcher? = null
    var lastNameWatcher: LoginInTextWatcher? = null
    var emailWatcher: LoginInTextWatcher? = null
    var phoneNumberWatcher: LoginInTextWatcher? = null
    var homeNumberWatcher: LoginInTextWatcher? = null
    var passwordWatcher: LoginInTextWatcher? = null
    var confirmPasswordWatcher: LoginInTextWatcher? = null
    var isRegistrationPending = false
    var isPasswordVisible = false
    var isAuctionAgreed = false
    /**
     * Shows or hides the password rules panel. checkStrongPassword also sets this visibility, so a
     * tap always flips whatever state was set last.
     */
    private val pdInfoClickListener = View.OnClickListener {
        view -> run {
            if (mBinding.pdRulesLayout.visibility == View.GONE) {
                mBinding.pdRulesLayout.visibility = View.VISIBLE
            } else {
                mBinding.pdRulesLayout.visibility = View.GONE
            }
        }
    }
    /**
     * Gaining a field hands it its watcher (FocusChangeHandler), so it is re-checked as typed;
     * leaving it validates it. The keyboard is then hidden.
     */
    private val focusChangeListener = View.OnFocusChangeListener {
            v, hasFocus ->
        FocusChangeHandler(this, 1).onFocusChange(v, hasFocus)
        val etText : String?
        if (!hasFocus) {
            etText = (v as TextView).text.toString()
            when (v.id) {
                R.id.etFirstName -> validateField(etText,  mBinding.etFirstName)
                R.id.etLastName -> validateField(etText, mBinding.etLastName)
                R.id.etEmail -> validateField(etText, mBinding.etEmail)
                // Each phone field is passed with its own watcher so that reformatting its text is
                // not handled as new typing.
                R.id.etPhoneNumber -> checkPhoneNumber(mBinding.etPhoneNumber, etText, phoneNumberWatcher)
                R.id.etHomeNumber -> checkPhoneNumber(mBinding.etHomeNumber, etText, homeNumberWatcher)
                R.id.etPd -> checkStrongPassword(etText)
                R.id.etConfirmPd -> comparePassword(etText)
            }
            hideKeyboard(v)
        }
    }

    /**
     * Any change to either checkbox re-runs the full button check, so unticking one turns the
     * button off straight away.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked -> run { updateRegisterButtonState() } }

    /**
     * The form has nothing to load, so this override is left empty.
     */
    override fun loadData(isRefresh: Boolean, page: Int) {
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the host does not implement the interface, the cast fails and is thrown again
            // with a message that names the context.
            loginClickedListener = context as RegisterFragment.OnLoginClickedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnLoginClickedListener")
        }
    }

    override fun getTitle(): String {
        return "Register"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_register
    }

    /**
     * The observer is set up first, then the watchers, field rules and listeners. The button
     * starts disabled because every field starts empty.
     */
    override fun initView() {
        observeViewModel()
        EncryptedSharedPrefs(requireContext(), XomeRegisterFragment::class.simpleName!!)
        firstNameWatcher = LoginInTextWatcher(mBinding.etFirstName, this)
        lastNameWatcher = LoginInTextWatcher(mBinding.etLastName, this)
        emailWatcher = LoginInTextWatcher(mBinding.etEmail, this)
        phoneNumberWatcher = LoginInTextWatcher(mBinding.etPhoneNumber, this)
        homeNumberWatcher = LoginInTextWatcher(mBinding.etHomeNumber, this)
        passwordWatcher = LoginInTextWatcher(mBinding.etPd, this)
        confirmPasswordWatcher = LoginInTextWatcher(mBinding.etConfirmPd, this)
        // The arguments are the layout, the required flag, a pattern (or null) and an error
        // resource. The name fields have no pattern, so checkValidation accepts any text that is
        // not blank.
        mBinding.etFirstName.setLayoutAttributes(mBinding.firstName, true, null, R.string.first_name_error_string)
        mBinding.etLastName.setLayoutAttributes(mBinding.lastName, true, null, R.string.last_name_error_string)
        mBinding.etEmail.setLayoutAttributes(mBinding.email, true, "[a-zA-Z0-9\\+\\.\\_\\%\\&\\*\\|\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25})+", R.string.email_error_string)
        // The phone fields are optional. The pattern needs the form ddd-ddd-dddd with a first
        // digit from 1 to 9, so "212-555-0134" passes and "012-555-0134" fails.
        mBinding.etPhoneNumber.setLayoutAttributes(mBinding.primaryPhone, false, "^[1-9][0-9]{2}-[0-9]{3}-[0-9]{4}$", R.string.mobile_error_string)
        mBinding.etHomeNumber.setLayoutAttributes(mBinding.homePhone, false, "^[1-9][0-9]{2}-[0-9]{3}-[0-9]{4}$", R.string.phone_error_string)
        mBinding.etFirstName.onFocusChangeListener = focusChangeListener
        mBinding.etLastName.onFocusChangeListener = focusChangeListener
        mBinding.etEmail.onFocusChangeListener = focusChangeListener
        mBinding.etPhoneNumber.onFocusChangeListener = focusChangeListener
        mBinding.etHomeNumber.onFocusChangeListener = focusChangeListener
        mBinding.etPd.onFocusChangeListener = focusChangeListener
        mBinding.etConfirmPd.onFocusChangeListener = focusChangeListener
        mBinding.termsOfUse.setOnCheckedChangeListener(checkedChangeListener)
        mBinding.consentForCall.setOnCheckedChangeListener(checkedChangeListener)
        // Both buttons get separate instances of the same listener, which tells them apart by view
        // id.
        mBinding.btnSignIn.setOnClickListener(XomeRegisterOnClickListener())
        disableBtnRegister()
        mBinding.btnRegister.setOnClickListener(XomeRegisterOnClickListener())
        (activity as LoginActivity?)!!.setFbCallbackManager(mBinding.root)
        (activity as LoginActivity?)!!.setAppleSignInCallback(mBinding.root)
        // Each span carries a feature key, which is passed to
        // NavigationCallbacks.navigateToFeature when the span is tapped.
        val sbTermsOfUse: SpannableString = getSpannableString(resources.getString(R.string.terms), "terms")
        val sbPrivacy: SpannableString? = getSpannableString(getString(R.string.privacy), "privacy")
        val sbLegalAuctionParticipationAgreement: SpannableString? = getSpannableString(getString(R.string.register_auction_participation), "legalAuctionParticipationAgreement")
        val sbLegalResAuctionParticipationAgreement: SpannableString? = getSpannableString(getString(R.string.retail_auction_participation), "legalResAuctionParticipationAgreement")

        // The agreement line becomes the prefix text, then the terms, privacy and auction
        // agreement links, joined by ", ".
        mBinding.tvAuctionAgreement.text = getText(R.string.user_accept_string)
        mBinding.tvAuctionAgreement.append(sbTermsOfUse)
        mBinding.tvAuctionAgreement.append(", ")
        mBinding.tvAuctionAgreement.append(sbPrivacy)
        mBinding.tvAuctionAgreement.append(", ")
        mBinding.tvAuctionAgreement.append(sbLegalAuctionParticipationAgreement)
        val tvAuctionAgreement = mBinding.tvAuctionAgreement
        val m = tvAuctionAgreement.movementMethod
        // Taps on a ClickableSpan only reach it under a LinkMovementMethod. One is installed only
        // if the view lacks it and linksClickable is true.
        if (m == null || m !is LinkMovementMethod) {
            if (tvAuctionAgreement.linksClickable) {
                tvAuctionAgreement.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        mBinding.pdInfoButton.setOnClickListener(pdInfoClickListener)
    }

    /**
     * Colors one password rule line and sets its end drawable. It does nothing when detached,
     * because requireContext would throw then.
     */
    fun setRuleIndicator(textView: TextView?, color: Int, icon: Int) {
            if(textView != null && context != null) {
                textView.setTextColor(ContextCompat.getColor(requireContext(), color))
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0);
            }
    }

    /**
     * Wraps the whole string in one clickable span. SPAN_INCLUSIVE_EXCLUSIVE makes text inserted
     * at the start join the link, but text added at the end does not.
     */
    fun getSpannableString(str: String, feature: String): SpannableString {


        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                NavigationCallbacks(activity as LoginActivity).navigateToFeature(feature)

            }

            override fun updateDrawState(textPaint: TextPaint) {
                // Draws the link in the primary color with an underline, replacing the default
                // link look.
                textPaint.color = ContextCompat.getColor(requireActivity().applicationContext, R.color.primary_color)
                textPaint.isUnderlineText = true
            }
        }

        val s = SpannableString(str)
        s.setSpan(clickableSpan, 0, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        return s

    }

    companion object {
        fun newInstance(): XomeRegisterFragment {
            return XomeRegisterFragment()
        }

        /**
         * Returns true only for a ClearableTextInputEditText that reports the flag. Any other
         * view, and null, gives false.
         */
        fun isCheckOnTextChangeAvailable(textInputEditText: View?): Boolean {
            if (textInputEditText is ClearableTextInputEditText) {
                return textInputEditText.isCheckOnTextChangeListenerAvaliable()
            }
            return false
        }

        /**
         * A null layout is ignored. An error of " " puts the field in its error state with a blank
         * message. A null tag leaves the earlier tag in place, and the error icon is always
         * cleared.
         */
        private fun setLayoutError(textInputLayout: TextInputLayout?, error: String?, tag: String?) {
            textInputLayout?.let {
                it.error = error
                it.setErrorIconDrawable(0)
                if (null != tag) {
                    textInputLayout.tag = tag
                }
            }
        }
    }

    fun observeViewModel() {
        // Sends each result from the view model's LiveData to handleRegisterData.
        observe(registerViewModel.registerResponseLiveData, ::handleRegisterData)
    }

    /**
     * On Error, the button comes back, the progress bar hides and a dialog shows a generic message
     * with an empty title. On Success, the host activity closes. Any other NetworkResult is
     * ignored.
     */
    private fun handleRegisterData(event: NetworkResult<XomeLoginResponse>) {
        if (event is NetworkResult.Error) {
            mBinding.btnRegister.visibility = View.VISIBLE
            mBinding.pbLogin.visibility = View.GONE
            val errorString = getString(R.string.generic_registration_error)
            if (!isAdded) return
            val errorDialog = ErrorAlertDialog()
            val args = Bundle()
            args.putString("message", errorString)
            args.putString("title", "")
            errorDialog.arguments = args
            errorDialog.show(requireFragmentManager(), "XomeRegisterFragment")
        } else if (event is NetworkResult.Success) {
            requireActivity().finish()
        }
    }

    private inner class XomeRegisterOnClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.btnSignIn -> updateLoginScreen()
                R.id.btnRegister -> {
                    // isShown is true only if the button and all its ancestors are visible, so a
                    // tap on a hidden button does nothing.
                    if (v!!.isShown()) {
                        hideKeyboard(v)
                        RegisterClickListener(this@XomeRegisterFragment, 2).onClick(v)
                        // The progress bar replaces the button until handleRegisterData reports an
                        // error. A success finishes the activity instead. A form that fails its
                        // checks leaves the progress bar hidden and the button shown.
                        if (mBinding.pbLogin.visibility == View.VISIBLE) {
                            mBinding.btnRegister.visibility = View.GONE
                        }
                    }
                }
            }
        }

    }

    private fun updateLoginScreen() {
        loginClickedListener?.onLoginClicked()
    }

    /**
     * This interface click callback is left empty, because buttons use XomeRegisterOnClickListener
     * instead.
     */
    override fun onClick(v: View?) {}
    /**
     * Only required fields are checked here, so the optional phone fields are skipped. trim { it
     * <= ' ' } strips spaces and control characters. For example, "  " in first name trims to
     * empty, sets the blank error and disables the button.
     */
    override fun checkValidation(
        stringText: String?,
        clearableTextInputEditText: ClearableTextInputEditText?
    ) {
        val regex = clearableTextInputEditText?.regex
        val textInputLayout = clearableTextInputEditText?.textInputLayout

        // This throws if the field is null.
        if (clearableTextInputEditText?.isRequired!!) {
            if (regex == null) {
                if ("" != stringText!!.trim { it <= ' ' }) {
                    setLayoutError(textInputLayout, null, "")
                    updateRegisterButtonState()
                }
                else{
                    setLayoutError(textInputLayout, " ", "error")
                    disableBtnRegister()
                }
            } else if (stringText!!.matches(regex.toRegex())) {
                setLayoutError(textInputLayout, null, "")
                updateRegisterButtonState()
            } else {
                setLayoutError(textInputLayout, " ", "error")
                disableBtnRegister()
            }
        }
    }

    /**
     * Enables the button only when first name, last name and email are not blank after trimming,
     * both password fields are not empty, and both checkboxes are ticked. Password fields are not
     * trimmed, so a single space counts as filled. Field validity, the password match and the
     * phones are not checked here.
     */
    fun updateRegisterButtonState() {
        if (mBinding.etFirstName.text.toString().trim { it <= ' ' } != null && "" !=mBinding.etFirstName.text.toString().trim{ it <= ' '}) {
            if (mBinding.etLastName.text.toString().trim { it <= ' ' } != null) {
                if ("" !=mBinding.etLastName.text.toString().trim{ it <= ' '}) {
                    if (mBinding.etEmail.text.toString().trim { it <= ' ' } != null) {
                        if ("" !=mBinding.etEmail.text.toString().trim { it <= ' ' }) {
                            if (mBinding.etConfirmPd.text.toString() != null && "" !=mBinding.etConfirmPd.text.toString()) {
                                if (mBinding.etPd.text.toString() != null && "" !=mBinding.etPd.text.toString()) {
                                    if (mBinding.termsOfUse.isChecked && mBinding.consentForCall.isChecked) {
                                        mBinding.btnRegister.isEnabled = true
                                        mBinding.btnRegister.alpha = 1.0f
                                    } else {
                                        disableBtnRegister()
                                    }
                                } else {
                                    disableBtnRegister()
                                }
                            } else {
                                disableBtnRegister()
                            }
                        } else {
                            disableBtnRegister()
                        }
                    } else {
                        disableBtnRegister()
                    }
                } else {
                    disableBtnRegister()
                }
            } else {
                disableBtnRegister()
            }
        } else {
            disableBtnRegister()
        }
    }

    /**
     * The disabled button is dimmed to 70% opacity.
     */
    fun disableBtnRegister(){
        mBinding.btnRegister.isEnabled = false
        mBinding.btnRegister.alpha = 0.7f
    }

    /**
     * The text is reformatted through PhoneNumberUtil and written back with the watcher detached,
     * so setText does not trigger it again. The cursor then moves to the end, and the field is
     * validated with a blank error message.
     */
    override fun checkPhoneNumber(clearableTextInputEditText: ClearableTextInputEditText?, text: String?, textWatcher: LoginInTextWatcher?): Boolean {
        var stringText: String? = text
        stringText = PhoneNumberUtil.changeStringToDesiredFormat(stringText)
        clearableTextInputEditText!!.removeTextChangedListener(textWatcher)
        clearableTextInputEditText.setText(stringText)
        clearableTextInputEditText.setSelection(stringText.length)
        clearableTextInputEditText.addTextChangedListener(textWatcher)
        return validatePhoneNumber(clearableTextInputEditText, stringText!!, false)
    }

    /**
     * A null text, or an empty text in a required field, fails without changing the button. A
     * pattern mismatch fails and disables the button. Anything else clears the error and re-runs
     * the button check. For example, " " in first name passes here, but the trimmed button check
     * still disables the button.
     */
    fun validateField(stringText: String?, clearableTextInputEditText: ClearableTextInputEditText):Boolean{
        val isRequired = clearableTextInputEditText.isRequired
        val regex = clearableTextInputEditText.regex
        val error = clearableTextInputEditText.errorRes
        val textInputLayout = clearableTextInputEditText.textInputLayout
        if (stringText == null || (stringText.equals("") && isRequired)) {
            textInputLayout.error = error
            textInputLayout.setErrorIconDrawable(0)
            textInputLayout.tag = "error"
            return false
        } else if (null != regex && !stringText.matches(regex.toRegex())) {
            textInputLayout.error = error
            textInputLayout.setErrorIconDrawable(0)
            textInputLayout.tag = "error"
            disableBtnRegister()
            return false
        } else {
            textInputLayout.tag = ""
            textInputLayout.setErrorIconDrawable(0)
            textInputLayout.error = null
            updateRegisterButtonState()
            return true
        }
    }


    /**
     * Hides the soft keyboard using the view's window token. It returns early when the fragment is
     * detached.
     */
    fun hideKeyboard(view: View) {
        if (activity == null) return
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The comparison is exact and case-sensitive, so "Abc1!xyz" against "abc1!xyz" fails. Two
     * empty fields count as matching and clear the error, but the button check then still disables
     * the button.
     */
    override fun comparePassword(confirmPassword: String?): Boolean {
        val confirmPasswordText = mBinding.confirmPd
        if (confirmPassword != null && mBinding.etPd.text != null && confirmPassword == mBinding.etPd.text.toString()) {
            setLayoutError(confirmPasswordText, null, "")
            updateRegisterButtonState()
            return true
        }
        disableBtnRegister()
        setLayoutError(confirmPasswordText, resources.getString(R.string.confirm_pd_error_string), "error")
        return false
    }

    /**
     * The four rules are: at least 8 characters; some character that changes under US lowercasing
     * (the uppercase rule); some character outside letters, digits and space; and some digit. For
     * example, "Passw0rd!" meets all 4, while "password" meets only the length rule. "_" counts as
     * special, but a space does not.
     */
    override fun checkStrongPassword(passwordText: String?) : Boolean{
        // Counts the met rules: length, uppercase letter, special character, digit
        var ruleMetCount:Int = 0
        if (passwordText!!.length >= 8) {
            setRuleIndicator(mBinding.pdRuleLength, R.color.sign_in_register_field_text, R.drawable.ic_done_white_24dp)
            ruleMetCount += 1
        }
        else {
            setRuleIndicator(mBinding.pdRuleLength, R.color.sign_in_error, R.drawable.ic_clear_apptentive_24dp)
        }

        if(passwordText == passwordText.lowercase(Locale.US)){
            setRuleIndicator(mBinding.pdRuleUppercase, R.color.sign_in_error, R.drawable.ic_clear_apptentive_24dp)
        }
        else{
            ruleMetCount += 1
            setRuleIndicator(mBinding.pdRuleUppercase, R.color.sign_in_register_field_text, R.drawable.ic_done_white_24dp)
        }

        if (!passwordText.matches("[A-Za-z0-9 ]*".toRegex()) == true) {
            ruleMetCount += 1
            setRuleIndicator(mBinding.pdRuleSpecialChar, R.color.sign_in_register_field_text, R.drawable.ic_done_white_24dp)
        }
        else{
            setRuleIndicator(mBinding.pdRuleSpecialChar, R.color.sign_in_error, R.drawable.ic_clear_apptentive_24dp)
        }
        if (passwordText.matches(".*\\d.*".toRegex())) {
            ruleMetCount += 1
            setRuleIndicator(mBinding.pdRuleNumber, R.color.sign_in_register_field_text, R.drawable.ic_done_white_24dp)
        }
        else{
            setRuleIndicator(mBinding.pdRuleNumber, R.color.sign_in_error, R.drawable.ic_clear_apptentive_24dp)
        }

        // The confirm field is kept in sync here too. A mismatch is flagged only when confirm is
        // not empty, and equal values clear its error.
        if (mBinding.etConfirmPd != null && mBinding.etConfirmPd.text != null) {
            val confirmPasswordText = mBinding.etConfirmPd.text.toString()

            if ("" != confirmPasswordText && passwordText != confirmPasswordText) {
                setLayoutError(mBinding.confirmPd, resources.getString(R.string.confirm_pd_error_string), "error");
            }
            else if (passwordText == confirmPasswordText) {
                setLayoutError(mBinding.confirmPd, null, "");
            }
            // All four rules met clears the password error without changing its tag, collapses the
            // rules panel and re-runs the button check.
            if(ruleMetCount == 4){
                setLayoutError(mBinding.pd, null, null)
                setPdRuleStatus(R.string.pd_rule_met, R.color.sign_in_register_field_text)
                mBinding.pdRulesLayout.visibility = View.GONE
                updateRegisterButtonState()
                return true
            }
            else{
                mBinding.pdRulesLayout.visibility = View.VISIBLE
                disableBtnRegister()
                // The blank message marks the password field in error, while the rules panel
                // explains the reason.
                setLayoutError(mBinding.pd, " ", null)
                setPdRuleStatus(R.string.pd_rule_not_met, R.color.sign_in_error)
                return false

            }
        }
        return false


    }

    /**
     * A blank number is accepted, because the field is optional. A non-blank number must match
     * ddd-ddd-dddd, so "5551234" fails. isDrawableError picks the full error text over a blank
     * message.
     */
    fun validatePhoneNumber(clearableTextInputEditText: ClearableTextInputEditText, phoneNumberString: String, isDrawableError: Boolean): Boolean {
        val phoneNumber = clearableTextInputEditText.textInputLayout
        val isPhoneNumberValid: Boolean = if (("" != phoneNumberString.trim { it <= ' ' }) && !phoneNumberString.matches(
                "^[1-9][0-9]{2}-[0-9]{3}-[0-9]{4}$".toRegex()
            )
        ) {
            if (!isDrawableError) {
                setLayoutError(phoneNumber, " ", "error")
            } else {
                setLayoutError(phoneNumber, resources.getString(R.string.phone_error_string), "error")
            }
            false
        } else {
            setLayoutError(phoneNumber, null, "")
            true
        }
        return isPhoneNumberValid
    }

    /**
     * Sets the rules summary text and tints the info button. It does nothing when the fragment has
     * no context.
     */
    fun setPdRuleStatus(stringId:Int, colorId:Int){

        if(context != null && mBinding.pdRulesMetTextView != null && mBinding.pdInfoButton != null) {
            mBinding.pdRulesMetTextView.setText(stringId)
            ViewCompat.setBackgroundTintList(
                mBinding.pdInfoButton, ContextCompat.getColorStateList(
                    requireContext(), colorId
                )
            )

        }
    }
}
