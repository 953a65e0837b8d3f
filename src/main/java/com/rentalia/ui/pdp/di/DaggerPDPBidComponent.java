/*
 * Builds the PDPBidComponent, whose single inject method gives a PdpBidConfirmationActivity both
 * of its view-model factories, using managers taken from a ServiceComponent. Callers use factory()
 * and then Factory.create, which keeps only the ServiceComponent, and call inject once the
 * activity exists. Unlike the NewListComponent, this component builds the new-listing factory
 * inline rather than through a helper method.
 */
package com.rentalia.ui.pdp.di;

import com.rentalia.XomeApplication;
import com.rentalia.ui.pdp.activities.NewListingDetailViewModelFactory;
import com.rentalia.ui.pdp.activities.PDPBiddingConfirmationViewModelFactory;
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity;
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity_MembersInjector;
import com.ixmemex.xomeservices.di.ServiceComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPDPBidComponent {
  public static PDPBidComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PDPBidComponent.Factory {
    @Override
    public PDPBidComponent create(ServiceComponent serviceComponent, XomeApplication application) {
      // A null argument makes create throw. The application is checked but not stored.
      Preconditions.checkNotNull(serviceComponent);
      Preconditions.checkNotNull(application);
      return new PDPBidComponentImpl(serviceComponent);
    }
  }

  public static final class PDPBidComponentImpl implements PDPBidComponent {
    public final ServiceComponent serviceComponent;

    public PDPBidComponentImpl(ServiceComponent serviceComponent) {

      this.serviceComponent = serviceComponent;
    }

    @Override
    public void inject(PdpBidConfirmationActivity pdpBidConfirmationActivity) {
      // Each manager accessor is called twice per inject, once for each factory, and each result
      // is checked non-null before use. Both factories receive the same six managers in the same
      // order.
      PdpBidConfirmationActivity_MembersInjector.injectPdpBiddingConfirmationViewModelFactory(pdpBidConfirmationActivity, new PDPBiddingConfirmationViewModelFactory(Preconditions.checkNotNullFromComponent(serviceComponent.apiAuthManager()), Preconditions.checkNotNullFromComponent(serviceComponent.accountStatusManager()), Preconditions.checkNotNullFromComponent(serviceComponent.dashboardManager()), Preconditions.checkNotNullFromComponent(serviceComponent.listingDetailManager()), Preconditions.checkNotNullFromComponent(serviceComponent.favoriteManager()), Preconditions.checkNotNullFromComponent(serviceComponent.auctionBiddingManager())));
      PdpBidConfirmationActivity_MembersInjector.injectNewListingDetailViewModelFactory(pdpBidConfirmationActivity, new NewListingDetailViewModelFactory(Preconditions.checkNotNullFromComponent(serviceComponent.apiAuthManager()), Preconditions.checkNotNullFromComponent(serviceComponent.accountStatusManager()), Preconditions.checkNotNullFromComponent(serviceComponent.dashboardManager()), Preconditions.checkNotNullFromComponent(serviceComponent.listingDetailManager()), Preconditions.checkNotNullFromComponent(serviceComponent.favoriteManager()), Preconditions.checkNotNullFromComponent(serviceComponent.auctionBiddingManager())));
    }
  }
}
