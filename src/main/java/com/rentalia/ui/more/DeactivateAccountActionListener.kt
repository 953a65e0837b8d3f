/*
 * Callback type held by DeleteAccountDialogFragment for the yes choice.
 */
package com.rentalia.ui.more

interface DeactivateAccountActionListener {
    fun onYesClicked()
}
