/*
 * Adapts a Kotlin lambda to OnBackInvokedCallback, running it on each back invocation.
 */
package unnamed

import android.window.OnBackInvokedCallback

class BackInvokedFunctionAdapter(
    val action:() -> Unit
) : OnBackInvokedCallback {
    override fun onBackInvoked() = action()
}
