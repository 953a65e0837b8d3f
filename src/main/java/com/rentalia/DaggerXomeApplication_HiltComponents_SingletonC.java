/*
 * Wires the app's object graph. A singleton-level component is built from a ServiceModule, and
 * from it come child components for retained activity state, activities, fragments, views, view
 * models and services. SingletonCImpl builds the manager objects from ServiceModule through ten
 * caching providers, so each is made once per SingletonCImpl on first use. ActivityRetainedCImpl
 * caches the login, register and more-screen view models and their repositories, which activity
 * and fragment injection read. ViewModelCImpl builds a new view model on each request, keyed by
 * class name. Each SwitchingProvider turns an int id into one construction case, so the ids set in
 * each initialize must match those cases.
 */
package com.rentalia;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.rentalia.login.LoginRepo;
import com.rentalia.login.XomeLoginFragment;
import com.rentalia.login.XomeLoginFragment_MembersInjector;
import com.rentalia.login.XomeLoginViewModel;
import com.rentalia.login.XomeRegisterFragment;
import com.rentalia.login.XomeRegisterFragment_MembersInjector;
import com.rentalia.login.XomeRegisterViewModel;
import com.rentalia.ui.BaseActivity;
import com.rentalia.ui.SuperActivity;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.OverViewFragment;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionViewmodel;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionViewmodel_HiltModules_KeyModule_ProvideFactory;
import com.rentalia.ui.auction.dashboard.dashboardnew.service.networkservice.NetworkModule;
import com.rentalia.ui.auctioncalendar.model.AuctionCalendarViewModel;
import com.rentalia.ui.auctioncalendar.model.AuctionCalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rentalia.ui.favorites.model.FavoritesViewModel;
import com.rentalia.ui.favorites.model.FavoritesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rentalia.ui.more.MoreActivity;
import com.rentalia.ui.more.MoreActivityRepo;
import com.rentalia.ui.more.MoreActivity_MembersInjector;
import com.rentalia.ui.more.MoreViewModel;
import com.rentalia.ui.pdp.activities.NewListDetailViewModel;
import com.rentalia.ui.pdp.activities.NewListDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.rentalia.ui.pdp.activities.PDPBiddingConfirmationViewModel;
import com.rentalia.ui.pdp.activities.PDPBiddingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.ixmemex.xomeservices.auth.ApiAuthManager;
import com.ixmemex.xomeservices.di.ServiceModule;
import com.ixmemex.xomeservices.di.ServiceModule_PostAuctionManagerFactory;
import com.ixmemex.xomeservices.di.ServiceModule_ProvideAccountStatusManagerFactory;
import com.ixmemex.xomeservices.di.ServiceModule_ProvideApiAuthManagerFactory;
import com.ixmemex.xomeservices.di.ServiceModule_ProvideAuctionBiddingManagerFactory;
import com.ixmemex.xomeservices.di.ServiceModule_ProvideAuctionManagerFactory;
import com.ixmemex.xomeservices.di.ServiceModule_ProvideDashboardManagerFactory;
import com.ixmemex.xomeservices.di.ServiceModule_ProvideFavoriteManagerFactory;
import com.ixmemex.xomeservices.di.ServiceModule_ProvideListingDetailManagerFactory;
import com.ixmemex.xomeservices.di.ServiceModule_ProvideNotificationManagerFactory;
import com.ixmemex.xomeservices.di.ServiceModule_ProvideSavedSearchManagerFactory;
import com.ixmemex.xomeservices.managers.AccountStatusManager;
import com.ixmemex.xomeservices.managers.AuctionBiddingManager;
import com.ixmemex.xomeservices.managers.AuctionManager;
import com.ixmemex.xomeservices.managers.DashboardManager;
import com.ixmemex.xomeservices.managers.FavoriteManager;
import com.ixmemex.xomeservices.managers.ListingDetailManager;
import com.ixmemex.xomeservices.managers.NotificationManager;
import com.ixmemex.xomeservices.managers.PostAuctionManager;
import com.ixmemex.xomeservices.managers.SavedSearchManager;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Entry point to the graph: only static factory methods and nested types, never instantiated
 * itself; callers start from builder() or create().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerXomeApplication_HiltComponents_SingletonC {
  // Returns a fresh Builder, so each call can configure and build an independent SingletonCImpl
  // with its own manager caches.
  public static Builder builder() {
    return new Builder();
  }

  // Shortcut for builder().build() with no module supplied, so the result always uses a
  // ServiceModule made by its no-argument constructor.
  public static XomeApplication_HiltComponents.SingletonC create() {
    return new Builder().build();
  }

  // Collects the one module instance the singleton component keeps; the other setters only
  // validate their argument.
  public static final class Builder {
    /**
     * Stays null until serviceModule(...) is called, or until build() fills it with a default
     * instance.
     */
    public ServiceModule serviceModule;

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // The argument is checked and then dropped, so a null here still throws NullPointerException
      // even though nothing is stored.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Lets a caller hand in a preconfigured ServiceModule; a null argument throws
     * NullPointerException before the field changes, and a later call replaces an earlier one.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public XomeApplication_HiltComponents.SingletonC build() {
      // Only fills the gap when no module was supplied, so a module passed through
      // serviceModule(...) always wins over the default.
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // Every manager provider in the new component reads this module, so the module chosen here
      // decides how all ten managers are made.
      return new SingletonCImpl(serviceModule);
    }
  }

  // Needs no inputs besides the parent; each build() yields a new ActivityRetainedCImpl with its
  // own cached view models and repositories.
  public static final class ActivityRetainedCBuilder implements XomeApplication_HiltComponents.ActivityRetainedC.Builder {
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedComponent build() {
      // A new instance per call, so two retained components never share the MoreViewModel,
      // LoginRepo or the login and register view models.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Builder for an activity-level component; activity(...) must be called before build().
  public static final class ActivityCBuilder implements XomeApplication_HiltComponents.ActivityC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      // Null is rejected right away with NullPointerException rather than waiting for build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws if activity(...) was never called. The new component is tied to the same singleton
      // and retained parents this builder was given.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Builder for a fragment-level component, holding the three parent components so the fragment
  // can reach retained view models and the activity's factory.
  public static final class FragmentCBuilder implements XomeApplication_HiltComponents.FragmentC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // fragment(...) must have been called first; otherwise build() throws before any component
      // exists.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  // Needs no parent components, because ViewWithFragmentCImpl has no bindings of its own.
  public static final class ViewWithFragmentCBuilder implements XomeApplication_HiltComponents.ViewWithFragmentC.Builder {
    public View view;

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      // The view must be set first; build() throws when it is still null.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  // Same contract as the view-with-fragment builder: view(...) first, then build().
  public static final class ViewCBuilder implements XomeApplication_HiltComponents.ViewC.Builder {
    public View view;

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  // Builder for the per-view-model component; both savedStateHandle(...) and
  // viewModelLifecycle(...) must be called before build().
  public static final class ViewModelCBuilder implements XomeApplication_HiltComponents.ViewModelC.Builder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // The two requirement checks run in order, so a builder missing both reports the
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build makes a new ViewModelCImpl with fresh providers; only the managers they pull
      // from singletonCImpl are shared.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl);
    }
  }

  // Builder for a service-level component; service(...) must be set before build().
  public static final class ServiceCBuilder implements XomeApplication_HiltComponents.ServiceC.Builder {
    public Service service;

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  // Empty component: no members need injection at this level.
  public static final class ViewWithFragmentCImpl extends XomeApplication_HiltComponents.ViewWithFragmentC {
  }

  // Fragment-level component. It reaches view models through the retained parent and the
  // view-model factory through the activity parent.
  public static final class FragmentCImpl extends XomeApplication_HiltComponents.FragmentC {
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment's view models are built from the same key set and
      // the same parent components as its host activity's.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call; the view component it makes carries no state.
      return new ViewWithFragmentCBuilder();
    }

    /**
     * OverViewFragment has nothing to inject here, so the body is empty on purpose and calling it
     * has no effect.
     */
    @Override
    public void injectOverViewFragment(OverViewFragment overViewFragment) {
    }

    @Override
    public void injectXomeLoginFragment(XomeLoginFragment xomeLoginFragment) {
      // Reads the retained component's cached provider, so every XomeLoginFragment injected under
      // the same retained component gets the same XomeLoginViewModel instance.
      XomeLoginFragment_MembersInjector.injectLoginViewModel(xomeLoginFragment, activityRetainedCImpl.xomeLoginViewModelProvider.get());
    }

    @Override
    public void injectXomeRegisterFragment(XomeRegisterFragment xomeRegisterFragment) {
      // Like the login fragment, this shares one XomeRegisterViewModel per retained component, and
      // that view model shares its LoginRepo with the login view model.
      XomeRegisterFragment_MembersInjector.injectRegisterViewModel(xomeRegisterFragment, activityRetainedCImpl.xomeRegisterViewModelProvider.get());
    }
  }

  // Empty component: views have no members to inject.
  public static final class ViewCImpl extends XomeApplication_HiltComponents.ViewC {
  }

  // Activity-level component. It hands out fragment, view and view-model builders tied to its own
  // singleton and retained parents.
  public static final class ActivityCImpl extends XomeApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference, so child builders can be given this component in the same way the parents
     * are passed.
     */
    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory object and a new ViewModelCBuilder; the key set tells it
      // which view model classes this graph can build.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Five key values, one per view model that ViewModelCImpl can build; ImmutableSet drops any
      // duplicate rather than failing.
      return ImmutableSet.<String>of(AuctionCalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoritesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewListDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PDPBiddingConfirmationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PostAuctionViewmodel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder every time, so components made from separate calls never share
      // ViewModelCImpl providers.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes itself as the activity parent, so fragments reach back to this activity's factory
      // and retained component.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    @Override
    public void injectSuperActivity(SuperActivity superActivity) {
    }

    @Override
    public void injectMoreActivity(MoreActivity moreActivity) {
      // MoreViewModel comes from the retained cache, so an activity recreated under the same
      // retained component gets the same view model and its MoreActivityRepo.
      MoreActivity_MembersInjector.injectMoreViewModel(moreActivity, activityRetainedCImpl.moreViewModelProvider.get());
    }
  }

  // Per-view-model component. Its providers are not cached, so every get() builds a new view
  // model, while the managers inside come from the singleton caches.
  public static final class ViewModelCImpl extends XomeApplication_HiltComponents.ViewModelC {
    public Provider<AuctionCalendarViewModel> auctionCalendarViewModelProvider;

    public Provider<FavoritesViewModel> favoritesViewModelProvider;

    public Provider<NewListDetailViewModel> newListDetailViewModelProvider;

    public Provider<PDPBiddingConfirmationViewModel> pDPBiddingConfirmationViewModelProvider;

    public Provider<PostAuctionViewmodel> postAuctionViewmodelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      // Only the singleton parent is needed, because every view model built here depends only on
      // singleton-scoped managers.
      initialize(singletonCImpl);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names that point to the matching provider. The raw Provider
      // casts are needed because Java generics are invariant, so Provider<FavoritesViewModel> is
      // not a Provider<ViewModel>. ImmutableMap.of throws IllegalArgumentException on duplicate
      // keys, and a new map is made on each call.
      return ImmutableMap.<String, javax.inject.Provider<ViewModel>>of("com.rentalia.ui.auctioncalendar.model.AuctionCalendarViewModel", ((Provider) auctionCalendarViewModelProvider), "com.rentalia.ui.favorites.model.FavoritesViewModel", ((Provider) favoritesViewModelProvider), "com.rentalia.ui.pdp.activities.NewListDetailViewModel", ((Provider) newListDetailViewModelProvider), "com.rentalia.ui.pdp.activities.PDPBiddingConfirmationViewModel", ((Provider) pDPBiddingConfirmationViewModelProvider), "com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionViewmodel", ((Provider) postAuctionViewmodelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SingletonCImpl singletonCImpl) {
      // Ids 0 to 4 must match the switch cases in SwitchingProvider.get(); a wrong id gives a
      // ClassCastException in the caller when the unchecked cast meets the real type.
      this.auctionCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.favoritesViewModelProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.newListDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.pDPBiddingConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, 3);
      this.postAuctionViewmodelProvider = new SwitchingProvider<>(singletonCImpl, 4);
    }

    /**
     * One provider class for all five view models. The id picks the constructor call, which avoids
     * a separate class for each binding.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: favoritesViewModelProvider holds id 1. Its get() reaches case 1, pulls eight
        // managers from the singleton's cached providers and returns a new FavoritesViewModel; a
        // second get() builds another view model around the same eight managers.
        switch (id) {
          case 0: // com.rentalia.ui.auctioncalendar.model.AuctionCalendarViewModel 
          // Manager arguments come in the order the view model constructor expects; reordering
          // them changes which manager fills each parameter.
          return (T) new AuctionCalendarViewModel(singletonCImpl.provideApiAuthManagerProvider.get(), singletonCImpl.provideAuctionManagerProvider.get(), singletonCImpl.provideDashboardManagerProvider.get());

          case 1: // com.rentalia.ui.favorites.model.FavoritesViewModel 
          // Uses all eight singleton managers except AuctionManager and PostAuctionManager; the
          // first use of any of them makes it through ServiceModule.
          return (T) new FavoritesViewModel(singletonCImpl.provideApiAuthManagerProvider.get(), singletonCImpl.provideAccountStatusManagerProvider.get(), singletonCImpl.provideDashboardManagerProvider.get(), singletonCImpl.provideFavoriteManagerProvider.get(), singletonCImpl.provideAuctionBiddingManagerProvider.get(), singletonCImpl.provideListingDetailManagerProvider.get(), singletonCImpl.provideSavedSearchManagerProvider.get(), singletonCImpl.provideNotificationManagerProvider.get());

          case 2: // com.rentalia.ui.pdp.activities.NewListDetailViewModel 
          return (T) new NewListDetailViewModel(singletonCImpl.provideApiAuthManagerProvider.get(), singletonCImpl.provideAccountStatusManagerProvider.get(), singletonCImpl.provideDashboardManagerProvider.get(), singletonCImpl.provideListingDetailManagerProvider.get(), singletonCImpl.provideFavoriteManagerProvider.get(), singletonCImpl.provideAuctionBiddingManagerProvider.get());

          case 3: // com.rentalia.ui.pdp.activities.PDPBiddingConfirmationViewModel 
          // Same six managers in the same order as case 2; only the view model class differs.
          return (T) new PDPBiddingConfirmationViewModel(singletonCImpl.provideApiAuthManagerProvider.get(), singletonCImpl.provideAccountStatusManagerProvider.get(), singletonCImpl.provideDashboardManagerProvider.get(), singletonCImpl.provideListingDetailManagerProvider.get(), singletonCImpl.provideFavoriteManagerProvider.get(), singletonCImpl.provideAuctionBiddingManagerProvider.get());

          case 4: // com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionViewmodel 
          // The only case that needs PostAuctionManager, supplied through
          // postAuctionManagerProvider.
          return (T) new PostAuctionViewmodel(singletonCImpl.provideApiAuthManagerProvider.get(), singletonCImpl.provideAccountStatusManagerProvider.get(), singletonCImpl.provideDashboardManagerProvider.get(), singletonCImpl.postAuctionManagerProvider.get(), singletonCImpl.provideFavoriteManagerProvider.get());

          // Ids outside 0 to 4 are never assigned by initialize; reaching here means the ids and
          // cases are out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained component: all six providers are wrapped in DoubleCheck, so each object is made at
  // most once per instance and then reused. Hilt keeps this component alive across activity
  // recreation.
  public static final class ActivityRetainedCImpl extends XomeApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    /**
     * Self-reference passed to each SwitchingProvider so its cases can reach the sibling
     * providers.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached, so getActivityRetainedLifecycle() returns the same lifecycle object on every call
     * for this component.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public Provider<MoreActivityRepo> moreActivityRepoProvider;

    public Provider<MoreViewModel> moreViewModelProvider;

    public Provider<LoginRepo> loginRepoProvider;

    public Provider<XomeLoginViewModel> xomeLoginViewModelProvider;

    public Provider<XomeRegisterViewModel> xomeRegisterViewModelProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must run before any provider is used; the fields stay null until it finishes.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result of the wrapped provider and is safe to call from more
      // than one thread. Ids do not follow field order: here the repository (id 2) is set before
      // MoreViewModel (id 1). Order does not matter, since providers only read sibling fields when
      // get() runs, after all six are set.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(activityRetainedCImpl, 0));
      this.moreActivityRepoProvider = DoubleCheck.provider(new SwitchingProvider<MoreActivityRepo>(activityRetainedCImpl, 2));
      this.moreViewModelProvider = DoubleCheck.provider(new SwitchingProvider<MoreViewModel>(activityRetainedCImpl, 1));
      // LoginRepo is cached once and then read by both cases 3 and 5, so the login and register
      // view models in one retained component share one repository.
      this.loginRepoProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepo>(activityRetainedCImpl, 4));
      this.xomeLoginViewModelProvider = DoubleCheck.provider(new SwitchingProvider<XomeLoginViewModel>(activityRetainedCImpl, 3));
      this.xomeRegisterViewModelProvider = DoubleCheck.provider(new SwitchingProvider<XomeRegisterViewModel>(activityRetainedCImpl, 5));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity built from this retained component sees the same cached view models, so
      // state there outlives a single activity instance.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call makes the lifecycle through Hilt's lifecycle module; later calls return the
      // cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-dispatch scheme as the other SwitchingProviders; DoubleCheck wraps each one, so a
     * case runs at most once per component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the first xomeLoginViewModelProvider.get() reaches case 3, which calls
        // loginRepoProvider.get() and so runs case 4 once to make a LoginRepo. A later
        // xomeRegisterViewModelProvider.get() runs case 5 and receives that same cached LoginRepo.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.rentalia.ui.more.MoreViewModel 
          // Reads the cached repository provider, so MoreViewModel and any other user of
          // MoreActivityRepo in this component get one shared instance.
          return (T) new MoreViewModel(activityRetainedCImpl.moreActivityRepoProvider.get());

          case 2: // com.rentalia.ui.more.MoreActivityRepo 
          // A no-argument repository. It is made only through this case, and its DoubleCheck
          // wrapper limits it to once per component.
          return (T) new MoreActivityRepo();

          case 3: // com.rentalia.login.XomeLoginViewModel 
          return (T) new XomeLoginViewModel(activityRetainedCImpl.loginRepoProvider.get());

          case 4: // com.rentalia.login.LoginRepo 
          return (T) new LoginRepo();

          case 5: // com.rentalia.login.XomeRegisterViewModel 
          return (T) new XomeRegisterViewModel(activityRetainedCImpl.loginRepoProvider.get());

          // Reached only if an id outside 0 to 5 is used; initialize assigns none, so this marks
          // ids and cases out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Empty component: services have no members to inject.
  public static final class ServiceCImpl extends XomeApplication_HiltComponents.ServiceC {
  }

  // Root component. It keeps the ServiceModule and ten cached manager providers, and each child
  // component reaches back here for managers.
  public static final class SingletonCImpl extends XomeApplication_HiltComponents.SingletonC {
    public final ServiceModule serviceModule;

    /**
     * Self-reference passed to child builders and SwitchingProviders so they can read this
     * component's providers and module.
     */
    public final SingletonCImpl singletonCImpl = this;

    public Provider<ApiAuthManager> provideApiAuthManagerProvider;

    public Provider<AuctionManager> provideAuctionManagerProvider;

    public Provider<DashboardManager> provideDashboardManagerProvider;

    public Provider<AccountStatusManager> provideAccountStatusManagerProvider;

    public Provider<FavoriteManager> provideFavoriteManagerProvider;

    public Provider<AuctionBiddingManager> provideAuctionBiddingManagerProvider;

    public Provider<PostAuctionManager> postAuctionManagerProvider;

    public Provider<ListingDetailManager> provideListingDetailManagerProvider;

    public Provider<SavedSearchManager> provideSavedSearchManagerProvider;

    public Provider<NotificationManager> provideNotificationManagerProvider;

    public SingletonCImpl(ServiceModule serviceModuleParam) {
      this.serviceModule = serviceModuleParam;
      // Providers are created here but no manager is built until the first get(), so building the
      // component stays cheap.
      initialize(serviceModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ServiceModule serviceModuleParam) {
      // Each manager is wrapped in DoubleCheck, so the ServiceModule factory for it runs at most
      // once per SingletonCImpl. Ids 0 to 9 must match the cases below, whatever the field order.
      this.provideApiAuthManagerProvider = DoubleCheck.provider(new SwitchingProvider<ApiAuthManager>(singletonCImpl, 0));
      this.provideAuctionManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuctionManager>(singletonCImpl, 1));
      this.provideDashboardManagerProvider = DoubleCheck.provider(new SwitchingProvider<DashboardManager>(singletonCImpl, 2));
      this.provideAccountStatusManagerProvider = DoubleCheck.provider(new SwitchingProvider<AccountStatusManager>(singletonCImpl, 3));
      this.provideFavoriteManagerProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteManager>(singletonCImpl, 4));
      this.provideAuctionBiddingManagerProvider = DoubleCheck.provider(new SwitchingProvider<AuctionBiddingManager>(singletonCImpl, 5));
      this.postAuctionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PostAuctionManager>(singletonCImpl, 6));
      this.provideListingDetailManagerProvider = DoubleCheck.provider(new SwitchingProvider<ListingDetailManager>(singletonCImpl, 7));
      this.provideSavedSearchManagerProvider = DoubleCheck.provider(new SwitchingProvider<SavedSearchManager>(singletonCImpl, 8));
      this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<NotificationManager>(singletonCImpl, 9));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set each time, so no module contributes a value for this flag.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public void injectXomeApplication(XomeApplication xomeApplication) {
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a builder for a fresh retained component; callers that need shared
      // retained state must keep the component it builds.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components carry no bindings, so the builder needs no parent reference.
      return new ServiceCBuilder();
    }

    @Override
    public ApiAuthManager apiAuthManager() {
      // This and the nine accessors below return the cached instance; the first call to any of
      // them makes that manager through ServiceModule.
      return provideApiAuthManagerProvider.get();
    }

    @Override
    public AccountStatusManager accountStatusManager() {
      return provideAccountStatusManagerProvider.get();
    }

    @Override
    public ListingDetailManager listingDetailManager() {
      return provideListingDetailManagerProvider.get();
    }

    @Override
    public FavoriteManager favoriteManager() {
      return provideFavoriteManagerProvider.get();
    }

    @Override
    public AuctionBiddingManager auctionBiddingManager() {
      return provideAuctionBiddingManagerProvider.get();
    }

    @Override
    public SavedSearchManager savedSearchManager() {
      return provideSavedSearchManagerProvider.get();
    }

    @Override
    public NotificationManager notificationManager() {
      return provideNotificationManagerProvider.get();
    }

    @Override
    public AuctionManager auctionManager() {
      return provideAuctionManagerProvider.get();
    }

    @Override
    public PostAuctionManager postAuctionManager() {
      return postAuctionManagerProvider.get();
    }

    @Override
    public DashboardManager dashboardManager() {
      return provideDashboardManagerProvider.get();
    }

    /**
     * Dispatches on id to the ServiceModule factory for one manager; the outer DoubleCheck makes
     * each case run once per component.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: the first apiAuthManager() call goes through DoubleCheck to id 0 and calls
        // provideApiAuthManager on the stored module; later calls skip this switch and return the
        // cached object.
        switch (id) {
          case 0: // com.ixmemex.xomeservices.auth.ApiAuthManager 
          // Every case reads singletonCImpl.serviceModule, the module chosen in Builder.build(),
          // so a module passed in by the caller changes all ten managers.
          return (T) ServiceModule_ProvideApiAuthManagerFactory.provideApiAuthManager(singletonCImpl.serviceModule);

          case 1: // com.ixmemex.xomeservices.managers.AuctionManager 
          return (T) ServiceModule_ProvideAuctionManagerFactory.provideAuctionManager(singletonCImpl.serviceModule);

          case 2: // com.ixmemex.xomeservices.managers.DashboardManager 
          return (T) ServiceModule_ProvideDashboardManagerFactory.provideDashboardManager(singletonCImpl.serviceModule);

          case 3: // com.ixmemex.xomeservices.managers.AccountStatusManager 
          return (T) ServiceModule_ProvideAccountStatusManagerFactory.provideAccountStatusManager(singletonCImpl.serviceModule);

          case 4: // com.ixmemex.xomeservices.managers.FavoriteManager 
          return (T) ServiceModule_ProvideFavoriteManagerFactory.provideFavoriteManager(singletonCImpl.serviceModule);

          case 5: // com.ixmemex.xomeservices.managers.AuctionBiddingManager 
          return (T) ServiceModule_ProvideAuctionBiddingManagerFactory.provideAuctionBiddingManager(singletonCImpl.serviceModule);

          case 6: // com.ixmemex.xomeservices.managers.PostAuctionManager 
          // Unlike the other cases, this factory method has no provide prefix; the field is
          // postAuctionManagerProvider to match.
          return (T) ServiceModule_PostAuctionManagerFactory.postAuctionManager(singletonCImpl.serviceModule);

          case 7: // com.ixmemex.xomeservices.managers.ListingDetailManager 
          return (T) ServiceModule_ProvideListingDetailManagerFactory.provideListingDetailManager(singletonCImpl.serviceModule);

          case 8: // com.ixmemex.xomeservices.managers.SavedSearchManager 
          return (T) ServiceModule_ProvideSavedSearchManagerFactory.provideSavedSearchManager(singletonCImpl.serviceModule);

          case 9: // com.ixmemex.xomeservices.managers.NotificationManager 
          return (T) ServiceModule_ProvideNotificationManagerFactory.provideNotificationManager(singletonCImpl.serviceModule);

          // Reached only if an id outside 0 to 9 is used; initialize never assigns one, so this
          // marks ids and cases out of step.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
