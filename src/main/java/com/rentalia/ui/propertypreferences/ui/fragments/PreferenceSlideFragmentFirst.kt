package com.rentalia.ui.propertypreferences.ui.fragments
