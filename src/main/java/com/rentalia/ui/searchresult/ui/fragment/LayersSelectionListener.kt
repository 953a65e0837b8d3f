/*
 * Passes the options picked in the layers dialog to SearchResultMapFragment.setCurrentMapOptions;
 * a null selection throws at the non-null assertion before anything is applied.
 */
package com.rentalia.ui.searchresult.ui.fragment

import com.rentalia.ui.map.LayersFragmentDlg
import com.rentalia.ui.map.MapOptions

class LayersSelectionListener(val fragment: SearchResultMapFragment): LayersFragmentDlg.LayerOptionsSelectedListener {

    override fun onLayerOptionsSelected(options: MapOptions?) {
        fragment.setCurrentMapOptions(options!!)
    }

}
