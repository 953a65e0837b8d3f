/*
 * Relays lifecycle events from an observed owner: kind 0 sends each event into a ProducerScope
 * channel, any other kind stores the event's targetState in a MutableStateFlow.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.MutableStateFlow

class LifecycleEventRelay(
    private val target: Any,
    private val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            // trySend does not suspend; its result is ignored, so an event is lost if the channel
            // is full or closed.
            0 -> @Suppress("UNCHECKED_CAST")
            (target as ProducerScope<Lifecycle.Event>).trySend(event)
            else -> @Suppress("UNCHECKED_CAST")
            (target as MutableStateFlow<Lifecycle.State>).value = event.targetState
        }
    }
}
