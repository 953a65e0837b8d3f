/*
 * Launches a web-based Sign in with Apple flow in a dialog fragment and routes its result to a
 * callback. The service builds an AuthenticationAttempt from the configuration, hands it to a new
 * SignInWebViewDialogFragment, and shows that fragment under the given tag. Constructing the
 * service also looks up any fragment already registered under that tag and gives it the callback,
 * so a dialog the FragmentManager has recreated still reports to the current owner.
 * AuthenticationAttempt is Parcelable so it can be carried in the fragment's arguments.
 */
package com.rentalia.ui.applesignin

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import com.ixmemex.xomeservices.auth.applesignin.AppleConstants
import com.ixmemex.xomeservices.auth.applesignin.SignInWithAppleConfiguration
import java.util.UUID

class SignInWithAppleService(
    private val fragmentManager: FragmentManager,
    private val fragmentTag: String,
    private val configuration: SignInWithAppleConfiguration,
    private val callback: (SignInWithAppleResult) -> Unit
) {
    /**
     * Only a fragment of the dialog type found under fragmentTag is reconfigured; if none is
     * present, nothing happens until show is called.
     */
    init {
        (fragmentManager.findFragmentByTag(fragmentTag) as? SignInWebViewDialogFragment)?.configure(callback)
    }

    constructor(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        configuration: SignInWithAppleConfiguration,
        callback: SignInWithAppleCallback
    ) : this(fragmentManager, fragmentTag, configuration, callback.toFunction())

    /**
     * Each call creates a fresh attempt, so each dialog gets its own random state value.
     */
    fun show() {
        SignInWebViewDialogFragment.newInstance(AuthenticationAttempt.create(configuration)).apply {
            configure(callback)
        }.show(fragmentManager, fragmentTag)
    }

    data class AuthenticationAttempt(
        val authenticationUri: String,
        val redirectUri: String,
        val state: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<AuthenticationAttempt> {
            /**
             * The state defaults to a new random UUID string and is kept in the attempt next to
             * the URL it was put into. The authorize URL gets the Apple constants plus the
             * configuration's client id, redirect URI and scope as query parameters.
             */
            fun create(
                configuration: SignInWithAppleConfiguration,
                state: String = UUID.randomUUID().toString()
            ): AuthenticationAttempt {
                val authUrlBuilder =
                    Uri.parse(AppleConstants.AUTHURL).buildUpon().apply {
                        appendQueryParameter(
                            "response_type",
                            AppleConstants.APPLE_RESPONSE_TYPE
                        )
                        appendQueryParameter(
                            "v",
                            AppleConstants.APPLE_VERSION
                        )
                        appendQueryParameter(
                            "client_id",
                            configuration.clientId
                        )
                        appendQueryParameter(
                            "redirect_uri",
                            configuration.redirectUri
                        )
                        appendQueryParameter("scope", configuration.scope)
                        appendQueryParameter("state", state)
                        appendQueryParameter(
                            "response_mode",
                            AppleConstants.APPLE_RESPONSE_MODE
                        )
                    }
                return AuthenticationAttempt(authUrlBuilder.build().toString(), configuration.redirectUri, state)
            }

            override fun createFromParcel(source: Parcel): AuthenticationAttempt =
                AuthenticationAttempt(source)

            override fun newArray(size: Int): Array<AuthenticationAttempt?> =
                arrayOfNulls(size)
        }

        /**
         * Reads the three strings in the same order writeToParcel writes them; reordering either
         * side would swap fields. A null string becomes the literal "invalid".
         */
        constructor(
            source: Parcel
        ) : this(
            source.readString() ?: "invalid",
            source.readString() ?: "invalid",
            source.readString() ?: "invalid"
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(authenticationUri)
            dest.writeString(redirectUri)
            dest.writeString(state)
        }

        override fun describeContents(): Int = 0
    }
}
