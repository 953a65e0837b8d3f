/*
 * Runs FormViewModel.firstError over one card's fields, stores the verdict in the card's
 * isFormCompleted and publishes it read-only through isFormValidState(); unlike FormViewModel it
 * sets no Loading state first. The factory wraps the form's response for ViewModelProvider.
 */
package com.ixmemex.xmdynamicform.ViewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixmemex.xmdynamicform.model.DynamicFormResponse
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xmdynamicform.model.NetworkFormValidState
import com.ixmemex.xmdynamicform.model.ValidationType

/**
 * Checks a card of the main form again once its sub-form was saved, so the list shows it as
 * completed or not.
 */
class DynamicFormViewModel(private val formData: DynamicFormResponse) : ViewModel() {
    private val formValidState = MutableLiveData<NetworkFormValidState<List<FormFieldsItem>>>()

    fun isFormValidState(): LiveData<NetworkFormValidState<List<FormFieldsItem>>> = formValidState

    fun validateForm(item: FormFieldsItem) {
        val message = FormViewModel.firstError(item.formFields)
        // The card object itself is changed, so any list holding it sees the new flag.
        item.isFormCompleted = message == null
        formValidState.value = if (message == null) {
            // flatten merges the form's nested lists into one list of all its items; a null
            // formFields gives Success(null).
            NetworkFormValidState.Success(formData.formFields?.flatten())
        } else {
            NetworkFormValidState.Error(item.id, ValidationType.POST_FORM_VALIDATION.value, message)
        }
    }
}

class DynamicFormViewModelFactory(private val formData: DynamicFormResponse) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = DynamicFormViewModel(formData) as T
}
