/*
 * Carries the client id, redirect URI and scope for Sign in with Apple, built either directly or
 * through the Builder's chained setters.
 */
package com.ixmemex.xomeservices.auth.applesignin

data class SignInWithAppleConfiguration(
    val clientId: String,
    val redirectUri: String,
    val scope: String
) {

    class Builder {
        lateinit var clientId: String
        lateinit var redirectUri: String
        lateinit var scope: String

        fun clientId(clientId: String) = apply { this.clientId = clientId }
        fun redirectUri(redirectUri: String) = apply { this.redirectUri = redirectUri }
        fun scope(scope: String) = apply { this.scope = scope }

        /**
         * All three setters must be called first, because reading an unset lateinit property
         * throws UninitializedPropertyAccessException.
         */
        fun build(): SignInWithAppleConfiguration {
            return SignInWithAppleConfiguration(clientId, redirectUri, scope)
        }
    }
}
