/*
 * Pairs an overview key label with an integer image value.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.data

class OverViewKeyItem(var key: String, var image: Int)
