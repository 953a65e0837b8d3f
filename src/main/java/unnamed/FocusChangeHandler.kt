/*
 * Routes every focus change through one View.OnFocusChangeListener, where the integer type picks
 * one of four behaviours and casts target to the fragment that behaviour needs. Type 1 checks a
 * registration form: gaining focus attaches each field's text watcher and shows or hides the
 * password-rules panel, and losing focus marks empty or pattern-mismatched fields with an error.
 * Type 2 formats filter inputs: losing focus adds a unit or currency mark, writes the value into
 * the fragment's filter state, checks the range and refreshes the filter count label, and gaining
 * focus strips the mark again. Types 3 and 4 act only on focus loss, and a target that doesn't
 * match its type throws ClassCastException at the cast.
 */
package unnamed

import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.cardview.widget.CardView
import com.google.android.material.textfield.TextInputLayout
import com.rentalia.R
import com.rentalia.login.XomeRegisterFragment
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment
import com.rentalia.ui.pdp.activities.SharePropertyDetailDialogFragment
import com.rentalia.ui.searchresult.ui.fragment.SearchSuggestionDialogFragment
import com.rentalia.views.ClearableTextInputEditText

/**
 * Focus listener shared by several screens; [type] selects which behaviour applies to [target].
 */
class FocusChangeHandler(
    val target: Any,
    val type: Int
) : View.OnFocusChangeListener {
    /**
     * Each branch casts target before doing anything else, so the fragment class must match type;
     * any type outside 1 to 4 falls through the when and does nothing.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (type) {
            1 -> {
                val fragment = target as XomeRegisterFragment
                if (hasFocus) {
                    // false only when the password field gained focus
                    var isOtherField = true
                    when (v.id) {
                        R.id.etPd -> {
                            // isPasswordVisible is set to true right after, so passwordWatcher is
                            // added only on the first focus of this field and later focus events
                            // skip the add.
                            if (!fragment.isPasswordVisible) {
                                fragment.mBinding.etPd.addTextChangedListener(
                                    fragment.passwordWatcher
                                )
                            }
                            fragment.isPasswordVisible = true
                            isOtherField = false
                        }
                        R.id.etEmail -> {
                            // The guard comes from the fragment's static helper and is checked
                            // before this view's own flag is set to true further down.
                            if (!XomeRegisterFragment.isCheckOnTextChangeAvailable(v)) {
                                fragment.mBinding.etEmail.addTextChangedListener(
                                    fragment.emailWatcher
                                )
                            }
                        }
                        R.id.etFirstName -> {
                            if (!XomeRegisterFragment.isCheckOnTextChangeAvailable(v)) {
                                fragment.mBinding.etFirstName.addTextChangedListener(
                                    fragment.firstNameWatcher
                                )
                            }
                        }
                        R.id.etLastName -> {
                            if (!XomeRegisterFragment.isCheckOnTextChangeAvailable(v)) {
                                fragment.mBinding.etLastName.addTextChangedListener(
                                    fragment.lastNameWatcher
                                )
                            }
                        }
                        R.id.etConfirmPd -> {
                            // isAuctionAgreed acts as the once-only guard for
                            // confirmPasswordWatcher, the same way isPasswordVisible does for the
                            // password field.
                            if (!fragment.isAuctionAgreed) {
                                fragment.mBinding.etConfirmPd.addTextChangedListener(
                                    fragment.confirmPasswordWatcher
                                )
                            }
                            fragment.isAuctionAgreed = true
                        }
                        R.id.etPhoneNumber -> {
                            if (!XomeRegisterFragment.isCheckOnTextChangeAvailable(v)) {
                                fragment.mBinding.etPhoneNumber.addTextChangedListener(
                                    fragment.phoneNumberWatcher
                                )
                            }
                        }
                        R.id.etHomeNumber -> {
                            if (!XomeRegisterFragment.isCheckOnTextChangeAvailable(v)) {
                                val binding = fragment.mBinding
                                binding.etHomeNumber.addTextChangedListener(fragment.homeNumberWatcher)
                            }
                        }
                    }
                    if (v is ClearableTextInputEditText) {
                        v.isCheckOnTextChangeListenerAvaliable = true
                    }
                    // && binds tighter than ||. Focus on another field while a weak password is
                    // pending shows the rules and clears the flag. Focus on the password field
                    // with a weak password shows them. Focus on the password field with a strong
                    // password matches neither branch, so the panel keeps its current visibility.
                    // Focus on another field with nothing pending hides it.
                    if (isOtherField && fragment.isRegistrationPending || !isOtherField && !fragment.checkStrongPassword(
                            fragment.mBinding.etPd.text.toString()
                        )
                    ) {
                        fragment.mBinding.pdRulesLayout.visibility =
                            View.VISIBLE
                        fragment.isRegistrationPending = false
                    } else if (isOtherField) {
                        fragment.mBinding.pdRulesLayout.visibility =
                            View.GONE
                    }
                } else if (v.id == R.id.etPd) {
                    val binding = fragment.mBinding
                    if (binding.etPd.text == null || binding.etPd.text.toString() == "") {
                        // A single space puts the layout into its error state without showing a
                        // message, and the error icon is removed next.
                        fragment.mBinding.pd.error = " "
                        fragment.mBinding.pd.setErrorIconDrawable(0)
                        fragment.mBinding.pd.tag = "error"
                        // Only the empty case marks the rule as not met here; a weak non-empty
                        // password is reported through the pending flag instead.
                        fragment.setPdRuleStatus(
                            R.string.pd_rule_not_met,
                            R.color.sign_in_error
                        )
                    } else if (!fragment.checkStrongPassword(
                            fragment.mBinding.etPd.text.toString()
                        )
                    ) {
                        fragment.isRegistrationPending = true
                    }
                } else if (v.id == R.id.etConfirmPd) {
                    val confirmText = fragment.mBinding.etConfirmPd.text
                    if (confirmText == null || confirmText.toString() == "") {
                        // These branches only ever set errors; nothing in this listener clears
                        // error or the "error" tag once a field is valid.
                        fragment.mBinding.confirmPd.error =
                            fragment.getText(R.string.confirm_pd_error_string)
                        fragment.mBinding.confirmPd.setErrorIconDrawable(
                            0
                        )
                        fragment.mBinding.confirmPd.tag = "error"
                    }
                } else {
                    // Any other field losing focus is cast to ClearableTextInputEditText, so a
                    // plain view registered with type 1 would throw here.
                    val clearableEditText: ClearableTextInputEditText =
                        v as ClearableTextInputEditText
                    val textInputLayout: TextInputLayout = clearableEditText.textInputLayout
                    val errorString: String = clearableEditText.errorRes
                    // A required empty field gets its error and returns early. An optional empty
                    // field returns with no error and no pattern check. Only non-empty text
                    // reaches the regex.
                    if (clearableEditText.isRequired) {
                        if (clearableEditText.text == null || clearableEditText.text
                                .toString() == ""
                        ) {
                            textInputLayout.error = errorString
                            textInputLayout.setErrorIconDrawable(0)
                            textInputLayout.tag = "error"
                            return
                        }
                    } else if (clearableEditText.text == null || clearableEditText.text
                            .toString() == ""
                    ) {
                        return
                    }
                    if (clearableEditText.regex != null) {
                        val valueText: String = clearableEditText.text.toString()
                        // Regex.matches needs the whole text to match, not just part of it: with a
                        // pattern of [0-9]+, "12a" fails and gets the error.
                        if (!Regex(
                                clearableEditText.regex
                            ).matches(valueText)
                        ) {
                            textInputLayout.error = errorString
                            textInputLayout.setErrorIconDrawable(0)
                            textInputLayout.tag = "error"
                        }
                    }
                }
            }

            2 -> {
                val fragment = target as FilterFragment
                if (!hasFocus) {
                    when (v.id) {
                        fragment.binding.yeatBuildFromET.id -> {
                            val editText = v as EditText
                            // Any text that isn't exactly four characters is cleared. The two
                            // checks below then see length 0, so "199" is wiped and yearRange.min
                            // keeps its old value.
                            if (editText.text.length != 4) {
                                editText.setText("")
                            }
                            if (editText.text.length == 4) {
                                fragment.srpFilterState.moreFilter.yearRange.min =
                                    fragment.binding.yeatBuildFromET.text.toString()
                            }
                            // The range is checked only after a four-digit year was stored; an
                            // invalid range clears the From field.
                            if (editText.text.length == 4) {
                                if (!fragment.srpFilterState.moreFilter.yearRange.isValid()) {
                                    fragment.binding.yeatBuildFromET.setText("")
                                }
                            }
                        }

                        fragment.binding.yeatBuildToET.id -> {
                            val editText = v as EditText
                            if (editText.text.length != 4) {
                                editText.setText("")
                            }
                            if (editText.text.length == 4) {
                                fragment.srpFilterState.moreFilter.yearRange.max =
                                    fragment.binding.yeatBuildToET.text.toString()
                            }
                            // The range check here runs whatever the length, and an invalid range
                            // clears the From field.
                            if (!fragment.srpFilterState.moreFilter.yearRange.isValid()) {
                                fragment.binding.yeatBuildFromET.setText("")
                            }
                        }

                        fragment.binding.sqFtMinET.id -> {
                            val editText = v as EditText
                            // The limit is raised before setText, because TextView applies its
                            // input filters to setText too; 13 leaves room for 7 digits plus the
                            // 6-character " sq ft" suffix, matching the limit of 7 set on focus
                            // gain.
                            editText.filters = arrayOf<InputFilter>(
                                InputFilter.LengthFilter(
                                    13
                                )
                            )
                            if (editText.text.length > 0) {
                                editText.setText(editText.text.toString() + " sq ft")
                                // The value is read after the suffix is added, so typing 1500
                                // stores "1500 sq ft" as sqFtRange.min.
                                fragment.srpFilterState.moreFilter.sqFtRange.min =
                                    fragment.binding.sqFtMinET.text.toString()
                            }
                            if (!fragment.srpFilterState.moreFilter.sqFtRange.isValid()) {
                                fragment.binding.sqFtMinET.setText("")
                            }
                        }

                        fragment.binding.sqFtMaxET.id -> {
                            val editText = v as EditText
                            editText.filters = arrayOf<InputFilter>(
                                InputFilter.LengthFilter(
                                    13
                                )
                            )
                            if (editText.text.length > 0) {
                                editText.setText(editText.text.toString() + " sq ft")
                                fragment.srpFilterState.moreFilter.sqFtRange.max =
                                    fragment.binding.sqFtMaxET.text.toString()
                            }
                            // An invalid range after setting the maximum clears the min field.
                            if (!fragment.srpFilterState.moreFilter.sqFtRange.isValid()) {
                                fragment.binding.sqFtMinET.setText("")
                            }
                        }

                        fragment.binding.priceRangeMinET.id -> {
                            val editText = v as EditText
                            // 9 allows the 8 digits permitted while editing plus the leading "$".
                            editText.filters = arrayOf<InputFilter>(
                                InputFilter.LengthFilter(
                                    9
                                )
                            )
                            if (editText.text.length > 0) {
                                editText.setText("$" + editText.text.toString())
                                // Stored with its prefix: typing 250000 stores "$250000" as
                                // priceRange.min.
                                fragment.srpFilterState.moreFilter.priceRange.min =
                                    fragment.binding.priceRangeMinET.text.toString()
                            }
                            if (!fragment.srpFilterState.moreFilter.priceRange.isValid()) {
                                fragment.binding.priceRangeMinET.setText("")
                            }
                        }

                        fragment.binding.priceRangeMaxET.id -> {
                            val editText = v as EditText
                            editText.filters = arrayOf<InputFilter>(
                                InputFilter.LengthFilter(
                                    9
                                )
                            )
                            if (editText.text.length > 0) {
                                editText.setText("$" + editText.text.toString())
                                fragment.srpFilterState.moreFilter.priceRange.max =
                                    fragment.binding.priceRangeMaxET.text.toString()
                            }
                            if (!fragment.srpFilterState.moreFilter.priceRange.isValid()) {
                                // As with square feet, an invalid range here clears the min field.
                                fragment.binding.priceRangeMinET.setText("")
                            }
                        }
                    }
                    // Runs after any focus loss, including fields not matched above, so the
                    // more-filters label always shows the count from the current filter state.
                    fragment.binding.moreFiltersTV.setText(
                        fragment.spannableString(UtilityHelpers.getResourceString(
                                fragment,
                                R.string.more_filters,
                                "getString(...)"
                            ), fragment.checkForMoreFilterCount(fragment.srpFilterState))
                    )
                    // Assumes every view given this listener with type 2 is an EditText.
                    fragment.dismissKeyboard((v as EditText))
                } else {
                    // On focus gain the field is saved as the fragment's current editText, and the
                    // display marks are removed so the user edits raw digits.
                    val editText = v as EditText
                    fragment.editText = editText
                    when (v.id) {
                        fragment.binding.sqFtMinET.id, fragment.binding.sqFtMaxET.id -> {
                            // The limit is lowered first; the stripped text then goes through the
                            // new filter in setText, so "1500 sq ft" becomes "1500", which fits
                            // within 7.
                            editText.filters = arrayOf<InputFilter>(
                                InputFilter.LengthFilter(
                                    7
                                )
                            )
                            if (editText.text.length > 0) {
                                editText.setText(
                                    editText.text.toString().replace(" sq ft", "")
                                )
                            }
                        }

                        fragment.binding.priceRangeMinET.id, fragment.binding.priceRangeMaxET.id -> {
                            editText.filters = arrayOf<InputFilter>(
                                InputFilter.LengthFilter(
                                    8
                                )
                            )
                            if (editText.text.length > 0) {
                                // replace removes every "$" in the text, not just the leading one
                                // added on focus loss.
                                editText.setText(
                                    editText.text.toString().replace("$", "")
                                )
                            }
                        }
                    }
                }
            }

            // Type 3 does nothing on focus gain; losing focus always calls updateSendButtonState
            // with true.
            3 -> {
                val fragment = target as SharePropertyDetailDialogFragment
                if (!hasFocus) {
                    fragment.updateSendButtonState(true)
                }
            }

            4 -> {
                val fragment = target as SearchSuggestionDialogFragment
                if (!hasFocus) {
                    // If binding or any part of the chain is null, the safe calls skip the hide
                    // and nothing else happens.
                    val cardView: CardView? = fragment.binding?.searchSuggestionClearList?.root
                    cardView?.visibility = View.GONE
                }
            }

        }
    }

}
