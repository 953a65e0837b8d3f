/*
 * Gson model of three nullable flags for whether email, phone and identity verification should
 * show; any key missing from the JSON leaves its flag null.
 */
package com.ixmemex.xomeservices.models.red.dashoverviewmodels

import com.google.gson.annotations.SerializedName

data class ResponseAccountVerification(
    @SerializedName("isEmailVerificationShow")
    var isEmailVerificationShow: Boolean?,
    @SerializedName("isPhoneVerificationShow")
    var isPhoneVerificationShow: Boolean?,
    @SerializedName("isIdentityVerificationShow")
    var isIdentityVerificationShow: Boolean?
)
