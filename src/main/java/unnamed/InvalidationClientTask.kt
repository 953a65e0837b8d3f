package unnamed

import android.os.RemoteException
import android.util.Log
import androidx.room.IMultiInstanceInvalidationService
import androidx.room.MultiInstanceInvalidationClient

/**
 * kind=0: registers the callback with the service (if bound) and adds the observer.
 * Other kinds: remove the observer from the invalidation tracker.
 */
class InvalidationClientTask(
    val client: MultiInstanceInvalidationClient,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                try {
                    val service: IMultiInstanceInvalidationService? = client.service
                    // With no bound service, nothing is registered and the observer is not added.
                    if (service != null) {
                        client.clientId = service.registerCallback(client.callback, client.name)
                        // Reached only after registerCallback returned, so a failed registration
                        // never adds the observer.
                        client.invalidationTracker.addObserver(client.observer)
                    }
                } catch (e: RemoteException) {
                    // Logged, not rethrown; the task ends quietly.
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                }
            }
            else -> client.invalidationTracker.removeObserver(client.observer)
        }
    }
}
