/*
 * Holds the paging, sort, date-range and status filters for an event search, and is serializable
 * and cloneable so a copy can be kept. newInstance builds the default query. setEventSortType
 * fills both sort fields from a single EventSortType. equals and hashCode compare criteria by
 * value.
 */
package com.ixmemex.xomeservices.models.red

import com.ixmemex.xomeservices.api.Red
import java.io.Serializable

data class EventSearchCriteria(
    var limit: Int = 0,
    var offset: Int = 0,
    var sortValue: String? = null,
    var sortOrder: String? = null,
    var auctionType: String? = null,
    var fieldToApplyDateRange: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var status: String? = null,
    var showAssetCount: String? = null,
    ) : Serializable, Cloneable {

    companion object {
        @JvmStatic
        fun newInstance(): EventSearchCriteria {
            return EventSearchCriteria().apply {
                limit = Red.AUCTION_CALENDAR_EVENT_PAGE_LIMIT
                setEventSortType(EventSortType.ENDING_SOON)
                showAssetCount = "true"
                offset = 0
                status = "PUBLISHED"
            }
        }
    }

    /**
     * Shallow copy through Object.clone. Every field is an Int or a String, so reassigning a field
     * on the copy leaves the source unchanged.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match before any field is compared.
        if (javaClass != other?.javaClass) return false

        other as EventSearchCriteria

        if (limit != other.limit) return false
        if (offset != other.offset) return false
        if (sortValue != other.sortValue) return false
        if (sortOrder != other.sortOrder) return false
        if (auctionType != other.auctionType) return false
        if (fieldToApplyDateRange != other.fieldToApplyDateRange) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (status != other.status) return false
        if (showAssetCount != other.showAssetCount) return false
        return true
    }

    override fun hashCode(): Int {
        // status is not folded into the hash, so criteria that differ only in status share a hash,
        // which equals still tells apart.
        var result = limit
        result = 31 * result + offset
        result = 31 * result + (sortValue?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        result = 31 * result + (auctionType?.hashCode() ?: 0)
        result = 31 * result + (fieldToApplyDateRange?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (showAssetCount?.hashCode() ?: 0)
        return result
    }

    /**
     * Sets sortValue and sortOrder together so they stay a matching pair.
     */
    fun setEventSortType(eventSortType: EventSortType) {
        sortValue = eventSortType.sortBy
        sortOrder = eventSortType.sortType
    }
}
