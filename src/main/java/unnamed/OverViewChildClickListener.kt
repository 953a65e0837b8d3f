/*
 * Opens an authenticated web view for account verification whenever any child of the fragment's
 * expandable list is tapped, since the positions and id are unused. It builds a Bundle with the
 * url, title and screenName, logs a metric event, and passes the Bundle to the dashboard
 * activity's navigation callbacks.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.widget.ExpandableListView
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.OverViewFragment
import com.rentalia.ui.auction.dashboard.newdashboard.XomeDashboardActivity
import com.ixmemex.xomeservices.metrics.MetricEventLogger

class OverViewChildClickListener(private val fragment: OverViewFragment) :
    ExpandableListView.OnChildClickListener {
    override fun onChildClick(
        parent: ExpandableListView,
        v: View,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean {
        val data = Bundle()
        data.putString("url", fragment.accountStatus?.getVerificationUrl() + "2.5.3")
        data.putString("title", "ACCOUNT VERIFICATION")
        data.putString("screenName", "account_verification")

        fragment.activity as XomeDashboardActivity
        MetricEventLogger.googleEvent("complete_verification_clicked")

        (fragment.activity as XomeDashboardActivity).navigationCallbacks?.navigateToFeature(
            "openWebViewWithAuth", data
        )
        // Returning false reports the click as unhandled, so the list's default child-click
        // handling still runs.
        return false
    }
}
