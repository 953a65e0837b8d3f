/*
 * Declares the dependency-injection component tree for the app: a singleton root, an
 * activity-retained child, and below it activity, view-model, fragment, view and service
 * components, each with its own scope annotation. Small builder modules name each child
 * subcomponent so the parent can hand out that child's Builder. Hilt's component managers then
 * call those builders in order, from application down to view. Injector interfaces attached to
 * each component add members-injection for the listed activities and fragments. The view-model
 * modules are split between the retained and view-model levels, and together they feed
 * HiltViewModelFactory.
 */
package com.rentalia;

import com.rentalia.login.XomeLoginFragment_GeneratedInjector;
import com.rentalia.login.XomeRegisterFragment_GeneratedInjector;
import com.rentalia.ui.BaseActivity_GeneratedInjector;
import com.rentalia.ui.SuperActivity_GeneratedInjector;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.OverViewFragment_GeneratedInjector;
import com.rentalia.ui.auction.dashboard.dashboardnew.fragments.postauction.PostAuctionViewmodel_HiltModules;
import com.rentalia.ui.auction.dashboard.dashboardnew.repository.module.RepositoriesModule;
import com.rentalia.ui.auction.dashboard.dashboardnew.service.networkservice.NetworkModule;
import com.rentalia.ui.auctioncalendar.model.AuctionCalendarViewModel_HiltModules;
import com.rentalia.ui.favorites.model.FavoritesViewModel_HiltModules;
import com.rentalia.ui.more.MoreActivity_GeneratedInjector;
import com.rentalia.ui.pdp.activities.NewListDetailViewModel_HiltModules;
import com.rentalia.ui.pdp.activities.PDPBiddingConfirmationViewModel_HiltModules;
import com.ixmemex.xomeservices.di.ServiceModule;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import java.util.Set;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested component and module types, which keeps every level of the tree
 * in one place.
 */
public final class XomeApplication_HiltComponents {

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Installed in ActivityRetainedC, so each activity component is created from the retained
   * component that outlives configuration changes.
   */
  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  /**
   * Also installed in ActivityRetainedC, which makes view-model components siblings of activity
   * components rather than their children.
   */
  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  /**
   * Installed in ActivityC, which places fragment components under the activity that hosts them.
   */
  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  /**
   * Installed in ActivityC, for views attached directly to an activity.
   */
  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Installed in FragmentC, for views created inside a fragment.
   */
  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Installed in SingletonC, so service components hang directly off the application root.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  /**
   * Each view model gets its own instance of this component. Because RepositoriesModule sits here,
   * repository bindings are resolved per view model. The BindsModule entries put each view model
   * into the map that HiltViewModelFactory reads when a key is requested.
   */
  @Subcomponent(
      modules = {
        RepositoriesModule.class,
        PDPBiddingConfirmationViewModel_HiltModules.BindsModule.class,
        NewListDetailViewModel_HiltModules.BindsModule.class,
        FavoritesViewModel_HiltModules.BindsModule.class,
        PostAuctionViewmodel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        AuctionCalendarViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements GeneratedComponent,
      ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    // Hilt's view-model factory reaches this builder through getViewModelComponentBuilder on
    // ActivityC and builds one component per view model.
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The KeyModule entries add view-model class names to the key set. Keeping them here rather than
   * in ViewModelC lets the activity level know which view models are injectable before any
   * view-model component exists.
   */
  @Subcomponent(
      modules = {
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        PDPBiddingConfirmationViewModel_HiltModules.KeyModule.class,
        NewListDetailViewModel_HiltModules.KeyModule.class,
        FavoritesViewModel_HiltModules.KeyModule.class,
        PostAuctionViewmodel_HiltModules.KeyModule.class,
        AuctionCalendarViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements GeneratedComponent,
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // Built by the retained component manager through the builder entry point that SingletonC
    // implements.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity-wide component. HiltWrapper_ActivityModule supplies the current activity as a
   * binding, and the default-factories module makes Hilt's factory the default for activities
   * injected here. The BaseActivity, SuperActivity and MoreActivity injector interfaces add their
   * members-injection methods to this component.
   */
  @Subcomponent(
      modules = {
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        HiltWrapper_ActivityModule.class,
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements GeneratedComponent,
      BaseActivity_GeneratedInjector,
      SuperActivity_GeneratedInjector,
      MoreActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint {
    // Requested by ActivityComponentManager through the entry point implemented by
    // ActivityRetainedC.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }

    // Returns the key set filled by the KeyModule contributions in ActivityRetainedC. The factory
    // uses it to decide whether a requested view model goes through Hilt or falls back to the
    // default factory.
    @Override
    @HiltViewModelMap.KeySet
    public abstract Set<String> getViewModelKeys();

    // Hands the activity-level factory the builder declared by ViewModelCBuilderModule, which is
    // reached through the parent ActivityRetainedC.
    @Override
    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();
  }

  /**
   * Fragment-level component created under ActivityC. Its injector interfaces cover the login,
   * register and overview fragments. Its only module is the builder for views that belong to a
   * fragment.
   */
  @Subcomponent(
      modules = {
        ViewWithFragmentCBuilderModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements GeneratedComponent,
      FragmentComponent,
      XomeLoginFragment_GeneratedInjector,
      XomeRegisterFragment_GeneratedInjector,
      OverViewFragment_GeneratedInjector,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    // Requested by FragmentComponentManager through the entry point on ActivityC.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Declares no modules, so it sees only bindings inherited from ActivityC and above.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements GeneratedComponent,
      ViewComponent {
    /**
     * Obtained through ViewComponentManager's entry point on ActivityC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements GeneratedComponent,
      ViewWithFragmentComponent {
    /**
     * Requested through the entry point implemented by FragmentC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root component with one instance for the application. ServiceModule and NetworkModule bindings
   * live here and are shared by every descendant component. It also implements the services
   * package's ServiceComponent, which is a separate interface from the Hilt ServiceComponent used
   * by ServiceC, so code holding the application component can pull those bindings directly.
   */
  @Component(
      modules = {
        ApplicationContextModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        ServiceModule.class,
        NetworkModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GeneratedComponent,
      SingletonComponent,
      XomeApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      com.ixmemex.xomeservices.di.ServiceComponent,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }

  /**
   * Service component built straight from the root. With no modules, it relies on singleton
   * bindings alone.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements GeneratedComponent,
      ServiceComponent {
    /**
     * Requested by ServiceComponentManager through the entry point on SingletonC.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }
}
