/*
 * Dagger-generated factory for LoginRepo: create returns one shared factory, and each get or
 * newInstance call builds a new LoginRepo that takes no dependencies.
 */
package com.rentalia.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class LoginRepo_Factory implements Factory<LoginRepo> {
  @Override
  public LoginRepo get() {
    return newInstance();
  }

  public static LoginRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginRepo newInstance() {
    return new LoginRepo();
  }

  /**
   * The nested holder class creates the shared factory only when create first reads it.
   */
  public static final class InstanceHolder {
    public static final LoginRepo_Factory INSTANCE = new LoginRepo_Factory();
  }
}
