/*
 * Immutable record of one SDK's id, name, optional description and consent state.
 */
package com.lansano.otpublishers.headless.UI.DataModels

internal data class SDKItem(
    val id: String,
    val name: String,
    val description: String?,
    val consentState: g
)
