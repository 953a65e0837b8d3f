/*
 * Wraps the outbound sent receipt preview as a composable function object, usable wherever a
 * @Composable () -> Unit is expected.
 */
package zendesk.ui.compose.android.conversation

import androidx.compose.runtime.Composable

internal class PreviewOutboundSentMessageReceiptPreview : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PreviewOutboundSentMessageReceipt()
    }
}
