/*
 * Reads the JSON "success" flag into status, which stays null until it is set.
 */
package com.ixmemex.xomeservices.models.red

import com.google.gson.annotations.SerializedName

data class LegalDisclosureConsentStatus(
        @SerializedName("success")
        var status:Boolean? = null)
