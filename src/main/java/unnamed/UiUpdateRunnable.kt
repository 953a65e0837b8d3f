package unnamed

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.PreAuctionOffersListFragment
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.propertypreferences.ui.fragments.PropertyPreferenceFragment
import com.rentalia.ui.searchresult.ui.fragment.SearchResultCardListFragment
import zendesk.ui.android.common.button.ButtonView
import zendesk.ui.android.conversation.actionbutton.ActionButtonView

/**
 * Runs one UI update chosen by type; ui must match the class each branch casts to, or run throws.
 * position is an index, a failure reason or a color, depending on type.
 */
class UiUpdateRunnable constructor(private val ui: Any, private val position: Int, private val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> (ui as ResourcesCompat.FontCallback).onFontRetrievalFailed(position)
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val sheet = ui as SideSheetBehavior<View>
                // Nothing happens when q.get() returns null.
                val child = sheet.q.get()
                if (child != null) {
                    sheet.c(child, position, false)
                }
            }

            2 -> (ui as PreAuctionOffersListFragment).adapter?.notifyItemChanged(position)
            3 -> (ui as NewListingDetailFragment).viewSimilarPropertiesAdapter.notifyItemChanged(position)
            4 -> {
                (ui as PropertyPreferenceFragment).adapter?.notifyItemChanged(position)
            }

            5 -> {
                (ui as SearchResultCardListFragment).searchCardListCustomAdapter.notifyItemChanged(position)
            }

            6 -> {
                (ui as LinearLayoutManager).scrollToPositionWithOffset(position, 200)
            }

            // Here position is read as an ARGB color, applied with SRC_ATOP.
            7 -> {
                (ui as ButtonView).u.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(position, BlendModeCompat.SRC_ATOP)
                )

            }

            else -> {
                (ui as ActionButtonView).u.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(position, BlendModeCompat.SRC_ATOP)
                )

            }
        }
    }
}
