package com.rentalia.ui.pdp.areaanalytics.fragment
