/*
 * Undoes an earlier registration, with the cleanup chosen by kind. A runnable is removed from a
 * handler's queue, or a file-change callback is detached from a shared map of observers keyed by
 * path.
 */
package unnamed

import androidx.datastore.core.MulticastFileObserver
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.android.HandlerContext

// Kind 0 unregisters a file observer callback; any other kind removes a posted runnable.
class CallbackDisposable(
    val kind: Int,
    val owner: Any,
    val callback: Any
) : DisposableHandle {

    override fun dispose() {
        if (this.kind != 0) {
            val context = this.owner as HandlerContext
            val runnable = this.callback as Runnable
            context.handler.removeCallbacks(runnable)
        } else {
            val filePath = this.owner as String
            val onEvent = this.callback as Function1<*, *>
            // Both the map lookup and the removal run while holding the monitor of
            // MulticastFileObserver.c.
            synchronized(MulticastFileObserver.c) {
                val companion = MulticastFileObserver.Companion
                val observer = companion.fileObservers.get(filePath)
                if (observer != null) {
                    observer.b.remove(onEvent)
                    // Removing the last callback for a path drops its observer from the map and
                    // stops it; a path with no observer is ignored.
                    if (observer.b.isEmpty()) {
                        companion.fileObservers.remove(filePath)
                        observer.stopWatching()
                    }
                }
            }
        }
    }
}
