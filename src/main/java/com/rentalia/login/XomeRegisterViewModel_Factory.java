/*
 * Builds register view models on demand: get pulls one login repository from the stored provider
 * per call and hands it to the static newInstance, which calls the constructor. The scope metadata
 * names Hilt's activity-retained scope, so how long one instance lives is decided by that scope,
 * not here.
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
public final class XomeRegisterViewModel_Factory implements Factory<XomeRegisterViewModel> {
  public final Provider<LoginRepo> repoProvider;

  public XomeRegisterViewModel_Factory(Provider<LoginRepo> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public XomeRegisterViewModel get() {
    return newInstance(repoProvider.get());
  }

  public static XomeRegisterViewModel_Factory create(Provider<LoginRepo> repoProvider) {
    return new XomeRegisterViewModel_Factory(repoProvider);
  }

  public static XomeRegisterViewModel newInstance(LoginRepo repo) {
    return new XomeRegisterViewModel(repo);
  }
}
