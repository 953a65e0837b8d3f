/*
 * Callback that FirstLookRegistrationDialogFragment.newInstance stores to trigger navigation to
 * registration.
 */
package com.rentalia.ui.dialog

interface SwitchtoRegistrationEvent {
    fun navigateToRegistrationEvent()
}
