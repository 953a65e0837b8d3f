/*
 * Supplies one module-internal string constant that tags the first-look program dialog.
 */
package com.rentalia.ui.searchresult.ui.fragment

internal const val FIRST_LOOK_PROGRAM_DIALOG_TAG = "FIRST_LOOK_PROGRAM_DIALOG_TAG"
