package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Mode 0 reacts only to ON_STOP; any other mode forwards every event.
 */
class ActivityLifecycleObserver(
    private val activity: ComponentActivity,
    private val mode: Int
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (mode) {
            0 -> {
                // Drop input events still queued for the decor view once the activity stops
                if (event == Lifecycle.Event.ON_STOP) {
                    // Skipped when there is no window or the decor view has not been created yet.
                    activity.window?.peekDecorView()?.cancelPendingInputEvents()
                }
            }
            // Hands the event to the activity's own lifecycle handling
            else -> ComponentActivity.c(activity, source, event)
        }
    }
}
