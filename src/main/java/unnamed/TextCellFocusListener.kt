/*
 * Swaps the cell's background when focus changes. Gaining focus applies a bordered drawable in
 * borderColor, and losing focus calls a() on the view.
 */
package unnamed

import android.view.View
import zendesk.ui.android.R
import zendesk.ui.android.conversation.textcell.TextCellView
import zendesk.ui.android.internal.addBorderToDrawable

class TextCellFocusListener(val cellView: TextCellView, val borderColor: Int) :
  View.OnFocusChangeListener {

  override fun onFocusChange(
    v: View,
    hasFocus: Boolean
  ) {
    if (hasFocus) {
      val backgroundDrawable =
        (cellView.a.state.backgroundDrawable as? Number)?.toInt()?.let {
          cellView.b.addBorderToDrawable(it, R.dimen.zuia_divider_size, borderColor)
        }
      (cellView.a.state.backgroundColor as? Number)?.toInt()?.let { backgroundDrawable?.setColor(it) }
      cellView.b.background = backgroundDrawable
    } else {
      cellView.a()
    }
  }
}
