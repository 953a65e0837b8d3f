/*
 * Invokes menu.a with the camera menu id when itemType is 0 and with the gallery id for any other
 * value; nothing happens while menu.a is null.
 */
package unnamed

import android.view.View

import zendesk.ui.android.R
import zendesk.ui.android.conversation.composer.MessageComposerAttachmentMenu

class AttachmentMenuClickListener(private val menu: MessageComposerAttachmentMenu, private val itemType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (itemType) {
            0 -> {
                menu.a?.invoke(R.id.menu_item_camera)
            }
            else -> {
                menu.a?.invoke(R.id.menu_item_gallery)
            }
        }
    }
}
