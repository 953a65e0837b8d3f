/*
 * Callback that receives a tapped listing and its adapter position.
 */
package com.rentalia.ui.map;

import com.ixmemex.xomeservices.models.red.Listing;

public interface OnListingClickedListener {
    void onListingClicked(int position, Listing listing);
}
