/*
 * Checks the fields of one FormFieldsItem with firstError, marks the item completed or not, and
 * publishes Loading and then Success or Error through a LiveData read via isFormValidState().
 * firstError sits in the companion object so DynamicFormViewModel applies the same rules, and it
 * stops at the first failing field in list order. validateForm works on the item passed to it; the
 * constructor's item only supplies getFormId().
 */
package com.ixmemex.xmdynamicform.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixmemex.xmdynamicform.model.FieldType
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xmdynamicform.model.NetworkFormValidState
import com.ixmemex.xmdynamicform.model.ValidationType
import com.ixmemex.xmdynamicform.utility.isValidEmail
import com.ixmemex.xmdynamicform.utility.isValidPhoneNumber
import com.ixmemex.xmdynamicform.utility.toPlanText

const val EMAIL_REGEX = "^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
// Ten digits, checked after the dashes the phone formatter inserts are removed.
const val PHONE_REGEX = "^[0-9]{10}$"

/**
 * Validates the fields of one sub-form (the screen FormFragment edits) and reports the outcome.
 */
class FormViewModel(private val formFieldsItem: FormFieldsItem) : ViewModel() {
    private val formValidState = MutableLiveData<NetworkFormValidState<List<FormFieldsItem>>>()

    fun isFormValidState(): LiveData<NetworkFormValidState<List<FormFieldsItem>>> = formValidState

    fun getFormId(): String? = formFieldsItem.id

    fun validateForm(item: FormFieldsItem) {
        // setValue must run on the main thread; an active observer gets Loading and then the
        // outcome within this one call.
        formValidState.value = NetworkFormValidState.Loading
        val message = firstError(item.formFields)
        item.isFormCompleted = message == null
        formValidState.value = if (message == null) {
            NetworkFormValidState.Success(listOf(item))
        } else {
            NetworkFormValidState.Error(item.id, ValidationType.POST_FORM_VALIDATION.value, message)
        }
    }

    companion object {
        val AGREEMENT_AND_TERM_ERROR = "Please accept missing agreement/terms"

        /**
         * The message for the first field that fails, or null when all pass. Optional fields are
         * only checked when a phone number or zip code was entered.
         */
        fun firstError(fields: List<FormField>?): String? {
            fields?.forEach { field ->
                val value = field.enteredValue
                // Example: an optional email holding text is skipped, while an optional phone or
                // zip holding text is checked like a required one.
                if (field.isRequired != true && (value.isNullOrEmpty() ||
                            (field.validationType != ValidationType.MOBILE && field.validationType != ValidationType.ZIP))) {
                    return@forEach
                }
                val failed = when (field.fieldType) {
                    // An unchecked checkbox ends the search at once with the agreement message
                    // instead of a Please complete text.
                    FieldType.CHECKBOX -> if (!field.isChecked) return AGREEMENT_AND_TERM_ERROR else false
                    // A dropdown left on its Select placeholder, in any letter case, counts as
                    // unanswered.
                    FieldType.DROPDOWN -> value.isNullOrEmpty() || value.lowercase() == "select"
                    FieldType.TEXTFIELD -> value.isNullOrEmpty() || when (field.validationType) {
                        ValidationType.MOBILE -> !isValidPhoneNumber(value.toPlanText(), PHONE_REGEX)
                        ValidationType.EMAIL -> !isValidEmail(value, EMAIL_REGEX)
                        // Exactly five characters that parse as an Int: 02134 passes, 123456 fails
                        // on length.
                        ValidationType.ZIP -> !(value.length == 5 && value.toIntOrNull() != null)
                        else -> false
                    }
                    else -> false
                }
                if (failed) return "Please complete " + field.displayText?.text
            }
            return null
        }
    }
}

class FormViewModelFactory(private val formFieldsItem: FormFieldsItem) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = FormViewModel(formFieldsItem) as T
}
