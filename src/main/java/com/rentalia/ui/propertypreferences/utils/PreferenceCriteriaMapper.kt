package com.rentalia.ui.propertypreferences.utils

import android.content.Context
import com.rentalia.R
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState

/**
 * Toggles the option at a row of the property-preference filter sheet. Rows follow the
 * property_type_array / asset_type_array resources; the returned state is a copy.
 */
class PreferenceCriteriaMapper(private val context: Context) {

    fun togglePropertyType(position: Int, srpFilterState: SRPFilterState): SRPFilterState {
        val state = srpFilterState.clone()
        toggle(state.propertyTypeSet, context.resources.getStringArray(R.array.property_type_array)[position])
        return state
    }

    fun toggleAssetType(position: Int, srpFilterState: SRPFilterState): SRPFilterState {
        val state = srpFilterState.clone()
        toggle(state.assetTypeSet, context.resources.getStringArray(R.array.asset_type_array)[position])
        return state
    }

    private fun toggle(set: HashSet<String>, value: String) {
        if (!set.remove(value)) set.add(value)
    }
}
