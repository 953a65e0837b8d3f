/*
 * Shows up to three market sections in the shared common layout. onCreateView caches the root and
 * three frame containers, and onViewCreated reads optional comparable-homes, median-sales and
 * months-of-supply parcelables from the arguments. Comparable homes go into frameContainer, months
 * of supply into frameContainer1 and median sales into frameContainer2, and each container is made
 * visible only when its section is built. All three responses are read before any view is built,
 * because the months-of-supply section borrows its zip from the median-sales response.
 */
package com.rentalia.ui.pdp.areaanalytics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.rentalia.R
import com.rentalia.ui.pdp.areaanalytics.customviews.ComparableHomesSectionView
import com.rentalia.ui.pdp.areaanalytics.customviews.MedianSalesView
import com.rentalia.ui.pdp.areaanalytics.customviews.MonthsOfSupplySectionView
import com.ixmemex.xomeservices.models.red.ComparableHomesResponse
import com.ixmemex.xomeservices.models.red.MedianSalesResponse
import com.ixmemex.xomeservices.models.red.MonthsOfSupplyResponse

class ComparableMarketHistoryFragment : AreaAnalyticsBaseFragment() {
    // A view that represents the root
    var root: LinearLayout? = null

    // Container to display all the AreaAnalytics Related
    var frameContainer: FrameLayout? = null
    /**
     * Holds the months-of-supply section.
     */
    var frameContainer1: FrameLayout? = null
    /**
     * Holds the median-sales section.
     */
    var frameContainer2: FrameLayout? = null

    // Responses read from the fragment arguments
    var monthsOfSupplyResponse: MonthsOfSupplyResponse? = null
    var comparableHomeResponse: ComparableHomesResponse? = null
    var medianSalesResponse: MedianSalesResponse? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_area_analytics_common, container, false)
        root = view.findViewById(R.id.root)
        frameContainer = view.findViewById(R.id.frameContainer)
        frameContainer1 = view.findViewById(R.id.frameContainer1)
        frameContainer2 = view.findViewById(R.id.frameContainer2)
        // The view was inflated with attachToRoot false, so it has no parent and rootView is the
        // inflated view itself.
        return view.rootView
    }

    override fun onResume() {
        super.onResume()
        root?.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each !! below throws NullPointerException if the fragment has no arguments Bundle.
        if (arguments?.containsKey("comparableHomeResponse")!!) {
            comparableHomeResponse = arguments?.getParcelable("comparableHomeResponse")
        }
        if (arguments?.containsKey("medianSalesResponse")!!) {
            medianSalesResponse = arguments?.getParcelable("medianSalesResponse")
        }
        if (arguments?.containsKey("monthsOfSupplyResponse")!!) {
            monthsOfSupplyResponse = arguments?.getParcelable("monthsOfSupplyResponse")
        }
        comparableHomeResponse?.let {
            frameContainer?.let { container ->
                val comparableHomeSectionView =
                    ComparableHomesSectionView(context, this@ComparableMarketHistoryFragment)
                comparableHomeResponse?.let { response ->
                    frameContainer?.visibility = View.VISIBLE
                    comparableHomeSectionView.setDetails(
                        response.mainProperty,
                        comparableHomeResponse!!.comparableProperties,
                        false
                    )
                }
                container.addView(comparableHomeSectionView)
            }
        }
        monthsOfSupplyResponse?.let {
            // The section appears only when there is at least one event. A null events list makes
            // the !! throw, and an empty one skips frameContainer1 entirely.
            if (it.events?.size!! > 0) {
                frameContainer1?.let { container ->
                    val monthsOfSupplySectionView = MonthsOfSupplySectionView(context)
                    frameContainer1?.visibility = View.VISIBLE
                    // The months-of-supply response takes its zip from the median sales response
                    medianSalesResponse?.let { median -> monthsOfSupplyResponse?.zip = median.zip }
                    monthsOfSupplyResponse?.let { response -> monthsOfSupplySectionView.setDetails(response) }
                    container.addView(monthsOfSupplySectionView)
                }
            }
        }
        medianSalesResponse?.let {
            if (it.events?.size!! > 0) {
                frameContainer2?.let { container ->
                    val medianSalesView = MedianSalesView(context)
                    frameContainer2?.visibility = View.VISIBLE
                    medianSalesResponse?.let { response -> medianSalesView.setDetails(response) }
                    container.addView(medianSalesView)
                }
            }
        }
    }
}
