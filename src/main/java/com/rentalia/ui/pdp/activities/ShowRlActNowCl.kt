/*
 * Makes the rlActNowCl view visible; a null binding or view is skipped silently.
 */
package com.rentalia.ui.pdp.activities

import android.view.View

suspend fun NewListingDetailFragment.showRlActNowCl() {
    binding?.rlActNowCl?.visibility = View.VISIBLE
}
