/*
 * Dagger component for the auction calendar screen. It draws its bindings from ServiceComponent,
 * binds the XomeApplication instance at creation, and injects AuctionsCalendarActivity.
 */
package com.rentalia.ui.auctioncalendar.di

import com.rentalia.XomeApplication
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity
import com.ixmemex.xomeservices.di.ServiceComponent
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [ServiceComponent::class])
interface AuctionCalendarComponent {
    @Component.Factory
    interface Factory {
        /**
         * Both arguments are required: the ServiceComponent supplies the dependency bindings, and
         * the application becomes injectable as XomeApplication.
         */
        fun create(
            serviceComponent: ServiceComponent,
            @BindsInstance application: XomeApplication
        ): AuctionCalendarComponent
    }
    fun inject(activity: AuctionsCalendarActivity)
}
