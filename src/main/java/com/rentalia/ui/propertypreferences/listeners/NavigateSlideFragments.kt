/*
 * Declares one callback through which implementers receive an updated
 * PropertyPreferenceResponseModel as a single argument.
 */
package com.rentalia.ui.propertypreferences.listeners

import com.ixmemex.xomeservices.models.red.propertypreferencemodels.PropertyPreferenceResponseModel

interface NavigateSlideFragments {

    fun onUpdateResponseData(propertyPreferenceResponseModel: PropertyPreferenceResponseModel)
}
