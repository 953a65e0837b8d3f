/*
 * Dagger component that injects only PdpBidConfirmationActivity. A factory takes ServiceComponent
 * and binds the application instance, and inject then fills the activity's fields.
 */
package com.rentalia.ui.pdp.di

import com.rentalia.XomeApplication
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity
import com.ixmemex.xomeservices.di.ServiceComponent
import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [ServiceComponent::class]
)
interface PDPBidComponent {

    fun inject(fragment: PdpBidConfirmationActivity)

    @Component.Factory
    interface Factory {
        fun create(
            serviceComponent: ServiceComponent,
            @BindsInstance application: XomeApplication
        ): PDPBidComponent
    }
}
