package unnamed

import android.view.View

/**
 * Click listener that swallows the click, so a row's own click does nothing.
 */
class NoOpClickListener : View.OnClickListener {
    override fun onClick(view: View?) {}
}
