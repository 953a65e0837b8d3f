/*
 * Supplies the cryptographic pieces for signing a request: a body digest, an HTTP date and an
 * HMAC-SHA256 signature. The methods keep no state, so one instance can serve any number of calls.
 * Each uses java.time or java.util.Base64, which is why API 26 is required.
 */
package com.rentalia.ui.eventregistration

import android.os.Build
import androidx.annotation.RequiresApi
import java.security.InvalidKeyException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets

class PayloadUtility {

    @RequiresApi(Build.VERSION_CODES.O)
    @Throws(NoSuchAlgorithmException::class)
    fun getDigest(messageBody: String): String? {
        val digest = MessageDigest.getInstance("SHA-256")
        val encodedhash = digest.digest(messageBody.toByteArray(Charsets.UTF_8))
        // For any body this gives "SHA-256=" followed by 44 Base64 characters, since the hash is
        // 32 bytes.
        return "SHA-256" + '=' + Base64.getEncoder().encodeToString(encodedhash)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getNewDate(): String {
        // Formats the current instant in GMT as an RFC 1123 date, the form used by HTTP Date
        // headers.
        return DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneId.of("GMT")))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun getSignedSignature(signatureStr: String, merchantSecretKey: String): String {
        // The secret key must be Base64 text; an invalid string makes decode throw
        // IllegalArgumentException.
        val secretKey = SecretKeySpec(Base64.getDecoder().decode(merchantSecretKey), "HmacSHA256")
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(secretKey)
        mac.update(signatureStr.toByteArray())
        val bytes = mac.doFinal()
        return Base64.getEncoder().encodeToString(bytes)
    }
}
