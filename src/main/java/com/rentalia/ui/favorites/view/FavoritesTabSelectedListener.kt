/*
 * Switches the favorites screen between three tabs: saved searches, saved properties and property
 * preferences. Each selection logs a metric event, sets the filter menu, hides progress, sets the
 * count header and create-search button, swaps the matching fragment into the container and loads
 * that tab's data. Every branch ends with updateNotificationRadio, so the notification state
 * follows the newly shown tab.
 */
package com.rentalia.ui.favorites.view

import android.view.View
import com.google.android.material.tabs.TabLayout
import com.rentalia.R
import com.rentalia.ui.favorites.AuctionSavedPropertiesFragment
import com.rentalia.ui.propertypreferences.ui.fragments.PropertyPreferenceFragment
import com.rentalia.ui.savedsearch.SavedSearchListFragment
import com.ixmemex.xomeservices.metrics.MetricEventLogger

class FavoritesTabSelectedListener(
    private val activity: FavoritesActivity
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        with(activity) {
            // A null tab, or a position outside 0 to 2, matches no branch, so nothing changes.
            when (tab?.position) {
                // Saved searches tab: the only tab that shows the create-search button, and it
                // leaves the toolbar title as it was.
                0 -> {
                    MetricEventLogger.googleEvent("saved_searches_tab_select")
                    showFilterMenu(false)
                    activityBinding?.progress?.visibility = View.GONE
                    activityBinding?.countHeader?.visibility = View.GONE
                    // The double-bang throws if the binding is null, whereas the safe calls on the
                    // lines above skip quietly in that case.
                    activityBinding?.btnCreateSearch!!.visibility = View.VISIBLE
                    // replace removes the fragment currently in the container and tags the new one
                    // with its class's simple name, so it can be found by that tag.
                    supportFragmentManager.beginTransaction()
                        .replace(
                            activityBinding?.favoritesContainer?.id!!,
                            savedSearchListFragment,
                            SavedSearchListFragment::class.java.simpleName
                        ).commit()
                    favoritesViewModel.fetchSavedSearchProperties()
                    updateNotificationRadio()
                }
                // Saved properties tab: the only tab that shows the filter menu and count header,
                // and its title comes from R.string.saved.
                1 -> {
                    MetricEventLogger.googleEvent("saved_favorites_tab_select")
                    updateToolbarTitle(
                        resources.getString(R.string.saved),
                        null
                    )

                    showFilterMenu(true)
                    activityBinding?.progress?.visibility = View.GONE
                    activityBinding?.countHeader?.visibility = View.VISIBLE
                    activityBinding?.btnCreateSearch!!.visibility = View.GONE
                    supportFragmentManager.beginTransaction()
                        .replace(
                            activityBinding?.favoritesContainer?.id!!,
                            auctionSavedPropertiesFragment,
                            AuctionSavedPropertiesFragment::class.java.simpleName
                        ).commit()
                    favoritesViewModel.fetchFavoriteProperties()
                    updateNotificationRadio()
                }
                // Property preferences tab: its data comes from the activity's callPropertyPrefApi
                // rather than from the view model.
                2 -> {
                    MetricEventLogger.googleEvent("saved_property_preference_tab_select")
                    updateToolbarTitle(
                        resources.getString(R.string.property_preferences),
                        null
                    )

                    showFilterMenu(false)
                    activityBinding?.progress?.visibility = View.GONE
                    activityBinding?.countHeader?.visibility = View.GONE
                    activityBinding?.btnCreateSearch!!.visibility = View.GONE
                    supportFragmentManager.beginTransaction()
                        .replace(
                            activityBinding?.favoritesContainer?.id!!,
                            propertyPrefererenceFragment,
                            PropertyPreferenceFragment::class.java.simpleName
                        ).commit()
                    callPropertyPrefApi()
                    updateNotificationRadio()
                }
            }
        }
    }

    /**
     * Reselecting or leaving a tab does nothing; only a new selection reloads.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
