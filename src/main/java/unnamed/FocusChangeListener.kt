package unnamed

import android.view.View
import com.rentalia.ui.auction.dashboard.dashboardnew.view.PostAuctionListingView
import com.rentalia.ui.favorites.view.FavoriteListingView
import com.rentalia.views.listener.MoneyTextWatcher

/**
 * Two fields share this listener, picked by taskType. target and owner must have the types cast
 * in that branch.
 */
class FocusChangeListener(
    val taskType: Int,
    val target: Any,
    val owner: Any
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (taskType) {
            // The money watcher is attached only while the bid field has focus
            0 -> {
                if (hasFocus) {
                    (target as PostAuctionListingView).bidNowEditText?.addTextChangedListener((owner as MoneyTextWatcher))
                } else {
                    (target as PostAuctionListingView).bidNowEditText?.removeTextChangedListener((owner as MoneyTextWatcher))
                }
            }

            // Same rule as case 0 for the favorites view. Focus gain adds the watcher and focus
            // loss removes it, so typing is only formatted while the field is focused.
            1 -> {
                if (hasFocus) {
                    (target as FavoriteListingView).bidNowEditText?.addTextChangedListener((owner as MoneyTextWatcher))
                } else {
                    (target as FavoriteListingView).bidNowEditText?.removeTextChangedListener((owner as MoneyTextWatcher))
                }
            }

        }
    }
}
