/*
 * Dagger members injector for PostAuctionsFragment. It holds a provider of
 * PostAuctionViewModelFactory, and injectMembers assigns a freshly provided factory to the
 * fragment's postAuctionViewModelFactory field. The static inject method does the same assignment
 * for callers that already hold the value.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PostAuctionsFragment_MembersInjector implements MembersInjector<PostAuctionsFragment> {
  public final Provider<PostAuctionViewModelFactory> postAuctionViewModelFactoryProvider;

  public PostAuctionsFragment_MembersInjector(
      Provider<PostAuctionViewModelFactory> postAuctionViewModelFactoryProvider) {
    this.postAuctionViewModelFactoryProvider = postAuctionViewModelFactoryProvider;
  }

  public static MembersInjector<PostAuctionsFragment> create(
      Provider<PostAuctionViewModelFactory> postAuctionViewModelFactoryProvider) {
    return new PostAuctionsFragment_MembersInjector(postAuctionViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PostAuctionsFragment instance) {
    // The provider is read on each call, so a second injection may assign a different factory
    // depending on the provider's scope.
    injectPostAuctionViewModelFactory(instance, postAuctionViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionsFragment.postAuctionViewModelFactory")
  public static void injectPostAuctionViewModelFactory(PostAuctionsFragment instance,
      PostAuctionViewModelFactory postAuctionViewModelFactory) {
    // A direct field write, so the field must stay non-private for this same-package class to set
    // it.
    instance.postAuctionViewModelFactory = postAuctionViewModelFactory;
  }
}
