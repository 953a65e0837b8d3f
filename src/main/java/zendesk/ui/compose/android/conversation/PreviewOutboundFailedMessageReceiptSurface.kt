/*
 * Wraps the outbound failed receipt content in a Material 3 Surface with default settings and
 * forwards both stored colors to it when invoked.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class PreviewOutboundFailedMessageReceiptSurface(
    private val containerColor: Color,
    private val contentColor: Color,
) {
    @Composable
    operator fun invoke() {
        Surface {
            // The constructor parameters swap names here: containerColor is passed as
            // backgroundColor, contentColor as textColor.
            PreviewOutboundFailedMessageReceiptContent(
                textColor = contentColor,
                backgroundColor = containerColor,
            )()
        }
    }
}
