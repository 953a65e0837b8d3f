/*
 * Dagger factory for MoreActivityRepo, which has no dependencies. Each get() builds a new repo,
 * and one shared factory object serves every create() call.
 */
package com.rentalia.ui.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class MoreActivityRepo_Factory implements Factory<MoreActivityRepo> {
  /**
   * get() does no caching of its own despite the scope metadata: every call goes through
   * newInstance() and returns a new repo.
   */
  @Override
  public MoreActivityRepo get() {
    return newInstance();
  }

  public static MoreActivityRepo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoreActivityRepo newInstance() {
    return new MoreActivityRepo();
  }

  /**
   * Holder idiom: INSTANCE is built when InstanceHolder is first loaded, and create() hands back
   * that same object every time.
   */
  public static final class InstanceHolder {
    public static final MoreActivityRepo_Factory INSTANCE = new MoreActivityRepo_Factory();
  }
}
