/*
 * A long press on a text cell opens a popup menu built from the options in its state.
 */
package unnamed

import android.view.View
import android.widget.PopupMenu
import zendesk.ui.android.conversation.textcell.TextCellView
import zendesk.ui.android.internal.createCellContextualMenu

class TextCellLongClickListener(val textCellView: TextCellView) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        val menu = view.createCellContextualMenu(textCellView.a.state.contextualMenuOptions)
        // A menu listener bound to this cell handles the item chosen.
        menu.setOnMenuItemClickListener(TextCellMenuListener(textCellView))
        menu.show()
        // Returning true marks the long press as handled.
        return true
    }
}
