/*
 * Builds an HMAC-SHA256 signature over newline-joined header lines: host, date, request target,
 * body digest and merchant id. Host and request data are read from MerchantConfig on each call,
 * while the secret key and merchant id are read once at construction. Each call stamps a fresh
 * date, so repeated calls can yield different signatures.
 */
package com.rentalia.ui.eventregistration

import android.os.Build
import androidx.annotation.RequiresApi
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

class SignatureGenerator(private val merchantConfig: MerchantConfig) {

    init {
        merchantConfig.getRequestType()
    }

    private val merchantSecretKey = merchantConfig.getMerchantSecretKey()
    private val merchantId = merchantConfig.getMerchantID()

    @RequiresApi(Build.VERSION_CODES.O)
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun signatureGeneration(): String? {
        val keyString = java.lang.StringBuilder()
        // Leading newline is removed again before signing
        keyString.append("\n")
        keyString.append("Host".lowercase() + ": " + merchantConfig.getRequestHost())
        keyString.append("\n")
        keyString.append(("Date".lowercase()) + ": ")
        val payloadUtil = PayloadUtility()
        val dateValue = payloadUtil.getNewDate()
        keyString.append(dateValue)
        keyString.append("\n" +
                "(request-target): ")
        var resourcePath = ""
        if ("POST" == "POST") {
            resourcePath += "post /flex/v2/sessions"
        }
        keyString.append(resourcePath)
        keyString.append("\n")
        keyString.append(("Digest".lowercase()) + ": ")
        val payloadDigest = PayloadDigest(merchantConfig)
        val digestValue = payloadDigest.getDigest()
        keyString.append(digestValue)
        keyString.append(("\nv-c-merchant-id: ") + "$merchantId")
        // Dropping the leading newline makes the string start with "host: " and join lines by
        // single newlines, with none trailing.
        keyString.delete(0, 1)
        val stringToSign = keyString.toString()
        // A null secret key makes this throw NullPointerException before any signing happens.
        return payloadUtil.getSignedSignature(stringToSign, merchantSecretKey!!)
    }
}
