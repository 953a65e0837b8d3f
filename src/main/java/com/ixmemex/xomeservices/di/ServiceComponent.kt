/*
 * Exposes the service managers and the API auth manager from Hilt's singleton graph to code that
 * cannot use constructor injection. Callers obtain the interface through Hilt's entry point
 * accessors, then call one getter per manager.
 */
package com.ixmemex.xomeservices.di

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

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt Component exposing XomeServices into consuming applications
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface ServiceComponent {
    fun auctionManager(): AuctionManager
    fun auctionBiddingManager(): AuctionBiddingManager
    fun savedSearchManager(): SavedSearchManager
    fun accountStatusManager(): AccountStatusManager
    fun favoriteManager(): FavoriteManager
    fun notificationManager(): NotificationManager
    fun postAuctionManager(): PostAuctionManager
    fun listingDetailManager(): ListingDetailManager
    fun dashboardManager(): DashboardManager
    fun apiAuthManager(): ApiAuthManager
}
