/*
 * Runs FormViewModel.validateForm on a one-item form built from text and checkbox fields. It then
 * reads both the state posted to isFormValidState and the item's isFormCompleted flag. Each item
 * has the id "personal", so every Error state carries that id together with the
 * "POST_FORM_VALIDATION" tag.
 */
package com.ixmemex.xmdynamicform.ViewModel

import com.ixmemex.xmdynamicform.model.DisplayText
import com.ixmemex.xmdynamicform.model.FieldType
import com.ixmemex.xmdynamicform.model.FormField
import com.ixmemex.xmdynamicform.model.FormFieldsItem
import com.ixmemex.xmdynamicform.model.NetworkFormValidState
import com.ixmemex.xmdynamicform.model.ValidationType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The checks a registration sub-form's Save runs before the form counts as complete. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FormViewModelTest {
    /**
     * Text fields are required unless a test says otherwise and have no validation type by
     * default, and a null value leaves the field unentered.
     */
    private fun field(label: String, value: String?, type: ValidationType? = null, required: Boolean = true) =
        FormField(displayText = DisplayText(text = label), fieldType = FieldType.TEXTFIELD, isRequired = required,
            validationType = type, enteredValue = value)

    private fun validate(vararg fields: FormField): Pair<NetworkFormValidState<*>?, FormFieldsItem> {
        val item = FormFieldsItem(id = "personal", formFields = fields.toList())
        val viewModel = FormViewModel(item)
        viewModel.validateForm(item)
        // The item is returned with the state because completion is read from the item itself.
        return viewModel.isFormValidState().value to item
    }

    @Test
    fun aWrongFieldStopsTheFormWithItsName() {
        // The first name passes, but the email value fails EMAIL validation, and the message names
        // that field by its label after "Please complete".
        val (state, item) = validate(field("First Name", "Ann"), field("Email", "ann@example", ValidationType.EMAIL))
        assertEquals(NetworkFormValidState.Error("personal", "POST_FORM_VALIDATION", "Please complete Email"), state)
        assertFalse(item.isFormCompleted)
    }

    @Test
    fun formattedPhoneAndFiveDigitZipPass() {
        // The phone has dashes and the zip is five digits with a leading zero, both given as text.
        // The optional Suite left null does not block completion.
        val (state, item) = validate(field("Mobile Phone", "555-123-4567", ValidationType.MOBILE),
            field("Zip", "02134", ValidationType.ZIP), field("Suite", null, required = false))
        assertTrue(state is NetworkFormValidState.Success)
        assertTrue(item.isFormCompleted)
    }

    @Test
    fun anOptionalZipIsCheckedOnceEntered() {
        // A four-digit zip fails even on an optional field, because an entered value is still
        // validated.
        val (state, _) = validate(field("Zip", "2134", ValidationType.ZIP, required = false))
        assertTrue(state is NetworkFormValidState.Error)
    }

    @Test
    fun anUncheckedAgreementAsksForTheTerms() {
        // A required checkbox left unchecked gives the agreement message rather than a per-field
        // one.
        val agreement = FormField(fieldType = FieldType.CHECKBOX, isRequired = true, isChecked = false)
        val (state, _) = validate(agreement)
        assertEquals(FormViewModel.AGREEMENT_AND_TERM_ERROR, (state as NetworkFormValidState.Error).message)
    }
}
