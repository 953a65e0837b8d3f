/*
 * Shows a property's rental value estimate and area rental trends from a response passed in the
 * fragment arguments, and builds info tooltips on request. The binding is inflated in
 * onCreateView, refreshed in onResume, and filled once in onViewCreated. onViewCreated reads the
 * response, writes the price texts, and hides blocks whose data is missing or not positive. When
 * the trend blocks collapse, it rewires the ConstraintLayout so the remaining ones stay placed. It
 * then sets up the disclaimer text and one click listener per info icon.
 */
package com.rentalia.ui.pdp.areaanalytics.fragment

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.rentalia.R
import com.rentalia.databinding.FragmentRentalValuationBinding
import com.rentalia.navigation.Router
import com.rentalia.ui.auction.dashboard.dashboardnew.utils.Utility
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.ixmemex.xomeservices.models.red.RentalValuationResponse

import unnamed.RentalInfoClickListener
import unnamed.UtilityHelpers

/**
 * Displays the rental value estimate and the area rental trends on the property details page.
 */

class RentalValuationFragment : Fragment() {

    /**
     * Filled from the arguments in onViewCreated and null before that; every read goes through
     * safe calls, so a missing response leaves the views with null-based or default content
     * instead of throwing.
     */
    var xomeRentalValueEstimateResponse: RentalValuationResponse? = null
    /**
     * Holds the tooltip built by infoBalloonDetails; it stays null until that method runs and is
     * replaced on each call.
     */
    var infoBallon: Balloon? = null
    /**
     * Set in onCreateView; every view update goes through safe calls, so a null binding turns the
     * updates into no-ops, except for the !! uses further down, which throw.
     */
    var fragmentRentalValuationBinding: FragmentRentalValuationBinding?= null


    companion object{
        const val UNSET_VALUE = 0
    }

    /**
     * Builds the tooltip and stores it in infoBallon without showing it, so a caller must show it
     * against an anchor afterwards. requireContext throws if the fragment is detached, and the
     * font lookup's !! throws if the font resource cannot be loaded.
     */
    fun infoBalloonDetails(textData: String){
        infoBallon = UtilityHelpers
                .configureBalloonBuilder(
                        Balloon.Builder(requireContext())
                                .setArrowSize(15)
                                .setArrowOrientation(ArrowOrientation.TOP),
                        ArrowPositionRules.ALIGN_ANCHOR, Int.MIN_VALUE, Int.MIN_VALUE, 5)
                .setArrowElevation(5)
                .setElevation(8)
                .setTextGravity(Gravity.START)
                .setPadding(5)
                .setTextSize(14f)
                .setCornerRadius(2f)
                .setText(textData)
                .setTextTypeface(androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.museo_300)!!)
                .setTextColor(requireContext().resources.getColor(R.color.post_auction_checkout_label))
                .setTextColor(ContextCompat.getColor(requireContext().applicationContext,
                        R.color.post_auction_checkout_label))
                .setBackgroundColor(ContextCompat.getColor(requireContext().applicationContext,
                        R.color.white))

                .build()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without the container as parent and kept in the field so onViewCreated and
        // onResume can reach the same views.
        fragmentRentalValuationBinding= FragmentRentalValuationBinding.inflate(LayoutInflater.from(context))
        return fragmentRentalValuationBinding?.root
    }

    // The pager measured this page at the height of the page before it; as the other analytics pages do, it is
    // laid out again once shown, so the pager takes its full height.
    override fun onResume() {
        super.onResume()
        fragmentRentalValuationBinding?.root?.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or wrong key gives null here, which turns every later safe-call chain
        // into null.
        xomeRentalValueEstimateResponse = arguments?.getParcelable("xomeRentalValueEstimateResponse")
        // Bedroom count passed by the caller, used only when the response has no usable bedroom
        // value.
        val bed = arguments?.getString("bed")
        val streetAddressVal = xomeRentalValueEstimateResponse?.rentalValuationEstimate?.streetAddress ?: ""
        xomeRentalValueEstimateResponse?.rentalValuationEstimate?.city
        xomeRentalValueEstimateResponse?.rentalValuationEstimate?.state

        fragmentRentalValuationBinding?.propValuationEstimate?.text = Html.fromHtml("<b>"+resources.getString(R.string.rental_valuation_estimate)+"</b> for "+streetAddressVal)
        // The %,d pattern groups digits by the default locale, so a priceLow of 1850 shows as
        // "$1,850".
        fragmentRentalValuationBinding?.xomeLowRange?.text="$"+ String.format("%,d",xomeRentalValueEstimateResponse?.rentalValuationEstimate?.priceLow)
        fragmentRentalValuationBinding?.xomeRental?.text="$"+String.format("%,d",xomeRentalValueEstimateResponse?.rentalValuationEstimate?.rentalValuation)
        fragmentRentalValuationBinding?.xomeHighRange?.text="$"+ String.format("%,d",xomeRentalValueEstimateResponse?.rentalValuationEstimate?.priceHigh)
        val bedroomsVal = xomeRentalValueEstimateResponse?.rentalValuationEstimate?.bedrooms?.toString() ?: ""
        var propertyType = xomeRentalValueEstimateResponse?.rentalValuationEstimate?.propertyType ?: ""
        // A null bedroom count gives "" and a count of 0 gives "0"; both fall back to the bed
        // argument. For example, bedrooms null and bed "3" gives "3"; with no bed argument either,
        // the result is "0".
        val beds = if (bedroomsVal.isEmpty() || bedroomsVal == "0") {
            bed ?: "0"
        } else {
            bedroomsVal
        }
        // Without a rental value the estimate block is hidden; with an incomplete price range only the range is hidden
        if (xomeRentalValueEstimateResponse?.rentalValuationEstimate?.rentalValuation == null || (xomeRentalValueEstimateResponse?.rentalValuationEstimate?.rentalValuation ?: 0L) <= 0L){
            fragmentRentalValuationBinding?.linearLayoutRental?.visibility = View.GONE
            fragmentRentalValuationBinding?.relativeLayout?.visibility = View.GONE
            fragmentRentalValuationBinding?.imageView4?.visibility=View.GONE
        } else if ((xomeRentalValueEstimateResponse?.rentalValuationEstimate?.priceLow ?: 0L) <= 0L || (xomeRentalValueEstimateResponse?.rentalValuationEstimate?.priceHigh ?: 0L) <= 0L){
            // INVISIBLE rather than GONE keeps the range views' space in the layout while hiding
            // them.
            fragmentRentalValuationBinding?.xomeLowRange?.visibility=View.INVISIBLE
            fragmentRentalValuationBinding?.xomeLowRangeLable?.visibility=View.INVISIBLE
            fragmentRentalValuationBinding?.xomeHighRange?.visibility=View.INVISIBLE
            fragmentRentalValuationBinding?.xomeHighLable?.visibility=View.INVISIBLE

        }
        // With an empty property type and beds "3" this reads "Rental Trends for Similar homes, 3
        // Bedrooms in the area"; ifEmpty also covers a bed argument stored as an empty string.
        fragmentRentalValuationBinding?.rentalDesc?.text = "Rental Trends for " + propertyType.ifEmpty { "Similar homes" } + ", " + beds.ifEmpty { "0" } + " Bedrooms in the area"

        // Only when both the average price and the trend are null is the whole trends section
        // dropped, vacancy included; vacancy alone is not checked.
        if(xomeRentalValueEstimateResponse?.rentalChartEstimate?.averageRentalPrice == null && xomeRentalValueEstimateResponse?.rentalChartEstimate?.averageRentalTrend == null){
            fragmentRentalValuationBinding?.rentalDesc?.visibility=View.GONE
            fragmentRentalValuationBinding?.linearLayAvgRental?.visibility=View.GONE
            fragmentRentalValuationBinding?.linearLayAvgRent?.visibility=View.GONE
            fragmentRentalValuationBinding?.linearLayVacancyRate?.visibility=View.GONE
        }
        else{
            // A positive average price is shown; zero, negative or null hides its block instead.
            if((xomeRentalValueEstimateResponse?.rentalChartEstimate?.averageRentalPrice ?: 0L) > 0L) {
                fragmentRentalValuationBinding?.avgRentalPrice?.text =
                    "$" + String.format("%,d", xomeRentalValueEstimateResponse?.rentalChartEstimate?.averageRentalPrice)
            }else{
                if ((xomeRentalValueEstimateResponse?.rentalChartEstimate?.averageRentalPrice ?: 0L) <= 0L){
                    fragmentRentalValuationBinding?.linearLayAvgRental?.visibility = View.GONE
                    val constraintSet = ConstraintSet()
                    // Cloning copies the layout's current constraints, so applyTo changes only the
                    // two connections set here and keeps the rest.
                    constraintSet.clone(fragmentRentalValuationBinding?.constraintRoot)
                    // Tying both start and end to the parent centers the average-trend block
                    // horizontally once the block beside it is gone.
                    constraintSet.connect(
                        R.id.linear_lay_avg_rent,
                        ConstraintSet.START,
                        fragmentRentalValuationBinding?.constraintRoot!!.id,
                        ConstraintSet.START
                    )
                    constraintSet.connect(
                        R.id.linear_lay_avg_rent,
                        ConstraintSet.END,
                        fragmentRentalValuationBinding?.constraintRoot!!.id,
                        ConstraintSet.END
                    )
                    constraintSet.applyTo(fragmentRentalValuationBinding?.constraintRoot)

                }
            }
        }
        // This runs after the price check on purpose, since the branch below reads the price
        // block's visibility that the step above may have set to GONE.
        if (xomeRentalValueEstimateResponse?.rentalChartEstimate?.averageRentalTrend == null){
            fragmentRentalValuationBinding?.linearLayAvgRent?.visibility = View.GONE
            val constraintSet = ConstraintSet()
            constraintSet.clone(fragmentRentalValuationBinding?.constraintRoot)
            // If the price block is still shown, vacancy sits under it at the same start edge.
            // Otherwise it is centered in the parent, as the trend block was above.
            if(fragmentRentalValuationBinding?.linearLayAvgRental?.visibility == View.VISIBLE) {
                constraintSet.connect(
                    R.id.linear_lay_vacancy_rate, ConstraintSet.START,
                    R.id.linear_lay_avg_rental, ConstraintSet.START
                )
                constraintSet.connect(
                    R.id.linear_lay_vacancy_rate,
                    ConstraintSet.TOP,
                    R.id.linear_lay_avg_rental,
                    ConstraintSet.BOTTOM
                )
            }
            else{
                constraintSet.connect(
                    R.id.linear_lay_vacancy_rate,
                    ConstraintSet.START,
                    fragmentRentalValuationBinding?.constraintRoot!!.id,
                    ConstraintSet.START
                )
                constraintSet.connect(
                    R.id.linear_lay_vacancy_rate,
                    ConstraintSet.END,
                    fragmentRentalValuationBinding?.constraintRoot!!.id,
                    ConstraintSet.END
                )
            }
            constraintSet.applyTo(fragmentRentalValuationBinding?.constraintRoot)
        }
        // Written even when the price block is hidden, using the same digit grouping as the
        // estimate prices.
        fragmentRentalValuationBinding?.avgRentalPrice?.text =
            "$" + String.format("%,d", xomeRentalValueEstimateResponse?.rentalChartEstimate?.averageRentalPrice)

        // The trend and vacancy values are shown as plain numbers with a percent sign, e.g. a
        // trend of -2 shows "-2%".
        fragmentRentalValuationBinding?.avgRentTrend?.text = xomeRentalValueEstimateResponse?.rentalChartEstimate?.averageRentalTrend.toString() + "%"
        fragmentRentalValuationBinding?.vacancyPercentage?.text = xomeRentalValueEstimateResponse?.rentalChartEstimate?.vacancyRate.toString() + "%"
        // The elvis operator binds tighter than == and <, so a null trend counts as 0. Zero or
        // null shows the equal icon, a negative trend shows the red down arrow, and a positive
        // trend keeps the layout's own image.
        if (xomeRentalValueEstimateResponse?.rentalChartEstimate?.averageRentalTrend ?: 0L == 0L) {
            fragmentRentalValuationBinding?.rangeIcon?.setImageResource(R.drawable.ic_icon_with_equal)
        } else {
            if (xomeRentalValueEstimateResponse?.rentalChartEstimate?.averageRentalTrend ?: 0L < 0L) {
                fragmentRentalValuationBinding?.rangeIcon?.setImageResource(R.drawable.red_fill_down_arrow)
            }
        }

        // The string resource is a format template that receives the site address before being
        // parsed as HTML, so its anchor tags become link spans.
        val disclosureHtml = requireContext().resources.getString(R.string.powered_by_xome_disclaimer).format("https://www.listings.example")
        fragmentRentalValuationBinding?.rentalPoweredByXomeDisclaimerTextView?.let {
            it.text = HtmlCompat.fromHtml(disclosureHtml, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        // The !! throws if the binding or the disclaimer view is null at this point.
        Utility.stripUnderlines((fragmentRentalValuationBinding?.rentalPoweredByXomeDisclaimerTextView)!!)
        // Without LinkMovementMethod the link spans in the disclaimer would show but not react to
        // taps.
        fragmentRentalValuationBinding?.rentalPoweredByXomeDisclaimerTextView?.setMovementMethod(LinkMovementMethod.getInstance())
        // Each info icon gets its own listener. The number passed with the fragment tells the
        // icons apart in order: estimate 0, average price 1, trend 2, vacancy 3.
        fragmentRentalValuationBinding?.srpInfoImg?.setOnClickListener(RentalInfoClickListener(this@RentalValuationFragment, 0))
        fragmentRentalValuationBinding?.avgRentalPriceInfo?.setOnClickListener(RentalInfoClickListener(this@RentalValuationFragment, 1))
        fragmentRentalValuationBinding?.avgRentalTrendInfo?.setOnClickListener(RentalInfoClickListener(this@RentalValuationFragment, 2))
        fragmentRentalValuationBinding?.vacancyRateInfo?.setOnClickListener(RentalInfoClickListener(this@RentalValuationFragment, 3))
    }

    /**
     * Opens the rental disclosure page in the app's web view screen through Router, titled "Rental
     * Disclosure"; nothing in this fragment calls it.
     */
    fun openInWebview(){
        Router.navigateTo.WebViewActivity(
            "Disclosure",
            "https://www.listings.example/pages/disclosures",
            "Rental Disclosure",
            true,
            R.drawable.ic_close_white_24dp,
            true
        )
    }

}
