/*
 * Fills a login fragment's view model field from a provider: create wraps the provider, and each
 * injectMembers call asks it for one view model and hands it to the static injectLoginViewModel,
 * which writes it into the fragment's field. Whether repeated calls get a new or a shared view
 * model depends on the provider passed in.
 */
package com.rentalia.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class XomeLoginFragment_MembersInjector implements MembersInjector<XomeLoginFragment> {
  public final Provider<XomeLoginViewModel> loginViewModelProvider;

  public XomeLoginFragment_MembersInjector(Provider<XomeLoginViewModel> loginViewModelProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<XomeLoginFragment> create(
      Provider<XomeLoginViewModel> loginViewModelProvider) {
    return new XomeLoginFragment_MembersInjector(loginViewModelProvider);
  }

  @Override
  public void injectMembers(XomeLoginFragment instance) {
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  @InjectedFieldSignature("com.rentalia.login.XomeLoginFragment.loginViewModel")
  public static void injectLoginViewModel(XomeLoginFragment instance,
      XomeLoginViewModel loginViewModel) {
    // A direct field write, so the fragment's field must be visible from this package and not
    // private.
    instance.loginViewModel = loginViewModel;
  }
}
