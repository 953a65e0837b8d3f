package com.rentalia.ui.applesignin

import android.net.Uri

/**
 * How an Apple sign-in attempt ended: the redirect back to the app's site (its query carries the
 * token and name), a failure, or the user closing the dialog.
 */
sealed class SignInWithAppleResult {
    data class Success(val redirectUri: Uri) : SignInWithAppleResult()

    data class Failure(val error: Throwable) : SignInWithAppleResult()

    object Cancel : SignInWithAppleResult()
}
