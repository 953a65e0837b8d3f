/*
 * Supplies ServiceCallBack objects. get() asks the held ObservableData provider for a fresh value
 * on every call and passes it to newInstance, which constructs a new ServiceCallBack. The static
 * create and newInstance serve callers that hold only a provider or only a concrete
 * ObservableData.
 */
package com.rentalia.ui.auction.dashboard.dashboardnew.service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class ServiceCallBack_Factory implements Factory<ServiceCallBack> {
  public final Provider<ServiceCallBack.ObservableData> observableDataProvider;

  public ServiceCallBack_Factory(Provider<ServiceCallBack.ObservableData> observableDataProvider) {
    this.observableDataProvider = observableDataProvider;
  }

  @Override
  public ServiceCallBack get() {
    return newInstance(observableDataProvider.get());
  }

  public static ServiceCallBack_Factory create(
      Provider<ServiceCallBack.ObservableData> observableDataProvider) {
    return new ServiceCallBack_Factory(observableDataProvider);
  }

  public static ServiceCallBack newInstance(ServiceCallBack.ObservableData observableData) {
    return new ServiceCallBack(observableData);
  }
}
