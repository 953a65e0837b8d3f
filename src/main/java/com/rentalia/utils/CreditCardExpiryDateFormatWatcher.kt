package com.rentalia.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a card expiry field in the form MM/YY: the slash goes in after the month's two digits.
 */
class CreditCardExpiryDateFormatWatcher : TextWatcher {

    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        if (formatting) return
        val digits = editable.toString().filter { it.isDigit() }.take(4)
        val formatted = if (digits.length > 2) digits.substring(0, 2) + "/" + digits.substring(2) else digits
        if (formatted != editable.toString()) {
            formatting = true
            editable.replace(0, editable.length, formatted)
            formatting = false
        }
    }
}
