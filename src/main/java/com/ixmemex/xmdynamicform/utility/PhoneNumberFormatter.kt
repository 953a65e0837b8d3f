/*
 * Rewrites the whole field with formatPhoneNumber after every edit; the isFormatting flag makes
 * the afterTextChanged call that the rewrite itself triggers return at once, and the equality
 * check skips writing when nothing would change.
 */
package com.ixmemex.xmdynamicform.utility

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a phone field in the 555-123-4567 form while the user types.
 */
class PhoneNumberFormatter : TextWatcher {
    private var isFormatting = false

    override fun afterTextChanged(s: Editable?) {
        if (s == null || isFormatting) return
        val formatted = formatPhoneNumber(s.toString()) ?: return
        if (formatted != s.toString()) {
            isFormatting = true
            s.replace(0, s.length, formatted)
            isFormatting = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
