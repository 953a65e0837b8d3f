/*
 * Shows price and tax history in the shared common layout. onViewCreated reads two optional
 * parcelable responses from the arguments, then builds a PriceHistorySectionView in frameContainer
 * and a TaxHistorySectionView in frameContainer1, each only when its response is present. Either
 * container stays hidden when its response is missing.
 */
package com.rentalia.ui.pdp.areaanalytics.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.rentalia.databinding.FragmentAreaAnalyticsCommonBinding
import com.rentalia.ui.pdp.areaanalytics.customviews.PriceHistorySectionView
import com.rentalia.ui.pdp.areaanalytics.customviews.TaxHistorySectionView
import com.ixmemex.xomeservices.models.red.PriceHistoryResponse
import com.ixmemex.xomeservices.models.red.TaxHistoryResponse

class PriceAndTaxHistoryFragment : AreaAnalyticsBaseFragment() {
    var priceHistoryResponse: PriceHistoryResponse? = null
    var taxHistoryResponse: TaxHistoryResponse? = null
    var fragmentAreaAnalyticsCommonBinding: FragmentAreaAnalyticsCommonBinding? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentAreaAnalyticsCommonBinding =
            FragmentAreaAnalyticsCommonBinding.inflate(LayoutInflater.from(context))
        return fragmentAreaAnalyticsCommonBinding?.root
    }

    override fun onResume() {
        super.onResume()
        fragmentAreaAnalyticsCommonBinding?.root?.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both containsKey checks use !!, so a missing arguments Bundle throws
        // NullPointerException.
        if (arguments?.containsKey("priceHistoryResponse")!!) {
            priceHistoryResponse = arguments?.getParcelable("priceHistoryResponse")
        }
        if (arguments?.containsKey("taxHistoryResponse")!!) {
            taxHistoryResponse = arguments?.getParcelable("taxHistoryResponse")
        }
        // Price History
        priceHistoryResponse?.let {
            // Inside this let, it is the binding and shadows the price response, which is why the
            // code below reads the field again.
            fragmentAreaAnalyticsCommonBinding?.let {
                it.frameContainer?.let { frameContainer ->
                    val priceHistorySectionView = PriceHistorySectionView(context)
                    fragmentAreaAnalyticsCommonBinding?.frameContainer?.visibility = View.VISIBLE
                    // The !! holds here because the outer let only runs when the field was set.
                    priceHistorySectionView.setDetails(priceHistoryResponse!!)
                    frameContainer.addView(priceHistorySectionView)
                }
            }
        }
        // Tax History
        taxHistoryResponse?.let {
            fragmentAreaAnalyticsCommonBinding?.let {
                it.frameContainer1?.let { frameContainer ->
                    val taxHistorySectionView = TaxHistorySectionView(context)
                    fragmentAreaAnalyticsCommonBinding?.frameContainer1?.visibility = View.VISIBLE
                    // Here it is the tax response, not the binding.
                    taxHistoryResponse?.let { taxHistorySectionView.setDetails(it) }
                    frameContainer.addView(taxHistorySectionView)
                }
            }
        }
    }
}
