/*
 * Runs one of three background jobs chosen by taskType, casting the untyped target to the type
 * that branch needs. Types 0 and 1 return the value computed by their call. Any other type cleans
 * up the Firebase installation and returns null.
 */
package unnamed

import androidx.work.impl.utils.IdGenerator
import androidx.work.impl.utils.nextId
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsException
import java.util.concurrent.Callable

class BackgroundTaskCallable(
    val target: Any,
    val taskType: Int
) : Callable<Any?> {
    @Throws(FirebaseInstallationsException::class)
    override fun call() : Any? {
        // The target must match the cast in the chosen branch, or call throws ClassCastException.
        when (taskType) {
            0 -> {
                return nextId((target as IdGenerator).a, "next_alarm_manager_id")
            }
            1 -> {
                return CrashlyticsCore.a(target as CrashlyticsCore)
            }
            // Deletes the registered installation on the server and drops the local generated id
            else -> {
                (target as FirebaseInstallations).j(null)
                val prefs = target.d()
                // The server-side delete is skipped unless the installation is registered. If the
                // delete throws, call exits before the local state is rewritten.
                if (prefs.isRegistered) {
                    (target as FirebaseInstallations).b.deleteFirebaseInstallation(
                        (target as FirebaseInstallations).a.options.apiKey,
                        prefs.firebaseInstallationId,
                        (target as FirebaseInstallations).a.options.projectId,
                        prefs.refreshToken
                    )
                }
                (target as FirebaseInstallations).e(prefs.withNoGeneratedFid())
                // This branch always returns null.
                return null
            }
        }
    }
}
