/*
 * Changes a quick-reply option's background when focus moves. On gaining focus it sets a fresh
 * copy with a strokeColor stroke, and on losing focus it passes strokeColor and rows to the option
 * view's a.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import zendesk.ui.android.R
import zendesk.ui.android.conversation.quickreply.QuickReplyOptionView

class QuickReplyFocusListener(
    val optionView: QuickReplyOptionView,
    val strokeColor: Int,
    val rows: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            val drawable = ContextCompat.getDrawable(
                optionView.getContext(),
                R.drawable.zuia_quick_reply_option_background
            ) as GradientDrawable
            // mutate gives this drawable its own state, so the stroke does not change other users
            // of the resource.
            drawable.mutate()
            drawable.setStroke(
                optionView.getResources()
                    .getDimensionPixelSize(R.dimen.zuia_message_composer_stroke_width),
                this.strokeColor
            )
            optionView.b.setBackground(drawable)
        } else {
            optionView.a(this.strokeColor, this.rows)
        }
    }
}
