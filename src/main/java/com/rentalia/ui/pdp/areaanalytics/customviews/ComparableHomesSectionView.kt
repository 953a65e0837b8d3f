/*
 * Builds the comparable-homes section of a property page: a market-activity heading, a map held in
 * a child fragment, and a table with the subject property, a header row, one row per comparable
 * and a closing row of medians. setDetails is the entry point. It stores the data, wires the
 * map/satellite switch, requests the map, then calls populate to rebuild the table. populate
 * clears the per-column accumulator lists and fills them while it renders each comparable, then
 * passes them to median and medianDate for the summary row. getHeaderView reads sortLabel and
 * sortAscending to mark the active column, and hands this view to the header click listener.
 */
package com.rentalia.ui.pdp.areaanalytics.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.SupportMapFragment
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.utils.Utility
import com.rentalia.utils.DateUtil
import com.ixmemex.xomeservices.models.red.ComparableProperty

import java.util.Calendar
import java.util.Date

import unnamed.ComparableHeaderSortListener
import unnamed.ComparableHomesMapReadyCallback
import unnamed.RadioGroupCheckedChangeListener

/**
 * Needs a Fragment because the map is added through its child fragment manager. The layout is
 * inflated into this view during construction, so the bound child views exist before any method
 * runs.
 */
class ComparableHomesSectionView @JvmOverloads constructor(
        context: Context?,
        val fragment: Fragment,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    // Data
    var mainProperty: ComparableProperty? = null
    /**
     * Set by setDetails. populate takes its list as a parameter and does not read this field.
     */
    var items: List<ComparableProperty>? = null
    var googleMap: GoogleMap? = null

    // Current sort
    var sortLabel: String? = null
    /**
     * getHeaderView reads this together with sortLabel only while it builds a header, so a change
     * shows only after populate runs again.
     */
    var sortAscending = false

    // Calculate median
    private val listedPrices: ArrayList<Int> = ArrayList()
    /**
     * The accumulators are members so the median row can read them after the row loop. populate
     * clears them first, so a repeated call does not mix old and new values. A list gets an entry
     * only when the matching field is non-null, and the price lists also need a non-negative
     * amount.
     */
    private val listedDates = ArrayList<Date>()
    private val soldPrices = ArrayList<Int>()
    private val soldDates = ArrayList<Date>()
    private val bedroomCounts = ArrayList<Int>()
    private val bathCounts = ArrayList<Int>()
    private val squareFeetValues = ArrayList<Int>()
    private val perSqftValues = ArrayList<Int>()

    // View binding
    private val rootView: View? = LayoutInflater.from(context).inflate(R.layout.layout_comparable_homes_section, this, true)

    private val marketActivityView: TextView? = rootView?.findViewById(R.id.comparableMarketActivity)
    private val tableLayout: FrameLayout? = rootView?.findViewById(R.id.comparable_homes_table)
    private val mapSatelliteSwitch: RadioGroup? = rootView?.findViewById(R.id.mapSatelliteSwitch)
    private val disclaimerView: TextView? = rootView?.findViewById(R.id.comparable_homes_powered_by_xome_disclaimer_text_view)
    private val footerView: TextView? = rootView?.findViewById(R.id.comparable_homes_footer_text)

    /**
     * Rebuilds the table in this order: subject property row, header, one row per comparable in
     * list order, median row. It also writes derived fields back into each ComparableProperty:
     * index, soldPrice or listedPrice, soldDate or listedDate, and perSqft. Any other holder of
     * the same objects sees those values.
     */
    fun populate(property: ComparableProperty, data: List<ComparableProperty>) {
        listedPrices.clear()
        listedDates.clear()
        soldPrices.clear()
        soldDates.clear()
        bedroomCounts.clear()
        bathCounts.clear()
        squareFeetValues.clear()
        perSqftValues.clear()

        // Old rows are removed before new ones are added, so a second call replaces the table
        // instead of appending to it.
        tableLayout?.removeAllViews()
        tableLayout?.let { table ->
            val tableView = LinearLayout(context).apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                orientation = VERTICAL
            }

            // attachToRoot is false. The row only takes layout params from this view and is added
            // to tableView by hand further down.
            val mainItem = LayoutInflater.from(context).inflate(R.layout.layout_comparable_main_property_item, this, false)

            val icon = mainItem.findViewById<ImageView>(R.id.comparable_home_icon)
            val address = mainItem.findViewById<TextView>(R.id.comparable_home_address)
            val beds = mainItem.findViewById<TextView>(R.id.comparable_home_beds)
            val baths = mainItem.findViewById<TextView>(R.id.comparable_home_baths)
            val sqft = mainItem.findViewById<TextView>(R.id.comparable_home_sqft)

            val addressLine1 = property.streetAddress ?: ""
            val addressLine2 = property.city ?: ""
            val addressLine3 = property.state ?: ""
            val addressLine4 = property.zip ?: ""

            // For example, "1 Main St", "Springfield", "IL" and "62701" give "1 Main
            // St,\nSpringfield, IL 62701". Null parts become empty, but their commas and spaces
            // stay.
            val compeleteAddress = "$addressLine1,\n$addressLine2, $addressLine3 $addressLine4"
            // The heading above the table shows the same address.
            setHeaderText(compeleteAddress)

            icon.setImageDrawable(resources.getDrawable(R.drawable.icon_comparable_homes_property_marker))

            address.text = compeleteAddress

            // A null bedroom count sets null text, which leaves the cell blank.
            beds.text = property.bedrooms?.toString()

            baths.text = property.baths?.toString()

            // Uses the grouping separator of the default locale, e.g. 1500 becomes "1,500". A null
            // area leaves the cell as the layout defines it.
            property.squareFeet?.let {
                sqft.text = String.format("%,d", it)
            }

            tableView.addView(mainItem)
            tableView.addView(getHeaderView())

            data.forEachIndexed { index, it ->
                val item = LayoutInflater.from(context).inflate(R.layout.layout_comparable_homes_item, this, false)
                val itemAddress = item.findViewById<TextView>(R.id.comparable_home_address)
                val itemIcon = item.findViewById<ImageView>(R.id.comparable_home_icon)
                val soldPrice = item.findViewById<TextView>(R.id.comparable_home_sold_price)
                val listPrice = item.findViewById<TextView>(R.id.comparable_home_list_price)
                val soldDate = item.findViewById<TextView>(R.id.comparable_home_sold_date)
                val listDate = item.findViewById<TextView>(R.id.comparable_home_list_date)
                val itemBeds = item.findViewById<TextView>(R.id.comparable_home_beds)
                val itemBaths = item.findViewById<TextView>(R.id.comparable_home_baths)
                val itemSqft = item.findViewById<TextView>(R.id.comparable_home_sqft)
                val perSqft = item.findViewById<TextView>(R.id.comparable_home_per_sqft)

                // An index the item already carries is kept. Otherwise the position plus one is
                // used, so the first row gets 1. The number drawn on the map marker below comes
                // from this value.
                if (it.index == null) {
                    it.index = index + 1
                }

                // Positions 1, 3, 5 and so on (the second, fourth, ... rows) get the white1
                // background, which stripes the table.
                if ((index + 1) % 2 == 0) {
                    item.setBackgroundColor(resources.getColor(R.color.white1))
                }

                val addressLine1 = it.streetAddress ?: ""
                val addressLine2 = it.city ?: ""
                val addressLine3 = it.state ?: ""
                val addressLine4 = it.zip ?: ""
                itemAddress.text = "$addressLine1,\n$addressLine2, $addressLine3 $addressLine4"

                // soldOrListed is compared to "sold" ignoring case. Any other value, null
                // included, selects the live marker.
                itemIcon.setImageDrawable(writeOnDrawable(context, if (it.soldOrListed.equals("sold", ignoreCase = true)) R.drawable.icon_comparable_homes_number_marker_sold else R.drawable.icon_comparable_homes_number_marker_live, "${it.index}"))

                // A negative amount is skipped entirely. Neither price column is filled and no
                // median list gets the value.
                it.soldOrListedPrice?.let { amount ->
                    if (amount >= 0) {
                        if (it.soldOrListed.equals("sold", ignoreCase = true)) {
                            it.soldPrice = amount
                            soldPrice.text = "$" + String.format("%,d", amount)
                            soldPrices.add(amount)
                        } else {
                            it.listedPrice = amount
                            listPrice.text = "$" + String.format("%,d", amount)
                            listedPrices.add(amount)
                        }
                    }
                }

                // The date goes to the sold or list column by the same "sold" test. The formatted
                // string is turned back into a Date so medianDate can sort it.
                it.soldOrListedDate?.let { dateString ->
                    if (it.soldOrListed.equals("sold", ignoreCase = true)) {
                        it.soldDate = dateString
                        soldDate.text = DateUtil.modifyDateFormatFromDate(dateString)
                        soldDates.add(Date(DateUtil.modifyDateFormatFromDate(dateString)))
                    } else {
                        it.listedDate = dateString
                        listDate.text = DateUtil.modifyDateFormatFromDate(dateString)
                        listedDates.add(Date(DateUtil.modifyDateFormatFromDate(dateString)))
                    }
                }

                it.bedrooms?.let {
                    itemBeds.text = it.toString()
                    bedroomCounts.add(it)
                }

                it.baths?.let {
                    itemBaths.text = it.toString()
                    bathCounts.add(it)
                }

                it.squareFeet?.let {
                    itemSqft.text = String.format("%,d", it)
                    squareFeetValues.add(it)
                }

                val price = it.soldOrListedPrice
                val squareFeet = it.squareFeet

                // Math.round on a Double returns a Long, hence the toInt calls. Example: 250000 /
                // 1200 = 208.33, which rounds to 208 and shows "$208/Sqft". A zero area, or a
                // price that is null or negative, shows the not-available text instead.
                if (price != null && price >= 0 && squareFeet != null) {
                    if (squareFeet != 0) {
                        val ratio = Math.round(price.toDouble() / squareFeet)
                        it.perSqft = ratio.toInt()
                        perSqft.text = "$" + ratio + "/Sqft"
                        perSqftValues.add(ratio.toInt())
                    } else {
                        perSqft.text = resources.getString(R.string.not_available)
                    }
                } else {
                    perSqft.text = resources.getString(R.string.not_available)
                }

                tableView.addView(item)
            }

            // Add median item
            val medianItem = LayoutInflater.from(tableView.context).inflate(R.layout.layout_comparable_homes_item, tableView, false)

            // The median row reuses the comparable row layout so its columns line up. Its icon and
            // per-square-foot cells are left as inflated.
            val itemAddress = medianItem?.findViewById<TextView>(R.id.comparable_home_address)
            val itemListPrice = medianItem?.findViewById<TextView>(R.id.comparable_home_list_price)
            val itemSoldPrice = medianItem?.findViewById<TextView>(R.id.comparable_home_sold_price)
            val itemListDate = medianItem?.findViewById<TextView>(R.id.comparable_home_list_date)
            val itemSoldDate = medianItem?.findViewById<TextView>(R.id.comparable_home_sold_date)
            val itemBeds = medianItem?.findViewById<TextView>(R.id.comparable_home_beds)
            val itemBaths = medianItem?.findViewById<TextView>(R.id.comparable_home_baths)
            val itemSqft = medianItem?.findViewById<TextView>(R.id.comparable_home_sqft)

            itemAddress?.let {
                setBoldText(it, tableView.resources.getString(R.string.comparable_homes_median_comparables_label))
            }

            itemListPrice?.let {
                // median returns 0.0 for an empty list, so this cell shows "$0" when no listed
                // price was collected. toInt truncates, e.g. 225000.5 becomes "$225,000".
                setBoldText(it, "$" + String.format("%,d", median(listedPrices).toInt()))
            }

            itemSoldPrice?.let {
                setBoldText(it, "$" + String.format("%,d", median(soldPrices).toInt()))
            }

            itemListDate?.let {
                setBoldText(it, medianDate(listedDates))
            }

            itemSoldDate?.let {
                setBoldText(it, medianDate(soldDates))
            }

            val medianBeds = median(bedroomCounts)

            itemBeds?.let {
                // The remainder test keeps whole medians short: 3.0 shows "3", while 2.5 from an
                // even count stays "2.5".
                setBoldText(it, if (medianBeds % 1 == 0.0) medianBeds.toInt().toString() else medianBeds.toString())
            }

            val medianBaths = median(bathCounts)
            itemBaths?.let {
                setBoldText(it, if (medianBaths % 1 == 0.0) medianBaths.toInt().toString() else medianBaths.toString())
            }

            itemSqft?.let {
                // The value is truncated to an integer and, unlike the row cells, has no grouping
                // separator.
                setBoldText(it, median(squareFeetValues).toInt().toString())
            }

            tableView.addView(medianItem)

            table.addView(tableView)
        }

        tableLayout?.invalidate()
    }

    /**
     * A BitmapDrawable returns its own bitmap, not a copy, so callers must not draw on it. Any
     * other drawable is rendered into a new ARGB_8888 bitmap at its intrinsic size. That size must
     * be positive, or createBitmap throws.
     */
    fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Call order matters: the fields are set first, then the switch listener is attached, the map
     * is requested, the table is filled and the footer text is set. populate runs after the map
     * callback is created and writes index values into the same item objects that callback holds.
     */
    fun setDetails(mainProperty: ComparableProperty, items: List<ComparableProperty>, isDarkMode: Boolean) {
        // Set data
        this.mainProperty = mainProperty
        this.items = items

        // Disclaimer
        setPoweredByXomeDisclaimer("")

        // Map / satellite switch
        mapSatelliteSwitch?.setOnCheckedChangeListener(RadioGroupCheckedChangeListener(this, 3))

        // Fragment Map View
        val mapFragment = SupportMapFragment.newInstance(GoogleMapOptions().mapType(GoogleMap.MAP_TYPE_NORMAL)
                .zoomControlsEnabled(true))
        // The map arrives asynchronously through the callback once the fragment is attached, not
        // during this call.
        mapFragment.getMapAsync(ComparableHomesMapReadyCallback(this, items, mainProperty, isDarkMode))
        // replace swaps out any map fragment already in the container, so calling setDetails again
        // does not stack maps.
        fragment.childFragmentManager
                .beginTransaction()
                .replace(R.id.comparable_homes_map_layout, mapFragment)
                .commit()

        // Populate the table view with data
        populate(mainProperty, items)

        // Footer text
        footerView?.text = context.getString(R.string.comparable_homes_footer_text)
    }

    /**
     * The marker is loaded from this view's resources. The context argument only supplies
     * resources for the returned drawable. The bitmap is copied as mutable because a Canvas needs
     * a mutable bitmap, and because the BitmapDrawable case shares the resource's own bitmap.
     */
    fun writeOnDrawable(context: Context, drawableId: Int, text: String): BitmapDrawable {
        val drawable = resources.getDrawable(drawableId)
        val drawBitmap = drawableToBitmap(drawable).copy(Bitmap.Config.ARGB_8888, true)
        val paint: Paint = TextPaint()
        with(paint) {
            style = Paint.Style.FILL
            color = Color.WHITE
            textSize = 40f
            textAlign = Paint.Align.CENTER
        }
        val canvas = Canvas(drawBitmap)
        // The text is centred horizontally with its baseline at two thirds of the height. For a 90
        // by 120 bitmap that is x = 45 and y = 80.
        canvas.drawText(text, (drawBitmap.width / 2).toFloat(), (drawBitmap.height / 1.5).toFloat(), paint)
        return BitmapDrawable(context.resources, drawBitmap)
    }

    /**
     * A fresh header is built on each populate, so its arrows reflect sortLabel and sortAscending
     * as they are at build time. Only direct children of the header layout are checked.
     */
    private fun getHeaderView(): View {
        val headerView = LayoutInflater.from(context).inflate(R.layout.layout_comparable_homes_header_item, this, false)

        val address = headerView.findViewById<TextView>(R.id.comparable_header_sort_address_icon)
        val listPrice = headerView.findViewById<TextView>(R.id.comparable_header_home_list_price)
        val listDate = headerView.findViewById<TextView>(R.id.comparable_header_home_list_date)
        val soldPrice = headerView.findViewById<TextView>(R.id.comparable_header_home_sold_price)
        val soldDate = headerView.findViewById<TextView>(R.id.comparable_header_home_sold_date)
        val beds = headerView.findViewById<TextView>(R.id.comparable_header_home_beds)
        val baths = headerView.findViewById<TextView>(R.id.comparable_header_home_baths)
        val sqft = headerView.findViewById<TextView>(R.id.comparable_header_home_sqft)
        val perSqft = headerView.findViewById<TextView>(R.id.comparable_header_home_per_sqft)

        val activatedAscIcon = context.resources.getDrawable(R.drawable.ic_asending_activated_24)
        val normalAscIcon = context.resources.getDrawable(R.drawable.ic_asending_normal_24)
        val activatedDascIcon = context.resources.getDrawable(R.drawable.ic_desending_activated_24)
        val normalDascIcon = context.resources.getDrawable(R.drawable.ic_desending_normal_24)

        (headerView as? ViewGroup)?.let { layout ->
            for (i in 0 until layout.childCount) {
                val child = layout.getChildAt(i)
                if (child is TextView && child.text == sortLabel) {
                    if (sortAscending) {
                        // The top drawable is the ascending arrow and the bottom one the
                        // descending arrow. The active direction gets the activated icon and the
                        // other gets the normal one. Headers that do not match keep the drawables
                        // from the layout.
                        child.setCompoundDrawablesWithIntrinsicBounds(null, activatedAscIcon, null, normalDascIcon)
                    } else {
                        child.setCompoundDrawablesWithIntrinsicBounds(null, normalAscIcon, null, activatedDascIcon)
                    }
                }
            }
        }

        // A single listener serves every column, and perSqft gets it too.
        // The listener compares the tapped view with each header through a holder of that header
        fun header(view: TextView) = kotlin.jvm.internal.Ref.ObjectRef<TextView>().apply { element = view }
        val sortListener = ComparableHeaderSortListener(this, header(address), header(listPrice), header(listDate), header(soldPrice), header(soldDate), header(beds), header(baths), header(sqft))
        address.setOnClickListener(sortListener)
        listPrice.setOnClickListener(sortListener)
        listDate.setOnClickListener(sortListener)
        soldPrice.setOnClickListener(sortListener)
        soldDate.setOnClickListener(sortListener)
        beds.setOnClickListener(sortListener)
        baths.setOnClickListener(sortListener)
        sqft.setOnClickListener(sortListener)
        perSqft.setOnClickListener(sortListener)

        return headerView
    }

    private fun setHeaderText(completeAddress: String) {
        marketActivityView?.let {
            // The address is inserted into the HTML source before parsing. Its "\n" is therefore
            // treated as HTML whitespace, so the heading stays on one line while the table cell
            // breaks.
            it.text = Html.fromHtml("<b>" + resources.getString(R.string.comparable_market_activity) + "</b> for " + completeAddress)
        }
    }

    private fun setPoweredByXomeDisclaimer(baseURL: String) {
        // The string resource is used as a format pattern filled with baseURL, then parsed as
        // HTML.
        val disclaimerText = context.getString(R.string.powered_by_xome_disclaimer).format(baseURL)

        disclaimerView?.let {
            it.text = HtmlCompat.fromHtml(disclaimerText, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        Utility.stripUnderlines(disclaimerView!!)
        // LinkMovementMethod makes the links from the parsed HTML respond to taps. stripUnderlines
        // is applied to the same view first.
        disclaimerView?.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        /**
         * Empty input gives 0.0. Odd size returns the middle of the sorted values. Even size
         * averages the two around it, e.g. [4, 1, 3, 2] gives (2 + 3) / 2 = 2.5. Elements must be
         * Int, or the casts throw.
         */
        fun median(list: ArrayList<*>): Double {
            if (list.isEmpty()) return 0.0
            val sortedList = list.sortedBy { it as Int }
            val middle = sortedList.size / 2
            return if (sortedList.size % 2 == 1) {
                (sortedList[middle] as Int).toDouble()
            } else {
                ((sortedList[middle - 1] as Int) + (sortedList[middle] as Int)) / 2.0
            }
        }

        /**
         * Empty input gives "". The dates are sorted; even size averages the two middle timestamps
         * in epoch milliseconds. Output is month/day/year with a 1-based month and no zero padding,
         * in the default time zone. Elements must be Date.
         */
        fun medianDate(list: ArrayList<*>): String {
            if (list.isEmpty()) return ""
            val sortedList = list.sortedBy { it as Date }
            val middle = sortedList.size / 2
            return if (sortedList.size % 2 == 1) {
                val cal = Calendar.getInstance()
                val date = Date((sortedList[middle] as Date).time)
                cal.time = date
                (date.month + 1).toString() + "/" + date.date + "/" + cal[Calendar.YEAR]
            } else {
                // The midpoint is the mean of the two epoch-millisecond values. Integer division
                // drops any half millisecond.
                val time = ((sortedList[middle - 1] as Date).time + (sortedList[middle] as Date).time) / 2
                val date = Date(time)
                val cal = Calendar.getInstance()
                cal.time = date
                (date.month + 1).toString() + "/" + date.date + "/" + cal[Calendar.YEAR]
            }
        }

        /**
         * The bold typeface applies to the whole view. Median cells are inflated anew on each
         * populate, so the bolding does not carry over to comparable rows.
         */
        fun setBoldText(tv: TextView, text: String) {
            tv.typeface = Typeface.DEFAULT_BOLD
            tv.text = text
        }
    }
}
