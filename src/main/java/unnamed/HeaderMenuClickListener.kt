/*
 * Forwards clicks on the conversation extension header's buttons to view.w as onMenuItemClicked
 * with a ButtonName, so one listener class serves both buttons and only the kind value differs.
 */
package unnamed

import android.view.View
import zendesk.ui.android.conversation.conversationextension.conversationextensionheader.ConversationExtensionHeaderState

// kind 0 reports the back button, any other kind the close button.
class HeaderMenuClickListener(
    val view: zendesk.ui.android.conversation.conversationextension.conversationextensionheader.ConversationExtensionHeaderView,
    val kind: Int,
) : View.OnClickListener {
    /**
     * Every kind other than 0, negative values included, maps to CLOSE, so only kind 0 ever
     * reports BACK.
     */
    override fun onClick(v: View) = when (kind) {
        0 -> view.w.onMenuItemClicked(ConversationExtensionHeaderState.ButtonName.BACK)
        else -> view.w.onMenuItemClicked(ConversationExtensionHeaderState.ButtonName.CLOSE)
    }
}
