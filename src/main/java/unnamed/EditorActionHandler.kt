package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentThird

// kind selects which screen the target belongs to
class EditorActionHandler(val target: Any, val kind: Int) : TextView.OnEditorActionListener {
    /**
     * Kind 0 clears focus from the max-price field on Done and returns false, so default IME
     * handling still runs. Other kinds do nothing.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (kind) {
            0 -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((target as PreferenceSlideFragmentThird).preferenceSlideFragmentThird?.etMaxPrice?.clearFocus())
                }
                return false
            }
        }
        return false
    }
}
