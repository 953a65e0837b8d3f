package com.rentalia.ui.propertypreferences.listeners

import android.view.View
import com.google.android.material.chip.Chip
import com.rentalia.ui.propertypreferences.ui.fragments.PreferenceSlideFragmentFirst
import com.rentalia.ui.propertypreferences.ui.fragments.PropertyPreferenceFragment
import com.ixmemex.xomeservices.models.red.propertypreferencemodels.Locations

/**
 * Close icon of a location chip: the location leaves the preferences and the chips are rebuilt.
 * Kind 7 is the wizard's first slide, 8 the property-preferences tab.
 */
class LocationChipCloseListener(
    private val fragment: Any,
    private val chip: Chip,
    private val kind: Int,
    private val location: Locations
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            7 -> (fragment as PreferenceSlideFragmentFirst).apply {
                propertyPreferenceResponseModel.locations =
                    propertyPreferenceResponseModel.locations.filter { it !== location }
                setupSearchBarChipGroup()
            }
            else -> (fragment as PropertyPreferenceFragment).apply {
                preferenceResponseModel?.let { model ->
                    model.locations = model.locations.filter { it !== location }
                }
                setupSearchBarChipGroup()
            }
        }
        chip.visibility = View.GONE
    }
}
