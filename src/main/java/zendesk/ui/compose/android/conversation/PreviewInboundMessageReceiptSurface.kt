/*
 * Places the inbound receipt content inside a themed Material 3 Surface, passing through the two
 * colors given at construction.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class PreviewInboundMessageReceiptSurface(
    private val containerColor: Color,
    private val contentColor: Color,
) {
    @Composable
    operator fun invoke() {
        Surface {
            // contentColor feeds textColor; the object is built and invoked within the Surface
            // content lambda.
            PreviewInboundMessageReceiptContent(
                textColor = contentColor,
                backgroundColor = containerColor
            )()
        }
    }
}
