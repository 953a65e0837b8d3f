package unnamed

import com.ixmemex.xomeservices.models.red.propertypreferencemodels.recentviewpropertiesmodel.responsemodel.RecentViewedPropertiesResponseModel

import androidx.lifecycle.Observer
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.DashboardFragment
import com.ixmemex.xomeservices.models.SavedSearchListResponse
import okhttp3.ResponseBody

/**
 * kind=0: stores a non-null saved search response on DashboardFragment.
 * kind=1: stores the received list on DashboardFragment.
 * kind=2: only checks that the value is a ResponseBody; other kinds do nothing.
 */
class SearchResultsObserver(val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            // A null response keeps the previously stored value.
            0 -> { val response = value as SavedSearchListResponse?
                if (response != null) DashboardFragment.savedSearchResponse = response
            }
            // The cast is to a non-null type, so a null value throws here.
            1 -> @Suppress("UNCHECKED_CAST")
            DashboardFragment.viewSimilarResponse = value as List<RecentViewedPropertiesResponseModel>
            // The body is not used; a value of another type throws.
            2 -> { val body = value as ResponseBody? }
            else -> {}
        }
    }
}
