/*
 * Builds a schools table inside a custom vertical LinearLayout. setDetails takes a response,
 * passes its school list to setTableView, then fills the disclaimer footer. setTableView clears
 * the table frame and rebuilds one inner vertical layout with a public section and a private
 * section. Each section holds a title header, a margin strip, a column header row and one row per
 * school. The row, header and margin builders each inflate a layout without attaching it, so the
 * caller decides where it goes. The init block must run first, because the table and footer code
 * write into the views it looks up.
 */
package com.rentalia.ui.pdp.areaanalytics.customviews

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat

import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.utils.Utility
import com.ixmemex.xomeservices.models.red.SchoolsAndNeighborData
import com.ixmemex.xomeservices.models.red.SchoolsAndNeighborResponse

import java.text.DecimalFormat

class SchoolsAndNeighborhoodSectionView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true returns the root that was passed in, so this holds this
     * view itself rather than the inflated child.
     */
    var rootLayout: View? = null
    var data_provided_by_footer_text: TextView? = null
    var frame_schools_table: FrameLayout? = null

    init {
        rootLayout = LayoutInflater.from(context)
            .inflate(R.layout.layout_schools_and_neighborhood, this, true)
        data_provided_by_footer_text = rootLayout?.findViewById(R.id.data_provided_by_footer_text)
        frame_schools_table = rootLayout?.findViewById(R.id.frame_schools_table)

    }

    /**
     * Builds the column header row. A new view is inflated on each call because a view can have
     * only one parent, and each section needs its own header row.
     */
    private fun getHeaderView(): View =
        LayoutInflater.from(context).inflate(
            R.layout.schools_and_neignborhood_header_item, this,
            false
        ).apply {
            val ratingHeaderTv = this.findViewById<TextView>(R.id.rating_header_tv)
            val schoolTv = this.findViewById<TextView>(R.id.school_tv)
            val gradesTv = this.findViewById<TextView>(R.id.grades_tv)
            val distanceTv = this.findViewById<TextView>(R.id.distance_tv)

            ratingHeaderTv.text = this@SchoolsAndNeighborhoodSectionView.resources.getString(R.string.rating)
            schoolTv.text = this@SchoolsAndNeighborhoodSectionView.resources.getString(R.string.school_name)
            gradesTv.text = this@SchoolsAndNeighborhoodSectionView.resources.getString(R.string.grades)
            distanceTv.text = this@SchoolsAndNeighborhoodSectionView.resources.getString(R.string.distance)
            this.setBackgroundColor(this@SchoolsAndNeighborhoodSectionView.resources.getColor(R.color.white1))
        }

    /**
     * Inserts baseURL into the disclaimer string's format placeholder and parses the result as
     * HTML. LinkMovementMethod then makes the link spans from that HTML respond to taps.
     */
    private fun setFooterText(baseURL: String) {
        val st: String = context.getString(R.string.data_provided_by_disclaimer)
        val text = st.format(baseURL)
        data_provided_by_footer_text?.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)

        data_provided_by_footer_text!!.apply {
            Utility.stripUnderlines(this)
            this.movementMethod = LinkMovementMethod.getInstance()

        }
    }

    /**
     * Inflates one table row for a school. index is the row's position within its own section and
     * only decides the striping.
     */
    fun createSchoolItem(index: Int, schoolsAndNeighborData: SchoolsAndNeighborData): View =
        LayoutInflater.from(context)
            .inflate(R.layout.schools_and_neignborhood_item, this, false).apply {
                val ratingTv = this.findViewById<TextView>(R.id.rating_tv)
                val schoolTv = this.findViewById<TextView>(R.id.school_tv)
                val gradesTv = this.findViewById<TextView>(R.id.grades_tv)
                val distanceTv = this.findViewById<TextView>(R.id.distance_tv)
                val constrain_layout_item: ConstraintLayout = this.findViewById(R.id.internel_container)
                val rating = schoolsAndNeighborData.rating
                // Picks the rating badge by range: null gives grey, below 4 gives red, below 8
                // gives green, and 8 or more gives the max green. So 3 is red, 7 is green and 8 is
                // max green.
                val ratingBackground = when {
                    rating == null -> ResourcesCompat.getDrawable(
                        this@SchoolsAndNeighborhoodSectionView.resources,
                        R.drawable.grey_bg_rating,
                        null
                    )
                    rating < 4 -> ResourcesCompat.getDrawable(
                        this@SchoolsAndNeighborhoodSectionView.resources,
                        R.drawable.red_bg_rating,
                        null
                    )
                    rating < 8 -> ResourcesCompat.getDrawable(
                        this@SchoolsAndNeighborhoodSectionView.resources,
                        R.drawable.green_bg_rating,
                        null
                    )
                    else -> ResourcesCompat.getDrawable(
                        this@SchoolsAndNeighborhoodSectionView.resources,
                        R.drawable.green_max_bg_rating,
                        null
                    )
                }
                ratingTv.background = ratingBackground
                // A missing rating shows the text NR on the grey badge.
                ratingTv.text = (schoolsAndNeighborData.rating ?: "NR").toString()
                schoolTv.text = schoolsAndNeighborData.name
                gradesTv.text = schoolsAndNeighborData.grade
                // The pattern #0.## keeps at least one integer digit and at most two decimals, so
                // 2.456 becomes 2.46 mi, 3.0 becomes 3 mi and 0.5 becomes 0.5 mi.
                val dec = DecimalFormat("#0.##")
                distanceTv.text = dec.format(schoolsAndNeighborData.distance) + " mi"

                // Odd indexes get the white1 background, which stripes the second, fourth and
                // later rows. Because index restarts at 0 in each section, both sections begin
                // with an unstriped row.
                if (index % 2 != 0) {
                    constrain_layout_item.setBackgroundColor(
                        this@SchoolsAndNeighborhoodSectionView.resources.getColor(R.color.white1)
                    )
                }
            }

    /**
     * Builds a blank spacer. margin is a height in pixels, and the zero width comes from this
     * class's LinearLayout params.
     */
    fun createMarginView(margin: Int): View =
        LayoutInflater.from(context).inflate(
            R.layout.margin_item, this,
            false
        ).apply {
            val marginView = this.findViewById<View>(R.id.margin_view)
            marginView.layoutParams =
                LayoutParams(0, margin)
            this.setBackgroundColor(this@SchoolsAndNeighborhoodSectionView.resources.getColor(R.color.white))

        }

    fun createSectionHeader(title: String): View =
        LayoutInflater.from(context).inflate(
            R.layout.schools_and_neignborhood_header, this,
            false
        ).apply {
            val titleTextView = this.findViewById<TextView>(R.id.school_tv)
            titleTextView.text = title
            this.setBackgroundColor(this@SchoolsAndNeighborhoodSectionView.resources.getColor(R.color.white1))
        }

    /**
     * Only the schools list of the response is used, and the footer is set after the table on
     * every call.
     */
    fun setDetails(schoolsAndNeighborResponse: SchoolsAndNeighborResponse) {
        val list = schoolsAndNeighborResponse.schools
        setTableView(list)
        setFooterText("https://www.greatschools.org")
    }

    fun setTableView(items: List<SchoolsAndNeighborData>?) {
        // Clearing first keeps repeated calls from stacking several tables in the frame.
        frame_schools_table?.removeAllViews()
        frame_schools_table?.apply {
            val layout = LinearLayout(this@SchoolsAndNeighborhoodSectionView.context)
            layout.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layout.orientation = LinearLayout.VERTICAL

            // Types must match exactly, so a school whose type is neither value appears in no
            // section. With null items both lists are null, and both sections still show their
            // headers with no rows; the same happens for empty lists.
            val publicList = items?.filter { it.type == "public" }
            val privateList = items?.filter { it.type == "private" }

            var sectionTitle = layout.resources.getString(R.string.public_schools)
            layout.addView(createSectionHeader(sectionTitle))
            layout.addView(
                createMarginView(layout.resources.getDimensionPixelSize(R.dimen._4sdp)),
            )
            layout.addView(getHeaderView())
            publicList?.forEachIndexed { index, schoolsAndNeighborData ->
                layout.addView(
                    createSchoolItem(index, schoolsAndNeighborData)
                )
            }

            sectionTitle = layout.resources.getString(R.string.private_schools)
            layout.addView(createSectionHeader(sectionTitle))
            layout.addView(
                createMarginView(layout.resources.getDimensionPixelSize(R.dimen._4sdp))
            )
            layout.addView(getHeaderView())
            privateList?.forEachIndexed { index, schoolsAndNeighborData ->
                layout.addView(
                    createSchoolItem(index, schoolsAndNeighborData)
                )
            }
            // The inner layout is added only after all its rows are built, so the frame receives
            // the finished table in one step.
            this.addView(layout)
        }
    }

    companion object
}
