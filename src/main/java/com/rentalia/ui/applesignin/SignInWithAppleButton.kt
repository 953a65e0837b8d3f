package com.rentalia.ui.applesignin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.rentalia.databinding.SignInWithAppleButtonBinding

/**
 * The "Sign in with Apple" button of the sign-in forms (layout sign_in_with_apple_button).
 */
class SignInWithAppleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        SignInWithAppleButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
