/*
 * Formats a card number into space-separated groups and detects its brand by testing the number
 * against a fixed list of patterns.
 */
package com.rentalia.utils

import com.rentalia.R
import java.util.regex.Pattern

fun String.formatCreditCard(): String? {
    var numString = ""
    for ((index, value) in this.withIndex()) {
        // Spaces go only before indexes 4, 8 and 12, so "4111111111111111" becomes "4111 1111 1111
        // 1111" and any digits past the sixteenth stay unspaced.
        if (index % 4 == 0 && index < 13 && index > 0) {
            numString += " "
        }
        numString = if (numString.isEmpty()) {
            value.toString()
        } else {
            numString + value
        }
    }
    return numString
}

fun String.getCardType(): CardType? {
    val list = listOf(
        CardType(CreditCardType.VISA, "^4[0-9]{6,}$", R.drawable.ic_visa, "001"),
        CardType(CreditCardType.MASTER, "^(5|2)[1-5][0-9]{5,}$", R.drawable.mc_symbol, "002"),
        CardType(CreditCardType.DISCOVER, "^6(?:011|5[0-9]{2})[0-9]{3,}$", R.drawable.ic_discover, "004"))
    // The first matching pattern wins. The patterns accept digits only, so a number already
    // formatted with spaces returns null.
    return list.firstOrNull { Pattern.compile(it.regex).matcher(this).matches() }
}
