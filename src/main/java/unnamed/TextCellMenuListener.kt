/*
 * Handles the text cell's popup menu: the copy item sends b's text, as a string, to a's
 * onCopyTextMenuItemClicked callback, and every item is reported as handled.
 */
package unnamed

import android.view.MenuItem
import android.widget.PopupMenu
import zendesk.ui.android.R
import zendesk.ui.android.conversation.textcell.TextCellView

class TextCellMenuListener(
    val cellView: TextCellView,
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.zuia_cell_menu_copy) {
            cellView.a.onCopyTextMenuItemClicked.invoke(cellView.b.text.toString())
        }
        return true
    }
}
