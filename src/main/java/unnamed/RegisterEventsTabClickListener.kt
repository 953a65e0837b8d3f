/*
 * Handles clicks on the registered-events screen. Action 0 opens the search results activity,
 * action 1 selects the current-events tab and any other code selects the past-events tab.
 * Selecting a tab keeps no state of its own. It restyles the two tab labels, recolours the two
 * indicator views and swaps which list and result text are visible. The two tab branches mirror
 * each other, so both must be edited together to keep the tabs symmetric.
 */
package unnamed

import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.RegisterEventsFragment
import com.rentalia.ui.searchresult.ui.fragment.SearchResultActivity

class RegisterEventsTabClickListener(val fragment: RegisterEventsFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // The intent carries no extras.
                var intent = Intent(fragment.requireContext(), SearchResultActivity::class.java)
                fragment.startActivity(intent)
            }
            1 -> {
                // Every binding access uses safe calls, so a null binding silently skips the label
                // and visibility changes. viewCurrent and viewPast are still updated.
                fragment.fragmentRegisteredEventBinding?.currentRegEventTxt?.setTextColor(
                    fragment.resources.getColor(
                        R.color.primary_color
                    )
                )
                // The selected label gets primary-colour text on a white tint; the other label
                // gets gray text and its tint is cleared to null.
                fragment.fragmentRegisteredEventBinding?.currentRegEventTxt?.backgroundTintList =
                    ColorStateList.valueOf(fragment.resources.getColor(R.color.white))
                fragment.fragmentRegisteredEventBinding?.pastRegEventTxt?.setTextColor(
                    fragment.resources.getColor(
                        R.color.calendar_card_gray_text
                    )
                )
                // The selected tab's indicator view is primary colour and the other is white.
                fragment.viewCurrent?.setBackgroundColor(fragment.resources.getColor(R.color.primary_color))
                fragment.viewPast?.setBackgroundColor(fragment.resources.getColor(R.color.white))
                fragment.fragmentRegisteredEventBinding?.pastRegEventTxt?.backgroundTintList = null

                // Only the selected tab's list and result text stay visible; the others use GONE
                // so they take no layout space.
                fragment.fragmentRegisteredEventBinding?.llcurrentregisterevent?.visibility =
                    View.VISIBLE
                fragment.fragmentRegisteredEventBinding?.llpastregisterevent?.visibility =
                    View.GONE
                fragment.fragmentRegisteredEventBinding?.currentResultTxt?.visibility = View.VISIBLE
                fragment.fragmentRegisteredEventBinding?.pastResultTxt?.visibility = View.GONE
            }
            else -> {
                // Mirror of action 1 with current and past swapped.
                fragment.fragmentRegisteredEventBinding?.pastRegEventTxt?.setTextColor(
                    fragment.resources.getColor(
                        R.color.primary_color
                    )
                )
                fragment.fragmentRegisteredEventBinding?.pastRegEventTxt?.backgroundTintList =
                    ColorStateList.valueOf(fragment.resources.getColor(R.color.white))
                fragment.fragmentRegisteredEventBinding?.currentRegEventTxt?.setTextColor(
                    fragment.resources.getColor(
                        R.color.calendar_card_gray_text
                    )
                )
                fragment.fragmentRegisteredEventBinding?.currentRegEventTxt?.backgroundTintList =
                    null
                fragment.fragmentRegisteredEventBinding?.llcurrentregisterevent?.visibility =
                    View.GONE
                fragment.fragmentRegisteredEventBinding?.llpastregisterevent?.visibility =
                    View.VISIBLE
                fragment.viewCurrent?.setBackgroundColor(fragment.resources.getColor(R.color.white))
                fragment.viewPast?.setBackgroundColor(fragment.resources.getColor(R.color.primary_color))
                fragment.fragmentRegisteredEventBinding?.currentResultTxt?.visibility = View.GONE
                fragment.fragmentRegisteredEventBinding?.pastResultTxt?.visibility = View.VISIBLE

            }
        }
    }
}
