/*
 * Returns every inset dispatch with its system window insets consumed, so they read as zero
 * afterward.
 */
package unnamed

import android.view.View
import android.view.WindowInsets

class ConsumeInsetsListener : View.OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        return insets.consumeSystemWindowInsets()
    }
}
