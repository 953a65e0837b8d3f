/*
 * Holds fixed request values for Sign in with Apple: the authorize endpoint, requested scope,
 * response type and mode, and a version string.
 */
package com.ixmemex.xomeservices.auth.applesignin

object AppleConstants {
    val AUTHURL: String
        get() = "https://appleid.apple.com/auth/authorize"
    val SCOPE: String
        get() = "name email"
    val APPLE_RESPONSE_TYPE: String
        get() = "code id_token"
    val APPLE_RESPONSE_MODE: String
        get() = "form_post"
    val APPLE_VERSION: String
        get() = "1.1.6"
}
