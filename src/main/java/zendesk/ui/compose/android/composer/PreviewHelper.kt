/*
 * Chooses composer border and icon colors from one flag; true always yields the action color
 * resource, and both functions must be called from composable code.
 */
package zendesk.ui.compose.android.composer

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import zendesk.ui.compose.android.R

internal object PreviewHelper {
    @Composable
    fun composerBorderColor(useActionColor: Boolean): Color {
        return if (useActionColor) {
            colorResource(id = R.color.action_color)
        } else {
            colorResource(id = R.color.default_color)
        }
    }

    @Composable
    fun composerIconTint(useActionColor: Boolean): Color {
        return if (useActionColor) {
            colorResource(id = R.color.action_color)
        } else {
            // Here false follows the current Material theme, not a fixed resource as the border
            // does.
            MaterialTheme.colorScheme.onBackground
        }
    }
}
