/*
 * Mirrors each edit of a text field into both enteredValue and textFieldValue of the form item,
 * trimmed at both ends, so '  12 Main St ' is stored as '12 Main St' in each. The before-change
 * and on-change hooks do nothing.
 */
package com.ixmemex.xmdynamicform.ui

import android.text.Editable
import android.text.TextWatcher

import com.ixmemex.xmdynamicform.model.FormFieldsItem

internal class TextFieldValueWatcher(
    private val field: FormFieldsItem
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        s.toString()
        val value = s.toString().trimStart().trimEnd()
        field.enteredValue = value
        field.textFieldValue = s.toString().trimStart().trimEnd()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
