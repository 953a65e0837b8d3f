/*
 * Names the registration actions passed to the submit calls.
 */
package com.rentalia.ui.eventregistration

enum class EventRegistrationActionType {
    REGISTER,
    SUBSCRIPTION,
    HOLD,
    ;
}
