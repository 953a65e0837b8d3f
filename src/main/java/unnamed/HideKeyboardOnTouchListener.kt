/*
 * On any touch, hides the soft keyboard for the stored view's window, not the touched one, and
 * clears focus from the fragment's edit text. It returns false, so the touch is not consumed.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment

class HideKeyboardOnTouchListener(
    val context: Context,
    val view: View,
    val filterFragment: FilterFragment
) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(this.view.getWindowToken(), 0)
        filterFragment.editText?.clearFocus()
        return false
    }
}
