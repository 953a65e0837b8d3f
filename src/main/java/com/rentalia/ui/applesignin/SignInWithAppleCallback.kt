/*
 * Lets Java code supply the Apple sign-in callback as three methods; toFunction wraps an
 * implementation into the result function and calls the method that matches Success, Failure or
 * Cancel.
 */
package com.rentalia.ui.applesignin

/**
 * Interface form of the sign-in callback, for Java callers.
 */
interface SignInWithAppleCallback {
    fun onSignInWithAppleSuccess(redirectUri: android.net.Uri)

    fun onSignInWithAppleFailure(error: Throwable)

    fun onSignInWithAppleCancel()
}

fun SignInWithAppleCallback.toFunction(): (SignInWithAppleResult) -> Unit = { result ->
    when (result) {
        is SignInWithAppleResult.Success -> onSignInWithAppleSuccess(result.redirectUri)
        is SignInWithAppleResult.Failure -> onSignInWithAppleFailure(result.error)
        is SignInWithAppleResult.Cancel -> onSignInWithAppleCancel()
    }
}
