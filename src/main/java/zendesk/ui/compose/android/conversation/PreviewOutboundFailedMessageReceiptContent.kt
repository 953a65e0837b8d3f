/*
 * Previews an outbound receipt that failed to send, using fixed "Failed" text and the
 * OUTBOUND_FAILED position with both colours passed straight through.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import zendesk.ui.compose.android.common.model.MessageReceiptPosition

internal class PreviewOutboundFailedMessageReceiptContent(
    private val textColor: Color,
    private val backgroundColor: Color,
) {
    @Composable
    operator fun invoke() {
        // The only difference from the inbound failed preview is the position value handed to
        // MessageReceipt.
        MessageReceipt(
            text = "Failed",
            textColor = textColor,
            backgroundColor = backgroundColor,
            position = MessageReceiptPosition.OUTBOUND_FAILED,
            enableScaleInAnimation = true,
        )
    }
}
