/*
 * Shows area statistics. The view is inflated from the shared common layout, then onViewCreated
 * reads an optional parcelable response from the arguments. It builds an
 * AreaStatisticsSectionView, fills it when the response exists and adds it to the now-visible
 * frameContainer.
 */
package com.rentalia.ui.pdp.areaanalytics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rentalia.databinding.FragmentAreaAnalyticsCommonBinding
import com.rentalia.ui.pdp.areaanalytics.customviews.AreaStatisticsSectionView
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse

class AreaStatisticsFragment : AreaAnalyticsBaseFragment() {
    var binding: FragmentAreaAnalyticsCommonBinding? = null
    var areaStatisticsResponse: AreaStatisticsResponse? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAreaAnalyticsCommonBinding.inflate(inflater)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        binding?.root?.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a missing arguments Bundle throw NullPointerException, so this fragment
        // must be created with arguments, even when the key is absent.
        if (arguments?.containsKey("areaStatisticsResponse")!!) {
            areaStatisticsResponse = arguments?.getParcelable("areaStatisticsResponse")
        }
        binding?.let {
            it.frameContainer?.let { frameContainer ->
                val areaStatisticsSectionView = AreaStatisticsSectionView(context)
                binding?.frameContainer?.visibility = View.VISIBLE
                // Without a response the section view is still added and shown, just without
                // details.
                areaStatisticsResponse?.let { areaStatisticsSectionView.setDetails(areaStatisticsResponse!!) }
                frameContainer.addView(areaStatisticsSectionView)
            }
        }
    }
}
