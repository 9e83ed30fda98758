package com.belladex.ui.base;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.c1_2;

import builders.ActivityLevelBuilder;
import builders.FragmentLevelBuilder;
import builders.RetainedLevelBuilder;
import builders.ServiceLevelBuilder;
import builders.ViewLevelBuilder;
import builders.ViewModelLevelBuilder;
import builders.ViewWithFragmentLevelBuilder;

import com.belladex.ui.all_categories.AllCategory_GeneratedInjector;
import com.belladex.ui.all_features.AllFeatures_GeneratedInjector;
import com.belladex.ui.category_detail.CategoryDetail_GeneratedInjector;
import com.belladex.ui.coming_soon.ComingSoon_GeneratedInjector;
import com.belladex.ui.contact_us.ContactUs_GeneratedInjector;
import com.belladex.ui.downloads.Downloads_GeneratedInjector;
import com.belladex.ui.home.Home_GeneratedInjector;
import com.belladex.ui.language_selection.LanguageSelection_GeneratedInjector;
import com.belladex.ui.more_apps.MoreAppsList_GeneratedInjector;
import com.belladex.ui.nek_hidayat.NekHidayat_GeneratedInjector;
import com.belladex.ui.privacy_policy.PrivacyPolicy_GeneratedInjector;
import com.belladex.ui.search.Search_GeneratedInjector;
import com.belladex.ui.setting.Setting_GeneratedInjector;
import com.belladex.ui.splash.Splash_GeneratedInjector;
import com.belladex.ui.status_view_detail.StatusDetailsDialog_GeneratedInjector;
import com.belladex.ui.status_view_detail.StatusVideoPhotoPlay_GeneratedInjector;
import com.belladex.ui.view_all_portrait_shorts.ViewAllPortraitShorts_GeneratedInjector;
import com.belladex.ui.wallpapers.Wallpapers_GeneratedInjector;
import com.belladex.ui.youtube_emedded_player_view.YoutubeEmbeddedPlayerView_GeneratedInjector;

import components.ActivityLevelComponent;
import components.FragmentLevelComponent;
import components.RetainedLevelComponent;
import components.ServiceLevelComponent;
import components.ViewLevelComponent;
import components.ViewModelLevelComponent;
import components.ViewWithFragmentLevelComponent;

import dagger.hilt.android.internal.managers.k_2;

import factories.ActivityFactoryEntryPoint;
import factories.FragmentFactoryEntryPoint;
import factories.ViewModelFactorySource;
import factories.ViewModelMapEntryPoint;

import fixes.ContextFixEntryPoint;

import generated.GeneratedComponentMarker;

import java.util.Map;
import java.util.Set;

import retained.RetainedActivityLifecycle;

/**
 * Hilt component tree. SingletonC hands out the ActivityRetainedC and ServiceC builders.
 * ActivityRetainedC hands out ActivityC. ActivityC hands out FragmentC, ViewC and ViewModelC.
 * FragmentC hands out ViewWithFragmentC. Each component can only be built through its parent's
 * builder.
 */
public final class Application_HiltComponents {
  private Application_HiltComponents() {
  }

  /**
   * Application-wide root. It injects Application and supplies the set consulted by the fragment
   * getContext fix.
   */
  public abstract static class SingletonC implements Application_GeneratedInjector, ContextFixEntryPoint,
      dagger.hilt.android.internal.managers.d_2, GeneratedComponentMarker {
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    @Override
    public abstract RetainedLevelBuilder retainedComponentBuilder();

    public abstract ServiceLevelBuilder serviceComponentBuilder();
  }

  /**
   * Sits between the singleton and each activity. getActivityRetainedLifecycle exposes its
   * lifecycle to objects it owns.
   */
  public abstract static class ActivityRetainedC implements RetainedLevelComponent,
      dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.f_2,
      GeneratedComponentMarker {
    @Override
    public abstract ActivityLevelBuilder activityComponentBuilder();

    @Override
    public abstract RetainedActivityLifecycle getActivityRetainedLifecycle();

    public interface Builder extends RetainedLevelBuilder {
      @Override
      RetainedLevelComponent build();
    }
  }

  /**
   * Each BuilderModule binds a concrete Builder to its generic builder type so the parent
   * component can request it by that type.
   */
  public interface ActivityRetainedCBuilderModule {
    RetainedLevelBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Built from a View inside a fragment, through FragmentC.viewWithFragmentComponentBuilder.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentLevelComponent, GeneratedComponentMarker {
    public interface Builder extends ViewWithFragmentLevelBuilder {
      ViewWithFragmentLevelComponent build();

      ViewWithFragmentLevelBuilder view(View view);
    }
  }

  public interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentLevelBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Built from a View through ActivityC.viewComponentBuilder, without a fragment.
   */
  public abstract static class ViewC implements ViewLevelComponent, GeneratedComponentMarker {
    public interface Builder extends ViewLevelBuilder {
      ViewLevelComponent build();

      ViewLevelBuilder view(View view);
    }
  }

  public interface ViewCBuilderModule {
    ViewLevelBuilder bind(ViewC.Builder builder);
  }

  /**
   * Every injectable fragment screen contributes its GeneratedInjector here. A new fragment that
   * needs injection must add its injector to this list, or injecting it has no entry point.
   */
  public abstract static class FragmentC implements AllCategory_GeneratedInjector, AllFeatures_GeneratedInjector,
      CategoryDetail_GeneratedInjector, ComingSoon_GeneratedInjector, ContactUs_GeneratedInjector,
      Downloads_GeneratedInjector, Home_GeneratedInjector, LanguageSelection_GeneratedInjector,
      MoreAppsList_GeneratedInjector, NekHidayat_GeneratedInjector, PrivacyPolicy_GeneratedInjector,
      Search_GeneratedInjector, Setting_GeneratedInjector, Splash_GeneratedInjector,
      StatusDetailsDialog_GeneratedInjector, StatusVideoPhotoPlay_GeneratedInjector,
      ViewAllPortraitShorts_GeneratedInjector, Wallpapers_GeneratedInjector,
      YoutubeEmbeddedPlayerView_GeneratedInjector, FragmentLevelComponent, FragmentFactoryEntryPoint,
      GeneratedComponentMarker {
    @Override
    public abstract ViewModelFactorySource getHiltInternalFactoryFactory();

    public abstract ViewWithFragmentLevelBuilder viewWithFragmentComponentBuilder();

    public interface Builder extends FragmentLevelBuilder {
      @Override
      FragmentLevelComponent build();

      @Override
      FragmentLevelBuilder fragment(Fragment fragment);
    }
  }

  public interface FragmentCBuilderModule {
    FragmentLevelBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Built with a saved-state handle for each view model. getHiltViewModelMap supplies the view
   * model instances by key, such as the key from AllFeaturesViewModel_HiltModules.
   */
  public abstract static class ViewModelC implements ViewModelLevelComponent, ViewModelMapEntryPoint,
      GeneratedComponentMarker {
    @Override
    public abstract Map getHiltViewModelMap();

    public interface Builder extends ViewModelLevelBuilder {
      @Override
      ViewModelLevelComponent build();

      @Override
      ViewModelLevelBuilder savedStateHandle(c1_2 handle);
    }
  }

  public interface ViewModelCBuilderModule {
    ViewModelLevelBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Injects ExitAppActivity and MainActivity. getViewModelKeys and getHiltInternalFactoryFactory
   * back the view model factory used by activities and their fragments.
   */
  public abstract static class ActivityC implements ExitAppActivity_GeneratedInjector, MainActivity_GeneratedInjector,
      ActivityLevelComponent, ActivityFactoryEntryPoint, k_2, GeneratedComponentMarker {
    @Override
    public abstract FragmentLevelBuilder fragmentComponentBuilder();

    @Override
    public abstract ViewModelFactorySource getHiltInternalFactoryFactory();

    public abstract ViewModelLevelBuilder getViewModelComponentBuilder();

    public abstract Set getViewModelKeys();

    public abstract ViewLevelBuilder viewComponentBuilder();

    public interface Builder extends ActivityLevelBuilder {
      @Override
      ActivityLevelBuilder activity(Activity activity);

      @Override
      ActivityLevelComponent build();
    }
  }

  public interface ActivityCBuilderModule {
    ActivityLevelBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Built per Service through SingletonC.serviceComponentBuilder.
   */
  public abstract static class ServiceC implements ServiceLevelComponent, GeneratedComponentMarker {
    public interface Builder extends ServiceLevelBuilder {
      ServiceLevelComponent build();

      ServiceLevelBuilder service(Service service);
    }
  }

  public interface ServiceCBuilderModule {
    ServiceLevelBuilder bind(ServiceC.Builder builder);
  }
}
