/*
 * Declares the app's dependency-injection component tree as abstract classes for Hilt to
 * implement. The components chain through their builders: SingletonC hands out ActivityRetainedC
 * and ServiceC builders, and ActivityRetainedC hands out ActivityC builders. ActivityC hands out
 * FragmentC, ViewC and ViewModelC builders, and FragmentC hands out ViewWithFragmentC builders.
 * Every Builder except ActivityRetainedC's takes the object its component belongs to before
 * build(), and each BuilderModule interface maps a nested Builder to the library builder type it
 * extends. Activities and fragments are injected through the GeneratedInjector interfaces that
 * their component implements.
 */
package com.belladex.ui.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import com.belladex.ui.splash.Splash_GeneratedInjector;
import com.belladex.ui.home.Home_GeneratedInjector;
import com.belladex.ui.language_selection.LanguageSelection_GeneratedInjector;
import com.belladex.ui.all_features.AllFeatures_GeneratedInjector;
import com.belladex.ui.contact_us.ContactUs_GeneratedInjector;
import com.belladex.ui.more_apps.MoreAppsList_GeneratedInjector;
import com.belladex.ui.nek_hidayat.NekHidayat_GeneratedInjector;
import com.belladex.ui.privacy_policy.PrivacyPolicy_GeneratedInjector;
import com.belladex.ui.setting.Setting_GeneratedInjector;
import com.belladex.ui.all_categories.AllCategory_GeneratedInjector;
import com.belladex.ui.category_detail.CategoryDetail_GeneratedInjector;
import com.belladex.ui.view_all_portrait_shorts.ViewAllPortraitShorts_GeneratedInjector;
import com.belladex.ui.search.Search_GeneratedInjector;
import com.belladex.ui.downloads.Downloads_GeneratedInjector;
import com.belladex.ui.status_view_detail.StatusDetailsDialog_GeneratedInjector;
import com.belladex.ui.status_view_detail.StatusVideoPhotoPlay_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public final class Application_HiltComponents {
  private Application_HiltComponents() {
  }

  /**
   * Root of the tree, living as long as the application; it injects Application through
   * Application_GeneratedInjector.
   */
  public abstract static class SingletonC implements Application_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * FragmentGetContextFix reads this set through its entry point to decide whether its fix is
     * turned off.
     */
    @Override
    public abstract Set<Boolean> getDisableFragmentGetContextFix();

    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Sits between the application and each activity component and survives configuration changes of
   * an activity; getActivityRetainedLifecycle exposes the lifecycle of this scope.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Takes no seed object; build() is its only method.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }
  }

  /**
   * With this binding, a request for ActivityRetainedComponentBuilder receives the nested Builder
   * declared above; the other BuilderModule interfaces do the same for their components.
   */
  public interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Component for views created inside a fragment; its builder takes the View and comes from
   * FragmentC.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    public interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for views tied to an activity rather than a fragment; its builder comes from
   * ActivityC.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    public interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  public interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Fragment-level component: every fragment whose GeneratedInjector is listed here has its fields
   * injected through this component. A newly injected fragment needs its injector in this list.
   */
  public abstract static class FragmentC implements Splash_GeneratedInjector,
      Home_GeneratedInjector, LanguageSelection_GeneratedInjector,
      AllFeatures_GeneratedInjector, Setting_GeneratedInjector, MoreAppsList_GeneratedInjector,
      PrivacyPolicy_GeneratedInjector, NekHidayat_GeneratedInjector, ContactUs_GeneratedInjector,
      StatusDetailsDialog_GeneratedInjector, StatusVideoPhotoPlay_GeneratedInjector, Downloads_GeneratedInjector,
      com.belladex.ui.wallpapers.Wallpapers_GeneratedInjector,
      com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerView_GeneratedInjector,
      AllCategory_GeneratedInjector, CategoryDetail_GeneratedInjector,
      ViewAllPortraitShorts_GeneratedInjector, Search_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Supplies the ViewModel factory that fragments obtain through
     * DefaultViewModelFactories.FragmentEntryPoint.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }
  }

  public interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Created once for each ViewModel. getHiltViewModelMap maps string keys, such as the class name
   * KeyModule.provide returns for AllFeaturesViewModel, to the providers that build each
   * ViewModel.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Override
    public abstract Map<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap();

    public interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      /**
       * The SavedStateHandle must be supplied before build() so that ViewModels built in this
       * component can receive it.
       */
      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);
    }
  }

  public interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Activity-level component for ExitAppActivity and MainActivity, building the fragment, view and
   * ViewModel components beneath it. getViewModelKeys gives the key set that Hilt's factory checks
   * to decide whether it creates a requested ViewModel.
   */
  public abstract static class ActivityC implements ExitAppActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    public abstract Set<String> getViewModelKeys();

    public abstract ViewComponentBuilder viewComponentBuilder();

    public interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }
  }

  public interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Component for Android services, built from SingletonC; its builder takes the Service.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    public interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  public interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
