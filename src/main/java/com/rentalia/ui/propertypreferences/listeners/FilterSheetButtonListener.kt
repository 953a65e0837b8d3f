package com.rentalia.ui.propertypreferences.listeners

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rentalia.databinding.BottomSheetDialogGenericBinding
import com.rentalia.ui.auction.dashboard.dashboardnew.data.SRPFilterState
import com.rentalia.ui.propertypreferences.ui.fragments.PropertyPreferenceFragment
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.GroupCriteria
import com.ixmemex.xomeservices.models.red.searchresultcardlistmodel.cardmodel.CardListPostDataModel.PropertyType
import kotlin.jvm.internal.Ref

/**
 * Done and Cancel of the property-preferences filter sheet (kind 3). Done keeps the toggled
 * selection in the fragment and shows it in the asset-type and property-type fields; both close
 * the sheet.
 */
class FilterSheetButtonListener(
    private val kind: Int,
    private val bindingHolder: Ref.ObjectRef<BottomSheetDialogGenericBinding>,
    private val fragment: PropertyPreferenceFragment,
    private val filterStateHolder: Ref.ObjectRef<SRPFilterState>,
    private val dialog: BottomSheetDialog?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (view != null && view === bindingHolder.element?.bottomSheetDone) {
            val state = filterStateHolder.element
            fragment.srpFilterState = state
            fragment.binding?.assetTypeTVPref?.text =
                GroupCriteria.values().filter { state.assetTypeSet.contains(it.assetType) }
                    .joinToString(",") { it.assetType }
            fragment.binding?.propertyTypeTVPref?.text =
                PropertyType.values().filter { state.propertyTypeSet.contains(it.propertyType) }
                    .joinToString(",") { it.propertyType }
        }
        dialog?.dismiss()
    }
}
