/*
 * Builds login view models on demand: each get call pulls one repository from the stored provider
 * and passes it to the static newInstance, which just calls the constructor. The scope metadata
 * names Hilt's activity-retained scope for the result, so instance reuse is governed there rather
 * than here.
 */
package com.rentalia.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XomeLoginViewModel_Factory implements Factory<XomeLoginViewModel> {
  public final Provider<LoginRepo> repoProvider;

  public XomeLoginViewModel_Factory(Provider<LoginRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public XomeLoginViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static XomeLoginViewModel_Factory create(Provider<LoginRepo> repoProvider) {
    return new XomeLoginViewModel_Factory(repoProvider);
  }

  public static XomeLoginViewModel newInstance(LoginRepo repo) {
    return new XomeLoginViewModel(repo);
  }
}
