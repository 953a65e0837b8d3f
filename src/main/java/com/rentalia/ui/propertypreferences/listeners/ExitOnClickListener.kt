/*
 * Declares one no-argument callback that implementers run on an exit action.
 */
package com.rentalia.ui.propertypreferences.listeners

interface ExitOnClickListener {

    fun onClickExitListener()
}
