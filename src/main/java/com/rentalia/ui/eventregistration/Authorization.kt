/*
 * Builds an authorization token from a merchant configuration using HttpSignatureToken.
 */
package com.rentalia.ui.eventregistration

internal class Authorization {
    fun setJWTRequestBody(jwtrequest: String) {
    }

    fun getToken(merchantConfig: MerchantConfig): String =
        HttpSignatureToken(merchantConfig).token!!

}
