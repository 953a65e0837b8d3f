/*
 * Routes a radio-button choice on a history section to the matching filter action, with kind
 * choosing the behaviour. Kind 0 casts owner to a list of EventInfo and payload to a
 * PriceHistorySectionView and hands both to its onFilterSelected. Any other kind treats owner as a
 * TaxHistorySectionView and payload as the TaxHistoryResponse, and refills that view's table.
 */
package unnamed

import android.widget.RadioGroup
import com.rentalia.R
import com.rentalia.ui.pdp.areaanalytics.customviews.PriceHistorySectionView
import com.rentalia.ui.pdp.areaanalytics.customviews.TaxHistorySectionView
import com.ixmemex.xomeservices.models.red.EventInfo
import com.ixmemex.xomeservices.models.red.TaxHistoryResponse

class HistoryFilterListener(
    private val kind: Int,
    private val owner: Any,
    private val payload: Any
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            0 -> @Suppress("UNCHECKED_CAST")
            // Casts are unchecked, so a mismatched owner or payload fails here at selection time,
            // not at construction.
            PriceHistorySectionView.onFilterSelected(owner as List<EventInfo>, payload as PriceHistorySectionView, checkedId)
            else -> {
                val view = owner as TaxHistorySectionView
                val response = payload as TaxHistoryResponse
                when (checkedId) {
                    // The 1y and 2y labels pass a new mutable copy of response.events to
                    // filterEventsSinceYear with 1 or 2 as the year count; any checkedId besides
                    // the three labels leaves the table unchanged.
                    R.id.common_filter_1y_label -> view.setTableView(
                        TaxHistorySectionView.filterEventsSinceYear(response.events.toMutableList(), 1)
                    )
                    R.id.common_filter_2y_label -> view.setTableView(
                        TaxHistorySectionView.filterEventsSinceYear(response.events.toMutableList(), 2)
                    )
                    // All shows the unfiltered events.
                    R.id.common_filter_all_label -> view.setTableView(
                        response.events
                    )
                }
            }
        }
    }
}
