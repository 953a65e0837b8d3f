package com.rentalia.views

import android.text.Editable
import android.text.TextWatcher

/**
 * Input patterns: in a pattern, '#' stands for one digit of the text and every other character is
 * written as it is.
 */
class Pattern {

    /**
     * Rewrites the text into the pattern as it changes, e.g. with "+1 (###) ### ####" the digits
     * 8005550100 become "+1 (800) 555 0100". Literal characters are written only while digits
     * follow them.
     */
    class PatternedTextWatcher(private val pattern: String) : TextWatcher {
        private var formatting = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (formatting || s == null) return
            val prefix = pattern.substringBefore('#')
            val prefixDigits = prefix.filter { it.isDigit() }
            var digits = s.filter { it.isDigit() }.toString()
            // Text already carrying the pattern's leading digits (the "1" of "+1") keeps them once
            if (s.startsWith(prefix.trim().take(prefixDigits.length + 1)) && digits.startsWith(prefixDigits)) {
                digits = digits.substring(prefixDigits.length)
            }
            val out = StringBuilder()
            var next = 0
            for (c in pattern) {
                if (next >= digits.length) break
                if (c == '#') out.append(digits[next++]) else out.append(c)
            }
            if (out.toString() != s.toString()) {
                formatting = true
                s.replace(0, s.length, out)
                formatting = false
            }
        }
    }
}
