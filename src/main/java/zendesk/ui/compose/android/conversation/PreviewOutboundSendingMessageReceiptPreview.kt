/*
 * Wraps the outbound sending receipt preview as a composable function object, usable wherever a
 * @Composable () -> Unit is expected.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.runtime.Composable

internal class PreviewOutboundSendingMessageReceiptPreview : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PreviewOutboundSendingMessageReceipt()
    }
}
