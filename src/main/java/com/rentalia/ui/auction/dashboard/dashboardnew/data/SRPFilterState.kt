/*
 * Keeps the search-results filter selections as string sets, a nested MoreFilter of ranges and
 * bed/bath choices, and R.id radio-button ids recording which option is checked. Setting beds or
 * baths also refreshes its matching id through getBedId or getBathId, so the text and the id stay
 * aligned. clone copies the whole tree through a Gson JSON round trip.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.data

import com.google.gson.Gson
import com.rentalia.R

import java.io.Serializable
import java.util.HashSet

class SRPFilterState : Serializable {
    var assetTypeSet = HashSet<String>()
    var propertyTypeSet = HashSet<String>()
    var auctionStatusSet = HashSet<String>()
    var featuredSet = HashSet<String>()
    var moreFilter = MoreFilter()
    var selectedSaveOrUpdateID = R.id.wantToUpdateRadioBtn
    var residentialSet = HashSet<String>()

    fun clone(): SRPFilterState {
        // Gson reads and writes fields directly, so the copy gets new sets and nested objects and
        // keeps selectedBedsID and selectedBathsID as stored, without running the setters.
        val srpFilterStateInJson = Gson().toJson(this, SRPFilterState::class.java)
        return Gson().fromJson(srpFilterStateInJson, SRPFilterState::class.java)
    }

    var reserveReductionID = R.id.day_any
    var reserveReduction = String()

    class MoreFilter : Serializable {
        var isVacant: Boolean = false
        var isOccupied: Boolean = false
        var isReportVacant: Boolean = false
        var beds: String = ""
            set(value) {
                this.selectedBedsID = value.getBedId()
                field = value
            }
        var baths: String = ""
            set(value) {
                this.selectedBathsID = value.getBathId()
                field = value
            }

        var priceRange = MinMax("", "")
        var sqFtRange = MinMax("", "")
        var lotRange = LotSizeMinMax(LotRange(0, ""), LotRange(0, ""))

        var yearRange = MinMax("", "")

        var selectedBedsID = R.id.bed_any

        var selectedBathsID = R.id.baths_any

        val isValidBedSelection get() = R.id.bed_any != selectedBedsID

        val isValidBathSelection get() = R.id.baths_any != selectedBathsID

        data class LotRange(val position: Int, val value: String) : Serializable

        class LotSizeMinMax(
            var lotRangeMin: LotRange, var lotRangeMax: LotRange
        ) : Serializable {
            /**
             * Position 0 marks the unselected option at either end, and the value text is not
             * checked.
             */
            val isFilterApplied: Boolean
                get() = lotRangeMin.position != 0 || lotRangeMax.position != 0
        }
    }
}
