/*
 * Runs an email-and-password sign-in screen: it validates the bound input fields, posts the
 * credentials through LoginRepo, and streams each result to the UI through LiveData. When a login
 * response carries data, a second coroutine fetches the profile, stores the first contact,
 * provider, token and session details in EncryptedSharedPreferences and the registry's auth
 * manager, then notifies auth listeners, metrics and the default EventBus. A response without data
 * clears the token and the login start time, logs a failure metric and removes auth cookies. The
 * user, authProvider and loginToken fields carry state from the login flow into setUser, and the
 * ObservableFields hold the bound input and the error text.
 */
package com.rentalia.login

import android.content.Context
import android.util.Base64
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.rentalia.api.NetworkResult
import com.rentalia.utils.isValidEmail
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.auth.AuthEvent
import com.ixmemex.xomeservices.auth.AuthProviderType
import com.ixmemex.xomeservices.auth.models.Credentials
import com.ixmemex.xomeservices.managers.CookieSync2
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.red.AuthenticationError
import com.ixmemex.xomeservices.models.red.Contact
import com.ixmemex.xomeservices.models.red.XomeLoginResponse
import com.ixmemex.xomeservices.models.red.contact.ContactListData
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.nio.charset.StandardCharsets
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@ActivityRetainedScoped
class XomeLoginViewModel @Inject constructor(
    private val repository: LoginRepo
) : ViewModel() {

    /**
     * Receives Loading first, then every value the postLogin flow emits, unchanged.
     */
    val loginResLiveData = MutableLiveData<com.rentalia.api.NetworkResult<XomeLoginResponse?>>()
    /**
     * Receives every value the fetchProfile flow emits, whether or not it holds contacts.
     */
    val moreProfileLiveData = MutableLiveData<com.rentalia.api.NetworkResult<ContactListData?>>()
    val forgotPassword = MutableLiveData<com.rentalia.api.NetworkResult<AuthenticationError?>>()
    private var user: Contact? = null
    private var authProvider: AuthProviderType? = null
    private var loginToken: String? = null
    // Time the current login attempt started; 0 when no attempt is running.
    private var loginStarted: Long = 0
    /**
     * Set to true on each checkValidation call; nothing else in this class changes it.
     */
    val rememberMeLiveData = MutableLiveData<Boolean>()
    val loginErrorVisibilityLiveData = MutableLiveData<Boolean>()
    val loginName: ObservableField<String?> = ObservableField<String?>("")
    val loginNameError: ObservableField<String?> = ObservableField<String?>("")
    val password: ObservableField<String?> = ObservableField<String?>("")
    val errorValue: ObservableField<String?> = ObservableField<String?>("")

    fun checkValidation(context: Context) {
        rememberMeLiveData.value = true
        loginNameError.set("")
        // isNullOrEmpty also treats the literal text "null" as empty, so it counts as a missing
        // field.
        if (!isNullOrEmpty(loginName.get()) && !isNullOrEmpty(password.get())) {
            if (!loginName.get().orEmpty().isValidEmail()) {
                loginNameError.set("Please enter valid email address")

            } else {
                loginNameError.set("")

            }
        } else {
            loginNameError.set("The email and password fields are required. Please enter highlighted fields in red.")

        }
        if (!isNullOrEmpty(loginName.get()) && !isNullOrEmpty(password.get())) {
            getPostLogin(context)
        }

        // The error shows whenever a message is set.
        loginErrorVisibilityLiveData.value = !isNullOrEmpty(loginNameError.get())
    }
fun checkEmailVal():Boolean{
    // Returns false when the name is null, empty or not a valid address.
    if (isNullOrEmpty(loginName.get()) || !loginName.get().orEmpty().isValidEmail()) {
        loginNameError.set("Please enter valid email address")
        loginErrorVisibilityLiveData.value = true
        return false
    }
    loginErrorVisibilityLiveData.value = isNullOrEmpty(loginName.get())
    return true
}

    /**
     * Returns the launched Job; the Loading state is set before the repository flow is collected.
     */
    fun getPostLogin(context: Context)= viewModelScope.launch {
        loginStarted = System.currentTimeMillis()
        loginResLiveData.setValue(NetworkResult.Loading())

        val byteArray: ByteArray = password.get()?.toByteArray(StandardCharsets.UTF_8)!!
        val base64Encoded = Base64.encodeToString(byteArray, Base64.DEFAULT)
        base64Encoded.replace("\n", "")
        // Sends the raw field values from loginName and password.
        repository.postLogin(Credentials(loginName.get(), password.get()))
            .collect { values ->
                loginResLiveData.setValue(values)
                // Non-null data counts as success; getProfile starts its own coroutine, and
                // setUser later reads the loginToken field assigned on the next line.
                if (values.data != null) {
                    getProfile(context,AuthProviderType.XOME)
                    loginToken = values.data!!.loginToken

                } else {
                    // Failure path: clears the token, logs the failed email, resets the start time
                    // and removes the auth cookies.
                    loginToken = null
                    MetricEventLogger.event(
                        "android_UserProfile_signin_fail",
                        "emailid",
                        loginName.get()!!
                    )
                    loginStarted = 0L
                    removeAuthCookies()
                }

            }
    }


    /**
     * Persists and reports a login only when the profile response holds at least one contact.
     */
    fun getProfile(context: Context, authProviderType: AuthProviderType) = viewModelScope.launch {
        repository.fetchProfile().collect { values ->
            moreProfileLiveData.setValue(values)
            // Only the first contact is used. A null or empty list is skipped.
            if(values.data?.itemsss != null && values.data.itemsss.isNotEmpty()){
                val contact = values.data.itemsss[0]
                setUser(context, contact, authProviderType)
                val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()
                val sharedPreferences = EncryptedSharedPreferences.create(context,
                    "ApiAuthManager",
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
                // Passes the authProvider field that setUser has just set to the authProviderType
                // argument.
                reportSuccess(AuthEvent.Action.LOGIN, authProvider)
            }
        }
    }

    /**
     * Writes USER_KEY with commit, which is synchronous, and every other key through a second
     * editor with apply, which is asynchronous.
     */
    private fun setUser(
        context: Context,
        contact: Contact,
        provider: AuthProviderType
    ) {
        user = contact
        authProvider = provider
        val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        val sharedPreferences = EncryptedSharedPreferences.create(context,
            "ApiAuthManager",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        sharedPreferences.edit().putString("USER_KEY", if(user == null) "" else user!!.contactKey).commit()
        val editor = sharedPreferences.edit()
        // Sets the auth manager's provider type before its current user and token.
        XomeServiceRegistry.getAuthManager().providerType = provider
        if (user != null) {
            user?.let {
                XomeServiceRegistry.getAuthManager().currentUser = it
            }
            XomeServiceRegistry.getAuthManager().loginToken = loginToken

            editor.putString("User", Gson().toJson(user))
            // Stores the provider's int value, not its name.
            editor.putInt("AuthProvider", authProvider?.value!!)
            // A null token removes any stored token, so an older session's token does not stay in
            // storage.
            if (loginToken != null) {
                editor.putString("loginToken", loginToken)
            } else {
                editor.remove("loginToken")
            }
        } else {
            editor.remove("User")
            editor.remove("AuthProvider")
        }
        // The timeout in hours and the write time in milliseconds are stored together as the
        // session's start and length.
        editor.putInt(
            "sessionInterval",
            contact.sessionTimeoutInHours
        )
        editor.putLong(
            "sessionDate",
            Date().time
        )
        editor.remove("Logout_cancel")
        editor.apply()
    }

    /**
     * Calls onLoginStateChanged on each key of ApiAuthManager.listeners with the registry's
     * ApiAuthManager. It then identifies the user to metrics and logs sign_in_complete for LOGIN
     * or sign_up_complete for REGISTER, and no event for any other action. Last, it posts a
     * success event on the default EventBus.
     */
    private fun reportSuccess(action: AuthEvent.Action, providerType: AuthProviderType?) {
        for (listener in ApiAuthManager.listeners.keys) {
            listener.onLoginStateChanged(
                XomeServiceRegistry.getService(
                    ApiAuthManager::class.java
                )
            )
        }
        var provider_name = ""
        if (providerType != null) {
            provider_name = providerType.toString()
        }
        MetricEventLogger.identifyUser()
        if (action == AuthEvent.Action.LOGIN) {
            MetricEventLogger.googleEvent("sign_in_complete")
        } else if (action == AuthEvent.Action.REGISTER) {
            MetricEventLogger.googleEvent("sign_up_complete")
        }
        EventBus.getDefault().post(
            AuthEvent.createSuccessEvent(
                action
            )
        )
    }

    /**
     * Examples: null, "" and "NULL" give true, while " " gives false because blanks are not
     * trimmed.
     */
    fun isNullOrEmpty(s: String?): Boolean {
        return s == null || s.isEmpty() || s.equals("null", ignoreCase = true)
    }

    /**
     * Only textType 1 clears the email error; any other value leaves it unchanged.
     */
    fun onTextChangedValidation(text: CharSequence, textType: Int) {
        if (textType == 1) {
            loginNameError.set("")
        }
    }

    /**
     * Clears every cookie held by CookieSync2, then calls its deviceType method.
     */
    fun removeAuthCookies() {
        CookieSync2.getInstance().removeAll()
        CookieSync2.getInstance().deviceType()
    }
    /**
     * Forwards every emission of the reset request to the forgotPassword LiveData without changing
     * it.
     */
    fun requestPasswordReset(email: String) = viewModelScope.launch {
        repository.postForgotPassword(email).collect { values ->
            forgotPassword.value = values
        }
    }
}
