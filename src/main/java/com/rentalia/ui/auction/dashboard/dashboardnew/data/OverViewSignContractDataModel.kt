/*
 * Holds a contract entry's name, description lines and expanded state.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.data

import java.util.ArrayList

class OverViewSignContractDataModel(
        val name: String = "",
        val description: ArrayList<String>,
        var expand: Boolean = false)
