package com.rentalia.ui.pdp.areaanalytics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rentalia.databinding.FragmentXomeValueEstimateBinding
import com.rentalia.utils.AuctionUtils
import com.ixmemex.xomeservices.models.red.XomeValueEstimateResponse

/**
 * Area-analytics tab with the property's value estimate: the valuation, its low-high range, the
 * confidence score and the date it was evaluated.
 */
class XomeValueEstimateFragment : AreaAnalyticsBaseFragment() {
    var binding: FragmentXomeValueEstimateBinding? = null
    var xomeValueEstimateResponse: XomeValueEstimateResponse? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentXomeValueEstimateBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        xomeValueEstimateResponse = arguments?.getParcelable("xomeValueEstimateResponse")
        val estimate = xomeValueEstimateResponse ?: return
        binding?.let {
            it.propValuationEstimate.text = money(estimate.valuation)
            it.xomeRange.text = money(estimate.valuation)
            it.lowRange.text = money(estimate.priceLow)
            it.highRange.text = money(estimate.priceHigh)
            val confidence = estimate.confidencePct ?: 0
            it.areaAnalyticsProgressPercent.progress = confidence
            it.progressScorePercentTV.text = "$confidence%"
            it.confScore.text = estimate.fsdScore?.toString() ?: ""
            it.investorGradeTV.text = estimate.trustClass ?: ""
            it.xomeEvaluatedDate.text = estimate.evaluatedOn ?: ""
        }
    }

    private fun money(value: Long?): String =
        if (value == null) "" else "$" + AuctionUtils.currencyFormat(value.toString())
}
