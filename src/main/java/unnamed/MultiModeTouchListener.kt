/*
 * Dispatches a touch by mode. Mode 0 serves the filter fragment's lot-size inputs, mode 1 closes
 * the search suggestion list, and any other mode forwards the touch to a lambda passed as the
 * target.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.core.view.isVisible
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.FilterFragment
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity

//Multi-Mode Lambdas
class  MultiModeTouchListener (val target : Any,
                               val mode :Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent?): Boolean {

        when(mode){
            0 -> {
                val fragment = target as(FilterFragment)
                // Touching either the minimum or the maximum lot input marks the filter as having
                // a pending save. A touch on any other view leaves that flag as it is.
                when (v.id) {
                    fragment.binding.lotMinSPR.id -> {
                        fragment.hasPendingSave = true
                    }

                    fragment.binding.lotMaxSPR.id -> {
                        fragment.hasPendingSave = true
                    }
                }

                // Only on finger lift is the keyboard dismissed and focus cleared from the
                // fragment's current edit text, if there is one.
                if (event?.action == MotionEvent.ACTION_UP) {
                    fragment.editText?.let { fragment.dismissKeyboard(it) }
                    fragment.editText?.clearFocus()
                }
                // Returning false lets the touched view go on handling the touch itself.
                return false
            }
            1 -> {
                val activity = target as (SearchResultActivity)
                // The list is hidden only when its binding exists and it is showing.
                if (activity.activitySearchResultBinding?.searchSuggestionList != null) {
                    if (activity.activitySearchResultBinding?.searchSuggestionList?.root?.isVisible == true) {
                        (activity.activitySearchResultBinding?.searchSuggestionList?.root)?.visibility =
                            View.GONE
                    }
                }
                // The touch is consumed whether or not the list was hidden.
                return true
            }else -> {
                // Any other mode requires the target to be a (View, MotionEvent?) -> Boolean
                // function; otherwise the cast throws.
                val callback = target as(((v: View, event: MotionEvent?) -> Boolean))
                return callback(v, event)
            }
        }

    }
}
