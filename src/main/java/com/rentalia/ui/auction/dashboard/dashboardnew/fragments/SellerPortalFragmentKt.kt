package com.rentalia.ui.auction.dashboard.dashboardnew.fragments
