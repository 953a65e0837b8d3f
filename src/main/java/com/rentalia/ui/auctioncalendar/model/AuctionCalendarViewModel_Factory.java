/*
 * Supplies AuctionCalendarViewModel instances from providers of the three managers its constructor
 * takes. get pulls a value from every provider on each call and hands them to newInstance, which
 * calls the view model's constructor. create is a static way to build this factory.
 */
package com.rentalia.ui.auctioncalendar.model;

import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.managers.AuctionManager;
import com.ixmemex.xomeservices.managers.DashboardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuctionCalendarViewModel_Factory implements Factory<AuctionCalendarViewModel> {

    /**
     * Read on every get call; this class caches nothing.
     */
    public final Provider<ApiAuthManager> apiAuthManagerProvider;

    public final Provider<AuctionManager> auctionManagerProvider;

    public final Provider<DashboardManager> dashboardManagerProvider;

    public AuctionCalendarViewModel_Factory(
            Provider<ApiAuthManager> apiAuthManagerProvider,
            Provider<AuctionManager> auctionManagerProvider,
            Provider<DashboardManager> dashboardManagerProvider
    ) {
        // Stored as given, without null checks.
        this.apiAuthManagerProvider = apiAuthManagerProvider;
        this.auctionManagerProvider = auctionManagerProvider;
        this.dashboardManagerProvider = dashboardManagerProvider;
    }

    @Override
    public AuctionCalendarViewModel get() {
        return newInstance(
                apiAuthManagerProvider.get(),
                auctionManagerProvider.get(),
                dashboardManagerProvider.get()
        );
    }

    public static AuctionCalendarViewModel_Factory create(
            Provider<ApiAuthManager> apiAuthManagerProvider1, Provider<AuctionManager> auctionManagerProvider1,
            Provider<DashboardManager> dashboardManagerProvider1
    ) {
        return new AuctionCalendarViewModel_Factory(apiAuthManagerProvider1, auctionManagerProvider1, dashboardManagerProvider1);
    }

    /**
     * Lets callers that already hold the managers build the view model without providers.
     */
    public static AuctionCalendarViewModel newInstance(
            ApiAuthManager apiAuthManager,
            AuctionManager auctionManager,
            DashboardManager dashboardManager
    ) {
        return new AuctionCalendarViewModel(apiAuthManager, auctionManager, dashboardManager);
    }
}
