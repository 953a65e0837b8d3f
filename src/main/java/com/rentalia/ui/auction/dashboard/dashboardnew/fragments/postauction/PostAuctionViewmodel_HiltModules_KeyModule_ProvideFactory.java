/*
 * A stateless Dagger factory that returns the PostAuctionViewmodel key string from
 * KeyModule.provide, with create handing back one shared instance.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PostAuctionViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PostAuctionViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // checkNotNullFromProvides fails if the module method returns null.
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PostAuctionViewmodel_HiltModules.KeyModule.provide());
  }

  // A holder class, so the single instance is built the first time create runs, with JVM class
  // initialization making that thread-safe.
  public static final class InstanceHolder {
    public static final PostAuctionViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostAuctionViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
