package com.rentalia.ui.pdp.areaanalytics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rentalia.databinding.FragmentAreaAnalyticsCommonBinding
import com.rentalia.ui.pdp.areaanalytics.customviews.SchoolsAndNeighborhoodSectionView
import com.rentalia.ui.pdp.areaanalytics.customviews.WalkScoreSectionView
import com.ixmemex.xomeservices.models.red.SchoolsAndNeighborResponse
import com.ixmemex.xomeservices.models.red.pdp.PdpWalkScoreResponse

/**
 * Area-analytics tab with the nearby schools table and the walk score of the listing's location.
 */
class SchoolsAndNeighborhoodInfoFragment : AreaAnalyticsBaseFragment() {
    var binding: FragmentAreaAnalyticsCommonBinding? = null
    var neighbourResponse: SchoolsAndNeighborResponse? = null
    var walkScoreResponse: PdpWalkScoreResponse? = null
    var listingLat: Double = 0.0
    var listingLon: Double = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAreaAnalyticsCommonBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        neighbourResponse = arguments?.getParcelable("neibourResponse")
        walkScoreResponse = arguments?.getParcelable("walkScoreResponse")
        listingLat = arguments?.getDouble("latitude") ?: 0.0
        listingLon = arguments?.getDouble("longitude") ?: 0.0
        binding?.let {
            neighbourResponse?.let { response ->
                val schoolsView = SchoolsAndNeighborhoodSectionView(context)
                schoolsView.setDetails(response)
                it.frameContainer.visibility = View.VISIBLE
                it.frameContainer.addView(schoolsView)
            }
            walkScoreResponse?.walkScoreData?.let { walkScore ->
                val walkScoreView = WalkScoreSectionView(context)
                it.frameContainer1.visibility = View.VISIBLE
                it.frameContainer1.addView(walkScoreView)
                walkScoreView.post { walkScoreView.setDetails(walkScore) }
            }
        }
    }
}
