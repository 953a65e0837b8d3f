package com.ixmemex.xmdynamicform.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing merchant information.
 */
data class MerchantInfo(
    @SerializedName("messageSignature")
    var messageSignature: String? = null,
    @SerializedName("merchandId")
    var merchandId: String? = null,
    @SerializedName("merchantReferenceCode")
    var merchantReferenceCode: String? = null
)
