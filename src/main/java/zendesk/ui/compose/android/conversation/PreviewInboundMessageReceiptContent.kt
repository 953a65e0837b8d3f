/*
 * Previews an inbound receipt with fixed "Just now" text at the INBOUND position, forwarding its
 * two colours untouched.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import zendesk.ui.compose.android.common.model.MessageReceiptPosition

internal class PreviewInboundMessageReceiptContent(
    private val textColor: Color,
    private val backgroundColor: Color,
) {
    @Composable
    operator fun invoke() {
        // Scale-in animation is enabled, so the preview shows the receipt's entry scaling rather
        // than a static label.
        MessageReceipt(
            text = "Just now",
            textColor = textColor,
            backgroundColor = backgroundColor,
            position = MessageReceiptPosition.INBOUND,
            enableScaleInAnimation = true
        )
    }
}
