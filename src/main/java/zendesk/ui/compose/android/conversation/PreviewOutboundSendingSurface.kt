/*
 * Composable function object that shows the outbound sending receipt content, built from the given
 * bubble and text colors, inside a Material 3 Surface.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal class PreviewOutboundSendingSurface(
    val bubbleColor: Color,
    val textColor: Color
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The content object is passed directly as the Surface's composable lambda.
        Surface(
            content = PreviewOutboundSendingReceiptContent(bubbleColor, textColor)
        )
    }
}
