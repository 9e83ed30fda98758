/*
 * Builds the app's dependency graph as nested components. SingletonCImpl holds the app-wide
 * providers, a retained component sits beneath it, and activity, fragment and view components sit
 * below that, each made by a builder that receives its parents. Child components keep references
 * to their parents and read singleton providers directly. Activities and fragments get their
 * fields through inject methods that pull from those providers. View models come from a ViewModelC
 * built on request, whose provider map must list the same keys as the activity's key set.
 */
package com.belladex.ui.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.belladex.data.local.AppDatabase;
import com.belladex.data.local.DownloadStatusDao;
import com.belladex.data.local.my_preferences.MyPreferences;
import com.belladex.data.remote.ApiHelper;
import com.belladex.data.remote.ApiHelperImpl_Factory;
import com.belladex.data.remote.ApiService;
import com.belladex.data.remote.repo.HomeRepo;
import com.belladex.data.remote.repo.HomeRepo_Factory;
import com.belladex.data.remote.repo.LanguageSelectionRepo;
import com.belladex.data.remote.repo.LanguageSelectionRepo_Factory;
import com.belladex.data.remote.repo.SearchRepo;
import com.belladex.data.remote.repo.SearchRepo_Factory;
import com.belladex.data.remote.repo.SplashRepo;
import com.belladex.di.AppModule;
import com.belladex.di.AppModule_ProvideApiHelperFactory;
import com.belladex.di.AppModule_ProvideApiServiceFactory;
import com.belladex.di.AppModule_ProvideDatabaseFactory;
import com.belladex.di.AppModule_ProvideDownloadStatusDaoFactory;
import com.belladex.ui.splash.Splash;
import com.belladex.ui.splash.SplashViewModel;
import com.belladex.ui.splash.SplashViewModel_Factory;
import com.belladex.ui.splash.SplashViewModel_HiltModules;
import com.belladex.ui.splash.Splash_MembersInjector;
import com.belladex.ui.home.Home;
import com.belladex.ui.home.HomeViewModel;
import com.belladex.ui.home.HomeViewModel_Factory;
import com.belladex.ui.home.HomeViewModel_HiltModules;
import com.belladex.ui.home.Home_MembersInjector;
import com.belladex.ui.language_selection.LanguageSelection;
import com.belladex.ui.language_selection.LanguageSelectionViewModel;
import com.belladex.ui.language_selection.LanguageSelectionViewModel_Factory;
import com.belladex.ui.language_selection.LanguageSelectionViewModel_HiltModules;
import com.belladex.ui.language_selection.LanguageSelection_MembersInjector;
import com.belladex.ui.all_features.*;
import com.belladex.ui.contact_us.ContactUs;
import com.belladex.ui.more_apps.*;
import com.belladex.ui.nek_hidayat.*;
import com.belladex.ui.privacy_policy.*;
import com.belladex.ui.setting.*;
import com.belladex.ui.all_categories.*;
import com.belladex.ui.category_detail.*;
import com.belladex.ui.view_all_portrait_shorts.*;
import com.belladex.ui.search.*;
import com.belladex.ui.downloads.Downloads;
import com.belladex.ui.downloads.DownloadsViewModel;
import com.belladex.ui.downloads.DownloadsViewModel_Factory;
import com.belladex.ui.downloads.DownloadsViewModel_HiltModules;
import com.belladex.ui.status_view_detail.StatusDetailsDialog;
import com.belladex.ui.status_view_detail.StatusDetailsDialog_MembersInjector;
import com.belladex.ui.status_view_detail.StatusVideoPhotoPlay;
import com.belladex.ui.status_view_detail.StatusVideoPhotoPlay_MembersInjector;
import com.belladex.ui.status_view_detail.StatusViewDetailViewModel;
import com.belladex.ui.status_view_detail.StatusViewDetailViewModel_Factory;
import com.belladex.ui.status_view_detail.StatusViewDetailViewModel_HiltModules;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * The Dagger implementation of Application_HiltComponents: SingletonC holds the app-wide bindings
 * of AppModule, each child component is built through its parent's builder.
 */
public final class DaggerApplication_HiltComponents_SingletonC {
  /**
   * The constructor is private; builder() is the only way in.
   */
  private DaggerApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Entry builder for the root component. It takes just the application context module, because
   * every other singleton binding is derived in SingletonCImpl.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException at once, so a null module fails here and not
      // later inside a provider.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Application_HiltComponents.SingletonC build() {
      // This throws IllegalStateException if applicationContextModule() was never called. The root
      // cannot exist without a context for preferences, the splash repo and the database.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Construction only wires providers together; no object such as Retrofit or the database is
      // created until something first asks for it.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds a retained component from the singleton alone, so every retained component shares the
   * app-wide providers while owning its own lifecycle provider.
   */
  private static final class ActivityRetainedCBuilder implements Application_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public Application_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Needs both the singleton and the retained parent, and an activity must be supplied through
   * activity() before build().
   */
  private static final class ActivityCBuilder implements Application_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Application_HiltComponents.ActivityC build() {
      // Fails with IllegalStateException when activity() was skipped; ActivityCImpl stores only
      // its two parent components.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Fragment component builder. It holds the activity component so that a fragment can take its
   * view model factory from its activity.
   */
  private static final class FragmentCBuilder implements Application_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public Application_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // build() passes only once a fragment was set, and the new FragmentCImpl receives the
      // singleton and activity components.
      return new FragmentCImpl(singletonCImpl, activityCImpl);
    }
  }

  /**
   * Builder for views hosted in a fragment. build() requires a non-null view and returns a
   * component with no members of its own.
   */
  private static final class ViewWithFragmentCBuilder implements Application_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  /**
   * Same contract as ViewWithFragmentCBuilder, for views attached directly to an activity.
   */
  private static final class ViewCBuilder implements Application_HiltComponents.ViewC.Builder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  /**
   * Collects the per-view-model inputs that Hilt requires. Both a SavedStateHandle and a
   * ViewModelLifecycle must be supplied, or build() throws IllegalStateException.
   */
  private static final class ViewModelCBuilder implements Application_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public Application_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The resulting ViewModelCImpl is built from the singleton only, so every view model
      // component reuses the same app-wide repositories.
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  /**
   * Services get a component with no bindings of their own; the builder only enforces that a
   * service was given.
   */
  private static final class ServiceCBuilder implements Application_HiltComponents.ServiceC.Builder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public Application_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  /**
   * These three components declare no bindings, so their implementations have empty bodies.
   */
  private static final class ViewWithFragmentCImpl extends Application_HiltComponents.ViewWithFragmentC {
  }

  private static final class ViewCImpl extends Application_HiltComponents.ViewC {
  }

  private static final class ServiceCImpl extends Application_HiltComponents.ServiceC {
  }

  /**
   * Injects fragments and dialogs. Most receive the one MyPreferences cached by the singleton,
   * while PrivacyPolicy, ContactUs and Downloads receive nothing.
   */
  private static final class FragmentCImpl extends Application_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectWallpapers(com.belladex.ui.wallpapers.Wallpapers wallpapers) {
      // myPreferencesProvider is a DoubleCheck provider, so every call here returns the same
      // instance for the whole process.
      com.belladex.ui.wallpapers.Wallpapers_MembersInjector.injectMyPreferences(wallpapers, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectYoutubeEmbeddedPlayerView(com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerView youtubeEmbeddedPlayerView) {
      com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerView_MembersInjector.injectMyPreferences(youtubeEmbeddedPlayerView, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectSplash(Splash splash) {
      Splash_MembersInjector.injectMyPreferences(splash, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectHome(Home home) {
      Home_MembersInjector.injectMyPreferences(home, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectLanguageSelection(LanguageSelection languageSelection) {
      LanguageSelection_MembersInjector.injectMyPreferences(languageSelection, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectAllFeatures(AllFeatures allFeatures) {
      AllFeatures_MembersInjector.injectMyPreferences(allFeatures, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectSetting(Setting setting) {
      Setting_MembersInjector.injectMyPreferences(setting, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectMoreAppsList(MoreAppsList moreAppsList) {
      MoreAppsList_MembersInjector.injectMyPreferences(moreAppsList, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectPrivacyPolicy(PrivacyPolicy privacyPolicy) {
    }

    @Override
    public void injectNekHidayat(NekHidayat nekHidayat) {
      NekHidayat_MembersInjector.injectMyPreferences(nekHidayat, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectContactUs(ContactUs contactUs) {
    }

    @Override
    public void injectStatusDetailsDialog(StatusDetailsDialog statusDetailsDialog) {
      StatusDetailsDialog_MembersInjector.injectMyPreferences(statusDetailsDialog, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectStatusVideoPhotoPlay(StatusVideoPhotoPlay statusVideoPhotoPlay) {
      StatusVideoPhotoPlay_MembersInjector.injectMyPreferences(statusVideoPhotoPlay, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectDownloads(Downloads downloads) {
    }

    @Override
    public void injectAllCategory(AllCategory allCategory) {
      AllCategory_MembersInjector.injectMyPreferences(allCategory, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectCategoryDetail(CategoryDetail categoryDetail) {
      // Assigned directly rather than through a members injector. This compiles only while
      // CategoryDetail.myPreferences is public, because this class is in another package.
      categoryDetail.myPreferences = singletonCImpl.myPreferencesProvider.get();
    }

    @Override
    public void injectViewAllPortraitShorts(ViewAllPortraitShorts viewAllPortraitShorts) {
      ViewAllPortraitShorts_MembersInjector.injectMyPreferences(viewAllPortraitShorts, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectSearch(Search search) {
      Search_MembersInjector.injectMyPreferences(search, singletonCImpl.myPreferencesProvider.get());
    }

    /**
     * Delegates to the activity, so a fragment's view models resolve against the same key set and
     * builder as its host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // View-with-fragment components take no parents, so each call returns a fresh builder.
      return new ViewWithFragmentCBuilder();
    }
  }

  /**
   * Injects activities and supplies the view model factory pieces that its fragments reuse.
   */
  private static final class ActivityCImpl extends Application_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The activity argument meets the builder's contract, but only the two parent components are
     * kept as fields.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activity) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public void injectExitAppActivity(ExitAppActivity exitAppActivity) {
      // Activities read the same cached MyPreferences as fragments, so a setting written by one is
      // seen by the other.
      ExitAppActivity_MembersInjector.injectMyPreferences(exitAppActivity, singletonCImpl.myPreferencesProvider.get());
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // MainActivity receives the cached SplashRepo, the same instance that SplashViewModel is
      // built with.
      MainActivity_MembersInjector.injectSplashRepo(mainActivity, singletonCImpl.splashRepoProvider.get());
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call wraps the key set and a new ViewModelCBuilder, so every view model request gets
      // its own view model component.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
          new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // There are sixteen keys, one per view model bound below, and the initial capacity of 16
      // matches that count. Any key added here needs a matching entry in getHiltViewModelMap,
      // because that map is where its provider is found.
      return SetBuilder.<String>newSetBuilder(16)
          .add(SplashViewModel_HiltModules.KeyModule.provide())
          .add(HomeViewModel_HiltModules.KeyModule.provide())
          .add(LanguageSelectionViewModel_HiltModules.KeyModule.provide())
          .add(AllFeaturesViewModel_HiltModules.KeyModule.provide())
          .add(SettingViewModel_HiltModules.KeyModule.provide())
          .add(MoreAppsListViewModel_HiltModules.KeyModule.provide())
          .add(PrivacyPolicyViewModel_HiltModules.KeyModule.provide())
          .add(NekHidayatViewModel_HiltModules.KeyModule.provide())
          .add(StatusViewDetailViewModel_HiltModules.KeyModule.provide())
          .add(DownloadsViewModel_HiltModules.KeyModule.provide())
          .add(com.belladex.ui.wallpapers.WallpapersViewModel_HiltModules.KeyModule.provide())
          .add(com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerViewModel_HiltModules.KeyModule.provide())
          .add(AllCategoryViewModel_HiltModules.KeyModule.provide())
          .add(CategoryDetailViewModel_HiltModules.KeyModule.provide())
          .add(ViewAllPortraitShortsViewModel_HiltModules.KeyModule.provide())
          .add(SearchViewModel_HiltModules.KeyModule.provide())
          .build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call returns a fresh builder over the singleton; nothing from the activity reaches
      // view models.
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component as the fragment's parent, which is how FragmentCImpl
      // reaches getHiltInternalFactoryFactory.
      return new FragmentCBuilder(singletonCImpl, this);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  /**
   * One instance exists per built view model component. Its fields are plain factories, so each
   * get() constructs a new view model rather than returning a cached one.
   */
  private static final class ViewModelCImpl extends Application_HiltComponents.ViewModelC {
    private final Provider<SplashViewModel> splashViewModelProvider;
    private final Provider<HomeViewModel> homeViewModelProvider;
    private final Provider<LanguageSelectionViewModel> languageSelectionViewModelProvider;

    private final Provider<AllFeaturesViewModel> allFeaturesViewModelProvider;

    private final Provider<SettingViewModel> settingViewModelProvider;

    private final Provider<NekHidayatViewModel> nekHidayatViewModelProvider;

    private final Provider<StatusViewDetailViewModel> statusViewDetailViewModelProvider;

    private final Provider<DownloadsViewModel> downloadsViewModelProvider;

    private final Provider<com.belladex.ui.wallpapers.WallpapersViewModel> wallpapersViewModelProvider;
    private final Provider<AllCategoryViewModel> allCategoryViewModelProvider;

    private final Provider<CategoryDetailViewModel> categoryDetailViewModelProvider;

    private final Provider<ViewAllPortraitShortsViewModel> viewAllPortraitShortsViewModelProvider;

    private final Provider<SearchViewModel> searchViewModelProvider;

    /**
     * Ten view models share the single cached HomeRepo. Search gets SearchRepo, Splash gets
     * SplashRepo and LanguageSelection gets LanguageSelectionRepo.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.splashViewModelProvider = SplashViewModel_Factory.create(singletonCImpl.splashRepoProvider);
      this.homeViewModelProvider = HomeViewModel_Factory.create(singletonCImpl.homeRepoProvider);
      this.languageSelectionViewModelProvider = LanguageSelectionViewModel_Factory.create(singletonCImpl.languageSelectionRepoProvider);
      this.allFeaturesViewModelProvider = AllFeaturesViewModel_Factory.create(singletonCImpl.homeRepoProvider);
      this.settingViewModelProvider = SettingViewModel_Factory.create(singletonCImpl.homeRepoProvider);
      this.nekHidayatViewModelProvider = NekHidayatViewModel_Factory.create(singletonCImpl.homeRepoProvider);
      this.statusViewDetailViewModelProvider = StatusViewDetailViewModel_Factory.create(singletonCImpl.homeRepoProvider);
      this.downloadsViewModelProvider = DownloadsViewModel_Factory.create(singletonCImpl.homeRepoProvider);
      this.wallpapersViewModelProvider = com.belladex.ui.wallpapers.WallpapersViewModel_Factory.create(singletonCImpl.homeRepoProvider);
      this.allCategoryViewModelProvider = AllCategoryViewModel_Factory.create(singletonCImpl.homeRepoProvider);
      this.categoryDetailViewModelProvider = CategoryDetailViewModel_Factory.create(singletonCImpl.homeRepoProvider);
      this.viewAllPortraitShortsViewModelProvider = ViewAllPortraitShortsViewModel_Factory.create(singletonCImpl.homeRepoProvider);
      // searchRepoProvider is not cached, so each SearchViewModel built here gets its own
      // SearchRepo, which shares the cached ApiHelper and MyPreferences.
      this.searchViewModelProvider = SearchViewModel_Factory.create(singletonCImpl.searchRepoProvider);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The sixteen entries mirror getViewModelKeys. The MoreAppsList, PrivacyPolicy and
      // YoutubeEmbeddedPlayer view models take no dependencies, so their providers are created
      // inline on each call. The raw Provider casts are needed because Java generics do not treat
      // a Provider<HomeViewModel> as a Provider<ViewModel>.
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(16)
          .put(SplashViewModel_HiltModules.KeyModule.provide(), (Provider) splashViewModelProvider)
          .put(HomeViewModel_HiltModules.KeyModule.provide(), (Provider) homeViewModelProvider)
          .put(LanguageSelectionViewModel_HiltModules.KeyModule.provide(), (Provider) languageSelectionViewModelProvider)
          .put(AllFeaturesViewModel_HiltModules.KeyModule.provide(), (Provider) allFeaturesViewModelProvider)
          .put(SettingViewModel_HiltModules.KeyModule.provide(), (Provider) settingViewModelProvider)
          .put(MoreAppsListViewModel_HiltModules.KeyModule.provide(), (Provider) MoreAppsListViewModel_Factory.create())
          .put(PrivacyPolicyViewModel_HiltModules.KeyModule.provide(), (Provider) PrivacyPolicyViewModel::new)
          .put(NekHidayatViewModel_HiltModules.KeyModule.provide(), (Provider) nekHidayatViewModelProvider)
          .put(StatusViewDetailViewModel_HiltModules.KeyModule.provide(), (Provider) statusViewDetailViewModelProvider)
          .put(DownloadsViewModel_HiltModules.KeyModule.provide(), (Provider) downloadsViewModelProvider)
          .put(com.belladex.ui.wallpapers.WallpapersViewModel_HiltModules.KeyModule.provide(), (Provider) wallpapersViewModelProvider)
          .put(com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerViewModel_HiltModules.KeyModule.provide(), (Provider) com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerViewModel_Factory.create())
          .put(AllCategoryViewModel_HiltModules.KeyModule.provide(), (Provider) allCategoryViewModelProvider)
          .put(CategoryDetailViewModel_HiltModules.KeyModule.provide(), (Provider) categoryDetailViewModelProvider)
          .put(ViewAllPortraitShortsViewModel_HiltModules.KeyModule.provide(), (Provider) viewAllPortraitShortsViewModelProvider)
          .put(SearchViewModel_HiltModules.KeyModule.provide(), (Provider) searchViewModelProvider)
          .build();
    }
  }

  /**
   * Parent of the activity components; it owns one ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends Application_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      // DoubleCheck keeps the lifecycle to a single instance per retained component, so every
      // activity component built from it reports the same one.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(
          ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle, and later calls return that cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Root component that owns every app-wide provider. Child components read these fields directly
   * instead of holding copies.
   */
  private static final class SingletonCImpl extends Application_HiltComponents.SingletonC {
    private final Provider<android.content.Context> contextProvider;

    private final Provider<ApiService> provideApiServiceProvider;

    private final Provider<ApiHelper> provideApiHelperProvider;

    private final Provider<MyPreferences> myPreferencesProvider;

    private final Provider<SplashRepo> splashRepoProvider;

    private final Provider<AppDatabase> provideDatabaseProvider;

    private final Provider<DownloadStatusDao> provideDownloadStatusDaoProvider;

    private final Provider<HomeRepo> homeRepoProvider;

    private final Provider<SearchRepo> searchRepoProvider;

    private final Provider<LanguageSelectionRepo> languageSelectionRepoProvider;

    /**
     * Each provider is built from providers assigned above it, so the statements must keep this
     * dependency order. Factories capture the provider references passed to them, and a final
     * field cannot be read before it is set.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      // This provider is unscoped, so it asks the module for the application context on every
      // get().
      this.contextProvider = ApplicationContextModule_ProvideContextFactory.create(applicationContextModule);
      // A local variable, because only provideApiServiceProvider uses it. The client and base URL
      // are made inside the lambda, so they are built once, when the cached Retrofit is first
      // requested.
      Provider<retrofit2.Retrofit> retrofitProvider = DoubleCheck.provider(() -> AppModule.INSTANCE.provideRetrofit(
          AppModule.INSTANCE.provideOkHttpClientWithTokens(), AppModule.INSTANCE.provideBaseUrl()));
      this.provideApiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(retrofitProvider));
      // ApiHelperImpl is built from the cached ApiService and handed to AppModule's ApiHelper
      // binding, and DoubleCheck keeps the result to a single instance.
      this.provideApiHelperProvider = DoubleCheck.provider(
          AppModule_ProvideApiHelperFactory.create(ApiHelperImpl_Factory.create(provideApiServiceProvider)));
      // One MyPreferences exists for the process, created from the application context the first
      // time a screen or repository asks for it.
      this.myPreferencesProvider = DoubleCheck.provider(
          () -> AppModule.INSTANCE.providePreferences(contextProvider.get()));
      // The lambda reads both providers only at the first get(), so SplashRepo is created lazily
      // and then cached like the rest.
      this.splashRepoProvider = DoubleCheck.provider(
          () -> AppModule.INSTANCE.provideSplashRepo(contextProvider.get(), provideApiHelperProvider.get()));
      // The database is opened lazily and only once, and the DownloadStatusDao below is also
      // cached from it.
      this.provideDatabaseProvider = DoubleCheck.provider(AppModule_ProvideDatabaseFactory.create(contextProvider));
      this.provideDownloadStatusDaoProvider = DoubleCheck.provider(
          AppModule_ProvideDownloadStatusDaoFactory.create(provideDatabaseProvider));
      // Cached, so the ApiHelper, MyPreferences and DAO that HomeRepo needs are resolved once, by
      // whichever view model asks first.
      this.homeRepoProvider = DoubleCheck.provider(HomeRepo_Factory.create(provideApiHelperProvider,
          myPreferencesProvider, provideDownloadStatusDaoProvider));
      // These two repositories are not wrapped in DoubleCheck, so every get() builds a new one
      // over the shared ApiHelper and MyPreferences.
      this.searchRepoProvider = SearchRepo_Factory.create(provideApiHelperProvider, myPreferencesProvider);
      this.languageSelectionRepoProvider = LanguageSelectionRepo_Factory.create(provideApiHelperProvider,
          myPreferencesProvider);
    }

    @Override
    public void injectApplication(Application application) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always an empty set. FragmentGetContextFix consults it when fragment bases such as
      // Hilt_AllFeatures set their disableGetContextFix flag.
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call makes a new builder over this singleton, and each build() makes a new retained
      // component.
      return new ActivityRetainedCBuilder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service builders carry no parent, matching ServiceCImpl having nothing to resolve.
      return new ServiceCBuilder();
    }
  }
}
