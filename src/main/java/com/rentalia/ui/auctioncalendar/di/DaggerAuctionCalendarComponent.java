/*
 * Wires AuctionsCalendarActivity. The static factory builds a component from a ServiceComponent,
 * and inject fills the activity's fields with managers taken from it. Only the ServiceComponent is
 * kept; the application is checked for null but not stored.
 */
package com.rentalia.ui.auctioncalendar.di;

import com.rentalia.XomeApplication;
import com.rentalia.ui.auctioncalendar.model.AuctionCalendarViewModelFactory;
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity;
import com.rentalia.ui.auctioncalendar.view.AuctionsCalendarActivity_MembersInjector;
import com.ixmemex.xomeservices.di.ServiceComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerAuctionCalendarComponent {

    /**
     * Each call returns a new Factory, which holds no state.
     */
    public static AuctionCalendarComponent.Factory factory() {
        return new Factory();
    }

    public static final class Factory implements AuctionCalendarComponent.Factory {
        @Override
        public final AuctionCalendarComponent create(
                ServiceComponent serviceComponent, XomeApplication application) {
            // Both arguments must be non-null; otherwise Preconditions throws before any component
            // is built.
            Preconditions.checkNotNull(serviceComponent);
            Preconditions.checkNotNull(application);
            return new AuctionCalendarComponentImpl(serviceComponent);
        }
    }

    public static final class AuctionCalendarComponentImpl implements AuctionCalendarComponent {

        public final ServiceComponent serviceComponent;

        /**
         * Holds the ServiceComponent from which every inject call reads its managers.
         */
        public AuctionCalendarComponentImpl(ServiceComponent serviceComponent1) {
            this.serviceComponent = serviceComponent1;
        }

        @Override
        public final void inject(AuctionsCalendarActivity activity) {
            AuctionsCalendarActivity_MembersInjector.injectAccountStatusManager(activity, Preconditions.checkNotNullFromComponent(serviceComponent.accountStatusManager()));
            AuctionsCalendarActivity_MembersInjector.injectAuctionCalendarViewModelFactory(activity, new AuctionCalendarViewModelFactory(Preconditions.checkNotNullFromComponent(serviceComponent.apiAuthManager()), Preconditions.checkNotNullFromComponent(serviceComponent.auctionManager()), Preconditions.checkNotNullFromComponent(serviceComponent.dashboardManager())));
        }
    }
}
