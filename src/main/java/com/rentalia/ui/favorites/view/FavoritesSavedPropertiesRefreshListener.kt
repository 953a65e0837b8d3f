/*
 * Refreshes saved properties by asking the favorites view model to fetch the favorite properties
 * again.
 */
package com.rentalia.ui.favorites.view

class FavoritesSavedPropertiesRefreshListener(private val activity: FavoritesActivity) :
    FavoritesActivity.SavedPropertiesRefreshListener {
    override fun refreshSavedProperties() {
        activity.favoritesViewModel.fetchFavoriteProperties()
    }
}
