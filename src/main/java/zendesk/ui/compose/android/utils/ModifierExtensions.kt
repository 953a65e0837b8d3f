/*
 * Provides a modifier that flips its element horizontally under right-to-left layout and returns
 * it unchanged otherwise.
 */
package zendesk.ui.compose.android.utils

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Stable
internal fun Modifier.mirror(): Modifier =
    composed {
        // scale(-1f, 1f) negates only the x axis.
        if (LocalLayoutDirection.current == LayoutDirection.Rtl) {
            this.scale(-1f, 1f)
        } else {
            this
        }
    }
