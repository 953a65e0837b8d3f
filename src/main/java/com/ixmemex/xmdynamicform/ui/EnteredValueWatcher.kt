/*
 * Copies each edit of a text field into the form item's enteredValue with leading and trailing
 * whitespace removed, so '  Bob ' is stored as 'Bob'. The before-change and on-change hooks do
 * nothing.
 */
package com.ixmemex.xmdynamicform.ui

import android.text.Editable
import android.text.TextWatcher

import com.ixmemex.xmdynamicform.model.FormFieldsItem

internal class EnteredValueWatcher(
    private val field: FormFieldsItem
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        s.toString()
        val value = s.toString().trimStart().trimEnd()
        field.enteredValue = value
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
