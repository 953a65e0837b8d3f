/*
 * Previews an outbound receipt while its message is still sending, with fixed "Sending..." text at
 * the OUTBOUND_SENDING position and the colours forwarded as given.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import zendesk.ui.compose.android.common.model.MessageReceiptPosition

internal class PreviewOutboundSendingMessageReceiptContent(
    private val textColor: Color,
    private val backgroundColor: Color,
) {
    @Composable
    operator fun invoke() {
        // The scale-in animation stays enabled here, as in the other receipt previews.
        MessageReceipt(
            text = "Sending...",
            textColor = textColor,
            backgroundColor = backgroundColor,
            position = MessageReceiptPosition.OUTBOUND_SENDING,
            enableScaleInAnimation = true
        )
    }
}
