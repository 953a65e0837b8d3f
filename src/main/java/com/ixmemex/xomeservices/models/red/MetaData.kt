/*
 * Holds two optional phone numbers that Gson reads from the phoneNumber and otherPhoneNumber keys;
 * both stay null when their key is absent.
 */
package com.ixmemex.xomeservices.models.red

import com.google.gson.annotations.SerializedName

data class MetaData(@SerializedName("phoneNumber") val phoneNumber: String? = null,
                    @SerializedName("otherPhoneNumber") val otherPhoneNumber: String? = null)
