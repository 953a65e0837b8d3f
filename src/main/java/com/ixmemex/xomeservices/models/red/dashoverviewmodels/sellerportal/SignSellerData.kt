/*
 * Wraps the signerUrl string from a signing response.
 */
package com.ixmemex.xomeservices.models.red.dashoverviewmodels.sellerportal

import com.google.gson.annotations.SerializedName

data class SignSellerData(
    @SerializedName("signerUrl")
    val signerUrl: String
)
