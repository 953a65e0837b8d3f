/*
 * Adapts a Play services Task completion to one of two actions chosen by kind. With kind 0 the
 * target must be a LoginActivity, and a successful string result is saved as the notification
 * token and sent to the customer API for the signed-in user, while a failed task is ignored. Any
 * other kind treats the target as a CompletableDeferred and mirrors the task's outcome into it, so
 * coroutine code can await a Task.
 */
package com.rentalia.login

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.api.CustomerApi
import com.ixmemex.xomeservices.models.red.NotificationDeviceInfo
import java.io.IOException
import java.security.GeneralSecurityException
import kotlinx.coroutines.CompletableDeferred

/**
 * The expected type of target depends on kind: a LoginActivity for 0 and a CompletableDeferred
 * otherwise; a mismatch throws ClassCastException inside onComplete.
 */
class TaskCompleteHandler(
    val target: Any,
    val kind: Int,
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            0 ->                         // Stores the notification token and registers it for the current user
                if (task.isSuccessful) {
                    val token = task.result as String
                    target as LoginActivity
                    // Default preferences are the fallback: if building the encrypted store below
                    // throws, the token is still saved, but in this unencrypted store.
                    var preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(target)
                    try {
                        val prefsFileName = "ApiAuthManager"
                        val masterKey = MasterKey.Builder(target.applicationContext)
                            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                            .build()
                        preferences = EncryptedSharedPreferences.create(
                            target.applicationContext,
                            prefsFileName,
                            masterKey,
                            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                        )
                    } catch (e: GeneralSecurityException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // apply writes to disk asynchronously, so the API call below does not wait for
                    // the write.
                    preferences.edit().putString("currentNotificationToken", token).apply()
                    val info = NotificationDeviceInfo(
                        token,
                        true,
                        "2.5.3"
                    )
                    // currentUser!! throws if the auth manager has no user set; the response is
                    // handled by LoginActivityCallback.
                    CustomerApi.Api.updateDeviceToken(
                        XomeServiceRegistry.getAuthManager().currentUser!!.contactKey,
                        info
                    )
                        .enqueue(LoginActivityCallback())
                }
            else ->                         // Return the result from task.getResult() or handle the exception returned
                // by task.getException().
                if (task.exception == null) if (task.isCanceled) {
                    (target as CompletableDeferred<*>).cancel()
                } else {
                    // The exception is checked before cancellation, so a task carrying an
                    // exception always completes the deferred exceptionally, and only a task with
                    // no exception that was not canceled reaches this branch, its result, possibly
                    // null, completing the deferred.
                    target as CompletableDeferred<Any?>
                    target.complete(task.result)
                } else {
                    target as CompletableDeferred<Any>
                    target.completeExceptionally(task.exception!!)
                }
        }
    }
}
