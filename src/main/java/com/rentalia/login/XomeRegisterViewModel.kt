/*
 * Drives account registration. postRegister sends the request through the repository. A response
 * that carries data leads to a profile fetch before anything is reported as success. getProfile
 * takes the first contact from that profile list and saves it with setUser to the encrypted
 * preferences file and to the registry's auth manager. It then notifies listeners, metrics and the
 * event bus through reportSuccess, and only after that publishes the registration result. A
 * response without data instead clears the token, the start time and the cookies, and is published
 * at once. contact, providerType and loginToken are the state this class shares between its
 * methods, and setUser reads all three.
 */
package com.rentalia.login

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.rentalia.api.NetworkResult
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.auth.AuthEvent
import com.ixmemex.xomeservices.auth.AuthProviderType
import com.ixmemex.xomeservices.managers.CookieSync2
import com.ixmemex.xomeservices.metrics.MetricEventLogger
import com.ixmemex.xomeservices.models.RegisterRequest
import com.ixmemex.xomeservices.models.red.Contact
import com.ixmemex.xomeservices.models.red.XomeLoginResponse
import com.ixmemex.xomeservices.models.red.contact.ContactListData
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

@ActivityRetainedScoped
class XomeRegisterViewModel @Inject constructor(private val repository: LoginRepo) : ViewModel() {
    /**
     * Carries the registration result. Observers see a success only after the profile step, but
     * they see a failure as soon as postRegister gets a response without data.
     */
    val registerResponseLiveData: MutableLiveData<NetworkResult<XomeLoginResponse>> =
        MutableLiveData()
    /**
     * Receives every profile emission, including empty ones, before getProfile checks for items.
     */
    val moreProfileLiveData: MutableLiveData<NetworkResult<ContactListData>> = MutableLiveData()

    /**
     * Set by setUser from the first profile item, and stays null until a non-empty profile
     * arrives.
     */
    var contact: Contact? = null
    var providerType: AuthProviderType? = null
    /**
     * Taken from the registration response. setUser copies it to the auth manager, and either
     * stores the loginToken preference or removes it, depending on whether this is null.
     */
    var loginToken: String? = null
    private var loginStarted: Long = 0L

    /**
     * Collects the repository's profile flow on viewModelScope and may handle several emissions.
     * registerResponse is passed through untouched, so observers get the registration result, not
     * the profile.
     */
    fun getProfile(
        context: Context,
        authProviderType: AuthProviderType,
        registerResponse: NetworkResult<XomeLoginResponse>,
    ) = viewModelScope.launch {
        repository.fetchProfile().collect { moreProfile ->
            moreProfileLiveData.value = moreProfile
            // Success is published only when the profile list is present and non-empty. Until then
            // registerResponseLiveData keeps its previous value.
            if (!moreProfile.data?.itemsss.isNullOrEmpty()) {
                // Only index 0 is used, and any further contacts are ignored. The non-null
                // assertion holds because the check above rejects null and empty lists.
                setUser(context,moreProfile.data?.itemsss!![0], authProviderType)
                lateinit var masterKey: MasterKey
                var sharedPrefs: SharedPreferences?
                val prefsFileName = "ApiAuthManager"
                masterKey = MasterKey.Builder(context)
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build()
                sharedPrefs = EncryptedSharedPreferences.create(
                    context,
                    prefsFileName,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
                // Passes the stored providerType, which setUser has just set to authProviderType.
                reportSuccess(AuthEvent.Action.REGISTER, providerType)
                // Published last, so observers that react to it find the user and the auth manager
                // already updated.
                registerResponseLiveData.value = registerResponse
            }
        }
    }

    /**
     * A response with non-null data starts getProfile, and any other response is handled as a
     * failure.
     */
    fun postRegister(context: Context, registerRequest: RegisterRequest) = viewModelScope.launch {
        repository.postRegister(registerRequest).collect { loginResponse ->
            if (loginResponse.data != null) {
                getProfile(context, AuthProviderType.XOME, loginResponse)
                loginToken = loginResponse.data!!.loginToken
            }
            else {
                // Resetting the token, the start time and the cookies leaves no partial session
                // behind before the failure is published.
                loginToken = null
                loginStarted = 0L
                removeAuthCookies()
                registerResponseLiveData.value = loginResponse
            }
        }
    }

    /**
     * Calls every key of ApiAuthManager.listeners with the registry's auth manager. It then
     * identifies the user for metrics and logs a sign-in or sign-up event that matches action;
     * other actions log no event. Finally it posts a success AuthEvent on the default EventBus.
     */
    private fun reportSuccess(action: AuthEvent.Action, authProviderType: AuthProviderType?) {
        for (listener in ApiAuthManager.listeners.keys) {
            listener.onLoginStateChanged(XomeServiceRegistry.getService(ApiAuthManager::class.java))
        }
        authProviderType?.toString()
        MetricEventLogger.identifyUser()
        if (action == AuthEvent.Action.LOGIN) {
            MetricEventLogger.googleEvent("sign_in_complete")
        } else if (action == AuthEvent.Action.REGISTER) {
            MetricEventLogger.googleEvent("sign_up_complete")
        }
        EventBus.getDefault().post(AuthEvent.createSuccessEvent(action))
    }

    /**
     * USER_KEY is written with commit, which waits until the value is saved. The other keys share
     * one editor and apply, which saves in the background.
     */
    private fun setUser(context: Context, contactObj: Contact, authProviderType: AuthProviderType) {
        contact = contactObj
        providerType = authProviderType
        val prefsFileName = "ApiAuthManager" // Keep the prefs from our authManager.
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()
        val sharedPrefs = EncryptedSharedPreferences.create(
            context,
            prefsFileName,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        sharedPrefs.edit().putString("USER_KEY",  if (contact == null) "" else contact!!.contactKey).commit()
        contact?.contactKey ?: ""
        val editor = sharedPrefs!!.edit()
        XomeServiceRegistry.getAuthManager().providerType = authProviderType
        if (contact != null) {
            XomeServiceRegistry.getAuthManager().currentUser = contact
            XomeServiceRegistry.getAuthManager().loginToken = loginToken
            val userJson = Gson().toJson(contact)
            editor.putString("User", userJson)
            // Stores the enum's numeric value rather than its name.
            editor.putInt("AuthProvider", providerType!!.value)
            if (loginToken != null) {
                editor.putString("loginToken", loginToken)
            } else {
                editor.remove("loginToken")
            }
        } else {
            editor.remove("User")
            editor.remove("AuthProvider")
        }
        // The hour count comes from the contact and is stored next to sessionDate, which holds the
        // current time in epoch milliseconds.
        editor.putInt("sessionInterval", contactObj.sessionTimeoutInHours)
        val now = Date()
        editor.putLong("sessionDate", now.time)
        editor.remove("Logout_cancel")
        editor.apply()
    }

    /**
     * Removes all cookies held by CookieSync2, then calls deviceType on the same instance.
     */
    fun removeAuthCookies(){
        CookieSync2.getInstance().removeAll()
        CookieSync2.getInstance().deviceType()
    }

}
