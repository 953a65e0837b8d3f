/*
 * Handles taps on the rental valuation screen, choosing by code between opening the web view and
 * showing an info balloon for average rental price, rental trend or vacancy rate.
 */
package unnamed

import android.view.View
import com.rentalia.R
import com.rentalia.ui.pdp.areaanalytics.fragment.RentalValuationFragment

class RentalInfoClickListener(
    val fragment: RentalValuationFragment,
    val code: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (code) {
            0 -> {
                fragment.openInWebview()
            }
            1 -> {
                val data: String =
                    fragment.requireContext().resources.getString(R.string.rental_price_info)
                // The balloon text is set before showAtCenter, anchored on the matching info icon.
                // A null binding throws.
                fragment.infoBalloonDetails(data)
                fragment.infoBallon?.showAtCenter(fragment.fragmentRentalValuationBinding?.avgRentalPriceInfo!!)
            }
            2 -> {
                val data: String =
                    fragment.requireContext().resources.getString(R.string.rental_trend_info)
                fragment.infoBalloonDetails(data)
                // When infoBallon is null the whole call is skipped, its argument included, so the
                // !! on the anchor only throws when a balloon exists.
                fragment.infoBallon?.showAtCenter(fragment.fragmentRentalValuationBinding?.avgRentalTrendInfo!!)
            }
            else -> {
                // Every code other than 0, 1 or 2, negative values included, lands here and shows
                // the vacancy rate balloon.
                val data: String =
                    fragment.requireContext().resources.getString(R.string.vacancy_rate_info)
                fragment.infoBalloonDetails(data)
                fragment.infoBallon?.showAtCenter(fragment.fragmentRentalValuationBinding?.vacancyRateInfo!!)
            }
        }

    }
}
