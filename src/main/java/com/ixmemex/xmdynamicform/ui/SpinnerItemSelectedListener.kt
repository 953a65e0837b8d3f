/*
 * Stores the item chosen in a drop-down into its form field, and for a state drop-down switches
 * between the spinner and a free-text box. When the adapter's drop-down view has a tag containing
 * "state", each field in the adapter's list whose id contains "state" is updated. A choice other
 * than "UNITED STATES" or "Select" hides the spinner and takes the text box's contents as the
 * value. Any other choice keeps the spinner, whose selected item becomes the value.
 * dropDownBinding, formFieldsList and layouts are read from the adapter at the moment of
 * selection.
 */
package com.ixmemex.xmdynamicform.ui

import android.widget.AdapterView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixmemex.xmdynamicform.model.FormFieldsItem

internal class SpinnerItemSelectedListener(
    private val field: FormFieldsItem,
    private val adapter: DynamicFormAdapter
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>,
        view: android.view.View?,
        pos: Int,
        id: Long
    ) {
        val selectedValueWithAllCaps = parent.getItemAtPosition(pos)
        // The item's toString text is stored first, and the state handling below may replace it.
        field.enteredValue = selectedValueWithAllCaps.toString()
        adapter.apply {
            dropDownBinding?.dropDownTextView?.tag?.let { tag ->
                if (tag.toString().lowercase().contains("state")) {
                    // Inside this loop, field is the list item and shadows the constructor's
                    // field.
                    formFieldsList?.forEachIndexed { index, field ->
                        if (field.id?.lowercase()?.contains("state") == true) {
                            // For example, "CANADA" gives true, while "United States" (case
                            // ignored) and "Select" give false.
                            val stateSelected =
                                selectedValueWithAllCaps.toString().uppercase() != "UNITED STATES"
                                        && selectedValueWithAllCaps.toString()
                                    .lowercase() != "select"
                            field.isStateTextFieldVisible = stateSelected
                            // A field whose entry in layouts is not a ConstraintLayout keeps only
                            // the visibility flag set above.
                            val layoutParent = layouts[index] as? ConstraintLayout
                            layoutParent?.let { parentView ->
                                if (!field.isStateTextFieldVisible) {
                                    dropDownBinding?.dropDownSpinner?.let { dropDownSpinner ->
                                        dropDownSpinner.visibility =
                                            android.view.View.VISIBLE
                                        // The spinner's selected item replaces any value the field
                                        // held before.
                                        field.enteredValue =
                                            dropDownSpinner.selectedItem.toString()
                                    }
                                    dropDownBinding?.spinnerInfoEditText?.let { spinnerInfoEditText ->
                                        spinnerInfoEditText.visibility =
                                            android.view.View.GONE
                                    }
                                    field.isStateTextFieldVisible = false
                                } else {
                                    dropDownBinding?.dropDownSpinner?.let { dropDownSpinner ->
                                        dropDownSpinner.visibility =
                                            android.view.View.GONE
                                    }
                                    dropDownBinding?.spinnerInfoEditText?.let { spinnerInfoEditText ->
                                        spinnerInfoEditText.visibility =
                                            android.view.View.VISIBLE
                                        // The text box's current contents become the value, which
                                        // is empty until the user types.
                                        field.enteredValue =
                                            spinnerInfoEditText.text.toString()
                                    }
                                    field.isStateTextFieldVisible = true
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
