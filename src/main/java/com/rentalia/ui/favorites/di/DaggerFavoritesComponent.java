/*
 * Builds the favorites feature's injector from a service component and uses it to fill view model
 * factory fields on two activities and two fragments. A caller gets a Factory from factory(),
 * passes both arguments to create(), then calls the inject overload that matches the screen. Every
 * manager comes from the single ServiceComponent held by the component. Each inject call builds
 * fresh factories rather than reusing earlier ones.
 */
package com.rentalia.ui.favorites.di;

import com.rentalia.XomeApplication;
import com.rentalia.ui.favorites.model.FavoritesViewModelFactory;
import com.rentalia.ui.favorites.view.FavPropertyNotesActivity;
import com.rentalia.ui.favorites.view.FavPropertyNotesActivity_MembersInjector;
import com.rentalia.ui.favorites.view.FavoritesActivity;
import com.rentalia.ui.favorites.view.FavoritesActivity_MembersInjector;
import com.rentalia.ui.favorites.view.PreviousOfferAndBidsFragment;
import com.rentalia.ui.favorites.view.PreviousOfferAndBidsFragment_MembersInjector;
import com.rentalia.ui.pdp.activities.NewListingDetailViewModelFactory;
import com.rentalia.ui.savedsearch.SavedSearchListFragment;
import com.rentalia.ui.savedsearch.SavedSearchListFragment_MembersInjector;
import com.ixmemex.xomeservices.di.ServiceComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerFavoritesComponent {
    /**
     * Returns a new Factory on every call; the Factory holds no state, so the instances are
     * interchangeable.
     */
    public static FavoritesComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements FavoritesComponent.Factory {
        @Override
        public final FavoritesComponent create(ServiceComponent serviceComponent,
                XomeApplication xomeApplication) {
            // Both arguments must be non-null; a null one makes checkNotNull throw
            // NullPointerException before any component exists.
            Preconditions.checkNotNull(serviceComponent);
            Preconditions.checkNotNull(xomeApplication);
            return new FavoritesComponentImpl(serviceComponent);
        }
    }

    public static final class FavoritesComponentImpl implements FavoritesComponent {
        /**
         * Sole source of every manager handed to the factories below; it is set once, in the
         * constructor.
         */
        public final ServiceComponent serviceComponent;

        public FavoritesComponentImpl(ServiceComponent serviceComponent) {
            this.serviceComponent = serviceComponent;
        }

        /**
         * Builds a new FavoritesViewModelFactory on each call, so the four inject methods never
         * share one instance. checkNotNullFromComponent throws NullPointerException if the service
         * component returns null for any of the eight managers.
         */
        public final FavoritesViewModelFactory favoritesViewModelFactory() {
            return new FavoritesViewModelFactory(Preconditions.checkNotNullFromComponent(serviceComponent.apiAuthManager()), Preconditions.checkNotNullFromComponent(serviceComponent.accountStatusManager()), Preconditions.checkNotNullFromComponent(serviceComponent.dashboardManager()), Preconditions.checkNotNullFromComponent(serviceComponent.favoriteManager()), Preconditions.checkNotNullFromComponent(serviceComponent.auctionBiddingManager()), Preconditions.checkNotNullFromComponent(serviceComponent.listingDetailManager()), Preconditions.checkNotNullFromComponent(serviceComponent.savedSearchManager()), Preconditions.checkNotNullFromComponent(serviceComponent.notificationManager()));
        }

        @Override
        public final void inject(FavoritesActivity favoritesActivity) {
            FavoritesActivity_MembersInjector.injectFavoritesViewModelFactory(favoritesActivity, favoritesViewModelFactory());
        }

        @Override
        public final void inject(PreviousOfferAndBidsFragment previousOfferAndBidsFragment) {
            PreviousOfferAndBidsFragment_MembersInjector.injectFavoritesViewModelFactory(previousOfferAndBidsFragment, favoritesViewModelFactory());
            // This factory takes six managers in its own order. Here listingDetailManager comes
            // ahead of favoriteManager and auctionBiddingManager, unlike in the eight-argument
            // call above.
            PreviousOfferAndBidsFragment_MembersInjector.injectNewListingDetailViewModelFactory(previousOfferAndBidsFragment, new NewListingDetailViewModelFactory(Preconditions.checkNotNullFromComponent(serviceComponent.apiAuthManager()), Preconditions.checkNotNullFromComponent(serviceComponent.accountStatusManager()), Preconditions.checkNotNullFromComponent(serviceComponent.dashboardManager()), Preconditions.checkNotNullFromComponent(serviceComponent.listingDetailManager()), Preconditions.checkNotNullFromComponent(serviceComponent.favoriteManager()), Preconditions.checkNotNullFromComponent(serviceComponent.auctionBiddingManager())));
        }

        @Override
        public final void inject(FavPropertyNotesActivity favPropertyNotesActivity) {
            FavPropertyNotesActivity_MembersInjector.injectFavoritesViewModelFactory(favPropertyNotesActivity, favoritesViewModelFactory());
        }

        @Override
        public final void inject(SavedSearchListFragment savedSearchListFragment) {
            SavedSearchListFragment_MembersInjector.injectFavoritesViewModelFactory(savedSearchListFragment, favoritesViewModelFactory());
        }
    }
}
