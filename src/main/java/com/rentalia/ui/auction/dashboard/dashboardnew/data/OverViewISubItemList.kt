/*
 * Wraps one text line shown under an overview entry.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.data

class OverViewISubItemList(var subdataitem: String)
