/*
 * Dagger component that takes its service bindings from ServiceComponent and the XomeApplication
 * as a bound instance. The factory must build it before any inject call fills the @Inject fields
 * of the favorites activities and fragments and of SavedSearchListFragment.
 */
package com.rentalia.ui.favorites.di

import com.rentalia.XomeApplication
import com.rentalia.ui.favorites.view.FavPropertyNotesActivity
import com.rentalia.ui.favorites.view.FavoritesActivity
import com.rentalia.ui.favorites.view.PreviousOfferAndBidsFragment
import com.rentalia.ui.savedsearch.SavedSearchListFragment
import com.ixmemex.xomeservices.di.ServiceComponent
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [ServiceComponent::class])
interface FavoritesComponent {
    @Component.Factory
    interface Factory {
        fun create(serviceComponent: ServiceComponent, @BindsInstance application: XomeApplication): FavoritesComponent
    }

    fun inject(activity: FavPropertyNotesActivity)
    fun inject(activity: FavoritesActivity)
    fun inject(activity: PreviousOfferAndBidsFragment)
    fun inject(activity: SavedSearchListFragment)
}
