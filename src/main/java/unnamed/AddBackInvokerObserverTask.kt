/*
 * Wraps a call to addObserverForBackInvoker with the given activity and dispatcher in a Runnable,
 * so it executes whenever run is called.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher

/**
 * Method runner used for backInvoker.
 */
class AddBackInvokerObserverTask(val activity: ComponentActivity, val dispatcher: OnBackPressedDispatcher) : Runnable {

    override fun run() = activity.addObserverForBackInvoker(dispatcher)
}
