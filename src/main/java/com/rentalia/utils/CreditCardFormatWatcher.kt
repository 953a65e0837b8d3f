/*
 * Reformats a card-number field on every edit: afterTextChanged strips spaces, rebuilds the text
 * with formatCreditCard, writes it back under a re-entry guard, then reports the brand to the
 * listener set through setCardTypeWatcherListener.
 */
package com.rentalia.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Groups a card number in fours as it is typed ("4111 1111 1111 1111") and tells the listener the
 * card's brand whenever the number matches one.
 */
class CreditCardFormatWatcher : TextWatcher {

    interface CardTypeWatcher {
        fun cardTypeChanged(cardType: CardType)
    }

    private var cardTypeWatcher: CardTypeWatcher? = null
    /**
     * Set while replace runs, because replacing the text calls afterTextChanged again.
     */
    private var formatting = false

    fun setCardTypeWatcherListener(cardTypeWatcher: CardTypeWatcher) {
        this.cardTypeWatcher = cardTypeWatcher
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        if (formatting) return
        val digits = editable.toString().replace(" ", "")
        // A null result from formatCreditCard clears the field.
        val formatted = digits.formatCreditCard() ?: ""
        if (formatted != editable.toString()) {
            formatting = true
            editable.replace(0, editable.length, formatted)
            formatting = false
        }
        // Runs on every edit, even when the text was unchanged; nothing is reported before a
        // listener is set.
        digits.getCardType()?.let { cardTypeWatcher?.cardTypeChanged(it) }
    }
}
