/*
 * Gives Compose a recomposer for each window root view by delegating to
 * createLifecycleAwareWindowRecomposer, which binds it to that view's lifecycle.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer

@OptIn(InternalComposeUiApi::class)
class LifecycleAwareRecomposerFactory : WindowRecomposerFactory {
	override fun createRecomposer(windowRootView: View): Recomposer =
		windowRootView.createLifecycleAwareWindowRecomposer()
}
