/*
 * Handles the editor action on a select field: when three conditions hold, it passes an item to
 * the view's f method along with the adapter and rendering, and it then fires the field's
 * check-mark callback in every case.
 */
package unnamed

import android.text.TextUtils
import android.view.KeyEvent
import android.widget.TextView
import zendesk.ui.android.conversation.form.FieldInputArrayAdapter
import zendesk.ui.android.conversation.form.FieldRendering
import zendesk.ui.android.conversation.form.FieldView

class FieldEditorActionListener(
    private val fieldInputAdapter: FieldInputArrayAdapter,
    private val fieldRendering: FieldRendering.Select,
    private val fieldView: FieldView
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // If the text is empty, no popup is showing or the adapter has no valid suggestions, no
        // item is passed and only the callback below runs.
        if (!TextUtils.isEmpty(fieldView.d.text) &&
            fieldView.d.isPopupShowing &&
            fieldInputAdapter.hasValidSuggestions()
        ) {
            val topSuggestion = fieldInputAdapter.getItem(0)
            // A non-null result from FieldView.a is used in place of the first adapter item, which
            // is the fallback only when a returns null.
            val exactMatch = FieldView.a(fieldRendering)
            fieldView.f(
                fieldInputAdapter,
                fieldRendering,
                exactMatch ?: topSuggestion
            )
        }
        fieldRendering.onCheckMarkPressed.invoke()
        // False reports the action as not consumed, so the editor's default handling still runs.
        return false
    }
}
