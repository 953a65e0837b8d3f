/*
 * Gson-mapped identity verification state: display flags, whether identity is verified, and a web
 * view URL.
 */
package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName

/**
 * Only isIdentityVerified defaults to false; the other fields default to null.
 */
data class IdentityVerificationInfo(
    @SerializedName("isShowIdentityBlock")
    var isShowIdentityBlock: Boolean? = null,
    @SerializedName("isShowOptStatus")
    var isShowOptStatus: Boolean? = null,
    @SerializedName("isIdentityVerified")
    var isIdentityVerified: Boolean? = false,
    @SerializedName("webViewUrl")
    var webViewUrl: String? = null
)
