/*
 * A View click handler usable as a (View) -> Unit function that opens the "xomeBankruptcyUrl"
 * feature through the fragment's navigation callbacks.
 */
package com.rentalia.ui.pdp.activities

import android.view.View

internal class XomeBankruptcyLinkAction(private val fragment: NewListingDetailFragment) : Function1<View, Unit> {

    override fun invoke(v: View) {
        fragment.navigationCallbacks.navigateToFeature("xomeBankruptcyUrl")
    }
}
