/*
 * Sets MoreActivity's moreViewModel field. injectMembers pulls one view model from the stored
 * provider per call and passes it to the static setter, which can also be called directly with any
 * instance.
 */
package com.rentalia.ui.more;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MoreActivity_MembersInjector implements MembersInjector<MoreActivity> {
  /**
   * Asked once per injectMembers call; whether repeated calls return the same view model depends
   * on the provider's binding, not on this class.
   */
  public final Provider<MoreViewModel> moreViewModelProvider;

  public MoreActivity_MembersInjector(Provider<MoreViewModel> moreViewModelProvider) {
    this.moreViewModelProvider = moreViewModelProvider;
  }

  public static MembersInjector<MoreActivity> create(
      Provider<MoreViewModel> moreViewModelProvider) {
    return new MoreActivity_MembersInjector(moreViewModelProvider);
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    injectMoreViewModel(instance, moreViewModelProvider.get());
  }

  @InjectedFieldSignature("com.rentalia.ui.more.MoreActivity.moreViewModel")
  public static void injectMoreViewModel(MoreActivity instance, MoreViewModel moreViewModel) {
    // Plain field assignment, so moreViewModel must stay visible to this package (not private) for
    // this line to compile.
    instance.moreViewModel = moreViewModel;
  }
}
