/*
 * Immutable bundle of SDK list display settings: a description flag, optional color strings, a
 * consent label and several UI property objects.
 */
package com.lansano.otpublishers.headless.UI.DataModels

import com.lansano.otpublishers.headless.UI.UIProperty.b0
import com.lansano.otpublishers.headless.UI.UIProperty.c0
import com.lansano.otpublishers.headless.UI.UIProperty.u
import com.lansano.otpublishers.headless.UI.UIProperty.w

/**
 * Only the color strings and otPCUIProperty are nullable; every other field must be provided at
 * construction.
 */
internal data class SDKListData(
    val showSdkDescription: Boolean,
    val backButtonColor: String?,
    val backgroundColor: String?,
    val filterOnColor: String?,
    val filterOffColor: String?,
    val dividerColor: String?,
    val toggleThumbColorOn: String?,
    val toggleThumbColorOff: String?,
    val toggleTrackColor: String?,
    val consentLabel: String,
    val summaryTitle: c0,
    val summaryDescription: c0,
    val searchBarProperty: b0,
    val allowAllToggleTextProperty: c0,
    val otSdkListUIProperty: w,
    val otPCUIProperty: u?
)
