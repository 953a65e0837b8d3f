package com.rentalia.ui.auction.dashboard.dashboardnew.fragments

/**
 * Key string for the SRP filter state. Its value matches the constant's name.
 */
const val SRP_FILTER_STATE="SRP_FILTER_STATE"
