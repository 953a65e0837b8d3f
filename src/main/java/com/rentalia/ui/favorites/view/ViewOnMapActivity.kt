/*
 * Shows one map location on its own screen. onCreate reads the latitude and longitude extras, each
 * defaulting to 0.0 when absent, and synchronously places a ViewOnMapFragment for that point in
 * map_container.
 */
package com.rentalia.ui.favorites.view

import android.os.Bundle
import com.rentalia.R
import com.rentalia.annotations.ToolbarMixin
import com.rentalia.ui.SuperActivity

@ToolbarMixin(
    NavIcon = R.drawable.ic_close_white_24dp,
    TitleId = R.string.nav_view_on_map
)
class ViewOnMapActivity : SuperActivity() {

    companion object {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_on_map)

        val lat = intent.getDoubleExtra("latitude", 0.0)
        val lng = intent.getDoubleExtra("longitude", 0.0)

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.map_container, ViewOnMapFragment.newInstance(lat, lng))
            .commitNow()
    }

}
