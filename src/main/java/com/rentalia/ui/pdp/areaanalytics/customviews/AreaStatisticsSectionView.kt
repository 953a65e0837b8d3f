/*
 * Builds a table of area statistics inside a frame this LinearLayout inflates at construction, and
 * rebuilds it on each setDetails call. setDetails reads the optional demographics, economy and
 * climate parts of the response. For each part present it adds a section header, a column-label
 * row and one row per measure, with a title cell and cells for zip, city, county and national.
 * Each row is first a five-cell list from notAvailableRow. Each area set then writes into the
 * column that its areaType string picks, using the formatting helpers. The finished rows are
 * inflated through the LinearLayout extension functions into a fresh container, which replaces
 * whatever the frame held before.
 */
package com.rentalia.ui.pdp.areaanalytics.customviews

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.rentalia.R
import com.rentalia.utils.PriceUtil
import com.ixmemex.xomeservices.models.red.AreaStatisticsResponse
import com.ixmemex.xomeservices.models.red.DemographicsAreaSet
import com.ixmemex.xomeservices.models.red.EconomyAreaSet
import com.ixmemex.xomeservices.models.red.EnvironmentAreaSet

import java.text.DecimalFormat
import java.util.ArrayList

import kotlin.jvm.JvmOverloads

/**
 * The JvmOverloads constructor gives the one-, two- and three-argument constructors that Android
 * calls when it creates the view from code or from XML, with no attributes and style 0 as
 * defaults.
 */
class AreaStatisticsSectionView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds what inflate returns with attachToRoot set to true, which is this view itself. It is
     * only used to look up the frame.
     */
    private val rootView: View?
    private var statisticsFrame: FrameLayout? = null

    /**
     * Returns the not-available string for a null Int. Otherwise it returns whatever
     * PriceUtil.formatValue gives for the number, so the population cells depend on that helper's
     * output.
     */
    private fun Int?.formatValueOrNotAvailable(): String {
        return this?.let { PriceUtil.formatValue(it) } ?: context.getString(R.string.area_statistics_not_available)
    }

    /**
     * A row's cells (title, zip, city, county, national), each the not-available text until the
     * response fills it, so an area type the response leaves out shows as not available.
     */
    private fun notAvailableRow() = ArrayList<Any>(List(5) { context.getString(R.string.area_statistics_not_available) })

    /**
     * Declared as an extension inside the view, so context and resources here belong to the
     * receiving LinearLayout. Inflating with the receiver as parent but without attaching lets the
     * header's own layout width and height apply, and addView then appends it below any rows added
     * before.
     */
    fun LinearLayout.addHeaderContent(headerText: String) {
        val headerContentView = LayoutInflater.from(context).inflate(R.layout.layout_area_statistics_header, this, false)
        // The header uses the same white1 tint as the column-label row and as every second data
        // row.
        headerContentView.setBackgroundColor(resources.getColor(R.color.white1))
        headerContentView.findViewById<TextView>(R.id.txt_area_statistics_header).text = headerText
        addView(headerContentView)
    }

    /**
     * Inflates one data row and fills its five cells from the arguments in order (title, zip,
     * city, county, national). Each argument is turned into text with toString, so callers can
     * pass ready-made strings or raw values. When isHavingBackgroundColor is true the row gets the
     * white1 tint; setDetails alternates the flag to stripe the rows.
     */
    fun LinearLayout.addItemsContent(title: Any, zip: Any, city: Any, county: Any, national: Any, isHavingBackgroundColor: Boolean) {
        val infoItemView = LayoutInflater.from(context).inflate(R.layout.layout_area_statistics_item, this, false)
        val txtTitle = infoItemView.findViewById<TextView>(R.id.txt_area_statistics_title)
        val txtZip = infoItemView.findViewById<TextView>(R.id.txt_area_statistics_zip)
        val txtCity = infoItemView.findViewById<TextView>(R.id.txt_area_statistics_city)
        val txtCounty = infoItemView.findViewById<TextView>(R.id.txt_area_statistics_county)
        val txtNational = infoItemView.findViewById<TextView>(R.id.txt_area_statistics_national)
        val parentLayout = infoItemView.findViewById<ConstraintLayout>(R.id.parent_layout)
        val titleText = title.toString()
        txtTitle.apply {
            typeface = Typeface.DEFAULT_BOLD
            gravity = 4
            text = titleText
        }
        // A String passes through toString unchanged. A raw value stored by setDetails, such as a
        // household size, shows in Kotlin's default text form, so 2.5 shows as "2.5".
        txtZip.text = zip.toString()
        txtCity.text = city.toString()
        txtCounty.text = county.toString()
        txtNational.text = national.toString()
        // Each call inflates a new row view, so an untinted row can't carry a tint left from an
        // earlier row.
        if (isHavingBackgroundColor) {
            parentLayout.setBackgroundColor(resources.getColor(R.color.white1))
        }
        addView(infoItemView)
    }

    /**
     * Fills the same five view ids from a separate header-item layout and always applies the
     * white1 tint. setDetails uses it for the column-label row and passes an empty title so the
     * first column stays blank.
     */
    fun LinearLayout.addItemsHeaderContent(title: Any, zip: Any, city: Any, county: Any, national: Any) {
        val infoItemView = LayoutInflater.from(context).inflate(R.layout.layout_area_statistics_header_item, this, false)
        val txtTitle = infoItemView.findViewById<TextView>(R.id.txt_area_statistics_title)
        val txtZip = infoItemView.findViewById<TextView>(R.id.txt_area_statistics_zip)
        val txtCity = infoItemView.findViewById<TextView>(R.id.txt_area_statistics_city)
        val txtCounty = infoItemView.findViewById<TextView>(R.id.txt_area_statistics_county)
        val txtNational = infoItemView.findViewById<TextView>(R.id.txt_area_statistics_national)
        val parentLayout = infoItemView.findViewById<ConstraintLayout>(R.id.parent_layout)
        txtTitle.text = title.toString()
        txtZip.text = zip.toString()
        txtCity.text = city.toString()
        txtCounty.text = county.toString()
        txtNational.text = national.toString()
        parentLayout.setBackgroundColor(resources.getColor(R.color.white1))
        addView(infoItemView)
    }

    // The response gives fractions: non-zero values (negative ones too) are multiplied by 100
    // before formatting; 0 is shown as given.
    private fun formatPercentage(value: Double): String {
        // Typed Any so it can hold either the unscaled Double (for zero) or the formatted String
        // (for any other value); toString below handles both.
        var displayPercentage: Any = value
        // The pattern has no grouping and at most two fraction digits, and the minimum forces two.
        // For example, 0.05 becomes 5.0 and then "5.00", 0.25 becomes "25.00" and -0.012 "-1.20". A
        // value of 10 or more becomes "1000.00", with no thousands separator.
        val dfDouble = DecimalFormat(DECIMAL_FORMAT_DOUBLE).apply {
            minimumFractionDigits = 2
        }
        // This is an IEEE comparison on a non-null Double, so -0.0 also counts as zero and stays
        // unscaled.
        if (value != 0.0) {
            displayPercentage = (value * 100).let {
                dfDouble.format(it)
            }
        }
        // The resource text is used as a format pattern that receives the number text. A zero
        // input arrives here as "0.0", from Double.toString, instead of the two-decimal form that
        // other values get.
        val displayText = context.getString(R.string.area_statistics_economy_info).format(displayPercentage.toString())
        // Adding the percent sign after formatting keeps it out of the pattern, where a bare '%'
        // would be read as a format specifier.
        return "${displayText}%"
    }

    /**
     * Replaces the frame's content with a table built from the response. A section is added only
     * when its part of the response is non-null, so a response with all three parts null leaves an
     * empty container in the frame. Each section scans its areaSets list once and fills cells by
     * column index before any row view is inflated, because a row needs all five cells when it is
     * added.
     */
    fun setDetails(items: AreaStatisticsResponse) {
        // Clearing first lets the view be refilled with a new response without stacking the old
        // table above the new one.
        statisticsFrame?.removeAllViews()
        // The whole table is assembled in this detached container and attached only at the end, so
        // the frame gains a single child per call.
        val linearLayout = LinearLayout(context)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linearLayout.layoutParams = layoutParams
        linearLayout.orientation = LinearLayout.VERTICAL
        items.demographics?.let {
            linearLayout.addHeaderContent(context.getString(R.string.label_header_people))
            val zip = context.getString(R.string.label_area_statistics_zip)
            val city = context.getString(R.string.label_area_statistics_city)
            val county = context.getString(R.string.label_area_statistics_county)
            val national = context.getString(R.string.label_area_statistics_national)
            // The column labels come from string resources, and the empty first argument leaves
            // the title column of this row blank.
            linearLayout.addItemsHeaderContent("", zip, city, county, national)
            val listPopulation = notAvailableRow()
            val listPopulationDens = notAvailableRow()
            val listHouseholdSize = notAvailableRow()
            val listMedianAge = notAvailableRow()
            val listHouseholdIncome = notAvailableRow()
            val listIncomeIndividual = notAvailableRow()
            val title = context.getString(R.string.label_population)
            // Index 0 of each list is the row title. The loop below writes only indices 1 to 4.
            listPopulation.set(0, title)
            val title1 = context.getString(R.string.label_population_density)
            listPopulationDens.set(0, title1)
            val title2 = context.getString(R.string.label_people_per_household)
            listHouseholdSize.set(0, title2)
            val title3 = context.getString(R.string.label_median_age)
            listMedianAge.set(0, title3)
            val title4 = context.getString(R.string.label_median_household_income)
            listHouseholdIncome.set(0, title4)
            val title5 = context.getString(R.string.label_average_income)
            listIncomeIndividual.set(0, title5)
            // Row positions: 0 title, 1 zip, 2 city, 3 county, 4 national
            for (areaData: DemographicsAreaSet in it.areaSets) {
                // Matching compares areaType with a localized string resource, so a set is placed
                // only when its areaType equals that text in the device's current language. The
                // four checks are separate ifs, not else-ifs, so a set matching none of them is
                // skipped. If two sets share a type, the later one overwrites every cell of that
                // column, nulls included.
                if (areaData.areaType == context.getString(R.string.label_zipcode)) {
                    // A null population becomes the not-available text through the helper, and any
                    // other value uses the PriceUtil formatting.
                    listPopulation.set(1, areaData.population.formatValueOrNotAvailable())
                    // The density passes through toInt before formatting, so only whole numbers
                    // reach DECIMAL_FORMAT and its optional fraction digits never appear. For
                    // example, 1234 shows as "1,234" in a locale that groups with commas.
                    val formattedNumberPopulationDenistyZipcode: String = if (areaData.populationDensity != null) {
                        DecimalFormat(DECIMAL_FORMAT).format(areaData.populationDensity?.toInt())
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }
                    listPopulationDens.set(1,formattedNumberPopulationDenistyZipcode)

                    // Household size is stored as the raw value and becomes text only through
                    // toString in addItemsContent. A null value writes the not-available text
                    // explicitly, which matters when a duplicate set overwrites an earlier one.
                    areaData.householdSize?.let {
                        listHouseholdSize.set(1,it)
                    } ?: listHouseholdSize.set(1,context.getString(R.string.area_statistics_not_available))

                    areaData.medianAge?.let {
                        listMedianAge.set(1,it)
                    } ?: listMedianAge.set(1,context.getString(R.string.area_statistics_not_available))


                    // The pattern prints a literal dollar sign, groups by thousands and keeps no
                    // fraction. For example, 52000 shows as "$52,000".
                    val formattedNumberMedianHouseholdIncomeZipcode: String = if (areaData.medianHouseholdIncome != null) {
                        DecimalFormat(DECIMAL_FORMAT_PRICE).format(areaData.medianHouseholdIncome)
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }

                    listHouseholdIncome.set(1,formattedNumberMedianHouseholdIncomeZipcode)

                    val formattedMedianIndividualIncomeZipcode: String = if (areaData.medianIndividualIncome != null) {
                        DecimalFormat(DECIMAL_FORMAT_PRICE).format(areaData.medianIndividualIncome)
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }
                    listIncomeIndividual.set(1,formattedMedianIndividualIncomeZipcode)
                }
                // The same steps as the zip branch, writing into column 2.
                if (areaData.areaType == context.getString(R.string.label_city)) {
                    listPopulation.set(2, areaData.population.formatValueOrNotAvailable())

                    val formattedNumberPopulationDenistyCity: String = if (areaData.populationDensity != null) {
                        DecimalFormat(DECIMAL_FORMAT).format(areaData.populationDensity?.toInt())
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }
                    listPopulationDens.set(2,formattedNumberPopulationDenistyCity)

                    areaData.householdSize?.let {
                        listHouseholdSize.set(2,it)
                    } ?: listHouseholdSize.set(2,context.getString(R.string.area_statistics_not_available))

                    areaData.medianAge?.let {
                        listMedianAge.set(2,it)
                    } ?: listMedianAge.set(2,context.getString(R.string.area_statistics_not_available))

                    val formattedNumberMedianHouseholdIncomeCity: String = if (areaData.medianHouseholdIncome != null) {
                        DecimalFormat(DECIMAL_FORMAT_PRICE).format(areaData.medianHouseholdIncome)
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }

                    listHouseholdIncome.set(2,formattedNumberMedianHouseholdIncomeCity)

                    val formattedMedianIndividualIncomeCity: String = if (areaData.medianIndividualIncome != null) {
                        DecimalFormat(DECIMAL_FORMAT_PRICE).format(areaData.medianIndividualIncome)
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }
                    listIncomeIndividual.set(2,formattedMedianIndividualIncomeCity)

                }

                // The same steps, writing into column 3 for the county.
                if (areaData.areaType == context.getString(R.string.label_county)) {
                    listPopulation.set(3, areaData.population.formatValueOrNotAvailable())

                    val formattedNumberPopulationDenistyCounty: String = if (areaData.populationDensity != null) {
                        DecimalFormat(DECIMAL_FORMAT).format(areaData.populationDensity?.toInt())
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }
                    listPopulationDens.set(3,formattedNumberPopulationDenistyCounty)

                    areaData.householdSize?.let {
                        listHouseholdSize.set(3,it)
                    } ?: listHouseholdSize.set(3,context.getString(R.string.area_statistics_not_available))

                    areaData.medianAge?.let {
                        listMedianAge.set(3,it)
                    } ?: listMedianAge.set(3,context.getString(R.string.area_statistics_not_available))

                    val formattedNumberMedianHouseholdIncomeCounty: String = if (areaData.medianHouseholdIncome != null) {
                        DecimalFormat(DECIMAL_FORMAT_PRICE).format(areaData.medianHouseholdIncome)
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }

                    listHouseholdIncome.set(3,formattedNumberMedianHouseholdIncomeCounty)

                    val formattedMedianIndividualIncomeCounty: String = if (areaData.medianIndividualIncome != null) {
                        DecimalFormat(DECIMAL_FORMAT_PRICE).format(areaData.medianIndividualIncome)
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }
                    listIncomeIndividual.set(3,formattedMedianIndividualIncomeCounty)
                }

                // The same steps, writing into column 4 for the national figures.
                if (areaData.areaType == context.getString(R.string.label_national)) {
                    listPopulation.set(4, areaData.population.formatValueOrNotAvailable())

                    val formattedNumberPopulationDenistyNational: String = if (areaData.populationDensity != null) {
                        DecimalFormat(DECIMAL_FORMAT).format(areaData.populationDensity?.toInt())
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }
                    listPopulationDens.set(4,formattedNumberPopulationDenistyNational)

                    areaData.householdSize?.let {
                        listHouseholdSize.set(4,it)
                    } ?: listHouseholdSize.set(4,context.getString(R.string.area_statistics_not_available))

                    areaData.medianAge?.let {
                        listMedianAge.set(4,it)
                    } ?: listMedianAge.set(4,context.getString(R.string.area_statistics_not_available))

                    val formattedNumberMedianHouseholdIncomeNational: String = if (areaData.medianHouseholdIncome != null) {
                        DecimalFormat(DECIMAL_FORMAT_PRICE).format(areaData.medianHouseholdIncome)
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }

                    listHouseholdIncome.set(4,formattedNumberMedianHouseholdIncomeNational)
                    val formattedMedianIndividualIncomeNational: String = if (areaData.medianIndividualIncome != null) {
                        DecimalFormat(DECIMAL_FORMAT_PRICE).format(areaData.medianIndividualIncome)
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }
                    listIncomeIndividual.set(4,formattedMedianIndividualIncomeNational)

                }
            }

            // Cells of an area type the areaSets list left out keep the not-available text.
            linearLayout.addItemsContent(
                listPopulation[0],
                listPopulation[1],
                listPopulation[2],
                listPopulation[3],
                listPopulation[4],
                false
            )
            // Rows alternate between untinted and tinted, starting untinted after the
            // always-tinted column-label row.
            linearLayout.addItemsContent(
                listPopulationDens[0],
                listPopulationDens[1],
                listPopulationDens[2],
                listPopulationDens[3],
                listPopulationDens[4],
                true
            )
            linearLayout.addItemsContent(
                listHouseholdSize[0],
                listHouseholdSize[1],
                listHouseholdSize[2],
                listHouseholdSize[3],
                listHouseholdSize[4],
                false
            )
            linearLayout.addItemsContent(
                listMedianAge[0],
                listMedianAge[1],
                listMedianAge[2],
                listMedianAge[3],
                listMedianAge[4],
                true
            )
            linearLayout.addItemsContent(
                listHouseholdIncome[0],
                listHouseholdIncome[1],
                listHouseholdIncome[2],
                listHouseholdIncome[3],
                listHouseholdIncome[4],
                false
            )
            linearLayout.addItemsContent(
                listIncomeIndividual[0],
                listIncomeIndividual[1],
                listIncomeIndividual[2],
                listIncomeIndividual[3],
                listIncomeIndividual[4],
                true
            )
        }
        // Percentages here go through formatPercentage, so a zero value is shown unscaled while
        // any other is multiplied by 100.
        items.economy?.let {
            // The economy section follows the demographics rows in the same container, or starts
            // it when demographics is null.
            linearLayout.addHeaderContent(context.getString(R.string.label_header_economy))
            val zip = context.getString(R.string.label_area_statistics_zip)
            val city = context.getString(R.string.label_area_statistics_city)
            val county = context.getString(R.string.label_area_statistics_county)
            val national = context.getString(R.string.label_area_statistics_national)
            linearLayout.addItemsHeaderContent("", zip, city, county, national)
            val listUnemployment = notAvailableRow()
            val listJobGrowth = notAvailableRow()
            val listFutureJobGrowth = notAvailableRow()
            val listSalesTax = notAvailableRow()
            val listIncomeTax = notAvailableRow()
            val listCostOfLiving = notAvailableRow()
            val title = context.getString(R.string.label_unemployment)
            listUnemployment.set(0, title)
            val title1 = context.getString(R.string.label_recent_job_growth)
            listJobGrowth.set(0, title1)
            val title2 = context.getString(R.string.label_future_job_growth)
            listFutureJobGrowth.set(0, title2)
            val title3 = context.getString(R.string.label_sales_tax)
            listSalesTax.set(0, title3)
            val title4 = context.getString(R.string.label_income_tax)
            listIncomeTax.set(0, title4)
            val title5 = context.getString(R.string.label_cost_of_living_index)
            listCostOfLiving.set(0, title5)
            // As in the demographics loop, each area type fills its own column, in any order.
            for (areaData: EconomyAreaSet in it.areaSets) {
                // Column 1 is for the zip area. Every cell of a matched set is written, so a later
                // duplicate replaces all of them.
                if (areaData.areaType == context.getString(R.string.label_zipcode)) {
                    // A null rate becomes 0.0 before formatting, so a missing value shows the zero
                    // form, for example "0.0" passed through the info string with "%" added, and
                    // not the not-available text.
                    val displayContentUnemploymentRate = formatPercentage(areaData.unemploymentRate ?: 0.0)
                    listUnemployment.set(1, displayContentUnemploymentRate)
                    val displayContentRecentJobGrowth = formatPercentage(areaData.recentJobGrowth ?: 0.0)
                    listJobGrowth.set(1, displayContentRecentJobGrowth)
                    val displayContentFutureJobGrowth = formatPercentage(areaData.futureJobGrowth ?: 0.0)
                    listFutureJobGrowth.set(1, displayContentFutureJobGrowth)
                    val displayContentSalesTax = formatPercentage(areaData.salesTax ?: 0.0)
                    listSalesTax.set(1,displayContentSalesTax)
                    val displayContentIncomeTax = formatPercentage(areaData.incomeTax ?: 0.0)
                    listIncomeTax.set(1,displayContentIncomeTax)

                    // The cost-of-living index is truncated by toInt and then grouped with
                    // DECIMAL_FORMAT, as population density is. A null index shows the
                    // not-available text.
                    val formattedNumberCostOfLivingIndexZipcode: String = if (areaData.costOfLivingIndex != null) {
                        DecimalFormat(DECIMAL_FORMAT).format(areaData.costOfLivingIndex?.toInt())
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }
                    listCostOfLiving.set(1,formattedNumberCostOfLivingIndexZipcode)
                }
                // The same steps as the zip branch, writing into column 2 for the city.
                if (areaData.areaType == context.getString(R.string.label_city)) {
                    val displayContentUnemploymentRate = formatPercentage(areaData.unemploymentRate ?: 0.0)
                    listUnemployment.set(2, displayContentUnemploymentRate)
                    val displayContentRecentJobGrowth = formatPercentage(areaData.recentJobGrowth ?: 0.0)
                    listJobGrowth.set(2, displayContentRecentJobGrowth)
                    val displayContentFutureJobGrowth = formatPercentage(areaData.futureJobGrowth ?: 0.0)
                    listFutureJobGrowth.set(2, displayContentFutureJobGrowth)
                    val displayContentSalesTax = formatPercentage(areaData.salesTax ?: 0.0)
                    listSalesTax.set(2,displayContentSalesTax)
                    val displayContentIncomeTax = formatPercentage(areaData.incomeTax ?: 0.0)
                    listIncomeTax.set(2,displayContentIncomeTax)

                    val formattedNumberCostOfLivingIndexCity: String = if (areaData.costOfLivingIndex != null) {
                        DecimalFormat(DECIMAL_FORMAT).format(areaData.costOfLivingIndex?.toInt())
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }
                    listCostOfLiving.set(2,formattedNumberCostOfLivingIndexCity)
                }

                // The same steps, writing into column 3 for the county.
                if (areaData.areaType == context.getString(R.string.label_county)) {
                    val displayContentUnemploymentRate = formatPercentage(areaData.unemploymentRate ?: 0.0)
                    listUnemployment.set(3, displayContentUnemploymentRate)
                    val displayContentRecentJobGrowth = formatPercentage(areaData.recentJobGrowth ?: 0.0)
                    listJobGrowth.set(3, displayContentRecentJobGrowth)
                    val displayContentFutureJobGrowth = formatPercentage(areaData.futureJobGrowth ?: 0.0)
                    listFutureJobGrowth.set(3, displayContentFutureJobGrowth)
                    val displayContentSalesTax = formatPercentage(areaData.salesTax ?: 0.0)
                    listSalesTax.set(3,displayContentSalesTax)
                    val displayContentIncomeTax = formatPercentage(areaData.incomeTax ?: 0.0)
                    listIncomeTax.set(3,displayContentIncomeTax)

                    val formattedNumberCostOfLivingIndexCounty: String = if (areaData.costOfLivingIndex != null) {
                        DecimalFormat(DECIMAL_FORMAT).format(areaData.costOfLivingIndex?.toInt())
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }
                    listCostOfLiving.set(3,formattedNumberCostOfLivingIndexCounty)
                }
                // The same steps, writing into column 4 for the national figures.
                if (areaData.areaType == context.getString(R.string.label_national)) {
                    val displayContentUnemploymentRate = formatPercentage(areaData.unemploymentRate ?: 0.0)
                    listUnemployment.set(4, displayContentUnemploymentRate)
                    val displayContentRecentJobGrowth = formatPercentage(areaData.recentJobGrowth ?: 0.0)
                    listJobGrowth.set(4, displayContentRecentJobGrowth)
                    val displayContentFutureJobGrowth = formatPercentage(areaData.futureJobGrowth ?: 0.0)
                    listFutureJobGrowth.set(4, displayContentFutureJobGrowth)
                    val displayContentSalesTax = formatPercentage(areaData.salesTax ?: 0.0)
                    listSalesTax.set(4,displayContentSalesTax)
                    val displayContentIncomeTax = formatPercentage(areaData.incomeTax ?: 0.0)
                    listIncomeTax.set(4,displayContentIncomeTax)

                    val formattedNumberCostOfLivingIndexNational: String = if (areaData.costOfLivingIndex != null) {
                        DecimalFormat(DECIMAL_FORMAT).format(areaData.costOfLivingIndex?.toInt())
                    } else {
                        context.getString(R.string.area_statistics_not_available)
                    }
                    listCostOfLiving.set(4,formattedNumberCostOfLivingIndexNational)
                }
            }
            // A left-out area type shows as not available, as in the demographics section.
            linearLayout.addItemsContent(listUnemployment[0], listUnemployment[1], listUnemployment[2], listUnemployment[3], listUnemployment[4], false)
            // The tint alternates from row to row, starting untinted.
            linearLayout.addItemsContent(listJobGrowth[0], listJobGrowth[1], listJobGrowth[2], listJobGrowth[3], listJobGrowth[4], true)
            linearLayout.addItemsContent(listFutureJobGrowth[0], listFutureJobGrowth[1], listFutureJobGrowth[2], listFutureJobGrowth[3], listFutureJobGrowth[4], false)
            linearLayout.addItemsContent(listSalesTax[0], listSalesTax[1], listSalesTax[2], listSalesTax[3], listSalesTax[4], true)
            linearLayout.addItemsContent(listIncomeTax[0], listIncomeTax[1], listIncomeTax[2], listIncomeTax[3], listIncomeTax[4], false)
            linearLayout.addItemsContent(listCostOfLiving[0], listCostOfLiving[1], listCostOfLiving[2], listCostOfLiving[3], listCostOfLiving[4], true)
        }

        // The climate section comes last and uses the label_header_environment header. It has
        // eight rows, so its striping ends on a tinted row.
        items.climate?.let {
            linearLayout.addHeaderContent(context.getString(R.string.label_header_environment))
            val zip = context.getString(R.string.label_area_statistics_zip)
            val city = context.getString(R.string.label_area_statistics_city)
            val county = context.getString(R.string.label_area_statistics_county)
            val national = context.getString(R.string.label_area_statistics_national)
            linearLayout.addItemsHeaderContent("", zip, city, county, national)
            val listAltitude = notAvailableRow()
            val listRainfall = notAvailableRow()
            val listSnowfall = notAvailableRow()
            val listJanuary = notAvailableRow()
            val listJuly = notAvailableRow()
            val listDaysPrecipitation = notAvailableRow()
            val listDaysMostlySunny = notAvailableRow()
            val listComfortIndex = notAvailableRow()
            val title = context.getString(R.string.label_altitude)
            listAltitude.set(0, title)
            val title1 = context.getString(R.string.label_rainfall)
            listRainfall.set(0, title1)
            val title2 = context.getString(R.string.label_snowfall)
            listSnowfall.set(0, title2)
            val title3 = context.getString(R.string.label_january_average_low_temp)
            listJanuary.set(0, title3)
            val title4 = context.getString(R.string.label_july_average_temp)
            listJuly.set(0, title4)
            val title5 = context.getString(R.string.label_days_precipitation_annually)
            listDaysPrecipitation.set(0, title5)
            val title6 = context.getString(R.string.label_days_mostly_sunny_annually)
            listDaysMostlySunny.set(0, title6)
            val title7 = context.getString(R.string.label_comfort_index)
            listComfortIndex.set(0, title7)
            // As in the demographics loop, each area type fills its own column, in any order.
            for (areaData: EnvironmentAreaSet in it.areaSets) {
                // Column 1 is for the zip area. Every cell of a matched set is written, so a later
                // duplicate replaces all of them.
                if (areaData.areaType == context.getString(R.string.label_zipcode)) {
                    // "%.0f" rounds half up to a whole number with no grouping, using the default
                    // locale, so 1234.5 shows as "1235". It needs a floating-point value; another
                    // numeric type throws IllegalFormatConversionException.
                    areaData.altitude?.let {
                        val altitudeFormatted = String.format("%.0f", it)
                        listAltitude.set(1, altitudeFormatted)
                    } ?: listAltitude.set(1, context.getString(R.string.area_statistics_not_available))

                    // Rainfall, snowfall and the two temperatures are stored as raw values and
                    // shown through toString, so they keep whatever form their type prints.
                    areaData.rainfallInchesAnnually?.let {
                        listRainfall.set(1, it)
                    } ?: listRainfall.set(1, context.getString(R.string.area_statistics_not_available))

                    areaData.snowfallInchesAnnually?.let {
                        listSnowfall.set(1, it)
                    } ?: listSnowfall.set(1, context.getString(R.string.area_statistics_not_available))

                    areaData.januaryAverageLowTemperature?.let {
                        listJanuary.set(1, it)
                    } ?: listJanuary.set(1, context.getString(R.string.area_statistics_not_available))

                    areaData.julyAverageHighTemperature?.let {
                        listJuly.set(1, it)
                    } ?: listJuly.set(1, context.getString(R.string.area_statistics_not_available))

                    // Days with precipitation are rounded to a whole number the same way as
                    // altitude, so 98.6 shows as "99".
                    areaData.daysPrecipitationAnnually?.let {
                        val daysPrecipitationAnnuallyFormatted = String.format("%.0f", it)
                        listDaysPrecipitation.set(1, daysPrecipitationAnnuallyFormatted)
                    } ?: listDaysPrecipitation.set(1, context.getString(R.string.area_statistics_not_available))

                    areaData.daysSunnyAnnually?.let {
                        val daysSunnyAnnuallyFormatted = String.format("%.0f", it)
                        listDaysMostlySunny.set(1, daysSunnyAnnuallyFormatted)
                    } ?: listDaysMostlySunny.set(1, context.getString(R.string.area_statistics_not_available))

                    // The comfort index is also rounded with "%.0f"; a null index writes the
                    // not-available text.
                    areaData.comfortIndexDuringHotWeather?.let {
                        val comfortIndexFormatted = String.format("%.0f", it)
                        listComfortIndex.set(1, comfortIndexFormatted)
                    } ?: listComfortIndex.set(1,context.getString(R.string.area_statistics_not_available))

                }
                // The same steps as the zip branch, writing into column 2 for the city.
                if (areaData.areaType == context.getString(R.string.label_city)) {
                    areaData.altitude?.let {
                        val altitudeFormatted = String.format("%.0f", it)
                        listAltitude.set(2, altitudeFormatted)
                    } ?: listAltitude.set(2, context.getString(R.string.area_statistics_not_available))

                    areaData.rainfallInchesAnnually?.let {
                        listRainfall.set(2, it)
                    } ?: listRainfall.set(2, context.getString(R.string.area_statistics_not_available))

                    areaData.snowfallInchesAnnually?.let {
                        listSnowfall.set(2, it)
                    } ?: listSnowfall.set(2, context.getString(R.string.area_statistics_not_available))

                    areaData.januaryAverageLowTemperature?.let {
                        listJanuary.set(2, it)
                    } ?: listJanuary.set(2, context.getString(R.string.area_statistics_not_available))

                    areaData.julyAverageHighTemperature?.let {
                        listJuly.set(2, it)
                    } ?: listJuly.set(2, context.getString(R.string.area_statistics_not_available))

                    areaData.daysPrecipitationAnnually?.let {
                        val daysPrecipitationAnnuallyFormatted = String.format("%.0f", it)
                        listDaysPrecipitation.set(2, daysPrecipitationAnnuallyFormatted)
                    } ?: listDaysPrecipitation.set(2, context.getString(R.string.area_statistics_not_available))

                    areaData.daysSunnyAnnually?.let {
                        val daysSunnyAnnuallyFormatted = String.format("%.0f", it)
                        listDaysMostlySunny.set(2, daysSunnyAnnuallyFormatted)
                    } ?: listDaysMostlySunny.set(2, context.getString(R.string.area_statistics_not_available))

                    areaData.comfortIndexDuringHotWeather?.let {
                        val comfortIndexFormatted = String.format("%.0f", it)
                        listComfortIndex.set(2, comfortIndexFormatted)
                    } ?: listComfortIndex.set(2,context.getString(R.string.area_statistics_not_available))
                }

                // The same steps, writing into column 3 for the county.
                if (areaData.areaType == context.getString(R.string.label_county)) {
                    areaData.altitude?.let {
                        val altitudeFormatted = String.format("%.0f", it)
                        listAltitude.set(3, altitudeFormatted)
                    } ?: listAltitude.set(3, context.getString(R.string.area_statistics_not_available))

                    areaData.rainfallInchesAnnually?.let {
                        listRainfall.set(3, it)
                    } ?: listRainfall.set(3, context.getString(R.string.area_statistics_not_available))

                    areaData.snowfallInchesAnnually?.let {
                        listSnowfall.set(3, it)
                    } ?: listSnowfall.set(3, context.getString(R.string.area_statistics_not_available))

                    areaData.januaryAverageLowTemperature?.let {
                        listJanuary.set(3, it)
                    } ?: listJanuary.set(3, context.getString(R.string.area_statistics_not_available))

                    areaData.julyAverageHighTemperature?.let {
                        listJuly.set(3, it)
                    } ?: listJuly.set(3, context.getString(R.string.area_statistics_not_available))

                    areaData.daysPrecipitationAnnually?.let {
                        val daysPrecipitationAnnuallyFormatted = String.format("%.0f", it)
                        listDaysPrecipitation.set(3, daysPrecipitationAnnuallyFormatted)
                    } ?: listDaysPrecipitation.set(3, context.getString(R.string.area_statistics_not_available))

                    areaData.daysSunnyAnnually?.let {
                        val daysSunnyAnnuallyFormatted = String.format("%.0f", it)
                        listDaysMostlySunny.set(3, daysSunnyAnnuallyFormatted)
                    } ?: listDaysMostlySunny.set(3, context.getString(R.string.area_statistics_not_available))

                    areaData.comfortIndexDuringHotWeather?.let {
                        val comfortIndexFormatted = String.format("%.0f", it)
                        listComfortIndex.set(3, comfortIndexFormatted)
                    } ?: listComfortIndex.set(3,context.getString(R.string.area_statistics_not_available))
                }
                // The same steps, writing into column 4 for the national figures.
                if (areaData.areaType == context.getString(R.string.label_national)) {
                    areaData.altitude?.let {
                        val altitudeFormatted = String.format("%.0f", it)
                        listAltitude.set(4, altitudeFormatted)
                    } ?: listAltitude.set(4, context.getString(R.string.area_statistics_not_available))

                    areaData.rainfallInchesAnnually?.let {
                        listRainfall.set(4, it)
                    } ?: listRainfall.set(4, context.getString(R.string.area_statistics_not_available))

                    areaData.snowfallInchesAnnually?.let {
                        listSnowfall.set(4, it)
                    } ?: listSnowfall.set(4, context.getString(R.string.area_statistics_not_available))

                    areaData.januaryAverageLowTemperature?.let {
                        listJanuary.set(4, it)
                    } ?: listJanuary.set(4, context.getString(R.string.area_statistics_not_available))

                    areaData.julyAverageHighTemperature?.let {
                        listJuly.set(4, it)
                    } ?: listJuly.set(4, context.getString(R.string.area_statistics_not_available))

                    areaData.daysPrecipitationAnnually?.let {
                        val daysPrecipitationAnnuallyFormatted = String.format("%.0f", it)
                        listDaysPrecipitation.set(4, daysPrecipitationAnnuallyFormatted)
                    } ?: listDaysPrecipitation.set(4, context.getString(R.string.area_statistics_not_available))

                    areaData.daysSunnyAnnually?.let {
                        val daysSunnyAnnuallyFormatted = String.format("%.0f", it)
                        listDaysMostlySunny.set(4, daysSunnyAnnuallyFormatted)
                    } ?: listDaysMostlySunny.set(4, context.getString(R.string.area_statistics_not_available))

                    areaData.comfortIndexDuringHotWeather?.let {
                        val comfortIndexFormatted = String.format("%.0f", it)
                        listComfortIndex.set(4, comfortIndexFormatted)
                    } ?: listComfortIndex.set(4,context.getString(R.string.area_statistics_not_available))
                }
            }

            // As above, a left-out area type shows as not available.
            linearLayout.addItemsContent(listAltitude[0], listAltitude[1], listAltitude[2], listAltitude[3], listAltitude[4], false)
            // The tint alternates from row to row, starting untinted.
            linearLayout.addItemsContent(listRainfall[0], listRainfall[1], listRainfall[2], listRainfall[3], listRainfall[4], true)
            linearLayout.addItemsContent(listSnowfall[0], listSnowfall[1], listSnowfall[2], listSnowfall[3], listSnowfall[4], false)
            linearLayout.addItemsContent(listJanuary[0], listJanuary[1], listJanuary[2], listJanuary[3], listJanuary[4], true)
            linearLayout.addItemsContent(listJuly[0], listJuly[1], listJuly[2], listJuly[3], listJuly[4], false)
            linearLayout.addItemsContent(listDaysPrecipitation[0], listDaysPrecipitation[1], listDaysPrecipitation[2], listDaysPrecipitation[3], listDaysPrecipitation[4], true)
            linearLayout.addItemsContent(listDaysMostlySunny[0], listDaysMostlySunny[1], listDaysMostlySunny[2], listDaysMostlySunny[3], listDaysMostlySunny[4], false)
            linearLayout.addItemsContent(listComfortIndex[0], listComfortIndex[1], listComfortIndex[2], listComfortIndex[3], listComfortIndex[4], true)
        }
        // The table is attached only here. If the layout lacked the frame id, statisticsFrame is
        // null and both safe calls do nothing, so nothing appears.
        statisticsFrame?.addView(linearLayout)
    }

    /**
     * These are DecimalFormat patterns. Each new DecimalFormat built from one uses the default
     * locale's grouping and decimal symbols.
     */
    companion object {
        /**
         * Groups by threes and allows up to two fraction digits without forcing any. Callers pass
         * toInt results, so the output is a grouped integer, for example 18500 becomes "18,500".
         */
        const val DECIMAL_FORMAT = "###,###,###.##"
        /**
         * The leading '$' is a literal prefix, and with no fraction digits values round half-even
         * to whole numbers. For example, 41999.5 becomes "$42,000".
         */
        const val DECIMAL_FORMAT_PRICE = "$###,###,###"
        /**
         * Has no grouping and at most two fraction digits. formatPercentage also forces a minimum
         * of two.
         */
        const val DECIMAL_FORMAT_DOUBLE = "###.##"
    }

    /**
     * Inflating with attachToRoot set to true adds the layout's content under this LinearLayout.
     * The frame is then looked up once and reused by every setDetails call.
     */
    init {
        rootView = LayoutInflater.from(context)
            .inflate(R.layout.layout_area_statistics, this, true)
        statisticsFrame = rootView?.findViewById(R.id.frame_area_statistics)
    }
}
