/*
 * Builds the NewListComponent, which fills the view-model factory fields of three PDP activities
 * and one fragment using managers exposed by a ServiceComponent. Callers go through factory(),
 * then Factory.create, then one of the inject overloads. The resulting NewListComponentImpl keeps
 * only the ServiceComponent. Each inject call builds fresh factories by pulling six managers from
 * that component, so no factory instance is shared between injected objects or between calls.
 */
package com.rentalia.ui.pdp.di;

import com.rentalia.XomeApplication;
import com.rentalia.ui.pdp.activities.NewListingDetailFragment;
import com.rentalia.ui.pdp.activities.NewListingDetailFragment_MembersInjector;
import com.rentalia.ui.pdp.activities.NewListingDetailViewModelFactory;
import com.rentalia.ui.pdp.activities.PDPBiddingConfirmationViewModelFactory;
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity;
import com.rentalia.ui.pdp.activities.PdpBidConfirmationActivity_MembersInjector;
import com.rentalia.ui.pdp.activities.PdpConfirmOfferActivity;
import com.rentalia.ui.pdp.activities.PdpConfirmOfferActivity_MembersInjector;
import com.rentalia.ui.pdp.activities.PdpSeeEstimatedCostActivity;
import com.rentalia.ui.pdp.activities.PdpSeeEstimatedCostActivity_MembersInjector;
import com.ixmemex.xomeservices.di.ServiceComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerNewListComponent {
  public static NewListComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements NewListComponent.Factory {
    @Override
    public NewListComponent create(ServiceComponent serviceComponent,
        XomeApplication application) {
      // Both arguments must be non-null or create throws. The application is only checked, not
      // kept, so the component depends on the ServiceComponent alone.
      Preconditions.checkNotNull(serviceComponent);
      Preconditions.checkNotNull(application);
      return new NewListComponentImpl(serviceComponent);
    }
  }

  public static final class NewListComponentImpl implements NewListComponent {
    public final ServiceComponent serviceComponent;

    public NewListComponentImpl(ServiceComponent serviceComponent) {

      this.serviceComponent = serviceComponent;
    }

    @Override
    public void inject(PdpBidConfirmationActivity activity) {
      // The bid confirmation activity gets two factories, both built from the same six managers in
      // the same order. A null from any manager accessor throws here rather than reaching a
      // factory constructor.
      PdpBidConfirmationActivity_MembersInjector.injectPdpBiddingConfirmationViewModelFactory(activity, new PDPBiddingConfirmationViewModelFactory(Preconditions.checkNotNullFromComponent(serviceComponent.apiAuthManager()), Preconditions.checkNotNullFromComponent(serviceComponent.accountStatusManager()), Preconditions.checkNotNullFromComponent(serviceComponent.dashboardManager()), Preconditions.checkNotNullFromComponent(serviceComponent.listingDetailManager()), Preconditions.checkNotNullFromComponent(serviceComponent.favoriteManager()), Preconditions.checkNotNullFromComponent(serviceComponent.auctionBiddingManager())));
      PdpBidConfirmationActivity_MembersInjector.injectNewListingDetailViewModelFactory(activity, newListingDetailViewModelFactory());
    }

    @Override
    public void inject(NewListingDetailFragment fragment) {
      NewListingDetailFragment_MembersInjector.injectNewListingDetailViewModelFactory(fragment, newListingDetailViewModelFactory());
    }

    @Override
    public void inject(PdpConfirmOfferActivity pdpConfirmOfferActivity) {
      PdpConfirmOfferActivity_MembersInjector.injectNewListingDetailViewModelFactory(pdpConfirmOfferActivity, newListingDetailViewModelFactory());
    }

    @Override
    public void inject(PdpSeeEstimatedCostActivity activity) {
      PdpSeeEstimatedCostActivity_MembersInjector.injectNewListingDetailViewModelFactory(activity, newListingDetailViewModelFactory());
    }

    /**
     * Called by all four inject overloads. It returns a new instance on every call, so an activity
     * or fragment never shares its factory with another injected object.
     */
    public final NewListingDetailViewModelFactory newListingDetailViewModelFactory() {
      return new NewListingDetailViewModelFactory(Preconditions.checkNotNullFromComponent(serviceComponent.apiAuthManager()), Preconditions.checkNotNullFromComponent(serviceComponent.accountStatusManager()), Preconditions.checkNotNullFromComponent(serviceComponent.dashboardManager()), Preconditions.checkNotNullFromComponent(serviceComponent.listingDetailManager()), Preconditions.checkNotNullFromComponent(serviceComponent.favoriteManager()), Preconditions.checkNotNullFromComponent(serviceComponent.auctionBiddingManager()));
    }
  }
}
