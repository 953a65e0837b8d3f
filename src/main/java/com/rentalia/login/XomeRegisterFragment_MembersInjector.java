/*
 * Fills a register fragment's view model field from a provider: create wraps the provider, and
 * each injectMembers call takes one view model from it and passes it to the static
 * injectRegisterViewModel, which assigns it straight to the fragment's field. How often a fresh
 * view model appears depends only on the provider given.
 */
package com.rentalia.login;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class XomeRegisterFragment_MembersInjector implements MembersInjector<XomeRegisterFragment> {
  public final Provider<XomeRegisterViewModel> registerViewModelProvider;

  public XomeRegisterFragment_MembersInjector(
      Provider<XomeRegisterViewModel> registerViewModelProvider) {
    this.registerViewModelProvider = registerViewModelProvider;
  }

  public static MembersInjector<XomeRegisterFragment> create(
      Provider<XomeRegisterViewModel> registerViewModelProvider) {
    return new XomeRegisterFragment_MembersInjector(registerViewModelProvider);
  }

  @Override
  public void injectMembers(XomeRegisterFragment instance) {
    injectRegisterViewModel(instance, registerViewModelProvider.get());
  }

  @InjectedFieldSignature("com.rentalia.login.XomeRegisterFragment.registerViewModel")
  public static void injectRegisterViewModel(XomeRegisterFragment instance,
      XomeRegisterViewModel registerViewModel) {
    // Assigns the field directly, so it has to stay non-private and reachable from this package.
    instance.registerViewModel = registerViewModel;
  }
}
