/*
 * Builds the dashboard's short list of saved searches, showing for each one its name and a
 * one-line summary of its search criteria. onCreateViewHolder inflates a row and MyViewHolder
 * finds its two text views once. onBindViewHolder then checks the row's criteria field by field in
 * a fixed order, adds a fragment for each one that is set, and renders the joined string as HTML
 * so that <strong> labels show bold. Prices go through abbreviateNumber in the companion object,
 * which turns raw amounts into short K/M/B strings. The row count is capped at four, which keeps
 * every bound position inside the list.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.adapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rentalia.R
import com.ixmemex.xomeservices.models.ListingSearchGroup
import com.ixmemex.xomeservices.models.red.SearchCriteria
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.SearchLocation

import kotlin.math.roundToLong
import unnamed.AdapterItemClickListener

/**
 * Reassigning listingSearchGroupList does not redraw rows by itself; RecyclerView only rebinds
 * after one of the adapter's notify calls.
 */
class DashBoardSavedSearchesAdapter(
    var listingSearchGroupList: List<ListingSearchGroup>,
    var mContext: Context? = null
) : RecyclerView.Adapter<DashBoardSavedSearchesAdapter.MyViewHolder>() {

    var searchCriteria: SearchCriteria? = null


    // Shows at most four saved searches; any other size yields four rows.
    override fun getItemCount(): Int {
        // This is the same as min(size, 4), so onBindViewHolder only ever gets positions 0 to 3
        // and later searches are never bound.
        return when (listingSearchGroupList.size) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> 4
        }
    }

    /**
     * Turns each outer entry into a one-element list whose SearchLocation holds the name, type and
     * value of that entry's first map, with false as the last argument. Later maps in an entry are
     * ignored, and a null array gives an empty list.
     */
    fun getLocations(locations: Array<Array<Map<String, String>?>?>?): ArrayList<ArrayList<SearchLocation>>? {
        val output = ArrayList<ArrayList<SearchLocation>>()
        if (locations != null) {
            for (location in locations) {
                val innerArray = ArrayList<SearchLocation>()
                innerArray.add(
                    SearchLocation(
                        location!![0]!!["name"]!!,
                        location!![0]!!["type"]!!,
                        location!![0]!!["value"]!!,
                        false
                    )
                )
                output.add(innerArray)
            }
        }
        return output
    }

    /**
     * Holds the two text views of one inflated row, so binding sets text without searching the
     * view tree again.
     */
    class MyViewHolder( itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mTitle: TextView
        var mDescription: TextView


        init {
             // The casts throw if dashboard_search_lout has no TextView with these ids.
             mTitle = itemView.findViewById<View>(R.id.txt_search_name) as TextView
             mDescription = itemView.findViewById<View>(R.id.viewMore) as TextView
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MyViewHolder {
        // Inflating with the parent but attachToRoot false applies the parent's layout params
        // while leaving RecyclerView to attach the row itself.
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.dashboard_search_lout, parent, false
        )
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder, position: Int
    ) {
        // The position is always below four and below the list size because of getItemCount.
        val listingSearchGroup = listingSearchGroupList[position]

        holder.mTitle.text = listingSearchGroup.name

        // Each fragment added below ends with ", " except the last, so the summary reads as one
        // comma-separated line.
        var searchCriteriaText=""

        // criteria is dereferenced with !!, so every saved search must carry criteria. Only
        // groupCriteria is optional here.
        if(listingSearchGroupList.get(position).criteria!!.groupCriteria!=null) {
            // Each group entry's value is tested on its own with substring checks. One value can
            // add several labels, and two matching entries add the same label twice.
            for (i in 0..<listingSearchGroupList.get(position).criteria!!.groupCriteria!!.size) {

                if ((listingSearchGroup!!.criteria != null) && (listingSearchGroupList.get(position).criteria!!.groupCriteria!!.get(
                        i
                    ).value!!.contains("1,3913,3917"))
                ) {
                    searchCriteriaText = searchCriteriaText + "Bank Owned, "
                }

                if ((listingSearchGroup!!.criteria != null) && (listingSearchGroupList.get(position).criteria!!.groupCriteria!!.get(
                        i
                    ).value!!.contains("1,3914"))
                ) {
                    searchCriteriaText = searchCriteriaText + "Short Sale, "
                }

                if ((listingSearchGroup!!.criteria != null) && (listingSearchGroupList.get(position).criteria!!.groupCriteria!!.get(
                        i
                    ).value!!.contains("1,3915"))
                ) {
                    searchCriteriaText = searchCriteriaText + "FCLT, "
                }

                if ((listingSearchGroup!!.criteria != null) && (listingSearchGroupList.get(position).criteria!!.groupCriteria!!.get(
                        i
                    ).value!!.contains("1,3916"))
                ) {
                    searchCriteriaText = searchCriteriaText + "2nd Chance Foreclosure, "
                }
                if ((listingSearchGroup!!.criteria != null) && (listingSearchGroupList.get(position).criteria!!.groupCriteria!!.get(
                        i
                    ).value!!.contains("1,3923,1,3922"))
                ) {
                    searchCriteriaText = searchCriteriaText + "Non-Bank Owned, "
                }
            }
        }

        // Only listingTypeId values 1, 2 and 3 add a label; any other value or null adds nothing.
        if (listingSearchGroup!!.criteria!!.listingTypeId != null && listingSearchGroup!!.criteria!!.listingTypeId == 1) {
            searchCriteriaText=searchCriteriaText + "Residential, "
        }
        if (listingSearchGroup!!.criteria!!.listingTypeId != null && listingSearchGroup!!.criteria!!.listingTypeId == 2) {
            searchCriteriaText=searchCriteriaText + "Commercial, "
        }
        if (listingSearchGroup!!.criteria!!.listingTypeId != null && listingSearchGroup!!.criteria!!.listingTypeId == 3) {
            searchCriteriaText=searchCriteriaText + "Land, "
        }

        // status is tested as a string with substring checks, so several labels can come from one
        // status. Active needs the full run "1,6,10,11" to appear.
        if (listingSearchGroup!!.criteria!!.status != null && listingSearchGroup!!.criteria!!.status!!.contains(
                "1,6,10,11"
            )
        ) {
            searchCriteriaText=searchCriteriaText + "Active, "
        }
        if (listingSearchGroup!!.criteria!!.status != null && listingSearchGroup!!.criteria!!.status!!.contains(
                "5"
            )
        ) {
            searchCriteriaText=searchCriteriaText + "Pending, "
        }
        // Sold accepts a 2 at the start, in the middle or at the end of the comma list. For
        // example "2,5" gives "Sold, " here and "Pending, " above.
        if (listingSearchGroup!!.criteria!!.status != null && (listingSearchGroup!!.criteria!!.status!!.contains(
                ",2,"
            ) || listingSearchGroup!!.criteria!!.status!!.contains(",2") || listingSearchGroup!!.criteria!!.status!!.startsWith(
                "2")
            )
        ) {
            searchCriteriaText=searchCriteriaText + "Sold, "
        }
        if (listingSearchGroup!!.criteria!!.status != null && listingSearchGroup!!.criteria!!.status!!.contains(
                "13"
            )
        ) {
            searchCriteriaText=searchCriteriaText + "Auction Ended, "
        }

        if (listingSearchGroup!!.criteria!!.status != null && listingSearchGroup!!.criteria!!.status!!.contains(
                "12"
            )
        ) {
            searchCriteriaText=searchCriteriaText + "Coming Soon, "
        }

        // Each fixed key is searched for in propertyTypeIds as a substring, and every key found
        // adds its own label, so several property types can be listed.
        if (listingSearchGroup!!.criteria!!.propertyTypeIds != null && listingSearchGroup!!.criteria!!.propertyTypeIds!!.contains(
                "0x000000000000000000000002"
            )
        ) {
            searchCriteriaText=searchCriteriaText + "Single Family, "
        }
        if (listingSearchGroup!!.criteria!!.propertyTypeIds != null && listingSearchGroup!!.criteria!!.propertyTypeIds!!.contains(
                "0x000000000000000000000004"
            )
        ) {
            searchCriteriaText=searchCriteriaText + "Condo, "
        }
        if (listingSearchGroup!!.criteria!!.propertyTypeIds != null && listingSearchGroup!!.criteria!!.propertyTypeIds!!.contains(
                "0x000000000000000000080000"
            )
        ) {
            searchCriteriaText=searchCriteriaText + "Mobile Home, "
        }
        if (listingSearchGroup!!.criteria!!.propertyTypeIds != null && listingSearchGroup!!.criteria!!.propertyTypeIds!!.contains(
                "0x000000000000000080000000"
            )
        ) {
            searchCriteriaText=searchCriteriaText + "Multi-Family, "
        }
        if (listingSearchGroup!!.criteria!!.propertyTypeIds != null && listingSearchGroup!!.criteria!!.propertyTypeIds!!.contains(
                "0x000000000000000000100000"
            )
        ) {
            searchCriteriaText=searchCriteriaText + "Duplex, "
        }
        if (listingSearchGroup!!.criteria!!.propertyTypeIds != null && listingSearchGroup!!.criteria!!.propertyTypeIds!!.contains(
                "0x000000000000000010000000"
            )
        ) {
            searchCriteriaText=searchCriteriaText + "Other, "
        }

        // For example, minPrice 150000 and maxPrice 300000 give "$150K - $300K, ".
        if (listingSearchGroup!!.criteria!!.minPrice != null && listingSearchGroup!!.criteria!!.minPrice != 0) {
            // A non-zero minimum leads the price range, shortened by abbreviateNumber.
            searchCriteriaText += "$" + abbreviateNumber(listingSearchGroup!!.criteria!!.minPrice!!.toDouble())

            // Any non-null maximum is appended, including zero, so minPrice 150000 with maxPrice 0
            // gives "$150K - $0, ".
            if (listingSearchGroup!!.criteria!!.maxPrice != null) {
                searchCriteriaText=searchCriteriaText + " - $"
                searchCriteriaText += abbreviateNumber(listingSearchGroup!!.criteria!!.maxPrice!!.toDouble())

            }

            searchCriteriaText=searchCriteriaText + ", "
        } else if (listingSearchGroup!!.criteria!!.maxPrice != null && (listingSearchGroup!!.criteria!!.minPrice == null || (listingSearchGroup!!.criteria!!.minPrice == 0))) {

            // A null or zero minimum with a maximum shows the maximum alone.
            searchCriteriaText += "$" + abbreviateNumber(listingSearchGroup!!.criteria!!.maxPrice!!.toDouble())
            searchCriteriaText=searchCriteriaText + ", "
        }else{
            // With no price limits set, the bold label marks the price as unrestricted; fromHtml
            // later renders the <strong> tag.
            searchCriteriaText=searchCriteriaText + "<strong>Price:</strong> Any, "
        }

        // A minimum of 3 gives "3+Bd, "; null or zero prints the bold "Any" label.
        if (listingSearchGroup!!.criteria!!.minBedrooms != null && listingSearchGroup!!.criteria!!.minBedrooms != 0) {
            searchCriteriaText = searchCriteriaText + listingSearchGroup!!.criteria!!.minBedrooms + "+Bd" + ", "
        } else {
            searchCriteriaText = searchCriteriaText + "<strong>Bed:</strong> Any, "
        }

        // Works like bedrooms, so 2 gives "2+Ba, ".
        if (listingSearchGroup!!.criteria!!.minBaths != null && listingSearchGroup!!.criteria!!.minBaths != 0) {
            searchCriteriaText = searchCriteriaText + listingSearchGroup!!.criteria!!.minBaths + "+Ba" + ", "
        } else {
            searchCriteriaText = searchCriteriaText + "<strong>Bath:</strong> Any, "
        }

        // Min 1000 and max 2000 give "Sqft: 1000 Sqft-2000 Sqft, ". A min with a null or zero max
        // gives the single value. With neither set, nothing is added.
        if (listingSearchGroup!!.criteria!!.minSquareFootage != null && listingSearchGroup!!.criteria!!.minSquareFootage != 0) {
            searchCriteriaText=searchCriteriaText + "<strong>Sqft:</strong> "
            searchCriteriaText = searchCriteriaText + listingSearchGroup!!.criteria!!.minSquareFootage + " Sqft"
            if (listingSearchGroup!!.criteria!!.maxSquareFootage != null && listingSearchGroup!!.criteria!!.maxSquareFootage != 0) {
                searchCriteriaText = searchCriteriaText + "-" + listingSearchGroup!!.criteria!!.maxSquareFootage + " Sqft" + ", "
            } else {
                searchCriteriaText = searchCriteriaText + ", "
            }
        } else if (listingSearchGroup!!.criteria!!.maxSquareFootage != null && (listingSearchGroup!!.criteria!!.maxSquareFootage != 0)) {
             searchCriteriaText=searchCriteriaText + "<strong>Sqft:</strong>"
            searchCriteriaText = searchCriteriaText + listingSearchGroup!!.criteria!!.maxSquareFootage + " Sqft" + ", "
        }

        // Same shape as square footage, so min 1 and max 5 give "Lot Size: 1 Acres-5 Acres, ".
        if ((listingSearchGroup!!.criteria!!.minAcreage != null) && (listingSearchGroup!!.criteria!!.minAcreage != 0)) {
            searchCriteriaText=searchCriteriaText + "<strong>Lot Size:</strong> "
            searchCriteriaText = searchCriteriaText + listingSearchGroup!!.criteria!!.minAcreage + " Acres"

            if (listingSearchGroup!!.criteria!!.maxAcreage != null && listingSearchGroup!!.criteria!!.maxAcreage != 0) {
                searchCriteriaText = searchCriteriaText + "-" + listingSearchGroup!!.criteria!!.maxAcreage + " Acres" + ", "
            } else {
                searchCriteriaText = searchCriteriaText + ", "
            }
        } else if ((listingSearchGroup!!.criteria!!.maxAcreage != null) && (listingSearchGroup!!.criteria!!.maxAcreage != 0)) {
            searchCriteriaText=searchCriteriaText + "<strong>Lot Size:</strong> "
            searchCriteriaText = searchCriteriaText + listingSearchGroup!!.criteria!!.maxAcreage + " Acres" + ", "
        }

        // Only 0, 1 and 2 add text; a null or other occupancy value is left out of the summary.
        if (listingSearchGroup!!.criteria!!.occupancyStatus != null && listingSearchGroup!!.criteria!!.occupancyStatus == 0) {
            searchCriteriaText=searchCriteriaText + "<strong>Occupancy:</strong> Any, "
        } else if (listingSearchGroup!!.criteria!!.occupancyStatus != null && listingSearchGroup!!.criteria!!.occupancyStatus == 1) {
            searchCriteriaText=searchCriteriaText + "Occupied, "
        } else if (listingSearchGroup!!.criteria!!.occupancyStatus != null && listingSearchGroup!!.criteria!!.occupancyStatus == 2) {
            searchCriteriaText=searchCriteriaText + "Vacant, "
        }

        // A null flag counts as off, the same as false; this holds for every Boolean flag below.
        if (listingSearchGroup!!.criteria!!.showFinanceable != null && listingSearchGroup!!.criteria!!.showFinanceable!!) {
            searchCriteriaText=searchCriteriaText + "Eligible for Financing, "
        }

        // Years print as they are with no label, so min 1990 with max 2010 gives "1990-2010, ",
        // and min 1990 with a null max gives "1990, ".
        if (listingSearchGroup!!.criteria!!.minYearBuilt != null && listingSearchGroup!!.criteria!!.minYearBuilt != 0) {
            searchCriteriaText += listingSearchGroup!!.criteria!!.minYearBuilt
            if (listingSearchGroup!!.criteria!!.maxYearBuilt != null) {
                if (listingSearchGroup!!.criteria!!.maxYearBuilt != null) {
                    searchCriteriaText = "$searchCriteriaText-${listingSearchGroup!!.criteria!!.maxYearBuilt}"
                }
            }
            searchCriteriaText=searchCriteriaText + ", "
        } else if (listingSearchGroup!!.criteria!!.maxYearBuilt != null && listingSearchGroup!!.criteria!!.maxYearBuilt != 0) {
            searchCriteriaText += listingSearchGroup!!.criteria!!.maxYearBuilt
            searchCriteriaText=searchCriteriaText + ", "
        }

        // Any non-null keyword, even an empty one, adds the label. The text goes into the string
        // before HTML parsing.
        if (listingSearchGroup!!.criteria!!.publicRemarks != null) {
            searchCriteriaText=searchCriteriaText + "<strong>Key Word:</strong> "
            searchCriteriaText += listingSearchGroup!!.criteria!!.publicRemarks
            searchCriteriaText=searchCriteriaText + ", "
        }

        // Each of these three flags adds its fixed phrase only when it is non-null and true.
        if (listingSearchGroup!!.criteria!!.showPreAuctionOffers != null && listingSearchGroup!!.criteria!!.showPreAuctionOffers!!) {
            searchCriteriaText=searchCriteriaText + "Pre Auction Offer, "
        }

        if (listingSearchGroup!!.criteria!!.showNoBuyersPremium != null && listingSearchGroup!!.criteria!!.showNoBuyersPremium!!) {
            searchCriteriaText=searchCriteriaText + "No Buyers Premium, "
        }

        if (listingSearchGroup!!.criteria!!.showReserve != null && listingSearchGroup!!.criteria!!.showReserve!!) {
            searchCriteriaText=searchCriteriaText + "Reserves Disclosed, "
        }

        // Only day counts 0, 1, 3, 5, 7, 14 and 30 add a value; any other count leaves just the
        // bold label.
        if ((listingSearchGroup!!.criteria!!.showReserveReductions != null) && listingSearchGroup!!.criteria!!.showReserveReductions!!) {
            searchCriteriaText=searchCriteriaText + "<strong>Reduced Reserves:</strong> "
            if (listingSearchGroup!!.criteria!!.reserveChangeDays != null && listingSearchGroup!!.criteria!!.reserveChangeDays == 0) {
                searchCriteriaText=searchCriteriaText + "Any, "
            } else if (listingSearchGroup!!.criteria!!.reserveChangeDays != null && listingSearchGroup!!.criteria!!.reserveChangeDays == 1) {
                searchCriteriaText=searchCriteriaText + "1 Day, "
            } else if (listingSearchGroup!!.criteria!!.reserveChangeDays != null && listingSearchGroup!!.criteria!!.reserveChangeDays == 3) {
                searchCriteriaText=searchCriteriaText + "3 Days, "
            } else if (listingSearchGroup!!.criteria!!.reserveChangeDays != null && listingSearchGroup!!.criteria!!.reserveChangeDays == 5) {
                searchCriteriaText=searchCriteriaText + "5 Days, "
            } else if (listingSearchGroup!!.criteria!!.reserveChangeDays != null && listingSearchGroup!!.criteria!!.reserveChangeDays == 7) {
                searchCriteriaText=searchCriteriaText + "1 Week, "
            } else if (listingSearchGroup!!.criteria!!.reserveChangeDays != null && listingSearchGroup!!.criteria!!.reserveChangeDays == 14) {
                searchCriteriaText=searchCriteriaText + "2 Weeks, "
            } else if (listingSearchGroup!!.criteria!!.reserveChangeDays != null && listingSearchGroup!!.criteria!!.reserveChangeDays == 30) {
                searchCriteriaText=searchCriteriaText + "1 Month, "
            }
        }

        // The buyers' premium range is shown only when showNoBuyersPremium is set and false. A min
        // and a max print as "Buyers Premium: min%-max%, ". A max alone prints one percentage.
        if (listingSearchGroup!!.criteria!!.showNoBuyersPremium != null) {
            if (!listingSearchGroup!!.criteria!!.showNoBuyersPremium!!) {
                if (listingSearchGroup!!.criteria!!.minBuyersPremiumPercent != null) {
                    searchCriteriaText=searchCriteriaText + "<strong>Buyers Premium:</strong> "
                   searchCriteriaText += listingSearchGroup!!.criteria!!.minBuyersPremiumPercent
                    searchCriteriaText += '%'
                    if (listingSearchGroup!!.criteria!!.maxBuyersPremiumPercent != null) {
                        searchCriteriaText=searchCriteriaText + "-"
                        searchCriteriaText += listingSearchGroup!!.criteria!!.maxBuyersPremiumPercent
                        searchCriteriaText += "%"
                    }
                    searchCriteriaText=searchCriteriaText + ", "
                } else if (listingSearchGroup!!.criteria!!.maxBuyersPremiumPercent != null) {

                    searchCriteriaText=searchCriteriaText + "<strong>Buyers Premium:</strong> "
                    searchCriteriaText += listingSearchGroup!!.criteria!!.maxBuyersPremiumPercent
                    searchCriteriaText += "%" + ", "
                }
            }
        }
        // Own It Now is added only when showBINListings is non-null and true.
        if (listingSearchGroup!!.criteria!!.showBINListings != null && listingSearchGroup!!.criteria!!.showBINListings!!) {
            searchCriteriaText=searchCriteriaText + "Own It Now, "
        }
        if (listingSearchGroup!!.criteria!!.expressClosingGuaranteed != null && listingSearchGroup!!.criteria!!.expressClosingGuaranteed!!) {
            // This is the only fragment with no trailing ", ", so a summary ending here has no
            // dangling comma.
            searchCriteriaText=searchCriteriaText + "Express Closing Program"
        }


        // Html.fromHtml turns the <strong> tags in the built string into bold spans.
        holder.mDescription.text = Html.fromHtml(searchCriteriaText)

        // Opens the search results for the saved search of this row.
        holder.itemView.rootView.setOnClickListener(AdapterItemClickListener(this, position, 0))
    }


    companion object {


        // Shortens a number with a K, M or B suffix, keeping one decimal place.
        fun abbreviateNumber(numToAbbr: Double): String {
            // Shadowing the parameter lets the value be divided in place while the loop runs.
            var numToAbbr = numToAbbr
            // tempD stays one division ahead of numToAbbr. The loop counts how many times the
            // amount can drop by 1000 and still stay at least 1, and that count picks the suffix.
            var tempD = numToAbbr
            var count = 0
            // The index into this list is the suffix for each power of 1000, with index 0 meaning
            // no suffix.
            val abrev_arr = ArrayList<String>()
            abrev_arr.add("")
            abrev_arr.add("K")
            abrev_arr.add("M")
            abrev_arr.add("B")
            // For 150000, tempD starts at 150. One pass sets count to 1, tempD to 0.15 and
            // numToAbbr to 150, so the result is "150K". A value below 1000 never enters the loop.
            tempD = tempD / 1000
            // The size check stops count at four at most, and only a count below four passes the
            // check after the loop.
            while (tempD >= 1 && count < abrev_arr.size) {
                count++
                tempD /= 1000
                numToAbbr /= 1000
            }
            // Multiplying by 10, rounding and dividing keeps one decimal. For example 1250000
            // reaches 1.25 after two passes, and 12.5 rounds to 13, giving 1.3 and "1.3M".
            val tempD2 = (numToAbbr * 10).roundToLong() / 10.0
            // Below 1000, count stays 0, so 950 returns "950" with no suffix.
            return if (count < abrev_arr.size) {
                // Whole values print without the decimal. At 100 or more, a fractional value drops
                // its decimal by rounding, so 123.5 becomes "124".
                if (tempD2 % 1 == 0.0) {
                    "" + tempD2.roundToLong().toString() + abrev_arr[count]
                } else if (tempD2 >= 100) {
                    "" + tempD2.roundToLong().toString() + abrev_arr[count]
                } else {
                    "" + tempD2.toString() + abrev_arr[count]
                }
            } else {

                "" + tempD
            }
        }


    }

}
