package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel

// Creates a rendezvous channel, a main-thread scope or a main-thread handler, depending on kind.
class BalloonDependencyFactory(
    val kind: Int,
) : () -> Any {
    /**
     * Any kind other than 0 or 1 yields the handler, and every call builds a new instance.
     */
    override fun invoke() = when (kind) {
        0 -> Channel<String>()
        1 -> CoroutineScope(Dispatchers.Main)
        else -> Handler(Looper.getMainLooper())
    }
}
