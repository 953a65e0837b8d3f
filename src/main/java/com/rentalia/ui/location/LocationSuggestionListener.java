/*
 * Callbacks through which the location dialog and its list report the chosen location, its
 * search-type code and the residential flag.
 */
package com.rentalia.ui.location;

import com.ixmemex.xomeservices.models.web.NamedLocation;

public interface LocationSuggestionListener {

    void onCommercialSelected(boolean isResidential);

    void onCurrentLocationSelected();

    void onLocationCriteriaSelected(NamedLocation location, int searchType, boolean isResidential);

}
