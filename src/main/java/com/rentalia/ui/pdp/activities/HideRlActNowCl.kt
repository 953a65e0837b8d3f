/*
 * Hides the rlActNowCl view; a null binding or view is skipped silently.
 */
package com.rentalia.ui.pdp.activities

import android.view.View

suspend fun NewListingDetailFragment.hideRlActNowCl() {
    binding?.rlActNowCl?.visibility = View.GONE
}
