package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName
import kotlin.jvm.JvmField

/**
 * Data class containing parsed subscriber information.
 */
data class ParsedSubscriberInfo(
    @SerializedName("firstName")
    @JvmField
    var firstName: String? = null,
    @SerializedName("lastName")
    @JvmField
    var lastName: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phoneNumber")
    var phoneNumber: String? = null,
    @SerializedName("address1")
    var address1: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("postalCode")
    var postalCode: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("country")
    var country: String? = null
)
