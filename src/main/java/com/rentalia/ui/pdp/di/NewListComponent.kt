/*
 * Dagger component that performs member injection into a listing-detail fragment and three PDP
 * activities. It draws bindings exposed by ServiceComponent plus the application instance supplied
 * through its factory, so the component must be created before any inject call.
 */
package com.rentalia.ui.pdp.di

import com.rentalia.XomeApplication
import com.rentalia.ui.pdp.activities.NewListingDetailFragment
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity
import com.rentalia.ui.pdp.activities.PdpConfirmOfferActivity
import com.rentalia.ui.pdp.activities.PdpSeeEstimatedCostActivity
import com.ixmemex.xomeservices.di.ServiceComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [ServiceComponent::class]
)
interface NewListComponent {
    fun inject(fragment: NewListingDetailFragment)
    fun inject(activity: PdpBidConfirmationActivity)
    fun inject(activity: PdpConfirmOfferActivity)
    fun inject(activity: PdpSeeEstimatedCostActivity)

    @Component.Factory
    interface Factory {
        // Both arguments are required at creation; the application becomes injectable without any
        // module providing it.
        fun create(
            serviceComponent: ServiceComponent,
            @BindsInstance application: XomeApplication
        ): NewListComponent
    }
}
