/*
 * Dagger factory that creates a MoreViewModel around a MoreActivityRepo taken from the stored
 * provider.
 */
package com.rentalia.ui.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  public final Provider<MoreActivityRepo> repoProvider;

  public MoreViewModel_Factory(Provider<MoreActivityRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public MoreViewModel get() {
    // The repo provider is queried on every get(), so each call yields a new view model built with
    // whatever repo that provider returns at that moment.
    return newInstance(repoProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<MoreActivityRepo> repoProvider) {
    return new MoreViewModel_Factory(repoProvider);
  }

  public static MoreViewModel newInstance(MoreActivityRepo repo) {
    return new MoreViewModel(repo);
  }
}
