/*
 * Bridges managers held in XomeServiceRegistry into Hilt's singleton graph, so that they can be
 * injected or read through ServiceComponent. Each provider looks its manager up by class in the
 * registry and casts the result to the requested type. Since every binding is @Singleton, the
 * registry is queried only once per type, on first request, and later injections reuse that
 * object.
 */
package com.ixmemex.xomeservices.di

import com.ixmemex.xomeservices.XomeServiceRegistry
import com.ixmemex.xomeservices.auth.ApiAuthManager
import com.ixmemex.xomeservices.managers.AccountStatusManager
import com.ixmemex.xomeservices.managers.AuctionBiddingManager
import com.ixmemex.xomeservices.managers.AuctionManager
import com.ixmemex.xomeservices.managers.DashboardManager
import com.ixmemex.xomeservices.managers.FavoriteManager
import com.ixmemex.xomeservices.managers.ListingDetailManager
import com.ixmemex.xomeservices.managers.NotificationManager
import com.ixmemex.xomeservices.managers.PostAuctionManager
import com.ixmemex.xomeservices.managers.SavedSearchManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class ServiceModule {
    /**
     * The `as` cast throws if the registry returns null or an object of another type, so injection
     * fails at that point rather than handing out a wrong object.
     */
    @Provides
    @Singleton
    fun provideFavoriteManager(): FavoriteManager = XomeServiceRegistry.getService(
        FavoriteManager::class.java) as FavoriteManager

    @Provides
    @Singleton
    fun provideSavedSearchManager(): SavedSearchManager =
        XomeServiceRegistry.getService(SavedSearchManager::class.java) as SavedSearchManager

    @Provides
    @Singleton
    fun provideAuctionBiddingManager(): AuctionBiddingManager =
        XomeServiceRegistry.getService(AuctionBiddingManager::class.java) as AuctionBiddingManager

    @Provides
    @Singleton
    fun provideAuctionManager(): AuctionManager =
        XomeServiceRegistry.getService(AuctionManager::class.java) as AuctionManager

    @Provides
    @Singleton
    fun provideAccountStatusManager(): AccountStatusManager =
        XomeServiceRegistry.getService(AccountStatusManager::class.java) as AccountStatusManager

    @Provides
    @Singleton
    fun provideNotificationManager(): NotificationManager =
        XomeServiceRegistry.getService(NotificationManager::class.java) as NotificationManager

    /**
     * Dagger matches bindings by return type, not by method name, so this provider works like the
     * others despite lacking the provide prefix.
     */
    @Provides
    @Singleton
    fun postAuctionManager(): PostAuctionManager =
        XomeServiceRegistry.getService(PostAuctionManager::class.java) as PostAuctionManager

    @Provides
    @Singleton
    fun provideListingDetailManager(): ListingDetailManager =
        XomeServiceRegistry.getService(ListingDetailManager::class.java) as ListingDetailManager

    @Provides
    @Singleton
    fun provideDashboardManager(): DashboardManager =
        XomeServiceRegistry.getService(DashboardManager::class.java) as DashboardManager

    /**
     * Unlike the other providers, the auth manager comes from a dedicated registry accessor, so
     * there is no class lookup and no cast.
     */
    @Provides
    @Singleton
    fun provideApiAuthManager(): ApiAuthManager = XomeServiceRegistry.getAuthManager()
}
