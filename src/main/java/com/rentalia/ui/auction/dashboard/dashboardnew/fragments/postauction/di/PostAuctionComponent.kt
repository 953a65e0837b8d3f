/*
 * Dagger component that takes its bindings from ServiceComponent and injects them into
 * PostAuctionsFragment.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.di

import com.rentalia.XomeApplication
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment
import com.ixmemex.xomeservices.di.ServiceComponent
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [ServiceComponent::class])
interface PostAuctionComponent {
    @Component.Factory
    interface Factory {
        fun create(
            serviceComponent: ServiceComponent,
            @BindsInstance application: XomeApplication
        ) : PostAuctionComponent
    }

    fun inject(fragment: PostAuctionsFragment)
}
