/*
 * Builds the injector for the post-auction fragment. factory() returns a Factory whose create
 * null-checks both arguments and keeps only the ServiceComponent inside a
 * PostAuctionComponentImpl. Each inject call builds a new PostAuctionViewModelFactory from five
 * managers read from that ServiceComponent and sets it on the fragment, so two inject calls never
 * share a view-model factory.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.di;

import com.rentalia.XomeApplication;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionViewModelFactory;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment_MembersInjector;
import com.ixmemex.xomeservices.di.ServiceComponent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerPostAuctionComponent {
  public static PostAuctionComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements PostAuctionComponent.Factory {
    @Override
    public PostAuctionComponent create(ServiceComponent serviceComponent,
        XomeApplication xomeApplication) {
      Preconditions.checkNotNull(serviceComponent);
      Preconditions.checkNotNull(xomeApplication);
      return new PostAuctionComponentImpl(serviceComponent);
    }
  }

  public static final class PostAuctionComponentImpl implements PostAuctionComponent {
    public final ServiceComponent serviceComponent;

    public PostAuctionComponentImpl(ServiceComponent serviceComponentParam) {
      this.serviceComponent = serviceComponentParam;
    }

    @Override
    public void inject(PostAuctionsFragment fragment) {
      injectPostAuctionsFragment(fragment);
    }

    private PostAuctionsFragment injectPostAuctionsFragment(PostAuctionsFragment instance) {
      // Each manager getter passes through checkNotNullFromComponent, so a null from the service
      // component throws here instead of reaching the view-model factory. Argument order must
      // match the constructor: auth, account status, dashboard, post-auction, then favorites.
      PostAuctionsFragment_MembersInjector.injectPostAuctionViewModelFactory(instance, new PostAuctionViewModelFactory(Preconditions.checkNotNullFromComponent(serviceComponent.apiAuthManager()), Preconditions.checkNotNullFromComponent(serviceComponent.accountStatusManager()), Preconditions.checkNotNullFromComponent(serviceComponent.dashboardManager()), Preconditions.checkNotNullFromComponent(serviceComponent.postAuctionManager()), Preconditions.checkNotNullFromComponent(serviceComponent.favoriteManager())));
      return instance;
    }
  }
}
