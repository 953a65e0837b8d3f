/*
 * Updates the suggestions' clear-all color in the search activity whenever the button's checked
 * state changes.
 */
package unnamed

import android.widget.CompoundButton
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity

class SearchResultCheckedChangeListener(
    private val activity: SearchResultActivity,
    private val type: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Both branches call the same method, so type 0 and every other type behave alike.
        when (type) {
            0 -> activity.updateSuggestionClearAllColor()
            else -> activity.updateSuggestionClearAllColor()
        }
    }
}
