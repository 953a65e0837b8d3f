package com.rentalia.ui.propertypreferences.utils

import android.content.Context
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.updatemodel.UpdatePropertyPreferenceResponseModel
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.GroupCriteria
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PropertyType

/**
 * Builds the filter-sheet state from saved property preferences: the asset-type and listing-type
 * id strings become the labels the sheet shows (the reverse of PropertyPreferenceFragment's save).
 */
class PropertyPreferenceFilterMapper(private val context: Context) {

    fun FilterCriteriaUpdateFilterState(response: UpdatePropertyPreferenceResponseModel): SRPFilterState =
        filterState(response.assetTypeIds, response.listingTypeIds)

    fun FilterCriteriaAssetsPreferencFilterState(response: PropertyPreferenceResponseModel): SRPFilterState =
        filterState(response.assetTypeIds, response.listingTypeIds)

    private fun filterState(assetTypeIds: String?, listingTypeIds: String?): SRPFilterState {
        val state = SRPFilterState()
        val assetIds = assetTypeIds.orEmpty()
        for (type in GroupCriteria.values()) {
            if (assetIds.isNotEmpty() && assetIds.contains(type.assetTypeValue)) state.assetTypeSet.add(type.assetType)
        }
        val listingIds = listingTypeIds.orEmpty().split(",").map { it.trim() }
        for (type in PropertyType.values()) {
            if (listingIds.contains(type.propertyTypeValue.toString())) state.propertyTypeSet.add(type.propertyType)
        }
        return state
    }
}
