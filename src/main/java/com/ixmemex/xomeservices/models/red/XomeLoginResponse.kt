/*
 * Holds a login result: token and message default to empty, verification flag is required.
 */
package com.ixmemex.xomeservices.models.red

data class XomeLoginResponse(
    var loginToken: String = "",
    var message: String = "",
    var isVerificationEmailSent: Boolean
)
