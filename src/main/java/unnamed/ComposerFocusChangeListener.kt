/*
 * Responds to focus changes in a MessageComposerView by calling its a(Boolean) method. For kind 0
 * it checks c first and for any other kind it checks a first, calling a(true) when that member has
 * focus. Otherwise, if the other member also lacks focus and the text of c is empty, it calls
 * a(false).
 */
package unnamed

import android.view.View
import zendesk.ui.android.conversation.composer.MessageComposerView

class ComposerFocusChangeListener(
    private val composerView: MessageComposerView,
    private val kind: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                if (composerView.c.hasFocus()) {
                    composerView.a(true)
                } else if (!composerView.a.hasFocus()) {
                    val text = composerView.c.text
                    // Null and whitespace-only text both count as empty, so a composer holding
                    // only spaces also gets a(false), while any visible text leaves it unchanged.
                    if (text == null || text.isBlank()) {
                        composerView.a(false)
                    }
                }
            }
            else -> {
                if (composerView.a.hasFocus()) {
                    composerView.a(true)
                } else if (!composerView.c.hasFocus()) {
                    val text = composerView.c.text
                    if (text == null || text.isBlank()) {
                        composerView.a(false)
                    }
                }
            }
        }
    }
}
