/*
 * Sends lifecycle events to one of two targets, chosen by the index given at construction. Index 0
 * sets a flag on a SavedStateRegistry to true on ON_START and to false on ON_STOP. Every other
 * index passes each event unchanged to j's a method.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import com.lansano.otpublishers.headless.UI.TVUI.fragments.j

internal class LifecycleObserverAdapter(
    private val target: Any,
    private val index: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (index) {
            0 -> {
                // Saving state is only allowed between ON_START and ON_STOP
                @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
                if (event == Lifecycle.Event.ON_START) {
                    (target as SavedStateRegistry).f = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    (target as SavedStateRegistry).f = false
                }
            }
            else -> {
                (target as j).a(owner, event)
            }
        }
    }
}
