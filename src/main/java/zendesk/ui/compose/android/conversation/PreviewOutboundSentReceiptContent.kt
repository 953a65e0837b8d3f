/*
 * Composable function object that renders one MessageReceipt in the outbound sent position with
 * caller-chosen colors, for use as preview content.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import zendesk.ui.compose.android.common.model.MessageReceiptPosition

internal class PreviewOutboundSentReceiptContent(
    val bubbleColor: Color,
    val textColor: Color,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The text is fixed to "Sent" and visibility to true, so the receipt is shown in its
        // visible state rather than its hidden one.
        MessageReceipt(
            receiptText = "Sent",
            bubbleColor = bubbleColor,
            textColor = textColor,
            messageReceiptPosition = MessageReceiptPosition.OUTBOUND_SENT,
            visible = true,
        )
    }
}
