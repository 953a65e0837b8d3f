/*
 * Computes the SHA-256 digest header value of the request data held by MerchantConfig, using
 * PayloadUtility.
 */
package com.rentalia.ui.eventregistration

import java.security.NoSuchAlgorithmException

class PayloadDigest(private val merchantConfig: MerchantConfig) {

    @Throws(NoSuchAlgorithmException::class)
    fun getDigest(): String? {
        val input = merchantConfig.getRequestData()
        val payloadUtil = PayloadUtility()
        return payloadUtil.getDigest(input!!)
    }
}
