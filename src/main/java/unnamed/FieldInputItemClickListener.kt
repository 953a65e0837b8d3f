/*
 * Passes the item tapped in a select field's suggestion list to the view's f method with the same
 * adapter and rendering, so a tap follows the same call the editor action listener makes.
 */
package unnamed

import android.view.View
import android.widget.AdapterView
import zendesk.ui.android.conversation.form.FieldInputArrayAdapter
import zendesk.ui.android.conversation.form.FieldRendering
import zendesk.ui.android.conversation.form.FieldView

class FieldInputItemClickListener(
    private val fieldInputAdapter: FieldInputArrayAdapter,
    private val fieldRendering: FieldRendering.Select,
    private val fieldView: FieldView
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Only position picks the item, read from the adapter at that index.
        fieldView.f(
            fieldInputAdapter,
            fieldRendering,
            fieldInputAdapter.getItem(position)
        )
    }
}
